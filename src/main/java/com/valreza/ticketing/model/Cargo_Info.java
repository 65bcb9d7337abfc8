/*
 * Pairs a consignment number with a web tracking code. Both are package-visible mutable strings
 * that stay null until their setters run.
 */
package com.valreza.ticketing.model;

public class Cargo_Info {
    String  Consignment_Number;
    String  WebTrack_Code;

    public String getConsignment_Number() {
        return Consignment_Number;
    }

    public void setConsignment_Number(String consignment_Number) {
        Consignment_Number = consignment_Number;
    }

    public String getWebTrack_Code() {
        return WebTrack_Code;
    }

    public void setWebTrack_Code(String webTrack_Code) {
        WebTrack_Code = webTrack_Code;
    }


}
