/*
 * Starts a refund from a booking number and a mobile number, and lets the user check an existing
 * refund request by its ID. "Yes" requires both fields, checking the mobile number first, and
 * passes them to Refund_check_Activity. The status check works through a dialog with a number-only
 * field and a GET request. It decides between the status dialog and the not-found dialog using the
 * response's "Valid" flag.
 */
package com.valreza.ticketing.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.utils.Config;
import com.valreza.ticketing.utils.StringUtils;
import com.valreza.ticketing.utils.Utils;

import me.drakeet.materialdialog.MaterialDialog;

public class Initial_Refunds_Activity2 extends AppCompatActivity {

    private Button btnNo;
    private Button btnYes;
    private SweetAlertDialog pDialog;
    private User _User = null;
    /**
     * The field with id input_mobile_number is read as the booking number, and
     * input_mobile_number2 is read as the mobile number.
     */
    private EditText mobileNumber, mobileNumber2;
    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund2);

        // Clears the static flags on Utils and AppController as soon as this screen opens.
        Utils._ON_HOME_PAGE = false;
        AppController.flg2 = false;

        initializeViews();
        setupActionBar();

        _User = Utils.GET_USER_FROM_SHARED_PREFS(this);

        setupListeners();
    }

    private void initializeViews() {
        mobileNumber = findViewById(R.id.input_mobile_number);
        mobileNumber2 = findViewById(R.id.input_mobile_number2);
        btnNo = findViewById(R.id.btn_no);
        btnYes = findViewById(R.id.btn_yes);
    }

    /**
     * The action bar is checked for null, so a theme without one skips the custom title instead of
     * failing.
     */
    private void setupActionBar() {
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Light.otf");
        TextView textView = new TextView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        textView.setText("Please Verify Mobile Number");
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(18);
        textView.setTypeface(typeface);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setCustomView(textView);
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupListeners() {
        // Makes the booking-number field editable and switches it to the Navy text colour.
        btnNo.setOnClickListener(v -> {
            mobileNumber.setEnabled(true);
            mobileNumber.setFocusable(true);
            mobileNumber.setCursorVisible(true);
            mobileNumber.setFocusableInTouchMode(true);
            mobileNumber.setClickable(true);
            mobileNumber.setTextColor(getResources().getColor(R.color.Navy));
        });

        btnYes.setOnClickListener(v -> {
            // The flag is set to true on every tap, even when validation below fails. This tells
            // Refund_check_Activity that a booking number was sent.
            AppController.isHasValue = true;
            String mobile = mobileNumber2.getText().toString();
            String booking = mobileNumber.getText().toString();

            // The mobile number is checked first. When both fields are empty, only the mobile
            // field shows its error and takes focus.
            if (!mobile.isEmpty()) {
                if (!booking.isEmpty()) {
                    Intent intent = new Intent(this, Refund_check_Activity.class);
                    intent.putExtra("Booking_no", booking);
                    intent.putExtra("mobile_no", mobile);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else {
                    mobileNumber.setError("Booking No Required!");
                    mobileNumber.requestFocus();
                }
            } else {
                mobileNumber2.setError("Mobile No Required!");
                mobileNumber2.requestFocus();
            }
        });

        findViewById(R.id.checkRefundRequest).setOnClickListener(this::setCheckRefundRequestStatus);
    }

    public void setCheckRefundRequestStatus(View view) {
        GetRefundRequestStatus();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow goes through onBackPressed, so it takes the same exit path as the
            // system back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the same input dialog as the other refund screen. It also shows the top title,
     * applies the light font to the texts, and starts with the error row hidden.
     */
    private void GetRefundRequestStatus() {
        View view = LayoutInflater.from(this).inflate(R.layout.custom_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Light.otf");
        EditText editText = view.findViewById(R.id.et_input);
        TextView title = view.findViewById(R.id.title_mobicash);
        TextView topTitle = view.findViewById(R.id.topTitle);
        TextView errorMessage = view.findViewById(R.id.error_mobicash);
        LinearLayout imgContainer = view.findViewById(R.id.ll_img);

        topTitle.setText("Refund Request");
        topTitle.setVisibility(View.VISIBLE);
        title.setText("Please enter a valid refund request ID to check your refund status.");
        editText.setHint("Enter refund request no.");
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);

        title.setTypeface(typeface);
        errorMessage.setTypeface(typeface);
        imgContainer.setVisibility(View.GONE);

        // Tapping the input hides the error row and restores the touch focus that the OK press
        // removed.
        editText.setOnClickListener(v -> {
            imgContainer.setVisibility(View.GONE);
            editText.setFocusableInTouchMode(true);
        });

        // The no-op listener is replaced after show(), which keeps the dialog open when validation
        // fails.
        builder.setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> {
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String input = editText.getText().toString();
            // The input loses focus on every OK press until the user taps it again.
            editText.setFocusable(false);

            if (StringUtils.isEmpty(input)) {
                errorMessage.setText("Refund request ID cannot be empty.");
                imgContainer.setVisibility(View.VISIBLE);
            } else if (Utils.DETECT_INTERNET_CONNECTION(this)) {
                CheckRefundStatusWebService(input);
                alertDialog.dismiss();
            } else {
                Toast.makeText(this, "Internet is not available. Please check your connection.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Creates a new progress dialog on every call and queues a GET request with the ID appended to
     * the query string as typed.
     */
    private void CheckRefundStatusWebService(String requestId) {
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        pDialog.setTitleText("Please Wait ...");
        pDialog.setCancelable(false);

        String url = Config.Base_Url_Phone_API_2 + "api/refunds/trackRequest?requestNo=" + requestId;
        pDialog.show();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {
                    pDialog.dismiss();
                    try {
                        // All three keys are read before "Valid" is checked. If any of them is
                        // missing, an exception is thrown and the toast is shown, even for an ID
                        // the server rejects.
                        String actionStatus = response.getString("Action_Status");
                        String actionNotes = response.getString("Action_Notes");
                        boolean valid = response.getBoolean("Valid");

                        // The outcome is decided by "Valid", whereas the other refund screen uses
                        // "Success" for the same request.
                        if (valid) {
                            ShowErrorDialog(this, actionStatus, actionNotes);
                        } else {
                            ShowErrorDialog(this, "Invalid Request ID", "Your refund request ID was not found.");
                        }
                    } catch (Exception e) {
                        Utils.TOAST_ERROR_RESPONSE(this, "Invalid refund request number.");
                    }
                },
                error -> {
                    pDialog.dismiss();
                    Utils.TOAST_ERROR_RESPONSE(this, "Unable to get details. Please try again.");
                });

        // Uses a 20-second initial timeout with Volley's default retry count and backoff.
        request.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Shows either the server's status and notes or the not-found text. Its only button closes it.
     */
    public void ShowErrorDialog(final Context context, String title, String message) {
        final MaterialDialog dialog = new MaterialDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setPositiveButton(getResources().getString(R.string.ok), v -> dialog.dismiss());
        dialog.show();
    }
}
