/*
 * Lists item details (bar code, name, packing and weight) in a ListView using the fixed
 * adapter_item_details row layout. getView inflates a row only when none is offered for reuse and
 * caches its four text views in a ViewHolder stored as the row's tag. On reuse it rewrites only
 * their text from the item at that position.
 */
package com.valreza.ticketing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valreza.ticketing.R;
import com.valreza.ticketing.model.ItemDetails_Info;

import java.util.ArrayList;
import java.util.List;

public class ItemDetail_Adapter extends BaseAdapter {

	private final Context context;
	private final List<ItemDetails_Info> _Details_infos;
	private final int singleRow;

	public ItemDetail_Adapter(Context context,
			ArrayList<ItemDetails_Info> history_ids) {

		this.context = context;
		// The row layout is fixed here rather than passed in by the caller.
		singleRow = R.layout.adapter_item_details;

		// The list is kept by reference, so changes made by the caller show after the adapter is
		// notified.
		this._Details_infos = history_ids;

	}

	@Override
	public int getCount() {
		// A null list gives zero rows.
		if (null == _Details_infos) {
			return 0;
		} else {
			return _Details_infos.size();
		}
	}

	@Override
	public Object getItem(int position) {
		return _Details_infos.get(position);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View viewRow = convertView;
		ViewHolder viewHolder;

		ItemDetails_Info _details = _Details_infos.get(position);
		if (null == viewRow) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			viewRow = inflater.inflate(singleRow, parent, false);
			viewHolder = new ViewHolder();
			viewHolder._Bar_Code = viewRow.findViewById(R.id.barcodes);
			viewHolder._Item = viewRow.findViewById(R.id.items);
			viewHolder._QTY = viewRow.findViewById(R.id.qtys);
			viewHolder._Packing = viewRow.findViewById(R.id.packings);

			viewRow.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) viewRow.getTag();
		}

		viewHolder._Bar_Code.setText(_details.getBar_code() + "");
		viewHolder._Item.setText(_details.getItem_name() + "");
		viewHolder._Packing.setText(_details.getPacking_name() + "");
		// The quantity column shows the weight; concatenating with "" turns a number or null into
		// text.
		viewHolder._QTY.setText(_details.getWeight() + "");

		return viewRow;

	}

	class ViewHolder {
		TextView _Bar_Code;
		TextView _Item;
		TextView _Packing;
		TextView _QTY;
		
	}

}
