/*
 * Wraps an ArrayList of Booking_Info that starts empty and can be read or replaced whole.
 */
package com.valreza.ticketing.model;

import java.util.ArrayList;

public class Booking_Info_List
{
    ArrayList<Booking_Info> _Info_bookings = null;
    public Booking_Info_List()
    {
        _Info_bookings = new ArrayList<Booking_Info>();
    }
    public ArrayList<Booking_Info> get_Info_bookings() {
        return _Info_bookings;
    }
    /**
     * Swaps the list reference itself, so later get calls return the passed list, even null.
     */
    public void set_Info_bookings(ArrayList<Booking_Info> _Info_bookings) {
        this._Info_bookings = _Info_bookings;
    }
}
