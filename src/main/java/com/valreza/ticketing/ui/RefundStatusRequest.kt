/*
 * Volley GET with a null JSONObject that hands a parsed JSON object reply to the listener. The
 * empty getParams means no form parameters are supplied.
 */
package com.valreza.ticketing.ui

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest

import org.json.JSONObject

internal class RefundStatusRequest(
    url: String?,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(Method.GET, url, null, listener, errorListener) {

    override fun getParams(): Map<String, String> {
        return HashMap()
    }
}
