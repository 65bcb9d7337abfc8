/*
 * One trip entry for a history list: departure and arrival route values, member name, seat, time,
 * date and a meal-box string, plus a list of History_Qr_Info records. It implements ParentListItem
 * from the expandable RecyclerView library. The library calls getChildItemList to find the rows
 * shown under this entry, and isInitiallyExpanded decides whether they start visible. The
 * constructor creates an empty child list. setTicket_qr_informations swaps in the caller's list,
 * which both getters then return.
 */
package com.valreza.ticketing.model;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.ArrayList;
import java.util.List;

public class History_Seat_Info implements ParentListItem {

    private String Rout_dept;
    private String Rout_Arrival;
    private String Member_Name;
    private String Member_Seat;
    private String Time_Seat;
    private String Date_Seat;
    private String MealBox;
    /**
     * Starts null but is replaced by an empty ArrayList in the constructor, so a new instance
     * never exposes null here.
     */
    private List<History_Qr_Info> ticket_qr_informations=null;

    public History_Seat_Info() {
        ticket_qr_informations = new ArrayList<History_Qr_Info>();
    }

    public List<History_Qr_Info> getTicket_qr_informations() {
        return ticket_qr_informations;
    }

    public void setTicket_qr_informations(List<History_Qr_Info> ticket_qr_informations) {
        this.ticket_qr_informations = ticket_qr_informations;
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

    /**
     * Returns the same list object as getTicket_qr_informations, so entries added through either
     * getter become child rows. If the setter was given null, null is what the library receives.
     */
    @Override
    public List<History_Qr_Info> getChildItemList() {
        return ticket_qr_informations;
    }

    /**
     * Always false, so every entry is shown collapsed at first.
     */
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
