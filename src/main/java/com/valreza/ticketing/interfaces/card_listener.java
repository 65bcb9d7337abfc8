package com.valreza.ticketing.interfaces;

public interface card_listener {
    /**
     * Passes the recurrence id, number and type of the clicked card.
     */
    public void _Row_Clicked(String recurrenceId, String cardNumber, String cardType);
}
