package com.valreza.ticketing.ui;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Calls on the settings server; paths are relative to AppUtils.SERVER_DOMAIN.
 */
public interface APIInterface {

    /** The version and session check (AppUtils.versionUrl). */
    @GET("settings/getVersion1")
    Call<LoginResponse> getPosts(@Query("PlatformID") String platformId, @Query("userID") String userId);
}
