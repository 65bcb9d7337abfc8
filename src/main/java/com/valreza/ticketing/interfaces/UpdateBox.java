package com.valreza.ticketing.interfaces;

public interface UpdateBox {
    /**
     * The meal-box choice changed: the box price, how many boxes are now chosen, the add-on code,
     * and whether one was added (true) or removed (false).
     */
    void updatebox(int boxPrice, int boxCount, String boxCode, boolean isAdd);
}
