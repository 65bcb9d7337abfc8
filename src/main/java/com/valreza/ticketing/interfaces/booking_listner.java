package com.valreza.ticketing.interfaces;

import com.valreza.ticketing.model.Booking_Info;

public interface booking_listner {
    /**
     * Delete a booking row, given its code, terminal and number.
     */
    public void _Row_Clicked(String bookingCode, String bookingTerminal, String bookingNumber);
    /**
     * Buy flow for a booking row, passing the full Booking_Info as well.
     */
    void _Row_Clicked_buy(String bookingCode, String bookingNumber, String issued, String cancelled, String terminal, String departure, String arrival,Booking_Info bookingInfo);
}
