/*
 * Volley POST that sends a JSON body with a fixed x-api-key header and a JSON Content-Type, then
 * passes the parsed JSON reply to the listener.
 */
package com.valreza.ticketing.ui

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest

import org.json.JSONObject

internal class PostNetworkCodeRequest(
    url: String?,
    jsonBody: JSONObject?,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener?
) : JsonObjectRequest(
    Method.POST, url, jsonBody, listener, errorListener
) {
    override fun getBodyContentType(): String {
        return "application/json"
    }

    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String, String> {
        val headers: MutableMap<String, String> =
            HashMap()
        // The same literal key goes out with every request built from this class.
        headers["x-api-key"] = "NETWORK_API_KEY_PLACEHOLDER"
        headers["Content-Type"] = "application/json"
        return headers
    }
}
