package com.valreza.ticketing.interfaces;

public interface card_listener {
    /**
     * Passes the id, name and number of the clicked card.
     */
    public void _Row_Clicked(String card_id, String card_name, String card_number);
}
