/*
 * Sends a Volley POST with no JSON body. Its getParams override returns an empty map, and no
 * custom headers are added.
 */
package com.valreza.ticketing.ui

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest

import org.json.JSONObject

class DeleteWebserviceRequest(
    url: String?,
    listener: Response.Listener<JSONObject>?,
    errorListener: Response.ErrorListener?
) : JsonObjectRequest(
    Method.POST, url, null, listener, errorListener
) {

    override fun getParams(): MutableMap<String, String> {
        val headerParams = HashMap<String,String>()
        return headerParams
    }

}
