package com.valreza.ticketing.interfaces;

public interface UpdateBox {
    /**
     * Asks the seat box to show a seat's type, number, arrival time and whether it is double.
     */
    void updatebox(int seatType, int seatNo, String arrivalTime, boolean isDouble);
}
