/*
 * Groups the text describing one booking: its codes and number, where and when it runs, the member
 * and seat, the amount, and its issue and cancel markers. Every field is a String with a plain
 * getter and setter, and no value is parsed or checked here.
 */
package com.valreza.ticketing.model;

/**
 * No constructor is declared, so every field of a new instance is null until its setter runs. A
 * caller that reads a field before setting it gets null.
 */
public class Booking_Info {
    private String BOOKM_DEPARTURE;
    private String BOOKM_ARRIVAL;
    private String BOOKM_TERMINAL;
    private String BOOKM_CODE;
    private String Member_Name;
    private String Member_Seat;
    private String Date_Seat;
    private String Time_Seat;
    private String Rout_dept;
    private String Rout_Arrival;
    private String BOOKM_DATE;
    /**
     * Held as text, so a caller that sums or compares amounts must parse the value itself and
     * handle null or non-numeric strings.
     */
    private String Amount;
    private String BOOKM_Number;
    /**
     * BOOKM_Cancel and BOOKM_Issue are plain strings with no fixed meaning here. Whatever code
     * fills them decides which values they carry.
     */
    private String BOOKM_Cancel;
    private String BOOKM_Issue;
    /**
     * Departure_booked and Arrival_booked are stored apart from BOOKM_DEPARTURE, BOOKM_ARRIVAL,
     * Rout_dept and Rout_Arrival. Nothing here keeps these fields consistent with one another.
     */
    private String Departure_booked;
    private String Arrival_booked;

    public String getBOOKM_Issue() {
        return BOOKM_Issue;
    }

    public void setBOOKM_Issue(String BOOKM_Issue) {
        this.BOOKM_Issue = BOOKM_Issue;
    }

    public String getBOOKM_Cancel() {
        return BOOKM_Cancel;
    }

    public void setBOOKM_Cancel(String BOOKM_Cancel) {
        this.BOOKM_Cancel = BOOKM_Cancel;
    }

    public String getBOOKM_Number() {
        return BOOKM_Number;
    }

    public void setBOOKM_Number(String BOOKM_Number) {
        this.BOOKM_Number = BOOKM_Number;
    }

    public String getBOOKM_DATE() {
        return BOOKM_DATE;
    }

    public void setBOOKM_DATE(String BOOKM_DATE) {
        this.BOOKM_DATE = BOOKM_DATE;
    }

    public String getDeparture_booked() {
        return Departure_booked;
    }

    public void setDeparture_booked(String departure_booked) {
        Departure_booked = departure_booked;
    }

    public String getArrival_booked() {
        return Arrival_booked;
    }

    public void setArrival_booked(String arrival_booked) {
        Arrival_booked = arrival_booked;
    }

    public String getBOOKM_TERMINAL() {
        return BOOKM_TERMINAL;
    }

    public void setBOOKM_TERMINAL(String BOOKM_TERMINAL) {
        this.BOOKM_TERMINAL = BOOKM_TERMINAL;
    }

    public String getBOOKM_CODE() {
        return BOOKM_CODE;
    }

    public void setBOOKM_CODE(String BOOKM_CODE) {
        this.BOOKM_CODE = BOOKM_CODE;
    }

    public String getMember_Name() {
        return Member_Name;
    }

    public void setMember_Name(String member_Name) {
        Member_Name = member_Name;
    }

    public String getMember_Seat() {
        return Member_Seat;
    }

    public void setMember_Seat(String member_Seat) {
        Member_Seat = member_Seat;
    }

    public String getDate_Seat() {
        return Date_Seat;
    }

    public void setDate_Seat(String date_Seat) {
        Date_Seat = date_Seat;
    }

    public String getTime_Seat() {
        return Time_Seat;
    }

    public void setTime_Seat(String time_Seat) {
        Time_Seat = time_Seat;
    }

    public String getRout_dept() {
        return Rout_dept;
    }

    public void setRout_dept(String rout_dept) {
        Rout_dept = rout_dept;
    }

    public String getRout_Arrival() {
        return Rout_Arrival;
    }

    public void setRout_Arrival(String rout_Arrival) {
        Rout_Arrival = rout_Arrival;
    }

    /**
     * The getter and setter for BOOKM_DEPARTURE are separated by the Amount pair but still read
     * and write the same single field.
     */
    public String getBOOKM_DEPARTURE() {
        return BOOKM_DEPARTURE;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setBOOKM_DEPARTURE(String BOOKM_DEPARTURE) {
        this.BOOKM_DEPARTURE = BOOKM_DEPARTURE;
    }

    public String getBOOKM_ARRIVAL() {
        return BOOKM_ARRIVAL;
    }

    public void setBOOKM_ARRIVAL(String BOOKM_ARRIVAL) {
        this.BOOKM_ARRIVAL = BOOKM_ARRIVAL;
    }
}
