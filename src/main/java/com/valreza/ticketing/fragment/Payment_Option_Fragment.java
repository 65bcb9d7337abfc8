/*
 * Shows the signed-in user's saved payment cards and lets them add a card through a web page or
 * register a mobile wallet number. onCreateView reads the user and card list cached in
 * SharedPreferences and fills the ListView from that cache without a network call. Adding a wallet
 * number runs the dialog's input checks, then a duplicate test against the cached cards, then a
 * GET request. On success, the confirmation dialog starts a login POST whose response rebuilds the
 * card list, re-binds the adapter and overwrites both cached objects. The progress dialog and user
 * fields set in onCreateView are shared by these steps.
 */
package com.valreza.ticketing.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.adapter.Card_Information_Adapter;
import com.valreza.ticketing.model.Card_Info;
import com.valreza.ticketing.model.Card_info_list;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.ui.Card_WebView_Activity;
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

public class Payment_Option_Fragment extends Fragment {


    private ListView _ListView;
    private Button Card_Add;
    private TextView payment;
    private TextView default_tv;
    private TextView type_tv;
    /**
     * Cached card list loaded in onCreateView and reloaded by the duplicate check; the login
     * response handler builds its own local list and does not assign this field.
     */
    Card_info_list card_info_list;
    /**
     * Progress spinner built only when a connection is detected in onCreateView; the wallet
     * request shows and dismisses it, so it must exist before that request runs.
     */
    SweetAlertDialog pDialog;
    User user;
    /**
     * Copied from the cached user in onCreateView; first_name, mobile_no and member_id feed the
     * add-card URL, while PDM_NUMBER and password are the login credentials sent by get_Card_Info.
     * All stay null when no connection was found.
     */
    String first_name;
    String mobile_no;
    String member_id;
    String password;
    String PDM_NUMBER;
    String Card_number;

    /**
     * Views of the wallet-number dialog, assigned each time that dialog is built; the OK handler
     * reads them after the builder method has returned.
     */
    TextView message;
    TextView error_messsage;
    LinearLayout ll;
    EditText userInput;
    GifDrawable gifFromResource;

    /**
     * Set by the duplicate scan and cleared again once reported, so each scan starts from false.
     */
    Boolean Is_Jazz_Cash_Account_Exist_Or_Not = false;

    JsonObjectRequest _Login_Webservice = null;
    JsonObjectRequest _Jazz_Cash_Number_Webservice = null;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card, null);

        _ListView = view.findViewById(R.id.list_card);
        Card_Add = view.findViewById(R.id.card_add);
        payment = view.findViewById(R.id.payment_tv);
        default_tv = view.findViewById(R.id.default_tv);
        type_tv = view.findViewById(R.id.type_tv);
        // The listener is attached even when offline, so the confirmation dialog can open with
        // member_id, first_name and mobile_no still null.
        Card_Add.setOnClickListener(v -> Confirmation_of_Credit_Card_WebPage(getActivity()));

        // The spinner, fonts and user fields are set up only when a connection is detected;
        // offline, the view is returned with just an error toast.
        if (Utils.DETECT_INTERNET_CONNECTION(getActivity())) {

            pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#3949AB"));
            pDialog.setTitleText("Please Wait ...");
            pDialog.setCancelable(false);
            // Both reads come from SharedPreferences, not the network; user is dereferenced at
            // once, so a cached user must exist when this fragment opens.
            card_info_list = Utils.GET_USER_CARD_FROM_SHARED_PREFS(getActivity());
            user = Utils.GET_USER_FROM_SHARED_PREFS(getActivity());
            first_name = user.get_User_Name();
            mobile_no = user.get_Cell_Number();
            member_id = user.getDaewoo_no();
            password = user.getPassword();
            PDM_NUMBER = user.getPDNUMBER_FOR_LOGIN();
            Typeface _Card_Typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Light.otf");
            Card_Add.setTypeface(_Card_Typeface);
            payment.setTypeface(_Card_Typeface);
            default_tv.setTypeface(_Card_Typeface);
            type_tv.setTypeface(_Card_Typeface);


            // Binds the cached list; no server refresh is made here.
            get_data_from_sheard_pref();


        } else {
            Utils.TOAST_ERROR(getActivity(), "" + getResources().getString(R.string.no_internet_connection));
        }
        return view;
    }

    /**
     * Re-runs the login call with the stored PDM_NUMBER and password, and uses its "Response" and
     * "Cards" arrays to refresh the cached user and card list before showing the cards.
     */
    private void get_Card_Info() {
        String URL = WebServices.LOGIN_USER(getActivity());
        StringRequest _Login_Request = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Volley still calls back after the fragment is detached; getResources and
                // getActivity would then fail, so the response is dropped.
                if (!isAdded()) return;


                try {
                    JSONObject object = new JSONObject(response);

                    // getString turns a JSON boolean true into "true", so both a boolean and a
                    // string containing true pass.
                    if (object.getString("Success").contains("true")){
                        JSONArray _Profile_Details = object.getJSONArray("Response");
                        JSONArray _USER_Card_Details = object.getJSONArray("Cards");
                        // Only the first profile entry is read; an empty array or any missing key
                        // throws JSONException, which is logged and leaves the list and cache
                        // unchanged.
                        JSONObject _Profile_Details_response = _Profile_Details.getJSONObject(0);
                        // These locals shadow the fields of the same name, so the fields keep
                        // their cached values and the refreshed data reaches later reads through
                        // SharedPreferences.
                        Card_info_list card_info_list = new Card_info_list();
                        User user = new User();
                        user.set_User_Name(_Profile_Details_response.getString("DM_NAME"));
                        user.set_Cnic(_Profile_Details_response.getString("DM_CNIC"));
                        user.set_Cell_Number(_Profile_Details_response.getString("DM_PHONE"));
                        user.set_points(_Profile_Details_response.getString("DM_POINTS"));
                        user.set_Card_Count(_Profile_Details_response.getInt("CARDS"));
                        user.set_Jazz_Count(_Profile_Details_response.getInt("JAZZ"));
                        // Prefixing "" forces a String; this id is stored as both the PD number
                        // and the Daewoo number and is copied into each card.
                        String Daewoo_id = "" + _Profile_Details_response.getString("pDM_NO");
                        user.setPD_Number(_Profile_Details_response.getString("pDM_NO"));
                        // The login id and password are not read from the response, so they are
                        // carried over from the cached user to keep the next login possible.
                        user.setPDNUMBER_FOR_LOGIN(PDM_NUMBER);
                        user.setUSER_TYPE(_Profile_Details_response.getString("UTYPE"));
                        if (_Profile_Details_response.getString("EMAIL") != null) {
                            user.set_User_Email(_Profile_Details_response.getString("EMAIL"));
                        } else {
                            user.set_User_Email("");
                        }
                        user.setPassword(password);
                        user.setDaewoo_no(Daewoo_id);


                        if (_USER_Card_Details.length() > 0) {
                            // Each optional field is copied only when present and non-null, so
                            // absent keys leave the Card_Info defaults in place.
                            for (int i = 0; i < _USER_Card_Details.length(); i++) {
                                Card_Info _USER_Card_Info = new Card_Info();
                                JSONObject _USER_Card_Detail = _USER_Card_Details.getJSONObject(i);
                                if (!_USER_Card_Detail.isNull("CARD_NUMBER")) {
                                    _USER_Card_Info.set_Card_Number(_USER_Card_Detail.getString("CARD_NUMBER"));
                                }

                                if (!_Profile_Details_response.isNull("pDM_NO")) {
                                    _USER_Card_Info.set_member_id(_Profile_Details_response.getString("pDM_NO"));
                                }


                                if (!_USER_Card_Detail.isNull("RECURRENCE_ID")) {
                                    _USER_Card_Info.set_RECURRENCE_ID(_USER_Card_Detail.getString("RECURRENCE_ID"));
                                }
                                if (!_USER_Card_Detail.isNull("APPROVAL_CODE")) {
                                    _USER_Card_Info.set_APPROVAL_CODE(_USER_Card_Detail.getString("APPROVAL_CODE"));
                                }
                                if (!_USER_Card_Detail.isNull("ISDEFAULT")) {
                                    _USER_Card_Info.setISDEFAULT(_USER_Card_Detail.getInt("ISDEFAULT"));
                                    // ISDEFAULT 1 marks the default card; any other number, e.g.
                                    // 0, clears the flag.
                                    if (_USER_Card_Detail.getInt("ISDEFAULT") == 1) {
                                        _USER_Card_Info.set_IS_Default_Card_Or_Not(true);
                                    } else {
                                        _USER_Card_Info.set_IS_Default_Card_Or_Not(false);
                                    }
                                }
                                if (!_USER_Card_Detail.isNull("CARDTYPE")) {
                                    _USER_Card_Info.setCARDTYPE(_USER_Card_Detail.getString("CARDTYPE"));
                                }


                                // Session values every card carries whatever the server sent; the
                                // default checkbox always starts unchecked.
                                _USER_Card_Info.setPD_M_CARD(PDM_NUMBER);
                                _USER_Card_Info.set_Checked_Default(false);
                                _USER_Card_Info.set_Password(password);
                                _USER_Card_Info.set_Daewoo_id(Daewoo_id);
                                card_info_list.get_Cards().add(_USER_Card_Info);
                            }

                        } else {
                            // With no cards, one placeholder row marked by ISDEFAULT 5 and
                            // CARDTYPE "Nil" is shown and cached, so the list is not blank and
                            // later duplicate checks compare against its text.
                            Card_Info _USER_Card_Info = new Card_Info();
                            _USER_Card_Info.set_Card_Number("No Card Added.");
                            _USER_Card_Info.set_member_id(Daewoo_id);
                            _USER_Card_Info.set_RECURRENCE_ID("");
                            _USER_Card_Info.set_APPROVAL_CODE("");
                            _USER_Card_Info.setISDEFAULT(5);
                            _USER_Card_Info.set_IS_Default_Card_Or_Not(false);
                            _USER_Card_Info.set_Checked_Default(false);
                            _USER_Card_Info.setCARDTYPE("Nil");
                            _USER_Card_Info.set_Password(password);
                            _USER_Card_Info.setPD_M_CARD(PDM_NUMBER);
                            _USER_Card_Info.set_Daewoo_id(Daewoo_id);
                            card_info_list.get_Cards().add(_USER_Card_Info);
                            Card_Information_Adapter User_card_Info_Adapter = new Card_Information_Adapter(getActivity(), R.layout.adapter_card_info, card_info_list);
                            _ListView.setAdapter(User_card_Info_Adapter);
                            User_card_Info_Adapter.notifyDataSetChanged();
                            Utils.SAVE_USER_CARD_TO_SHAREDPREFS(getActivity(), card_info_list);


                        }
                        // True in both branches, since the placeholder also adds one entry; the
                        // adapter is rebuilt from the new list and the list is cached.
                        if (card_info_list.get_Cards().size() > 0) {
                            Card_Information_Adapter User_card_Info_Adapter = new Card_Information_Adapter(getActivity(), R.layout.adapter_card_info, card_info_list);
                            _ListView.setAdapter(User_card_Info_Adapter);
                            User_card_Info_Adapter.notifyDataSetChanged();
                            Utils.SAVE_USER_CARD_TO_SHAREDPREFS(getActivity(), card_info_list);
                        }

                        // The refreshed user is cached with an active status and replaces the
                        // stored profile read in onCreateView.
                        user.setActive("Active");
                        Utils.SAVE_USER_TO_SHAREDPREFS(getActivity(), user);


                    }
                    else{
                        // A response whose Success is not true is reported as a slow connection,
                        // and the cached data stays as it was.
                        Utils.TOAST_ERROR_RESPONSE(getActivity(), "" +getResources().getString(R.string.slow_internet));

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (!isAdded()) return;
                Log.e("", "exception in Login User Login_Activity: ");
                String message = error.toString();
                // Timeouts get an extra no-response toast; the slow-internet toast below follows
                // for every error.
                if (message.contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(getActivity(), "" + getResources().getString(R.string.no_response_from_server));


                }

                Utils.TOAST_ERROR_RESPONSE(getActivity(), "" +getResources().getString(R.string.slow_internet));

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // The credentials are sent as POST form fields built by
                // WebServices.ATTRIBUTE_LOGIN_USER.
                Map<String, String> params = WebServices.ATTRIBUTE_LOGIN_USER(PDM_NUMBER, password);

                return params;
            }
        };
        // 25-second timeout with Volley's default single retry and backoff multiplier of 1, so the
        // retry waits 25 000 + 25 000 × 1 = 50 000 ms before the error listener runs.
        _Login_Request.setRetryPolicy(new DefaultRetryPolicy(25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(_Login_Request);
    }

    /**
     * Builds the wallet-number input dialog; a number that passes its checks goes to the duplicate
     * check with the given member_id.
     */
    private void Dialog_For_Add_Jazz_Number(final Context context, final String member_id) {

        LayoutInflater li = LayoutInflater.from(context);
        View promptsView = li.inflate(R.layout.custom_dialog, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(promptsView);
        final Typeface _Mobicash_Typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-B.ttf");
        userInput = promptsView.findViewById(R.id.et_input);
        message = promptsView.findViewById(R.id.title_mobicash);
        error_messsage = promptsView.findViewById(R.id.error_mobicash);
        ll = promptsView.findViewById(R.id.ll_img);

        try {
            // A failure to load the GIF is only logged, and gifFromResource keeps its previous
            // value or null.
            gifFromResource = new GifDrawable(getResources(), R.drawable.alert_icon);
        } catch (IOException e) {
            e.printStackTrace();
        }

        message.setTypeface(_Mobicash_Typeface);
        error_messsage.setTypeface(_Mobicash_Typeface);
        // The error row starts hidden and is shown only by a failed validation.
        ll.setVisibility(View.GONE);

        userInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the field hides the last error and restores touch focus, which the OK
                // handler removes with setFocusable(false).
                ll.setVisibility(View.GONE);
                userInput.setFocusableInTouchMode(true);
            }
        });

        alertDialogBuilder
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    // Left empty because the button's listener is replaced after show(); getButton
                    // returns null until the dialog is shown, so that order is required.
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        // Replaces the default click handler so the dialog stays open on invalid input
        Button theButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        theButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jazz_cash_number = userInput.getText().toString();
                userInput.setFocusable(false);
                // Only emptiness and length are tested: "" asks for a number, "0300123456" (10
                // characters) asks for a valid one, and any entry of 11 or more characters is
                // accepted.
                if (jazz_cash_number.equals("")) {
                    error_messsage.setText("" + getResources().getString(R.string.enter_phone));
                    ll.setVisibility(View.VISIBLE);
                } else if (jazz_cash_number.length() < 11) {
                    error_messsage.setText("" + getResources().getString(R.string.valid_phone));
                    ll.setVisibility(View.VISIBLE);
                } else {
                    try {
                        // Hides the keyboard before the dialog closes; any failure here is ignored
                        // so the request still proceeds.
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(ll.getWindowToken(), 0);
                    } catch (Exception ex) {

                    }
                    check_Phone_Number_already_Exist_or_Not(context, member_id, jazz_cash_number);
                    // Dismissed only on valid input, after the check has started; invalid input
                    // keeps the dialog open for correction.
                    alertDialog.dismiss();

                }
            }
        });

    }


    /**
     * Compares the number with every cached card number by exact string equality, so "03001234567"
     * matches only an identical stored string. A match shows an error and stops; otherwise the add
     * request is sent.
     */
    private void check_Phone_Number_already_Exist_or_Not(Context context, String member_id, String jazz_cash_number) {
        // Reloaded from SharedPreferences so that cards cached by the last login refresh are
        // included.
        card_info_list = Utils.GET_USER_CARD_FROM_SHARED_PREFS(getActivity());
        if (card_info_list.get_Cards().size() > 0) {
            for (int i = 0; i < card_info_list.get_Cards().size(); i++) {
                if (card_info_list.get_Cards().get(i).get_Card_Number().equals(jazz_cash_number)) {
                    Is_Jazz_Cash_Account_Exist_Or_Not = true;

                }
            }
            if (Is_Jazz_Cash_Account_Exist_Or_Not) {
                Utils.TOAST_ERROR_RESPONSE(context, "" + getResources().getString(R.string.number_exist_already));
                // Reset so the next check does not inherit this match.
                Is_Jazz_Cash_Account_Exist_Or_Not = false;

            } else {
                Call_WebService_For_JazzCash(context, member_id, jazz_cash_number);

            }

        } else {
            Call_WebService_For_JazzCash(context, member_id, jazz_cash_number);
        }

    }

    /**
     * Passes the member id and number to WebServices.ADD_JAZZ_CASH to build the URL, sends no
     * request body, and shows the spinner until a reply or an error arrives.
     */
    private void Call_WebService_For_JazzCash(final Context context, final String member_id, final String jazz_number) {
        // Initialize a new JsonObjectRequest instance

        String add_jazz_web_service_url = WebServices.ADD_JAZZ_CASH(context, member_id, jazz_number);
        // Requires pDialog to have been created in onCreateView.
        pDialog.show();

        _Jazz_Cash_Number_Webservice = new JsonObjectRequest(
                Request.Method.GET, add_jazz_web_service_url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (!isAdded()) return;
                        try {
                            // "Success" decides the outcome; on false, the server's "Info" text is
                            // shown as the error.
                            Boolean _Success_Or_Not = response.getBoolean("Success");

                            if (_Success_Or_Not) {

                                SHOW_CONFIRMATION_DIALOG(context);
                                pDialog.dismiss();
                            } else {
                                Utils.TOAST_ERROR(context, "" + response.getString("Info"));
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
                        // The spinner is dismissed before the isAdded check so it closes even if
                        // the fragment was detached.
                        pDialog.dismiss();
                        if (!isAdded()) return;
                        String message = error.toString();
                        if (message.contains("TimeoutError")) {
                            Utils.TOAST_ERROR_RESPONSE(context, "" + getResources().getString(R.string.no_response_from_server));
                        }

                        Utils.TOAST_ERROR_RESPONSE(context, "" +getResources().getString(R.string.slow_internet));

                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                return params;
            }
        };

        // 50-second timeout, which grows to 100 000 ms on Volley's single default retry.
        _Jazz_Cash_Number_Webservice.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(_Jazz_Cash_Number_Webservice);
    }

    /**
     * Confirms the added number; pressing OK reloads the cards from the server through
     * get_Card_Info so the new number shows in the list.
     */
    public void SHOW_CONFIRMATION_DIALOG(Context context) {
        final MaterialDialog mMaterialDialog = new MaterialDialog(context);
        mMaterialDialog.setTitle(getResources().getString(R.string.Conirmation_booking_title));
        mMaterialDialog.setMessage("Number Added Successfully.");
        mMaterialDialog.setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_Card_Info();
                mMaterialDialog.dismiss();
            }
        });

        mMaterialDialog.show();

    }

    /**
     * Asks before leaving for a web page; on OK it opens Card_WebView_Activity with the add-card
     * URL in the "web_url" extra, built from member_id, first_name and mobile_no.
     */
    private void Confirmation_of_Credit_Card_WebPage(final Context context) {
        final MaterialDialog mMaterialDialog = new MaterialDialog(context);
        mMaterialDialog.setMessage(context.getResources().getString(R.string.webpage));
        mMaterialDialog.setPositiveButton(context.getResources().getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String Add_Credit_Card_URL = WebServices.ADD_CARD(getActivity(), member_id, first_name, mobile_no);
                Intent intent = new Intent(getActivity(), Card_WebView_Activity.class);
                intent.putExtra("web_url", Add_Credit_Card_URL);
                startActivity(intent);
                mMaterialDialog.dismiss();

            }
        });
        mMaterialDialog.setNegativeButton(context.getResources().getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        });

        mMaterialDialog.show();
    }

    /**
     * Binds the cached list to the ListView; an empty list leaves no adapter set, so nothing is
     * shown until get_Card_Info runs.
     */
    private void get_data_from_sheard_pref() {
        if (card_info_list.get_Cards().size() > 0) {
            Card_Information_Adapter User_card_Info_Adapter = new Card_Information_Adapter(getActivity(), R.layout.adapter_card_info, card_info_list);
            _ListView.setAdapter(User_card_Info_Adapter);
            User_card_Info_Adapter.notifyDataSetChanged();

        }


    }


}
