/*
 * Lists notifications in a ListView with the fixed each_notification_icon row layout, showing a
 * title and the description rendered from HTML. getView reuses rows through a ViewHolder kept in
 * the row tag. On every bind it attaches a click handler to the row's detail area that opens
 * NoficationDetail with that notification's title and raw description.
 */
package com.valreza.ticketing.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valreza.ticketing.R;
import com.valreza.ticketing.model.Notification;
import com.valreza.ticketing.ui.NoficationDetail;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends BaseAdapter {


	private final Context context;
	private final List<Notification> _TrackInfos;
	private final int singleRow;

	public NotificationAdapter(Context context,
			ArrayList<Notification> trackInfos) {

		this.context = context;
		// Row layout fixed here; callers pass only the data list.
		singleRow = R.layout.each_notification_icon;

		this._TrackInfos = trackInfos;

	}

	@Override
	public int getCount() {
		// A null list gives zero rows.
		if (null == _TrackInfos) {
			return 0;
		} else {
			return _TrackInfos.size();
		}
	}

	@Override
	public Object getItem(int position) {
		return _TrackInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they shift if items are inserted or removed.
		return position;
	}

	@Override
	public View getView(final int position, final View convertView,ViewGroup parent) {

		View viewRow = convertView;
		ViewHolder viewHolder;

		// Final so the click listener below captures this row's notification.
		final Notification _TrackInfo = _TrackInfos.get(position);
		if (null == viewRow) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			viewRow = inflater.inflate(singleRow, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.txtTitle = (TextView) viewRow.findViewById(R.id.txtTitle);
			viewHolder.checkDetail=(LinearLayout) viewRow.findViewById(R.id.checkDetail);
			viewHolder.txtDescription = (TextView) viewRow.findViewById(R.id.txtDescription);
			viewRow.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) viewRow.getTag();
		}

		viewHolder.txtTitle.setText(_TrackInfo.getTitle() + "");
		// fromHtml strips tags and decodes entities, then concatenating with "" flattens the
		// Spanned to a plain String and drops any styling.
		viewHolder.txtDescription.setText(Html.fromHtml(_TrackInfo.getDescription()) + "");
		viewHolder.checkDetail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// The detail screen receives the description still as HTML, not the flattened text
				// shown in the row.
				Intent goTrackDetails = new Intent(context, NoficationDetail.class);
				goTrackDetails.putExtra("title", _TrackInfo.getTitle());
				goTrackDetails.putExtra("description", _TrackInfo.getDescription());
				context.startActivity(goTrackDetails);
			}
		});
		return viewRow;

	}

	class ViewHolder {
		TextView txtTitle;
		TextView txtDescription;
		LinearLayout checkDetail;
	}



}
