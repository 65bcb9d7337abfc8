/*
 * Shows a horizontal-free list of images, one per Integer in dataList, each loaded by Glide into
 * the rounded image view of a single_card row. Glide treats each Integer as a drawable resource id
 * and falls back to the error drawable when a load fails. The adapter shares the caller's list, so
 * the caller must notify it after changing that list.
 */
package com.valreza.ticketing.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valreza.ticketing.R;
import com.joooonho.SelectableRoundedImageView;

import java.util.ArrayList;

public class RecyclerViewDataAdapter extends RecyclerView.Adapter<RecyclerViewDataAdapter.ItemRowHolder> {

    private ArrayList<Integer> dataList;
    private Context mContext;

    public RecyclerViewDataAdapter(Context context, ArrayList<Integer> dataList) {
        this.dataList = dataList;
        this.mContext = context;
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        int layoutId = R.layout.single_card ;

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, null);
        ItemRowHolder mh = new ItemRowHolder(view);
        return mh;
    }


    @Override
    public void onBindViewHolder(final ItemRowHolder itemRowHolder, int i) {

        // Position i picks the resource id; DiskCacheStrategy.ALL caches both the source and the
        // transformed image.
        Glide.with(mContext)
                .load(dataList.get(i))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.daewooexpress)
                .into(itemRowHolder.itemImage);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items instead of throwing.
        return (null != dataList ? dataList.size() : 0);
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView itemTitle;
        protected RecyclerView recycler_view_list;
        protected SelectableRoundedImageView itemImage;

        public ItemRowHolder(View view) {
            super(view);


            // Only itemImage is bound; the other holder fields are not looked up here.
            this.itemImage = (SelectableRoundedImageView) view.findViewById(R.id.img);
        }
    }
}
