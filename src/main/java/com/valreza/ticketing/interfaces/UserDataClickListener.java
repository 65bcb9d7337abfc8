package com.valreza.ticketing.interfaces;

/**
 * Callback for clicks on a user row
 */

public interface UserDataClickListener {
    /**
     * clickType tells which action was clicked on the user row.
     */
    void onItemClick(int clickType, String userName, int position);
}
