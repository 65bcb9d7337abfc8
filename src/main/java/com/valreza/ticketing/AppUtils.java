/*
 * Holds constant server addresses, endpoint paths and method names for network calls. Some fields
 * are full URLs joined from Config bases; others are relative paths or query prefixes that callers
 * append to a base. Several fields are static but not final, so any class can reassign them at
 * runtime. settingUrl and versionUrl are concatenated from SERVER_DOMAIN when the class is first
 * initialised, so the system property has to be set before AppUtils first loads.
 */
package com.valreza.ticketing;

import com.valreza.ticketing.utils.Config;

public class AppUtils {

    /** The settings server; the system property "ticketing.server" points it elsewhere (runs and tests here). */
    public static final String SERVER_DOMAIN = System.getProperty("ticketing.server", "http://203.0.113.10:8090/api/");
    public static final String Imagebase = "https://images.example/";
    public static final String Fastex_Base_Url = "http://courier.example/api/parcel/";
    public static final String server_url = "https://mobile.example/";
    /**
     * These method strings end in "?" so query parameters can be appended directly after them.
     */
    public static final String server_base_url ="API.ashx?";
    public static final String server_base_url_fly ="https://203.0.113.20/starter/asmis/api";
    public static final String buy_method ="BuyTicket.aspx?";
    public static final String payment_method ="Register.aspx?";
    public static final String payment_rebuy_method ="ReBuyTicket.aspx?";
    public static final String sign_up_method ="Signup.aspx?";
    public static final String top_up_method ="Topup.aspx?";
    public static final String xapikey_signUp = "YOUR_SIGNUP_API_KEY";
    public static final String xapikey_add_dependant = "YOUR_ADD_DEPENDANT_API_KEY";
    /**
     * Non-final, unlike the constants around it, so these names can be changed at runtime.
     */
    public static String SignUp = "register", sendCode = "SendCode",verifyCode = "verifyCode";
    public static final String Sign_Up__User = Config.Base_Url_User_2+"api/daewooauth/v2/verifyUser1";
    public static final String Sign_Up__User_New = Config.Base_Url_User_2+"api/daewooauth/v2/verifyUsernew";
    public static String getLocations = "hotels/v1/hotels";
    public static final String getBusinesses = "getBusinesses";
    public static final String LOGIN = "login";
    public static final String getBusinessCategories = "getBusinessCategories";
    public static String getHS = Config.Base_Url_Phone_API_2+"api/ad/getHS";
    public static String getHS1 = Config.Base_Url_Phone_API_2+"api/ad/getHS1";
    /**
     * Ends with an empty pdmNo= parameter, so the value is concatenated straight onto the string.
     */
    public static String countUrl = Config.Base_Url_Phone_API_2+"api/users/getPoints?pdmNo=";
    public static String orderbook = "order/checkBookingReview?bookingNo=";
    public static String alternateBusesUrl = Config.Base_Url_Phone_API_2+"api/schedule/offeredAlternateBussesWithDBD?Departure=";
    public static String notifi_refund = "order/checkBookingReview?bookingNo=";
    public static String getspecialAdds = Config.Base_Url_Phone_API_2+"api/ad/getSpecial";
    /**
     * Built once at class initialisation; changing SERVER_DOMAIN's property later does not update
     * this or versionUrl.
     */
    public static String settingUrl = SERVER_DOMAIN + "settings/getAppSetting?pId=1";
    public static String versionUrl = SERVER_DOMAIN + "settings/getVersion1?PlatformID=1&userID=";
}
