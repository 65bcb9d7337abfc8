/*
 * Callback that receives the RecyclerView row holder whose drag should begin.
 */
package com.valreza.ticketing.helper;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {
     void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
