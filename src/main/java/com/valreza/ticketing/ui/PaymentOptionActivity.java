/*
 * Lists the user's saved payment cards and lets them add a card through a web page or register a
 * phone number. onCreate reads the stored user and the cached card list from shared preferences
 * and fills the list from that cache, without a network call. Dialog_For_Add_Jazz_Number validates
 * a typed number, check_Phone_Number_already_Exist_or_Not rejects numbers already in the cache,
 * and Call_WebService_For_JazzCash sends a GET request to register it. On success, the
 * confirmation dialog's OK calls get_Card_Info, which repeats the login POST, rebuilds the user
 * and card list from the reply, rebinds the list and writes both back to shared preferences. The
 * requests and the progress dialog rely on fields that onCreate sets only when a connection is
 * found.
 */
package com.valreza.ticketing.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.adapter.Card_Information_Adapter;
import com.valreza.ticketing.model.Card_Info;
import com.valreza.ticketing.model.Card_info_list;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.utils.Utils;
import com.valreza.ticketing.webservices.WebServices;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

public class PaymentOptionActivity extends AppCompatActivity {

    /**
     * first_name, mobile_no and member_id are copied from the stored user in onCreate and read at
     * click time to build the ADD_CARD web page URL.
     */
    String first_name;
    String mobile_no;
    String member_id;
    /**
     * Sent with PDM_NUMBER as the login credentials in get_Card_Info, and copied into the rebuilt
     * User and into every Card_Info so the stored copies keep it.
     */
    String password;
    User user;
    /**
     * Login identifier from getPDNUMBER_FOR_LOGIN; it is used for the login POST and stamped on
     * each card, and is separate from member_id.
     */
    String PDM_NUMBER;
    private TextView default_tv;
    private TextView type_tv;
    private Button Card_Add;
    private ListView _ListView;
    /**
     * Set by check_Phone_Number_already_Exist_or_Not when a cached card number matches, and reset
     * to false right after the toast so the next check starts from false.
     */
    Boolean Is_Jazz_Cash_Account_Exist_Or_Not = false;

    private TextView payment;
    /**
     * Progress dialog, built in onCreate only when a connection is found;
     * Call_WebService_For_JazzCash shows it and each of its response paths dismisses it.
     */
    SweetAlertDialog pDialog;
    private ImageView btnBack;

    JsonObjectRequest _Login_Webservice = null;
    /**
     * Holds the most recent number-registration request handed to the Volley queue.
     */
    JsonObjectRequest _Jazz_Cash_Number_Webservice = null;

    /**
     * userInput, message, error_messsage and ll are re-bound each time Dialog_For_Add_Jazz_Number
     * inflates its layout, and that dialog's listeners read them through these fields.
     */
    EditText userInput;
    GifDrawable gifFromResource;
    TextView message;
    TextView error_messsage;
    String Card_number;
    LinearLayout ll;

    boolean isClickedAlready = false;
    /**
     * Card list cached in shared preferences, loaded in onCreate and reloaded before each
     * duplicate check; get_Card_Info builds a separate local list and does not assign this field.
     */
    Card_info_list card_info_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_option_layout);
        _ListView = (ListView) findViewById(R.id.list_card);
        Card_Add = (Button) findViewById(R.id.card_add);
        payment = (TextView) findViewById(R.id.payment_tv);
        default_tv = (TextView) findViewById(R.id.default_tv);
        type_tv = (TextView) findViewById(R.id.type_tv);
        btnBack = (ImageView) findViewById(R.id.btnBack);

        // The add button first asks for confirmation before opening the card web page.
        Card_Add.setOnClickListener(v -> Confirmation_of_Credit_Card_WebPage(PaymentOptionActivity.this));

        // Only with a connection are the progress dialog, the user fields and the cached card list
        // loaded; without one the list stays empty.
        boolean internet_connection = Utils.DETECT_INTERNET_CONNECTION(PaymentOptionActivity.this);
        if (internet_connection) {
            pDialog = new SweetAlertDialog(PaymentOptionActivity.this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#3949AB"));
            pDialog.setTitleText("Please Wait ...");
            pDialog.setCancelable(false);

            card_info_list = Utils.GET_USER_CARD_FROM_SHARED_PREFS(PaymentOptionActivity.this);

            user = Utils.GET_USER_FROM_SHARED_PREFS(PaymentOptionActivity.this);
            first_name = user.get_User_Name();
            mobile_no = user.get_Cell_Number();
            member_id = user.getDaewoo_no();
            password = user.getPassword();
            PDM_NUMBER = user.getPDNUMBER_FOR_LOGIN();


            Typeface font_Quicksand_Regular = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Light.otf");
            Card_Add.setTypeface(font_Quicksand_Regular);
            payment.setTypeface(font_Quicksand_Regular);
            default_tv.setTypeface(font_Quicksand_Regular);
            type_tv.setTypeface(font_Quicksand_Regular);

            // Binds the cached cards only; fresh data is fetched only after a number is
            // registered.
            get_data_from_sheard_pref();
        }
    }


    /**
     * Repeats the login request to fetch current account data, then rebuilds the User and the card
     * list from the reply and stores both. PDM_NUMBER and password must already be set, since
     * getParams reads them when Volley sends the request.
     */
    private void get_Card_Info() {

        String URL_login_user = WebServices.LOGIN_USER(PaymentOptionActivity.this);
        // Post request sending the user's login credentials to our webservice.
        StringRequest _User = new StringRequest(Request.Method.POST, URL_login_user, new Response.Listener<String>() {
            @Override
            public void onResponse(String response_user) {
                try {
                    JSONObject OBJ_User = new JSONObject(response_user);

                    // Success is read as a string and tested with contains, so a JSON boolean
                    // true, which getString turns into "true", passes as well as the text "true".
                    String SUCCESS = OBJ_User.getString("Success");
                    if (SUCCESS.contains("true")) {
                        // The profile is the first element of Response and Cards holds zero or
                        // more card objects; any missing key throws JSONException, which skips the
                        // rest of the update.
                        JSONArray jsonArray_response_user = OBJ_User.getJSONArray("Response");
                        JSONArray jsonArray_Card_Info = OBJ_User.getJSONArray("Cards");
                        JSONObject obj = jsonArray_response_user.getJSONObject(0);

                        //Creating User Object for saveing data to sharedPreferences
                        Card_info_list card_info_list = new Card_info_list();
                        User user = new User();

                        user.set_User_Name(obj.getString("DM_NAME"));
                        user.set_Cnic(obj.getString("DM_CNIC"));
                        user.set_Cell_Number(obj.getString("DM_PHONE"));
                        user.set_points(obj.getString("DM_POINTS"));
                        user.set_Card_Count(obj.getInt("CARDS"));
                        user.set_Jazz_Count(obj.getInt("JAZZ"));

                        // The member id from pDM_NO is reused below as each card's Daewoo_id and,
                        // for the placeholder row, as its member id.
                        String daewoo_id = "" + obj.getString("pDM_NO");
                        user.setPD_Number(obj.getString("pDM_NO"));
                        // The login identifier is carried over from the current session instead of
                        // being read from the reply, so the saved user can log in again with it.
                        user.setPDNUMBER_FOR_LOGIN(PDM_NUMBER);
                        user.setUSER_TYPE(obj.getString("UTYPE"));

                        if (obj.getString("EMAIL") != null) {
                            user.set_User_Email(obj.getString("EMAIL"));
                        } else {
                            user.set_User_Email("");
                        }

                        // The password comes from the field; the reply is not read for it.
                        user.setPassword(password);
                        user.setDaewoo_no(daewoo_id);


                        //Getting Cards from response

                        if (jsonArray_Card_Info.length() > 0) {
                            for (int i = 0; i < jsonArray_Card_Info.length(); i++) {
                                Card_Info card_info = new Card_Info();
                                JSONObject each_card_info = jsonArray_Card_Info.getJSONObject(i);

                                // Each card field is set only when its key is present and not
                                // null, so absent keys leave the Card_Info defaults.
                                if (!each_card_info.isNull("CARD_NUMBER")) {
                                    card_info.set_Card_Number(each_card_info.getString("CARD_NUMBER"));
                                }
                                // The member id comes from the profile object, so every card gets
                                // the same value.
                                if (!obj.isNull("pDM_NO")) {
                                    card_info.set_member_id(obj.getString("pDM_NO"));
                                }
                                if (!each_card_info.isNull("RECURRENCE_ID")) {
                                    card_info.set_RECURRENCE_ID(each_card_info.getString("RECURRENCE_ID"));
                                }
                                if (!each_card_info.isNull("APPROVAL_CODE")) {
                                    card_info.set_APPROVAL_CODE(each_card_info.getString("APPROVAL_CODE"));
                                }
                                // ISDEFAULT 1 marks the default card; any other number, for
                                // example 0, sets the default flag to false.
                                if (!each_card_info.isNull("ISDEFAULT")) {
                                    card_info.setISDEFAULT(each_card_info.getInt("ISDEFAULT"));

                                    if (each_card_info.getInt("ISDEFAULT") == 1)
                                        card_info.set_IS_Default_Card_Or_Not(true);
                                    else
                                        card_info.set_IS_Default_Card_Or_Not(false);
                                }

                                if (!each_card_info.isNull("CARDTYPE")) {
                                    card_info.setCARDTYPE(each_card_info.getString("CARDTYPE"));
                                }

                                // Session values are copied onto every card, and the checked state
                                // always starts false.
                                card_info.setPD_M_CARD(PDM_NUMBER);
                                card_info.set_Checked_Default(false);
                                card_info.set_Password(password);
                                card_info.set_Daewoo_id(daewoo_id);


                                card_info_list.get_Cards().add(card_info);
                            }
                        } else {
                            // With an empty Cards array a single placeholder row reading "No Card
                            // Added." is stored, with ISDEFAULT 5, CARDTYPE "Nil" and empty
                            // recurrence and approval codes.
                            Card_Info card_info = new Card_Info();
                            card_info.set_Card_Number("No Card Added.");
                            card_info.set_member_id(daewoo_id);
                            card_info.set_RECURRENCE_ID("");
                            card_info.set_APPROVAL_CODE("");
                            card_info.setISDEFAULT(5);
                            card_info.set_IS_Default_Card_Or_Not(false);
                            card_info.set_Checked_Default(false);

                            card_info.setCARDTYPE("Nil");
                            card_info.set_Password(password);
                            card_info.setPD_M_CARD(PDM_NUMBER);


                            card_info.set_Daewoo_id(daewoo_id);

                            card_info_list.get_Cards().add(card_info);
                            // The size check below is also true for this one-entry list, so the
                            // adapter is bound and the list saved again there.
                            Card_Information_Adapter mAdapter = new Card_Information_Adapter(PaymentOptionActivity.this, R.layout.each_card_row, card_info_list);
                            _ListView.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                            Utils.SAVE_USER_CARD_TO_SHAREDPREFS(PaymentOptionActivity.this, card_info_list);

                        }

                        // Replaces the adapter with one over the rebuilt list and overwrites the
                        // cache, so the next duplicate check sees newly added numbers.
                        if (card_info_list.get_Cards().size() > 0) {
                            Card_Information_Adapter mAdapter = new Card_Information_Adapter(PaymentOptionActivity.this, R.layout.each_card_row, card_info_list);
                            _ListView.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                            Utils.SAVE_USER_CARD_TO_SHAREDPREFS(PaymentOptionActivity.this, card_info_list);
                        }

                        // The rebuilt user is marked Active and replaces the stored user.
                        user.setActive("Active");
                        Utils.SAVE_USER_TO_SHAREDPREFS(PaymentOptionActivity.this, user);

                    } else {
                        // A reply whose Success is not true shows the slow-internet toast and
                        // leaves stored data as it was.
                        Utils.TOAST_ERROR_RESPONSE(PaymentOptionActivity.this, "" + getResources().getString(R.string.slow_internet));

                    }


                } catch (JSONException e) {
                    // Parse failures are only printed; no toast is shown.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("", "exception in Login User Login_Activity: ");
                // On a timeout both toasts are shown in turn, no-response and then slow-internet;
                // any other error shows only the slow-internet one.
                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(PaymentOptionActivity.this, "" + getResources().getString(R.string.no_response_from_server));
                }

                Utils.TOAST_ERROR_RESPONSE(PaymentOptionActivity.this, "" + getResources().getString(R.string.slow_internet));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Adding Attributes to the request to be send to the webservice.
                return WebServices.ATTRIBUTE_LOGIN_USER(PDM_NUMBER, password);
            }
        };
        // Retry policy so the request is resent once if the Login Webservice times out.
        int socketTimeout = 25000;//25 seconds
        // With the default single retry and backoff multiplier of 1, a first attempt timing out at
        // 25000 ms is retried with 25000 + 25000 × 1 = 50000 ms.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        _User.setRetryPolicy(policy);
        // Singleton class for volley attached
        AppController.getInstance().addToRequestQueue(_User);


    }


    /**
     * Shows a phone-entry dialog for PDM_NO that stays open until the input passes validation,
     * then passes the number on to the duplicate check. The dialog views are bound into fields so
     * the listeners below can reach them.
     */
    private void Dialog_For_Add_Jazz_Number(Context context, String PDM_NO) {
        LayoutInflater layoutinflater = LayoutInflater.from(context);
        View promptUserView = layoutinflater.inflate(R.layout.custom_dialog, null);
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(context);
        alertDialogBuilderUserInput.setView(promptUserView);

        Typeface font_UBUNTU_BOLD = Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-B.ttf");
        userInput = (EditText) promptUserView.findViewById(R.id.et_input);
        message = (TextView) promptUserView.findViewById(R.id.title_mobicash);
        error_messsage = (TextView) promptUserView.findViewById(R.id.error_mobicash);
        ll = (LinearLayout) promptUserView.findViewById(R.id.ll_img);
        try {
            // A failed GIF load is only printed, and the field keeps whatever it held before.
            gifFromResource = new GifDrawable(getResources(), R.drawable.alert_icon);

        } catch (IOException e) {
            e.printStackTrace();
        }
        message.setTypeface(font_UBUNTU_BOLD);
        error_messsage.setTypeface(font_UBUNTU_BOLD);


        // The error row stays hidden until a validation fails.
        ll.setVisibility(View.GONE);

        userInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the input hides the error and makes the field focusable again, undoing
                // the setFocusable(false) done by the OK handler.
                ll.setVisibility(View.GONE);
                userInput.setFocusableInTouchMode(true);
            }
        });

        alertDialogBuilderUserInput
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Handled by the button listener set after show()
                    }
                })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

        final AlertDialog alertDialog = alertDialogBuilderUserInput.create();
        alertDialog.show();
        // getButton returns the button only after show(), so this order is required; a listener
        // set on the button itself stops the automatic dismiss, keeping the dialog open on bad
        // input.
        Button theButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        theButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String Card_number = userInput.getText().toString();
                userInput.setFocusable(false);

                // Empty input shows enter_phone; fewer than 11 characters, for example "12345"
                // (5), shows valid_phone; 11 or more passes, with no upper limit or digit check.
                if (Card_number.equals("")) {
                    error_messsage.setText("" + getResources().getString(R.string.enter_phone));
                    ll.setVisibility(View.VISIBLE);
                } else if (Card_number.length() < 11) {
                    error_messsage.setText("" + getResources().getString(R.string.valid_phone));
                    ll.setVisibility(View.VISIBLE);
                } else {

                    // Hides the keyboard before the dialog closes; any failure here is ignored.
                    try {
                        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(ll.getWindowToken(), 0);

                    } catch (Exception ignored) {
                    }

                    // The dialog closes right after the check starts, whatever the check decides.
                    check_Phone_Number_already_Exist_or_Not(context, PDM_NO, Card_number);
                    alertDialog.dismiss();
                }

            }
        });

    }


    /**
     * Reloads the cached cards and compares each stored number with the entry by exact string
     * equality. A match shows number_exist_already and sends nothing; otherwise the registration
     * request is sent.
     */
    private void check_Phone_Number_already_Exist_or_Not(Context context, String PDM_NO, String number) {
        card_info_list = Utils.GET_USER_CARD_FROM_SHARED_PREFS(this);
        if (card_info_list.get_Cards().size() > 0) {
            for (int i = 0; i < card_info_list.get_Cards().size(); i++) {
                // The loop keeps running after a match; the flag only records that one was found.
                if (card_info_list.get_Cards().get(i).get_Card_Number().equals(number)) {
                    Is_Jazz_Cash_Account_Exist_Or_Not = true;
                }

            }
            if (Is_Jazz_Cash_Account_Exist_Or_Not) {
                Utils.TOAST_ERROR_RESPONSE(context, "" + getResources().getString(R.string.number_exist_already));
                Is_Jazz_Cash_Account_Exist_Or_Not = false;
            } else {

                Call_WebService_For_JazzCash(context, PDM_NO, number);

            }
        } else {

            // An empty cache has nothing to compare, so the request goes out directly.
            Call_WebService_For_JazzCash(context, PDM_NO, number);
        }

    }

    /**
     * Registers the number by a GET whose URL ADD_JAZZ_CASH builds from PDM_NO and number. The
     * progress dialog shown here is dismissed on success, on failure, on a parse error and on a
     * network error.
     */
    private void Call_WebService_For_JazzCash(Context context, String PDM_NO, String number) {

        String url = WebServices.ADD_JAZZ_CASH(context, PDM_NO, number);
        pDialog.show();

        _Jazz_Cash_Number_Webservice = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            // Success must be a JSON boolean; on false the server's Info text is
                            // shown.
                            Boolean IS_SUCCESS = Boolean.valueOf(response.getBoolean("Success"));
                            if (IS_SUCCESS) {
                                // The confirmation dialog's OK triggers get_Card_Info, which
                                // reloads the cards so the new number appears.
                                SHOW_CONFIRMATION_DIALOG(context);
                                pDialog.dismiss();
                            } else {
                                Utils.TOAST_ERROR(context, "" + response.getString("Info"));
                                pDialog.dismiss();
                            }

                        } catch (JSONException e) {
                            // A parse failure only dismisses the progress dialog, with no message.
                            pDialog.dismiss();
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                // On a timeout both toasts are shown; other errors show only the slow-internet
                // one.
                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(context, "" + getResources().getString(R.string.no_response_from_server));
                }

                Utils.TOAST_ERROR_RESPONSE(context, "" + getResources().getString(R.string.slow_internet));

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // The parameters travel in the URL; this empty map adds nothing.
                Map<String, String> headers = new HashMap<String, String>();

                return headers;
            }
        };

        // Adding request to request queue
        _Jazz_Cash_Number_Webservice.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // With the 50000 ms timeout and one default retry at backoff 1, the second attempt waits
        // 50000 + 50000 × 1 = 100000 ms.
        AppController.getInstance().addToRequestQueue(_Jazz_Cash_Number_Webservice);
    }


    /**
     * Reports a registered number; OK reloads account data so the list and the cache include it.
     */
    public void SHOW_CONFIRMATION_DIALOG(Context context) {
        final MaterialDialog mMaterialDialog = new MaterialDialog(context);
        mMaterialDialog.setTitle(getResources().getString(R.string.Conirmation_booking_title));
        mMaterialDialog.setMessage("Number Added Successfully.");
        mMaterialDialog.setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                get_Card_Info();
                mMaterialDialog.dismiss();

            }
        });


        mMaterialDialog.show();

    }


    /**
     * Asks before leaving for the card web page; OK builds the ADD_CARD URL from member_id,
     * first_name and mobile_no and opens Card_WebView_Activity with it under the key web_url.
     */
    private void Confirmation_of_Credit_Card_WebPage(Context context) {
        final MaterialDialog mMaterialDialog = new MaterialDialog(context);
        mMaterialDialog.setMessage(context.getResources().getString(R.string.webpage));
        mMaterialDialog.setPositiveButton(context.getResources().getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String Credit_Card_Url = WebServices.ADD_CARD(PaymentOptionActivity.this, member_id, first_name, mobile_no);
                Intent intent = new Intent(PaymentOptionActivity.this, Card_WebView_Activity.class);
                intent.putExtra("web_url", Credit_Card_Url);
                startActivity(intent);
                mMaterialDialog.dismiss();
            }
        });

        mMaterialDialog.setNegativeButton(context.getResources().getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMaterialDialog.dismiss();
            }
        });

        mMaterialDialog.show();
    }

    /**
     * Binds the cached list without a network call; with an empty list the ListView gets no
     * adapter and shows nothing.
     */
    private void get_data_from_sheard_pref() {

        if (card_info_list.get_Cards().size() > 0) {
            Card_Information_Adapter mAdapter = new Card_Information_Adapter(PaymentOptionActivity.this, R.layout.each_card_row, card_info_list);
            _ListView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Plays the push-right animations when leaving the screen.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }
}
