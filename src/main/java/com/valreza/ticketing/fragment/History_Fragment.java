/*
 * Shows the signed-in user's ticket history in a list. When a connection is detected it fetches
 * the history from the history web service; otherwise it uses the copy saved in shared
 * preferences. onCreateView chooses the path. get_History sends a GET request, and its response
 * handler turns each record of the "Response" array into a seat entry holding one QR entry. It
 * then saves the whole result as the new offline copy and binds it to the RecyclerView. The
 * progress dialog is shown before the request is queued and is dismissed in the response and error
 * handlers, and onDestroyView cancels any pending request.
 */
package com.valreza.ticketing.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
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

public class History_Fragment extends Fragment {

    RecyclerView recyclerView;
    /**
     * Set only on the online path from the stored user; the number goes into the request URL, and
     * Name is copied into every parsed history entry.
     */
    String Daewoo_number;
    String Name;
    private JsonObjectRequest _History_Webservice = null;
    private History_Adapter _mAdapter;
    /**
     * Working values for the record currently being parsed in onResponse; each record overwrites
     * them.
     */
    String Date_From_Server = "";
    String Time_From_Server = "";
    private User user;
    private SweetAlertDialog pDialog;
    /**
     * The seat entry and its QR entry being built for the current record; both are replaced for
     * each record.
     */
    private History_Seat_Info ticket_member_seat_information;
    private History_Qr_Info ticket_qr_information;
    String Time_One = "";
    String Time_two = "";
    String Final_Time = "";
    /**
     * Replaced either by a fresh object on each successful response or by the cached copy; the
     * adapter is given its recipe list.
     */
    private Receipt_History_Info receipt_info;
    TextView txtNoData;

    private Boolean Is_response = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout_* attributes on the layout's root element are not
        // applied; the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_history, null);

        //Initializing UI
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);
        txtNoData = (TextView) rootView.findViewById(R.id.txtNoData);

        Utils._ON_HOME_PAGE = false;

        //Initializing ProgressDialog
        pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#3949AB"));
        pDialog.setTitleText("Please Wait ...");
        // Not cancelable, so the dialog stays until a response or error handler, or onDestroyView,
        // dismisses it.
        pDialog.setCancelable(false);

        //Setting Layout of RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        //Checking Network connection
        if (Utils.DETECT_INTERNET_CONNECTION(getActivity())) {
            // The stored user supplies both the number sent to the service and the name shown on
            // each entry. Only this branch reads it, so Name stays null when the history comes
            // from the cache.
            user = Utils.GET_USER_FROM_SHARED_PREFS(getActivity());
            Daewoo_number = user.getDaewoo_no();
            Name = user.get_User_Name();
            get_History(Daewoo_number);
        } else {
            // Offline, the list shows whatever the last non-empty online load saved.
            get_data_from_shared_pref();
        }

        return rootView;
    }

    //Setting saved history from shared prefs to RecyclerView
    private void get_data_from_shared_pref() {
        // A null cache or an empty recipe list shows the no-data text and a toast. An exception
        // while binding is caught and ignored, leaving the list as it was.
        receipt_info = Utils.GET_HISTORY_FROM_SHARED_PREFS(getActivity());
        try {
            if (receipt_info != null && receipt_info.getRecipes().size() > 0) {
                txtNoData.setVisibility(View.GONE);
                _mAdapter = new History_Adapter(getActivity(), receipt_info.getRecipes());
                recyclerView.setAdapter(_mAdapter);
            } else {
                txtNoData.setVisibility(View.VISIBLE);
                Utils.TOAST_ERROR_RESPONSE(getActivity(), "" + getResources().getString(R.string.no_history));
            }
        }catch (Exception e){

        }

    }

    //Calling web service for getting user's history
    private void get_History(String Daewoo_no) {

        // The request has no body, so the user number travels only in this URL.
        String URL = WebServices.HISTORY(getActivity(),Daewoo_no);
        // Shown before queueing so the user cannot interact until a handler dismisses it.
        pDialog.show();

        _History_Webservice = new JsonObjectRequest(Request.Method.GET, URL, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // A missing "Success" key throws JSONException and ends in the catch below. A
                    // false value shows the slow-internet toast and leaves both the list and the
                    // cache untouched.
                    Boolean _Success = response.getBoolean("Success");

                    // A fresh container per response keeps repeated loads from piling entries onto
                    // earlier ones.
                    receipt_info = new Receipt_History_Info();

                    if (_Success) {
                        JSONArray ticket_history_object = response.getJSONArray("Response");

                        if (ticket_history_object.length() > 0) {
                            for (int i = 0; i < ticket_history_object.length(); i++) {

                                ticket_member_seat_information = new History_Seat_Info();
                                ticket_qr_information = new History_Qr_Info();

                                JSONObject obj = ticket_history_object.getJSONObject(i);

                                // A key that is absent or JSON null skips its setter, leaving that
                                // field at the model's default.
                                if (!obj.isNull("TICKETD_TICKETNO")) {
                                    ticket_qr_information.setSerail_number(obj.getString("TICKETD_TICKETNO"));
                                }

                                if (!obj.isNull("TICKETM_DATE")) {
                                    Date_From_Server = obj.getString("TICKETM_DATE");
                                    ticket_member_seat_information.setDate_Seat(Date_From_Server);
                                }

                                if (!obj.isNull("TICKETM_TIME")) {
                                    Time_From_Server = obj.getString("TICKETM_TIME");
                                    // The time is read as at least four characters, hours then
                                    // minutes. "0930" becomes "09:30", and "143000" becomes
                                    // "14:30" because anything after the fourth character is
                                    // dropped.
                                    Time_One = Time_From_Server.substring(0,2);
                                    Time_two = Time_From_Server.substring(2,4);
                                    Final_Time = Time_One + ":" + Time_two;
                                    ticket_member_seat_information.setTime_Seat(Final_Time);
                                }

                                if (!obj.isNull("FROMLC"))
                                    ticket_member_seat_information.setRout_dept(obj.getString("FROMLC"));

                                if (!obj.isNull("TOLC"))
                                    ticket_member_seat_information.setRout_Arrival(obj.getString("TOLC"));

                                if (!obj.isNull("TICKETD_SEAT"))
                                    ticket_member_seat_information.setMember_Seat(obj.getString("TICKETD_SEAT"));

                                ticket_member_seat_information.setMember_Name(Name);


                                // Each seat entry gets exactly one QR entry, carrying that
                                // record's ticket number.
                                ticket_member_seat_information.getTicket_qr_informations().add(ticket_qr_information);
                                receipt_info.getRecipes().add(ticket_member_seat_information);
                            }
                            // Only a non-empty result overwrites the saved copy, so an empty
                            // response keeps the previous offline history.
                            Utils.SAVE_HISTORY_TO_SHAREDPREFS(getActivity(),receipt_info);



                        } else {
                            Utils.TOAST_ERROR_RESPONSE(getActivity(), "" + getResources().getString(R.string.no_history));
                        }

                        // With an empty array this shows the no-data text after the toast above;
                        // otherwise a new adapter replaces any earlier one.
                        if (receipt_info.getRecipes().size() > 0 && receipt_info != null) {
                            txtNoData.setVisibility(View.GONE);
                            _mAdapter = new History_Adapter(getActivity(), receipt_info.getRecipes());
                            recyclerView.setAdapter(_mAdapter);
                        } else {
                            txtNoData.setVisibility(View.VISIBLE);
                        }
                        pDialog.dismiss();
                    } else {
                        pDialog.dismiss();
                        Utils.TOAST_ERROR_RESPONSE(getActivity(), "" + getResources().getString(R.string.slow_internet));
                    }

                } catch (JSONException e) {
                    // Reached when a required key such as "Response" is missing or mistyped.
                    pDialog.dismiss();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {


                if (pDialog.isShowing() || pDialog != null)
                    pDialog.dismiss();

                // The error's string form is checked for the timeout class name. A timeout shows
                // the no-response toast, and the slow-internet toast follows for every error.
                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(getActivity(), "" + getResources().getString(R.string.no_response_from_server));
                }
                Utils.TOAST_ERROR_RESPONSE(getActivity(), "" + getResources().getString(R.string.slow_internet));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                // No form parameters are added; the request carries no body.
                HashMap<String, String> params = new HashMap<String, String>();
                return params;

            }
        };

        // Each attempt waits up to 18000 ms (18 seconds); the retry count and backoff multiplier
        // are Volley's defaults.
        _History_Webservice.setRetryPolicy(new DefaultRetryPolicy(18000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(_History_Webservice);
    }

    @Override
    public void onDestroyView() {
        // A cancelled Volley request delivers neither response nor error, so no handler touches
        // this view after it is gone. The dialog is dismissed so it does not outlive the view.
        if (_History_Webservice != null) {
            _History_Webservice.cancel();
        }
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        super.onDestroyView();
    }

}
