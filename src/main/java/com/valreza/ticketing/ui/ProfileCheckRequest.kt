/*
 * Volley GET with a null JSONObject, so no body is sent. It expects a JSON object reply and adds a
 * fixed x-api-key header plus a JSON Content-Type.
 */
package com.valreza.ticketing.ui

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest

import org.json.JSONObject

internal class ProfileCheckRequest(
    url: String?,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(Method.GET, url, null, listener, errorListener) {
    /**
     * Only describes a body. With a null JSONObject there is none, so only the header map below
     * reaches the server.
     */
    override fun getBodyContentType(): String {
        return "application/json"
    }

    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String, String> {
        val headers: MutableMap<String, String> =
            HashMap()
        headers["x-api-key"] = "API_KEY_PLACEHOLDER"
        headers["Content-Type"] = "application/json"
        return headers
    }
}
