/*
 * Holds Ticket_Member_Seat_Information entries in an ArrayList that the constructor creates empty.
 * The getter exposes it through the List type, while the setter still requires an ArrayList.
 */
package com.valreza.ticketing.model;

import java.util.ArrayList;
import java.util.List;

public class Receipt_Info {

    ArrayList<Ticket_Member_Seat_Information> recipes=null;

    public Receipt_Info() {
        recipes = new ArrayList<Ticket_Member_Seat_Information>();
    }


    public List<Ticket_Member_Seat_Information>getRecipes(){
        return recipes;
    }

    public void setRecipes(ArrayList<Ticket_Member_Seat_Information> recipes) {
        this.recipes = recipes;
    }
}
