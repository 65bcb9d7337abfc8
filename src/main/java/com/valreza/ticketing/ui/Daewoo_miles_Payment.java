/*
 * Lets a new member choose how to pay for registration from a two-entry list, using the
 * registration details passed in as intent extras. The adapter reports the tapped entry back
 * through _Clicked_type, the click_type callback. The card path builds a URL with
 * WebServices.CREDIT_CARD and passes it to Daewoo_Miles_Credit_Card along with the phone, password
 * and CNIC, then finishes this screen. The other path asks for a phone number in a dialog, posts
 * the registration, and on success calls login_User. login_User saves the user and cards to shared
 * preferences and opens NewHomeScreen. The is_call flag stops a second request of that type from
 * starting while one is pending.
 */
package com.valreza.ticketing.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.adapter.Payment_Type_Adapter;
import com.valreza.ticketing.interfaces.click_type;
import com.valreza.ticketing.model.Card_Info;
import com.valreza.ticketing.model.Card_info_list;
import com.valreza.ticketing.model.Item;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.revamping.NewHomeScreen;
import com.valreza.ticketing.utils.Utils;
import com.valreza.ticketing.webservices.WebServices;

import java.io.IOException;
import java.util.Map;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

public class Daewoo_miles_Payment extends AppCompatActivity implements click_type {
    ListView _ListView;
    ImageView btnBack;
    TextView txtTime;
    /**
     * Exactly two entries, filled in onCreate. Index 0 comes from R.string.Jazz_type and index 1
     * from R.string.card_type, and the adapter lists them in that order.
     */
    Item[] item = new Item[2];
    Payment_Type_Adapter payment_type_adapter;
    SweetAlertDialog pDialog;
    JsonObjectRequest _Login_Webservice = null;

    /**
     * Registration details copied from intent extras in onCreate. Each is null if its extra is
     * absent, and each is forwarded unchanged to whichever payment path is chosen.
     */
    String Gender = "";
    String Name = "";
    String Ph_Number = "";
    String Cnic = "";
    String Email = "";
    String Date_of_Birth = "";
    String Address = "";
    String Password = "";
    TextView message, error_messsage;
    EditText userInput;
    GifDrawable gifFromResource;
    LinearLayout ll;
    /**
     * True from the moment call_webservice_for_Jazz_Cash queues its request until either callback
     * runs. Only the first branch of _Clicked_type checks it; the card path has no such guard.
     */
    Boolean is_call = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_type);
        btnBack = findViewById(R.id.btnBack);

        _ListView = findViewById(R.id.list_payment);
        txtTime = findViewById(R.id.txtTime);
        txtTime.setVisibility(View.GONE);
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#3949AB"));
        pDialog.setTitleText("Please Wait ...");
        pDialog.setCancelable(false);

        item[0] = new Item(getResources().getString(R.string.Jazz_type));
        item[1] = new Item(getResources().getString(R.string.card_type));

        // The adapter gets this activity as its click_type listener, which is how taps reach
        // _Clicked_type.
        payment_type_adapter = new Payment_Type_Adapter(this, R.layout.adapter_payment_type, item);
        _ListView.setAdapter(payment_type_adapter);
        payment_type_adapter.notifyDataSetChanged();

        Intent intent = getIntent();
        Gender = intent.getStringExtra("gender_s");
        Name = intent.getStringExtra("name_s");
        Ph_Number = intent.getStringExtra("number_s");
        Cnic = intent.getStringExtra("cnic_s");
        Email = intent.getStringExtra("email_s");
        Date_of_Birth = intent.getStringExtra("date_s");
        Address = intent.getStringExtra("address_s");
        Password = intent.getStringExtra("password_s");
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void _Clicked_type(String type_) {
        // The choice is an exact match on this literal. Any other type text takes the card path.
        if (type_.equals("Jazzcash Account")) {
            if (!is_call) {
                Get_JazzCash_Number_From_User();

            } else {
                // While a request is pending, a repeat tap only shows this notice and no second
                // request is sent.
                Call_Dialog("Operation are in progress. Please wait");
            }


        } else {
            // "Android" is always passed as the fixed platform argument.
            call_webservice_for_Credit_Card(Name, Ph_Number, Cnic, Gender, Email, Date_of_Birth, Address, "Android", Password);
        }
    }

    /**
     * Builds the phone-number dialog. Input is checked in the positive-button handler that is
     * attached after show().
     */
    private void Get_JazzCash_Number_From_User() {
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(Daewoo_miles_Payment.this);
        View mView = layoutInflaterAndroid.inflate(R.layout.custom_dialog, null);
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(Daewoo_miles_Payment.this);
        alertDialogBuilderUserInput.setTitle(getResources().getString(R.string.Conirmation_booking_title));
        alertDialogBuilderUserInput.setIcon(R.drawable.favicon_daewoo_express);
        alertDialogBuilderUserInput.setView(mView);
        // The font is loaded from assets each time the dialog is built, and applied to both the
        // title and error texts.
        Typeface obj = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-B.ttf");
        userInput = (EditText) mView.findViewById(R.id.et_input);
        message = (TextView) mView.findViewById(R.id.title_mobicash);
        error_messsage = (TextView) mView.findViewById(R.id.error_mobicash);
        ll = (LinearLayout) mView.findViewById(R.id.ll_img);
        try {
            gifFromResource = new GifDrawable(getResources(), R.drawable.alert_icon);
        } catch (IOException e) {
            e.printStackTrace();
        }
        message.setTypeface(obj);
        error_messsage.setTypeface(obj);
        // The error row starts hidden. Failed validation shows it, and tapping the field hides it
        // again.
        ll.setVisibility(View.GONE);
        userInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the phone keyboard and restores touch focus, which the OK handler
                // turned off.
                userInput.setInputType(InputType.TYPE_CLASS_PHONE);
                ll.setVisibility(View.GONE);
                userInput.setFocusableInTouchMode(true);
            }
        });
        alertDialogBuilderUserInput
                .setCancelable(false)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            // Deliberately empty. After show() it is replaced by a handler that
                            // can keep the dialog open.
                            public void onClick(DialogInterface dialogBox, int id) {
                            }
                        })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogBox, int id) {
                                dialogBox.cancel();
                            }
                        });
        final AlertDialog alertDialogAndroid = alertDialogBuilderUserInput.create();
        // AlertDialog.getButton only returns the button once the dialog is shown, so the handler
        // override must follow show().
        alertDialogAndroid.show();
        // Replace the positive button's handler so the dialog stays open on invalid input
        alertDialogAndroid.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String Phone_Number = userInput.getText().toString();
                        // The field stops being focusable while the input is checked. Tapping it
                        // re-enables focus.
                        userInput.setFocusable(false);

                        // Only emptiness and a minimum length are checked. A 10-character entry
                        // shows valid_phone, while 11 or more characters go ahead.
                        if (Phone_Number.equals("")) {
                            error_messsage.setText("" + getResources().getString(R.string.enter_phone));
                            ll.setVisibility(View.VISIBLE);
                        } else if (Phone_Number.length() < 11) {
                            error_messsage.setText("" + getResources().getString(R.string.valid_phone));
                            ll.setVisibility(View.VISIBLE);
                        } else {
                            // The typed number is sent as an extra parameter next to the
                            // registration phone Ph_Number. The dialog closes only in this branch.
                            call_webservice_for_Jazz_Cash(Name, Ph_Number, Cnic, Gender, Email, Date_of_Birth, Address, "Android", Password, Phone_Number);
                            alertDialogAndroid.dismiss();
                        }
                    }
                });
    }

    /**
     * Sends no request itself. The next screen loads the URL with the registration data, and
     * phone, password and CNIC go along as extras so it can log the member in afterwards.
     */
    private void call_webservice_for_Credit_Card(String name, String ph_number, String cnic, String gender, String email, String date_of_birth, String address, String android, String password) {

        String url = WebServices.CREDIT_CARD(this, name, ph_number, cnic, gender, email, date_of_birth, address, android, password);
        Intent intent = new Intent(this, Daewoo_Miles_Credit_Card.class);
        intent.putExtra("web_url", url);
        intent.putExtra("cell",ph_number);
        intent.putExtra("pass",password);
        intent.putExtra("cnic",cnic);
        startActivity(intent);




        // Finishing here means that screen's back confirmation leads to the login screen rather
        // than back to this list.
        finish();
    }

    private void call_webservice_for_Jazz_Cash(String name, String ph_number, String cnic, String gender, String email, String date_of_birth, String address, String android, String password, String _Phone_Number) {
        // The spinner and the flag are set before the request is queued. Every branch of both
        // callbacks clears is_call and dismisses the spinner.
        pDialog.show();
        is_call = true;
        String url = WebServices.JAZZ_CASH(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // Same substring test on Success as the login response.
                    if (object.getString("Success").contains("true")) {
                        is_call = false;
                        // The Response value is used as the login identifier for login_User,
                        // together with the registration password.
                        String _responce = object.getString("Response");
                        // login_User only queues its request, so the dismiss on the next line runs
                        // straight after its show().
                        login_User(_responce, password);

                        pDialog.dismiss();
                    } else {
                        is_call = false;
                        pDialog.dismiss();
                       String _response = object.getString("Info");
                       // On failure the server's Info text is shown in a dialog rather than a
                       // toast.
                       Call_Dialog( _response);
                    }
                } catch (JSONException e) {
                    is_call = false;
                    pDialog.dismiss();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                is_call = false;
                // A network error is only logged. The user sees the spinner close but gets no
                // message.
                Log.e("Daewoo Express App", "error is : " + error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // The whole registration plus the typed number is posted as form parameters.
                return WebServices.ATTRIBUTE_JAZZ_CASH(name, ph_number, cnic, gender, email, date_of_birth, address, android, password, _Phone_Number);
            }
        };
        // The 50 s timeout is twice that of the login request.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * pd_number_ is the identifier returned by the registration call. It is posted as the login
     * key and also stored as PDNUMBER_FOR_LOGIN and as every card's PD_M_CARD.
     */
    private void login_User(String pd_number_, String pass_) {
        pDialog.show();

        String url = WebServices.LOGIN_USER(this);
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getString("Success").contains("true")) {
                        JSONArray arr = object.getJSONArray("Response");
                        JSONArray arr_card = object.getJSONArray("Cards");

                        // Only the first member in Response is read. An empty array throws and
                        // ends in the catch below.
                        JSONObject object1 = arr.getJSONObject(0);
                        Card_info_list card_info_list = new Card_info_list();
                        User users = new User();
                        users.set_User_Name(object1.getString("DM_NAME"));
                        users.set_Cnic(object1.getString("DM_CNIC"));
                        users.set_Cell_Number(object1.getString("DM_PHONE"));
                        users.set_points(object1.getString("DM_POINTS"));

                        users.set_Card_Count(object1.getInt("CARDS"));
                        users.set_Jazz_Count(object1.getInt("JAZZ"));
                        String Daewoo_no_ = "" + object1.getString("pDM_NO");
                        users.setPD_Number(object1.getString("pDM_NO"));

                        users.setPDNUMBER_FOR_LOGIN(pd_number_);
                        users.setUSER_TYPE(object1.getString("UTYPE"));
                        if (object1.getString("EMAIL") != null)
                            users.set_User_Email(object1.getString("EMAIL"));
                        else
                            users.set_User_Email("");
                        users.setPassword(pass_);

                        users.setDaewoo_no(Daewoo_no_);

                        // isNull is true for a missing key as well as an explicit JSON null. Any
                        // such card field is skipped and keeps the Card_Info default.
                        if (arr_card.length() > 0) {
                            for (int i = 0; i < arr_card.length(); i++) {
                                Card_Info card_info = new Card_Info();
                                JSONObject object_card = arr_card.getJSONObject(i);
                                if (!object_card.isNull("CARD_NUMBER")) {
                                    card_info.set_Card_Number(object_card.getString("CARD_NUMBER"));
                                }
                                // The member id comes from the member object, so every card gets
                                // the same value.
                                if (!object1.isNull("pDM_NO")) {
                                    card_info.set_member_id(object1.getString("pDM_NO"));
                                }
                                if (!object_card.isNull("RECURRENCE_ID")) {
                                    card_info.set_RECURRENCE_ID(object_card.getString("RECURRENCE_ID"));
                                }
                                if (!object_card.isNull("APPROVAL_CODE")) {
                                    card_info.set_APPROVAL_CODE(object_card.getString("APPROVAL_CODE"));
                                }
                                if (!object_card.isNull("ISDEFAULT")) {
                                    card_info.setISDEFAULT(object_card.getInt("ISDEFAULT"));


                                    // Only 1 marks a card as default. Any other number stores
                                    // false.
                                    if (object_card.getInt("ISDEFAULT") == 1) {
                                        card_info.set_IS_Default_Card_Or_Not(true);
                                    } else {
                                        card_info.set_IS_Default_Card_Or_Not(false);
                                    }
                                }

                                if (!object_card.isNull("CARDTYPE")) {
                                    card_info.setCARDTYPE(object_card.getString("CARDTYPE"));
                                }
                                // Every card starts unchecked and carries the login key, the
                                // pDM_NO value and the password.
                                card_info.set_Checked_Default(false);
                                card_info.setPD_M_CARD(pd_number_);
                                card_info.set_Daewoo_id( Daewoo_no_);
                                card_info.set_Password(pass_);

                                card_info_list.get_Cards().add(card_info);
                            }
                        } else {
                            // No cards on the account: store a placeholder entry
                            Card_Info card_info_ = new Card_Info();
                            card_info_.set_Card_Number("No Card Added.");
                            card_info_.set_member_id(Daewoo_no_);
                            card_info_.set_RECURRENCE_ID("");
                            card_info_.set_APPROVAL_CODE("");
                            card_info_.setISDEFAULT(5);
                            card_info_.setCARDTYPE("Nil");
                            card_info_.set_IS_Default_Card_Or_Not(false);
                            card_info_.set_Checked_Default(false);
                            card_info_.set_Password(pass_);
                            card_info_.set_Daewoo_id(Daewoo_no_);
                            card_info_.setPD_M_CARD(pd_number_);

                            card_info_list.get_Cards().add(card_info_);
                            Utils.SAVE_USER_CARD_TO_SHAREDPREFS(Daewoo_miles_Payment.this, card_info_list);

                        }
                        // The list here always has at least one entry, either real cards or the
                        // placeholder, so this save always runs.
                        if (card_info_list.get_Cards().size() > 0) {
                            Utils.SAVE_USER_CARD_TO_SHAREDPREFS(Daewoo_miles_Payment.this, card_info_list);
                        }
                        // The user is marked Active and saved, then the global login flag is set,
                        // before the home screen opens.
                        users.setActive("Active");
                        Utils.SAVE_USER_TO_SHAREDPREFS(Daewoo_miles_Payment.this, users);
                        Utils._IS_LOGIN_OR_NOT=true;
                        Intent intent = new Intent(Daewoo_miles_Payment.this, NewHomeScreen.class);
                        startActivity(intent);

                        finish();
                        pDialog.dismiss();
                    } else {

                        pDialog.dismiss();
                        // A server-reported failure shows the Info text as a toast, and no data is
                        // saved.
                        Utils.TOAST_ERROR_RESPONSE(Daewoo_miles_Payment.this, "" + object.getString("Info"));

                    }
                } catch (JSONException e) {

                    pDialog.dismiss();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                // A timeout shows two toasts in turn: no_response_from_server, then the
                // password-or-phone message that every error gets.
                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(Daewoo_miles_Payment.this, "" + getResources().getString(R.string.no_response_from_server));

                }
                Utils.TOAST_ERROR_RESPONSE(Daewoo_miles_Payment.this, "" + getResources().getString(R.string.error_in_password_or_phone_number));
            }

        }) {
            @Override
            protected Map<String, String> getParams() {

                // Only the login key and the password are posted.
                return WebServices.ATTRIBUTE_LOGIN_USER(pd_number_, pass_);
            }
        };
        // Each attempt waits 25 s, with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(
                25000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Title-and-message dialog with a single OK button that only closes it. Used for the
     * in-progress notice and for server failure text.
     */
    private void Call_Dialog(String body) {
        MaterialDialog mMaterialDialog = new MaterialDialog(Daewoo_miles_Payment.this);
        mMaterialDialog.setTitle(getResources().getString(R.string.Daewoo_expres));
        mMaterialDialog.setMessage(body);
        mMaterialDialog.setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMaterialDialog.dismiss();
            }
        });
        mMaterialDialog.show();
    }
}
