/*
 * Keeps transaction mode values and their names in two string lists that both start empty. Nothing
 * here keeps them the same length, so callers pairing them by index must fill both together.
 */
package com.valreza.ticketing.model;

import java.util.ArrayList;

public class TransactionMode {

    private ArrayList<String> transactionMode = new ArrayList<>();
    private ArrayList<String> transactionName = new ArrayList<>();

    public ArrayList<String> getTransactionMode() {
        return transactionMode;
    }

    public void setTransactionMode(ArrayList<String> transactionMode) {
        this.transactionMode = transactionMode;
    }

    public ArrayList<String> getTransactionName() {
        return transactionName;
    }

    public void setTransactionName(ArrayList<String> transactionName) {
        this.transactionName = transactionName;
    }
}
