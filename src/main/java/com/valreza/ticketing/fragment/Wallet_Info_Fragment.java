/*
 * Shows the stored user's wallet balance and transaction history, and starts wallet top-ups
 * through four routes. Each resume reloads the stored user, shows the saved points, then asks the
 * server for fresh points, updating the label and notifying the host activity through
 * UpdatedPointsListener. The top-up button opens a chooser whose entries lead to input dialogs.
 * Two routes post a top-up request and refresh the balance on success; the other two open
 * Card_WebView_Activity on a built URL. Tapping the detail panel loads transaction history into
 * the list once per resume. Requests go through the shared Volley queue, and the top-up and
 * history requests share one progress dialog.
 */
package com.valreza.ticketing.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.adapter.Wallet_List_Adapter;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.model.Wallet_Detail;
import com.valreza.ticketing.model.Wallet_Item;
import com.valreza.ticketing.ui.Card_WebView_Activity;
import com.valreza.ticketing.utils.Config;
import com.valreza.ticketing.utils.StringUtils;
import com.valreza.ticketing.utils.Utils;
import com.valreza.ticketing.webservices.WebServices;
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

/**
 * The host activity must implement UpdatedPointsListener, because onAttach casts its context to
 * that type.
 */
public class Wallet_Info_Fragment extends Fragment {

    TextView balance_Info;
    Button _Top_Up;
    LinearLayout _Wallet_List_Ui, _Wallet_View_Ui;
    ListView listView;
    SweetAlertDialog pDialog;
    /**
     * Copied from the stored user on each resume, and left as empty strings when the matching user
     * value is null. A USER_Type of "M" selects the member balance wording and makes the top-up
     * button visible.
     */
    String Daewoo_PD_Number = "", Password = "", USER_Type = "";
    User _User;
    TextView message, error_messsage, title_amount;
    GifDrawable gifFromResource;
    LinearLayout ll;
    /**
     * Holds the value from getPD_Number. It is sent for wallet history and the card top-up URL,
     * and stays empty until a resume finds it.
     */
    String Daewoo_Encode_Number = "";
    Wallet_Detail wallet_detail;
    Wallet_Item wallet_item;
    /**
     * Guards the detail panel. It is reset to false on each resume and set to true once a history
     * response has been parsed, so history is fetched at most once until the next resume. A
     * network or JSON failure leaves it false, so a later tap retries.
     */
    Boolean is_list_show = false;
    /**
     * These fields are shared with the two amount dialogs. Each time Dialog_For_Add_Amount or
     * Dialog_For_Add_Amount_And_JazzCash runs, it rebinds them and the message, error and icon-row
     * fields to its own views, and its OK handler reads them back through the fields.
     */
    EditText userInput_Amount, userInput_Number;
    /**
     * Set in onAttach from the host context. It receives the refreshed points string after each
     * successful balance fetch.
     */
    public UpdatedPointsListener listener;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_wallet_info, null);
        balance_Info = (TextView) view.findViewById(R.id.balance);
        _Top_Up = (Button) view.findViewById(R.id.top_up);
        _Wallet_List_Ui = (LinearLayout) view.findViewById(R.id.wallet_history);
        listView = (ListView) view.findViewById(R.id.list_wallet_history);
        _Wallet_View_Ui = (LinearLayout) view.findViewById(R.id.view_detail);

        _Top_Up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Top_Up_Amount();
            }
        });

        // The progress dialog is built once here and reused by every request that shows it, so it
        // must exist before any top-up or history call runs.
        Progress_Dialog_init();

        // History loads only on tap, and only while is_list_show is false. It uses the encoded
        // number loaded in onResume, which runs after onCreateView.
        _Wallet_View_Ui.setOnClickListener(v -> {
            if (!is_list_show)
                Wallet_Detail(Daewoo_Encode_Number);
        });
        return view;
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Casting here makes a host that does not implement UpdatedPointsListener fail with a
        // ClassCastException at attach time, rather than later when points arrive.
        listener = (UpdatedPointsListener) context;
    }
    /**
     * Shows the history section and binds the parsed items to the list through a fade-in wrapper.
     * setAbsListView gives the animation adapter its list before setAdapter is called.
     */
    private void populate_Wallet_Detail(Wallet_Detail wallet_detail) {
        _Wallet_List_Ui.setVisibility(View.VISIBLE);

        Wallet_List_Adapter wallet_List_adapter = new Wallet_List_Adapter(getActivity(), wallet_detail.getWalletItemArrayList());
        AlphaInAnimationAdapter animAdapter = new AlphaInAnimationAdapter(wallet_List_adapter);
        animAdapter.setAbsListView(listView);
        listView.setAdapter(animAdapter);
    }

    public void Top_Up_Amount() {
        // Without a connection only an error toast appears and no chooser opens.
        if (!Utils.DETECT_INTERNET_CONNECTION(getActivity()))
            Utils.TOAST_ERROR(getActivity(), "" + getResources().getString(R.string.no_internet_connection));
        else
            new AlertDialog.Builder(getActivity()).setTitle(R.string.top_up_with).setItems(R.array.top_up_ways, (dialog, which) -> {
                // The chooser's item index picks the route: 0 opens Dialog_For_Add_Amount, 1 the
                // JazzCash dialog, 2 TopUpThroughEasyPaisaTopUp, and every other index
                // TopUpThroughEasyPaisaCreditCard.
                if (which == 0) Dialog_For_Add_Amount();
                else if (which == 1) Dialog_For_Add_Amount_And_JazzCash();
                else if (which == 2) TopUpThroughEasyPaisaTopUp();
                else TopUpThroughEasyPaisaCreditCard();
            }).show();
    }

    /**
     * Non-cancelable, so a back press cannot hide the spinner while a request runs. The callbacks
     * of the requests that show it are the ones that dismiss it.
     */
    private void Progress_Dialog_init() {
        pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#3949AB"));
        pDialog.setTitleText("Please Wait ...");
        pDialog.setCancelable(false);
    }

    /**
     * Reloads the stored user and shows the saved balance, then asks the server for a fresh one.
     * With no stored user, nothing is shown or fetched. Any exception, such as a points value
     * getpoints cannot parse, is logged under the Wallet tag and skips the remaining steps, so the
     * encoded number is not updated and no refresh runs.
     */
    private void get_Data_From_Sheard_Pref() {
        // Resetting here lets the detail panel load history again after every return to this
        // screen.
        is_list_show = false;
        _User = Utils.GET_USER_FROM_SHARED_PREFS(getActivity());
        if (_User != null) {
            try {
                if (_User.getPDNUMBER_FOR_LOGIN() != null) {
                    Daewoo_PD_Number = _User.getPDNUMBER_FOR_LOGIN();
                }
                if (_User.getPassword() != null) {
                    Password = _User.getPassword();
                }
                if (_User.getUSER_TYPE() != null) {
                    USER_Type = _User.getUSER_TYPE();
                }
                // An empty saved points value is shown as zero without formatting.
                if ((_User.get_points()).equals("")) {
                    if (USER_Type.equals("M")) {
                        _Top_Up.setVisibility(View.VISIBLE);
                        balance_Info.setText(getResources().getString(R.string.balance_wallet_m) + "0");
                    } else {
                        balance_Info.setText(getResources().getString(R.string.balance_wallet_s) + "0 " + "PKR");
                    }
                } else {
                    String points = _User.get_points();
                    // Strips the characters - + . ^ : and , before parsing. For example, "2,500"
                    // becomes "2500", which getpoints formats back to "2,500".
                    String r = points.replaceAll("[-+.^:,]", "");
                    String get_pint = getpoints(r);
                    // Only the M user type has the top-up button made visible here; other types
                    // keep the layout's visibility and see the balance labelled in PKR.
                    if (USER_Type.equals("M")) {
                        _Top_Up.setVisibility(View.VISIBLE);
                        balance_Info.setText(getResources().getString(R.string.balance_wallet_m) + " " + get_pint);
                    } else {
                        balance_Info.setText(getResources().getString(R.string.balance_wallet_s) + get_pint + " " + "PKR");
                    }

                }
                if (_User.getPD_Number() != null) {
                    Daewoo_Encode_Number = _User.getPD_Number();
                }
                // Fresh points are requested only when online. login_User reads _User directly, so
                // it relies on _User having been set above.
                if (Utils.DETECT_INTERNET_CONNECTION(getActivity())) {
                    login_User(Daewoo_PD_Number, _User.get_Cell_Number());
                } else
                    Utils.TOAST_NO_INTERNET_CONNECTION(getActivity(), "" + getResources().getString(R.string.no_internet_connection));

            } catch (Exception e) {
                Log.e("Wallet", e.toString());
            }

        }
    }

    /**
     * Parses the string as an int and adds thousands grouping, so "1234567" becomes "1,234,567".
     * An empty, fractional or out-of-int-range string throws NumberFormatException, which callers
     * must handle.
     */
    private String getpoints(String s) {
        String get_Points = "";
        int value = Integer.parseInt(s);
        DecimalFormat decim = new DecimalFormat("#,###,###");
        get_Points = decim.format(value);
        return get_Points;
    }

    /**
     * Builds the JazzCash dialog. Its OK handler validates the phone and amount fields, and a
     * valid pair starts the JazzCash request.
     */
    private void Dialog_For_Add_Amount_And_JazzCash() {
        LayoutInflater li = LayoutInflater.from(getActivity());
        final View promptsView = li.inflate(R.layout.custom_dialog_jazzcash, null);
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        builder.setView(promptsView);
        Typeface myFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Ubuntu-B.ttf");

        userInput_Number = (EditText) promptsView.findViewById(R.id.et_input_number);
        userInput_Amount = (EditText) promptsView.findViewById(R.id.et_input_amount);
        message = (TextView) promptsView.findViewById(R.id.title_mobicash);
        title_amount = (TextView) promptsView.findViewById(R.id.title_amount);
        error_messsage = (TextView) promptsView.findViewById(R.id.error_mobicash);
        ll = (LinearLayout) promptsView.findViewById(R.id.ll_img);
        try {
            gifFromResource = new GifDrawable(getResources(), R.drawable.alert_icon);
        } catch (IOException e) {
            e.printStackTrace();
        }

        message.setTypeface(myFont);
        error_messsage.setTypeface(myFont);
        title_amount.setTypeface(myFont);
        ll.setVisibility(View.GONE);

        // Tapping the amount field after a failed OK hides the error row and makes the field
        // editable again, undoing the setFocusable(false) applied by the OK handler.
        userInput_Amount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll.setVisibility(View.GONE);
                userInput_Amount.setFocusableInTouchMode(true);
            }
        });

        // The empty positive listener only creates the button. Its real handler is attached after
        // show(), so a failed validation keeps the dialog open instead of the default dismiss.
        builder.setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        }).setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // getButton returns the button only after show(), which is why the handler is attached
        // here.
        Button okay = (Button) alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        okay.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                String userPhoneNumber = userInput_Number.getText().toString();
                int userAmount = 0;
                // An empty amount counts as 0 and so fails the minimum check below; text that is
                // not an int makes parseInt throw.
                if (userInput_Amount.getText().toString().equals("")) {
                    userAmount = 0;
                } else {
                    userAmount = Integer.parseInt(userInput_Amount.getText().toString());
                }

                userInput_Amount.setFocusable(false);
                // Checks run in order and stop at the first failure: amount at least 100, then a
                // non-empty phone number, then at least 11 characters. For example, amount 50 with
                // any phone shows only the amount error.
                if (userAmount < 100) {
                    error_messsage.setText("" + getResources().getString(R.string.enter_top_up_valid));
                    ll.setVisibility(View.VISIBLE);
                } else if (userPhoneNumber.equals("")) {
                    error_messsage.setText("" + getResources().getString(R.string.enter_phone));
                    ll.setVisibility(View.VISIBLE);
                } else if (userPhoneNumber.length() < 11) {
                    error_messsage.setText("" + getResources().getString(R.string.valid_phone));
                    ll.setVisibility(View.VISIBLE);
                } else {
                    try {
                        // Hiding the keyboard is best effort; any failure is ignored so the top-up
                        // still goes ahead.
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(ll.getWindowToken(), 0);
                    } catch (Exception ignored) {
                    }
                    if (Utils.DETECT_INTERNET_CONNECTION(getActivity())) {
                        call_webservice_for_jazz_cash_top_up(userPhoneNumber, userAmount);
                    } else
                        Utils.TOAST_NO_INTERNET_CONNECTION(getActivity(), "" + getResources().getString(R.string.no_internet_connection));

                    // The dialog closes after a valid entry even when offline, in which case only
                    // the no-connection toast appears.
                    alertDialog.dismiss();
                }
            }

        });

    }

    /**
     * Posts a JazzCash top-up with every value in the URL query string and an empty emailId; the
     * request has no body parameters. The progress dialog stays up until a response or error
     * arrives.
     */
    private void call_webservice_for_jazz_cash_top_up(String userPhoneNumber, int userAmount) {
        pDialog.show();
        String URL = Config.Base_Url_Phone_API_2 + "api/topup/topupJazz" + "?" +

                "userID=" + _User.getPD_Number() + "&" +
                "userType=" + _User.getUSER_TYPE() + "&" +
                "accountMobileNo=" + userPhoneNumber + "&" +
                "emailId=" + "" + "&" +
                "topupAmount=" + userAmount;

        StringRequest str_req = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A response that arrives after the fragment is detached is dropped before
                        // it touches resources or views.
                        if (!isAdded()) return;

                        try {
                            JSONObject jsonTimeObject = new JSONObject(response);
                            String status = jsonTimeObject.getString("Success");
                            String Response = jsonTimeObject.getString("Response");
                            // Success is read as a string, so a boolean true arrives as "true" and
                            // passes the contains check. On success the balance refresh is queued
                            // before the server's message is shown.
                            if (status.contains("true")) {

                                login_User(Daewoo_PD_Number, Password);
                                pDialog.dismiss();
                                Utils.TOAST_ERROR_RESPONSE(getActivity(), "" + Response);

                            } else {
                                pDialog.dismiss();
                                Utils._Show_Ok_Dialog(getActivity(), "Error", "" + Response);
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
                        if (!isAdded()) return;
                        // Only timeouts produce a message; other network errors just close the
                        // spinner.
                        if (error.toString().contains("TimeoutError")) {
                            Utils.TOAST_ERROR_RESPONSE(getActivity(), "" + getResources().getString(R.string.no_response_from_server));
                        }
                    }
                }) {
        };

        // Initial timeout of 5000 * 100 = 500,000 ms (500 s) with at most one retry.
        str_req.setRetryPolicy(new DefaultRetryPolicy(5000 * 100,
                1,
                1.0f));
        AppController.getInstance().addToRequestQueue(str_req);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from Card_WebView_Activity after a web
        // top-up, so the balance is fetched again each time.
        get_Data_From_Sheard_Pref();

    }

    /**
     * Builds the amount-only dialog. The field takes digits only and at most 4 characters, so
     * together with the 500 minimum a valid amount lies between 500 and 9999.
     */
    private void Dialog_For_Add_Amount() {

        LayoutInflater li = LayoutInflater.from(getActivity());
        View promptsView = li.inflate(R.layout.custom_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(promptsView);
        Typeface myFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Ubuntu-B.ttf");

        userInput_Amount = (EditText) promptsView.findViewById(R.id.et_input);
        message = (TextView) promptsView.findViewById(R.id.title_mobicash);
        error_messsage = (TextView) promptsView.findViewById(R.id.error_mobicash);
        ll = (LinearLayout) promptsView.findViewById(R.id.ll_img);
        try {
            gifFromResource = new GifDrawable(getResources(), R.drawable.alert_icon);
        } catch (IOException e) {
            e.printStackTrace();
        }

        message.setTypeface(myFont);
        error_messsage.setTypeface(myFont);
        ll.setVisibility(View.GONE);
        userInput_Amount.setHint("" + getResources().getString(R.string.enter_top_up));
        userInput_Amount.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The four-character limit also keeps parseInt within int range for this field.
        userInput_Amount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});

        message.setText("" + getResources().getString(R.string.msg_top_up));

        userInput_Amount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll.setVisibility(View.GONE);
                userInput_Amount.setFocusableInTouchMode(true);
            }
        });

        builder.setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        }).setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        Button okay = (Button) alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int user_top_up = 0;
                if (userInput_Amount.getText().toString().equals("")) {
                    user_top_up = 0;
                } else {
                    user_top_up = Integer.parseInt(userInput_Amount.getText().toString());
                }

                userInput_Amount.setFocusable(false);
                // An empty field counts as 0 and fails here, as does 499; 500 passes.
                if (user_top_up < 500) {
                    error_messsage.setText("" + getResources().getString(R.string.enter_top_up_valid));
                    ll.setVisibility(View.VISIBLE);
                } else {
                    try {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(ll.getWindowToken(), 0);
                    } catch (Exception ignored) {
                    }
                    if (Utils.DETECT_INTERNET_CONNECTION(getActivity())) {

                        // No request is made here; the amount is handed to a web page that
                        // completes the payment.
                        Confirmation_of_Credit_Card_WebPage(user_top_up);
                    } else
                        Utils.TOAST_NO_INTERNET_CONNECTION(getActivity(), "" + getResources().getString(R.string.no_internet_connection));

                    alertDialog.dismiss();
                }
            }

        });

    }

    /**
     * Builds the top-up URL from the encoded number, the platform name, the user type and the
     * amount, and opens it in Card_WebView_Activity under the web_url extra.
     */
    private void Confirmation_of_Credit_Card_WebPage(int user_top_up) {
        String URL = WebServices.TOP_UP_CARD(getActivity(), Daewoo_Encode_Number, "Android", USER_Type, user_top_up);
        Intent i = new Intent(getActivity(), Card_WebView_Activity.class);
        i.putExtra("web_url", URL);
        startActivity(i);

    }

// ----------------- Dialog for Show eaysy paisa


    private void TopUpThroughEasyPaisaTopUp() {
        // Builds the Easy Paisa mobile-account dialog. Unlike the amount dialogs, it keeps its
        // views in locals, so the shared dialog fields are left untouched.
        LayoutInflater li = LayoutInflater.from(getActivity());
        final View promptsView = li.inflate(R.layout.easy_paisa__topup_dialog, null);
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        builder.setTitle("Easy Paisa");
        builder.setIcon(R.drawable.ic_easy_paisa);
        builder.setView(promptsView);

        Typeface myFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Light.otf");

        EditText edtAccountNumber = (EditText) promptsView.findViewById(R.id.edtAccountNumber);
        EditText edtEmail = (EditText) promptsView.findViewById(R.id.edtEmail);
        EditText edtAmount = (EditText) promptsView.findViewById(R.id.edtAmount);
        TextView title = (TextView) promptsView.findViewById(R.id.title_mobicash);
        TextView errorMessage = (TextView) promptsView.findViewById(R.id.errorMessage);
        LinearLayout gifLayout = (LinearLayout) promptsView.findViewById(R.id.ll_img);

        // Pre-fills the email from the stored user when one is saved; the user can still edit it.
        if (_User != null && !StringUtils.isEmpty(_User.get_User_Email())) {
            edtEmail.setText(_User.get_User_Email());
        }
        try {
            gifFromResource = new GifDrawable(getResources(), R.drawable.alert_icon);
        } catch (IOException e) {
            e.printStackTrace();
        }

        title.setTypeface(myFont);
        errorMessage.setTypeface(myFont);
        gifLayout.setVisibility(View.GONE);

        builder.setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

        final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
        Button okay = (Button) alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);

        // Validation stops at the first failure: a non-empty account number of exactly 11
        // characters, a non-empty email that Utils.IS_EMAIL_VALID accepts, a non-empty amount,
        // then an amount of at least 100. Only a fully valid entry sends the request and closes
        // the dialog; a failure keeps it open with the error row shown.
        okay.setOnClickListener(view -> {
            String accountNumber = edtAccountNumber.getText().toString();
            String email = edtEmail.getText().toString();
            String strAmount = edtAmount.getText().toString();
            final int amount;

            if (StringUtils.isEmpty(accountNumber)) {
                errorMessage.setText("" + getResources().getString(R.string.enter_phone));
                gifLayout.setVisibility(View.VISIBLE);
            } else if (accountNumber.length() != 11) {
                errorMessage.setText(getResources().getString(R.string.valid_phone)
                        + ". Phone number must be in a format 034XXXXXXXX.");
                gifLayout.setVisibility(View.VISIBLE);
            } else if (StringUtils.isEmpty(email)) {
                errorMessage.setText("Enter email address.");
                gifLayout.setVisibility(View.VISIBLE);
            } else if (!Utils.IS_EMAIL_VALID(email)) {
                errorMessage.setText("Enter valid email address.");
                gifLayout.setVisibility(View.VISIBLE);
            } else if (StringUtils.isEmpty(strAmount)) {
                errorMessage.setText("Enter amount..");
                gifLayout.setVisibility(View.VISIBLE);
            } else {
                amount = Integer.parseInt(strAmount);

                if (amount < 100) {
                    errorMessage.setText("Enter a valid amount. Amount must be equal or greater then 100.");
                    gifLayout.setVisibility(View.VISIBLE);
                } else {
                    // The amount is passed on as a decimal string.
                    CallWebServiceForEasyPaisa(amount + "", accountNumber, email);
                    alertDialog.dismiss();
                }
            }
        });

    }

    /**
     * Reuses the Easy Paisa layout but hides the phone label and field, so only email and amount
     * are asked for. It opens a web page rather than posting a request.
     */
    private void TopUpThroughEasyPaisaCreditCard() {

        LayoutInflater li = LayoutInflater.from(getActivity());
        final View promptsView = li.inflate(R.layout.easy_paisa__topup_dialog, null);
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        builder.setTitle("Easy Paisa");
        builder.setIcon(R.drawable.ic_easy_paisa);
        builder.setView(promptsView);

        Typeface myFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Light.otf");

        EditText edtAccountNumber = (EditText) promptsView.findViewById(R.id.edtAccountNumber);
        EditText edtEmail = (EditText) promptsView.findViewById(R.id.edtEmail);
        EditText edtAmount = (EditText) promptsView.findViewById(R.id.edtAmount);
        TextView title = (TextView) promptsView.findViewById(R.id.title_mobicash);
        TextView phoneNumberTV = (TextView) promptsView.findViewById(R.id.txtTitle);
        phoneNumberTV.setVisibility(View.GONE);
        edtAccountNumber.setVisibility(View.GONE);
        TextView errorMessage = (TextView) promptsView.findViewById(R.id.errorMessage);
        LinearLayout gifLayout = (LinearLayout) promptsView.findViewById(R.id.ll_img);

        if (_User != null && !StringUtils.isEmpty(_User.get_User_Email())) {
            edtEmail.setText(_User.get_User_Email());
        }
        try {
            gifFromResource = new GifDrawable(getResources(), R.drawable.alert_icon);
        } catch (IOException e) {
            e.printStackTrace();
        }

        title.setTypeface(myFont);
        errorMessage.setTypeface(myFont);
        gifLayout.setVisibility(View.GONE);

        builder.setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

        final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
        Button okay = (Button) alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);

        // Runs the same checks as the mobile-account dialog, without the phone and with a higher
        // minimum: 499 is rejected and 500 opens the page.
        okay.setOnClickListener(view -> {
            String email = edtEmail.getText().toString();
            String strAmount = edtAmount.getText().toString();
            final int amount;

            if (StringUtils.isEmpty(email)) {
                errorMessage.setText("Enter email address.");
                gifLayout.setVisibility(View.VISIBLE);
            } else if (!Utils.IS_EMAIL_VALID(email)) {
                errorMessage.setText("Enter valid email address.");
                gifLayout.setVisibility(View.VISIBLE);
            } else if (StringUtils.isEmpty(strAmount)) {
                errorMessage.setText("Enter amount..");
                gifLayout.setVisibility(View.VISIBLE);
            } else {
                amount = Integer.parseInt(strAmount);

                if (amount < 500) {
                    errorMessage.setText("Enter a valid amount. Amount must be equal or greater then 500.");
                    gifLayout.setVisibility(View.VISIBLE);
                } else {
                    // The literal "00" fills the accountMobileNo query parameter, because no phone
                    // number is collected here.
                    GotoEasyPaisaWebPage(amount + "", "00", email);
                    alertDialog.dismiss();
                }
            }
        });

    }

    /**
     * Posts the Easy Paisa mobile-account top-up with every value in the query string; the request
     * carries no body parameters.
     */
    void CallWebServiceForEasyPaisa(String amount, String accountMobileNo, String emailId) {
        pDialog.show();
        String webUrl = Config.Base_Url_Phone_API_2 +
                "api/topup/topupEpayMA" + "?" +
                "userID=" + _User.getPD_Number() + "&" +
                "userType=" + _User.getUSER_TYPE() + "&" +
                "accountMobileNo=" + accountMobileNo + "&" +
                "emailId=" + emailId + "&" +
                "topupAmount=" + amount;

        StringRequest request = new StringRequest(Request.Method.POST, webUrl, response -> {
            if (!isAdded()) return;
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Success is read with getBoolean, which accepts a boolean or a "true"/"false"
                // string. Any other value lands in the JSONException branch.
                boolean success = jsonObject.getBoolean("Success");
                String message = jsonObject.getString("Response");
                // The spinner is closed before either outcome is shown, guarded so an already
                // hidden dialog is not dismissed again.
                if (pDialog != null && pDialog.isShowing())
                    pDialog.dismiss();
                if (success) {
                    Utils._Show_Ok_Dialog(getActivity(), "Success", message);
                    // On success the balance refresh runs in the background while the success
                    // dialog is open.
                    login_User("", "");
                } else {
                    // An empty server message is replaced with a generic retry text so the error
                    // dialog still has text.
                    if (StringUtils.isEmpty(message))
                        message = "Unable to top up your account. Please try again.";
                    Utils._Show_Ok_Dialog(getActivity(), "Error", message);
                }
            } catch (JSONException e) {
                Toast.makeText(getContext(), "Unable to top up your account. Please try again.", Toast.LENGTH_LONG).show();
                pDialog.dismiss();
                e.printStackTrace();
            }
        }, error -> {
            pDialog.dismiss();
            if (!isAdded()) return;
            if (error.toString().contains("TimeoutError")) {
                Utils.TOAST_ERROR_RESPONSE(getActivity(), "" + getResources().getString(R.string.no_response_from_server));
            }
        }) {
        };

        // Same 500,000 ms initial timeout and single retry as the JazzCash request.
        request.setRetryPolicy(new DefaultRetryPolicy(5000 * 100, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(request);
    }


    /**
     * Loads wallet history by posting form parameters from WebServices.ATTRIBUTE_WALLET_DETAIL for
     * the WalletTransactions action. The argument passed in is the encoded number from the stored
     * user. Entries are built into a fresh Wallet_Detail, then shown or reported as empty.
     */
    private void Wallet_Detail(final String mCellNumber) {
        pDialog.show();
        String url = WebServices.BASE_URL(getActivity());
        StringRequest str_req = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (!isAdded()) return;

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String status = jsonObject.getString("Success");
                            // Response is read as an array before the status check. A reply whose
                            // Response is not an array goes to the JSONException branch, which
                            // only closes the spinner and leaves is_list_show false so a later tap
                            // retries.
                            JSONArray messageArray = jsonObject.getJSONArray("Response");

                            if (status.contains("true")) {
                                pDialog.dismiss();
                                // A new Wallet_Detail per response means a repeated load starts a
                                // new list rather than adding to an earlier one.
                                wallet_detail = new Wallet_Detail();
                                for (int i = 0; i < messageArray.length(); i++) {
                                    JSONObject messageObject = messageArray.getJSONObject(i);
                                    wallet_item = new Wallet_Item();
                                    // TRXDT and AMT are each copied only when present and
                                    // non-null; a missing status becomes an empty string instead.
                                    if (!messageObject.isNull("TRXDT")) {
                                        String mTransactionDate = messageObject.getString("TRXDT");
                                        wallet_item.setT_Date(mTransactionDate);

                                    }
                                    if (!messageObject.isNull("AMT")) {
                                        String mTransactionAmount = messageObject.getString("AMT");
                                        // Integer amounts go through getpoints, so they are shown
                                        // with thousands grouping. For example, "2500" is shown as
                                        // "2,500". Other amounts are shown as received.
                                        String getpoint;
                                        try {
                                            getpoint = getpoints(mTransactionAmount);
                                        } catch (NumberFormatException e) {
                                            getpoint = mTransactionAmount;
                                        }
                                        wallet_item.setT_Amount(getpoint);
                                    }

                                    if (!messageObject.isNull("STATS")) {
                                        String mTransactionstatus = messageObject.getString("STATS");
                                        wallet_item.setT_Status(mTransactionstatus);
                                    } else {
                                        wallet_item.setT_Status("");
                                    }

                                    wallet_detail.getWalletItemArrayList().add(wallet_item);
                                }


                                // Both outcomes set is_list_show, so an empty history is reported
                                // once and not requested again until the next resume.
                                if (wallet_detail.getWalletItemArrayList().size() > 0) {
                                    is_list_show = true;
                                    populate_Wallet_Detail(wallet_detail);
                                } else {
                                    is_list_show = true;
                                    Utils.TOAST_ERROR_RESPONSE(getActivity(), "You have no previous wallet detail.");
                                }

                            } else {
                                is_list_show=true;
                                pDialog.dismiss();
                                // On a status other than true, the Response array is shown in its
                                // JSON text form.
                                Utils.TOAST_ERROR_RESPONSE(getActivity(), "" + messageArray);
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
                        if (!isAdded()) return;
                        if (error.toString().contains("TimeoutError")) {
                            Utils.TOAST_ERROR_RESPONSE(getActivity(), "" + getResources().getString(R.string.no_response_from_server));
                        }
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Form parameters are built when Volley sends the request and travel in the POST
                // body.
                return WebServices.ATTRIBUTE_WALLET_DETAIL("WalletTransactions", mCellNumber);
            }
        };


        // Initial timeout of 5000 * 4 = 20,000 ms with at most one retry.
        str_req.setRetryPolicy(new DefaultRetryPolicy(5000 * 4,
                1,
                1.0f));
        AppController.getInstance().addToRequestQueue(str_req);

    }

    /**
     * Builds the URL with the same query layout as the mobile-account request, using the
     * topupEpayCC path, and opens it in Card_WebView_Activity. The balance is fetched again when
     * this fragment resumes afterwards.
     */
    private void GotoEasyPaisaWebPage(String amount, String accountNumber, String emailId) {
        String URL = Config.Base_Url_Phone_API_2 +
                "api/topup/topupEpayCC" + "?" +
                "userID=" + _User.getPD_Number() + "&" +
                "userType=" + _User.getUSER_TYPE() + "&" +
                "accountMobileNo=" + accountNumber + "&" +
                "emailId=" + emailId + "&" +
                "topupAmount=" + amount;

        Intent i = new Intent(getActivity(), Card_WebView_Activity.class);
        i.putExtra("web_url", URL);
        startActivity(i);
    }

    // Refreshes the wallet balance for the stored user; the arguments are not used.
    private void login_User(String daewoo_number, String cell_number) {
        // Points are fetched with a GET whose query carries the encoded number and user type from
        // _User, so _User must be set before this runs.
        String url = Config.Base_Url_Phone_API_2 +
                "api/users/getPoints?pdmNo=" + _User.getPD_Number() + "&userType=" + _User.getUSER_TYPE();
        StringRequest req = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A response that arrives after detach is dropped, and a null body is
                        // ignored too.
                        if (!isAdded()) return;
                        if (response == null) {
                            return;
                        }
                        String points;
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            Boolean IS_SUCCESS = jsonObject.getBoolean("Success");
                            if (IS_SUCCESS == true) {
                                // The same characters are stripped as on resume, but the result is
                                // not regrouped, so "2,500" is shown as "2500".
                                points = jsonObject.getString("Points").replaceAll("[-+.^:,]", "");
                            } else {
                                // A false Success flag shows a toast and leaves the label
                                // unchanged; a parse failure is only logged.
                                Utils.TOAST_ERROR_RESPONSE(getActivity(), "No response from server.");
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        // The label update and the listener call share one try. If the activity is
                        // gone or the listener is null, the exception is swallowed and nothing is
                        // reported.
                        try {
                            if (USER_Type.equals("M")) {
                                balance_Info.setText(getActivity().getResources().getString(R.string.balance_wallet_m) + " " + points);
                            } else {
                                balance_Info.setText(getActivity().getResources().getString(R.string.balance_wallet_s) + " " + points + " " + "PKR");
                            }
                            // The host receives the stripped points string, the same value just
                            // put on the label.
                            listener.onGetPoints(points);
                        } catch (Exception ignored) {
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // This callback has no isAdded check, so the timeout toast is wrapped in a
                        // try and any failure is ignored.
                        try {
                            if (error.toString().contains("TimeoutError")) {
                                Utils.TOAST_ERROR_RESPONSE(getActivity(), "No response from server.");
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }) {
        };

        // Initial timeout of 25,000 ms with at most one retry.
        req.setRetryPolicy(new DefaultRetryPolicy(25000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(req);
    }

    /**
     * Callback the host activity implements to receive refreshed points, with the characters - + .
     * ^ : and , already removed.
     */
    public interface UpdatedPointsListener {
        void onGetPoints(String points);
    }
}
