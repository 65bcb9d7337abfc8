package com.valreza.ticketing.interfaces;

import com.valreza.ticketing.model.Booking_Info;

public interface UserBookingListener {
    /**
     * Buy a saved booking using its code, number, issue and cancel flags, terminal, departure and
     * arrival, bus type and travel time.
     */
    void onBuyBookingClicked(String bookCode, String bookingNo, String bookingIssue, String bookingCanceled, String bookingTerminal, String departure, String arrival, Booking_Info info, String busType, String travelTime);

    void onViewTicketsClick(String ticketCode, String ticketDate, String terminal, String seat, String ticketNo);

    /**
     * Delete a booking; position is passed through unchanged.
     */
    void onDeleteBookingClicked(String bookCode, String bookingTerminal, String bookingNo, int position);

    void onDeleteTicketClick(String ticketCode, String ticketDate, String terminal, String seat, String ticketNo);
}
