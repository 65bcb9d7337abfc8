/*
 * Callbacks for a chosen bus schedule row. They carry the schedule id, time, box index, seat and
 * price, route and operator details, city order and code, adult, child and infant counts, travel
 * date, contact number, terminal address, departure and arrival times, and a description.
 */
package com.valreza.ticketing.interfaces;

import com.valreza.ticketing.model.BusSchedule;

public interface Click_Bus_Listener {
    public void _Row_Clicked(int scheduleId, String time, int selected_bus_box, int x, int seat,
                             int price, String routeCode, String route, String busId,
                             String opName, int fromCityOrder, String fromCode, int adultCount,
                             int childrenCount, int infantCount, String travellingDate,
                             String contactNumber, String terminalAddress, int fromCityId,
                             String departureTime, String arrivalTime, String description);
    /**
     * Takes the same arguments as _Row_Clicked, with the chosen BusSchedule first.
     */
    void onSelectedBusType(BusSchedule busSchedule, int scheduleId, String time, int selected_bus_box, int x,
                           int seat, int price, String routeCode, String route, String busId,
                           String opName, int fromCityOrder, String fromCode, int adultCount,
                           int childrenCount, int infantCount, String travellingDate,
                           String contactNumber, String terminalAddress, int fromCityId,
                           String departureTime, String arrivalTime, String description);
}
