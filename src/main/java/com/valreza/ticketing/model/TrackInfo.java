/*
 * Holds one tracking entry (bar code, date, a free text field and location) that can be parcelled.
 * It can also nest other TrackInfo objects: one through ActivityTableList, or many through
 * trackInfos. Only the four strings cross a Parcel. The nested object and list are not written and
 * come back at their defaults.
 */
package com.valreza.ticketing.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TrackInfo implements Parcelable {
    public static final Creator<TrackInfo> CREATOR = new Creator<TrackInfo>() {
        @Override
        public TrackInfo createFromParcel(Parcel in) {
            return new TrackInfo(in);
        }

        @Override
        public TrackInfo[] newArray(int size) {
            return new TrackInfo[size];
        }
    };
    private String BarCode;
    private String Date;
    private String Str = "";
    private String Loc = "";
    ArrayList<TrackInfo> trackInfos = new ArrayList<>();
    private TrackInfo ActivityTableList;

    public TrackInfo() {

    }

    /**
     * Reads the four strings in the same order writeToParcel writes them, so the two methods must
     * change together.
     */
    public TrackInfo(Parcel in) {
        BarCode = in.readString();
        Date = in.readString();
        Str = in.readString();
        Loc = in.readString();
    }

    /**
     * Sets only the nested entry. BarCode and Date stay null, while Str and Loc keep their
     * empty-string defaults.
     */
    public TrackInfo(TrackInfo ActivityTableList) {
        this.ActivityTableList = ActivityTableList;
    }

    /**
     * Str is not taken here and stays "" unless setStr is called.
     */
    public TrackInfo(String BarCode, String Date, String Loc) {
        this.BarCode = BarCode;
        this.Date = Date;
        this.Loc = Loc;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getStr() {
        return Str;
    }

    public void setStr(String str) {
        Str = str;
    }

    public String getLoc() {
        return Loc;
    }

    public void setLoc(String loc) {
        Loc = loc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BarCode);
        dest.writeString(Date);
        dest.writeString(Str);
        dest.writeString(Loc);
    }

    public TrackInfo getActivityTableList() {
        return ActivityTableList;
    }

    public void setActivityTableList(TrackInfo ActivityTableList) {
        this.ActivityTableList = ActivityTableList;
    }

    public ArrayList<TrackInfo> getTrackInfos() {
        return trackInfos;
    }

    public void setTrackInfos(ArrayList<TrackInfo> trackInfos) {
        this.trackInfos = trackInfos;
    }
}
