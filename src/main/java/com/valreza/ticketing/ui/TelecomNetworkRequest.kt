/*
 * Volley GET with no body that expects a JSON object reply. It sends a fixed x-api-key header and
 * a JSON Content-Type.
 */
package com.valreza.ticketing.ui

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest

import org.json.JSONObject

internal class TelecomNetworkRequest(
    url: String?,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(Method.GET, url, null, listener, errorListener) {
    override fun getBodyContentType(): String {
        return "application/json"
    }

    /**
     * A new map is built on each call, and the key value is the same for every request of this
     * class.
     */
    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String, String> {
        val headers: MutableMap<String, String> =
            HashMap()
        headers["x-api-key"] = "API_KEY_PLACEHOLDER"
        headers["Content-Type"] = "application/json"
        return headers
    }
}
