/*
 * Sends the JSON body as a Volley POST to the URL and delivers the response or error to the given
 * listeners. The only header attached is fcm-id, taken from the activity's alreadyToken.
 */
package com.valreza.ticketing.ui

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class CalculateFareForBookingV6Request(
    url: String?,
    jsonRequest: JSONObject?,
    private val activity: Buy_Ticket_Confirmation_Activity,
    listener: Response.Listener<JSONObject?>?,
    errorListener: Response.ErrorListener?
) : JsonObjectRequest(
    Method.POST, url, jsonRequest, listener, errorListener
) {
    override fun getHeaders(): Map<String, String> {
        val headerParams = HashMap<String,String>()
        // The token is read each time Volley asks for headers, not when the request is
        // constructed, so it must be set by then.
        headerParams["fcm-id"] = activity.alreadyToken!!
        return headerParams
    }
}
