/*
 * Holds one booking record as text: terminal, booker code, booking number, dates, departure time,
 * route, seats, quantity, amount, passenger name and phone, and cancel, issued and refund flags.
 * The single 21-argument constructor fills every field except refundStatus at once. Its parameters
 * are positional strings, so a caller that swaps two of them gets no compile error. Every field
 * except p_DEP and p_ARR has a getter and setter, and no value is parsed or checked.
 */
package com.valreza.ticketing.model;

public class Travel_list {
    private String bookm_terminal;
    private String bookm_code;
    private String bookm_bookno;
    private String booking_date;
    private String bookm_time;
    private String bookm_route;
    /**
     * There are two pairs of departure and arrival fields. bookm_departure and bookm_arrival come
     * from the constructor's capitalised Departure and Arrival arguments, while departure and
     * arrival below come from the lower-case ones near the end.
     */
    private String bookm_departure;
    private String bookm_arrival;
    private String bookm_seats;
    private String bookm_qty;
    private String bookm_amount;
    private String bookm_name;
    private String bookm_phone;
    private String bookm_cancel;
    private String bookm_issued;
    private String bookm_create_date;
    private String bookm_refund_status;
    private String departure;
    private String arrival;
    /**
     * Not taken by the constructor, so it stays null until setRefundStatus is called.
     * bookm_refund_status is the separate field the constructor fills.
     */
    private String refundStatus;
    /**
     * Set only by the constructor. No getter or setter in this class reads or changes it.
     */
    private String p_DEP;
    /**
     * One value shared by the whole class rather than one per record, and it has no getter here.
     */
    private static String p_ARR;

    /**
     * Arguments are matched by position only. p_ARR is the twentieth argument and p_DEP the last,
     * the reverse of their declaration order above.
     */
    public Travel_list(String Terminal, String BookerCode, String BookNo, String BookingDate, String DepartureTime, String Route, String Departure, String Arrival, String Seats, String qty, String Amount, String BookName, String PhoneNumber, String bookm_cancel, String bookm_issued, String bookm_create_date, String bookm_refund_status, String departure, String arrival, String p_ARR, String p_DEP) {
        this.bookm_terminal = Terminal;
        this.bookm_bookno = BookNo;
        this.bookm_code = BookerCode;
        this.booking_date = BookingDate;
        this.bookm_time = DepartureTime;
        this.bookm_route = Route;
        this.bookm_departure = Departure;
        this.bookm_arrival = Arrival;
        this.bookm_seats = Seats;
        this.bookm_qty = qty;
        this.bookm_amount = Amount;
        this.bookm_name = BookName;
        this.bookm_phone = PhoneNumber;
        this.bookm_cancel = bookm_cancel;
        this.bookm_issued = bookm_issued;
        this.bookm_create_date = bookm_create_date;
        this.bookm_refund_status = bookm_refund_status;
        this.departure = departure;
        this.arrival = arrival;
        // Assigned through the class name because the field is static. Building a record with
        // p_ARR "A" and then another with "B" leaves "B" for both.
        Travel_list.p_ARR = p_ARR;
        this.p_DEP = p_DEP;
    }

    public String getBookm_terminal() {
        return bookm_terminal;
    }

    public void setBookm_terminal(String bookm_terminal) {
        this.bookm_terminal = bookm_terminal;
    }

    public String getBookm_code() {
        return bookm_code;
    }

    public void setBookm_code(String bookm_code) {
        this.bookm_code = bookm_code;
    }

    public String getBookm_bookno() {
        return bookm_bookno;
    }

    public void setBookm_bookno(String bookm_bookno) {
        this.bookm_bookno = bookm_bookno;
    }

    public String getBooking_date() {
        return booking_date;
    }

    public void setBooking_date(String booking_date) {
        this.booking_date = booking_date;
    }

    public String getBookm_time() {
        return bookm_time;
    }

    public void setBookm_time(String bookm_time) {
        this.bookm_time = bookm_time;
    }

    public String getBookm_route() {
        return bookm_route;
    }

    public void setBookm_route(String bookm_route) {
        this.bookm_route = bookm_route;
    }

    public String getBookm_departure() {
        return bookm_departure;
    }

    public void setBookm_departure(String bookm_departure) {
        this.bookm_departure = bookm_departure;
    }

    public String getBookm_arrival() {
        return bookm_arrival;
    }

    public void setBookm_arrival(String bookm_arrival) {
        this.bookm_arrival = bookm_arrival;
    }

    public String getBookm_seats() {
        return bookm_seats;
    }

    public void setBookm_seats(String bookm_seats) {
        this.bookm_seats = bookm_seats;
    }

    public String getBookm_qty() {
        return bookm_qty;
    }

    public void setBookm_qty(String bookm_qty) {
        this.bookm_qty = bookm_qty;
    }

    public String getBookm_amount() {
        return bookm_amount;
    }

    public void setBookm_amount(String bookm_amount) {
        this.bookm_amount = bookm_amount;
    }

    public String getBookm_name() {
        return bookm_name;
    }

    public void setBookm_name(String bookm_name) {
        this.bookm_name = bookm_name;
    }

    public String getBookm_phone() {
        return bookm_phone;
    }

    public void setBookm_phone(String bookm_phone) {
        this.bookm_phone = bookm_phone;
    }

    public String getBookm_cancel() {
        return bookm_cancel;
    }

    public void setBookm_cancel(String bookm_cancel) {
        this.bookm_cancel = bookm_cancel;
    }

    public String getBookm_issued() {
        return bookm_issued;
    }

    public void setBookm_issued(String bookm_issued) {
        this.bookm_issued = bookm_issued;
    }

    public String getBookm_create_date() {
        return bookm_create_date;
    }

    public void setBookm_create_date(String bookm_create_date) {
        this.bookm_create_date = bookm_create_date;
    }

    public String getBookm_refund_status() {
        return bookm_refund_status;
    }

    public void setBookm_refund_status(String bookm_refund_status) {
        this.bookm_refund_status = bookm_refund_status;
    }

    public String getDeparture() {
        return departure;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public String getArrival() {
        return arrival;
    }

    public void setArrival(String arrival) {
        this.arrival = arrival;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }
}
