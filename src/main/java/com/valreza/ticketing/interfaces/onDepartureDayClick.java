/*
 * Callback that reports a chosen DepartureDate together with its list position.
 */
package com.valreza.ticketing.interfaces;

import com.valreza.ticketing.utils.DepartureDate;

public interface onDepartureDayClick {
    void onDateClick(DepartureDate departureDate, int position);
}
