/*
 * Groups Wallet_Item entries in one list that the constructor makes empty. getWalletItemArrayList
 * therefore returns a non-null list unless a null is passed to the setter.
 */
package com.valreza.ticketing.model;

import java.util.ArrayList;

/**
 * this class will hold each list of item
 */
public class Wallet_Detail {

    ArrayList<Wallet_Item> walletItemArrayList = null;

    public Wallet_Detail() {
        this.walletItemArrayList = new ArrayList<>();
    }

    public ArrayList<Wallet_Item> getWalletItemArrayList() {
        return walletItemArrayList;
    }

    public void setWalletItemArrayList(ArrayList<Wallet_Item> walletItemArrayList) {
        this.walletItemArrayList = walletItemArrayList;
    }
}
