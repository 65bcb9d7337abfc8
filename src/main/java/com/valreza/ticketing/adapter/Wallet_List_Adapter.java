/*
 * Shows wallet entries in an Android list, one row per entry, using the adapter_wallet_detail
 * layout. getView inflates a row only when the list offers no recycled view. It then caches the
 * row's three text fields in a ViewHolder, stored as the view's tag, and fills them from the entry
 * at that position. Recycled rows skip the lookups and reuse the cached fields.
 */
package com.valreza.ticketing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valreza.ticketing.R;
import com.valreza.ticketing.model.Wallet_Item;

import java.util.ArrayList;
import java.util.List;

public class Wallet_List_Adapter extends BaseAdapter {
    private final List<Wallet_Item> _Wallet_List;
    private final int singleRow;
    private final Context context;




    /**
     * The list is kept by reference, not copied, so changes made to it by the caller show once the
     * list view refreshes.
     */
    public Wallet_List_Adapter(Context context, ArrayList<Wallet_Item> _Wallet_List) {
        this.context=context;
        singleRow=R.layout.adapter_wallet_detail;
        this._Wallet_List=_Wallet_List;
    }

    @Override
    public Object getItem(int position) {
        return _Wallet_List.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Unlike getCount, this lookup assumes a non-null list and a position within its size.
        Wallet_Item item=_Wallet_List.get(position);
        if(convertView==null){
            LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView=inflater.inflate(singleRow,parent,false);
            holder=new ViewHolder();

            holder._Description=(TextView) convertView.findViewById(R.id.description);
            holder._Amount=(TextView) convertView.findViewById(R.id.amount);
            holder._Status=(TextView) convertView.findViewById(R.id.status);
            // Storing the holder as the tag lets a recycled row skip findViewById on later calls.
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }

        // The description field shows the entry's date, not a description. String concatenation
        // turns each value into text, so a null value appears as "null".
        holder._Description.setText(item.getT_Date()+"");
        holder._Status.setText(item.getT_Status()+"");
        holder._Amount.setText(item.getT_Amount()+"");
        return convertView;
    }

    @Override
    public int getCount() {
        return _Wallet_List==null?0:_Wallet_List.size();
    }

    class ViewHolder{
        TextView _Description;
        TextView _Amount;
        TextView _Status;
    }
}
