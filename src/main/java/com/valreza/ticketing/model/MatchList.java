/*
 * Holds one matched record as strings: a row id, a compaign id, a URL, departure and arrival
 * schedule ids, a timedate value, departure and arrival names, and schDateF. The constructor fills
 * nine of the eleven fields. key stays null and Location stays empty until their setters run.
 * Every field can be replaced afterwards through its setter, and no value is checked.
 */
package com.valreza.ticketing.model;

public class MatchList {
    private  String key;
    private  String row_id;
    private String compaign_id;
    private String url;
    private String schedule_departure_id;
    private String schedule_arrival_id;
    private String timedate;
    /**
     * The only field with a non-null start value. getLocation therefore returns an empty string
     * rather than null, unless setLocation is given null.
     */
    private String Location="";
    private String dep_name;
    private String arr_name;
    private String schDateF;

    /**
     * All nine parameters are Strings, and their order differs from the field declaration order.
     * Swapped arguments still compile, so passing the arrival name where dep_name is expected just
     * stores the names reversed.
     */
    public MatchList(String row_id, String compaign_id, String url, String schedule_departure_id,
                     String schedule_arrival_id, String timedate,
                     String dep_name,
                     String arr_name,
    String schDateF) {
        this.timedate=timedate;
        this.url=url;
        this.row_id=row_id;
        this.compaign_id=compaign_id;
        this.schedule_departure_id=schedule_departure_id;
        this.schedule_arrival_id=schedule_arrival_id;
        this.dep_name=dep_name;
        this.arr_name=arr_name;
        this.schDateF=schDateF;

    }

    public String getTimedate() {
        return timedate;
    }

    public void setTimedate(String timedate) {
        this.timedate = timedate;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSchedule_arrival_id() {
        return schedule_arrival_id;
    }

    public void setSchedule_arrival_id(String schedule_arrival_id) {
        this.schedule_arrival_id = schedule_arrival_id;
    }

    public String getSchedule_departure_id() {
        return schedule_departure_id;
    }

    public void setSchedule_departure_id(String schedule_departure_id) {
        this.schedule_departure_id = schedule_departure_id;
    }

    public String getCompaign_id() {
        return compaign_id;
    }

    public void setCompaign_id(String compaign_id) {
        this.compaign_id = compaign_id;
    }

    public String getRow_id() {
        return row_id;
    }

    public void setRow_id(String row_id) {
        this.row_id = row_id;
    }

    public String getKey() {
        return key;
    }

    /**
     * key is not a constructor argument, so this setter is the only place it gets a value.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public String getSchDateF() {
        return schDateF;
    }

    public void setSchDateF(String schDateF) {
        this.schDateF = schDateF;
    }

    public String getDep_name() {
        return dep_name;
    }

    public void setDep_name(String dep_name) {
        this.dep_name = dep_name;
    }

    public String getArr_name() {
        return arr_name;
    }

    public void setArr_name(String arr_name) {
        this.arr_name = arr_name;
    }
}
