/*
 * Wraps a list of Card_Info records. The constructor creates an empty list, so get_Cards returns a
 * non-null list unless set_Cards was given null.
 */
package com.valreza.ticketing.model;

import java.util.ArrayList;

public class Card_info_list {
    ArrayList<Card_Info> _Cards=null;

    public Card_info_list(){
        _Cards = new ArrayList<Card_Info>();
    }

    public ArrayList<Card_Info> get_Cards() {
        return _Cards;
    }

    public void set_Cards(ArrayList<Card_Info> _Cards) {
        this._Cards = _Cards;
    }
}
