/*
 * One complaint type as a number and a name. The number defaults to 0 and the name to null until
 * set.
 */
package com.valreza.ticketing.model;

public class Complain_Info {
    int Type_Number;
    String  Type_Name;

    public int getType_Number() {
        return Type_Number;
    }

    public void setType_Number(int type_Number) {
        Type_Number = type_Number;
    }

    public String getType_Name() {
        return Type_Name;
    }

    public void setType_Name(String type_Name) {
        Type_Name = type_Name;
    }
}
