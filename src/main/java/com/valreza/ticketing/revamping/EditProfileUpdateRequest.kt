/*
 * Volley request that POSTs a JSON object, parses the reply as a JSON object and delivers it to
 * the given listener or error listener. It declares an application/json body and sends a fixed
 * x-api-key header and Content-Type with every request.
 */
package com.valreza.ticketing.revamping

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest

import java.util.HashMap

import org.json.JSONObject

class EditProfileUpdateRequest(
    url: String?,
    jsonRequest: JSONObject?,
    listener: Response.Listener<JSONObject>?,
    errorListener: Response.ErrorListener?
) : JsonObjectRequest(
    Method.POST,
    url,
    jsonRequest,
    listener,
    errorListener
) {

    override fun getBodyContentType(): String {
        return "application/json"
    }

    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String, String> {
        val headerMap: MutableMap<String, String> =
            HashMap()
        headerMap["x-api-key"] = "YOUR_API_KEY"
        headerMap["Content-Type"] = "application/json"
        return headerMap
    }
}
