/*
 * Adapts a fixed array of Item to a list view: each row is inflated from the layout id given to
 * the constructor and shows the item's title. The constructor casts the context to click_type, so
 * the hosting context must implement it or construction fails with ClassCastException. A tap on
 * either the title text or its surrounding row sends that item's title to
 * click_type._Clicked_type.
 */
package com.valreza.ticketing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valreza.ticketing.R;
import com.valreza.ticketing.interfaces.click_type;
import com.valreza.ticketing.model.Item;

public class Payment_Type_Adapter extends BaseAdapter {


    private final Item[] item;
    private int singleRow;
    private Context context;
    private click_type click_type;

    /**
     * The second argument is a layout resource that is inflated for every row, not the id of a
     * TextView.
     */
    public Payment_Type_Adapter(Context context, int textViewResourceId, Item[] boolean_) {
        this.context = context;
        this.click_type = (click_type) context;
        this.singleRow = textViewResourceId;
        this.item = boolean_;
    }


    @Override
    public Object getItem(int position) {
        return item[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Item item_new = item[position];
        ViewHolder holder;
        // New rows are inflated and their views looked up once, then cached in the tag; recycled
        // rows reuse the cached holder.
        if (convertView == null) {
            convertView = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(singleRow,
                    parent, false);
            holder = new ViewHolder();
            holder._Payment_Type = (TextView) convertView.findViewById(R.id.payment_type_list);
            holder._payment_type_rl = (LinearLayout) convertView.findViewById(R.id.payment_type_rl);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Concatenating with an empty string turns a null title into the text "null" instead of
        // failing.
        holder._Payment_Type.setText("" + item_new.getTitle());

        // The listeners are set again on every bind, so a recycled row reports the item at its
        // current position.
        holder._Payment_Type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click_type._Clicked_type(item[position].getTitle());
            }
        });

        holder._payment_type_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click_type._Clicked_type(item[position].getTitle());
            }
        });

        return convertView;
    }

    protected class ViewHolder {
        TextView _Payment_Type;
        LinearLayout _payment_type_rl;
    }


    @Override
    public int getCount() {
        // A null array is treated as an empty list.
        return (item == null) ? 0 : item.length;
    }

}
