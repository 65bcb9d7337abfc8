/*
 * Models one passenger row of a ticket for an expandable list. The parent item carries name, seat,
 * date, time, route and payment text, and its children are the Ticket_Qr_Information entries
 * returned by getChildItemList. The list library reads that child list and the initial-expansion
 * flag. The no-argument constructor starts the child list empty, so the parent can be shown before
 * any serial number is added.
 */
package com.valreza.ticketing.model;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.ArrayList;
import java.util.List;

public class Ticket_Member_Seat_Information implements ParentListItem {
    /**
     * Declared null but replaced with an empty list in the constructor. setTicket_qr_informations
     * can still put null back, and getChildItemList then returns it as is.
     */
    private List<Ticket_Qr_Information> ticket_qr_informations = null;
    private String ticketNumber;
    private String MealBox;
    private String Date_of_Ticket;
    private String Code_of_Ticket;
    private String Terminal_of_Ticket;
    private String Date_set;
    private String Ticket_payment;

    public String getDate_of_Ticket() {
        return Date_of_Ticket;
    }

    public void setDate_of_Ticket(String date_of_Ticket) {
        Date_of_Ticket = date_of_Ticket;
    }

    public String getCode_of_Ticket() {
        return Code_of_Ticket;
    }

    public void setCode_of_Ticket(String code_of_Ticket) {
        Code_of_Ticket = code_of_Ticket;
    }

    public String getTerminal_of_Ticket() {
        return Terminal_of_Ticket;
    }

    public void setTerminal_of_Ticket(String terminal_of_Ticket) {
        Terminal_of_Ticket = terminal_of_Ticket;
    }

    public String getDate_set() {
        return Date_set;
    }

    public void setDate_set(String date_set) {
        Date_set = date_set;
    }

    public String getTicket_payment() {
        return Ticket_payment;
    }

    public void setTicket_payment(String ticket_payment) {
        Ticket_payment = ticket_payment;
    }

    /**
     * Member Information for Expandable Recycler View
     */
    public Ticket_Member_Seat_Information() {
        this.ticket_qr_informations = new ArrayList<>();
    }

    /**
     * Returns the live list, so adding to it adds children without calling the setter.
     */
    public List<Ticket_Qr_Information> getTicket_qr_informations() {
        return ticket_qr_informations;
    }

    public void setTicket_qr_informations(List<Ticket_Qr_Information> ticket_qr_informations) {
        this.ticket_qr_informations = ticket_qr_informations;
    }

    private String Member_Name;
    private String Member_Seat;
    private String Date_Seat;
    private String Time_Seat;
    private String Rout_dept;
    private String Rout_Arrival;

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

    public void setMember_Name(String member_Name) {
        Member_Name = member_Name;
    }

    public void setMember_Seat(String member_Seat) {
        Member_Seat = member_Seat;
    }

    public void setDate_Seat(String date_Seat) {
        Date_Seat = date_Seat;
    }

    public void setTime_Seat(String time_Seat) {
        Time_Seat = time_Seat;
    }

    public String getMember_Name() {
        return Member_Name;
    }

    public String getTime_Seat() {
        return Time_Seat;
    }

    public String getDate_Seat() {
        return Date_Seat;
    }

    public String getMember_Seat() {
        return Member_Seat;
    }

    @Override
    public List<Ticket_Qr_Information> getChildItemList() {
        return ticket_qr_informations;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    public String getMealBox() {
        return MealBox;
    }

    public void setMealBox(String mealBox) {
        MealBox = mealBox;
    }
}
