package com.valreza.ticketing.interfaces;

import com.valreza.ticketing.model.Booking_Info;

public interface UserBookingListener {
    /**
     * Buy a saved booking using its id, route, price, seats and bus.
     */
    void onBuyBookingClicked(String bookingId, String to, String price, String ticketLeft, String ticketDate, String seatNos, String busId, Booking_Info booking, String to_time, String fromCityId);

    void onViewTicketsClick(String count, String s, String price, String s1, String fromUser);

    /**
     * Delete a booking; notify is passed through unchanged.
     */
    void onDeleteBookingClicked(String bookingId, String to, String o, int notify);

    void onDeleteTicketClick(String count, String s, String price, String s1, String fromUser);
}
