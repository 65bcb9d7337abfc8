/*
 * Pairs two seat strings, both set by the constructor, with an optional ImageView reference that
 * is attached later.
 */
package com.valreza.ticketing.model;

import android.widget.ImageView;

public class Items {
    private String book_seat ;
    private String buy_seat ;

    public Items(String book_seat, String buy_seat) {
        this.book_seat = book_seat;
        this.buy_seat = buy_seat;
    }

    /**
     * Starts null and is set only through setImageView, never by the constructor.
     */
    private ImageView imageView=null;


    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public String getBook_seat() {
        return book_seat;
    }

    public void setBook_seat(String book_seat) {
        this.book_seat = book_seat;
    }

    public String getBuy_seat() {
        return buy_seat;
    }

    public void setBuy_seat(String buy_seat) {
        this.buy_seat = buy_seat;
    }
}
