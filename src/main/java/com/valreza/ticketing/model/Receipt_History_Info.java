/*
 * Holds a list of History_Seat_Info entries that the constructor creates empty. The getter hands
 * back that same list for callers to fill.
 */
package com.valreza.ticketing.model;

import java.util.ArrayList;
import java.util.List;

public class Receipt_History_Info {


    List<History_Seat_Info> recipes=null;

    public Receipt_History_Info() {
        recipes = new ArrayList<History_Seat_Info>();
    }

    public List<History_Seat_Info> getRecipes() {
        return recipes;
    }

    public void setRecipes(List<History_Seat_Info> recipes) {
        this.recipes = recipes;
    }
}
