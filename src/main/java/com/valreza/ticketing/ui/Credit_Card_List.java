/*
 * Lists the payment cards saved in shared preferences, pays for a pending booking with the card
 * the user picks, and cancels the booking when its countdown ends or the user backs out. onCreate
 * reads the booking and user extras and fills the list. A row click either opens the web payment
 * screen or starts a chain of requests: confirm the payment, optionally send mail, then fetch
 * receipts, show a confirmation dialog and go to the dashboard. All requests share one progress
 * dialog and the booking fields set in onCreate. They also read and write static flags in Utils
 * and Config.
 */
package com.valreza.ticketing.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.adapter.Card_Information_list_Adapter;
import com.valreza.ticketing.interfaces.card_listener;
import com.valreza.ticketing.model.Card_info_list;
import com.valreza.ticketing.model.Receipt_Info;
import com.valreza.ticketing.model.Ticket_Member_Seat_Information;
import com.valreza.ticketing.model.Ticket_Qr_Information;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.utils.Config;
import com.valreza.ticketing.utils.Utils;
import com.valreza.ticketing.webservices.WebServices;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Credit_Card_List extends AppCompatActivity implements card_listener {
    Button _new_payment_btn;
    ImageView btnBack;
    TextView _header_number, _header_type;
    /**
     * Holds the cards read from shared preferences. The adapter is built over this object, so the
     * list shows exactly what it held when the screen loaded.
     */
    Card_info_list _Cards;
    ListView _ListView;
    /**
     * One non-cancelable progress dialog is reused by every request. Each request shows it, and
     * each success, failure and parse-error path dismisses it, so the user cannot close it by
     * hand.
     */
    SweetAlertDialog pDialog;
    Card_Information_list_Adapter card_information_list_adapter;
    /**
     * Email, mobile_no and book_no come from the launching intent and are forwarded unchanged to
     * the next screens and requests.
     */
    String Email;
    String mobile_no, book_no;
    /**
     * Ticket_Number, Seat, Depart and Arrival are filled from the confirmation response. A key
     * that comes back null leaves the field at its earlier value, which starts as null.
     */
    private String _User_Name,Ticket_Number,Seat,Depart,Arrival,Daewoo_Number;
    private JsonObjectRequest _History_Webservice = null;
    private JsonObjectRequest _Mail_Webservice = null;
    private JsonObjectRequest _Jazz_Cash_Number_Webservice = null;
    // web service
    JsonObjectRequest Card_Info_Request_To_Server = null;
    Ticket_Member_Seat_Information ticket_member_seat_information;
    Ticket_Qr_Information ticket_qr_information;
    //time
    TextView txtTime;
    /**
     * Scratch fields overwritten on each row of the receipt response. After the loop they hold the
     * values of the last row that had them.
     */
    String Date_From_Server = "", Time_From_Server = "", Time_One = "", Time_two = "", Final_Time = "";
    private boolean iS_error = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_select_activity);
        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        txtTime = findViewById(R.id.txtTime);
        _header_type = (TextView) findViewById(R.id.header_type);
        _header_number = (TextView) findViewById(R.id.header_number);
        _new_payment_btn = (Button) findViewById(R.id.btn_payment);
        _ListView = (ListView) findViewById(R.id.list_card_s);
        _new_payment_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPaymentClick();
            }
        });
        // The font is loaded from the app assets on every create and applied to both header labels
        // and the payment button.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-B.ttf");
        _header_number.setTypeface(typeface);
        _header_type.setTypeface(typeface);
        _new_payment_btn.setTypeface(typeface);
        // The intent extras are set only when online. When offline, they stay null, so any later
        // row click or network call that uses book_no relies on state that was never set.
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        pDialog.setTitleText("Please Wait ...");
        pDialog.setCancelable(false);
        // Nothing is read from the intent and the card list stays empty unless the device is
        // online at creation time.
        boolean connected = Utils.DETECT_INTERNET_CONNECTION(this);
        if (connected) {
            Intent intetn = this.getIntent(); // gets the previously created intent
            mobile_no = intetn.getStringExtra("cell_no");
            book_no = intetn.getStringExtra("book_no");
            _User_Name=intetn.getStringExtra("username");
            Daewoo_Number=intetn.getStringExtra("Daewoo_no");
            Email=intetn.getStringExtra("email");
            get_data_from_sheard_pref();
        } else {
            Utils.TOAST_ERROR(this, "" + getResources().getString(R.string.no_internet_connection));
        }
    }


    /**
     * The adapter is attached only when at least one card is stored. With zero cards the ListView
     * keeps no adapter and shows nothing. The activity itself, which implements card_listener, is
     * passed to the adapter as its context.
     */
    private void get_data_from_sheard_pref() {

        _Cards = Utils.GET_USER_CARD_FROM_SHARED_PREFS(this);
        if (_Cards.get_Cards().size() > 0) {
            card_information_list_adapter = new Card_Information_list_Adapter(this, R.layout.adapter_card_info_list, _Cards);
            _ListView.setAdapter(card_information_list_adapter);
            card_information_list_adapter.notifyDataSetChanged();
        }

    }

    /**
     * Forwards the booking under the key "booking_no", although it arrived as "book_no". The
     * screen then finishes, so backing out of the payment list does not return here.
     */
    public void onPaymentClick() {
        boolean connected = Utils.DETECT_INTERNET_CONNECTION(this);
        if (connected) {
            Intent i = new Intent(Credit_Card_List.this, Payment_Type_List.class);
            i.putExtra("Daewoo_no",Daewoo_Number);
            i.putExtra("booking_no", book_no);
            i.putExtra("cell_no", mobile_no);
            i.putExtra("email", Email);
            startActivity(i);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            finish();
        } else {
            Utils.TOAST_NO_INTERNET_CONNECTION(this, "" + getResources().getString(R.string.no_internet_connection));
        }
    }

    @Override
    protected void onResume() {
        // The countdown receiver is registered only in buy mode, and otherwise the timer text is
        // hidden. Any earlier registration is removed first, so the receiver is registered only
        // once even if onResume runs more than once.
        if (Config.IS_TO_BUY.equalsIgnoreCase("buy")) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
            LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("com.app.daewoo.miles.schedule.timer"));
        } else {
            txtTime.setVisibility(View.GONE);
        }
        super.onResume();
    }

    /**
     * Unregisters on every destroy, including outside buy mode, where onResume never registered
     * the receiver.
     */
    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    /**
     * Handles two kinds of timer broadcast: a finished flag that cancels the booking, or an
     * elapsed time in milliseconds that updates the on-screen timer.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("timefinished", false)) {
                // timer finished: cancel the booking
                User user = Utils.GET_USER_FROM_SHARED_PREFS(Credit_Card_List.this);
                if (user != null) {
                    // The cancel runs only when a user is stored in preferences; otherwise the
                    // expired booking is left as is.
                    For_Delete_Booking(user.getDaewoo_no(), Config.Book_Code, "86", true);
                }
            } else {
                // Splits the milliseconds into whole minutes and the leftover seconds. For
                // example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "2 min, 5
                // sec". A missing extra gives -1, which truncates to "0 min, 0 sec".
                long milis = intent.getLongExtra("spenttime", -1);
                txtTime.setText("" + String.format("%d min, %d sec", TimeUnit.MILLISECONDS.toMinutes(milis), TimeUnit.MILLISECONDS.toSeconds(milis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milis))));
            }
        }
    };
    /**
     * Marks the seat as booked before the dialog appears, so the flag is set even if the user
     * never presses OK. The dialog text is assembled from string resources and the ticket details
     * passed in.
     */
    private void BOOKING_CONFIRMATION(Context _context, String userName1, String tickrtNo, String seat2, String depart3, String arrival4) {
        Utils._IS_SEAT_BOOK=true;
        final MaterialDialog mMaterialDialog = new MaterialDialog(_context);
        mMaterialDialog.setTitle("Daewoo Miles");
        // The seat value is joined to the "generated" string with no space between them, so any
        // spacing has to come from that resource.
        String msgs = _context.getResources().getString(R.string.dear) + " " + userName1 + " " + _context.getResources().getString(R.string.your_ticket) + " " + tickrtNo + " " + _context.getResources().getString(R.string.Seat) + " " + seat2 + _context.getResources().getString(R.string.generated) + " " + depart3 + " to " + arrival4 + ".";
        mMaterialDialog.setMessage(msgs);
        mMaterialDialog.setPositiveButton(_context.getResources().getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the static pay-click flag before leaving, so other screens can see that the
                // payment finished.
                Utils._IS_PAY_CLICK=true;
                mMaterialDialog.dismiss();
                Intent intent = new Intent(Credit_Card_List.this, MainDashboardActivity.class);
                // Clearing the task means back from the dashboard cannot return to this or any
                // earlier payment screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                Credit_Card_List.this.startActivity(intent);
                Credit_Card_List.this.finish();
            }
        });
        mMaterialDialog.show();
    }

    @Override
    public void _Row_Clicked(String recurrenceId, String cardNumber, String cardType) {
        // A cardType of exactly "Card" opens the web payment screen. Any other value is sent
        // through the JazzCash confirmation call.
        if (cardType.equals("Card")) {
            // The recurrence id from the clicked row and the book_no from the intent decide which
            // stored card and booking the web payment uses.
            For_Payment_Through_Card(mobile_no, recurrenceId, book_no);
        } else {
            Call_WebService_For_JazzCash(book_no, cardNumber, Email);
        }
    }

    /**
     * Sends a GET confirmation for this booking and chains on success. The ticket fields are
     * stored first, then the flow either goes straight to the receipt fetch or first sends mail,
     * depending on the email extra.
     */
    private void Call_WebService_For_JazzCash(String book_code, String amount, String email) {
        String URL = WebServices.CONFIRM_JAZZ_CASH_TRANS_MEMBER(Credit_Card_List.this, Daewoo_Number,book_code,amount);
        pDialog.show();
        _Jazz_Cash_Number_Webservice = new JsonObjectRequest(Request.Method.GET, URL,null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A response without a boolean "Success" throws JSONException. The
                            // catch only dismisses the dialog, so the user sees no message.
                            Boolean resposne_success = response.getBoolean("Success");
                            if (resposne_success) {
                                JSONObject re = response.getJSONObject("Response");
                                if (!re.isNull("TicketNo")) {
                                    Ticket_Number = re.getString("TicketNo");
                                }
                                if (!re.isNull("Seat")) {
                                    Seat = re.getString("Seat");
                                }
                                if (!re.isNull("DEPARTURETERMINAL")) {
                                    Depart = re.getString("DEPARTURETERMINAL");
                                }
                                if (!re.isNull("ARRIVALTERMINAL")) {
                                    Arrival = re.getString("ARRIVALTERMINAL");
                                }
                                pDialog.dismiss();
                                // An empty email extra skips the mail step and goes straight to
                                // the receipt fetch. Otherwise Send_Mail runs first and starts the
                                // receipt fetch itself when it succeeds.
                                if (Email.equals(""))
                                    get_History(Daewoo_Number, _User_Name, Ticket_Number, Seat, Depart, Arrival);
                                else
                                    Send_Mail(Daewoo_Number, _User_Name, mobile_no, Ticket_Number, Seat, Depart, Arrival);

                            } else {
                                // On failure the server's own "Info" text is shown, so the message
                                // wording comes from the server.
                                Utils.TOAST_ERROR(Credit_Card_List.this, "" + response.getString("Info"));
                                pDialog.dismiss();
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
                        if (error.toString().contains("TimeoutError")) {
                            Utils.TOAST_ERROR_RESPONSE(Credit_Card_List.this, "" + getResources().getString(R.string.slow_internet));
                        }
                        Utils.TOAST_ERROR_RESPONSE(Credit_Card_List.this, "" + getResources().getString(R.string.slow_internet));
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // All arguments travel in the URL. This empty map adds nothing to the request.
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };
        // Volley's DefaultRetryPolicy grows the timeout by timeout times the multiplier. With 50
        // s, one retry and multiplier 1, the first try waits 50 s and the single retry waits 100
        // s.
        _Jazz_Cash_Number_Webservice.setRetryPolicy(new DefaultRetryPolicy(50 * 1000, 1, 1.f));
        AppController.getInstance().addToRequestQueue(_Jazz_Cash_Number_Webservice);
    }


    /**
     * Builds the web payment URL from the member number, the chosen card's recurrence id, the
     * booking, the phone number and the stored user's email, then hands off to the WebView screen.
     * This activity finishes, so it is not in the back stack behind the payment page.
     */
    private void For_Payment_Through_Card(String cell_no, String recurrenceId, String book_code) {
        User user_data = Utils.GET_USER_FROM_SHARED_PREFS(this);
        String web_view_url;
        Intent i = new Intent(Credit_Card_List.this, Pay_Ticket_Amount_WebView_Activity.class);
        String email = user_data.get_User_Email();
        // An empty stored email is sent in the URL as "nil", and "nil" stays "nil". The intent
        // extra below still carries the raw stored value.
        if (email.equals("") || email.equals("nil")) {
            email = "nil";
        }
        web_view_url=WebServices.REBUY_TICKET(Credit_Card_List.this, Daewoo_Number,recurrenceId,book_code,cell_no,email);
        i.putExtra("web_url", web_view_url);
        i.putExtra("guest", "member");
        i.putExtra("member_id", user_data.getDaewoo_no());
        i.putExtra("member_name", user_data.get_User_Name());
        i.putExtra("email", user_data.get_User_Email());
        startActivity(i);
        finish();
    }

    private void Send_Mail(String daewoo_number, String _User_Name, String cell_no, String ticket_number, String seat, String depart, String arrival) {
        // The mail URL uses the activity's Email field and the ticket number just returned by the
        // confirmation request.
        String previous_history_url =WebServices.EMAIL_SEND(this,Email,ticket_number);
        pDialog.show();
        _Mail_Webservice = new JsonObjectRequest(Request.Method.GET, previous_history_url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            Boolean error = response.getBoolean("Success");
                            // Only a true "Success" moves on to the receipt fetch. A false one
                            // shows the generic slow-internet message, and the booking dialog is
                            // never shown.
                            if (error) {
                                get_History(daewoo_number, _User_Name, ticket_number, seat, depart, arrival
                                );
                                pDialog.dismiss();
                            } else {
                                pDialog.dismiss();
                                Utils.TOAST_ERROR_RESPONSE(Credit_Card_List.this, "" + getResources().getString(R.string.slow_internet));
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
                        Log.e("", "exception in Login User Login_Activity: ");
                        pDialog.dismiss();
                        if (error.toString().contains("TimeoutError")) {
                            Utils.TOAST_ERROR_RESPONSE(Credit_Card_List.this, "" + getResources().getString(R.string.slow_internet));
                        }
                        Utils.TOAST_ERROR_RESPONSE(Credit_Card_List.this, "" + getResources().getString(R.string.slow_internet));
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };
        // The timeout is 10 s on the first try and 20 s on the single retry, because the
        // multiplier is 1.
        _Mail_Webservice.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.f));
        AppController.getInstance().addToRequestQueue(_Mail_Webservice);
    }


    /**
     * Fetches every receipt for the member and turns each JSON row into one seat-information
     * object. Each of those holds exactly one QR entry with the ticket number. The full set is
     * saved to shared preferences, and the booking confirmation is shown only if at least one
     * receipt came back.
     */
    private void get_History(String daewoo_number, String _User_Name, String ticket_number, String seat, String depart, String arrival) {
        String previous_history_url = WebServices.RECEIPT(Credit_Card_List.this, daewoo_number);
        pDialog.show();
        _History_Webservice = new JsonObjectRequest(Request.Method.GET, previous_history_url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Boolean error = response.getBoolean("Success");
                            Receipt_Info receip_info = new Receipt_Info();
                            if (error) {
                                JSONArray json_array = response.getJSONArray("Response");
                                if (json_array.length() > 0) {
                                    for (int i = 0; i < json_array.length(); i++) {
                                        // Fresh objects are made for each row, so the fields only
                                        // point at the last row's objects once the loop ends.
                                        ticket_member_seat_information = new Ticket_Member_Seat_Information();
                                        ticket_qr_information = new Ticket_Qr_Information();
                                        JSONObject obj = json_array.getJSONObject(i);
                                        if (!obj.isNull("TICKETD_TICKETNO")) {
                                            ticket_qr_information.setSerail_number(obj.getString("TICKETD_TICKETNO"));
                                        }
                                        if (!obj.isNull("TICKETM_DATE")) {
                                            Date_From_Server = obj.getString("TICKETM_DATE");
                                            ticket_member_seat_information.setDate_Seat(Date_From_Server);
                                        }
                                        if (!obj.isNull("TICKETM_TIME")) {
                                            Time_From_Server = obj.getString("TICKETM_TIME");
                                            // Expects at least four characters in hour-minute
                                            // form, so "0930" becomes "09:30". A shorter value
                                            // makes substring throw.
                                            Time_One = Time_From_Server.substring(0, 2);
                                            Time_two = Time_From_Server.substring(2, 4);
                                            Final_Time = Time_One + ":" + Time_two;
                                            ticket_member_seat_information.setTime_Seat(Final_Time);
                                        }
                                        if (!obj.isNull("FROMLC")) {
                                            ticket_member_seat_information.setRout_dept(obj.getString("FROMLC"));
                                        }
                                        if (!obj.isNull("TOLC")) {
                                            ticket_member_seat_information.setRout_Arrival(obj.getString("TOLC"));
                                        }
                                        if (!obj.isNull("TICKETD_SEAT")) {
                                            ticket_member_seat_information.setMember_Seat(obj.getString("TICKETD_SEAT"));
                                        }
                                        if (!obj.isNull("TICKET_DATE")) {
                                            ticket_member_seat_information.setDate_of_Ticket(obj.getString("TICKET_DATE"));
                                        }
                                        if (!obj.isNull("TICKETM_CODE")) {
                                            ticket_member_seat_information.setCode_of_Ticket(obj.getString("TICKETM_CODE"));
                                        }
                                        if (!obj.isNull("TICKETM_TERMINAL")) {
                                            ticket_member_seat_information.setTerminal_of_Ticket(obj.getString("TICKETM_TERMINAL"));
                                        }
                                        // The name comes from the parameter, which shadows the
                                        // _User_Name field here.
                                        ticket_member_seat_information.setMember_Name(_User_Name);
                                        ticket_member_seat_information.getTicket_qr_informations().add(ticket_qr_information);
                                        receip_info.getRecipes().add(ticket_member_seat_information);
                                    }
                                    // Saves only when the array is non-empty, so an empty response
                                    // leaves whatever receipts were already stored.
                                    Utils.SAVE_RECEIPT_TO_SHAREDPREFS(Credit_Card_List.this, receip_info);
                                }
                                if (receip_info.getRecipes().size() > 0) {
                                    // The dialog uses the field _User_Name explicitly, not the
                                    // shadowing parameter, together with the ticket details from
                                    // the confirmation response.
                                    BOOKING_CONFIRMATION(Credit_Card_List.this, Credit_Card_List.this._User_Name, ticket_number, seat, depart, arrival);
                                }
                                pDialog.dismiss();
                            } else {
                                pDialog.dismiss();
                                Utils.TOAST_ERROR_RESPONSE(Credit_Card_List.this, "" + getResources().getString(R.string.slow_internet));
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
                        Log.e("", "exception in Login User Login_Activity: ");
                        pDialog.dismiss();
                        if (error.toString().contains("TimeoutError")) {
                            Utils.TOAST_ERROR_RESPONSE(Credit_Card_List.this, "" + getResources().getString(R.string.slow_internet));
                        }
                        Utils.TOAST_ERROR_RESPONSE(Credit_Card_List.this, "" + getResources().getString(R.string.slow_internet));
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };
        // The timeout is 40 s on the first try and 80 s on the single retry.
        _History_Webservice.setRetryPolicy(new DefaultRetryPolicy(40000, 1, 1.f));
        AppController.getInstance().addToRequestQueue(_History_Webservice);
    }

    @Override
    public void onBackPressed() {
        boolean seat_booked = Utils._IS_SEAT_BOOK;
        if (iS_error){
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
        // In buy mode back does not leave directly. It asks for confirmation, because leaving
        // cancels the held booking. In any other mode back behaves normally, with a slide-right
        // animation.
        if (Config.IS_TO_BUY.equalsIgnoreCase("buy")) {
            Call_Dialog_For_back("Are you sure you want to go back ? Your booking will be no longer available.");
        } else {
            super.onBackPressed();
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
    }

    /**
     * OK cancels the booking on the server for the stored user. Cancel only closes the dialog, so
     * the user stays on this screen with the booking still held.
     */
    private void Call_Dialog_For_back(String error_msg) {
        final MaterialDialog mMaterialDialog = new MaterialDialog(this);
        mMaterialDialog.setTitle(getResources().getString(R.string.Conirmation_booking_title));
        mMaterialDialog.setMessage(error_msg);
        mMaterialDialog.setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user is read from preferences again at click time, so this relies on a user
                // being stored.
                User user_data = Utils.GET_USER_FROM_SHARED_PREFS(Credit_Card_List.this);
                For_Delete_Booking(user_data.getDaewoo_no(), Config.Book_Code, "86", true);
                mMaterialDialog.dismiss();
            }
        });
        mMaterialDialog.setNegativeButton("Cancel", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        });
        mMaterialDialog.show();
    }

    private void For_Delete_Booking(String daewoo_no, String cell_no, String book_code, boolean b) {
        String delete_url=WebServices.DELETE_URL(Credit_Card_List.this,daewoo_no,cell_no,book_code);
        // The request goes to this cancel endpoint as a POST, with the member number as pdmNO and
        // the method's cell_no argument as bookCode. Callers pass Config.Book_Code for that
        // argument.
        String url =  Config.Base_Url_Phone_API_2+"api/booking/stdCancelBooking?pdmNO="+daewoo_no+"&bookCode="+cell_no;
                pDialog.show();
        JsonObjectRequest str_req = new JsonObjectRequest(Request.Method.POST, url,null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Boolean resposne_success = response.getBoolean("Success");
                            // Only a true "Success" shows the deleted message. Either way, once
                            // the response parses the code below sends the user to the dashboard.
                            if (resposne_success) {
                               pDialog.dismiss();
                                Utils.TOAST_ERROR_RESPONSE(Credit_Card_List.this, "" + getResources().getString(R.string.delete_succes));
                            } else {
                                pDialog.dismiss();
                            }
                            // Clears the task so no payment screen for the cancelled booking stays
                            // reachable by back.
                            Intent intent = new Intent(Credit_Card_List.this, MainDashboardActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            Credit_Card_List.this.startActivity(intent);
                            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                            Credit_Card_List.this.finish();
                            // The static seat-booked flag is set after the cancel as well as after
                            // a confirmed purchase, so it records that this booking flow has
                            // ended, whichever way.
                            Utils._IS_SEAT_BOOK = true;
                        } catch (JSONException e) {
                            // A response that cannot be parsed leaves the user on this screen,
                            // with only the dialog dismissed.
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
                            Utils.TOAST_ERROR_RESPONSE(Credit_Card_List.this, "" + getResources().getString(R.string.no_response_from_server));
                        }
                        Utils.TOAST_ERROR_RESPONSE(Credit_Card_List.this, "" + getResources().getString(R.string.slow_internet));
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };
        // The timeout is 25 s on the first try and 50 s on the single retry.
        str_req.setRetryPolicy(new DefaultRetryPolicy(25000, 1, 1.f));
        AppController.getInstance().addToRequestQueue(str_req);
    }
}
