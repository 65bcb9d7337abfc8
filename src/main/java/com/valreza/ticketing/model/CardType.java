/*
 * Stores card type ids and names in two lists that both start empty. Nothing here links them;
 * pairing an id with a name by index relies on callers filling both in the same order.
 */
package com.valreza.ticketing.model;

import java.util.ArrayList;

public class CardType {
    private ArrayList<String> cardID = new ArrayList<String>();
    private ArrayList<String> cardName = new ArrayList<String>();

    public ArrayList<String> getCardID() {
        return cardID;
    }

    public void setCardID(ArrayList<String> cardID) {
        this.cardID = cardID;
    }

    public ArrayList<String> getCardName() {
        return cardName;
    }

    public void setCardName(ArrayList<String> cardName) {
        this.cardName = cardName;
    }


}
