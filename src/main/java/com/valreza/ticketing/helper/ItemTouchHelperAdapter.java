/*
 * Receives onItemDismiss from SimpleItemTouchHelperCallback, with the adapter position or -1.
 */
package com.valreza.ticketing.helper;

public interface ItemTouchHelperAdapter {
     void onItemDismiss(int position);
}
