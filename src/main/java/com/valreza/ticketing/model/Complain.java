/*
 * Keeps complaint ids and complaint names in two package-visible lists that both start empty.
 * Matching an id to a name by index relies on callers filling both lists in the same order.
 */
package com.valreza.ticketing.model;

import java.util.ArrayList;

public class Complain {
    ArrayList<String> complainIDs = new ArrayList<String>();
    ArrayList<String> complainName = new ArrayList<String>();

    public ArrayList<String> getComplainIDs() {
        return complainIDs;
    }

    public void setComplainIDs(ArrayList<String> complainIDs) {
        this.complainIDs = complainIDs;
    }

    public ArrayList<String> getComplainName() {
        return complainName;
    }

    public void setComplainName(ArrayList<String> complainName) {
        this.complainName = complainName;
    }
}
