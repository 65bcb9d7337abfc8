/*
 * Describes one bus trip offer: its route, times, fares, bus type, seat counts, discount data,
 * Covid notice text and formatted display strings. Most values sit in public fields with matching
 * getters and setters, so callers may use either. writeToParcel writes a fixed sequence of values,
 * and the protected Parcel constructor reads them back in the same sequence. CREATOR calls that
 * constructor when Android rebuilds an instance.
 */
package com.valreza.ticketing.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementing Parcelable lets an instance be put into an Intent or Bundle and rebuilt on the
 * other side through CREATOR.
 */
public class BusSchedule implements Parcelable {
    private String Via ;
    /**
     * DYN_DISCOUNT_AMOUNT and setIS_DYN_DISCOUNT start at 0 and false. Both go through the parcel,
     * the first as an int and the second as a single byte.
     */
    private int DYN_DISCOUNT_AMOUNT = 0;
    private boolean setIS_DYN_DISCOUNT=false;
    /**
     * Starts at -1 rather than 0, and is written and read as an int.
     */
    public int ROW_COLOR = -1;
    public int Time_Dat = 0 ;
    /**
     * SDep and SArri start as empty strings, not null. The Parcel constructor replaces them with
     * whatever was written, which is null if the sender held null.
     */
    String SDep ="";
    String SArri ="";
    public int Fare_Y = 0;
    public String STAFF_GENDER;
    public String BUS_TYPE;
    public int R_time;
    public String FORMATTED_DEPARTURE_TIME_;
    public String FORMATTED_ARRIVAL_TIME_;
    private String RouteStepInfo;
    public String FULL_DEPARTURE_NAME;
    public String FULL_ARRIVAL_NAME;
    public String ETA;
    /**
     * Starts empty and is not written by writeToParcel, so after a Parcel round trip this value is
     * empty again.
     */
    private String routeDistance = "";


    public String getRouteDistance() {
        return routeDistance;
    }

    public void setRouteDistance(String routeDistance) {
        this.routeDistance = routeDistance;
    }



    /**
     * isCovidValid defaults to false and isCovidProceed to true. writeToParcel stores each one as
     * byte 1 or 0, and the Parcel constructor treats any nonzero byte as true.
     */
    private boolean isCovidValid=false;
    public String mCovidHeader="";
    public String mCovidTitle="";
    public String mCovidWarning="";
    private boolean isCovidProceed=true;

    public boolean isCovidProceed() {
        return isCovidProceed;
    }

    public void setCovidProceed(boolean covidProceed) {
        isCovidProceed = covidProceed;
    }


    public boolean isCovidValid() {
        return isCovidValid;
    }

    public void setCovidValid(boolean covidValid) {
        isCovidValid = covidValid;
    }

    public String getmCovidHeader() {
        return mCovidHeader;
    }

    public void setmCovidHeader(String mCovidHeader) {
        this.mCovidHeader = mCovidHeader;
    }

    public String getmCovidTitle() {
        return mCovidTitle;
    }

    public void setmCovidTitle(String mCovidTitle) {
        this.mCovidTitle = mCovidTitle;
    }

    public String getmCovidWarning() {
        return mCovidWarning;
    }

    public void setmCovidWarning(String mCovidWarning) {
        this.mCovidWarning = mCovidWarning;
    }

    /**
     * Holds the reservation date as text. It is the first value written to the parcel and the
     * first one read back.
     */
    private String _RESERVATIONDATE;

    public int getDynDiscountAmount() {
        return DYN_DISCOUNT_AMOUNT;
    }

    /**
     * Stores the amount as given, with no check against setIS_DYN_DISCOUNT. The two values are set
     * and read independently.
     */
    public void setDynDiscountAmount(int DYN_DISCOUNT_AMOUNT) {
        this.DYN_DISCOUNT_AMOUNT = DYN_DISCOUNT_AMOUNT;
    }

    public boolean isSetIS_DYN_DISCOUNT() {
        return setIS_DYN_DISCOUNT;
    }

    public void setSetIS_DYN_DISCOUNT(boolean setIS_DYN_DISCOUNT) {
        this.setIS_DYN_DISCOUNT = setIS_DYN_DISCOUNT;
    }

    public String getSDep() {
        return SDep;
    }

    public void setSDep(String SDep) {
        this.SDep = SDep;
    }

    public String getSArri() {
        return SArri;
    }

    public void setSArri(String SArri) {
        this.SArri = SArri;
    }

    public String getFORMATTED_DEPARTURE_TIME_() {
        return FORMATTED_DEPARTURE_TIME_;
    }

    public void setFORMATTED_DEPARTURE_TIME_(String FORMATTED_DEPARTURE_TIME_) {
        this.FORMATTED_DEPARTURE_TIME_ = FORMATTED_DEPARTURE_TIME_;
    }

    public String getFORMATTED_ARRIVAL_TIME_() {
        return FORMATTED_ARRIVAL_TIME_;
    }

    public void setFORMATTED_ARRIVAL_TIME_(String FORMATTED_ARRIVAL_TIME_) {
        this.FORMATTED_ARRIVAL_TIME_ = FORMATTED_ARRIVAL_TIME_;
    }

    public String getDbdIsDiscount() {
        return dbdIsDiscount;
    }

    public void setDbdIsDiscount(String dbdIsDiscount) {
        this.dbdIsDiscount = dbdIsDiscount;
    }

    public String getDbdSeatsLeft() {
        return dbdSeatsLeft;
    }

    public void setDbdSeatsLeft(String dbdSeatsLeft) {
        this.dbdSeatsLeft = dbdSeatsLeft;
    }

    public String getDbdDiscountedAmount() {
        return dbdDiscountedAmount;
    }

    public void setDbdDiscountedAmount(String dbdDiscountedAmount) {
        this.dbdDiscountedAmount = dbdDiscountedAmount;
    }

    /**
     * The three dbd strings start empty and are parcelled together, in the order discount flag,
     * seats left, discounted amount.
     */
    private String dbdIsDiscount = "";
    private String dbdSeatsLeft = "";
    private String dbdDiscountedAmount = "";

    public String getSTAFF_GENDER() {
        return STAFF_GENDER;
    }

    public void setSTAFF_GENDER(String STAFF_GENDER) {
        this.STAFF_GENDER = STAFF_GENDER;
    }

    public String getBUS_TYPE() {
        return BUS_TYPE;
    }

    public void setBUS_TYPE(String BUS_TYPE) {
        this.BUS_TYPE = BUS_TYPE;
    }

    public int getFare_Y() {
        return Fare_Y;
    }

    public void setFare_Y(int fare_Y) {
        Fare_Y = fare_Y;
    }

    public int getR_time() {
        return R_time;
    }

    public void setR_time(int r_time) {
        R_time = r_time;
    }

    public int getTime_Dat() {
        return Time_Dat;
    }

    public void setTime_Dat(int time_Dat) {
        Time_Dat = time_Dat;
    }

    public int getROW_COLOR() {
        return ROW_COLOR;
    }

    public void setROW_COLOR(int ROW_COLOR) {
        this.ROW_COLOR = ROW_COLOR;
    }

    public String getFULL_DEPARTURE_NAME() {
        return FULL_DEPARTURE_NAME;
    }

    public void setFULL_DEPARTURE_NAME(String FULL_DEPARTURE_NAME) {
        this.FULL_DEPARTURE_NAME = FULL_DEPARTURE_NAME;
    }

    public String getFULL_ARRIVAL_NAME() {
        return FULL_ARRIVAL_NAME;
    }

    public void setFULL_ARRIVAL_NAME(String FULL_ARRIVAL_NAME) {
        this.FULL_ARRIVAL_NAME = FULL_ARRIVAL_NAME;
    }

    public String get_RESERVATIONDATE() {
        return _RESERVATIONDATE;
    }

    public void set_RESERVATIONDATE(String _RESERVATIONDATE) {
        this._RESERVATIONDATE = _RESERVATIONDATE;
    }

    /**
     * Public fields such as SCHEDULE_CODE can be assigned directly, bypassing the setter. Both
     * paths touch the same field, so the parcel carries whichever value was stored last.
     */
    public String SCHEDULE_CODE;
    public  String getSCHEDULE_CODE() {
        return SCHEDULE_CODE;
    }
    public  void setSCHEDULE_CODE(String scheduleCode) {
        SCHEDULE_CODE = scheduleCode;
    }

    public int DEPARTURE_SEQ;
    public  int getDEPARTURE_SEQ() {
        return DEPARTURE_SEQ;
    }
    public  void setDEPARTURE_SEQ(int departureSeq) {
        DEPARTURE_SEQ = departureSeq;
    }

    public int ARRIVAL_SEQ;
    public int getARRIVAL_SEQ() {
        return ARRIVAL_SEQ;
    }
    public  void setARRIVAL_SEQ(int arrivalSeq) {ARRIVAL_SEQ = arrivalSeq;}

    public int SCHEDULE_ROUTE;
    public  int getSCHEDULE_ROUTE() {
        return SCHEDULE_ROUTE;
    }
    public  void setSCHEDULE_ROUTE(int scheduleRoute) {SCHEDULE_ROUTE = scheduleRoute;}

    public String SCHEDULE_ROUTE_NAME;
    public  String getSCHEDULE_ROUTE_NAME() {
        return SCHEDULE_ROUTE_NAME;
    }
    public  void setSCHEDULE_ROUTE_NAME(String routeName) {
        SCHEDULE_ROUTE_NAME = routeName;
    }

    public String SCHEDULE_DEPARTURE_TIME;
    public  String getSCHEDULE_DEPARTURE_TIME() {
        return SCHEDULE_DEPARTURE_TIME;
    }
    public  void setSCHEDULE_DEPARTURE_TIME(String departureTime) {
        SCHEDULE_DEPARTURE_TIME = departureTime;
    }

    public String SCHEDULE_ARRIVAL_TIME;
    public  String getSCHEDULE_ARRIVAL_TIME() {
        return SCHEDULE_ARRIVAL_TIME;
    }
    public  void setSCHEDULE_ARRIVAL_TIME(String arrivalTime) {
        SCHEDULE_ARRIVAL_TIME = arrivalTime;
    }

    public int SCHEDULE_TIMECODE;
    public  int getSCHEDULE_TIMECODE() {
        return SCHEDULE_TIMECODE;
    }
    public  void setSCHEDULE_TIMECODE(int scheduleTimecode) {
        SCHEDULE_TIMECODE = scheduleTimecode;
    }

    public int SCHEDULE_BUSTYPE;
    public  int getSCHEDULE_BUSTYPE() {
        return SCHEDULE_BUSTYPE;
    }
    public  void setSCHEDULE_BUSTYPE(int busType) {SCHEDULE_BUSTYPE = busType;}

    public String SCHEDULE_EXTRA;
    public  String getSCHEDULE_EXTRA() {
        return SCHEDULE_EXTRA;
    }
    public  void setSCHEDULE_EXTRA(String extra) {
        SCHEDULE_EXTRA = extra;
    }

    public String SHORT_DEPARTURE_NAME;
    public  String getSHORT_DEPARTURE_NAME() {
        return SHORT_DEPARTURE_NAME;
    }
    public  void setSHORT_DEPARTURE_NAME(String shortDepartureName) {
        SHORT_DEPARTURE_NAME = shortDepartureName;
    }

    public String SHORT_ARRIVAL_NAME;
    public  String getSHORT_ARRIVAL_NAME() {
        return SHORT_ARRIVAL_NAME;
    }
    public  void setSHORT_ARRIVAL_NAME(String shortArrivalName) {
        SHORT_ARRIVAL_NAME = shortArrivalName;
    }

    public int FARE_FARE;
    public  int getFARE_FARE() {
        return FARE_FARE;
    }
    public  void setFARE_FARE(int fare) {
        FARE_FARE = fare;
    }

    public String BUSTYPE_NAME;
    public  String getBUSTYPE_NAME() {
        return BUSTYPE_NAME;
    }
    public  void setBUSTYPE_NAME(String bustypeName) {
        BUSTYPE_NAME = bustypeName;
    }

    public int BUSTYPE_SEATS;
    /**
     * BUSTYPE_SEATS, STAFF_SEAT, AVAILABLE, RESERVED, DELIVERED and SCHEDULE_REMAIN are separate
     * ints. No code here derives one from another or keeps their totals consistent.
     */
    public  int getBUSTYPE_SEATS() {
        return BUSTYPE_SEATS;
    }
    public  void setBUSTYPE_SEATS(int bustypeSeats) {
        BUSTYPE_SEATS = bustypeSeats;
    }

    public int STAFF_SEAT;
    public  int getSTAFF_SEAT() {
        return STAFF_SEAT;
    }
    public  void setSTAFF_SEAT(int staffSeat) {
        STAFF_SEAT = staffSeat;
    }

    public int AVAILABLE;
    public  int getAVAILABLE() {
        return AVAILABLE;
    }
    public  void setAVAILABLE(int available) {
        AVAILABLE = available;
    }

    public int RESERVED;
    public  int getRESERVED() {
        return RESERVED;
    }
    public  void setRESERVED(int reserved) {
        RESERVED = reserved;
    }

    public int DELIVERED;
    public  int getDELIVERED() {
        return DELIVERED;
    }
    public  void setDELIVERED(int delivered) {
        DELIVERED = delivered;
    }

    /**
     * Unlike its neighbours, SCHEDULE_REMAIN is private, so only setSCHEDULE_REMAIN or the Parcel
     * constructor can change it.
     */
    private int SCHEDULE_REMAIN;
    public  int getSCHEDULE_REMAIN() {
        return SCHEDULE_REMAIN;
    }
    public  void setSCHEDULE_REMAIN(int remaining) {
        SCHEDULE_REMAIN = remaining;
    }

    public String CURRENT_OPEN;
    public  String getCURRENT_OPEN() {
        return CURRENT_OPEN;
    }
    public  void setCURRENT_OPEN(String currentOpen) {
        CURRENT_OPEN = currentOpen;
    }

    public String TRIP_STATUS;
    public  String getTRIP_STATUS() {
        return TRIP_STATUS;
    }
    public  void setTRIP_STATUS(String tripStatus) {
        TRIP_STATUS = tripStatus;
    }



    /**
     * Leaves every field at its declared default. The ints are 0 except ROW_COLOR at -1. The
     * fields initialised to "" stay empty, isCovidProceed is true, and the other references are
     * null.
     */
    public BusSchedule() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Parcel data carries no field
     * names, so adding, removing or reordering a value on one side only shifts every later read
     * onto the wrong field, for example an int read where a string was written. Via and
     * routeDistance are not read here and keep their declared defaults.
     */
    protected BusSchedule(Parcel in) {
        _RESERVATIONDATE = in.readString();
        SCHEDULE_CODE = in.readString();
        DEPARTURE_SEQ = in.readInt();
        ARRIVAL_SEQ = in.readInt();
        SCHEDULE_ROUTE = in.readInt();
        SCHEDULE_ROUTE_NAME = in.readString();
        SCHEDULE_DEPARTURE_TIME = in.readString();
        SCHEDULE_ARRIVAL_TIME = in.readString();
        SCHEDULE_TIMECODE = in.readInt();
        SCHEDULE_BUSTYPE = in.readInt();
        SCHEDULE_EXTRA = in.readString();
        SHORT_DEPARTURE_NAME = in.readString();
        SHORT_ARRIVAL_NAME = in.readString();
        FARE_FARE = in.readInt();
        BUSTYPE_NAME = in.readString();
        BUSTYPE_SEATS = in.readInt();
        STAFF_SEAT = in.readInt();
        AVAILABLE = in.readInt();
        RESERVED = in.readInt();
        DELIVERED = in.readInt();
        SCHEDULE_REMAIN = in.readInt();
        CURRENT_OPEN = in.readString();
        TRIP_STATUS = in.readString();
        FULL_DEPARTURE_NAME = in.readString();
        FULL_ARRIVAL_NAME = in.readString();
        ROW_COLOR = in.readInt();
        Time_Dat = in.readInt();
        R_time=in.readInt();
        Fare_Y=in.readInt();
        BUS_TYPE=in.readString();
        STAFF_GENDER=in.readString();
        dbdIsDiscount = in.readString();
        dbdSeatsLeft = in.readString();
        dbdDiscountedAmount = in.readString();
        FORMATTED_DEPARTURE_TIME_ = in.readString();
        FORMATTED_ARRIVAL_TIME_ = in.readString();
        ETA=in.readString();
        SDep =in.readString();
        SArri=in.readString();
        DYN_DISCOUNT_AMOUNT=in.readInt();
        // The boolean was written as one byte, so a stored 1 gives true and 0 gives false.
        setIS_DYN_DISCOUNT=in.readByte() != 0 ;
        RouteStepInfo=in.readString();
        isCovidValid =in.readByte() != 0 ;
        mCovidHeader =in.readString();
        mCovidTitle =in.readString();
        mCovidWarning =in.readString();
        isCovidProceed =in.readByte() != 0 ;
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel. createFromParcel
     * delegates to the protected constructor, and newArray returns an array of the requested
     * length whose slots are all null.
     */
    public static final Creator<BusSchedule> CREATOR = new Creator<BusSchedule>() {
        @Override
        public BusSchedule createFromParcel(Parcel in) {
            return new BusSchedule(in);
        }

        @Override
        public BusSchedule[] newArray(int size) {
            return new BusSchedule[size];
        }
    };

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not consulted and every value is written unconditionally. Strings may
     * be null, because Parcel.writeString accepts null and readString then returns null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_RESERVATIONDATE);
        dest.writeString(SCHEDULE_CODE);
        dest.writeInt(DEPARTURE_SEQ);
        dest.writeInt(ARRIVAL_SEQ);
        dest.writeInt(SCHEDULE_ROUTE);
        dest.writeString(SCHEDULE_ROUTE_NAME);
        dest.writeString(SCHEDULE_DEPARTURE_TIME);
        dest.writeString(SCHEDULE_ARRIVAL_TIME);
        dest.writeInt(SCHEDULE_TIMECODE);
        dest.writeInt(SCHEDULE_BUSTYPE);
        dest.writeString(SCHEDULE_EXTRA);
        dest.writeString(SHORT_DEPARTURE_NAME);
        dest.writeString(SHORT_ARRIVAL_NAME);
        dest.writeInt(FARE_FARE);
        dest.writeString(BUSTYPE_NAME);
        dest.writeInt(BUSTYPE_SEATS);
        dest.writeInt(STAFF_SEAT);
        dest.writeInt(AVAILABLE);
        dest.writeInt(RESERVED);
        dest.writeInt(DELIVERED);
        dest.writeInt(SCHEDULE_REMAIN);
        dest.writeString(CURRENT_OPEN);
        dest.writeString(TRIP_STATUS);
        dest.writeString(FULL_DEPARTURE_NAME);
        dest.writeString(FULL_ARRIVAL_NAME);
        // ROW_COLOR is written as an int, so its -1 default survives the round trip.
        dest.writeInt(ROW_COLOR);
        dest.writeInt(Time_Dat);
        dest.writeInt(R_time);
        dest.writeInt(Fare_Y);
        dest.writeString(BUS_TYPE);
        dest.writeString(STAFF_GENDER);
        dest.writeString(dbdIsDiscount);
        dest.writeString(dbdSeatsLeft);
        dest.writeString(dbdDiscountedAmount);
        dest.writeString(FORMATTED_DEPARTURE_TIME_);
        dest.writeString(FORMATTED_ARRIVAL_TIME_);
        dest.writeString(ETA);
        dest.writeString(SDep);
        dest.writeString(SArri);
        dest.writeInt(DYN_DISCOUNT_AMOUNT);
        // Booleans go out as a byte of 1 or 0 because the constructor reads them back with
        // readByte() != 0. Changing the encoding here needs the same change there.
        dest.writeByte((byte)(setIS_DYN_DISCOUNT ?1 :0));
        dest.writeString(RouteStepInfo);
        dest.writeByte((byte)(isCovidValid ?1 :0));
        dest.writeString(mCovidHeader);
        dest.writeString(mCovidTitle);
        dest.writeString(mCovidWarning);
        // This is the last write, matching the constructor's last read of isCovidProceed. A new
        // value must be added at the same position on both sides.
        dest.writeByte((byte)(isCovidProceed ?1 :0));
    }

    public String getETA() {
        return ETA;
    }

    public void setETA(String ETA) {
        this.ETA = ETA;
    }

    /**
     * Via is kept only in memory and is not parcelled, so a schedule passed between components
     * through a Parcel arrives with Via null.
     */
    public String getVia() {
        return Via;
    }

    public void setVia(String via) {
        Via = via;
    }

    /**
     * Unlike Via, RouteStepInfo is parcelled, between the dynamic-discount flag and the Covid
     * validity flag.
     */
    public String getRouteStepInfo() {
        return RouteStepInfo;
    }

    public void setRouteStepInfo(String routeStepInfo) {
        RouteStepInfo = routeStepInfo;
    }
}
