/*
 * Callback that receives only the position of a clicked item.
 */
package com.valreza.ticketing.interfaces;

public interface ItemClickListener {
    void onItemClick(int position);
}
