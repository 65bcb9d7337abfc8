/*
 * Shows the tracking rows for one consignment in a ListView and fetches further rows from the
 * server one page at a time. When the view is created, it reads the consignment number, track code
 * and first page (Utils2.ActivityTableList) from the host activity's intent if track_info is "1".
 * It adds a Load More footer when that page has 40 or more rows. Each Load More click sends a
 * Volley GET for page count + 1 behind a blocking progress dialog, parses the TrackInfo array and
 * installs a new adapter over the returned rows. The count field is the page state shared by the
 * click handler and the response handler.
 */
package com.valreza.ticketing.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.Utils2;
import com.valreza.ticketing.adapter.Tracking_Adapter;
import com.valreza.ticketing.model.TrackInfo;
import com.valreza.ticketing.webservices.WebServices;
import com.nhaarman.listviewanimations.appearance.AnimationAdapter;
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Tracking_Fragment extends Fragment {
    ListView listView;
    Button btnLoadMore;
    private Typeface custom_font;
    /**
     * Progress dialog that the user cannot cancel, shown while a page request is in flight; only
     * the response and error handlers dismiss it.
     */
    private SweetAlertDialog pDialog;
    /**
     * Consignment_Number and Web_Track_Code are read once from the intent and reused by every Load
     * More request.
     */
    private String Consignment_Number, Web_Track_Code, Track_Info;
    TextView _status, _date, _Bar_Code;
    /**
     * Rows handed over by the launching activity; their count also decides whether the footer is
     * added after a later page loads.
     */
    ArrayList<TrackInfo> _TrackInfos = null;
    private JsonObjectRequest _Cargo_Webservice = null;
    private TrackInfo trackInfo = null;
    /**
     * Page number last loaded; starts at 1 because the first page comes from the launching
     * activity, so the first Load More asks for page 2.
     */
    private int count = 1;

    public Tracking_Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_tracking, null);
        _status = (TextView) view.findViewById(R.id.state);
        _date = (TextView) view.findViewById(R.id.date_tim);
        _Bar_Code = (TextView) view.findViewById(R.id.bar_cod);
        pDialog = new SweetAlertDialog(getActivity(),
                SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#3949AB"));
        pDialog.setTitleText("Please Wait ...");
        pDialog.setCancelable(false);


        listView = (ListView) view.findViewById(R.id.list_track);


        // The button is created before getData_From_Perivious_Activity runs because that method
        // may attach it as the list footer.
        btnLoadMore = new Button(getActivity());
        btnLoadMore.setText("Load More");


        getData_From_Perivious_Activity(listView);

        btnLoadMore.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Request the next page of tracking rows
                Cargo_Track_Details(Consignment_Number, Web_Track_Code, count + 1);

            }
        });


        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }


    private void getData_From_Perivious_Activity(ListView listView) {
        Intent intent = getActivity().getIntent();
        Track_Info = intent.getStringExtra("track_info");
        // Only the value "1" loads the intent data; any other value leaves the list without an
        // adapter and both codes null.
        if (Track_Info.equals("1")) {
            Consignment_Number = intent.getStringExtra("consignment_number");
            Web_Track_Code = intent.getStringExtra("web_track_number");
            _TrackInfos = Utils2.ActivityTableList;

            Tracking_Adapter adapter = new Tracking_Adapter(getActivity(), _TrackInfos);
            AnimationAdapter animationAdapter = new AlphaInAnimationAdapter(adapter);

            // The footer is added only when the first page has 40 rows or more: 40 rows shows Load
            // More, 39 does not.
            if (_TrackInfos.size() > 39) {
                listView.addFooterView(btnLoadMore);
            }
            // The animation wrapper is bound to the list before it is set as the list's adapter.
            animationAdapter.setAbsListView(listView);
            listView.setAdapter(animationAdapter);

        }

    }


    private void Cargo_Track_Details(final String consignment_number, final String web_track_code, final int count) {

        // The page number goes into the URL builder, so each click fetches exactly one page.
        String url = WebServices.CARGO_TRACK_DETAILS(getActivity(), consignment_number, web_track_code, count);
        pDialog.show();
        _Cargo_Webservice = new JsonObjectRequest(Request.Method.GET,
                url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                // A reply that arrives after the fragment is detached is dropped, so getActivity()
                // is not used without a host.
                if (!isAdded()) return;
                try {

                    // A missing Success key throws JSONException, which the catch block below
                    // handles by dismissing the dialog without showing a message.
                    boolean _success = response.getBoolean("Success");

                    if (_success) {

                        ArrayList<TrackInfo> _track_info_local = null;

                        JSONArray _User_Info = response.getJSONArray("TrackInfo");

                        _track_info_local = new ArrayList<>();

                        if (_User_Info.length() > 0) {


                            for (int i = 0; i < _User_Info.length(); i++) {
                                trackInfo = new TrackInfo();
                                JSONObject row = _User_Info.getJSONObject(i);

                                // Each key is read only when it is present and not JSON null; an
                                // absent value leaves that TrackInfo property unset.
                                if (!row.isNull("BarCode")) {
                                    trackInfo.setBarCode(row.getString("BarCode"));
                                }

                                if (!row.isNull("DT")) {
                                    trackInfo.setDate(row.getString("DT"));
                                }
                                if (!row.isNull("Stat")) {
                                    trackInfo.setStr(row.getString("Stat"));
                                }
                                if (!row.isNull("Loc")) {
                                    trackInfo.setLoc(row.getString("Loc"));
                                }
                                _track_info_local.add(trackInfo);
                            }










                        }

                        // The page number is recorded even when the page is empty. Example: page 3
                        // returns no rows, count becomes 3, the list stays as it was, and the next
                        // click asks for page 4.
                        Tracking_Fragment.this.count = count;

                        // A non-empty page replaces the list's adapter with one that holds only
                        // this page's rows.
                        if (_track_info_local.size() > 0) {
                            call_Adapter_New_List(consignment_number, web_track_code, _track_info_local);

                        }

                        pDialog.dismiss();

                    } else {
                        pDialog.dismiss();
                        Toast.makeText(getActivity(),
                                "Invalid consignment number or Track Code.", Toast.LENGTH_SHORT).show();

                    }


                } catch (JSONException e) {
                    pDialog.dismiss();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog is dismissed before the attachment check so that it does not stay on
                // screen after the fragment has gone.
                pDialog.dismiss();
                if (!isAdded()) return;
                if (error.toString().contains("TimeoutError")) {
                    Toast.makeText(getActivity(), "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();

                }
                Toast.makeText(getActivity(), "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                return params;
            }

        };


        // Sets an 87500 ms timeout with Volley's default retry count; Volley adds timeout ×
        // multiplier on each retry, so with a multiplier of 1 a retry waits 175000 ms.
        _Cargo_Webservice.setRetryPolicy(new DefaultRetryPolicy(87500,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                (float) 1));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(_Cargo_Webservice);



    }

    /**
     * Wraps the given rows in a new Tracking_Adapter inside an AlphaInAnimationAdapter and
     * installs that on the list.
     */
    private void call_Adapter_New_List(String consignment_number, String web_track_code, ArrayList<TrackInfo> _track_info_local) {

        Tracking_Adapter adapter = new Tracking_Adapter(getActivity(), _track_info_local);

        AnimationAdapter animationAdapter = new AlphaInAnimationAdapter(adapter);

        // The size check looks at _TrackInfos, the first page's list, and the footer count check
        // keeps Load More from being attached twice.
        if (_TrackInfos.size() > 39 && listView.getFooterViewsCount() == 0) {
            listView.addFooterView(btnLoadMore);
        }

        animationAdapter.setAbsListView(listView);

        listView.setAdapter(animationAdapter);
    }


}
