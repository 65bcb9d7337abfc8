package com.valreza.ticketing.model;

/**
 * One tile of a grid or list of choices: its title, and for the dashboard grid its image and colour.
 */
public class Item {

    private final String title;
    private int image;
    private int color;

    public Item(String title) {
        this.title = title;
    }

    /**
     * The title-only constructor leaves image and color at 0, so getImage returns 0 for such a
     * tile.
     */
    public Item(String title, int image, int color) {
        this.title = title;
        this.image = image;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
