package com.valreza.ticketing.model;

/**
 * One inbox entry: a title and an HTML description.
 */
public class Notification {
    /**
     * Both fields stay null until their setters run; nothing here checks or trims them.
     */
    private String title;
    private String description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
