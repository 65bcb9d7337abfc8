/*
 * Keeps refund reason ids and names in two private lists that both start empty, with getters
 * returning the live lists. Pairing an id with a name by index depends on callers adding to both
 * lists in the same order.
 */
package com.valreza.ticketing.model;

import java.util.ArrayList;

public class RefundReason {
    private ArrayList<String> refundID = new ArrayList<String>();
    private ArrayList<String> refundName = new ArrayList<String>();

    public ArrayList<String> getRefundID() {
        return refundID;
    }

    public void setRefundID(ArrayList<String> refundID) {
        this.refundID = refundID;
    }

    public ArrayList<String> getRefundName() {
        return refundName;
    }

    public void setRefundName(ArrayList<String> refundName) {
        this.refundName = refundName;
    }
}
