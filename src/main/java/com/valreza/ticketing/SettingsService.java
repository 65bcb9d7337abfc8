/*
 * Fetches app settings and home-screen image URLs over HTTP with Volley and publishes them through
 * static lists on AppController. The settings request is started from onCreate, so merely starting
 * the service triggers it. onHandleIntent does nothing. When the response parses, each setting
 * entry is turned into an AppSetting, and a local broadcast then carries the last entry's value
 * and message plus the shared booking time. requester and AddFromServer both fill
 * AppController.array_image from the same endpoint, reading different JSON keys.
 */
package com.valreza.ticketing;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.valreza.ticketing.api.ServiceError;
import com.valreza.ticketing.api.ServiceManager;
import com.valreza.ticketing.api.ServiceManagerCallbacks;
import com.valreza.ticketing.model.AppSetting;
import com.valreza.ticketing.utils.Config;
import com.valreza.ticketing.utils.Utils;
import com.valreza.ticketing.webservices.WebServices;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingsService  extends IntentService {

    private static final String TAG = "BroadcastService";
    /**
     * These fields are static, so their values survive between service instances and requests. If
     * the response's settings array is empty, the broadcast repeats whatever an earlier response
     * left in them, starting from 0 and null.
     */
    private static int SettingID;
    private static int SettingValue;
    private static String SettingName;
    private static String BK_MSG;
    private static String BK_TIME;
    Context context;
    public SettingsService() { super("SettingsService");
    }

    public void onCreate() {
        super.onCreate();
        context = this;
        Check_App_Settings();
    }

    /**
     * Does nothing when there is no network, so no broadcast is sent in that case.
     */
    private void Check_App_Settings() {

        String settingurl = AppUtils.settingUrl;
        boolean isConnected = Utils.DETECT_INTERNET_CONNECTION(context);
        if (!isConnected)
            return;
        StringRequest postRequest = new StringRequest(Request.Method.GET, settingurl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The shared list is replaced before parsing starts. A response that fails
                    // midway leaves it empty or partly filled.
                    AppController.arraylist = new ArrayList<AppSetting>();
                    JSONObject jsonobj = new JSONObject(response);
                    // The Settings value is read as text and parsed again as a JSON array. BKTime
                    // is a single value applied to every AppSetting built below.
                    String setting = jsonobj.getString("Settings");
                    BK_TIME = jsonobj.getString("BKTime");
                    JSONArray jsonarr = new JSONArray(setting);
                    for (int i = 0; i < jsonarr.length(); i++) {
                        JSONObject settingJson = jsonarr.getJSONObject(i);
                        SettingID = Integer.parseInt(settingJson.getString("SettingID"));
                        SettingValue = Integer.parseInt(settingJson.getString("SettingValue"));
                        SettingName = settingJson.getString("SettingName");
                        BK_MSG = settingJson.getString("SettingMessage");
                        AppController.arraylist.add(new AppSetting(SettingID, SettingValue, SettingName, BK_MSG, BK_TIME));
                    }
                    Intent intent = new Intent("com.app.daewoo.miles.booking.settings");
                    // Sent after the loop, so these extras hold only the last array element's
                    // value and message. For entries A then B, listeners receive B's SettingValue
                    // and SettingMessage.
                    intent.putExtra("SettingValue", "" + SettingValue);
                    intent.putExtra("BK_MSG", BK_MSG);
                    intent.putExtra("BK_TIME", BK_TIME);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                } catch (Exception e) {
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
        };
        // A 25-second socket timeout per attempt, with Volley's default retry count and backoff.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(postRequest);
    }

    /**
     * Left empty because the work is started in onCreate, not per delivered intent.
     */
    @Override
    protected void onHandleIntent(Intent intent) {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "Timer cancelled");
        super.onDestroy();
    }

    /**
     * Clears the shared image list and then appends each Image_url from the HS array via
     * ServiceManager. Calling it twice before the first reply arrives can leave duplicates in the
     * list.
     */
    public void requester() {
        AppController.array_image.clear();

        ServiceManagerCallbacks callbacks = new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    JSONArray jsonArray_HS = response.getJSONArray("HS");
                    for (int i = 0; i < jsonArray_HS.length(); i++) {
                        JSONObject jsonObject = jsonArray_HS.getJSONObject(i);
                        String imageUrl = jsonObject.get("Image_url").toString();
                        AppController.array_image.add(imageUrl);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ServiceError error) {

            }
        };

        ServiceManager.fetchObject_get("", Config.Base_Url_Phone_API_2 + "api/ad/getHS", SettingsService.this, callbacks);
    }

    private  void AddFromServer(){

        boolean isConnected = Utils.DETECT_INTERNET_CONNECTION(context);
        if(!isConnected) return;
        // A new list replaces the shared one right away, so readers see it empty until a
        // successful response arrives.
        AppController.array_image = new ArrayList<String>();

        String url = Config.Base_Url_Phone_API_2 + "api/ad/getHS";
        StringRequest postRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean success = jsonObject.getBoolean("Success");
                            if (success) {
                                JSONArray jsonArray = jsonObject.getJSONArray("HS");
                                // The list is cleared and refilled only when Success is true and
                                // HS is not empty. Any other outcome leaves the list as it was.
                                if (jsonArray.length() > 0) {
                                    AppController.array_image.clear();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        String path = obj.getString("sc_image_path");
                                        AppController.array_image.add(path);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }
        )
        {
            @Override
            protected Map<String, String> getParams() {
                return WebServices.ATTRIBUTE_USER_COUNT();
            }
        };
        // Uses a shorter 5-second timeout than the settings request.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(postRequest);

    }
}
