/*
 * Callback that receives a clicked position together with a string value.
 */
package com.valreza.ticketing.interfaces;

public interface FilterOptionClickListener {
    void onItemClick(int position, String e);
}
