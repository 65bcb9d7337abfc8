/*
 * Holds terminal data as five separate lists: codes, names, latitudes, longitudes and a Boolean
 * flag list. Nothing in the class ties the lists together, so reading entry i from several of them
 * only works if the callers filled them in the same order and kept their sizes equal. Each getter
 * returns the live list, so adding to it changes this object. Each setter replaces the list
 * reference outright.
 */
package com.valreza.ticketing.model;

import java.util.ArrayList;

public class Bus_Departure_And_Arrival {

    private ArrayList<String> _TERMINAL_CODE = new ArrayList<String>();
    private ArrayList<String> _TERMINAL_NAME = new ArrayList<String>();
    /**
     * Coordinates are stored as strings. Any conversion to a number happens outside this class, so
     * a malformed value is never caught here.
     */
    private ArrayList<String> _TERMINAL_LATITUDE = new ArrayList<>();
    private ArrayList<String> _TERMINAL_LONGITUDE = new ArrayList<>();



    /**
     * Starts as an empty list like the others. Lookups by index depend on the same ordering as the
     * terminal lists.
     */
    private ArrayList<Boolean> _REFRESHMENT_STATUS=new ArrayList<Boolean>();

    public ArrayList<String> get_TERMINAL_CODE() {
        return _TERMINAL_CODE;
    }

    public void set_TERMINAL_CODE(ArrayList<String> _TERMINAL_CODE) {
        this._TERMINAL_CODE = _TERMINAL_CODE;
    }

    public ArrayList<String> get_TERMINAL_NAME() {
        return _TERMINAL_NAME;
    }

    public void set_TERMINAL_NAME(ArrayList<String> _TERMINAL_NAME) {
        this._TERMINAL_NAME = _TERMINAL_NAME;
    }

    public ArrayList<Boolean> get_REFRESHMENT_STATUS() {
        return _REFRESHMENT_STATUS;
    }

    public void set_REFRESHMENT_STATUS(ArrayList<Boolean> _REFRESHMENT_STATUS) {
        this._REFRESHMENT_STATUS = _REFRESHMENT_STATUS;
    }

    public ArrayList<String> get_TERMINAL_LATITUDE() {
        return _TERMINAL_LATITUDE;
    }

    public void set_TERMINAL_LATITUDE(ArrayList<String> _TERMINAL_LATITUDE) {
        this._TERMINAL_LATITUDE = _TERMINAL_LATITUDE;
    }

    public ArrayList<String> get_TERMINAL_LONGITUDE() {
        return _TERMINAL_LONGITUDE;
    }

    public void set_TERMINAL_LONGITUDE(ArrayList<String> _TERMINAL_LONGITUDE) {
        this._TERMINAL_LONGITUDE = _TERMINAL_LONGITUDE;
    }
}
