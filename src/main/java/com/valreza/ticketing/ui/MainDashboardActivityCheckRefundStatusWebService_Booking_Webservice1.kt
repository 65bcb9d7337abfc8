package com.valreza.ticketing.ui

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest

import org.json.JSONObject

internal class MainDashboardActivityCheckRefundStatusWebService_Booking_Webservice1(
    s: String?,
    listener: Response.Listener<JSONObject>,
    listener1: Response.ErrorListener
) : JsonObjectRequest(Method.GET, s, null, listener, listener1) {

    /**
     * Returns no form parameters; as a GET request the request carries its data in the URL only.
     */
    override fun getParams(): Map<String, String> {
        return HashMap()
    }
}
