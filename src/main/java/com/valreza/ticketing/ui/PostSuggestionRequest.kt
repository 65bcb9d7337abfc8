/*
 * Sends a suggestion as a JSON POST body and delivers the server's JSON object reply to the
 * listener. Content type is declared both through getBodyContentType and as an explicit header.
 */
package com.valreza.ticketing.ui

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest

import org.json.JSONObject

internal class PostSuggestionRequest(
    url: String?,
    jsonObject: JSONObject?,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener?
) : JsonObjectRequest(Method.POST, url, jsonObject, listener, errorListener) {
    /**
     * The request body comes from the JSONObject passed to JsonObjectRequest, not from these empty
     * params.
     */
    override fun getParams(): Map<String, String> {
        return HashMap()
    }

    override fun getBodyContentType(): String {
        return "application/json"
    }

    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String, String> {
        val headers: MutableMap<String, String> =
            HashMap()
        headers["Content-Type"] = "application/json"
        return headers
    }
}
