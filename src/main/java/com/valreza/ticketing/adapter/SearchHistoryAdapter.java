/*
 * Lists recent searches in a RecyclerView, each row showing departure, arrival and a formatted
 * travel date. The row's find-bus button asks SelectDepartureArrivalActivity to fetch the schedule
 * for that entry, passing the departure and arrival ids as strings and an empty third argument. If
 * the context is any other type, the button does nothing. The list passed to the constructor is
 * kept by reference, not copied.
 */
package com.valreza.ticketing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valreza.ticketing.R;
import com.valreza.ticketing.model.Search_history_model;
import com.valreza.ticketing.ui.SelectDepartureArrivalActivity;
import com.valreza.ticketing.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {
    String Rout;
    Context context;
    private List<Search_history_model> modelList;
    /**
     * This field is overwritten on every bind, so it only ever holds the last bound entry. The
     * click handler reads modelList.get(pos) instead.
     */
    private Search_history_model history_Info;

    public SearchHistoryAdapter(Context context, ArrayList<Search_history_model> traveling_list) {
        this.context = context;
        this.modelList = traveling_list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Because the row is inflated with a null parent, the row root's XML layout parameters are
        // not applied against the RecyclerView.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recenthistory, null);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int pos) {
        history_Info = modelList.get(pos);

        viewHolder.Departure.setText(history_Info.getDeparture());
        viewHolder.Arrival.setText(history_Info.getArrival());
        viewHolder.Date.setText(Utils.getFormattedDate_new2(history_Info.getTravelDate()));

        viewHolder.find_bus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This instanceof check makes the adapter usable from other screens without a cast
                // failure; there a tap has no effect.
                if(context instanceof SelectDepartureArrivalActivity){
                    ((SelectDepartureArrivalActivity) context).fetchParticularSchedule(String.valueOf(modelList.get(pos).getDepartureId()), String.valueOf(modelList.get(pos).getArrivalId()), "");
                }
            }
        });

    }

    @Override
    public int getItemCount() {

        // modelList must not be null. Unlike the list adapters that check for null, a null list
        // throws here.
        return modelList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView Departure;
        private final TextView Arrival;
        private final TextView Date;
        private final Button find_bus;

        public ViewHolder(View itemView) {
            super(itemView);

            Departure = (TextView) itemView.findViewById(R.id.dep);
            Arrival = (TextView) itemView.findViewById(R.id.arrival);
            Date = (TextView) itemView.findViewById(R.id.date);
            find_bus = itemView.findViewById(R.id.find_bus);
        }
    }
}
