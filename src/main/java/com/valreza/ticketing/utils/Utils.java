/*
 * Static helpers shared across the app, most of them reading or writing the default
 * SharedPreferences file. Single values go under fixed or name-built keys, while model objects
 * pass through saveJson and readJson, which turn them into Gson JSON strings and back. Helpers
 * with no Context argument reach the same file through the AppController singleton. The remaining
 * helpers format and convert dates between fixed English patterns, show toasts and dialogs, check
 * connectivity, hide the keyboard, validate text, load images with Picasso, open the store page,
 * pull a YouTube id out of a link, and read the device IP. sendRegistrationToServer reads the
 * stored user and then sets the FCM_TOKEN_SENT flag, so saving the user before calling it decides
 * which id is sent.
 */
package com.valreza.ticketing.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.model.Booking_Info_List;
import com.valreza.ticketing.model.Bus_Departure_And_Arrival;
import com.valreza.ticketing.model.Card_info_list;
import com.valreza.ticketing.model.Cargo_List;
import com.valreza.ticketing.model.Receipt_History_Info;
import com.valreza.ticketing.model.Receipt_Info;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.responses.UserDependantsResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * App-wide static helpers. Everything stored goes to the default SharedPreferences (the same file
 * AppController.appSharedPrefs points at); model objects are kept there as Gson JSON.
 */
public class Utils {

    /**
     * Process-wide flags; they are not stored and start false on every launch.
     */
    public static boolean _IS_LOGIN_OR_NOT = false;
    /**
     * Like _IS_LOGIN_OR_NOT, each of these is a plain mutable static with no synchronization, so
     * every screen in the process sees whatever the last writer set.
     */
    public static boolean _IS_PAY_CLICK = false;
    public static boolean _IS_SEAT_BOOK = false;
    public static boolean _ON_HOME_PAGE = false;

    /**
     * Folder for the ticket image; the ticket PDF is written into the same Documents/DaewooExpress
     * folder, which takeScreenShot creates from this path.
     */
    public static String NewDaewooDirectoryPath = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOCUMENTS) + File.separator + "DaewooExpress";

    /**
     * Pattern strings for the date helpers below; format and reformat always apply them with
     * Locale.ENGLISH, so weekday and month names come out in English whatever the device language.
     */
    private static final String SERVER_DATE = "yyyyMMdd";
    /**
     * EE yields the three-letter weekday and MMMM the full month name.
     */
    private static final String CLIENT_DATE = "EE, dd MMMM yyyy";
    private static final String READABLE_DATE = "dd MMM yyyy";
    private static final String REFUND_DATE = "dd-MM-yyyy";

    /**
     * Every key in this class lives in this one file, so fixed keys, name-built keys and
     * caller-chosen keys such as those in saveArrayList share one namespace and must not collide.
     */
    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Used by the helpers that get no Context from their callers.
     */
    private static SharedPreferences prefs() {
        // Takes the Context from the AppController singleton, so it opens the same file as the
        // Context-taking helpers.
        return prefs(AppController.getInstance());
    }

    /**
     * apply() updates the in-memory copy at once and writes to disk in the background, so a read
     * straight after a save already sees the new JSON.
     */
    private static void saveJson(Context context, String key, Object value) {
        prefs(context).edit().putString(key, new Gson().toJson(value)).apply();
    }

    /**
     * Returns null when nothing was stored under the key.
     */
    private static <T> T readJson(Context context, String key, Class<T> type) {
        return new Gson().fromJson(prefs(context).getString(key, null), type);
    }

    // ---------------------------------------------------------------- stored models

    public static void SAVE_USER_TO_SHAREDPREFS(Context context, User user) {
        // Each model has its own fixed key, and a save replaces the whole earlier JSON under that
        // key rather than merging into it.
        saveJson(context, "USER", user);
    }

    public static User GET_USER_FROM_SHARED_PREFS(Context context) {
        // Null before any user was saved, which sendRegistrationToServer treats as having no id or
        // type.
        return readJson(context, "USER", User.class);
    }

    public static void SAVE_USER_CARD_TO_SHAREDPREFS(Context context, Card_info_list cards) {
        saveJson(context, "USER_CARDS", cards);
    }

    /**
     * Callers read get_Cards() straight away, so an empty list stands in when none was stored.
     */
    public static Card_info_list GET_USER_CARD_FROM_SHARED_PREFS(Context context) {
        Card_info_list cards = readJson(context, "USER_CARDS", Card_info_list.class);
        return cards == null ? new Card_info_list() : cards;
    }

    public static void SAVE_RECEIPT_TO_SHAREDPREFS(Context context, Receipt_Info receipt) {
        saveJson(context, "RECEIPT", receipt);
    }

    public static Receipt_Info GET_RECEIPT_FROM_SHARED_PREFS(Context context) {
        return readJson(context, "RECEIPT", Receipt_Info.class);
    }

    public static void SAVE_HISTORY_TO_SHAREDPREFS(Context context, Receipt_History_Info history) {
        saveJson(context, "HISTORY", history);
    }

    public static Receipt_History_Info GET_HISTORY_FROM_SHARED_PREFS(Context context) {
        return readJson(context, "HISTORY", Receipt_History_Info.class);
    }

    public static void SAVE_BOOKINGS_TO_SHAREDPREFS(Context context, Booking_Info_List bookings) {
        saveJson(context, "BOOKINGS", bookings);
    }

    public static void SAVE_INFORMATION_TO_SHAREDPREFS(Context context, Cargo_List cargo) {
        saveJson(context, "CARGO_INFORMATION", cargo);
    }

    public static Cargo_List GET_INFORMATIION_FROM_SHARED_PREFS(Context context) {
        return readJson(context, "CARGO_INFORMATION", Cargo_List.class);
    }

    public static void SAVE_DEPARTURE_TO_SHAREDPREFS(Context context, Bus_Departure_And_Arrival departures) {
        saveJson(context, "DEPARTURES", departures);
    }

    public static Bus_Departure_And_Arrival GET_DEPARTURE_FROM_SHARED_PREFS(Context context) {
        return readJson(context, "DEPARTURES", Bus_Departure_And_Arrival.class);
    }

    /**
     * The terminals the app has stored, or an empty list; never null.
     */
    public static Bus_Departure_And_Arrival GetDepartureList() {
        // Reads through the application Context, so it needs no caller Context, and it shares the
        // DEPARTURES key with SAVE_DEPARTURE_TO_SHAREDPREFS.
        Bus_Departure_And_Arrival departures = GET_DEPARTURE_FROM_SHARED_PREFS(AppController.getInstance());
        return departures == null ? new Bus_Departure_And_Arrival() : departures;
    }

    /**
     * Any stored terminal can be an arrival, so this is the same list as GetDepartureList.
     */
    public static Bus_Departure_And_Arrival GetArrivals() {
        return GetDepartureList();
    }

    public static void saveDependantsToLocal(Context context, UserDependantsResponse dependants) {
        saveJson(context, "DEPENDANTS", dependants);
    }

    public static UserDependantsResponse getLocalDependants(Context context) {
        return readJson(context, "DEPENDANTS", UserDependantsResponse.class);
    }

    public static void saveArrayList(ArrayList<String> list, String key, Context context) {
        // The caller chooses the key, so using one of this class's fixed keys would replace the
        // model stored there with this list.
        saveJson(context, key, list);
    }

    public static JSONArray fetchLocationsFromLocals(Context context) throws JSONException {
        // Falls back to an empty JSON array when nothing is stored; a stored value that is not
        // array text makes the constructor throw JSONException, which reaches the caller.
        return new JSONArray(prefs(context).getString("LOCATIONS", "[]"));
    }

    public static String getMessageList(Context context) {
        return prefs(context).getString("MESSAGES_LIST", "");
    }

    public static void saveMessageList(Context context, String messages) {
        // Replaces the whole stored text with the given value; nothing is appended.
        prefs(context).edit().putString("MESSAGES_LIST", messages).apply();
    }

    // ---------------------------------------------------------------- banners, ads, videos, GPS

    public static void setFullScreenBannerName(String name) {
        // Only one full-screen banner name is kept, and setting another replaces it; the URL and
        // flag below are kept per name.
        prefs().edit().putString("FULL_SCREEN_BANNER_NAME", name).apply();
    }

    public static String getFullScreenBannerName() {
        return prefs().getString("FULL_SCREEN_BANNER_NAME", "");
    }

    public static void setFullScreenBannerUrl(String name, String url) {
        // The name is appended to a fixed prefix, so each banner keeps its own URL; for example,
        // the name home gives the key FULL_SCREEN_BANNER_URL_home.
        prefs().edit().putString("FULL_SCREEN_BANNER_URL_" + name, url).apply();
    }

    public static String getFullScreenBannerUrl(String name) {
        return prefs().getString("FULL_SCREEN_BANNER_URL_" + name, "");
    }

    public static void setFullScreenBanner(String name, boolean status) {
        // Same per-name scheme as the URL but under a different prefix; a name never set reads as
        // false.
        prefs().edit().putBoolean("FULL_SCREEN_BANNER_" + name, status).apply();
    }

    public static boolean isFullScreenBanner(String name) {
        return prefs().getBoolean("FULL_SCREEN_BANNER_" + name, false);
    }

    public static void saveSubScreenBanners(String banners) {
        // Stored exactly as given, one string covering all sub-screen banners; no parsing happens
        // here.
        prefs().edit().putString("SUB_SCREEN_BANNERS", banners).apply();
    }

    public static String getSubScreenBanners() {
        return prefs().getString("SUB_SCREEN_BANNERS", "");
    }

    /**
     * How many times the ad with this name has been shown; 0 when never.
     */
    public static int GetNewAdsCounter(String name, Context context) {
        // The key is Config.ADS_COUNTER followed by the ad name, so each ad keeps its own count.
        return prefs(context).getInt(Config.ADS_COUNTER + name, 0);
    }

    public static void SaveNewAdsCounter(Context context, String name, int counter) {
        // Stores the value passed in as it is; counting up is left to the caller, unlike
        // SaveYouTubeLinkCounter.
        prefs(context).edit().putInt(Config.ADS_COUNTER + name, counter).apply();
    }

    /**
     * Keeps only the latest id; the play counts are kept apart under per-id keys.
     */
    public static void SaveYouTubeLink(Context context, String youTubeId) {
        prefs(context).edit().putString("YOUTUBE_LINK", youTubeId).apply();
    }

    /**
     * How many times the demo video with this id has been played; 0 when never.
     */
    public static int getYoutubeLinkCounter(Context context, String youTubeId) {
        return prefs(context).getInt("YOUTUBE_LINK_COUNTER_" + youTubeId, 0);
    }

    public static void SaveYouTubeLinkCounter(Context context, String youTubeId) {
        // Counts up by reading the current value first: with 2 stored this writes 3, and an id
        // never counted starts from the 0 default and becomes 1.
        prefs(context).edit().putInt("YOUTUBE_LINK_COUNTER_" + youTubeId,
                getYoutubeLinkCounter(context, youTubeId) + 1).apply();
    }

    /**
     * -1 until the GPS dialog has been shown once.
     */
    public static int getGpsDisableDialog(Context context) {
        return prefs(context).getInt("GPS_DISABLE_DIALOG", -1);
    }

    public static void saveGpsDisableDialog(Context context, int value) {
        prefs(context).edit().putInt("GPS_DISABLE_DIALOG", value).apply();
    }

    // ---------------------------------------------------------------- notification settings (on by default)

    public static boolean getAllNotificationSetting(Context context) {
        // Each switch is its own key, so storing false for ALL_NOTIFICATION leaves the stored bus,
        // time and push values as they were.
        return prefs(context).getBoolean("ALL_NOTIFICATION", true);
    }

    public static void setAllNotificationSetting(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("ALL_NOTIFICATION", enabled).apply();
    }

    public static boolean getBusNotificationSetting(Context context) {
        return prefs(context).getBoolean("BUS_NOTIFICATION", true);
    }

    public static void setBusNotificationSetting(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("BUS_NOTIFICATION", enabled).apply();
    }

    public static boolean getTimeNotificationSetting(Context context) {
        return prefs(context).getBoolean("TIME_NOTIFICATION", true);
    }

    public static void setTimeNotificationSetting(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("TIME_NOTIFICATION", enabled).apply();
    }

    public static boolean getPushNotificationSetting(Context context) {
        return prefs(context).getBoolean("PUSH_NOTIFICATION", true);
    }

    public static void setPushNotificationSetting(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("PUSH_NOTIFICATION", enabled).apply();
    }

    // ---------------------------------------------------------------- FCM token

    public static void SaveToken(Context context, String token) {
        // Only the latest token is kept; sendRegistrationToServer takes its token as an argument
        // instead of reading this key.
        prefs(context).edit().putString("FCM_TOKEN", token).apply();
    }

    /**
     * Null until Firebase has handed over a token.
     */
    public static String GetUserToken(Context context) {
        return prefs(context).getString("FCM_TOKEN", null);
    }

    public static boolean isTokenSendToServer(Context context) {
        // Becomes true only through the success path of sendRegistrationToServer and is false
        // until then.
        return prefs(context).getBoolean("FCM_TOKEN_SENT", false);
    }

    /**
     * Posts the token with the stored user's id and type (empty before login); only a response
     * with Success true marks the token as sent, so a failed upload is retried by the next caller.
     */
    public static void sendRegistrationToServer(final String token, Context context) {
        // The response callback holds only the application Context, so the request can outlive the
        // screen that started it without keeping that screen in memory.
        final Context appContext = context.getApplicationContext();
        User user = GET_USER_FROM_SHARED_PREFS(appContext);
        // Id and type are read once, at call time, so a login that happens while the request is in
        // flight does not change what it sends.
        final String userId = user == null ? "" : user.getPD_Number();
        final String userType = user == null ? "" : user.getUSER_TYPE();
        // POST whose form body comes from getParams; it runs on the app-wide Volley queue, which
        // delivers both callbacks on the main thread.
        StringRequest request = new StringRequest(Request.Method.POST,
                Config.Base_Url_Phone_API_2 + "api/users/updateFcmToken",
                response -> {
                    try {
                        // A body that is not JSON, or that lacks a boolean Success, throws
                        // JSONException; it is swallowed and the flag stays unset.
                        if (new JSONObject(response).getBoolean("Success")) {
                            prefs(appContext).edit().putBoolean("FCM_TOKEN_SENT", true).apply();
                        }
                    } catch (JSONException ignored) {
                    }
                }, error -> {
        }) {
            // Volley calls this when it builds the request body and sends the three entries
            // form-encoded.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("userID", userId);
                params.put("userType", userType);
                params.put("fcmToken", token);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(request);
    }

    // ---------------------------------------------------------------- messages and dialogs

    public static void TOAST_ERROR(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void TOAST_ERROR_RESPONSE(Context context, String message) {
        // Same as TOAST_ERROR except that the toast stays up for the long duration.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void TOAST_NO_INTERNET_CONNECTION(Context context, String message) {
        // The message comes from the caller; nothing here checks the connection.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void _Show_Ok_Dialog(Context context, String title, String message) {
        // The context must be able to host a window, such as an Activity; a null listener on OK
        // means the button only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    public static boolean DETECT_INTERNET_CONNECTION(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the result is null and counts as offline; a connected network
        // still does not show that the server can be reached.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Hides the soft keyboard of the activity the context belongs to.
     */
    public static void hideKeyBoard(Context context) {
        // The cast requires an Activity; any other Context throws ClassCastException.
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null) {
            // When nothing has focus, a new unattached View stands in, so the call below always
            // has a View to take a window token from.
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void HIDE_KEYBOARD(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The token comes from the given field, so any Context that provides the input method
        // service will do.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    // ---------------------------------------------------------------- validators

    public static boolean IS_EMAIL_VALID(String email) {
        // The built-in Android address pattern has to match the whole string; a null email throws
        // instead of returning false.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean emailValidator(String email) {
        return IS_EMAIL_VALID(email);
    }

    public static boolean isStringInteger(String value) {
        try {
            // Accepts what Integer.parseInt accepts, an optional sign and decimal digits within
            // int range, so "2147483648", "1.5" and null all give false through
            // NumberFormatException.
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isStringContainsNumber(String value) {
        // True when at least one digit appears anywhere: "ab1" matches and "abc" does not; the
        // leading and trailing .* are needed because matches tests the whole string.
        return value.matches(".*\\d.*");
    }

    // ---------------------------------------------------------------- dates

    private static String format(long millis, String pattern) {
        // A new formatter on each call, since SimpleDateFormat is not thread-safe; the device's
        // default time zone applies.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(millis);
    }

    /**
     * Re-formats a date string; text that does not parse is returned as it came.
     */
    private static String reformat(String date, String from, String to) {
        try {
            // Parsing is lenient by default, so a month of 13 rolls over into the next year
            // instead of throwing; only a ParseException falls back to the input.
            return new SimpleDateFormat(to, Locale.ENGLISH).format(new SimpleDateFormat(from, Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * The picked day, at the current time of day.
     */
    public static long getDateFromDatePicker(DatePicker datePicker) {
        Calendar calendar = Calendar.getInstance();
        // DatePicker months are zero-based, as Calendar.set expects, so the value is passed on
        // unchanged.
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        return calendar.getTimeInMillis();
    }

    /**
     * Server date, e.g. "20240805".
     */
    public static String GetServerDate(long millis) {
        return format(millis, SERVER_DATE);
    }

    /**
     * Display date, e.g. "Mon, 05 August 2024".
     */
    public static String GetClientDate(long millis) {
        return format(millis, CLIENT_DATE);
    }

    /**
     * Server date sent as bookDate and stored as the date of birth, e.g. "20240805".
     */
    public static String getDateFromMilliSecond(long millis) {
        // Gives the same text as GetServerDate for the same millis.
        return format(millis, SERVER_DATE);
    }

    /**
     * e.g. "05/08/2024".
     */
    public static String getDateLeadingDate(long millis) {
        return format(millis, "dd/MM/yyyy");
    }

    /**
     * e.g. "2024/08/05".
     */
    public static String getDateLeadingYear(long millis) {
        return format(millis, "yyyy/MM/dd");
    }

    /**
     * Notification time, e.g. "05 Aug 2024 10:30 AM".
     */
    public static String getFormattedDate(long millis) {
        // hh is a 12-hour clock and a adds AM or PM, so a time of 13:30 prints as 01:30 PM.
        return format(millis, READABLE_DATE + " hh:mm a");
    }

    public static String getReadabelFormatDate(long millis) {
        return format(millis, READABLE_DATE);
    }

    /**
     * Refund form date, e.g. "05-08-2024".
     */
    public static String GetBookingDateForRefund(long millis) {
        return format(millis, REFUND_DATE);
    }

    /**
     * Server date "20240805" to the refund form's "05-08-2024".
     */
    public static String getFormattedDateForRefund(String serverDate) {
        return reformat(serverDate, SERVER_DATE, REFUND_DATE);
    }

    /**
     * Server date "20240805" to "05 Aug 2024" (day, month, year split on spaces).
     */
    public static String getFormattedDateForUpdatedRefund(String serverDate) {
        return reformat(serverDate, SERVER_DATE, READABLE_DATE);
    }

    /**
     * Refund request date "2024-08-05" to "05 Aug 2024".
     */
    public static String getReadableDateForRefund(String requestDate) {
        return reformat(requestDate, "yyyy-MM-dd", READABLE_DATE);
    }

    /**
     * Server date "20240805" (date of birth, travel date) to "05 Aug 2024".
     */
    public static String getFormattedDate_new2(String serverDate) {
        // Gives the same output as getFormattedDateForUpdatedRefund for the same input.
        return reformat(serverDate, SERVER_DATE, READABLE_DATE);
    }

    // ---------------------------------------------------------------- images, links, device

    /**
     * The profile photo is stored on the image host under the user's ID_DEC; it is fetched afresh
     * each time, since an upload replaces it under the same address.
     */
    public static void LoadServerImage(Context context, String idDec, ImageView imageView) {
        Picasso.get().load(com.valreza.ticketing.AppUtils.Imagebase + idDec)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .into(imageView);
    }

    public static void LoadLocalImage(Context context, Uri uri, ImageView imageView) {
        // Takes a local content or file Uri; Picasso's default caching applies here, unlike
        // LoadServerImage.
        Picasso.get().load(uri).into(imageView);
    }

    public static void GotoPlayStore(Context context) {
        try {
            // Tries the store app's market scheme first; when no app handles it,
            // ActivityNotFoundException leads to the web page for the same package id.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    /**
     * The 11-character video id of a YouTube link, or null when the text holds none.
     */
    public static String extractYTId(String url) {
        // Matches the id after youtu.be/, a v= query parameter, /embed/, /shorts/ or /v/; find()
        // stops at the first match, and [\w-]{11} takes exactly eleven letters, digits,
        // underscores or hyphens.
        Matcher matcher = Pattern.compile("(?:youtu\\.be/|[?&]v=|/embed/|/shorts/|/v/)([\\w-]{11})").matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }

    /**
     * The first non-loopback address of this device, IPv4 or IPv6 as asked; empty when none.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            // Walks interfaces and their addresses in the order the system lists them and returns
            // the first that fits, so that order decides the result.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address.isLoopbackAddress()) continue;
                    String host = address.getHostAddress();
                    // Only IPv6 text contains a colon, so its absence marks IPv4.
                    boolean isIPv4 = host.indexOf(':') < 0;
                    if (useIPv4 && isIPv4) return host;
                    if (!useIPv4 && !isIPv4) {
                        // IPv6 link-local text can carry a zone after %, which is cut off before
                        // upper-casing, so fe80::1%wlan0 becomes FE80::1.
                        int zone = host.indexOf('%');
                        return (zone < 0 ? host : host.substring(0, zone)).toUpperCase(Locale.ENGLISH);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Reached when no address fits, or when listing the interfaces threw an exception that was
        // swallowed above.
        return "";
    }
}
