package com.valreza.ticketing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valreza.ticketing.R;
import com.valreza.ticketing.model.TrackInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Class which represents Tracking_Adapter.
 *
 * Main idea of class to display tracking information.
 */
public class Tracking_Adapter extends BaseAdapter {

    /**
     * This is field representing Context.
     */
    private final Context context;
    /**
     * This is field representing tracking entries Collection.
     */
    private final List<TrackInfo> _TrackInfos;
    /**
     * This is field representing singleRow.
     */
    private final int singleRow;


    /**
     * Constructor with two parameters which is Context and ArrayList<TrackInfo>
     *
     * @param context        - Context.
     * @param boolean_Action - ArrayList<TrackInfo>.
     */
    public Tracking_Adapter(Context context, ArrayList<TrackInfo> boolean_Action) {
        this.context = context;
        // The row layout is fixed here, unlike Payment_Type_Adapter which takes it as an argument.
        this.singleRow = R.layout.adapter_tracking;
        this._TrackInfos = boolean_Action;
    }


    public Object getItem(int position) {
        return _TrackInfos.get(position);
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        TrackInfo item = _TrackInfos.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(singleRow,
                    parent, false);
            holder = new ViewHolder();
            holder._Bar_Code = (TextView) convertView.findViewById(R.id.barcod);
            holder._Date_And_Time = (TextView) convertView.findViewById(R.id.date_time);
            holder._Status = convertView.findViewById(R.id.deprt_arrival);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Appending "" makes null values show as "null" instead of failing.
        holder._Bar_Code.setText(item.getBarCode() + "");
        holder._Date_And_Time.setText(item.getDate() + "");
        // Status line is the status text and location separated by a space.
        holder._Status.setText(item.getStr() + " " + item.getLoc());

        return convertView;
    }

    public long getItemId(int position) {
        return position;
    }

    public int getCount() {
        // A null list is shown as empty.
        return (_TrackInfos == null) ? 0 : _TrackInfos.size();
    }

    /**
     * Inner class ViewHolder is representing views for each tracking item.
     */
    class ViewHolder {
        /**
         * This is field representing Barc_Code.
         */
        TextView _Bar_Code;
        /**
         * This is field representing Date_And_Time.
         */
        TextView _Date_And_Time;
        /**
         * This is field representing Status.
         */
        TextView _Status;
    }

}
