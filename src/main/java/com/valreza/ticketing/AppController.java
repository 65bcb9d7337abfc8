/*
 * Sets up process-wide services when the app starts and exposes them through a static instance.
 * MultiDex is installed in attachBaseContext. onCreate then stores the instance, turns on Firebase
 * Messaging auto-init, starts a thread that loads the default SharedPreferences and prefetches a
 * banner image, and begins building a Volley RequestQueue on an executor. addToRequestQueue and
 * getImageLoader build the queue on the calling thread if it is still null, so callers need not
 * wait for that task. Public static fields hold mutable booking and settings values that other
 * classes can read and overwrite.
 */
package com.valreza.ticketing;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.StrictMode;
import android.preference.PreferenceManager;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.valreza.ticketing.model.Addon;
import com.valreza.ticketing.model.AppSetting;
import com.valreza.ticketing.utils.LruBitmapCache;
import com.valreza.ticketing.utils.StringUtils;
import com.valreza.ticketing.utils.Utils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.concurrent.Executors;

public class AppController extends MultiDexApplication {
    private static final String TAG = "AppController";
    /**
     * Assigned in onCreate, so getInstance returns null if called before the application's
     * onCreate has run.
     */
    private static AppController mInstance;

    /**
     * Set either by the executor task started in getRequestQueue or on the caller's thread by
     * getImageLoader and addToRequestQueue when still null.
     */
    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;
    public static ArrayList<Addon> addonArrayList1;
    public static String Padjust = "";
    public static  String BookCode1 ="0";
    public static  String BOOKM_CODE = "";
    public static  String BOOKM_TERMINAL = "86";
    public static boolean newflage =true, flag, flg2, BoxAllowed, isHasValue, log;
    public static  String BoxCode ="0";
    public static String BoxPrice ="0";
    public static ArrayList<AppSetting> arraylist;
    /**
     * Stays null until the thread started by initializeSharedPrefsInBackground assigns it, so a
     * reader that runs early can see null.
     */
    public static SharedPreferences appSharedPrefs;
    public String id = "", name = "";
    public static ArrayList<String> array_image;
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can be
        // loaded from onCreate onward.
        MultiDex.install(this);
    }
    @Override
    public void onCreate()  {
        mInstance = this;
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        initializeSharedPrefsInBackground(this);
        // The returned queue is ignored here; the call only starts background creation of the
        // queue.
        getRequestQueue();
        super.onCreate();
    }

    public void initializeSharedPrefsInBackground(Context context) {
        Thread thread = new Thread(() -> {
            // Any exception is swallowed, so a failed preference load or banner fetch leaves
            // appSharedPrefs null or the image uncached without stopping the app.
            try {
                appSharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
                String name = Utils.getFullScreenBannerName();
                if (!StringUtils.isEmpty(name)) {
                    String url = Utils.getFullScreenBannerUrl(name);
                    // fetch() downloads the image into Picasso's cache without a target view; it
                    // runs only when a non-empty banner name is returned.
                    Picasso.get().load(url).fetch();
                }
            } catch (Exception ignored) {
            }
        });
        thread.start();
    }

    private void setStrictMode() {
    }

    /**
     * Detects leaked SQLite objects, plus activity, closable and registration leaks and file URI
     * exposure on API 11+, and content URIs without permission on API 26+. penaltyDeath kills the
     * process on the first violation after logging it.
     */
    private StrictMode.VmPolicy.Builder getStrictModeBuilder() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        builder.detectLeakedSqlLiteObjects();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            builder.detectActivityLeaks();
            builder.detectLeakedClosableObjects();
            builder.detectLeakedRegistrationObjects();
            builder.detectFileUriExposure();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.detectContentUriWithoutPermission();
            }
        }
        builder.penaltyLog().penaltyDeath();
        return builder;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    private RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Starts a new single-thread executor on each call made while the field is null; the
            // method returns the field's current value, which is null until that task finishes.
            Executors.newSingleThreadExecutor().execute(
                    () -> mRequestQueue = Volley.newRequestQueue(getApplicationContext()));
        }
        return mRequestQueue;
    }

    public ImageLoader getImageLoader() {
        // Creates the queue synchronously if the background creation has not finished, so the
        // ImageLoader, which is created only once, never keeps a null queue.
        if (this.mRequestQueue == null) mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        if (mImageLoader == null) {
            mImageLoader = new ImageLoader(this.mRequestQueue,
                    new LruBitmapCache());
        }
        return this.mImageLoader;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // Every request gets the same tag, so cancelPendingRequests(TAG) cancels all requests
        // added through this method.
        req.setTag(TAG);
        if (this.mRequestQueue == null) mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        this.mRequestQueue.add(req);
    }

    public void cancelPendingRequests(Object tag) {
        // Does nothing while no queue has been created yet.
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }
}
