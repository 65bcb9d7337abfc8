package com.valreza.ticketing.interfaces;

public interface Cacnecl_ticket {
    /**
     * Called with the ticket and route details of the clicked row.
     */
    public void _Row_Clicked(String ticket_id, String consignment_number, String from_city, String to_city,String booking_date);
}
