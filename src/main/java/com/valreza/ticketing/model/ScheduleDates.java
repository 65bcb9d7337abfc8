/*
 * Keeps two lists of date strings, _Date and _Server_Date, both created empty. Nothing in the
 * class keeps their sizes or order in step; that depends on the code that fills them. Getters
 * return the live lists, and setters replace them.
 */
package com.valreza.ticketing.model;

import java.util.ArrayList;

public class ScheduleDates {
    private ArrayList<String> _Date=new ArrayList<String>();
    private ArrayList<String> _Server_Date=new ArrayList<String>();

  public   ScheduleDates(){

    }

    public ArrayList<String> get_Server_Date() {
        return _Server_Date;
    }

    public void set_Server_Date(ArrayList<String> _Server_Date) {
        this._Server_Date = _Server_Date;
    }

    public ArrayList<String> get_Date() {
        return _Date;
    }

    public void set_Date(ArrayList<String> _Date) {
        this._Date = _Date;
    }
}
