/*
 * Holds one remembered route search. It keeps numeric ids and display names for the departure and
 * arrival points, plus the travel date. All of these are set through a single constructor and can
 * then be read or replaced one field at a time.
 */
package com.valreza.ticketing.model;

public class Search_history_model {

    private int DepartureId;
    private int ArrivalId;
    /**
     * Kept as plain text. No format is checked or parsed here, so every caller must use the same
     * date format.
     */
    private String TravelDate;
    private String Departure;
    private String Arrival;

    public Search_history_model(int departureId, int arrivalId, String travelDate, String departure, String arrival) {
        DepartureId = departureId;
        ArrivalId = arrivalId;
        TravelDate = travelDate;
        Departure = departure;
        Arrival = arrival;
    }

    public int getDepartureId() {
        return DepartureId;
    }

    public void setDepartureId(int departureId) {
        DepartureId = departureId;
    }

    public int getArrivalId() {
        return ArrivalId;
    }

    public void setArrivalId(int arrivalId) {
        ArrivalId = arrivalId;
    }

    public String getTravelDate() {
        return TravelDate;
    }

    public void setTravelDate(String travelDate) {
        TravelDate = travelDate;
    }

    public String getDeparture() {
        return Departure;
    }

    public void setDeparture(String departure) {
        Departure = departure;
    }

    public String getArrival() {
        return Arrival;
    }

    public void setArrival(String arrival) {
        Arrival = arrival;
    }
}
