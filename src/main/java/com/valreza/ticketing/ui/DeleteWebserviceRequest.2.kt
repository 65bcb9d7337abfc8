package com.valreza.ticketing.ui

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest

import java.util.HashMap

import org.json.JSONObject

internal class DeleteWebserviceRequest(
        url: String, listener: Response.Listener<JSONObject>, errorListener: Response.ErrorListener) : JsonObjectRequest(Method.POST, url, null, listener, errorListener) {
    override fun getParams(): Map<String, String> {
        return HashMap()
    }
}
