/*
 * Edits one field of the stored user. The "flg" extra decides whether the name or the mobile field
 * is shown. updateUser sends both current field values, plus the saved email and user type, in a
 * GET URL built by WebServices.UPDATE_USER. A single progress dialog, built once in onCreate, is
 * shown while the request runs and closed by both listeners. On success the edited values go onto
 * mUser, get saved and the screen closes. Any other answer shows the slow-internet message.
 */
package com.valreza.ticketing.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.databinding.ActivityNewBinding;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.utils.StringUtils;
import com.valreza.ticketing.utils.Utils;
import com.valreza.ticketing.webservices.WebServices;

import org.json.JSONException;

/**
 * Changes the stored user's name (extra "flg" true) or mobile number through the UpdateProfile
 * call, and saves the new value locally once the server accepts it. The header shows the "title"
 * extra.
 */
public class NewActivity extends AppCompatActivity {

    ActivityNewBinding binding;
    private User mUser;
    /**
     * True shows the name field and false shows the mobile field. The hidden field still holds the
     * stored value and is sent unchanged.
     */
    private boolean isName;
    private SweetAlertDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.floatHeaderView.title.setText(getIntent().getStringExtra("title"));
        binding.floatHeaderView.btnBack.setOnClickListener(view -> onBackPressed());

        // Built once and reused on each tap of the change button.
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#3949AB"));
        pDialog.setTitleText("Please Wait ...");
        pDialog.setCancelable(false);

        isName = getIntent().getBooleanExtra("flg", false);
        // Read once here. A successful update writes this same object back with the new values.
        mUser = Utils.GET_USER_FROM_SHARED_PREFS(this);
        binding.userName.setText(mUser.get_User_Name());
        binding.mobile.setText(mUser.get_Cell_Number());
        // Both fields are filled before one is hidden, so the hidden one carries its stored value
        // into the request.
        binding.userName.setVisibility(isName ? View.VISIBLE : View.GONE);
        binding.mobile.setVisibility(isName ? View.GONE : View.VISIBLE);
        binding.cnic.setVisibility(View.GONE);
        binding.email.setVisibility(View.GONE);
        binding.changeBtn2.setVisibility(View.GONE);
        binding.changeBtn.setOnClickListener(view -> updateUser());
    }

    private void updateUser() {
        if (!Utils.DETECT_INTERNET_CONNECTION(this)) {
            Utils.TOAST_NO_INTERNET_CONNECTION(this, "" + getResources().getString(R.string.no_internet_connection));
            return;
        }
        String name = "" + binding.userName.getText();
        String mobile = "" + binding.mobile.getText();
        // Only the visible field is checked. On the name screen an empty name stops here, while
        // the hidden mobile value is not checked.
        if (StringUtils.isEmpty(isName ? name : mobile)) {
            Utils.TOAST_ERROR_RESPONSE(this, "" + getResources().getString(isName ? R.string.enter_name : R.string.enter_mobile));
            return;
        }
        // As in SettingFragment, an empty email is sent as "nil".
        String email = StringUtils.isEmpty(mUser.get_User_Email()) ? "nil" : mUser.get_User_Email();
        // The request is a GET with no body, so every value travels in the URL this call builds.
        String url = WebServices.UPDATE_USER(this, mUser.getDaewoo_no(), name, mobile, email, mUser.getUSER_TYPE());

        pDialog.show();
        // The dialog is closed first in both listeners, so every outcome leaves it hidden.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, response -> {
            pDialog.dismiss();
            try {
                // A response without a boolean "Success" is only logged, which leaves the screen
                // open with no message.
                if (response.getBoolean("Success")) {
                    // Both values are written because both were sent, and the unchanged one keeps
                    // its stored value.
                    mUser.set_User_Name(name);
                    mUser.set_Cell_Number(mobile);
                    Utils.SAVE_USER_TO_SHAREDPREFS(this, mUser);
                    Utils.TOAST_ERROR_RESPONSE(this, "" + getResources().getString(R.string.Successfully));
                    finish();
                } else {
                    // A non-success answer shows the same slow-internet text as a network error.
                    Utils.TOAST_ERROR_RESPONSE(this, "" + getResources().getString(R.string.slow_internet));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            pDialog.dismiss();
            Utils.TOAST_ERROR_RESPONSE(this, "" + getResources().getString(R.string.slow_internet));
        });
        // Starts with an 87500 ms timeout and uses Volley's default single retry and 1.0
        // multiplier, so the retry waits 175000 ms, about 262 s in all.
        request.setRetryPolicy(new DefaultRetryPolicy(87500, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request);
    }
}
