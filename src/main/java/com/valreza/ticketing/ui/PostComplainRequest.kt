/*
 * Volley POST that sends the given JSONObject as the JSON body and hands the parsed JSON reply to
 * the listener. The body type and the Content-Type header both say application/json.
 */
package com.valreza.ticketing.ui

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest

import org.json.JSONObject

internal class PostComplainRequest(
    url: String?,
    jsonObject: JSONObject?,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener?
) : JsonObjectRequest(Method.POST, url, jsonObject, listener, errorListener) {
    /**
     * JsonObjectRequest builds its body from the JSONObject, so this empty map is never what gets
     * sent.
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
