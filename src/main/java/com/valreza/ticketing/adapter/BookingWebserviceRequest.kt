/*
 * A Volley GET request that parses the reply as a JSONObject and passes it to the given listener,
 * with no request body sent.
 */
package com.valreza.ticketing.adapter

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest

import org.json.JSONObject

internal class BookingWebserviceRequest(
    url: String?,
    listener: Response.Listener<JSONObject>?,
    errorListener: Response.ErrorListener?,
) : JsonObjectRequest(
    Request.Method.GET, url, null, listener, errorListener
) {
    /**
     * Returns a new empty map, so no form parameters are added to the request.
     */
    @Throws(AuthFailureError::class)
    override fun getParams(): Map<String, String> {
        return HashMap()
    }
}
