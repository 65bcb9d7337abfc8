/*
 * A plain mutable holder for one ticket group: each of its fourteen fields is a String filled only
 * through its own setter, with no validation, conversion or default, so a field whose setter is
 * never called stays null.
 */
package com.valreza.ticketing.model;

/**
 * One purchased ticket group (TICKETM_* fields of the user's ticket list), kept as the strings the
 * server sends.
 */
public class TicketGroup {
    private String terminal;
    private String code;
    /**
     * The class does not derive normalDate from serverDate or keep the two in step; each holds
     * exactly what its own setter was given.
     */
    private String serverDate;
    private String normalDate;
    private String time;
    private String passengerName;
    private String departure;
    private String arrival;
    /**
     * Amount, quantity and the box counts are text, not numbers, so nothing here checks that they
     * parse; a caller doing arithmetic has to parse them itself and handle null or malformed
     * values.
     */
    private String amount;
    private String quantity;
    private String seats;
    private String boxAdded;
    private String boxQuantity;
    private String boxAmount;

    /**
     * Every setter stores its argument as given, null included, and replaces any earlier value.
     */
    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setServerDate(String serverDate) {
        this.serverDate = serverDate;
    }

    public void setNormalDate(String normalDate) {
        this.normalDate = normalDate;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public void setArrival(String arrival) {
        this.arrival = arrival;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public void setBoxAdded(String boxAdded) {
        this.boxAdded = boxAdded;
    }

    public void setBoxQuantity(String boxQuantity) {
        this.boxQuantity = boxQuantity;
    }

    public void setBoxAmount(String boxAmount) {
        this.boxAmount = boxAmount;
    }
}
