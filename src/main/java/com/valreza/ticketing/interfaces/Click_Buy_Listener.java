/*
 * Seat callbacks: the chosen Seat_Info list on buy, a total price string with a count, showing the
 * selected seats, and a gender choice for one seat with its view id and holder.
 */
package com.valreza.ticketing.interfaces;

import com.valreza.ticketing.adapter.Bus_Ticket_Adapter;
import com.valreza.ticketing.model.Seat_Info;

import java.util.ArrayList;

public interface Click_Buy_Listener {
    public void _button_Clicked(ArrayList<Seat_Info> seat_infos);

    public void set_price(String temp_total_value, int take_length);

    public void showSelectedSeatDialog(ArrayList<Seat_Info> selectedList);

    public void showGenderSelectionDialog(String seatNo, int vewid, Bus_Ticket_Adapter.ViewHolder holder);
}
