/*
 * Holds one wallet transaction as three strings, date, amount and status, each read and written
 * through its own getter and setter with no parsing or checks.
 */
package com.valreza.ticketing.model;

/**
 * One wallet transaction row: its date, amount and status.
 */
public class Wallet_Item {

    private String T_Date;
    /**
     * The amount is kept as text, so callers must parse it before any arithmetic.
     */
    private String T_Amount;
    private String T_Status;

    public String getT_Date() {
        return T_Date;
    }

    public void setT_Date(String t_Date) {
        T_Date = t_Date;
    }

    public String getT_Amount() {
        return T_Amount;
    }

    public void setT_Amount(String t_Amount) {
        T_Amount = t_Amount;
    }

    public String getT_Status() {
        return T_Status;
    }

    public void setT_Status(String t_Status) {
        T_Status = t_Status;
    }
}
