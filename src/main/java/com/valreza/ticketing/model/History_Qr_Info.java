/*
 * Holds one serial-number string. The one-argument constructor sets it directly; the no-argument
 * constructor leaves it null until the setter runs.
 */
package com.valreza.ticketing.model;

public class History_Qr_Info {

  private   String  serail_number;



    public History_Qr_Info(String serail_number) {

        this.serail_number=serail_number;
    }

    public void setSerail_number(String serail_number) {
        this.serail_number = serail_number;
    }

    public String getSerail_number() {
        return serail_number;
    }


    public History_Qr_Info() {
    }
}
