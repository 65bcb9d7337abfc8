/*
 * Lists the booked seats as RecyclerView rows, each showing the seat number and a gender badge.
 * When AppController.BoxAllowed is set, each row also shows a meal-box checkbox priced from
 * AppController.BoxPrice. Ticking or unticking a box writes the meal flag back into that row's
 * Seat_Info. It then reports the box price, the running number of ticked boxes and
 * AppController.BOOKM_CODE to the hosting context through UpdateBox.
 */
package com.valreza.ticketing.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.interfaces.UpdateBox;
import com.valreza.ticketing.model.Seat_Info;

import java.util.ArrayList;

public class AddOnAdapter extends RecyclerView.Adapter<AddOnAdapter.ViewHolder>{
    Context context;
    private ArrayList<Seat_Info> seatlisinfo = null;
    /**
     * Running count of ticked meal boxes across all rows. Each check adds one and each uncheck
     * subtracts one, so ticking two seats and then unticking one leaves 1.
     */
    private int count = 0;
    private UpdateBox mListener = null;

    public AddOnAdapter(Context context,ArrayList<Seat_Info> Seat_List){
        this.context=context;
        // The context must implement UpdateBox; otherwise this cast throws ClassCastException when
        // the adapter is built.
        this.mListener = (UpdateBox) context;
        this.seatlisinfo=Seat_List;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout addLayout;
        public TextView seat,gender;
        public CheckBox complain_chk;

        public ViewHolder(View view) {
            super(view);
            seat = (TextView) view.findViewById(R.id.seat);
            gender=(TextView)view.findViewById(R.id.gender);
            complain_chk = (CheckBox) view.findViewById(R.id.box);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.each_addon_item, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The checkbox is shown or hidden on every bind, so a bound row always matches the current
        // BoxAllowed setting.
        if(AppController.BoxAllowed){
            holder.complain_chk.setVisibility(View.VISIBLE);
            holder.complain_chk.setText("Add Meal Box @ Rs. "+AppController.BoxPrice);}
        else{
            holder.complain_chk.setVisibility(View.GONE);
        }
        // Only the exact value "M" gets the male badge; any other gender string gets the female
        // badge.
        if(seatlisinfo.get(position).get_Gender().equals("M"))
        {
            holder.gender.setText(seatlisinfo.get(position).get_Gender());
            holder.gender.setBackgroundResource(R.drawable.ic_male_occupied);
            holder.seat.setText("Seat No : "+seatlisinfo.get(position).get_Seat_Number());
        }
        else
        {
            holder.gender.setText(seatlisinfo.get(position).get_Gender());
            holder.gender.setBackgroundResource(R.drawable.ic_female_occupied);
            holder.seat.setText("Seat No : "+seatlisinfo.get(position).get_Seat_Number());

        }



        holder.complain_chk.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                count += 1;
                holder.complain_chk.setSelected(true);
                seatlisinfo.get(position).set_Is_meal_required(true);
                try {
                    // The price string is parsed as a double and truncated to int, so "150.75" is
                    // reported as 150. A parse failure is logged and the callback is skipped, but
                    // the seat's meal flag and the count have already changed.
                    mListener.updatebox((int) (Double.parseDouble(AppController.BoxPrice)), count,AppController.BOOKM_CODE,true);
                } catch (Exception e) {
                    Log.e("Tag",e.getMessage());
                }

            } else {
                count -= 1;
                holder.complain_chk.setSelected(false);
                seatlisinfo.get(position).set_Is_meal_required(false);

                try {
                    mListener.updatebox((int) (Double.parseDouble(AppController.BoxPrice)), count,AppController.BOOKM_CODE,false);

                } catch (Exception e) {
                    Log.e("Tag",e.getMessage());

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        if(seatlisinfo !=null && seatlisinfo.size()>0){
            return seatlisinfo.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView keeps a separate holder pool per row
        // and a holder is never rebound to a different seat.
        return position;
    }
}
