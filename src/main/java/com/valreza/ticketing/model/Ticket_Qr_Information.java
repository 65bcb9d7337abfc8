/*
 * Wraps a single serial number string as one child entry under a ticket member row. The empty
 * constructor leaves it null until setSerail_number is called.
 */
package com.valreza.ticketing.model;

/**
 * Ticket QR information holding a serial no
 */
public class Ticket_Qr_Information {
    private String serail_number;

    public Ticket_Qr_Information(String serail_number) {
        this.serail_number = serail_number;
    }

    public void setSerail_number(String serail_number) {
        this.serail_number = serail_number;
    }

    public String getSerail_number() {
        return serail_number;
    }
    public Ticket_Qr_Information(){
    }
}
