/*
 * Keeps transaction source ids and names as two string lists, each starting empty. The setters
 * store the caller's list object itself, and no code here checks that the lists line up by index.
 */
package com.valreza.ticketing.model;

import java.util.ArrayList;

public class TransactionSource {

    private ArrayList<String> transactionSourceID = new ArrayList<>();
    private ArrayList<String> transactionSourceName = new ArrayList<>();

    public void setTransactionSourceID(ArrayList<String> transactionSourceID) {
        this.transactionSourceID = transactionSourceID;
    }

    public void setTransactionSourceName(ArrayList<String> transactionSourceName) {
        this.transactionSourceName = transactionSourceName;
    }

    public ArrayList<String> getTransactionSourceID() {
        return transactionSourceID;
    }

    public ArrayList<String> getTransactionSourceName() {
        return transactionSourceName;
    }
}
