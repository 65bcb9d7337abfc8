package com.valreza.ticketing.interfaces;

public interface Cacnecl_ticket {
    /**
     * Called with the ticket code, date, terminal, seats and ticket number of the clicked row.
     */
    public void _Row_Clicked(String ticketCode, String ticketDate, String terminal, String seat,String ticketNo);
}
