package com.valreza.ticketing.interfaces;

import com.valreza.ticketing.responses.TicketsItem;

/**
 * Callbacks for cancelling or sharing a user ticket
 */

public interface CancelUserTicket {
    /**
     * Carries what is needed to cancel a ticket for the given user.
     */
    void onCancelTicketClick(String id, String ticketNumber, String email, String name, String userID);
    void onShareTicketClick(TicketsItem ticketsItem, String status,String message);
}
