package com.valreza.ticketing.interfaces;

import com.valreza.ticketing.model.Booking_Info;

public interface booking_listner {
    /**
     * Plain row click with route and time.
     */
    public void _Row_Clicked(String from, String to, String time);
    /**
     * Buy flow for a booking row, passing the full Booking_Info as well.
     */
    void _Row_Clicked_buy(String booking_id, String to, String price, String ticket_left, String ticket_date, String seat_nos, String from_bus,Booking_Info booking_info);
}
