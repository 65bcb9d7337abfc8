/*
 * Lists the stored user's upcoming bookings and lets them cancel one or go on to buy its tickets.
 * onCreate resets the AppController add-on statics, reads the stored user and calls
 * get_Receipt_Data, which fetches the bookings with Volley, caches them and hands them to
 * Booking_Adapter. The booking_listner callbacks drive the rest. _Row_Clicked confirms and runs
 * For_Delete_Booking, which reloads the list on success. _Row_Clicked_buy runs
 * Check_Code_And_Cell_Number, which stores seats, add-ons and fare data in fields and statics
 * before starting Buy_Ticket_Confirmation_Activity. Each request shows the shared pDialog, which
 * the handlers dismiss.
 */
package com.valreza.ticketing.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.adapter.Booking_Adapter;
import com.valreza.ticketing.interfaces.booking_listner;
import com.valreza.ticketing.model.Addon;
import com.valreza.ticketing.model.Booking_Info;
import com.valreza.ticketing.model.Booking_Info_List;
import com.valreza.ticketing.model.Seat_Info;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.utils.Config;
import com.valreza.ticketing.utils.StringUtils;
import com.valreza.ticketing.utils.Utils;
import com.valreza.ticketing.webservices.WebServices;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The booking_listner callbacks _Row_Clicked and _Row_Clicked_buy are the entry points for
 * cancelling and buying a listed booking.
 */
public class Upcoming_Booking_Activity extends AppCompatActivity implements booking_listner {
    /**
     * Static, so the WindowManager obtained in onCreate is reachable without an instance; it is
     * replaced each time the activity is created.
     */
    public static WindowManager manager;
    ImageView btnBack;
    TextView txtNoData;
    RecyclerView recyclerView;
    private Booking_Adapter mAdapter;
    /**
     * One progress dialog is shared by every request on this screen; it is not cancelable, so the
     * screen stays blocked until a handler dismisses it.
     */
    private SweetAlertDialog pDialog;
    Booking_Info booking_info;
    /**
     * Rebuilt from scratch on each successful listing response and null until the first one
     * arrives.
     */
    Booking_Info_List booking_info_list;
    String _Get_User_Info_Url;
    /**
     * Member number read from the stored user in onCreate; both the listing request and the cancel
     * request use it.
     */
    String Daewoo_number;
    String Name, Email;
    User user;
    /**
     * Fare passed on to the confirmation screen as dbdFareAmount. It is set from the pre-booking
     * fare data or by CheckDiscountedFare, and keeps an earlier lookup's value when a later
     * response lacks the key.
     */
    String dbdFareAmount = "";
    /**
     * Mirrors the fare data's IsDBDApplicable flag and is sent on as text.
     */
    boolean isDbdDiscount = false;
    String Info;
    /**
     * False when the launching intent says so, which makes back navigation start
     * MainDashboardActivity before finishing.
     */
    boolean isFromMain = true;
    /**
     * Requests are held in fields only as handles; each call builds a new one and overwrites the
     * previous reference.
     */
    private JsonObjectRequest _Booking_Webservice = null;
    private JsonObjectRequest _Delete_Webservice = null;
    /**
     * Cell number of the stored user, sent with the booking number to look up pre-booking info.
     */
    String Phon_Number = "";
    private JsonObjectRequest _Get_Info_Webservice = null;
    /**
     * Seats of the booking being bought. Each pre-booking lookup rebuilds this list, and it is
     * sent as a parcelable list under bookinginfo.
     */
    private ArrayList<Seat_Info> seatlist = new ArrayList<>();
    private ArrayList<Addon> Addonlist = new ArrayList<>();
    private boolean ADDON_ALLOWED = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upcoming_bookings_layout);
        // Built once here and reused by get_Receipt_Data, For_Delete_Booking, CheckDiscountedFare
        // and Check_Code_And_Cell_Number.
        pDialog = new SweetAlertDialog(Upcoming_Booking_Activity.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(ContextCompat.getColor(Upcoming_Booking_Activity.this, R.color.colorPrimary));
        pDialog.setTitleText("Please Wait ...");
        pDialog.setCancelable(false);
        manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        btnBack = (ImageView) findViewById(R.id.btnBack);
        txtNoData = (TextView) findViewById(R.id.txtNoData);
        // Defaults to true when the extra is missing, so onBackPressed then takes its plain finish
        // path.
        isFromMain = getIntent().getBooleanExtra("isFromMain", true);

        // RESET BOX PRICE & CODE
        AppController.BoxPrice = "0";
        // Clearing these shared statics means a buy flow starts with add-ons disallowed until
        // Check_Code_And_Cell_Number reads ADDON_ALLOWED and the add-on list.
        AppController.BoxAllowed = false;
        AppController.BoxCode = "9";

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });
        // A vertical LinearLayoutManager must be set before any adapter can lay out rows.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // Without a connection only an error toast is shown; the list is never requested and the
        // RecyclerView stays without an adapter.
        if (Utils.DETECT_INTERNET_CONNECTION(Upcoming_Booking_Activity.this)) {
            user = Utils.GET_USER_FROM_SHARED_PREFS(Upcoming_Booking_Activity.this);
            // Any exception while reading the stored user is caught silently, and get_Receipt_Data
            // is then not called.
            try {
                Daewoo_number = user.getDaewoo_no();
                Name = user.get_User_Name();
                Phon_Number = user.get_Cell_Number();
                Email = user.get_User_Email();
                // An empty email is replaced by the marker "nil", the same value the check already
                // accepts as missing.
                if (Email.equals("") || Email.equals("nil")) {
                    Email = "nil";
                }
                // Reached only after every user field has been read without an exception.
                get_Receipt_Data(Daewoo_number);
            } catch (Exception e) {
            }

        } else {
            Utils.TOAST_ERROR(Upcoming_Booking_Activity.this, "" + getResources().getString(R.string.no_internet_connection));
        }


    }

    /**
     * Fetches this member's bookings with a GET and rebuilds the list. On Success true, each
     * element of Response becomes a Booking_Info whose setters run only for keys that are present
     * and not null, so absent keys leave the model's defaults. A non-empty result is cached in
     * shared preferences, and an empty one triggers a no-bookings toast. In both cases the adapter
     * is replaced and txtNoData shows when the list is empty. On Success false the existing
     * adapter is left as it was.
     */
    private void get_Receipt_Data(String daewoo_number) {
        String _URL = WebServices.BOOKING_USER(Upcoming_Booking_Activity.this, daewoo_number);
        Log.e("Daewoo Express App", "upcoming booking url : " + _URL);
        pDialog.show();
        // Volley delivers the listener on the main thread, which is why it can update views
        // directly.
        _Booking_Webservice = new JsonObjectRequest(Request.Method.GET, _URL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // getBoolean throws JSONException when Success is missing or not a
                            // boolean, landing in the catch that only dismisses the dialog.
                            Boolean statuss = response.getBoolean("Success");
                            booking_info_list = new Booking_Info_List();
                            if (statuss) {
                                JSONArray _Array = response.getJSONArray("Response");
                                // An empty array still leaves an empty list behind, so the code
                                // below replaces any earlier adapter.
                                if (_Array.length() > 0) {
                                    for (int i = 0; i < _Array.length(); i++) {
                                        // A fresh Booking_Info per element; without new, every
                                        // list entry would be the same object.
                                        booking_info = new Booking_Info();
                                        JSONObject _Object = _Array.getJSONObject(i);
                                        if (!_Object.isNull("BOOKM_NAME")) {
                                            booking_info.setMember_Name(_Object.getString("BOOKM_NAME"));
                                        }
                                        if (!_Object.isNull("BOOKM_SET_SEATS")) {
                                            booking_info.setMember_Seat(_Object.getString("BOOKM_SET_SEATS"));
                                        }
                                        if (!_Object.isNull("BOOKM_DATE")) {
                                            booking_info.setBOOKM_DATE(_Object.getString("BOOKM_DATE"));
                                        }
                                        if (!_Object.isNull("BOOKDT")) {
                                            booking_info.setDate_Seat(_Object.getString("BOOKDT"));
                                        }
                                        if (!_Object.isNull("BOOKM_TIME")) {
                                            booking_info.setTime_Seat(_Object.getString("BOOKM_TIME"));
                                        }
                                        if (!_Object.isNull("DEPARTURETERMINAL")) {
                                            booking_info.setRout_dept(_Object.getString("DEPARTURETERMINAL"));
                                        }
                                        if (!_Object.isNull("ARRIVALTERMINAL")) {
                                            booking_info.setRout_Arrival(_Object.getString("ARRIVALTERMINAL"));
                                        }
                                        if (!_Object.isNull("BOOKM_CODE")) {
                                            booking_info.setBOOKM_CODE(_Object.getString("BOOKM_CODE"));
                                        }
                                        if (!_Object.isNull("BOOKM_TERMINAL")) {
                                            booking_info.setBOOKM_TERMINAL(_Object.getString("BOOKM_TERMINAL"));
                                            // The static is overwritten for each element, so after
                                            // the loop it holds the terminal of the last element
                                            // that had one.
                                            AppController.BOOKM_TERMINAL = _Object.getString("BOOKM_TERMINAL");
                                        }
                                        if (!_Object.isNull("DEPARTURE")) {
                                            booking_info.setDeparture_booked(_Object.getString("DEPARTURE"));
                                        }
                                        if (!_Object.isNull("BOOKM_SET_AMOUNT")) {
                                            booking_info.setAmount(_Object.getString("BOOKM_SET_AMOUNT"));
                                        }

                                        if (!_Object.isNull("ARRIVAL")) {
                                            booking_info.setArrival_booked(_Object.getString("ARRIVAL"));
                                        }
                                        if (!_Object.isNull("BOOKM_BOOKNO")) {
                                            booking_info.setBOOKM_Number(_Object.getString("BOOKM_BOOKNO"));
                                        }
                                        if (!_Object.isNull("BOOKM_ISSUED")) {
                                            booking_info.setBOOKM_Issue(_Object.getString("BOOKM_ISSUED"));
                                        }
                                        if (!_Object.isNull("BOOKM_CANCEL")) {
                                            booking_info.setBOOKM_Cancel(_Object.getString("BOOKM_CANCEL"));
                                        }
                                        if (!_Object.isNull("BOOKM_DEPARTURE")) {
                                            booking_info.setBOOKM_DEPARTURE(_Object.getString("BOOKM_DEPARTURE"));
                                        }
                                        if (!_Object.isNull("BOOKM_ARRIVAL")) {
                                            booking_info.setBOOKM_ARRIVAL(_Object.getString("BOOKM_ARRIVAL"));
                                        }

                                        booking_info_list.get_Info_bookings().add(booking_info);

                                    }
                                    // Called only when at least one booking was parsed, so an
                                    // empty response leaves the cached bookings untouched.
                                    Utils.SAVE_BOOKINGS_TO_SHAREDPREFS(Upcoming_Booking_Activity.this, booking_info_list);
                                } else {
                                    Utils.TOAST_ERROR_RESPONSE(Upcoming_Booking_Activity.this, "" + getResources().getString(R.string.no_bookings));
                                }
                                // Guarded by null and isShowing checks, and any exception from
                                // dismiss is ignored so it cannot stop the adapter update below.
                                try {
                                    if (pDialog != null) {
                                        if (pDialog.isShowing()) {
                                            pDialog.dismiss();
                                        }

                                    }
                                } catch (Exception ex) {

                                }
                                // Always non-null here because it was assigned above, so even an
                                // empty result replaces the adapter and clears rows from an
                                // earlier load.
                                if (booking_info_list != null) {
                                    mAdapter = new Booking_Adapter(Upcoming_Booking_Activity.this, booking_info_list);
                                    recyclerView.setAdapter(mAdapter);
                                    if (booking_info_list.get_Info_bookings().size() > 0) {
                                        txtNoData.setVisibility(View.GONE);
                                    } else {
                                        txtNoData.setVisibility(View.VISIBLE);
                                    }
                                }

                            } else {
                                // On this path the adapter and txtNoData keep their previous
                                // state.
                                pDialog.dismiss();
                                Utils.TOAST_ERROR_RESPONSE(Upcoming_Booking_Activity.this, "" + getResources().getString(R.string.slow_internet));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A parse failure only dismisses the dialog; the user sees no message.
                            pDialog.dismiss();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pDialog.dismiss();
                        // A timeout queues two toasts, the no-response message followed by the
                        // slow-internet one; other errors show only the latter.
                        if (error.toString().contains("TimeoutError")) {
                            Utils.TOAST_ERROR_RESPONSE(Upcoming_Booking_Activity.this, "" + getResources().getString(R.string.no_response_from_server));
                        }
                        Utils.TOAST_ERROR_RESPONSE(Upcoming_Booking_Activity.this, "" + getResources().getString(R.string.slow_internet));
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                return params;
            }
        };
        // Each attempt waits 20 seconds, using Volley's default retry count and backoff
        // multiplier.
        int socketTimeout = 20000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        _Booking_Webservice.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(_Booking_Webservice);
    }

    /**
     * Confirmation before cancelling. The positive slot carries the "no" label and only dismisses,
     * while the negative slot carries "yes" and starts the cancel.
     */
    @Override
    public void _Row_Clicked(String BOOKM_CODE, String BOOKM_TERMINAL, final String bookingNumber) {
        final MaterialDialog mMaterialDialog = new MaterialDialog(Upcoming_Booking_Activity.this);
        mMaterialDialog.setTitle(getResources().getString(R.string.alert));
        // For booking number 1234 the message is the delete string, a space, then "Your booking
        // number is 1234".
        String Delete = getResources().getString(R.string.delete) + " " + "Your booking number is " + bookingNumber;
        mMaterialDialog.setMessage(Delete);
        mMaterialDialog.setPositiveButton(getResources().getString(R.string.no), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMaterialDialog.dismiss();
            }
        });
        mMaterialDialog.setNegativeButton(getResources().getString(R.string.yes), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the member number captured in onCreate, not a value from the row.
                For_Delete_Booking(Daewoo_number, BOOKM_CODE, BOOKM_TERMINAL);
                mMaterialDialog.dismiss();
            }
        });
        mMaterialDialog.show();
    }

    /**
     * Buying starts with a pre-booking lookup keyed on the booking number and the stored cell
     * number; with no connection a dialog is shown and no request is made.
     */
    @Override
    public void _Row_Clicked_buy(String bookingCode, String bookingNumber, String issued, String cancelled, String terminal, String departure, String arrival, Booking_Info bookingInfo) {
        if (Utils.DETECT_INTERNET_CONNECTION(Upcoming_Booking_Activity.this)) {
            Check_Code_And_Cell_Number(bookingNumber, Phon_Number, Email);
        } else {
            Utils._Show_Ok_Dialog(Upcoming_Booking_Activity.this, "Error", "Please check your internet connection and try again.");
        }
    }

    /**
     * Cancels one booking with a POST whose parameters are all in the query string and whose JSON
     * body is null. On Success true it refreshes the adapter and calls get_Receipt_Data so the
     * list is reloaded from the server. On Success false the server's Response text is shown as
     * is.
     */
    private void For_Delete_Booking(String daewooNumber, String B_NUMBER, String TERMINAL) {
        String cancelBookingUrl;

        cancelBookingUrl = Config.Base_Url_Phone_API_2 + "api/booking/stdCancelBooking?pdmNO=" + daewooNumber + "&bookCode=" + B_NUMBER;
        pDialog.show();
        _Delete_Webservice = new JsonObjectRequest(Request.Method.POST, cancelBookingUrl, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    Boolean statuss = response.getBoolean("Success");
                    // Read before the status check, so a response without a Response string fails
                    // into the catch even when Success is true.
                    String data = response.getString("Response");
                    if (statuss) {
                        pDialog.dismiss();
                        // Logs the size of the list as it was before the reload.
                        Log.e("Size", "" + booking_info_list.get_Info_bookings().size());
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        // The reload shows the progress dialog again and replaces the adapter when
                        // it answers.
                        get_Receipt_Data(daewooNumber);
                        Utils.TOAST_ERROR_RESPONSE(Upcoming_Booking_Activity.this, "" + getResources().getString(R.string.delete_succes));
                    } else {
                        pDialog.dismiss();
                        Utils.TOAST_ERROR_RESPONSE(Upcoming_Booking_Activity.this, "" + data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    pDialog.dismiss();
                }
            }
        }, error -> {
            // The log tag is empty and the text fixed; a timeout adds the no-response toast before
            // the generic cancel-failure toast.
            Log.e("", "exception in Login User Login_Activity: ");
            pDialog.dismiss();
            if (error.toString().contains("TimeoutError")) {
                Utils.TOAST_ERROR_RESPONSE(Upcoming_Booking_Activity.this, "" + getResources().getString(R.string.no_response_from_server));
            }
            Utils.TOAST_ERROR_RESPONSE(Upcoming_Booking_Activity.this, "Unable to delete. Please try again.");
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new Hashtable<String, String>();
                return params;
            }
        };
        // 25 seconds per attempt, with Volley's default retries and backoff.
        int socketTimeout = 25000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        _Delete_Webservice.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(_Delete_Webservice);
    }

    /**
     * Asks the fare service for a booking's base and discounted fare and tells the user whether
     * buying now saves money. dbdFareAmount is cleared first and set only when the discounted fare
     * is strictly lower. For example, BaseFare 1500 and DicountedFare 1350 give dbdFareAmount
     * "1350" and a message offering Rs. 150 off. Equal fares, an empty discounted fare, a
     * non-numeric value or IsDBD false all show the not-available message instead.
     */
    private void CheckDiscountedFare(String BOOKM_CODE, String BOOKM_NUMBER, String BOOKM_DEPARTURE, String BOOKM_ARRIVAL, String BOOKM_TERMINAL, String departure, String arrival) {
        dbdFareAmount = "";
        String fareUrl;
        fareUrl = Config.Base_Url_Phone_API_2 + "api/ticket/calculateTicketFareV2?bookTerminal=" + BOOKM_TERMINAL + "&bookCode=" + BOOKM_CODE + "&buyMode=1";
        pDialog.show();
        // Stored in the same field as the cancel request, replacing that reference.
        _Delete_Webservice = new JsonObjectRequest(Request.Method.GET, fareUrl, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            pDialog.dismiss();
                            Boolean statuss = response.getBoolean("Success");
                            // All four keys are read before Success is checked, so a response
                            // missing any of them reaches the catch and shows the buy-error toast.
                            String baseFare = response.getString("BaseFare");
                            String dayFare = response.getString("DicountedFare");
                            Boolean isDbd = response.getBoolean("IsDBD");

                            if (statuss) {
                                if (isDbd) {
                                    try {
                                        if (!StringUtils.isEmpty(dayFare)) {

                                            // Integer.parseInt throws NumberFormatException for
                                            // text such as "1350.0", and the surrounding catch
                                            // turns that into the not-available message.
                                            int intBaseFare = Integer.parseInt(baseFare);
                                            int DayFare = Integer.parseInt(dayFare);

                                            if (intBaseFare > DayFare) {
                                                dbdFareAmount = "" + DayFare;
                                                String message = "Buy Ticket now and get Rs. " + (intBaseFare - DayFare) + " discount.\n\nDiscount may not be available if you buy later.";
                                                DiscountedAmountFareConfirmation(BOOKM_CODE, BOOKM_NUMBER, BOOKM_DEPARTURE, BOOKM_ARRIVAL, BOOKM_TERMINAL, message, departure, arrival);
                                            } else {
                                                DiscountedAmountFareConfirmation(BOOKM_CODE, BOOKM_NUMBER, BOOKM_DEPARTURE, BOOKM_ARRIVAL, BOOKM_TERMINAL, "Advance Ticket Discount is not available on the selected seat(s).\n\nPlease continue to purchase ticket(s).", departure, arrival);
                                            }
                                        } else {
                                            DiscountedAmountFareConfirmation(BOOKM_CODE, BOOKM_NUMBER, BOOKM_DEPARTURE, BOOKM_ARRIVAL, BOOKM_TERMINAL, "Advance Ticket Discount is not available on the selected seat(s)\n\nPlease continue to purchase ticket(s).", departure, arrival);
                                        }
                                    } catch (Exception me) {
                                        DiscountedAmountFareConfirmation(BOOKM_CODE, BOOKM_NUMBER, BOOKM_DEPARTURE, BOOKM_ARRIVAL, BOOKM_TERMINAL, "Advance Ticket Discount is not available on the selected seat(s)\n\nPlease continue to purchase ticket(s).", departure, arrival);
                                    }
                                } else {
                                    DiscountedAmountFareConfirmation(BOOKM_CODE, BOOKM_NUMBER, BOOKM_DEPARTURE, BOOKM_ARRIVAL, BOOKM_TERMINAL, "Advance Ticket Discount is not available on the selected seat(s)\n\nPlease continue to purchase ticket(s).", departure, arrival);
                                }
                            } else {
                                // A failed status only toasts; no dialog is shown and
                                // dbdFareAmount stays cleared.
                                Toast.makeText(Upcoming_Booking_Activity.this, "Unable to buy. Please try again.", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            Toast.makeText(Upcoming_Booking_Activity.this, "Unable to buy. Please try again.", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                            pDialog.dismiss();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("", "exception in Login User Login_Activity: ");
                        pDialog.dismiss();
                        if (error.toString().contains("TimeoutError")) {
                            Utils.TOAST_ERROR_RESPONSE(Upcoming_Booking_Activity.this, "" + getResources().getString(R.string.no_response_from_server));
                        }
                        Utils.TOAST_ERROR_RESPONSE(Upcoming_Booking_Activity.this, "Unable to buy. Please try again.");
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new Hashtable<String, String>();
                return params;
            }
        };
        int socketTimeout = 25000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        _Delete_Webservice.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(_Delete_Webservice);
    }

    /**
     * Shows a non-cancelable message dialog whose single Continue button only dismisses it;
     * nothing else runs after the user confirms.
     */
    void DiscountedAmountFareConfirmation(String BOOKM_CODE, String BOOKM_NUMBER, String BOOKM_DEPARTURE, String BOOKM_ARRIVAL, String BOOKM_TERMINAL, String message, String departure, String arrival) {
        final PrettyDialog prettyDialog = new PrettyDialog(this);
        // The typeface is loaded from the app assets each time the dialog is built.
        prettyDialog
                .setTitle("Dear Customer")
                .setTitleColor(R.color.colorPrimary)
                .setAnimationEnabled(true)
                .setIcon(R.drawable.ic_info_outline_white_18dp)
                .setMessage(message)
                .setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Montserrat-Light.otf"));
        prettyDialog.setCancelable(false);
        prettyDialog
                .addButton(
                        "Continue",     // button text
                        R.color.pdlg_color_white,  // button text color
                        R.color.pdlg_color_blue,  // button background color
                        new PrettyDialogCallback() {  // button OnClick listener
                            @Override
                            public void onClick() {
                                try {
                                    prettyDialog.dismiss();
                                } catch (Exception e) {
                                }
                            }
                        }
                );
        prettyDialog.show();
    }

    /**
     * Starts Buy_Ticket_Confirmation_Activity for a member purchase. Here discountedPrice is
     * always "0" and logout is always "member". The seat list goes in a Bundle under bookinginfo,
     * and dbdFareAmount carries whatever the last fare lookup left in the field.
     */
    private void call_Buy_Ticket_Confirmation_Activity(String deprt_name, String arrvl_name, String dept_time, String arri_time, String bcod, String total_amount, String dat_seat, String seat_code, final String user_name, final String cell_no, final String Book_no, String email_address, String logout_val, int seat_sizes, String dat_match, String departure, String arrival, String short_deprt_name, String short_arrvl_name) {
        Intent call_buy_conf_act = new Intent(Upcoming_Booking_Activity.this, Buy_Ticket_Confirmation_Activity.class);
        call_buy_conf_act.putExtra("bookcode", bcod);
        call_buy_conf_act.putExtra("bookno", Book_no);
        call_buy_conf_act.putExtra("full_departure_name", deprt_name);
        call_buy_conf_act.putExtra("full_arrival_name", arrvl_name);
        call_buy_conf_act.putExtra("totalfare", total_amount);
        call_buy_conf_act.putExtra("discountedPrice", "0");
        call_buy_conf_act.putExtra("shortDepar", short_deprt_name);
        call_buy_conf_act.putExtra("shortArrival", short_arrvl_name);
        call_buy_conf_act.putExtra("departure_time", dept_time);
        call_buy_conf_act.putExtra("arrival_time", arri_time);
        call_buy_conf_act.putExtra("date", dat_seat);
        call_buy_conf_act.putExtra("departureid", departure);
        call_buy_conf_act.putExtra("arrivalid", arrival);
        call_buy_conf_act.putExtra("seats", seat_code);
        call_buy_conf_act.putExtra("seats_size", seat_sizes);
        call_buy_conf_act.putExtra("dat_match", dat_match);
        call_buy_conf_act.putExtra("bookseat", "book");
        call_buy_conf_act.putExtra("user_name", user_name);
        call_buy_conf_act.putExtra("cell_no", cell_no);
        call_buy_conf_act.putExtra("email", email_address);
        call_buy_conf_act.putExtra("logout", "member");
        call_buy_conf_act.putExtra("info", Info);
        call_buy_conf_act.putExtra("dbdFareAmount", dbdFareAmount);
        Bundle bundle = new Bundle();
        // seatlist holds the seats filled by the latest pre-booking lookup.
        bundle.putParcelableArrayList("bookinginfo", seatlist);
        call_buy_conf_act.putExtras(bundle);
        startActivity(call_buy_conf_act);
        // Applied right after startActivity so the slide animation governs this transition.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * When the screen was not opened from the dashboard, MainDashboardActivity is started before
     * finishing; otherwise the activity just finishes. Both paths use the same right-slide
     * animation.
     */
    @Override
    public void onBackPressed() {
        if (!isFromMain) {
            startActivity(new Intent(Upcoming_Booking_Activity.this, MainDashboardActivity.class));
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        } else {
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
    }

    /**
     * Checks a booking before purchase by fetching its pre-booking info, with the booking number
     * and cell number in the URL and the user's id and type in headers. The response feeds several
     * stores: fare data into dbdFareAmount and isDbdDiscount, seats into seatlist, and add-on
     * flag, code and price into AppController statics. Only an unissued, uncancelled booking goes
     * on to the confirmation screen. An issued or cancelled booking, an empty Data array or
     * Success false each end with a toast.
     */
    private void Check_Code_And_Cell_Number(String booking_number, final String Ph_No, final String email) {
        String _URL = Config.Base_Url_Phone_API_2 + "api/booking/getPreBookingInfo?bookingNo=" + booking_number + "&bookPhoneNumber=" + Ph_No;

        pDialog.show();
        _Get_Info_Webservice = new JsonObjectRequest(Request.Method.GET, _URL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject _Response) {
                        try {
                            Boolean statuss = _Response.getBoolean("Success");
                            if (statuss) {
                                // Data, Seats and Addon are required arrays; if any is missing,
                                // getJSONArray throws and the catch only dismisses the dialog.
                                JSONArray data = _Response.getJSONArray("Data");
                                JSONArray seatsInfo = _Response.getJSONArray("Seats");
                                JSONArray Addon = _Response.getJSONArray("Addon");

                                // _FareCalulation and its Data are optional, and each value is
                                // overwritten only when its key exists, so missing keys keep the
                                // values from an earlier lookup.
                                JSONObject _FareObject = _Response.has("_FareCalulation") ? _Response.getJSONObject("_FareCalulation") : null;
                                JSONObject _FareData = _FareObject != null && _FareObject.has("Data") ? _FareObject.optJSONObject("Data") : null;
                                if (_FareData != null) {
                                    if (_FareData.has("IsDBDApplicable"))
                                        isDbdDiscount = _FareData.optBoolean("IsDBDApplicable");
                                    if (_FareData.has("ActualAmount"))
                                        dbdFareAmount = _FareData.optString("ActualAmount");
                                }

                                // A new list per lookup, so seats from a previously looked-up
                                // booking are not carried into this purchase.
                                seatlist = new ArrayList<>();
                                JSONObject jobj = null;
                                // ADDON_ALLOWED from the first Data element must be read before
                                // the seat loop, because each Seat_Info is built with the current
                                // AppController.BoxAllowed.
                                if (data.length() > 0) {
                                    jobj = data.getJSONObject(0);
                                    AppController.BoxAllowed = jobj.getBoolean("ADDON_ALLOWED");
                                }

                                if (seatsInfo.length() > 0) {
                                    // Each seat object must carry seatNo, seatGender, addOnQty and
                                    // addOnPrice readable by getString, otherwise the lookup fails
                                    // into the catch.
                                    for (int i = 0; i < seatsInfo.length(); i++) {
                                        String seatNo = seatsInfo.getJSONObject(i).getString("seatNo");
                                        String seatGender = seatsInfo.getJSONObject(i).getString("seatGender");
                                        String addOnQty = seatsInfo.getJSONObject(i).getString("addOnQty");
                                        String addOnPrice = seatsInfo.getJSONObject(i).getString("addOnPrice");
                                        seatlist.add(new Seat_Info(seatNo, seatGender, addOnQty, addOnPrice, AppController.BoxAllowed));
                                    }
                                }

                                if (Addon.length() > 0) {
                                    for (int i = 0; i < Addon.length(); i++) {
                                        // Each add-on overwrites the same two statics, so with
                                        // several entries the last one's code and price are kept;
                                        // with none, the values reset in onCreate remain.
                                        AppController.BoxCode = Addon.getJSONObject(i).getString("ADDON_CODE");
                                        AppController.BoxPrice = Addon.getJSONObject(i).getString("ADDON_VALUE");
                                    }
                                }

                                if (data.length() > 0) {
                                    String BOOKM_ISSUE = jobj.getString("BOOKM_ISSUED");
                                    String BOOKM_NAME = jobj.getString("BOOKM_NAME");
                                    String BOOKM_CANCEL = jobj.getString("BOOKD_CANCEL_YN");
                                    // DYN_DISCOUNT_AMOUNT is read only when IS_DYN_DISCOUNT is
                                    // true, and discountAmount stays empty otherwise.
                                    boolean dbdDiscount = jobj.getBoolean("IS_DYN_DISCOUNT");
                                    String discountAmount = "";
                                    if (dbdDiscount) {
                                        discountAmount = jobj.getString("DYN_DISCOUNT_AMOUNT");
                                    }
                                    // Only "Y" and "N" are matched for BOOKM_ISSUED.
                                    if (BOOKM_ISSUE.equals("Y")) {
                                        pDialog.dismiss();
                                        Utils.TOAST_ERROR_RESPONSE(Upcoming_Booking_Activity.this, "" + getResources().getString(R.string.already_purches));
                                    } else if (BOOKM_ISSUE.equals("N")) {
                                        // BOOKD_CANCEL_YN must be "N" for the purchase to
                                        // continue.
                                        if (BOOKM_CANCEL.equals("N")) {
                                            String BOOKM_DEPARTURE = jobj.getString("DEPARTURETERMINAL");
                                            String BOOKM_DEPARTURE_alAs = jobj.getString("DEPARTURETERMINAL_ALIAS");
                                            String BOOKM_ARRIVAL = jobj.getString("ARRIVALTERMINAL");
                                            String BOOKM_ARRIVAL_alAs = jobj.getString("ARRIVALTERMINAL_ALIAS");
                                            String BOLLKM_TIME = jobj.getString("BOOKM_TIME");
                                            String BOLLKM_Time = jobj.getString("BOOKM_TIME");
                                            String BOLLKM_PAYTime = jobj.getString("BOOKM_PAYTIME");
                                            String BOOKM_SET_AMOUNT = jobj.getString("BOOKM_SET_AMOUNT");
                                            String BOOKM_DAT = jobj.getString("BOOKDT");
                                            String BOOKM_SET_SEATS = jobj.getString("BOOKM_SET_SEATS");
                                            int BOOKM_SET_QTY = jobj.getInt("BOOKM_SET_QTY");
                                            String BOOKM_NAMES = jobj.getString("BOOKM_NAME");
                                            String BOOKM_DATE = jobj.getString("BOOKM_DATE");
                                            String BOOKM_CODE = jobj.getString("BOOKM_CODE");
                                            String ADTL_INFO = jobj.getString("MSG");
                                            // BOOKM_TIME is taken as four digits split into hours
                                            // and minutes; for example, "0930" becomes "09:30".
                                            String final_time = BOLLKM_Time.substring(0, 2) + ":" + BOLLKM_Time.substring(2, 4);
                                            // Goes to the twenty-argument overload. The terminal
                                            // aliases become the short names, MSG becomes the
                                            // extra info and the arrival time is fixed to "Nil".
                                            // An empty logout value sends the call down the member
                                            // branch.
                                            call_Buy_Ticket_Confirmation_Activity(BOOKM_DEPARTURE, BOOKM_ARRIVAL, final_time, "Nil", BOOKM_CODE, BOOKM_SET_AMOUNT, BOOKM_DAT, BOOKM_SET_SEATS, BOOKM_NAMES, Ph_No, booking_number, email, "", BOOKM_SET_QTY, BOOKM_DATE, BOOKM_DEPARTURE_alAs, BOOKM_ARRIVAL_alAs, ADTL_INFO, dbdDiscount, discountAmount);
                                            pDialog.dismiss();
                                        } else {
                                            pDialog.dismiss();
                                            Utils.TOAST_ERROR_RESPONSE(Upcoming_Booking_Activity.this, "" + getResources().getString(R.string.cancel_ticket));
                                        }
                                    }
                                } else {
                                    pDialog.dismiss();
                                    Utils.TOAST_ERROR_RESPONSE(Upcoming_Booking_Activity.this, "" + getResources().getString(R.string.invaild));
                                }
                            } else {
                                pDialog.dismiss();
                                Utils.TOAST_ERROR_RESPONSE(Upcoming_Booking_Activity.this, "" + getResources().getString(R.string.code_cell));
                            }
                        } catch (JSONException e) {
                            pDialog.dismiss();
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pDialog.dismiss();
                        // A timeout shows the slow-internet toast twice; any other error shows it
                        // once.
                        if (error.toString().contains("TimeoutError")) {
                            Utils.TOAST_ERROR_RESPONSE(Upcoming_Booking_Activity.this, "" + getResources().getString(R.string.slow_internet));
                        }
                        Utils.TOAST_ERROR_RESPONSE(Upcoming_Booking_Activity.this, "" + getResources().getString(R.string.slow_internet));
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                user = Utils.GET_USER_FROM_SHARED_PREFS(Upcoming_Booking_Activity.this);
                params.put("user_id", user.getPD_Number());
                params.put("user_type", user.getUSER_TYPE());
                return params;
            }
        };
        // 25 seconds per attempt with Volley's default retries and backoff.
        int socketTimeout = 25000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        _Get_Info_Webservice.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(_Get_Info_Webservice);
    }

    /**
     * Starts Buy_Ticket_Confirmation_Activity with the looked-up booking. discountedPrice is
     * finalAmount when isDiscounted is true, else "0". For a guest, the caller's name, cell and
     * email are sent. Otherwise the email comes from the stored user and email_address is not
     * consulted.
     */
    private void call_Buy_Ticket_Confirmation_Activity(String deprt_name, String arrvl_name, String dept_time, String arri_time, String bcod, String total_amount, String dat_seat, String seat_code, final String user_name, final String cell_no, final String Book_no, String email_address, String logout_val, int seat_sizes, String dat_match, String short_deprt, String short_arrvl, String ADTL_INFO, boolean isDiscounted, String finalAmount) {
        Intent call_buy_conf_act = new Intent(Upcoming_Booking_Activity.this, Buy_Ticket_Confirmation_Activity.class);
        call_buy_conf_act.putExtra("bookcode", bcod);
        call_buy_conf_act.putExtra("bookno", Book_no);
        call_buy_conf_act.putExtra("full_departure_name", deprt_name);
        call_buy_conf_act.putExtra("full_arrival_name", arrvl_name);
        call_buy_conf_act.putExtra("totalfare", total_amount);
        call_buy_conf_act.putExtra("departure_time", dept_time);
        call_buy_conf_act.putExtra("arrival_time", arri_time);
        call_buy_conf_act.putExtra("date", dat_seat);
        call_buy_conf_act.putExtra("seats", seat_code);
        call_buy_conf_act.putExtra("seats_size", seat_sizes);
        if (isDiscounted) {
            call_buy_conf_act.putExtra("discountedPrice", "" + finalAmount);
        } else {
            call_buy_conf_act.putExtra("discountedPrice", "0");
        }
        call_buy_conf_act.putExtra("dat_match", dat_match);
        call_buy_conf_act.putExtra("shortDepar", short_deprt);
        call_buy_conf_act.putExtra("shortArrival", short_arrvl);
        call_buy_conf_act.putExtra("info", ADTL_INFO);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("bookinginfo", seatlist);
        call_buy_conf_act.putExtras(bundle);
        // logout_val must not be null, since equals is called on it.
        if (logout_val.equals("guest")) {
            call_buy_conf_act.putExtra("user_name", user_name);
            call_buy_conf_act.putExtra("cell_no", cell_no);
            call_buy_conf_act.putExtra("email", email_address);
            call_buy_conf_act.putExtra("logout", "guest");
        } else {
            user = Utils.GET_USER_FROM_SHARED_PREFS(Upcoming_Booking_Activity.this);
            call_buy_conf_act.putExtra("user_name", user_name);
            call_buy_conf_act.putExtra("cell_no", cell_no);
            // An empty stored email is passed through as empty, not as "nil".
            if (user.get_User_Email().equals("")) {
                call_buy_conf_act.putExtra("email", "");
            } else {
                call_buy_conf_act.putExtra("email", user.get_User_Email());
            }
            call_buy_conf_act.putExtra("logout", "member");
        }
        call_buy_conf_act.putExtra("dbdFareAmount", "" + dbdFareAmount);
        // String concatenation turns the boolean into "true" or "false".
        call_buy_conf_act.putExtra("isDbdDiscount", "" + isDbdDiscount);
        startActivity(call_buy_conf_act);
    }

}
