/*
 * Runs the phone-and-password sign-in screen, which also shows a looping fading text slideshow and
 * pre-fills the country from the SIM or from a network lookup. Pressing login checks connectivity,
 * then validates the fields and asks the user to confirm the number in a dialog whose positive
 * button starts the login request. A successful response becomes a User plus a Card_info_list,
 * both saved through Utils before the dashboard opens and this screen finishes. Country data read
 * from a string array is kept in countriesHmap, which the SIM and network detection paths both use
 * to look up names and dial codes.
 */
package com.valreza.ticketing.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.model.Card_Info;
import com.valreza.ticketing.model.Card_info_list;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.utils.Utils;
import com.valreza.ticketing.webservices.WebServices;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewLoginActivity extends AppCompatActivity implements DialogInterface.OnClickListener {

    private EditText userPhoneNumber;
    private EditText userPassword, edtCountryName, edtCountryCode;
    /**
     * Holds "name:dialcode" as returned by the country picker; phonenumber holds the
     * dial-code-prefixed number built by verifymobilenumber.
     */
    String nameAndCode = "", phonenumber = null;
    /**
     * Tracks whether the password field is shown in plain text, so showPassword can flip between
     * the two states.
     */
    boolean isPasswordShown = false;
    private ImageView btnShowPassword;

    private RelativeLayout progressLayout;
    SweetAlertDialog pDialog;
    /**
     * Starts the fade-out of the slide text; the fade-out listener posts it again, keeping the
     * slideshow looping.
     */
    private Runnable mFadeOut;
    private Handler handler;
    private TextView text_slide, txtForgetPassword, txtRegisterNow, _text_count, _text_show;
    Animation out, in;


    private Boolean Is_response = false;
    /**
     * Slideshow phase: 0 during the first pass, which starts from slide one, and 1 afterwards,
     * when the cycle of four slides repeats.
     */
    int count = 0;
    /**
     * Number of fade-outs finished in the current pass, used to choose the next slide text.
     */
    int fadeCount = 0;
    private Button btnLogin;
    /**
     * Normalised phone number (leading "0" ensured) and password captured at validation time;
     * login_User sends these values in its request parameters.
     */
    private String _Phone, _Password;

    /**
     * Builds the full-screen layout, wires the click handlers, starts the slideshow and fills the
     * country fields, either from nameAndCode or by detection.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.new_login_layout);

        userPhoneNumber = findViewById(R.id.phone_no_member);
        userPassword = findViewById(R.id.user_password_member);
        edtCountryName = findViewById(R.id.edtCountryName);
        edtCountryCode = findViewById(R.id.edtCountryCode);
        btnShowPassword = findViewById(R.id.btnShowPassword);
        btnLogin = findViewById(R.id.login_btn_mm);


        progressLayout = findViewById(R.id.progressLayout);
        text_slide = findViewById(R.id.text_slide);
        txtForgetPassword = findViewById(R.id.txtForgetPassword);
        txtRegisterNow = findViewById(R.id.txtRegisterNow);
        _text_show = findViewById(R.id.text_show);
        _text_count = findViewById(R.id.text_count);

        txtRegisterNow.setOnClickListener(view -> Register_Now());
        btnShowPassword.setOnClickListener(view -> showPassword());
        txtForgetPassword.setOnClickListener(view -> ForgotPassword());
        btnLogin.setOnClickListener(view -> LoginUser());
        edtCountryName.setOnClickListener(view -> ShowCountriesList());


        Typeface normalFont = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Light.otf");
        Typeface boldFont = Typeface.createFromAsset(getAssets(), "fonts/DroidSerif-Regular.ttf");
        text_slide.setTypeface(normalFont);
        txtForgetPassword.setTypeface(normalFont);
        txtRegisterNow.setTypeface(boldFont);
        txtForgetPassword.setPaintFlags(txtForgetPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txtRegisterNow.setPaintFlags(txtRegisterNow.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        text_slide.setText(getResources().getString(R.string.one));
        in = new AlphaAnimation(0.0f, 1.0f);
        in.setDuration(2000);
        out = new AlphaAnimation(1.0f, 0.0f);
        out.setDuration(2000);
        handler = new Handler();

        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                /** When the fade-out ends, switch to the next slide text and fade it in */
                fadeCount++;
                // First pass: fade-outs 1, 2 and 3 bring slides two, three and four; after four
                // the counter resets and count becomes 1, so later passes take the other branch.
                if (count == 0) {
                    if (fadeCount == 3) {
                        text_slide.setText(getResources().getString(R.string.four));
                        fadeCount = 0;
                        count++;
                    } else {
                        if (fadeCount == 1) {
                            text_slide.setText(getResources().getString(R.string.two));
                        } else {
                            text_slide.setText(getResources().getString(R.string.three));
                        }
                    }
                } else {
                    // Later passes: fade-outs 1 to 4 bring slides one to four, then the counter
                    // resets, so the sequence repeats one, two, three, four.
                    if (fadeCount == 4) {
                        text_slide.setText(getResources().getString(R.string.four));
                        fadeCount = 0;
                    } else {
                        if (fadeCount == 1) {
                            text_slide.setText(getResources().getString(R.string.one));
                        } else if (fadeCount == 2) {
                            text_slide.setText(getResources().getString(R.string.two));
                        } else {
                            text_slide.setText(getResources().getString(R.string.three));
                        }
                    }
                }
                // Fading the new text in and scheduling the next fade-out here is what keeps the
                // loop going; each cycle is driven only by this listener.
                text_slide.startAnimation(in);
                handler.postDelayed(mFadeOut, 5000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Must be assigned before the first postDelayed call, which sends this same runnable to
        // the handler.
        mFadeOut = new Runnable() {
            @Override
            public void run() {
                if (fadeCount == 2) {
                    out.setDuration(2000);
                }
                text_slide.startAnimation(out);
            }
        };

        // Starts the first cycle: slide one fades in and the fade-out follows 5000 ms later.
        text_slide.setText(getResources().getString(R.string.one));
        text_slide.startAnimation(in);
        handler.postDelayed(mFadeOut, 5000);

        // A stored "name:code" value fills the fields directly; otherwise the country list is
        // loaded and then used for detection, which needs countriesHmap to be filled first.
        if (!nameAndCode.isEmpty() && !nameAndCode.equalsIgnoreCase("")) {
            String[] splitData = nameAndCode.split(":");
            fillcountryedittexts(splitData[0], splitData[1]);
        } else {
            try {
                readCountries();
                detectCountry();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the registration screen with a slide-left transition.
     */
    public void Register_Now() {
        Intent parentActivityIntent = new Intent(this, UserRegistrationPhase3Activity.class);
        startActivity(parentActivityIntent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Toggles password visibility: a null transformation shows plain text, and the eye icon swaps
     * to match the new state.
     */
    public void showPassword() {
        if (isPasswordShown) {
            userPassword.setTransformationMethod(new PasswordTransformationMethod());
            btnShowPassword.setImageResource(R.drawable.eye);
            isPasswordShown = false;
        } else {
            userPassword.setTransformationMethod(null);
            btnShowPassword.setImageResource(R.drawable.eye_cancelled);
            isPasswordShown = true;
        }
    }

    public void ForgotPassword() {
        Intent parentActivityIntent = new Intent(this, ForgotPasswordActivity.class);
        // Extra "forget" set to "2" tells the target screen which flow started it.
        parentActivityIntent.putExtra("forget", "2");
        startActivity(parentActivityIntent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Validation runs only if Utils reports a connection; otherwise a toast is shown and nothing
     * else happens.
     */
    public void LoginUser() {
        boolean DETECT_LOGIC = Utils.DETECT_INTERNET_CONNECTION(NewLoginActivity.this);
        if (DETECT_LOGIC) {
            fieldsValidity();
        } else {
            Utils.TOAST_NO_INTERNET_CONNECTION(NewLoginActivity.this, "" + getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Opens the country list, passing the current dial code; the result returns under request code
     * 909 to onActivityResult.
     */
    public void ShowCountriesList() {
        final Intent parentActivityIntent = new Intent(getApplicationContext(), CountriesView.class);
        parentActivityIntent.putExtra("COUNTRY_CODE", edtCountryCode.getText().toString());
        startActivityForResult(parentActivityIntent, 909);

    }

    /**
     * Posts a user-count request; on success it shows the count, and on failure or bad JSON the
     * count views stay as they are.
     */
    private void Count_User() {
        try {
            String tag_string_req = WebServices.BASE_URL(NewLoginActivity.this);
            StringRequest strReq = new StringRequest(Request.Method.POST,
                    tag_string_req, new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject Jobject = new JSONObject(response);
                        // Success is judged by the "Success" string containing "true", and only
                        // the first element of "Response" is read.
                        if (Jobject.getString("Success").contains("true")) {
                            JSONArray Jarray = Jobject.getJSONArray("Response");
                            JSONObject JObject = Jarray.getJSONObject(0);

                            int userCount = JObject.getInt("USERS");
                            // Groups digits with commas, e.g. 1234567 becomes "1,234,567".
                            String formattedCount = new DecimalFormat("#,###,###").format(userCount);

                            _text_count.setVisibility(View.VISIBLE);
                            _text_show.setVisibility(View.VISIBLE);
                            _text_count.setText("" + formattedCount);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    return WebServices.ATTRIBUTE_USER_COUNT();
                }
            };

            // 5000 ms socket timeout, with Volley's default retry count and backoff.
            int socketTimeout = 5000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

            strReq.setRetryPolicy(policy);
            AppController.getInstance().addToRequestQueue(strReq);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks every field and marks each one that fails; if any fail, focus goes to the last failed
     * field and no request is made, otherwise the number is normalised and shown in a confirmation
     * dialog.
     */
    void fieldsValidity() {
        String phoneNumber = userPhoneNumber.getText().toString().trim(), CountryName = edtCountryName.getText().toString().trim();
        // The dial code is compared without any "+" sign, so "+92" and "92" are treated the same.
        String CountryCode = edtCountryCode.getText().toString().trim().replace("+", "");
        // The password is trimmed and any "+" characters are removed before it is checked and
        // sent.
        String PASS = userPassword.getText().toString().trim().replace("+", "");

        boolean cancel = false;
        View focusView = null;

        // Checks run in a fixed order, so focusView ends on the last failing field: the password
        // overrides the phone, which overrides the country.
        if (TextUtils.isEmpty(CountryName)) {

            edtCountryName.setError(getString(R.string.error_field_required));
            focusView = edtCountryName;
            cancel = true;
        }

        if (TextUtils.isEmpty(phoneNumber)) {

            userPhoneNumber.setError(getString(R.string.error_field_required));
            focusView = userPhoneNumber;
            cancel = true;
        } else {
            // The accepted length is 7 to 15 characters inclusive; this also guarantees the
            // substring calls in the number-formatting helpers have enough input.
            if (phoneNumber.length() < 7 || phoneNumber.length() > 15) {

                userPhoneNumber.setError(getString(R.string.error_invalid_phone));
                focusView = userPhoneNumber;
                cancel = true;
            }
        }

        if (CountryCode.equalsIgnoreCase("")) {

            edtCountryName.setError(getString(R.string.error_field_required));
            focusView = edtCountryName;
            cancel = true;
        }

        if (TextUtils.isEmpty(PASS)) {

            userPassword.setError(getString(R.string.error_field_required));
            focusView = userPassword;
            cancel = true;
        }


        // focusView is non-null here because every branch that sets cancel also sets focusView.
        if (cancel) {
            // There was an error; don't attempt login and focus the last
            // form field with an error.
            focusView.requestFocus();
        } else {

            // These fields must be set before the dialog appears, because the positive button
            // leads to login_User, which reads them when building the request.
            _Password = PASS;
            phonenumber = verifymobilenumber(phoneNumber, CountryCode);
            _Phone = phoneNumber;
            // Makes the login number start with "0": "3001234567" becomes "03001234567", while
            // "03001234567" is left as is.
            if (!phoneNumber.startsWith("0")) {
                _Phone = "0" + _Phone;
            }
            // For "03001234567" with code "92" the dialog shows "(+92)3001234567".
            String yourFormattedString = getFormattedMobileNumber(phoneNumber, CountryCode);
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
            builder.setTitle(getResources().getString(R.string.mobile_number_confirmation));

            builder.setMessage(getResources().getString(R.string.reg_activation_text_one) + System.getProperty("line.separator")
                    + yourFormattedString + System.getProperty("line.separator"));
            // The activity is the listener for both buttons; onClick tells them apart by the
            // button constant.
            builder.setPositiveButton(getResources().getString(R.string.positive_buton_text), this);
            builder.setNegativeButton(getResources().getString(R.string.edit_dailog), this);
            builder.show();
        }
    }

    /**
     * The positive button starts the login request; the negative button closes the dialog so the
     * user can edit the fields.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case AlertDialog.BUTTON_POSITIVE:
                login_User();
                break;

            case AlertDialog.BUTTON_NEGATIVE:
                dialog.cancel();
                break;
        }
    }

    /**
     * Sends the login POST with a 25000 ms timeout. A successful reply saves the user and cards
     * and opens the dashboard; a failure reply or network error dismisses the progress UI and
     * shows a toast.
     */
    private void login_User() {
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        pDialog.setTitleText("Please Wait ...");
        pDialog.setCancelable(false);
        // The progress layout stays visible until DismissDialog runs on one of the response paths.
        progressLayout.setVisibility(View.VISIBLE);
        String tag_string_req = WebServices.LOGIN_USER(NewLoginActivity.this);
        StringRequest strReq = new StringRequest(Request.Method.POST,
                tag_string_req, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject Jobject = new JSONObject(response);

                    // A reply without "true" in "Success" is treated as wrong credentials; parse
                    // errors only dismiss the progress UI and show no message.
                    if (Jobject.getString("Success").contains("true")) {
                        JSONArray Jarray = Jobject.getJSONArray("Response");
                        JSONArray Jarray1 = Jobject.getJSONArray("Cards");
                        JSONObject JObject = Jarray.getJSONObject(0);

                        Card_info_list _info_User_Cards = new Card_info_list();
                        User _user = new User();

                        _user.set_User_Name(JObject.getString("DM_NAME"));
                        _user.set_Cnic(JObject.getString("DM_CNIC"));
                        _user.set_Cell_Number(JObject.getString("DM_PHONE"));
                        _user.set_points(JObject.getString("DM_POINTS"));
                        _user.set_Card_Count(JObject.getInt("CARDS"));
                        _user.set_Jazz_Count(JObject.getInt("JAZZ"));

                        // The member number is copied into both the User and each card, and the
                        // normalised _Phone is stored as the login number.
                        String DM_NO = "" + JObject.getString("pDM_NO");
                        _user.setPD_Number(JObject.getString("pDM_NO"));
                        _user.setPDNUMBER_FOR_LOGIN(_Phone);
                        _user.setUSER_TYPE(JObject.getString("UTYPE"));

                        if (JObject.getString("EMAIL") != null) {
                            _user.set_User_Email(JObject.getString("EMAIL"));
                        } else {
                            _user.set_User_Email("");
                        }

                        _user.setPassword(_Password);
                        _user.setDaewoo_no(DM_NO);


                        // Each card object gets only the fields that are present and non-null, and
                        // then the member id, login phone, number and password shared by every
                        // card.
                        if (Jarray1.length() > 0) {

                            for (int i = 0; i < Jarray1.length(); i++) {
                                Card_Info __info = new Card_Info();
                                JSONObject OBJ = Jarray1.getJSONObject(i);

                                if (!OBJ.isNull("CARD_NUMBER")) {
                                    __info.set_Card_Number(OBJ.getString("CARD_NUMBER"));
                                }

                                // The member id comes from the user object, not the card object,
                                // so every card gets the same id.
                                if (!JObject.isNull("pDM_NO")) {
                                    __info.set_member_id(JObject.getString("pDM_NO"));
                                }

                                if (!OBJ.isNull("RECURRENCE_ID")) {
                                    __info.set_RECURRENCE_ID(OBJ.getString("RECURRENCE_ID"));
                                }

                                if (!OBJ.isNull("APPROVAL_CODE")) {
                                    __info.set_APPROVAL_CODE(OBJ.getString("APPROVAL_CODE"));
                                }

                                // ISDEFAULT 1 marks the default card; any other value is stored
                                // but flagged as not default.
                                if (!OBJ.isNull("ISDEFAULT")) {
                                    __info.setISDEFAULT(OBJ.getInt("ISDEFAULT"));
                                    if (OBJ.getInt("ISDEFAULT") == 1) {
                                        __info.set_IS_Default_Card_Or_Not(true);
                                    } else {
                                        __info.set_IS_Default_Card_Or_Not(false);
                                    }
                                }

                                if (!OBJ.isNull("CARDTYPE")) {
                                    __info.setCARDTYPE(OBJ.getString("CARDTYPE"));
                                }


                                __info.set_Checked_Default(false);
                                __info.setPD_M_CARD(_Phone);
                                __info.set_Daewoo_id(DM_NO);
                                __info.set_Password(_Password);
                                _info_User_Cards.get_Cards().add(__info);
                            }
                        } else {
                            // With no cards, a single placeholder card is stored, with text "No
                            // Card Added.", ISDEFAULT 5 and type "Nil", so the list is never
                            // empty.
                            Card_Info __info = new Card_Info();
                            __info.set_Card_Number("No Card Added.");
                            __info.set_member_id(DM_NO);
                            __info.set_RECURRENCE_ID("");
                            __info.set_APPROVAL_CODE("");
                            __info.setISDEFAULT(5);
                            __info.setCARDTYPE("Nil");
                            __info.set_IS_Default_Card_Or_Not(false);
                            __info.set_Checked_Default(false);
                            __info.set_Password(_Password);
                            __info.set_Daewoo_id(DM_NO);
                            __info.setPD_M_CARD(_Phone);
                            _info_User_Cards.get_Cards().add(__info);
                            Utils.SAVE_USER_CARD_TO_SHAREDPREFS(NewLoginActivity.this, _info_User_Cards);
                        }

                        // The list always holds at least one card at this point, either the real
                        // cards or the placeholder.
                        if (_info_User_Cards.get_Cards().size() > 0) {
                            Utils.SAVE_USER_CARD_TO_SHAREDPREFS(NewLoginActivity.this, _info_User_Cards);
                        }

                        // The user is marked active and saved before the global login flag is set
                        // and the dashboard opens.
                        _user.setActive("Active");
                        Utils.SAVE_USER_TO_SHAREDPREFS(NewLoginActivity.this, _user);
                        DismissDialog();

                        // Global flag that other screens can read to tell that a login has
                        // succeeded.
                        Utils._IS_LOGIN_OR_NOT = true;

                        Intent gc = new Intent(NewLoginActivity.this, MainDashboardActivity.class);

                        overridePendingTransition(R.anim.push_left_in,
                                R.anim.push_left_out);

                        startActivity(gc);
                        finish();

                        Is_response = true;

                    } else {
                        DismissDialog();
                        Utils.TOAST_ERROR_RESPONSE(NewLoginActivity.this,
                                "" + NewLoginActivity.this.getResources()
                                        .getString(R.string.error_in_password_or_phone_number));
                        Is_response = true;
                    }

                } catch (JSONException e) {
                    DismissDialog();
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {

            // Network or timeout failures log the error, remove the progress UI and show a fixed
            // connection-error toast.
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("Northway Coach App", "error is : " + error.toString());
                DismissDialog();
                Is_response = true;
                Utils.TOAST_ERROR_RESPONSE(NewLoginActivity.this,
                        "" + "Unable to connect to Northway Server. Please try again.");

            }
        }) {
            // Called when Volley sends the request, so it uses _Phone and _Password as set by the
            // last successful validation.
            @Override
            protected Map<String, String> getParams() {
                return WebServices.ATTRIBUTE_LOGIN_USER(_Phone, _Password);
            }

        };

        int socketTimeout = 25000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        strReq.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Hides the progress layout and closes the progress dialog only if one exists and is showing.
     */
    void DismissDialog() {
        progressLayout.setVisibility(View.GONE);
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /**
     * Closes this screen with a slide-right transition instead of the default animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * Parses each "name:dialcode:code" entry into a Countries object keyed by its third part, and
     * keeps the same keys in a list. A malformed entry ends the loop, leaving the entries read
     * before it.
     */
    private void readCountries() throws JSONException {
        try {
            String[] countriesArray = this.getResources().getStringArray(R.array.countries);
            countriesHmap = new HashMap<>();
            countriesnamesArraylist = new ArrayList<>();
            for (int i = 0; i < countriesArray.length; i++) {
                // Part 0 is the name, part 1 the dial code and part 2 the key, which is passed to
                // the constructor's code parameter.
                String[] countryArray = countriesArray[i].split(":");
                countriesHmap.put(countryArray[2], new Countries(countryArray[0], countryArray[2]
                        , countryArray[1]));
                countriesnamesArraylist.add(countryArray[2]);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles the country picker result by splitting the returned "name:code" string and filling
     * both country fields.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 909 matches the request code used in ShowCountriesList; the result code is not checked,
        // so any returned data is used.
        if (requestCode == 909) {
            if (data != null) {
                Bundle extras = data.getExtras();
                // Keeping the value in nameAndCode stores the last chosen country in this field.
                nameAndCode = extras.getString("isFromCountrySelected");
                String[] splitData = nameAndCode.split(":");
                fillcountryedittexts(splitData[0], splitData[1]);
            }
        }
    }


    /**
     * Chooses a detection source: the SIM country when a SIM is ready, otherwise a network
     * geolocation lookup when online, otherwise a prompt to pick a country.
     */
    private void detectCountry() throws InterruptedException {
        if (isSimExists()) {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            CharSequence simCountry = telephonyManager.getSimCountryIso();
            // The SIM ISO code is upper-cased before lookup, so it only matches map keys stored in
            // upper case; codes not in the map leave the fields unchanged.
            if (simCountry.toString().trim().length() > 0 && countriesHmap != null) {
                countryfound = countriesHmap.get(telephonyManager.getSimCountryIso().toString()
                        .toUpperCase());
                if (countryfound != null) {
                    fillcountryedittexts(countryfound.getName(), countryfound.getDial_code());
                }
            }
        } else {
            if (Utils.DETECT_INTERNET_CONNECTION(getApplicationContext())) {
                new DetectCountry().execute("http://www.geoplugin.net/json.gp");
            } else {
                edtCountryName.setText("Please Select Country");
            }
        }
    }

    /**
     * Counts a SIM as present only when its state is SIM_STATE_READY; absent, locked or unknown
     * states all lead to the network fallback.
     */
    public boolean isSimExists() {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        int simState = telephonyManager.getSimState();
        return simState == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * Runs the geolocation GET off the main thread and fills the country fields from the country
     * code in the JSON reply.
     */
    class DetectCountry extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Reads the whole reply into one string, joining lines with no separator, and returns an
         * empty string if any step throws.
         */
        @Override
        protected String doInBackground(String... strings) {
            try {
                String query_url = strings[0];
                URL url = new URL(query_url);
                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                con.setRequestMethod("GET");
                con.setRequestProperty("User-Agent", USER_AGENT);
                BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
                String inputLine;
                StringBuffer response = new StringBuffer();
                while ((inputLine = in.readLine()) != null) {
                    response.append(inputLine);
                }
                in.close();
                return response.toString();
            } catch (Exception ex) {
                return "";
            }
        }

        /**
         * Runs on the main thread, so it can update the fields. An empty or unparsable reply, or a
         * country code missing from the map, throws inside the try and leaves the fields
         * unchanged.
         */
        @Override
        protected void onPostExecute(String aVoid) {
            super.onPostExecute(aVoid);
            try {
                if (aVoid != null || aVoid != "") {
                    JSONObject jsonObject = new JSONObject(aVoid);
                    countryfound = countriesHmap.get(jsonObject.getString("geoplugin_countryCode")
                            .toUpperCase());
                    fillcountryedittexts(countryfound.getName(), countryfound.getDial_code());
                }
            } catch (Exception ex) {

            }

        }
    }

    private static final String USER_AGENT = "Mozilla/5.0";
    Countries countryfound;
    HashMap<String, Countries> countriesHmap;
    ArrayList<String> countriesnamesArraylist;

    /**
     * Holds one country's display name, lookup code and dial code, as parsed in readCountries.
     */
    public class Countries {
        String name, code, dial_code;

        public Countries(String name, String code, String dial_code) {
            this.name = name;
            this.code = code;
            this.dial_code = dial_code;
        }

        public String getName() {

            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDial_code() {
            return dial_code;
        }

        public void setDial_code(String dial_code) {
            this.dial_code = dial_code;
        }
    }

    /**
     * Builds the number with its dial code: the leading "0" is dropped, then a leading "+" if
     * present, then the code is added in front. For example, "03001234567" with "92" gives
     * "923001234567".
     */
    private String verifymobilenumber(String phnno, String countycode) {
        String langcode = null;
        // replaceFirst takes a regex; "0" has no special meaning there, so it removes the first
        // character.
        if (phnno.substring(0, 1).equalsIgnoreCase("0")) {
            langcode = phnno.replaceFirst(phnno.substring(0, 1), "");
        } else {
            langcode = phnno;
        }
        // "+" is a regex quantifier, so Pattern.quote is needed for replaceFirst to match it
        // literally.
        if (langcode.substring(0, 1).equalsIgnoreCase("+")) {
            String tmpstr = langcode;
            langcode = tmpstr.replaceFirst(Pattern.quote(tmpstr.substring(0, 1)), "");
        }
        langcode = countycode + langcode;
        return langcode;
    }

    /**
     * Uses the same stripping as verifymobilenumber but wraps the code as "(+code)" for display,
     * e.g. "(+92)3001234567".
     */
    private String getFormattedMobileNumber(String phnno, String countycode) {
        String langcode = null;
        if (phnno.substring(0, 1).equalsIgnoreCase("0")) {
            langcode = phnno.replaceFirst(phnno.substring(0, 1), "");
        } else {
            langcode = phnno;
        }
        if (langcode.substring(0, 1).equalsIgnoreCase("+")) {
            String tmpstr = langcode;
            langcode = tmpstr.replaceFirst(Pattern.quote(tmpstr.substring(0, 1)), "");
        }
        langcode = "(+" + countycode + ")" + langcode;
        return langcode;
    }


    /**
     * Shows the dial code field, which may start hidden, whenever a country is filled in, whether
     * picked by the user or detected.
     */
    private void fillcountryedittexts(String name, String dialcode) {
        edtCountryName.setText(name);
        edtCountryCode.setVisibility(View.VISIBLE);
        edtCountryCode.setText(dialcode);
    }
}
