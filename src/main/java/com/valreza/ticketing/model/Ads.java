package com.valreza.ticketing.model;

/**
 * One special ad from api/ad/getSpecial; counter is ad_show_count (-1 means always shown) and
 * shown marks an ad already counted in this session.
 */
public class Ads {
    /**
     * Fields that are never set keep Java defaults: id and counter 0, shown false, strings null.
     */
    private int id;
    private String name;
    private String link;
    private int counter;
    /**
     * Held as a String, while id is an int; no conversion happens between them.
     */
    private String complain_id;
    private boolean shown;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public String getComplain_id() {
        return complain_id;
    }

    public void setComplain_id(String complain_id) {
        this.complain_id = complain_id;
    }

    public boolean isShown() {
        return shown;
    }

    /** Kotlin reads the flag both as isShown and as shown. */
    public boolean getShown() {
        return shown;
    }

    /**
     * Only callers change shown; nothing here resets it.
     */
    public void setShown(boolean shown) {
        this.shown = shown;
    }
}
