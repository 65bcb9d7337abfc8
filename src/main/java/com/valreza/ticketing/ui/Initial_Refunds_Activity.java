/*
 * Starts a refund by confirming a mobile number, and lets the user check an existing refund
 * request by its ID. The number stored for the signed-in user is filled in and locked. "No"
 * unlocks the field for editing, and "Yes" passes whatever the field holds to
 * Refund_check_Activity. The status check opens an input dialog and sends the ID in a GET request.
 * It then shows the returned status and notes, or a not-found message, in a MaterialDialog.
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

import org.json.JSONObject;

public class Initial_Refunds_Activity extends AppCompatActivity {

    private Button btnNo;
    private Button btnYes;
    private SweetAlertDialog pDialog;
    /**
     * Stays null when no user is stored. In that case the mobile field keeps its layout defaults
     * and is not locked.
     */
    private User _User = null;
    private EditText mobileNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_1);

        mobileNumber = findViewById(R.id.input_mobile_number);
        btnNo = findViewById(R.id.btn_no);
        btnYes = findViewById(R.id.btn_yes);

        // Clears the static flags on Utils and AppController as soon as this screen opens.
        Utils._ON_HOME_PAGE = false;
        AppController.flg2 = false;

        // Replaces the default action bar title with a custom white TextView in the light font.
        // DISPLAY_SHOW_CUSTOM makes that view the only title content.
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

        getSupportActionBar().setCustomView(textView);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        _User = Utils.GET_USER_FROM_SHARED_PREFS(this);

        if (_User != null) {
            mobileNumber.setText(_User.get_Cell_Number());
            mobileNumber.setEnabled(false);
            mobileNumber.setFocusable(false);
        }

        btnNo.setOnClickListener(v -> enableMobileNumberEditing());

        btnYes.setOnClickListener(v -> navigateToRefundCheck());

        findViewById(R.id.checkRefundRequest).setOnClickListener(this::setCheckRefundRequestStatus);
    }

    /**
     * Reverses the lock applied in onCreate so the user can type a different number. The Navy text
     * colour marks the field as editable.
     */
    private void enableMobileNumberEditing() {
        mobileNumber.setEnabled(true);
        mobileNumber.setFocusable(true);
        mobileNumber.setCursorVisible(true);
        mobileNumber.setFocusableInTouchMode(true);
        mobileNumber.setClickable(true);
        mobileNumber.setTextColor(getResources().getColor(R.color.Navy));
    }

    private void navigateToRefundCheck() {
        // Clears the shared flag before opening the refund check. The booking-number screen sets
        // the same flag to true on its matching path.
        AppController.isHasValue = false;
        Intent intent = new Intent(this, Refund_check_Activity.class);
        // No validation is done here, so an empty field is passed as an empty string.
        intent.putExtra("mobile_no", mobileNumber.getText().toString());
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Takes a View parameter so that it can be attached by method reference as the click handler.
     */
    public void setCheckRefundRequestStatus(View view) {
        GetRefundRequestStatus();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the screen directly, without the transition animation used for
        // forward navigation.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The positive button is given a null listener while the dialog is being built. It is rewired
     * after show(), because getButton only returns a button once the dialog is shown. A listener
     * set on the button itself does not close the dialog, so it stays open on empty input or when
     * offline.
     */
    private void GetRefundRequestStatus() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.custom_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Light.otf");

        EditText editText = inflate.findViewById(R.id.et_input);
        TextView tvTitle = inflate.findViewById(R.id.title_mobicash);
        TextView tvTopTitle = inflate.findViewById(R.id.topTitle);
        TextView errorText = inflate.findViewById(R.id.error_mobicash);
        LinearLayout errorLayout = inflate.findViewById(R.id.ll_img);

        tvTopTitle.setText("Refund Request");
        tvTitle.setText("Please enter a valid refund request id to check your refund status.");
        editText.setHint("Enter refund request no.");
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);

        builder.setCancelable(false)
                .setPositiveButton("OK", null)
                .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String input = editText.getText().toString();
            // An empty ID shows the inline error row. Being offline shows a toast, and the dialog
            // stays open so the user can retry.
            if (StringUtils.isEmpty(input)) {
                errorText.setText("Refund request ID cannot be empty.");
                errorLayout.setVisibility(View.VISIBLE);
            } else if (Utils.DETECT_INTERNET_CONNECTION(this)) {
                CheckRefundStatusWebService(input);
                alertDialog.dismiss();
            } else {
                Toast.makeText(this, "Internet is not available. Please check your connection.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Creates a new progress dialog on every call. The entered text is appended to the query
     * string as typed.
     */
    private void CheckRefundStatusWebService(String mobilePnr) {
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        pDialog.setTitleText("Please Wait ...");
        pDialog.setCancelable(false);
        pDialog.show();

        // For example, the input 12345 gives ".../api/refunds/trackRequest?requestNo=12345"
        // appended to Config.Base_Url_Phone_API_2.
        String url = Config.Base_Url_Phone_API_2 + "api/refunds/trackRequest?requestNo=" + mobilePnr;

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {
                    pDialog.dismiss();
                    handleRefundResponse(response);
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
     * When "Success" is true, the server's status becomes the dialog title and its notes become
     * the message. A missing key throws an exception and falls through to the toast.
     */
    private void handleRefundResponse(JSONObject response) {
        try {
            if (response.getBoolean("Success")) {
                String actionStatus = response.getString("Action_Status");
                String actionNotes = response.getString("Action_Notes");
                ShowErrorDialog(this, actionStatus, actionNotes);
            } else {
                ShowErrorDialog(this, "Invalid Request ID", "Your refund request ID was not found.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.TOAST_ERROR_RESPONSE(this, "Invalid refund request number.");
        }
    }

    /**
     * Serves both the found and the not-found outcomes. Its only button closes it.
     */
    public void ShowErrorDialog(final Context context, String titleText, String message) {
        final MaterialDialog dialog = new MaterialDialog(context);
        dialog.setTitle(titleText);
        dialog.setMessage(message);
        dialog.setPositiveButton(getResources().getString(R.string.ok), v -> dialog.dismiss());
        dialog.show();
    }
}
