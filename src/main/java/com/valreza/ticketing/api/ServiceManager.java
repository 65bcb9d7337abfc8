/*
 * Sends HTTP requests through one Volley queue shared by the whole app and reports each outcome to
 * a ServiceManagerCallbacks object. The static fetchObject_get and fetchObject_post helpers build
 * a subclass instance, attach the callbacks, then submit. The callbacks must be set before
 * submitting, because both listeners call them. A reply that parses as a JSON object goes to
 * onSuccess. Unparsable text or a Volley failure goes to onError as a ServiceError with code 404.
 */
package com.valreza.ticketing.api;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ServiceManager {

    /**
     * The retry policies below therefore keep Volley's default timeout, retry count and backoff.
     */
    private static final int MY_SOCKET_TIMEOUT_MS = DefaultRetryPolicy.DEFAULT_TIMEOUT_MS;
    public String param;
    protected Map<String, String> parameters;
    protected Context context;
    protected Type responseEntityType;
    private static int method;
    private String domain;
    private String massage;
    protected String apiName;
    private static RequestQueue requestQueue;


    private JSONObject meta;

    private ServiceManagerCallbacks callbacks;

    protected ServiceManager() {

    }

    public void setCallbacks(ServiceManagerCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Built lazily from the application context, so the queue outlives any activity passed in. It
     * is synchronized, so concurrent first calls create just one queue.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public void submitRequest(String url){

        RequestQueue queue = getRequestQueue(context);

        // The url is requested exactly as given, without the apiName prefix used for POST.
        StringRequest jsNeed = new StringRequest(Request.Method.GET, url, responseListener, errorListener) {
        };

        jsNeed.setRetryPolicy(new DefaultRetryPolicy(
                MY_SOCKET_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        jsNeed.setShouldCache(false);
        queue.add(jsNeed);
    }

    public void submitRequest2() {
        RequestQueue queue = getRequestQueue(context);

       // The POST address is a fixed base followed by apiName.
       String url="http://203.0.113.10:8090/api/"+apiName;

        StringRequest jsNeed = new StringRequest(Request.Method.POST, url, responseListener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                // The form body comes from this instance's parameters map.
                return parameters;
            }
        };

        jsNeed.setRetryPolicy(new DefaultRetryPolicy(
                MY_SOCKET_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        jsNeed.setShouldCache(false);
        queue.add(jsNeed);
    }

    /**
     * Returns at once; Volley delivers the result later to the callbacks on the main thread.
     */
    public static  void fetchObject_post(String apiName,String param, Context context, ServiceManagerCallbacks callbacks) {

        CustomRequestServiceManager2 serviceManager2 = new CustomRequestServiceManager2(apiName,param,context);
        serviceManager2.setCallbacks(callbacks);

        serviceManager2.submitRequest2();

    }

    /**
     * The url argument is stored as param and also used as the full request address.
     */
    public static  void fetchObject_get(String apiName,String url, Context context, ServiceManagerCallbacks callbacks) {

        CustomRequestServiceManager serviceManager = new CustomRequestServiceManager(apiName,url,context);
        serviceManager.setCallbacks(callbacks);

        serviceManager.submitRequest(url);

    }


    /**
     * Built per instance, so each request reports to its own callbacks. Any text that parses as a
     * JSON object counts as success, whatever it contains.
     */
    private final Response.Listener<String> responseListener = new Response.Listener<String>() {
        @Override
        public void onResponse(String string) {

            try {
                JSONObject json = new JSONObject(string);

                try {


                    massage = "";
                    domain = "";

                } catch (Exception error) {

                }

                callbacks.onSuccess(json);

            } catch (JSONException je) {
                je.printStackTrace();
                // A parse failure produces the same 404 error as a network failure.
                ServiceError e = new ServiceError(404, "Something went wrong please try again.", "Something went wrong please try again.");
                callbacks.onError(e);
                Log.e("ServiceManager", je.getLocalizedMessage());
            }

        }
    };


    private final Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            Log.e("ServiceManager", error.toString());
            // Timeouts, lost connections and HTTP error statuses all map to this one error; the
            // VolleyError itself only reaches the log.
            ServiceError e = new ServiceError(404, "Something went wrong please try again.", "Something went wrong please try again.");
            callbacks.onError(e);


        }
    };

}
