/*
 * Binds a Booking_Info_List of bookings to RecyclerView rows showing member name, date, time,
 * route, seat and booking number. Each row has a delete icon and a buy button, and their clicks
 * are forwarded to the hosting context, which must implement booking_listner. Before forwarding,
 * the buy button checks the booking's issue and cancel flags. When those flags block the purchase,
 * it shows a single-button alert instead.
 */
package com.valreza.ticketing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valreza.ticketing.R;
import com.valreza.ticketing.interfaces.booking_listner;
import com.valreza.ticketing.model.Booking_Info;
import com.valreza.ticketing.model.Booking_Info_List;

import me.drakeet.materialdialog.MaterialDialog;

public  class Booking_Adapter  extends  RecyclerView.Adapter<Booking_Adapter.ViewHolder>{


    Context context;
    Booking_Info_List booking_info_list;
    /**
     * Holds whichever row was bound last, so the click handlers look their booking up again by
     * position instead of reading this field.
     */
    Booking_Info booking_info;
    String Rout;
    private final booking_listner click_listerner;

    public Booking_Adapter(Context context,Booking_Info_List info_list) {
        this.context = context;
        this.booking_info_list = info_list;
        // Throws ClassCastException at construction if the context does not implement
        // booking_listner.
        click_listerner = (booking_listner) context;


            }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with no parent, so the row's root layout parameters are not taken from the
        // RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_booking, null);


        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        booking_info = (Booking_Info) booking_info_list.get_Info_bookings().get(position);

        holder.Name_member.setText(booking_info.getMember_Name());
        holder.Date_seat.setText(booking_info.getDate_Seat());
        String time=booking_info.getTime_Seat();
        char sep=':';
        // The stored time is expected as at least four characters in HHMM form. For "0930" the
        // first two and next two characters give "09:30"; a shorter string makes substring throw.
        String HOURS=  booking_info.getTime_Seat().substring(0, 2);
        String MINUTS= booking_info.getTime_Seat().substring(2, 4);
        time=HOURS+sep+MINUTS;
        holder.Time_seat.setText(time);
        holder.Booking_number.setText(booking_info.getBOOKM_Number());

        Rout=booking_info.getRout_dept() + "-" + booking_info.getRout_Arrival();
        holder.Rout_seat.setText(Rout);
        holder.No_seat.setText(booking_info.getMember_Seat());


        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the tapped row's booking code, terminal and booking number; what happens
                // next is up to the listener.
                click_listerner._Row_Clicked(booking_info_list.get_Info_bookings().get(position).getBOOKM_CODE(),booking_info_list.get_Info_bookings().get(position).getBOOKM_TERMINAL(),booking_info_list.get_Info_bookings().get(position).getBOOKM_Number());
            }
        });


        holder.Buy_Ticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An issue flag of "Y" shows the already-purchased message. "N" with cancel flag
                // "0" forwards the purchase with the row's fields and the Booking_Info itself. "N"
                // with any other cancel flag shows the cancelled message, and any other issue
                // value does nothing.
                if(booking_info_list.get_Info_bookings().get(position).getBOOKM_Issue().equals("Y"))
                {

                    Metarial_Dialog_Show( context.getResources().getString(R.string.already_purches));
                }
                else
                if(booking_info_list.get_Info_bookings().get(position).getBOOKM_Issue().equals("N")){

                    if(booking_info_list.get_Info_bookings().get(position).getBOOKM_Cancel().equals("0")){
                        click_listerner._Row_Clicked_buy(booking_info_list.get_Info_bookings().get(position).getBOOKM_CODE(),booking_info_list.get_Info_bookings().get(position).getBOOKM_Number(),
                        booking_info_list.get_Info_bookings().get(position).getBOOKM_Issue(),booking_info_list.get_Info_bookings().get(position).getBOOKM_Cancel(),booking_info_list.get_Info_bookings().get(position).getBOOKM_TERMINAL(),booking_info_list.get_Info_bookings().get(position).getBOOKM_DEPARTURE(),booking_info_list.get_Info_bookings().get(position).getBOOKM_ARRIVAL(),booking_info_list.get_Info_bookings().get(position));
                    }
                    else{
                        Metarial_Dialog_Show( context.getResources().getString(R.string.cancel_ticket));
                    }
                }
            }
        });

    }

    /**
     * Shows a modal alert titled "Alert" with the given message and one OK button that only
     * dismisses it.
     */
    public void Metarial_Dialog_Show(String messages) {

        MaterialDialog mMaterialDialog = new MaterialDialog(context);
        mMaterialDialog.setTitle("Alert");
        mMaterialDialog.setMessage(messages);
        mMaterialDialog.setPositiveButton(context.getResources().getString(R.string.ok), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }

        });

        mMaterialDialog.show();
    }



    /**
     * Holds the row's views, looked up once when the holder is created.
     */
    public  class  ViewHolder extends  RecyclerView.ViewHolder
    {
        public TextView Name_member;
        public TextView Date_seat;
        public TextView Rout_seat,No_seat,Booking_number;
        public TextView Time_seat;
        public ImageView delete;
        public Button Buy_Ticket;

            public ViewHolder(final View itemView) {
            super(itemView);
                Name_member=(TextView)itemView.findViewById(R.id.booking_name_member);
                Rout_seat=(TextView) itemView.findViewById(R.id.booking_rout_seat);
                No_seat=(TextView) itemView.findViewById(R.id.booking_no_seat);
                Date_seat=(TextView)itemView.findViewById(R.id.booking_date_seat);
                Time_seat=(TextView)itemView.findViewById(R.id.booking_time_seat);
                Booking_number=(TextView)itemView.findViewById(R.id.booking_no);
                delete=(ImageView)itemView.findViewById(R.id.booking_icon);
                Buy_Ticket=(Button) itemView.findViewById(R.id.buy);

            }
        }



    @Override
    public int getItemCount() {
        // There is no null check here, so the list and its bookings must be set before the adapter
        // is attached.
        return booking_info_list.get_Info_bookings().size();
    }

}
