/*
 * Describes one selectable seat or box item with its gender tag, validity flag, price, quantity
 * and meal choice. It can be passed between Android components as a Parcelable. Only the seat
 * number, gender and validity flag go through the Parcel, in that order. Every other field comes
 * back at its declared default after unparceling.
 */
package com.valreza.ticketing.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Seat_Info implements Parcelable {
    /**
     * Android uses this to rebuild single instances and arrays from a Parcel, and it hands each
     * one to the Parcel constructor.
     */
    public static final Parcelable.Creator<Seat_Info> CREATOR = new Parcelable.Creator<Seat_Info>() {
        @Override
        public Seat_Info createFromParcel(Parcel in) {
            return new Seat_Info(in);
        }

        @Override
        public Seat_Info[] newArray(int size) {
            return new Seat_Info[size];
        }
    };
    private String _Seat_Number = "";
    private String _Gender = "";
    private boolean _Is_Seat_Valid = true;
    private Double _boxprice=0.0;
    //supportVariable
    private int box_position =0;
    private String box_qty="0";
    private String dependantID="-1";
    private boolean _Is_meal_required=false;

    public Seat_Info() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one side without the
     * other shifts every later value.
     */
    public Seat_Info(Parcel in) {
        _Seat_Number = in.readString();
        _Gender = in.readString();
        // The byte is read back as a boolean: any nonzero value means valid, matching the 1 or 0
        // written in writeToParcel.
        _Is_Seat_Valid = in.readByte() != 0;
    }

    public Seat_Info(String _Seat_Number, String _Gender,String qty,String price) {
        this._Seat_Number = _Seat_Number;
        this._Gender = _Gender;
        this.box_qty =qty;
        // Price arrives as text. Double.parseDouble throws NumberFormatException for non-numeric
        // text such as "" and NullPointerException for null, so callers must pass a number like
        // "350.0".
        this._boxprice = Double.parseDouble(price);
    }
    public Seat_Info(String _Seat_Number, String _Gender,String qty,String price,boolean state) {
        this._Seat_Number = _Seat_Number;
        this._Gender = _Gender;
        this.box_qty =qty;
        this._boxprice = Double.parseDouble(price);
        this._Is_meal_required =state;
    }

    public String getDependantID() {
        return dependantID;
    }

    public void setDependantID(String dependantID) {
        this.dependantID = dependantID;
    }

    public String get_Seat_Number() {
        return _Seat_Number;
    }

    public void set_Seat_Number(String _Seat_Number) {
        this._Seat_Number = _Seat_Number;
    }

    public String get_Gender() {
        return _Gender;
    }

    public void set_Gender(String _Gender) {
        this._Gender = _Gender;
    }

    public boolean is_Is_Seat_Valid() {
        return _Is_Seat_Valid;
    }

    public void set_Is_Seat_Valid(boolean _Is_Seat_Valid) {
        this._Is_Seat_Valid = _Is_Seat_Valid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_Seat_Number);
        dest.writeString(_Gender);
        dest.writeByte((byte) (_Is_Seat_Valid ? 1 : 0));
    }

    public Double get_boxprice() {
        return _boxprice;
    }
    public void set_boxprice(Double _boxprice) {
        this._boxprice = _boxprice;
    }

    public int getBox_position() {
        return box_position;
    }

    public void setBox_position(int box_position) {
        this.box_position = box_position;
    }

    public String getBox_qty() {
        return box_qty;
    }

    public void setBox_qty(String box_qty) {
        this.box_qty = box_qty;
    }

    public boolean is_Is_meal_required() {
        return _Is_meal_required;
    }

    public void set_Is_meal_required(boolean _Is_meal_required) {
        this._Is_meal_required = _Is_meal_required;
    }
}
