/*
 * Sends the JSON body as a Volley POST to the URL, and the listeners receive the JSON reply or the
 * error. The activity's alreadyToken goes out as the fcm-id header, which replaces Volley's
 * default header map.
 */
package com.valreza.ticketing.ui

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

//check discount availability via jazz cash
class CheckJazzDiscountRequest(
    url: String?,
    jsonRequest: JSONObject?,
    private val activity: Buy_Ticket_Confirmation_Activity,
    listener: Response.Listener<JSONObject?>?,
    errorListener: Response.ErrorListener?
) : JsonObjectRequest(
    Method.POST, url, jsonRequest, listener, errorListener
) {


    override fun getHeaders(): Map<String, String> {
        val headerParams = HashMap<String, String>()
        // This is the same header as the other ticket requests, and a null alreadyToken makes it
        // throw.
        headerParams["fcm-id"] = activity.alreadyToken!!
        return headerParams
    }
}
