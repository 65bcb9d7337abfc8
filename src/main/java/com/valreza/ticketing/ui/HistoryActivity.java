/*
 * Loads the signed-in user's travel history into a list. When the device is online, a GET request
 * fetches the history and turns each JSON row into one seat entry carrying one QR entry. The rows
 * are collected in a Receipt_History_Info, which is saved to shared preferences and then shown
 * through History_Adapter. When the device is offline, the list saved by the last successful fetch
 * is shown instead. A progress dialog built in onCreate stays up from the moment the request is
 * queued until its response or error arrives.
 */
package com.valreza.ticketing.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.adapter.History_Adapter;
import com.valreza.ticketing.model.History_Qr_Info;
import com.valreza.ticketing.model.History_Seat_Info;
import com.valreza.ticketing.model.Receipt_History_Info;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.utils.Utils;
import com.valreza.ticketing.webservices.WebServices;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoryActivity extends AppCompatActivity {

    private History_Adapter _mAdapter;
    private JsonObjectRequest _History_Webservice = null;
    private SweetAlertDialog pDialog;
    /**
     * Holds the list on screen. A fresh instance is built for each success response, or the
     * instance is replaced by the one loaded from shared preferences when offline.
     */
    private Receipt_History_Info receipt_info;
    private History_Seat_Info ticket_member_seat_information;
    private History_Qr_Info ticket_qr_information;
    private User user;
    String Daewoo_number, Name;


    /**
     * Scratch values shared by every pass of the response loop. Each row overwrites them, so after
     * the loop they hold only the last row's values.
     */
    String Date_From_Server = "";
    String Time_From_Server = "";

    String Time_One = "";
    String Time_two = "";
    String Final_Time = "";

    ImageView btnBack;
    TextView txtNoData;
    RecyclerView recyclerView;

    private Boolean Is_response = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        btnBack = findViewById(R.id.btnBack);
        txtNoData = findViewById(R.id.txtNoData);
        recyclerView = findViewById(R.id.recyclerview);

        // Clears the static Utils flag as soon as this screen opens.
        Utils._ON_HOME_PAGE = false;

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Built once here and reused by get_History. It is not cancelable, so the user waits until
        // the reply or the error listener dismisses it.
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#3949AB"));
        pDialog.setTitleText("Please Wait ...");
        pDialog.setCancelable(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Online, the stored user supplies the number placed in the request URL and the name
        // stamped on every row. Offline, no request is made and only the cached history is shown.
        if (Utils.DETECT_INTERNET_CONNECTION(this)) {
            user = Utils.GET_USER_FROM_SHARED_PREFS(this);
            Daewoo_number = user.getDaewoo_no();
            Name = user.get_User_Name();
            get_History(Daewoo_number);
        } else
            get_data_from_shared_pref();
    }

    /**
     * Shows the history cached by the last fetch that returned rows. A null or empty list shows
     * the no-data text and a toast. Any exception while reading the list is swallowed, which
     * leaves the screen as it was.
     */
    private void get_data_from_shared_pref() {

        receipt_info = Utils.GET_HISTORY_FROM_SHARED_PREFS(this);

        try {
            if (receipt_info != null && receipt_info.getRecipes().size() > 0) {
                txtNoData.setVisibility(View.GONE);
                _mAdapter = new History_Adapter(this, receipt_info.getRecipes());
                recyclerView.setAdapter(_mAdapter);
            } else {
                txtNoData.setVisibility(View.VISIBLE);
                Utils.TOAST_ERROR_RESPONSE(this, "" + getResources().getString(R.string.no_history));
            }
        } catch (Exception e) {

        }

    }

    /**
     * Plays the push-right animation on the way out, the reverse of the push-left animation these
     * screens use when moving forward.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * Builds the URL through WebServices.HISTORY, shows the progress dialog, and queues a GET
     * request. The success listener fills receipt_info, caches it and binds it; the error listener
     * only dismisses the dialog and shows a toast.
     */
    private void get_History(String Daewoo_No) {

        String Url = WebServices.HISTORY(this, Daewoo_No);
        pDialog.show();

        _History_Webservice = new JsonObjectRequest(com.android.volley.Request.Method.GET,
                Url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {

                    // If "Success" or "Response" is missing, a JSONException is thrown. The catch
                    // below only dismisses the progress dialog, so the list is left unchanged.
                    Boolean Is_success = response.getBoolean("Success");

                    receipt_info = new Receipt_History_Info();

                    if (Is_success) {

                        JSONArray History_array = response.getJSONArray("Response");

                        if (History_array.length() > 0) {
                            for (int i = 0; i < History_array.length(); i++) {

                                // New objects are created for every row, so each seat entry
                                // carries exactly one QR entry, which holds the ticket number.
                                ticket_member_seat_information = new History_Seat_Info();
                                ticket_qr_information = new History_Qr_Info();

                                JSONObject object = History_array.getJSONObject(i);

                                // Fields that are absent or JSON null are skipped, and the
                                // matching setter is simply never called for that row.
                                if (!object.isNull("TICKETD_TICKETNO")) {
                                    String Serial_Number = object.getString("TICKETD_TICKETNO");
                                    ticket_qr_information.setSerail_number(Serial_Number);
                                }

                                if (!object.isNull("TICKETM_DATE")) {
                                    Date_From_Server = object.getString("TICKETM_DATE");
                                    ticket_member_seat_information.setDate_Seat(Date_From_Server);
                                }

                                if (!object.isNull("TICKETM_TIME")) {
                                    Time_From_Server = object.getString("TICKETM_TIME");

                                    // Turns HHMM into HH:MM. For example, "1430" is split into
                                    // "14" and "30", giving "14:30". The string needs at least
                                    // four characters, and anything after the fourth is dropped.
                                    Time_One = Time_From_Server.substring(0, 2);
                                    Time_two = Time_From_Server.substring(2, 4);

                                    Final_Time = Time_One + ":" + Time_two;

                                    ticket_member_seat_information.setTime_Seat(Final_Time);
                                }

                                if (!object.isNull("FROMLC")) {
                                    String Rout_dept = object.getString("FROMLC");
                                    ticket_member_seat_information.setRout_dept(Rout_dept);
                                }

                                if (!object.isNull("TOLC")) {
                                    String Rout_array = object.getString("TOLC");
                                    ticket_member_seat_information.setRout_Arrival(Rout_array);
                                }

                                if (!object.isNull("TICKETD_SEAT")) {
                                    String Seat = object.getString("TICKETD_SEAT");
                                    ticket_member_seat_information.setMember_Seat(Seat);
                                }

                                // The name comes from the stored user, not from the response, so
                                // every row shows the same name.
                                ticket_member_seat_information.setMember_Name(Name);

                                ticket_member_seat_information.getTicket_qr_informations().add(ticket_qr_information);
                                receipt_info.getRecipes().add(ticket_member_seat_information);
                            }

                            // The cache is written only when the server returned at least one row.
                            // An empty reply therefore keeps the previous cache for offline use.
                            Utils.SAVE_HISTORY_TO_SHAREDPREFS(HistoryActivity.this, receipt_info);

                        } else
                            Utils.TOAST_ERROR_RESPONSE(HistoryActivity.this, "" + getResources().getString(R.string.no_history));

                        // An empty array reaches this point with an empty list, so the no-data
                        // text is shown alongside the toast above.
                        if (receipt_info.getRecipes().size() > 0 && receipt_info != null) {
                            txtNoData.setVisibility(View.GONE);
                            _mAdapter = new History_Adapter(HistoryActivity.this, receipt_info.getRecipes());
                            recyclerView.setAdapter(_mAdapter);
                        } else {
                            txtNoData.setVisibility(View.VISIBLE);
                        }

                        pDialog.dismiss();

                    } else {

                        // When the server reports failure, nothing is written to the list, the
                        // adapter or the no-data text.
                        pDialog.dismiss();
                        Utils.TOAST_ERROR_RESPONSE(HistoryActivity.this, "You don't have any traveling history.");

                    }

                } catch (JSONException e) {
                    pDialog.dismiss();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Dismisses the progress dialog on any network or parse failure.
                if (pDialog.isShowing() || pDialog != null)
                    pDialog.dismiss();

                // A timeout leads to the same message as the general failure toast that follows.
                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(HistoryActivity.this, "Unable to get traveling history. Please try again.");
                }

                Utils.TOAST_ERROR_RESPONSE(HistoryActivity.this, "Unable to get traveling history. Please try again.");

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                return params;
            }
        };

        // Each attempt has an 18-second initial timeout, and Volley's defaults set the retry count
        // and backoff multiplier.
        _History_Webservice.setRetryPolicy(new DefaultRetryPolicy(
                18000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(_History_Webservice);

    }

}
