package com.valreza.ticketing.ui;

import android.os.Handler;
import android.os.Looper;

import com.valreza.ticketing.AppUtils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for the settings server (AppUtils.SERVER_DOMAIN). Answers are delivered on the main thread,
 * where the callers touch their views.
 */
public class APIClient {

    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        // The client is built on first call and reused, so the base URL read at that moment
        // applies to every later call.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(AppUtils.SERVER_DOMAIN)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
