/*
 * Builds the request addresses and form-field maps the app uses to talk to its ticketing backend.
 * Most public methods return a finished GET URL: a fixed base URL, usually the shared handler
 * ending in '?', then a "Method=" operation name, then key=value pairs joined by "&". The rest
 * return a Hashtable of form fields keyed by the same constants, for a caller to send alongside a
 * URL from another method. Caller text goes through enc before joining, while int arguments and
 * constant tokens are appended raw. The class keeps no mutable state, and the private base-URL
 * helpers ignore their Context argument and return constants.
 */
package com.valreza.ticketing.webservices;

import android.content.Context;

import com.valreza.ticketing.utils.Config;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Map;

/**
 * Every member is static and stateless, so callers use the class name directly and any thread may
 * call any method.
 */
public class WebServices {

    /**
     * Constants ending in '=' are written straight in front of an encoded value, while bare names
     * either serve as operation names after METHOD, are joined to a value through EQUAL, or become
     * keys in the form-field maps.
     */
    private static final String ADDJAZZ = "AddJazz";
    private static final String ADDRESS_S = "address";
    private static final String AMOUNT = "Amount=1";
    /**
     * Separator placed between every pair of query parameters; the first pair follows the '?' of
     * the base URL or the METHOD pair without one.
     */
    private static final String AND = "&";
    private static final String ARRI = "ARRI=";
    private static final String ARRIVAL = "Arrival";
    private static final String ARRIVALID = "ARRIVALID=";
    private static final String ARRIVAL_SEQ = "ARRIVAL_SEQ=";
    private static final String BOOKDATES = "BookDates";
    private static final String BOOKINGS = "Bookings";
    private static final String BOOKING_DETAILS = "BookingDTLs";
    private static final String BOOKING_DETAILS2 = "BookingDTLs2";
    private static final String BOOKM_CODE = "BOOKM_CODE=";
    private static final String BOOKM_TERMINAL = "BOOKM_TERMINAL=";
    private static final String BOOK_TICKET = "BookTicket";
    private static final String BUSDATE = "BUSDATE=";
    private static final String BUSROUTE = "BUSROUTE=";
    private static final String BUSTIME = "BUSTIME=";
    private static final String BUS_TYPE = "BUSTYPE=";
    private static final String BUY_TICKET = "BookTicket1";
    private static final String CALLER = "Caller";
    private static final String CANCELBOOKING = "CancelBooking";
    private static final String CANCELTICKET = "CancelTicket";
    private static final String CARGO_TRACK = "CargoTrack";
    private static final String CCNIC = "CCNIC=";
    private static final String CELLCHECK = "CellCheck";
    private static final String CELL_S = "cell";
    private static final String CLASS = "Class";
    private static final String CMAIL = "cMail=";
    private static final String CMOBILE = "CMobile=";
    private static final String CNAME = "CName=";
    private static final String CNIC_S = "cnic";
    private static final String CODE_S = "ticketcode";
    private static final String COMPLAIN_EMAIL = "UEmail";
    private static final String COMPLAIN_NAME = "UName";
    private static final String COMPLAIN_PDMNO = "pDM_NO";
    private static final String COMPLAIN_PHONE = "UPhone";
    private static final String COMPLAIN_REMARKS = "CRemarks";
    private static final String COMPLAIN_TERMINAL = "TERMINAL";
    private static final String COMPLAIN_UTYPE = "UType";
    private static final String CONFIRM_USER = "ConfirmUser";
    private static final String CONSIGNMENT = "consignment=";
    private static final String CUSTOMER_ID = "CustomerID=";
    /**
     * Bare "Date" is joined with EQUAL in BUS_DEPARTURE_ARRIVAL_DATE_URL, which is different from
     * BUSDATE= used by the departure and full-bus builders.
     */
    private static final String DATE = "Date";
    private static final String DATE_S = "ticketdate";
    private static final String DELCARD = "DelCard";
    private static final String DEPART = "DEPART=";
    /**
     * "Departure" does double duty: after METHOD it names the departure-list operation, and
     * followed by EQUAL it is the departure key in the arrival, offered-bus, seat and ticket URLs
     * and in ATTRIBUTE_ARRIVAL.
     */
    private static final String DEPARTURE = "Departure";
    private static final String DEPARTUREID = "DEPARTUREID=";
    private static final String DEPARTURE_SEQ = "DEPARTURE_SEQ=";
    private static final String DEPARTURE_TIME = "DEPARTURE_TIME=";
    private static final String DEPART_TIME = "DepartingOn";
    private static final String DID = "DID=";
    private static final String DOB_S = "dob";
    private static final String EMAIL = "email=";
    private static final String EMAIL_ADDRESS = "EMAIL=";
    private static final String EMAIL_S = "email";
    private static final String EQUAL = "=";
    private static final String EYEBALLS = "EYEBALLS";
    private static final String FARE = "FARE=";
    private static final String GENDERS = "GENDERS=";
    private static final String GENDER_S = "gender";
    private static final String GET_BUS_SEATS = "getBusSeats";
    private static final String HISTORRY = "TicketHistory";
    private static final String INFO = "Info=1";
    private static final String JAZZCASH = "jazzcash";
    private static final String JAZZ_NO = "Jazz_NO=";
    private static final String LOCATION_ARR = "LocationArr";
    private static final String LOCATION_DEP = "LocationDep";
    private static final String LOGINNEW = "LoginNew";
    private static final String LTOTAL = "LTOTAL=";
    /**
     * Prefix of the operation selector in the URL builders; METHOD_COUNT below is the same key
     * without '=', used as a map key where the operation travels as a form field.
     */
    private static final String METHOD = "Method=";
    private static final String METHOD_COUNT = "Method";
    private static final String METHOD_LOGIN = "LoginMem";
    private static final String MOBILE = "mobile=";
    private static final String NAME_S = "name";
    private static final String OFFERED_BUSES = "OfferedBuses";
    private static final String OS = "OS=";
    private static final String PASSWORD = "pDM_PASWD";
    private static final String PASS_NEW = "PassNew";
    private static final String PASS_OLD = "PassOld";
    private static final String PASS_S = "pass";
    private static final String PAY = "Pay";
    private static final String PAYDM = "PayDM";
    private static final String PAYJAZZ = "PayJazz";
    private static final String PAYJAZZDM = "PayJazzDM";
    private static final String PBOOKCODE = "PBOOKCODE=";
    /**
     * PDM_NO_CHANGE, PD_NO_S, PHONE_NUMBER and COMPLAIN_PDMNO all hold "pDM_NO"; URL builders join
     * PDM_NO_CHANGE with EQUAL, while the maps use the others as keys, so changing one spelling
     * leaves the rest untouched.
     */
    private static final String PDM_NO_CHANGE = "pDM_NO";
    private static final String PD_NO_S = "pDM_NO";
    private static final String PHONE_NUMBER = "pDM_NO";
    private static final String PIN = "PIN";
    private static final String PLATFORM = "PLATFORM=";
    private static final String PLATFORM_S = "platform";
    private static final String PMOBILENO = "PMOBILENO=";
    private static final String PMOBILENO_JAZZCAH = "PMOBILENO";
    private static final String P_NUM = "p_Num=";
    private static final String QTY = "QTY=";
    private static final String RECEIPTS = "Receipts";
    private static final String RECURRENCES_ID = "recurrence_id=";
    /**
     * RECURRENCE_ID (upper case) is used by DELETE_CARD and DEFAULT_CARD_TRANS, whereas
     * RECURRENCES_ID (lower case) is used by CONFIRM_CREDIT_CARD_TRANS and REBUY_TICKET; the two
     * spellings are separate keys on the wire.
     */
    private static final String RECURRENCE_ID = "RECURRENCE_ID=";
    private static final String RESERVATIONDATE = "RESERVATIONDATE=";
    private static final String RETURN = "Return";
    private static final String RETURN_ON = "ReturningOn";
    private static final String ROT = "ROT=";
    private static final String ROUTE = "ROUTE=";
    private static final String RTOTAL = "RTOTAL=";
    private static final String RTYPE = "RTYPE=";
    private static final String SCHEDULE_CODE = "SCHEDULE_CODE=";
    private static final String SEATS = "SEATS=";
    private static final String SEAT_S = "seat";
    private static final String SENDMAIL = "SendMail2";
    private static final String SETDEFAULT = "SetDefault";
    private static final String SIGNUP_USER = "SignupUser";
    private static final String TCODE = "TCODE=";
    private static final String TERMINAL_S = "terminal";
    private static final String TICKET_NUMBER = "TicketNo=";
    private static final String TIMECODE = "TIMECODE=";
    private static final String TOP_UP_AMOUNT = "AMOUNT=";
    private static final String TOP_UP_AMOUNT_JAZZ = "AMOUNT";
    private static final String TOP_UP_PDMNO = "pDM_NO=";
    private static final String TOP_UP_UTYPE = "UTYPE=";
    private static final String TRACKCODE = "trackcode=";
    private static final String TRACK_DETAILS = "TrackDTLs";
    private static final String TRACK_NOTIFY = "TrackNotify";
    private static final String UID = "UID";
    private static final String UNAVAILABLE = "UNAVAILABLE";
    private static final String UPDATE_PASS = "UpdatePass";
    private static final String UPDATE_PROFILE = "UpdateProfile";
    private static final String USERNAME = "username=";
    private static final String USER_TYPE = "UTYPE=";
    /**
     * Used both as a bare map key and, joined with EQUAL, as the UTYPE pair in PAYMENT_POINT_URL;
     * TOP_UP_UTYPE and USER_TYPE carry the same text with '=' already attached.
     */
    private static final String USER_TYPE_CANCEL = "UTYPE";
    private static final String VERSION_CODE = "VerCode";
    private static final String VERSION_NAME = "VerName";

    /**
     * Percent-encodes one value for a query string; String.valueOf turns a null argument into the
     * four letters "null" instead of throwing, so a missing value is sent as that text.
     */
    private static String enc(String value) {
        try {
            // URLEncoder writes spaces as '+', so '+' is swapped for %20; a literal plus in the
            // input was already turned into %2B and survives, e.g. "A B+C" becomes "A%20B%2BC".
            return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this fallback returning the
            // raw text is not expected to run.
            return String.valueOf(value);
        }
    }

    /**
     * Each private base helper returns a constant string; the trim and space replacement act on a
     * literal, so the result never depends on the Context argument, hence the suppressed lint
     * warning.
     */
    @SuppressWarnings("SameReturnValue")
    private static String get_Server_Payment_Rebuy_Url(Context context) {
        return "https://" + ("mobile.coachline.example/ReBuyTicket.aspx?").trim().replace(" ", "%20");
    }

    /**
     * Base of the page URL built by CREDIT_CARD; parameters follow the '?' directly with no Method
     * pair.
     */
    @SuppressWarnings("SameReturnValue")
    private static String get_Server_SignUP_Url(Context context) {
        return "https://" + ("mobile.coachline.example/Signup.aspx?").trim().replace(" ", "%20");
    }

    /**
     * Shared handler base used by almost every builder and returned as is by BASE_URL; its
     * trailing '?' lets METHOD follow without a separator.
     */
    @SuppressWarnings("SameReturnValue")
    private static String get_Server_Base_Url_OpenAshx(Context context) {
        return "https://" + ("mobile.coachline.example/API.ashx?").trim().replace(" ", "%20");
    }

    /**
     * Returned unchanged by BASE_STANDARD; unlike the other bases it has no trailing '?', so
     * nothing here appends parameters to it.
     */
    @SuppressWarnings("SameReturnValue")
    private static String get_Server_Base_Url_Fly_High(Context context) {
        return "https://" + ("mobile.coachline.example/https://203.0.113.10/starter/asmis/api").trim().replace(" ", "%20");
    }

    /**
     * Base for WEB_URL and WEB_URL_MEMBER, which add their first pair right after its '?'.
     */
    @SuppressWarnings("SameReturnValue")
    private static String get_Server_Base_Url_Buy_Ticket(Context context) {
        return "https://" + ("mobile.coachline.example/BuyTicket.aspx?").trim().replace(" ", "%20");
    }

    /**
     * Base for ADD_CARD only.
     */
    @SuppressWarnings("SameReturnValue")
    private static String get_Server_Base_Url_Payment(Context context) {
        return "https://" + ("mobile.coachline.example/Register.aspx?").trim().replace(" ", "%20");
    }

    /**
     * Base for TOP_UP_CARD only.
     */
    @SuppressWarnings("SameReturnValue")
    private static String get_Server_Base_Url_Top_Up(Context context) {
        return "https://" + ("mobile.coachline.example/Topup.aspx?").trim().replace(" ", "%20");
    }

    /*Cargo service base Url*/
    public static final String Fastex_Base_Url = "https://cargo.example/api/cargo/";


    /*mobile-app basic Url Api*/
    public static String LOGIN_USER(Context context) {
        // The URL names only the LoginMem operation and carries no credentials; the phone-number
        // and password fields exist as map entries from ATTRIBUTE_LOGIN_USER.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + METHOD_LOGIN).trim().replace(" ", "%20");
    }

    /**
     * Hashtable refuses null values, so a null number or password throws NullPointerException
     * here; values are stored unencoded under "pDM_NO" and "pDM_PASWD".
     */
    public static Map<String, String> ATTRIBUTE_LOGIN_USER(String pDM_NO_S, String password) {
        Map<String, String> attribute_login_user = new Hashtable<>();
        attribute_login_user.put(PD_NO_S, pDM_NO_S);
        attribute_login_user.put(PASSWORD, password);
        return attribute_login_user;
    }

    public static String BOOKING_USER(Context context, String pDM_NO_S) {
        // Example: pDM_NO_S "12 34" yields the shared base followed by
        // Method=Bookings&pDM_NO=12%2034.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + BOOKINGS + AND + PDM_NO_CHANGE + EQUAL + enc(pDM_NO_S)).trim().replace(" ", "%20");
    }

    public static String _USER_GUEST_OR_MEMBER_INFO(Context context, String pBOOKCODE, String pphoneNumber) {
        // Identical to LOGIN_USER_FOR_PRE_BOOKING except that it calls the BookingDTLs2 operation
        // instead of BookingDTLs.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + BOOKING_DETAILS2 + AND + PBOOKCODE + enc(pBOOKCODE) + AND + PMOBILENO + enc(pphoneNumber)).trim().replace(" ", "%20");
    }

    public static String LOGIN_USER_FOR_PRE_BOOKING(Context context, String pBOOKCODE, String pphoneNumber) {
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + BOOKING_DETAILS + AND + PBOOKCODE + enc(pBOOKCODE) + AND + PMOBILENO + enc(pphoneNumber)).trim().replace(" ", "%20");
    }


    /*mobile-app basic Url Api*/
    public static String BUS_DEPARTURE_URL(Context context, String busDate, int rType, String pDM_NO_S) {
        // rType is an int appended raw, so 2 gives RTYPE=2; with pDM_NO_S "55" and busDate "X Y"
        // the tail reads Method=Departure&RTYPE=2&pDM_NO=55&BUSDATE=X%20Y.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + DEPARTURE + AND + RTYPE + rType + AND + PDM_NO_CHANGE + EQUAL + enc(pDM_NO_S) + AND + BUSDATE + enc(busDate)).trim().replace(" ", "%20");
    }

    public static String BUS_ARRIVAL_URL(Context context, String departure) {
        // Sends a single Departure pair; the departure text is encoded, so names with spaces or
        // '&' stay within one parameter.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + ARRIVAL + AND + DEPARTURE + EQUAL + enc(departure)).trim().replace(" ", "%20");
    }

    public static String BUS_DEPARTURE_ARRIVAL_DATE_URL(Context context, String departure, String arrival, String busDate) {
        // Method=OfferedBuses followed by Departure, Arrival and Date pairs, each built as bare
        // key plus EQUAL plus encoded value.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + OFFERED_BUSES + AND + DEPARTURE + EQUAL + enc(departure) + AND + ARRIVAL + EQUAL + enc(arrival) + AND + DATE + EQUAL + enc(busDate)).trim().replace(" ", "%20");
    }

    public static String BUS_BUY_TICKET_URL(Context context, String reservationDate, String scheduleCode, int departureSeq, int arrivalSeq, String route, int busType, String departure, String arrival, int tcode) {
        // Asks the getBusSeats operation for seats; departureSeq, arrivalSeq, busType and tcode
        // are ints written as plain digits, while the string arguments are encoded.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + GET_BUS_SEATS + AND + RESERVATIONDATE + enc(reservationDate) + AND + SCHEDULE_CODE + enc(scheduleCode) + AND + DEPARTURE_SEQ + departureSeq + AND + ARRIVAL_SEQ + arrivalSeq + AND + ROUTE + enc(route) + AND + BUS_TYPE + busType + AND + DEPARTURE + EQUAL + enc(departure) + AND + ARRIVAL + EQUAL + enc(arrival) + AND + TCODE + tcode).trim().replace(" ", "%20");
    }


    /*Ticket purchase Url Api*/
    public static String BUY_TICKET_URL(Context context, String reservationDate, String departureTime, String scheduleCode, String timeCode, String route, String departureId, String arrivalId, String departure, String arrival, String fare, String seats, String quantity, String genders, String arri, String departure_t, String rot, String cName, String cPhoneNumber, String cCnic, String pDM_NO_S, int lTotal, int rTotal) {
        // Method=BookTicket1 with the trip, seat and passenger fields in a fixed order;
        // departureTime goes to DEPARTURE_TIME but departure_t goes to DEPART and arri to ARRI,
        // and lTotal and rTotal are appended raw as ints.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + BUY_TICKET + AND + RESERVATIONDATE + enc(reservationDate) + AND + DEPARTURE_TIME + enc(departureTime) + AND + SCHEDULE_CODE + enc(scheduleCode) + AND + TIMECODE + enc(timeCode) + AND + ROUTE + enc(route) + AND + DEPARTUREID + enc(departureId) + AND + ARRIVALID + enc(arrivalId) + AND + DEPARTURE + EQUAL + enc(departure) + AND + ARRIVAL + EQUAL + enc(arrival) + AND + SEATS + enc(seats) + AND + QTY + enc(quantity) + AND + GENDERS + enc(genders) + AND + ARRI + enc(arri) + AND + DEPART + enc(departure_t) + AND + ROT + enc(rot) + AND + FARE + enc(fare) + AND + CNAME + enc(cName) + AND + CMOBILE + enc(cPhoneNumber) + AND + CCNIC + enc(cCnic) + AND + PDM_NO_CHANGE + EQUAL + enc(pDM_NO_S) + AND + LTOTAL + lTotal + AND + RTOTAL + rTotal).trim().replace(" ", "%20");
    }


    /*User PreBooking From a App*/
    public static String BOOK_TICKET_URL(Context context, String reservationDate, String departureTime, String scheduleCode, String timeCode, String route, String departureId, String arrivalId, String departure, String arrival, String fare, String seats, String quantity, String genders, String arri, String departure_t, String rot, String cName, String cPhoneNumber, String cCnic, String pDM_NO_S, int lTotal, int rTotal) {
        // Takes exactly the same arguments as BUY_TICKET_URL and emits the same pairs in the same
        // order; only the operation name differs, BookTicket instead of BookTicket1.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + BOOK_TICKET + AND + RESERVATIONDATE + enc(reservationDate) + AND + DEPARTURE_TIME + enc(departureTime) + AND + SCHEDULE_CODE + enc(scheduleCode) + AND + TIMECODE + enc(timeCode) + AND + ROUTE + enc(route) + AND + DEPARTUREID + enc(departureId) + AND + ARRIVALID + enc(arrivalId) + AND + DEPARTURE + EQUAL + enc(departure) + AND + ARRIVAL + EQUAL + enc(arrival) + AND + SEATS + enc(seats) + AND + QTY + enc(quantity) + AND + GENDERS + enc(genders) + AND + ARRI + enc(arri) + AND + DEPART + enc(departure_t) + AND + ROT + enc(rot) + AND + FARE + enc(fare) + AND + CNAME + enc(cName) + AND + CMOBILE + enc(cPhoneNumber) + AND + CCNIC + enc(cCnic) + AND + PDM_NO_CHANGE + EQUAL + enc(pDM_NO_S) + AND + LTOTAL + lTotal + AND + RTOTAL + rTotal).trim().replace(" ", "%20");
    }


    public static String BUY_TICKET_URL_GUEST(Context context, String reservationDate, String departureTime, String scheduleCode, String timeCode, String route, String departureId, String arrivalId, String departure, String arrival, String fare, String seats, String quantity, String genders, String arri, String departure_t, String rot, String cName, String cPhoneNumber) {
        // Same pairs as BOOK_TICKET_URL up to CMobile, also under Method=BookTicket, but CCNIC
        // gets the fixed digits 0000 and no pDM_NO, LTOTAL or RTOTAL pairs are sent.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + BOOK_TICKET + AND + RESERVATIONDATE + enc(reservationDate) + AND + DEPARTURE_TIME + enc(departureTime) + AND + SCHEDULE_CODE + enc(scheduleCode) + AND + TIMECODE + enc(timeCode) + AND + ROUTE + enc(route) + AND + DEPARTUREID + enc(departureId) + AND + ARRIVALID + enc(arrivalId) + AND + DEPARTURE + EQUAL + enc(departure) + AND + ARRIVAL + EQUAL + enc(arrival) + AND + SEATS + enc(seats) + AND + QTY + enc(quantity) + AND + GENDERS + enc(genders) + AND + ARRI + enc(arri) + AND + DEPART + enc(departure_t) + AND + ROT + enc(rot) + AND + FARE + enc(fare) + AND + CNAME + enc(cName) + AND + CMOBILE + enc(cPhoneNumber) + AND + CCNIC + "0000").trim().replace(" ", "%20");
    }


    /*mobile Web Url Api*/
    public static String WEB_URL(Context context, String pBOOKCODE, String phoneNumber, String email) {
        // Builds a page URL with no Method pair; PLATFORM is always Android and the string ends
        // with "pDM_NO=" carrying an empty value.
        return (get_Server_Base_Url_Buy_Ticket(context) + PBOOKCODE + enc(pBOOKCODE) + AND + PMOBILENO + enc(phoneNumber) + AND + EMAIL_ADDRESS + enc(email) + AND + PLATFORM + "Android" + AND + PDM_NO_CHANGE + EQUAL).trim().replace(" ", "%20");
    }

    public static String WEB_URL_MEMBER(Context context, String pDM_NO_S, String pBOOKCODE, String phoneNumber, String email) {
        // Member form of WEB_URL: pDM_NO comes first with the encoded number and the URL ends with
        // PLATFORM=Android instead of an empty pDM_NO pair.
        return (get_Server_Base_Url_Buy_Ticket(context) + PDM_NO_CHANGE + EQUAL + enc(pDM_NO_S) + AND + PBOOKCODE + enc(pBOOKCODE) + AND + PMOBILENO + enc(phoneNumber) + AND + EMAIL_ADDRESS + enc(email) + AND + PLATFORM + "Android").trim().replace(" ", "%20");
    }


    /*mobile-app basic Url Api*/
    public static String BUS_DATE_URL(Context context) {
        // Takes no parameters beyond Method=BookDates.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + BOOKDATES).trim().replace(" ", "%20");
    }

    /*Card registration page Url*/
    public static String ADD_CARD(Context context, String customerID, String cname, String cmobile) {
        // Customer fields are encoded, then the fixed pairs Amount=1 and Info=1 are appended as
        // literal text.
        return (get_Server_Base_Url_Payment(context) + CUSTOMER_ID + enc(customerID) + AND + CNAME + enc(cname) + AND + CMOBILE + enc(cmobile) + AND + AMOUNT + AND + INFO).trim().replace(" ", "%20");
    }

    public static String UPDATE_USER(Context context, String pDM_No, String userName, String mobile, String email, String uType) {
        // Method=UpdateProfile using lower-case username=, mobile= and email= keys, then UTYPE=
        // with the encoded user type.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + UPDATE_PROFILE + AND + PDM_NO_CHANGE + EQUAL + enc(pDM_No) + AND + USERNAME + enc(userName) + AND + MOBILE + enc(mobile) + AND + EMAIL + enc(email) + AND + USER_TYPE + enc(uType)).trim().replace(" ", "%20");
    }

    public static String DELETE_CARD(Context context, String rId) {
        // Sends the card id under the upper-case RECURRENCE_ID= key.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + DELCARD + AND + RECURRENCE_ID + enc(rId)).trim().replace(" ", "%20");
    }

    public static String DEFAULT_CARD_TRANS(Context context, String rId, String pDM_NO_S) {
        // Method=SetDefault with the same upper-case recurrence key as DELETE_CARD plus the member
        // number.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + SETDEFAULT + AND + RECURRENCE_ID + enc(rId) + AND + PDM_NO_CHANGE + EQUAL + enc(pDM_NO_S)).trim().replace(" ", "%20");
    }

    public static String HISTORY(Context context, String pDM_NO_S) {
        // The HISTORRY constant holds the operation name TicketHistory.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + HISTORRY + AND + PDM_NO_CHANGE + EQUAL + enc(pDM_NO_S)).trim().replace(" ", "%20");
    }

    public static String RECEIPT(Context context, String pDM_NO_S) {
        // Same shape as HISTORY, selecting the Receipts operation for the member number.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + RECEIPTS + AND + PDM_NO_CHANGE + EQUAL + enc(pDM_NO_S)).trim().replace(" ", "%20");
    }

    public static String CONFIRM_CREDIT_CARD_TRANS(Context context, String pDM_NO, String recurrence_id, String pBOOKCODE, String pMobile) {
        // Method=Pay with the lower-case recurrence_id= key, booking code and mobile, ending with
        // PLATFORM=Android.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + PAY + AND + PDM_NO_CHANGE + EQUAL + enc(pDM_NO) + AND + RECURRENCES_ID + enc(recurrence_id) + AND + PBOOKCODE + enc(pBOOKCODE) + AND + PMOBILENO + enc(pMobile) + AND + PLATFORM + "Android").trim().replace(" ", "%20");
    }

    public static String CHANGE_PASSWORD(Context context) {
        // Like LOGIN_USER, the URL only names the UpdatePass operation; old and new passwords are
        // in the map built next.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + UPDATE_PASS).trim().replace(" ", "%20");
    }

    /**
     * Stores the four values unencoded; any null argument makes Hashtable throw
     * NullPointerException.
     */
    public static Map<String, String> ATTRIBUTE_CHANGE_PASSWORD(String pDM_NO_S, String oldPass, String newPass, String uType) {
        Map<String, String> attribute_password = new Hashtable<>();
        attribute_password.put(PD_NO_S, pDM_NO_S);
        attribute_password.put(PASS_OLD, oldPass);
        attribute_password.put(PASS_NEW, newPass);
        attribute_password.put(USER_TYPE_CANCEL, uType);
        return attribute_password;
    }

    public static String FORGOT_PASSWORD(String pdm_no_from) {
        // Built from Config's base rather than the Context helpers, and without the whole-URL trim
        // and space replacement; trim is called on the argument first, so a null pdm_no_from
        // throws NullPointerException instead of being sent as "null".
        return Config.Base_Url_Phone_API_2 + "api/users/forgotPassword?APIKEY=YOUR_API_KEY&dWalletNo=" + enc(pdm_no_from.trim());
    }

    public static String PAYMENT_POINT_URL(Context context, String pDM_NO_S, String pBOOKM_CODE, String pphoneNumber, String uType) {
        // Method=PayDM; the user type is joined through USER_TYPE_CANCEL plus EQUAL, which yields
        // the same UTYPE= text the other builders use.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + PAYDM + AND + PDM_NO_CHANGE + EQUAL + enc(pDM_NO_S) + AND + BOOKM_CODE + enc(pBOOKM_CODE) + AND + PMOBILENO + enc(pphoneNumber) + AND + USER_TYPE_CANCEL + EQUAL + enc(uType) + AND + PLATFORM + "Android").trim().replace(" ", "%20");
    }

    public static String DELETE_URL(Context context, String pDM_NO_S, String pBOOKM_CODE, String pBOOKM_TERMINAL) {
        // Method=CancelBooking identifying the booking by member number, booking code and booking
        // terminal.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + CANCELBOOKING + AND + PDM_NO_CHANGE + EQUAL + enc(pDM_NO_S) + AND + BOOKM_CODE + enc(pBOOKM_CODE) + AND + BOOKM_TERMINAL + enc(pBOOKM_TERMINAL)).trim().replace(" ", "%20");
    }

    public static String EMAIL_SEND(Context context, String cmail, String ticketNo) {
        // Method=SendMail2 with the address under cMail= and the ticket number under TicketNo=.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + SENDMAIL + AND + CMAIL + enc(cmail) + AND + TICKET_NUMBER + enc(ticketNo)).trim().replace(" ", "%20");
    }

    public static String USER_ON_SCREEN(Context context, String deviceId) {
        // Method=EYEBALLS reports the device id with OS fixed to Android.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + EYEBALLS + AND + DID + enc(deviceId) + AND + OS + "Android").trim().replace(" ", "%20");
    }

    public static String USER_CLICK_FULL_BUS(Context context, String deviceId, String date, String time, String route) {
        // Arguments arrive as date then time, but the query writes BUSTIME before BUSDATE;
        // parameter order does not change how the values are read by key.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + UNAVAILABLE + AND + DID + enc(deviceId) + AND + OS + "Android" + AND + BUSTIME + enc(time) + AND + BUSDATE + enc(date) + AND + BUSROUTE + enc(route)).trim().replace(" ", "%20");
    }

    public static String CONFIRM_JAZZ_CASH_TRANS(Context context, String pBOOKCODE, String pMobile) {
        // The pDM_NO key is followed by EQUAL and then directly by AND, so the query contains
        // "pDM_NO=&PBOOKCODE=..." with an empty member number.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + PAYJAZZ + AND + PDM_NO_CHANGE + EQUAL + AND + PBOOKCODE + enc(pBOOKCODE) + AND + PMOBILENO + enc(pMobile) + AND + PLATFORM + "Android").trim().replace(" ", "%20");
    }

    public static String CONFIRM_JAZZ_CASH_TRANS_MEMBER(Context context, String pDM_NO_S, String pBOOKCODE, String pMobile) {
        // Same as CONFIRM_JAZZ_CASH_TRANS but with the member number filled in after pDM_NO=.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + PAYJAZZ + AND + PDM_NO_CHANGE + EQUAL + enc(pDM_NO_S) + AND + PBOOKCODE + enc(pBOOKCODE) + AND + PMOBILENO + enc(pMobile) + AND + PLATFORM + "Android").trim().replace(" ", "%20");
    }

    public static String ADD_JAZZ_CASH(Context context, String pDM_NO_S, String pJazz_NO) {
        // Method=AddJazz linking the number under Jazz_NO= to the member.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + ADDJAZZ + AND + PDM_NO_CHANGE + EQUAL + enc(pDM_NO_S) + AND + JAZZ_NO + enc(pJazz_NO)).trim().replace(" ", "%20");
    }

    public static String CARGO_TRACK(Context context, String consignment, String trackcode, int p_Num) {
        // Inside this method the identifier CARGO_TRACK resolves to the string constant, because
        // Java keeps field and method names apart; p_Num is appended as plain digits.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + CARGO_TRACK + AND + CONSIGNMENT + enc(consignment) + AND + TRACKCODE + enc(trackcode) + AND + P_NUM + p_Num).trim().replace(" ", "%20");
    }

    public static String CARGO_TRACK_DETAILS(Context context, String consignment, String trackcode, int p_Num) {
        // Same pairs as CARGO_TRACK, aimed at the TrackDTLs operation.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + TRACK_DETAILS + AND + CONSIGNMENT + enc(consignment) + AND + TRACKCODE + enc(trackcode) + AND + P_NUM + p_Num).trim().replace(" ", "%20");
    }

    public static String BACKSERVICE_DETAILS(Context context, String consignment, String trackcode) {
        // Method=TrackNotify with consignment and track code but no p_Num.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + TRACK_NOTIFY + AND + CONSIGNMENT + enc(consignment) + AND + TRACKCODE + enc(trackcode)).trim().replace(" ", "%20");
    }

    public static String REBUY_TICKET(Context context, String pDM_NO_S, String recurrence_id, String pBOOKCODE, String pMobile, String email) {
        // Uses the rebuy page base with no Method pair; the recurrence key is the lower-case form
        // and the email goes under EMAIL=.
        return (get_Server_Payment_Rebuy_Url(context) + PDM_NO_CHANGE + EQUAL + enc(pDM_NO_S) + AND + RECURRENCES_ID + enc(recurrence_id) + AND + PBOOKCODE + enc(pBOOKCODE) + AND + PMOBILENO + enc(pMobile) + AND + EMAIL_ADDRESS + enc(email) + AND + PLATFORM + "Android").trim().replace(" ", "%20");
    }

    public static String SIGNUP_MEMBER(Context context) {
        // Despite its name it selects the CellCheck operation; the fields come from
        // ATTRIBUTE_SIGNUP_MEMBER.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + CELLCHECK).trim().replace(" ", "%20");
    }

    public static String SIGNUP_STANDARD(Context context) {
        // Selects SignupUser; the registration fields are in the map from ATTRIBUTE_STANDARD_USER.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + SIGNUP_USER).trim().replace(" ", "%20");
    }

    /**
     * Two entries keyed "cell" and "cnic"; either value being null throws NullPointerException.
     */
    public static Map<String, String> ATTRIBUTE_SIGNUP_MEMBER(String cell, String cnic) {
        Map<String, String> attribute_signup_member = new Hashtable<>();
        attribute_signup_member.put(CELL_S, cell);
        attribute_signup_member.put(CNIC_S, cnic);
        return attribute_signup_member;
    }

    public static String JAZZ_CASH(Context context) {
        // Selects the PayJazzDM operation with no further query pairs.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + PAYJAZZDM).trim().replace(" ", "%20");
    }

    /**
     * dob has every '/' removed, so "1/2/3" is stored as "123"; a null dob throws before the map
     * is filled, and the wallet number is stored under the "jazzcash" key.
     */
    public static Map<String, String> ATTRIBUTE_JAZZ_CASH(String name, String cell, String cnic, String gender, String email, String dob, String address, String platform, String password, String jcash_number) {
        Map<String, String> attribute_jazz_cash = new Hashtable<>();
        attribute_jazz_cash.put(NAME_S, name);
        attribute_jazz_cash.put(CELL_S, cell);
        attribute_jazz_cash.put(CNIC_S, cnic);
        attribute_jazz_cash.put(GENDER_S, gender);
        attribute_jazz_cash.put(EMAIL_S, email);
        attribute_jazz_cash.put(DOB_S, dob.replace("/", ""));
        attribute_jazz_cash.put(ADDRESS_S, address);
        attribute_jazz_cash.put(PLATFORM_S, platform);
        attribute_jazz_cash.put(PASS_S, password);
        attribute_jazz_cash.put(JAZZCASH, jcash_number);
        return attribute_jazz_cash;
    }

    /**
     * Same fields as ATTRIBUTE_JAZZ_CASH minus the wallet number.
     */
    public static Map<String, String> ATTRIBUTE_STANDARD_USER(String name, String cell, String cnic, String gender, String email, String dob, String address, String platform, String password) {
        Map<String, String> attribute_standard_user = new Hashtable<>();
        // Only the name is trimmed and has spaces written as %20, so " A B " is stored as "A%20B";
        // the other fields are stored as given apart from the slashes removed from dob.
        attribute_standard_user.put(NAME_S, name.trim().replace(" ", "%20"));
        attribute_standard_user.put(CELL_S, cell);
        attribute_standard_user.put(CNIC_S, cnic);
        attribute_standard_user.put(GENDER_S, gender);
        attribute_standard_user.put(EMAIL_S, email);
        attribute_standard_user.put(DOB_S, dob.replace("/", ""));
        attribute_standard_user.put(ADDRESS_S, address);
        attribute_standard_user.put(PLATFORM_S, platform);
        attribute_standard_user.put(PASS_S, password);
        return attribute_standard_user;
    }

    /**
     * Selects the LoginNew operation; credentials travel in the map from
     * ATTRIBUTE_LOGIN_MEMBER_CARD.
     */
    public static String LOGIN_MEMBER_CARD(Context context) {
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + LOGINNEW).trim().replace(" ", "%20");
    }

    /**
     * The username argument is stored under the "cell" key, next to "pass" and "cnic".
     */
    public static Map<String, String> ATTRIBUTE_LOGIN_MEMBER_CARD(String username, String pass, String cnic) {
        Map<String, String> attribute_member_passenger = new Hashtable<>();
        attribute_member_passenger.put(CELL_S, username);
        attribute_member_passenger.put(PASS_S, pass);
        attribute_member_passenger.put(CNIC_S, cnic);
        return attribute_member_passenger;
    }

    public static String CREDIT_CARD(Context context, String name, String cell, String cnic, String gender, String email, String dob, String address, String platform, String pass) {
        // Puts the same nine registration fields that ATTRIBUTE_STANDARD_USER stores into the
        // signup page query, each encoded, with slashes removed from dob before encoding.
        return (get_Server_SignUP_Url(context) + NAME_S + EQUAL + enc(name) + AND + CELL_S + EQUAL + enc(cell) + AND + CNIC_S + EQUAL + enc(cnic) + AND + GENDER_S + EQUAL + enc(gender) + AND + EMAIL_S + EQUAL + enc(email) + AND + DOB_S + EQUAL + enc(dob.replace("/", "")) + AND + ADDRESS_S + EQUAL + enc(address) + AND + PLATFORM_S + EQUAL + enc(platform) + AND + PASS_S + EQUAL + enc(pass)).trim().replace(" ", "%20");
    }

    public static String CANCEL_TICKET(Context context) {
        // Selects CancelTicket; the ticket details go in the map from ATTRIBUTE_CANCEL_TICKET.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + CANCELTICKET).trim().replace(" ", "%20");
    }

    /**
     * Keys are ticketcode, ticketdate, terminal, seat, pDM_NO and UTYPE, each value stored
     * unencoded.
     */
    public static Map<String, String> ATTRIBUTE_CANCEL_TICKET(String ticketcode, String date, String terminal, String seat, String pDM_NO_S, String utype) {
        Map<String, String> attribute_cancel_ticket = new Hashtable<>();
        attribute_cancel_ticket.put(CODE_S, ticketcode);
        attribute_cancel_ticket.put(DATE_S, date);
        attribute_cancel_ticket.put(TERMINAL_S, terminal);
        attribute_cancel_ticket.put(SEAT_S, seat);
        attribute_cancel_ticket.put(PD_NO_S, pDM_NO_S);
        attribute_cancel_ticket.put(USER_TYPE_CANCEL, utype);
        return attribute_cancel_ticket;
    }

    /*Verify User*/
    public static String VERIFY_STANDARD(Context context) {
        // Selects ConfirmUser; the PIN and user id come from ATTRIBUTE_VERIFY_STANDARD.
        return (get_Server_Base_Url_OpenAshx(context) + METHOD + CONFIRM_USER).trim().replace(" ", "%20");
    }

    /**
     * Keys are the upper-case "PIN" and "UID"; either value null throws NullPointerException.
     */
    public static Map<String, String> ATTRIBUTE_VERIFY_STANDARD(String pin, String UID_S) {
        Map<String, String> attribute_standard_user = new Hashtable<>();
        attribute_standard_user.put(PIN, pin);
        attribute_standard_user.put(UID, UID_S);
        return attribute_standard_user;
    }

    /*fliyer_high_Api*/
    public static String BASE_STANDARD(Context context) {
        // Returns the no-'?' base unchanged, since it holds no spaces for the replacement to
        // affect.
        return (get_Server_Base_Url_Fly_High(context)).trim().replace(" ", "%20");
    }

    /**
     * A single "Caller" entry.
     */
    public static Map<String, String> ATTRIBUTE_DEPARTURE(String caller) {
        Map<String, String> attribute_departure = new Hashtable<>();
        attribute_departure.put(CALLER, caller);
        return attribute_departure;
    }

    /**
     * Reuses the "Departure" constant as the map key next to "Caller".
     */
    public static Map<String, String> ATTRIBUTE_ARRIVAL(String caller, String departure) {
        Map<String, String> attribute_arrival = new Hashtable<>();
        attribute_arrival.put(CALLER, caller);
        attribute_arrival.put(DEPARTURE, departure);
        return attribute_arrival;
    }

    /**
     * return_val goes through String.valueOf(Object), so TRUE gives "true" and a null Boolean
     * gives the text "null" instead of failing; every other null argument makes Hashtable throw.
     */
    public static Map<String, String> ATTRIBUTE_SCHEDULE(String caller, String departing_on, String location_dep, String location_arr, String clas, Boolean return_val, String return_on) {
        Map<String, String> attribute_schedule = new Hashtable<>();
        attribute_schedule.put(CALLER, caller);
        attribute_schedule.put(DEPART_TIME, departing_on);
        attribute_schedule.put(LOCATION_DEP, location_dep);
        attribute_schedule.put(LOCATION_ARR, location_arr);
        attribute_schedule.put(CLASS, clas);
        attribute_schedule.put(RETURN, String.valueOf(return_val));
        attribute_schedule.put(RETURN_ON, return_on);
        return attribute_schedule;
    }

    public static String BASE_URL(Context context) {
        // Returns the shared handler base alone, with no Method pair, so the operation must come
        // from elsewhere, for instance a Method map entry like those the following builders put.
        return (get_Server_Base_Url_OpenAshx(context)).trim().replace(" ", "%20");
    }

    /**
     * The operation name UserCount is carried as a form field under "Method".
     */
    public static Map<String, String> ATTRIBUTE_USER_COUNT() {
        Map<String, String> attribute_user_count = new Hashtable<>();
        attribute_user_count.put(METHOD_COUNT, "UserCount");
        return attribute_user_count;
    }

    /**
     * Same pattern as ATTRIBUTE_USER_COUNT, naming the CTypeList operation.
     */
    public static Map<String, String> ATTRIBUTE_COMPLAIN_TYPE() {
        Map<String, String> attribute_complain_type = new Hashtable<>();
        attribute_complain_type.put(METHOD_COUNT, "CTypeList");
        return attribute_complain_type;
    }

    /**
     * Method=Complaints plus the complainant's details under UName, UPhone, UEmail, UType,
     * CRemarks and TERMINAL.
     */
    public static Map<String, String> ATTRIBUTE_COMPLAIN_REQUEST(String pdm, String name, String phone, String email, String utype, String remarks, String terminal) {
        Map<String, String> attribute_complain = new Hashtable<>();
        attribute_complain.put(METHOD_COUNT, "Complaints");
        attribute_complain.put(COMPLAIN_PDMNO, pdm);
        attribute_complain.put(COMPLAIN_NAME, name);
        attribute_complain.put(COMPLAIN_PHONE, phone);
        attribute_complain.put(COMPLAIN_EMAIL, email);
        attribute_complain.put(COMPLAIN_UTYPE, utype);
        attribute_complain.put(COMPLAIN_REMARKS, remarks);
        attribute_complain.put(COMPLAIN_TERMINAL, terminal);
        return attribute_complain;
    }

    public static String TOP_UP_CARD(Context context, String pDM_NO, String platform, String uType, int amount) {
        // Uses the top-up page base; platform is encoded rather than fixed, and amount is appended
        // raw, so 500 becomes AMOUNT=500.
        return (get_Server_Base_Url_Top_Up(context) + TOP_UP_PDMNO + enc(pDM_NO) + AND + PLATFORM + enc(platform) + AND + TOP_UP_UTYPE + enc(uType) + AND + TOP_UP_AMOUNT + amount).trim().replace(" ", "%20");
    }

    /**
     * The caller supplies the operation name; pno goes under PMOBILENO, docNo under pDM_NO and the
     * amount as decimal text, e.g. 250 becomes "250".
     */
    public static Map<String, String> ATTRIBUTE_JAZZ_CASH_TOP_UP(String method, String pno, String docNo, String platform, int amount, String utype) {
        Map<String, String> attribute_jazz_cash_top_up = new Hashtable<>();
        attribute_jazz_cash_top_up.put(METHOD_COUNT, method);
        attribute_jazz_cash_top_up.put(PMOBILENO_JAZZCAH, pno);
        attribute_jazz_cash_top_up.put(PHONE_NUMBER, docNo);
        attribute_jazz_cash_top_up.put(PLATFORM_S, platform);
        attribute_jazz_cash_top_up.put(TOP_UP_AMOUNT_JAZZ, String.valueOf(amount));
        attribute_jazz_cash_top_up.put(USER_TYPE_CANCEL, utype);
        return attribute_jazz_cash_top_up;
    }

    /**
     * Caller-chosen Method plus the wallet number under pDM_NO.
     */
    public static Map<String, String> ATTRIBUTE_WALLET_DETAIL(String method, String dwallet) {
        Map<String, String> attribute_wallet_detail = new Hashtable<>();
        attribute_wallet_detail.put(METHOD_COUNT, method);
        attribute_wallet_detail.put(PD_NO_S, dwallet);
        return attribute_wallet_detail;
    }

    /**
     * Platform is always "Android" here, sent with the caller's method and the version name and
     * code.
     */
    public static Map<String, String> ATTRIBUTE_VERIFY_VERSION(String method, String versionName, String versionCode) {
        Map<String, String> attribute_verify_app = new Hashtable<>();
        attribute_verify_app.put(METHOD_COUNT, method);
        attribute_verify_app.put(VERSION_NAME, versionName);
        attribute_verify_app.put(VERSION_CODE, versionCode);
        attribute_verify_app.put(PLATFORM_S, "Android");
        return attribute_verify_app;
    }
}
