/*
 * Shows a RecyclerView of scheduled matches, each card with date text, arrival name, a day label
 * and an image, and opens FindBusActivity for the tapped match. Binding splits the item's url
 * string into stringArrayList through Split. That list is one adapter-wide buffer that is cleared
 * and refilled on every bind, so it may only be read within the same onBindViewHolder call. Fields
 * 0 and 4 of the split record give the day label and the image address, which Glide loads.
 */
package com.valreza.ticketing.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valreza.ticketing.R;
import com.valreza.ticketing.model.MatchList;
import com.valreza.ticketing.ui.FindBusActivity;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.ViewHolder> {
    private ArrayList<MatchList> matchsList=null;
    /**
     * Scratch buffer for the current row's split url fields; its contents belong to whichever row
     * was bound last.
     */
    private ArrayList<String> stringArrayList=new ArrayList<>();
    Context context;
    public MatchAdapter(Context context, ArrayList<MatchList> matchsList) {
        this.context=context;
        this.matchsList=matchsList;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView timedate;
        private TextView day;
        public TextView location;
        private ImageView imageView2;
        private CardView card_view;
        public ViewHolder(View itemView) {
            super(itemView);
            timedate = (TextView) itemView.findViewById(R.id.timedate);
            day = (TextView) itemView.findViewById(R.id.day);
            location = (TextView) itemView.findViewById(R.id.location);
            imageView2 = (ImageView) itemView.findViewById(R.id.imageView2);
            card_view =itemView.findViewById(R.id.card_view);

        }
    }

    /**
     * Each position gets its own view type, so holders are only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public MatchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but not attaching keeps the XML layout parameters without
        // adding the view twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.matchlist, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MatchAdapter.ViewHolder holder, int position) {
        final MatchList list = matchsList.get(position);
          holder.timedate.setText(list.getSchDateF());
          holder.location.setText(list.getArr_name());
          // Trimmed so surrounding spaces do not end up in the first or last field.
          String url = (list.getUrl().trim());
            Split(url);

          // url is a "|"-separated record: field 0 is the day label, field 4 the image url
          if( !url.isEmpty() && stringArrayList.size()>0){
              String urls=stringArrayList.get(4).toString();

              // Caches the downloaded image on disk; the source drawable is shown while loading
              // and if loading fails.
              Glide.with(context).load(urls.trim()).diskCacheStrategy(DiskCacheStrategy.ALL)
                      .error(R.drawable.source)
                      .placeholder(R.drawable.source)
                      .into(holder.imageView2);
          }
          holder.card_view.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  // The extras carry the match's departure and arrival ids, names and dates.
                  // "bookseat" set to "buy" and "matchRoot" set to true mark this launch as coming
                  // from a match card.
                  Intent intent= new Intent(context, FindBusActivity.class);
                  intent.putExtra("departureid",list.getSchedule_departure_id());
                  intent.putExtra("arrivalid",list.getSchedule_arrival_id());
                  intent.putExtra("depart",list.getDep_name());
                  intent.putExtra("arrival",list.getArr_name());
                  intent.putExtra("date",list.getTimedate());
                  intent.putExtra("date_String",list.getSchDateF());
                  intent.putExtra("bookseat","buy");
                  intent.putExtra("matchRoot",true);
                  context.startActivity(intent);
              }
          });

        // Field 0 is the day label; an empty url splits to a single empty field, so the label is
        // cleared.
        holder.day.setText(stringArrayList.get(0).toString());
    }
    private void Split(String xxx) {
        stringArrayList.clear();
        // Pattern.quote is needed because a bare "|" is regex alternation and would split between
        // every character. Trailing empty fields are dropped, so "a|b||" gives two fields.
        String[] items = xxx.split(Pattern.quote("|"));
        for (String item : items) {
            stringArrayList.add(item);
            System.out.println("item = " + item);
        }

    }

    @Override
    public int getItemCount() {
        return matchsList.size();
    }
}
