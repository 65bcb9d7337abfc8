/*
 * Holds Cargo_Info records in a list that the constructor creates empty. The getter returns that
 * same list, so callers add entries to it directly.
 */
package com.valreza.ticketing.model;

import java.util.ArrayList;

public class Cargo_List {
    ArrayList<Cargo_Info> cargo_infoArrayList  = null;

    public Cargo_List() {
        cargo_infoArrayList = new ArrayList<Cargo_Info>();
    }

    public ArrayList<Cargo_Info> getCargo_infoArrayList() {
        return cargo_infoArrayList;
    }

    public void setCargo_infoArrayList(ArrayList<Cargo_Info> cargo_infoArrayList) {
        this.cargo_infoArrayList = cargo_infoArrayList;
    }
}
