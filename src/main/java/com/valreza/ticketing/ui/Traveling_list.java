/*
 * Loads bookings for a phone number and travel date and lists them in a RecyclerView, or shows the
 * no-record layout when there are none. onCreate builds the action bar, reads the mobile number,
 * booking number and travel date from the intent extras, then chooses one of two GET endpoints
 * based on AppController.isHasValue. requester asks for user bookings by date and phone.
 * requester2 asks for refund booking data and also sends the user's PD number and the booking
 * number. Both show a progress HUD before queuing the Volley request and hide it through
 * scheduleDismiss on their handled response and error paths.
 */
package com.valreza.ticketing.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.adapter.Traveling_listAdapter;
import com.valreza.ticketing.model.Travel_list;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.utils.Config;
import com.valreza.ticketing.utils.Utils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Traveling_list extends AppCompatActivity {

    /**
     * Refund_check_Activity sends date in yyyyMMdd form, and both requests place it into the query
     * string unchanged.
     */
    private String mobile_no, Booking_no, date;
    private RecyclerView recv_bookings;
    private KProgressHUD hud;
    private Travel_list _list;
    /**
     * Replaced by a fresh list on each successful non-empty response, so rows from an earlier load
     * are never appended to.
     */
    private ArrayList<Travel_list> arrayList;
    /**
     * Used only by requester2, which puts the user's PD number into its URL.
     */
    private User _User;
    /**
     * Made visible when Success is false or the returned array is empty.
     */
    private RelativeLayout norecoed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_list);
        arrayList = new ArrayList<>();

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Light.otf");

        TextView mTitleTextView = new TextView(Traveling_list.this);
        mTitleTextView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        mTitleTextView.setText("Traveling List");
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setTextSize(18);
        getSupportActionBar().setCustomView(mTitleTextView);
        mTitleTextView.setTypeface(tf);
        // This call replaces all display flags with the custom-view flag, so home-as-up is enabled
        // on the next line, after it.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recv_bookings = (RecyclerView) findViewById(R.id.recv_pendingbookings);
        norecoed = (RelativeLayout) findViewById(R.id.norecord);

        recv_bookings.setLayoutManager(new LinearLayoutManager(Traveling_list.this, LinearLayoutManager.VERTICAL, false));
        recv_bookings.setItemAnimator(new DefaultItemAnimator());
        // Loaded before the endpoint is chosen because requester2 builds its URL from this user.
        _User = Utils.GET_USER_FROM_SHARED_PREFS(Traveling_list.this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mobile_no = bundle.getString("mobile_no");
            Booking_no = bundle.getString("Booking_no");
            date = bundle.getString("travel_date");
        }

        // A static flag on AppController selects the refund lookup (requester2) instead of the
        // booking lookup by date and phone (requester).
        if (AppController.isHasValue) {
            requester2();
        } else {

            requester();

        }
    }

    public void requester() {
        try {
            // The HUD can be cancelled by the user, and any failure while creating it is caught so
            // the request is still sent.
            hud = KProgressHUD.create(Traveling_list.this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("Please wait")
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
        } catch (Exception e) {
            e.getMessage();
        }
        // Parameters are joined as raw strings, so a missing extra appears as the text "null" in
        // the URL.
        String url = Config.Base_Url_Phone_API_2 + "api/booking/userBookings?bookDate=" + date + "&bookPhoneNumber=" + mobile_no;

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject objResponse) {
                try {
                    // A false Success flag is treated like an empty result: the HUD is hidden and
                    // the no-record layout is shown.
                    if (objResponse.getBoolean("Success") == true) {
                        JSONArray jsonArray = objResponse.getJSONArray("Data");
                        // An empty Data array returns early, before any adapter is set.
                        if (jsonArray.length() < 1) {
                            scheduleDismiss();
                            norecoed.setVisibility(View.VISIBLE);

                            return;
                        }
                        if (jsonArray != null) {
                            arrayList = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject json_inside = jsonArray.getJSONObject(i);

                                // Each field is read with get(...).toString(). A missing key
                                // throws JSONException, which lands in the catch below, while JSON
                                // null or numeric values become their string form.
                                String BOOKM_TERMINAL = json_inside.get("BOOKM_TERMINAL").toString();
                                String BOOKM_CODE = json_inside.get("BOOKM_CODE").toString();
                                String BOOKM_BOOKNO = json_inside.get("BOOKM_BOOKNO").toString();
                                String BOOKM_DATE = json_inside.get("BOOKM_DATE").toString();
                                String BOOKM_TIME = json_inside.get("BOOKM_TIME").toString();
                                String BOOKM_ROUTE = json_inside.get("BOOKM_ROUTE").toString();
                                String BOOKM_DEPARTURE = json_inside.get("BOOKM_DEPARTURE").toString();
                                String BOOKM_ARRIVAL = json_inside.get("BOOKM_ARRIVAL").toString();
                                String BOOKM_SEATS = json_inside.get("BOOKM_SEATS").toString();
                                String BOOKM_QTY = json_inside.get("BOOKM_QTY").toString();
                                String BOOKM_AMOUNT = json_inside.get("BOOKM_AMOUNT").toString();
                                String BOOKM_NAME = json_inside.get("BOOKM_NAME").toString();
                                String BOOKM_PHONE = json_inside.get("BOOKM_PHONE").toString();
                                String BOOKM_CANCEL = json_inside.get("BOOKM_CANCEL").toString();
                                String BOOKM_ISSUED = json_inside.get("BOOKM_ISSUED").toString();
                                String BOOKM_CREATE_DATE = json_inside.get("BOOKM_CREATE_DATE").toString();
                                String BOOKM_REFUND_STATUS = json_inside.get("BOOKM_REFUND_STATUS").toString();
                                String DEPARTURE = json_inside.get("DEPARTURE").toString();
                                String ARRIVAL = json_inside.get("ARRIVAL").toString();
                                // The last two constructor slots are passed empty strings in both
                                // requests.
                                _list = new Travel_list(BOOKM_TERMINAL, BOOKM_CODE, BOOKM_BOOKNO, BOOKM_DATE, BOOKM_TIME, BOOKM_ROUTE, BOOKM_DEPARTURE, BOOKM_ARRIVAL, BOOKM_SEATS, BOOKM_QTY, BOOKM_AMOUNT, BOOKM_NAME, BOOKM_PHONE,
                                        BOOKM_CANCEL, BOOKM_ISSUED, BOOKM_CREATE_DATE, BOOKM_REFUND_STATUS, DEPARTURE, ARRIVAL, "", "");
                                arrayList.add(_list);
                            }
                            // A new adapter is built on every successful load over the list just
                            // filled.
                            Traveling_listAdapter adapter = new Traveling_listAdapter(Traveling_list.this, arrayList);
                            recv_bookings.setAdapter(adapter);
                            recv_bookings.setNestedScrollingEnabled(false);
                            recv_bookings.setFocusable(false);
                            scheduleDismiss();
                        }
                    } else {
                        scheduleDismiss();
                        norecoed.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    scheduleDismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or server failures, after the retries, hide the HUD and show a toast
                // instead of the no-record layout.
                scheduleDismiss();
                Toast.makeText(Traveling_list.this, "Unable to load bookings. Please try again.", Toast.LENGTH_SHORT).show();
            }
        }) {
            // Every parameter travels in the URL; this override supplies none.
            @Override
            protected Map<String, String> getParams() {
                return new HashMap<>();
            }
        };

        // Allows 20000 ms per attempt, with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the app-wide request queue; Volley delivers both callbacks on the main thread,
        // where the views are updated.
        AppController.getInstance().addToRequestQueue(request);
    }

    public void requester2() {
        try {
            hud = KProgressHUD.create(Traveling_list.this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("Please wait")
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
        } catch (Exception e) {
            e.getMessage();
        }
        // Differs from requester's URL by adding the user's PD number and the booking number, and
        // it uses the refunds endpoint.
        String url = Config.Base_Url_Phone_API_2 + "api/refunds/getBookingData?userID=" + _User.getPD_Number() + "&bookNo=" + Booking_no + "&bookDate=" + date + "&phoneNo=" + mobile_no;

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject objResponse) {
                try {
                    if (objResponse.getBoolean("Success") == true) {
                        // This endpoint returns its rows under "Response" rather than "Data".
                        JSONArray jsonArray = objResponse.getJSONArray("Response");
                        if (jsonArray.length() < 1) {
                            scheduleDismiss();
                            norecoed.setVisibility(View.VISIBLE);

                            return;
                        }
                        if (jsonArray != null) {
                            arrayList = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject json_inside = jsonArray.getJSONObject(i);

                                String BOOKM_TERMINAL = json_inside.get("BOOKM_TERMINAL").toString();
                                String BOOKM_CODE = json_inside.get("BOOKM_CODE").toString();
                                String BOOKM_BOOKNO = json_inside.get("BOOKM_BOOKNO").toString();
                                String BOOKM_DATE = json_inside.get("BOOKM_DATE").toString();
                                String BOOKM_TIME = json_inside.get("BOOKM_TIME").toString();
                                String BOOKM_ROUTE = json_inside.get("BOOKM_ROUTE").toString();
                                String BOOKM_DEPARTURE = json_inside.get("BOOKM_DEPARTURE").toString();
                                String BOOKM_ARRIVAL = json_inside.get("BOOKM_ARRIVAL").toString();
                                String BOOKM_SEATS = json_inside.get("BOOKM_SEATS").toString();
                                String BOOKM_QTY = json_inside.get("BOOKM_QTY").toString();
                                String BOOKM_AMOUNT = json_inside.get("BOOKM_AMOUNT").toString();
                                String BOOKM_NAME = json_inside.get("BOOKM_NAME").toString();
                                String BOOKM_PHONE = json_inside.get("BOOKM_PHONE").toString();
                                String BOOKM_CANCEL = json_inside.get("BOOKM_CANCEL").toString();
                                String BOOKM_ISSUED = json_inside.get("BOOKM_ISSUED").toString();
                                String DEPARTURE = json_inside.get("DEPARTURE").toString();
                                String ARRIVAL = json_inside.get("ARRIVAL").toString();
                                // Unlike requester, the create-date slot receives the selected
                                // travel date and the refund-status slot is empty, because these
                                // fields are not read from this response.
                                _list = new Travel_list(BOOKM_TERMINAL, BOOKM_CODE, BOOKM_BOOKNO, BOOKM_DATE, BOOKM_TIME, BOOKM_ROUTE, BOOKM_DEPARTURE, BOOKM_ARRIVAL, BOOKM_SEATS, BOOKM_QTY, BOOKM_AMOUNT, BOOKM_NAME, BOOKM_PHONE,
                                        BOOKM_CANCEL, BOOKM_ISSUED, date, "", DEPARTURE, ARRIVAL, "", "");
                                arrayList.add(_list);
                            }
                            Traveling_listAdapter adapter = new Traveling_listAdapter(Traveling_list.this, arrayList);
                            recv_bookings.setAdapter(adapter);
                            recv_bookings.setNestedScrollingEnabled(false);
                            recv_bookings.setFocusable(false);
                            scheduleDismiss();
                        }
                    } else {
                        scheduleDismiss();
                        norecoed.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    scheduleDismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                scheduleDismiss();
                Toast.makeText(Traveling_list.this, "Unable to load bookings. Please try again.", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return new HashMap<>();
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Hides the HUD 500 ms later through a Handler on the calling thread's looper, which for
     * Volley callbacks is the main thread. Each call posts its own dismissal.
     */
    private void scheduleDismiss() {
        new Handler().postDelayed(new Runnable() {
                                      @Override
                                      public void run() {
                                          hud.dismiss();
                                      }
                                  }
                , 500);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home triggers back navigation, then control falls through to super, and super's result
        // is returned for every item.
        switch (item.getItemId()) {


            case android.R.id.home:

                onBackPressed();

                break;


        }
        return super.onOptionsItemSelected(item);
    }
}
