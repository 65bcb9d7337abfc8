/*
 * Shows complaint types as a RecyclerView of check boxes and records which ones the user has
 * ticked. Each tick appends the row's 1-based position as a string to position_send, and each
 * untick removes it. filterRecyclerView_Item returns that same list object to the caller as the
 * current selection. The list is driven only by click events, not by reading the check boxes'
 * state.
 */
package com.valreza.ticketing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.valreza.ticketing.R;
import com.valreza.ticketing.model.Complain_Info;

import java.util.ArrayList;

public class Complain_Adapter extends RecyclerView.Adapter<Complain_Adapter.ViewHolder> {
    private ArrayList<Complain_Info> complain_infoArrayList = null;
    private Complain_Info complain_info;
    Context context;

    /**
     * Selected rows as 1-based position strings; ticking the third row adds "3".
     */
    ArrayList<String> position_send = new ArrayList<String>();

    public Complain_Adapter(Context context, ArrayList<Complain_Info> complain_infoArrayList) {
        this.context=context;
        this.complain_infoArrayList=complain_infoArrayList;

    }

    /**
     * Using the position as the view type gives each row its own type, so a holder is only reused
     * for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public Complain_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with a null root, so the inflater applies none of the root layout parameters
        // from the XML.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_complain, null);
        Complain_Adapter.ViewHolder holder = new Complain_Adapter.ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final Complain_Adapter.ViewHolder holder, final int position) {
        complain_info = complain_infoArrayList.get(position);

        holder.complain_chk.setText(complain_info.getType_Name());
        holder.complain_chk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click has already toggled the box, so isChecked reports the new state.
                if(holder.complain_chk.isChecked()){
                    position_send.add(""+(position+1));
                }else {
                    // Scans for this row's number, e.g. "3" for position 2, and removes each
                    // matching entry.
                    for (int i = 0; i < position_send.size(); i++) {
                        if (position_send.get(i).equals(""+(position+1))) {
                            position_send.remove(i);

                        }
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null or empty list both give zero items.
        if (null != complain_infoArrayList && complain_infoArrayList.size() > 0) {
            return complain_infoArrayList.size();
        } else {
            return 0;
        }

    }
    public ArrayList<String> filterRecyclerView_Item() {
        return position_send;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CheckBox complain_chk;

        public ViewHolder(View itemView) {
            super(itemView);
            complain_chk = (CheckBox) itemView.findViewById(R.id.chk);

        }
    }
}
