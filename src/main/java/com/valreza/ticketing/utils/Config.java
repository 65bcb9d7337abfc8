/*
 * Holds app-wide settings as static fields: API base addresses, preference keys, seat status
 * codes, gender codes and booking state. The non-final fields, such as Book_Code, BK_MSG,
 * IS_BOOKING_ENABLED and buy_tickets, are shared across the process and can be reassigned by any
 * caller, so what they hold depends on the order in which other code writes them.
 */
package com.valreza.ticketing.utils;

import com.valreza.ticketing.model.Buy_Ticket;

import java.util.ArrayList;

public class Config {
    // API NETWORKING PATHS

    public static String Base_Url_User_2                                = "https://accounts.example/";
    public static String Base_Url_Phone_API_2                           = "https://mobile-api.example/";


    public static String Complain_Base_Url="https://support-desk.example/";
    public static String Book_Code="";
    public static String IS_TO_BUY="";
    public static String PaymentOptionsList = "payment_array_list";
    public static final String ADS_COUNTER = "ADS_COUNTER_1";


    // AVAILABILITY OF UPDATE

    public static boolean IS_UPDATE_AVAILABLE = false;

    // CONSTANTS
    public static final String VOLEY_TAG = "volley";


    // Male Female Popup Action
    public static final int Is_Male_Female_Not_Updated = 0;
    public static final int Is_Male_Female_Updated = 1;


    // Pass Values
    public static final int SEAT_NOT_UPDATED = 0;
    public static final int SEAT_UPDATED = 1;

    //Seat Status
    public static final int OPEN_SEAT = 0;
    /**
     * Seat status codes are not consecutive: open is 0, reserved is 5 and temporary hold is 99.
     */
    public static final int RESERVE = 5;
    public static final int TEMP_HOLD = 99;

    //Gender
    public static final String MALE_GENDER ="M";
    public static final String FEMALE_GENDER ="F";

    //Reserve By
    public static final String SEAT_FOR_SELF= "Self";
    public static final String SEAT_FOR_FAMILY = "Family";

    //Gender number
    public static final int MALE_NUMBER =1;
    /**
     * Numeric gender codes are 1 and 2, kept apart from the letter codes M and F above.
     */
    public static final int FEMALE_NUMBER = 2;

    //Swap Booking Status
    public static int IS_BOOKING_ENABLED = 1;

    // Message and Time of TEMP HOLD booking
    public static String BK_MSG = "";
    public static String BK_TIME = "";
    public static String BOOKING_NUMBER = "";

    // BUY TICKET
    public static ArrayList<Buy_Ticket> buy_tickets = new ArrayList<>();


}
