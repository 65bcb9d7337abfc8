/*
 * Looks up a cargo consignment with two chained GET requests and opens the tracking screen with
 * the results. A click checks the consignment number, starts the first request and arms a
 * 60-second watchdog. The first reply is parsed into consignment and item lists. Only when it
 * holds at least one consignment row is the second request sent for tracking events, and a
 * non-empty result launches Cargo_Track_Activity with all three lists. Both requests share one
 * progress dialog, the _Cargo_Webservice slot and the Is_response flag that the watchdog reads to
 * decide whether to cancel.
 */
package com.valreza.ticketing.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.model.Consignment_Info;
import com.valreza.ticketing.model.ItemDetails_Info;
import com.valreza.ticketing.model.TrackInfo;
import com.valreza.ticketing.ui.Cargo_Track_Activity;
import com.valreza.ticketing.utils.StringUtils;
import com.valreza.ticketing.utils.Utils;
import com.valreza.ticketing.webservices.WebServices;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Cargo_Fragment extends Fragment {
    private SweetAlertDialog pDialog;
    private EditText _Consignment_No, _Web_Track;
    private String Consignment_Number, Web_Track_Code;
    private TextView _consignment_no_tv, _web_track_tv;
    private Button _Submit;
    /**
     * Holds the most recently queued request, first the track request and then the details
     * request; the watchdog cancels whatever it holds at the moment it fires.
     */
    private JsonObjectRequest _Cargo_Webservice = null;
    /**
     * False from the start of a search until a listener handles a reply or error, and the watchdog
     * acts only while it is still false; once the first reply is handled it stays true for the
     * whole details request.
     */
    private Boolean Is_response = false;
    /**
     * Scratch references that get a fresh object on each loop pass, so every list entry is a
     * distinct instance; afterwards they hold only the last parsed row.
     */
    private Consignment_Info consignment_info = null;
    private ItemDetails_Info itemDetails_info = null;
    private TrackInfo trackInfo = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With a null root, layout params declared on the XML root are not resolved against
        // container.
        View view = inflater.inflate(R.layout.fragment_cargo_track, null);

        // Clears the shared static home-page flag each time this screen's view is built.
        Utils._ON_HOME_PAGE = false;
        _consignment_no_tv = (TextView) view.findViewById(R.id.consignment_no_tv);
        _web_track_tv = (TextView) view.findViewById(R.id.web_track_tv);
        _Consignment_No = (EditText) view.findViewById(R.id.consignment_no);
        _Web_Track = (EditText) view.findViewById(R.id.web_track);
        _Submit = (Button) view.findViewById(R.id.submit_btn);

        // One non-cancelable progress dialog is built per view and reused by both requests, so the
        // user cannot close it; only the listeners or the watchdog dismiss it.
        pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#3949AB"));
        pDialog.setTitleText("Please Wait ...");
        pDialog.setCancelable(false);

        Typeface _montserratLight = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Light.otf");
        _consignment_no_tv.setTypeface(_montserratLight);
        _web_track_tv.setTypeface(_montserratLight);
        _Submit.setTypeface(_montserratLight);

        // The button is the only entry point into the lookup.
        _Submit.setOnClickListener(view1 -> Submit_Detail());
        return view;
    }

    /**
     * Starts a search only when a connection is detected and the consignment number is not empty;
     * whitespace-only input is not empty and is sent as typed.
     */
    public void Submit_Detail(){
        if (Utils.DETECT_INTERNET_CONNECTION(getActivity()) == true) {
            Consignment_Number = "" + _Consignment_No.getText().toString();
            Web_Track_Code = "" + _Web_Track.getText().toString();

            if (Consignment_Number.equals("")) {
                Utils.TOAST_ERROR_RESPONSE(getActivity(), "" + getResources().getString(R.string.consignment_number_enter));
            }else{
                Cargo_Track();
                // The watchdog is armed right after the request is queued, on the main thread, so
                // its 60-second delay starts at the click.
                Cencel_Webservice();
            }
        } else {
            Utils.TOAST_NO_INTERNET_CONNECTION(getActivity(), "" + getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Resets the reply flag, substitutes "0" for a blank web-track code and queues the first GET;
     * for example, a blank field becomes "0" in Web_Track_Code, which is later forwarded to the
     * details request and the activity.
     */
    private void Cargo_Track(){
        Is_response = false;

        if (StringUtils.isEmpty(Web_Track_Code)){
            Web_Track_Code = "0";
        }

        String _URL = WebServices.CARGO_TRACK(getActivity(), Consignment_Number, Web_Track_Code, 1);

        pDialog.show();
        _Cargo_Webservice = new JsonObjectRequest(Request.Method.GET, _URL, null, new Response.Listener<JSONObject>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(JSONObject response) {
                // A reply that arrives after the fragment is detached is dropped without
                // dismissing the dialog or setting the flag, since getResources() and
                // startActivity would throw on a detached fragment.
                if (!isAdded()) return;

                try {
                    // getBoolean, getJSONArray and getString throw JSONException when a key is
                    // missing or has the wrong type, so a reply lacking Success, Consignment,
                    // ItemDetails or, on failure, Response ends in the catch below with the
                    // no-response toast.
                    if (response.getBoolean("Success") == true) {
                        JSONArray consignment = response.getJSONArray("Consignment");
                        JSONArray itemDetail = response.getJSONArray("ItemDetails");

                        ArrayList<Consignment_Info> _consignment_info = new ArrayList<>();
                        ArrayList<ItemDetails_Info> _itemdetail_info = new ArrayList<>();

                        if (consignment.length() > 0){
                            for (int p = 0; p < consignment.length(); p++){
                                consignment_info = new Consignment_Info();

                                JSONObject _json = consignment.getJSONObject(p);

                                // isNull is true for a missing key as well as for a JSON null, so
                                // an absent field leaves that property unset instead of throwing.
                                if (!_json.isNull("STC")){
                                    consignment_info.setDepart_terminal(_json.getString("STC"));
                                }

                                if (!_json.isNull("DTC")){
                                    consignment_info.setArrival_terminal(_json.getString("DTC"));
                                }

                                _consignment_info.add(consignment_info);
                            }
                        }

                        if (itemDetail.length() > 0){
                            for (int e = 0; e < itemDetail.length(); e++){
                                itemDetails_info = new ItemDetails_Info();

                                JSONObject _json = itemDetail.getJSONObject(e);

                                if (!_json.isNull("BarCode")){
                                    itemDetails_info.setBar_code(_json.getString("BarCode"));
                                }

                                if (!_json.isNull("item_name")){
                                    itemDetails_info.setItem_name(_json.getString("item_name"));
                                }

                                if (!_json.isNull("packing_name")){
                                    itemDetails_info.setPacking_name(_json.getString("packing_name"));
                                }

                                if (!_json.isNull("qty")){
                                    itemDetails_info.setQuantity(_json.getString("qty"));
                                }

                                if (!_json.isNull("unit")){
                                    itemDetails_info.setUnit(_json.getString("unit"));
                                }

                                if (!_json.isNull("weight")){
                                    itemDetails_info.setWeight(_json.getString("weight"));
                                }

                                _itemdetail_info.add(itemDetails_info);
                            }
                        }

                        // With no consignment rows, nothing more happens: the dialog closes and no
                        // message is shown even though Success was true.
                        if (_consignment_info.size() > 0){
                            //Main Track Directory to get full details
                            Cargo_Track_Details(Consignment_Number, Web_Track_Code, _consignment_info, _itemdetail_info);
                        }

                        pDialog.dismiss();
                        Is_response =true;

                    } else {
                        pDialog.dismiss();

                        String msg = response.getString("Response");
                        SHOW_DIALOG(getActivity(), msg);
                        Is_response = true;
                    }
                } catch (JSONException e) {
                    // The flag is still set to true here, so the watchdog stays quiet after a
                    // parse failure.
                    e.printStackTrace();
                    Log.e("Daewoo Express App", "eror is" + e);
                    pDialog.dismiss();
                    Is_response = true;
                    Utils.TOAST_ERROR_RESPONSE(getActivity(), "" + getResources().getString(R.string.no_response_from_server));
                }
            }
        }, new Response.ErrorListener() {
            @SuppressLint("LongLogTag")
            @Override
            public void onErrorResponse(VolleyError error) {
                // The dismiss comes before the isAdded check, so the dialog is closed even when
                // the fragment is detached.
                pDialog.dismiss();
                if (!isAdded()) return;
                Is_response = true;

                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(getActivity(), "" + getResources().getString(R.string.slow_internet));
                }
                Utils.TOAST_ERROR_RESPONSE(getActivity(), "" + getResources().getString(R.string.slow_internet));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                return params;
            }
        };

        //1st Param= milisecond, 2nd Param= retry attempts, 3rd Param= backoff multiplier
        _Cargo_Webservice.setRetryPolicy(new DefaultRetryPolicy(87500, 1, 1));
        // The policy set above gives one attempt of 87 500 ms, then one retry whose timeout Volley
        // grows to 87 500 + 87 500 × 1 = 175 000 ms; the watchdog's 60 000 ms is shorter than the
        // first timeout.
        AppController.getInstance().addToRequestQueue(_Cargo_Webservice);
    }

    /**
     * The second stage, called only from a first reply with at least one consignment row. It
     * queues the details GET and, if TrackInfo has rows, passes the consignment number, the
     * web-track code, both earlier lists and the new track list to Cargo_Track_Activity.
     */
    private void Cargo_Track_Details(final String _consignment_no, final String _web_track_code, final ArrayList<Consignment_Info> _consignment_info, final ArrayList<ItemDetails_Info> item_Details_info){
        String _URL = WebServices.CARGO_TRACK_DETAILS(getActivity(), _consignment_no, _web_track_code, 1);

        pDialog.show();
        _Cargo_Webservice = new JsonObjectRequest(Request.Method.GET, _URL, null, new Response.Listener<JSONObject>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(JSONObject response) {
                // Uses the same detached-fragment guard as the first request.
                if (!isAdded()) return;

                try {
                    if (response.getBoolean("Success") == true) {
                        ArrayList<TrackInfo> trackInfoArrayList;

                        // Success and TrackInfo must both be present, or the catch runs instead.
                        JSONArray trackinfo = response.getJSONArray("TrackInfo");

                        trackInfoArrayList = new ArrayList<>();
                        if (trackinfo.length() > 0) {
                            for (int t = 0; t < trackinfo.length(); t++) {
                                trackInfo = new TrackInfo();

                                JSONObject _json = trackinfo.getJSONObject(t);

                                if (!_json.isNull("BarCode")) {
                                    trackInfo.setBarCode(_json.getString("BarCode"));
                                }

                                if (!_json.isNull("DT")) {
                                    trackInfo.setDate(_json.getString("DT"));
                                }

                                if (!_json.isNull("Stat")) {
                                    trackInfo.setStr(_json.getString("Stat"));
                                }

                                if (!_json.isNull("Loc")) {
                                    trackInfo.setLoc(_json.getString("Loc"));
                                }

                                trackInfoArrayList.add(trackInfo);
                            }
                        }

                        // An empty TrackInfo array starts no activity and shows nothing; the
                        // dialog just closes.
                        if (trackInfoArrayList.size() > 0) {
                            Intent _intent = new Intent(getActivity(), Cargo_Track_Activity.class);
                            Bundle trackbundle = new Bundle();

                            _intent.putExtra("consignment_number", _consignment_no);
                            _intent.putExtra("web_track_number", _web_track_code);
                            // The consignment list goes through putExtra as a Serializable
                            // ArrayList, while the item and track lists travel in a Bundle as
                            // parcelable lists, so the activity must read each one with the
                            // matching getter.
                            _intent.putExtra("consignmentinfo", _consignment_info);

                            if (item_Details_info.size() > 0){
                                trackbundle.putParcelableArrayList("itemdetailinfo", item_Details_info);

                                // The string flag "1" or "2" tells the activity whether
                                // itemdetailinfo was added; with "2" that key is absent from the
                                // extras.
                                _intent.putExtra("item_detail", "1");
                            }else{
                                _intent.putExtra("item_detail", "2");
                            }

                            if (trackInfoArrayList.size() > 0) {
                                trackbundle.putParcelableArrayList("trackinfo", trackInfoArrayList);

                                _intent.putExtra("track_info", "1");
                            }else{
                                _intent.putExtra("track_info", "2");
                            }

                            // putExtras merges the bundle's entries into the intent's own extras,
                            // so every key sits at one level.
                            _intent.putExtras(trackbundle);
                            startActivity(_intent);
                        }

                        pDialog.dismiss();
                        Is_response =true;

                    } else {
                        pDialog.dismiss();

                        String msg = response.getString("Response");
                        SHOW_DIALOG(getActivity(), msg);
                        Is_response = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("Daewoo Express App", "eror is" + e);
                    pDialog.dismiss();
                    Is_response = true;
                    Utils.TOAST_ERROR_RESPONSE(getActivity(), "" + getResources().getString(R.string.no_response_from_server));
                }
            }
        }, new Response.ErrorListener() {
            @SuppressLint("LongLogTag")
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                if (!isAdded()) return;
                Is_response = true;

                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(getActivity(), "" + getResources().getString(R.string.no_response_from_server));
                }
                Utils.TOAST_ERROR_RESPONSE(getActivity(), "" + getResources().getString(R.string.slow_internet));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                return params;
            }
        };

        //1st Param= milisecond, 2nd Param= retry attempts, 3rd Param= backoff multiplier
        _Cargo_Webservice.setRetryPolicy(new DefaultRetryPolicy(87500, 1, 1));
        AppController.getInstance().addToRequestQueue(_Cargo_Webservice);
    }

    /**
     * Posts a one-shot check 60 000 ms later on the calling thread's looper, which is the main
     * thread here; the Runnable is never removed, so it can run after the fragment leaves, and the
     * isAdded guard handles that.
     */
    private void Cencel_Webservice(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) return;
                // Is_response is reset to false at the start of each search, so a later search
                // that gets no reply is cancelled by this watchdog too.
                if (Is_response == false) {
                    // Volley does not deliver a cancelled request to its listeners, so this branch
                    // has to show the toast and dismiss the dialog itself; the flag stays false.
                    _Cargo_Webservice.cancel();
                    Utils.TOAST_ERROR_RESPONSE(getActivity(), "" + getResources().getString(R.string.slow_internet));
                    pDialog.dismiss();
                }
            }
        }, 60000);
    }

    /**
     * Shows a modal warning with a fixed invalid-input message and an OK button that closes it;
     * both requests call it for every reply whose Success is false.
     */
    public void SHOW_DIALOG(Context activity_name, String msg_Description) {
        final MaterialDialog mMaterialDialog = new MaterialDialog(activity_name);
        mMaterialDialog.setTitle(getResources().getString(R.string.warning));
        mMaterialDialog.setMessage("The consignment # or WebTrack code seems to be invalid. Please re-check and try again.");
        mMaterialDialog.setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        });
        mMaterialDialog.show();
    }
}
