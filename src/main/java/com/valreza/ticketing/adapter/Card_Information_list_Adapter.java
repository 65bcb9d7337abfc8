/*
 * Feeds a ListView with saved cards from a Card_info_list, showing each card's number and type in
 * a row layout supplied by the caller. The constructor casts the Context to card_listener, so the
 * hosting context must implement that interface or construction throws ClassCastException. getView
 * reuses rows through a ViewHolder kept in the row tag. It then sets click handlers on both text
 * views that pass the row's recurrence id, number and type to the listener, unless the text shows
 * a placeholder.
 */
package com.valreza.ticketing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valreza.ticketing.R;
import com.valreza.ticketing.interfaces.card_listener;
import com.valreza.ticketing.model.Card_Info;
import com.valreza.ticketing.model.Card_info_list;

public class Card_Information_list_Adapter extends BaseAdapter {

	private Context context;

	private int singleRow;
	private card_listener card_listeners;
    Card_info_list _Cards;
	private String Card_Type_Select;

	public Card_Information_list_Adapter(Context context, int singleRow,
			Card_info_list _Cards) {
		super();
		this.context = context;
		this.singleRow = singleRow;
        card_listeners = (card_listener) context;
        this._Cards = _Cards;
    }

	@Override
	public int getCount() {
		// A null wrapper gives zero rows rather than a NullPointerException in the list view.
		if (null == _Cards) {
			return 0;
		} else {
			return _Cards.get_Cards().size();
		}
	}

	@Override
	public Object getItem(int position) {
		return _Cards.get_Cards().get(position);	}

	@Override
	public long getItemId(int arg0) {
		// The row id is simply the position, so ids change when the list order changes.
		return arg0;
	}

	@Override
	public View getView(final int position, final View convertView,ViewGroup parent) {

		View viewRow = convertView;
		ViewHolder viewHolder;

		Card_Info _details = _Cards.get_Cards().get(position);
		if (null == viewRow) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			viewRow = inflater.inflate(singleRow, parent, false);
			viewHolder = new ViewHolder();
			viewHolder._Cards_Number = viewRow.findViewById(R.id.card_number_list);
			viewHolder._Cards_Type = viewRow.findViewById(R.id.card_number_type);
			viewRow.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) viewRow.getTag();
		}

		// Concatenating with "" turns any value into text; a null number is shown as the word
		// "null".
		viewHolder._Cards_Number.setText(_details.get_Card_Number() + "");
		viewHolder._Cards_Type.setText(_details.getCARDTYPE() + "");
		// Listeners are set again on every bind, so a recycled row always reports its current
		// position, not the one it was first inflated for.
		viewHolder._Cards_Number.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// A row that reads the placeholder "No Card Added." does not report a selection.
				if (!viewHolder._Cards_Number.getText().equals("No Card Added.")) {
					card_listeners._Row_Clicked(_Cards.get_Cards().get(position).get_RECURRENCE_ID(), _Cards.get_Cards().get(position).get_Card_Number(), _Cards.get_Cards().get(position).getCARDTYPE());
				}
			}
		});

		viewHolder._Cards_Type.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Clicking the type does the same as clicking the number, except when the type
				// reads "Nil".
				if (!viewHolder._Cards_Type.getText().equals("Nil")) {
					card_listeners._Row_Clicked(_Cards.get_Cards().get(position).get_RECURRENCE_ID(), _Cards.get_Cards().get(position).get_Card_Number(), _Cards.get_Cards().get(position).getCARDTYPE());
				}
			}
		});
		return viewRow;

	}
	/**
	 * Holds the two text views so findViewById runs only once per inflated row.
	 */
	protected class ViewHolder {
		 TextView _Cards_Number;
		 TextView _Cards_Type;

	}

}
