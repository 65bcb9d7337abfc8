/*
 * Activity that lists the match schedules of one campaign. onCreate reads the campaign id from the
 * launching intent, sets up a vertical RecyclerView and calls fatchMatchSchedual, which shows a
 * spinner and queues a Volley GET. The response callback parses the CompaignDetail array into
 * MatchList rows and hands them to a new MatchAdapter. The success and error callbacks both close
 * the spinner when it is still showing.
 */
package com.valreza.ticketing.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.adapter.MatchAdapter;
import com.valreza.ticketing.model.MatchList;
import com.valreza.ticketing.utils.Config;
import com.kaopiz.kprogresshud.KProgressHUD;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MatchScheduals extends AppCompatActivity {

    private RecyclerView recyclerview;
    private LinearLayoutManager layoutManager;
    /**
     * Set while parsing CompaignInfo; with several entries, the last entry's value remains.
     */
    private String compaign_id = "";
    private String compaign_title = "";
    /**
     * Rows for the adapter, recreated on every fetch so results from an earlier call do not pile
     * up.
     */
    private ArrayList<MatchList> list = null;
    private KProgressHUD pDialog;

    /*
        Override onCreate Method
    */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_scheduals);

        recyclerview= (RecyclerView)findViewById(R.id.recyclerview);
        String compaign_id = null;

        // When the extra is absent, null is passed on, and string concatenation then writes the
        // text null into the query.
        if (getIntent().hasExtra(PutExtraConstants.compaign_id)) {

            compaign_id = getIntent().getStringExtra(PutExtraConstants.compaign_id);
        }

        recyclerview.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());

        fatchMatchSchedual(compaign_id);
    }

    /**
     * Holds the intent extra key; because the class is private, the launching intent must use the
     * same literal string "compaign_id".
     */
    private class PutExtraConstants {
        public static final String compaign_id = "compaign_id";

    }

    /*
        Go to back
    */
    public void onBackClick(View view) {
        finish();
    }

    /*
        Fetch match schedules and show them in the list
    */
    private void fatchMatchSchedual(String comp_id)
    {

        // The spinner stays up until one of the Volley callbacks dismisses it; being cancellable,
        // the user can also close it early.
        pDialog = KProgressHUD.create(MatchScheduals.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait")
                .setDetailsLabel("fetching....")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setBackgroundColor(Color.RED)
                .setDimAmount(0.5f)
                .show();

        list = new ArrayList<>();
        // The campaign id is appended to the query as it is, so any value it holds goes straight
        // into the URL.
        String LoginUrl =  Config.Base_Url_Phone_API_2 +  "api/compaign/get?APIKEY=YOUR_API_KEY&compaignId=" + comp_id;
        StringRequest strReq = new StringRequest(Request.Method.GET,
                LoginUrl, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                try {

                    JSONObject jObj = new JSONObject(response);
                    boolean success = jObj.getBoolean("Success");
                    // org.json throws if Response is missing, so even a successful reply must
                    // carry this key or parsing jumps to the catch.
                    String success_message = jObj.getString("Response");

                    if (success) {

                        // Both arrays must be present; a missing one throws before any row is
                        // added and no adapter is set.
                        JSONArray TagDetail = jObj.getJSONArray("CompaignInfo");
                        JSONArray TagsItem = jObj.getJSONArray("CompaignDetail");

                        for (int i = 0; i < TagDetail.length(); i++)
                        {
                            JSONObject obj = TagDetail.getJSONObject(i);

                            compaign_id = obj.getString("compaign_id");
                            compaign_title = obj.getString("compaign_title");
                        }

                        // Each CompaignDetail object becomes one MatchList; for example, three
                        // objects give a three-row list shown in array order.
                        for (int i = 0; i < TagsItem.length(); i++)
                        {
                            JSONObject obj = TagsItem.getJSONObject(i);

                            String row_id = obj.getString("row_id");
                            String compaign_id = obj.getString("compaign_id");
                            String key = obj.getString("key");
                            String schedule_departure_id = obj.getString("schedule_departure_id");
                            String schedule_arrival_id = obj.getString("schedule_arrival_id");
                            String schedule_date = obj.getString("schedule_date");
                            String dep_name = obj.getString("dep_name");
                            String arr_name = obj.getString("arr_name");
                            String SchDateF = obj.getString("SchDateF");

                            list.add(new MatchList(row_id,compaign_id,key,schedule_departure_id,schedule_arrival_id,schedule_date,dep_name,arr_name,SchDateF));

                        }
                        // The adapter is built only after every row parsed, and it replaces any
                        // adapter set by an earlier fetch.
                        MatchAdapter adapter = new MatchAdapter(MatchScheduals.this,list);
                        recyclerview.setAdapter(adapter);
                        pDialog.dismiss();

                    }


                } catch (Exception e) {

                    String message = e.getMessage();

                }

                // Reached after success, after a false Success flag and after a parsing exception;
                // the isShowing check avoids a second dismiss when the success branch already
                // closed it.
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failures land here: the user sees an error toast and the spinner
                // is closed.
                Toasty.error(MatchScheduals.this, "Unable to login.Please try again").show();
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
            }
        }) {

        };

        // Sets a 25000 ms timeout per attempt, keeping Volley's default retry count and backoff
        // multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                25000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Queues the request on the app-wide singleton queue; Volley delivers the callbacks on the
        // main thread, which lets them update views directly.
        AppController.getInstance().addToRequestQueue(strReq);
    }


}
