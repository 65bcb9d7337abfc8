/*
 * Describes one seat in a ticket purchase and can be passed between Android components through a
 * Parcel. The private Parcel constructor reads values in exactly the order writeToParcel writes
 * them: seats, gender number, updated flag, seat number, quota seat, berth. The fare and the
 * reserve flag are not written. A copy rebuilt from a Parcel therefore gets their field defaults,
 * "0" and 0.
 */
package com.valreza.ticketing.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Buy_Ticket implements Parcelable {

    private String SEATS="";
    private int _Gender_Number=0;
    private int _Is_Updated=0;
    private int _seat_reserve_or_not=0;
    /**
     * Starts at -1 rather than 0 and keeps that value until set_Seat_Number is called.
     */
    private int _Seat_Number=-1;
private String SEATQUOTA_SEAT="";
    /**
     * The fare is kept as text with a default of "0". Any arithmetic on it needs parsing by the
     * caller.
     */
    private String seatFare="0";
    private String seatBerth ="";



    public Buy_Ticket() {
    }

    /**
     * Each read must match the position of the matching write in writeToParcel. If one int read
     * moves, every later int lands in the wrong field, for example the seat number would end up as
     * the updated flag.
     */
    private Buy_Ticket(Parcel in) {
        setSEATS(in.readString());
        set_Gender_Number(in.readInt());
        set_Is_Updated(in.readInt());
        set_Seat_Number(in.readInt());
        setSEATQUOTA_SEAT(in.readString());
        setSeatBerth(in.readString());

    }

    public String getSeatBerth() {
        return seatBerth;
    }

    public void setSeatBerth(String seatBerth) {
        this.seatBerth = seatBerth;
    }

    public String getSeatFare() {
        return seatFare;
    }

    public void setSeatFare(String seatFare) {
        this.seatFare = seatFare;
    }

    public String getSEATQUOTA_SEAT() {
        return SEATQUOTA_SEAT;
    }

    public void setSEATQUOTA_SEAT(String SEATQUOTA_SEAT) {
        this.SEATQUOTA_SEAT = SEATQUOTA_SEAT;
    }



    public int get_Seat_Number() {
        return _Seat_Number;
    }

    public void set_Seat_Number(int _Seat_Number) {
        this._Seat_Number = _Seat_Number;
    }

    public String getSEATS() {
        return SEATS;
    }

    public int get_Is_Updated() {
        return _Is_Updated;
    }

    public void set_Is_Updated(int _Is_Updated) {
        this._Is_Updated = _Is_Updated;
    }

    public void setSEATS(String SEATS) {
        this.SEATS = SEATS;
    }

    public int get_Gender_Number() {
        return _Gender_Number;
    }

    public void set_Gender_Number(int _Gender_Number) {
        this._Gender_Number = _Gender_Number;
    }




    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format the Parcel constructor depends on, so change both
        // together.
        dest.writeString(getSEATS());
        dest.writeInt(get_Gender_Number());
        dest.writeInt(get_Is_Updated());
        dest.writeInt(get_Seat_Number());
        dest.writeString(getSEATQUOTA_SEAT());
        dest.writeString(getSeatBerth());
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    /**
     * The framework finds this public static final field by the name CREATOR to rebuild objects.
     * newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<Buy_Ticket> CREATOR = new Creator<Buy_Ticket>() {
        @Override
        public Buy_Ticket createFromParcel(Parcel in) {
            return new Buy_Ticket(in);
        }

        @Override
        public Buy_Ticket[] newArray(int size) {
            return new Buy_Ticket[size];
        }
    };

    public int get_seat_reserve_or_not() {
        return _seat_reserve_or_not;
    }

    public void set_seat_reserve_or_not(int _seat_reserve_or_not) {
        this._seat_reserve_or_not = _seat_reserve_or_not;
    }
}
