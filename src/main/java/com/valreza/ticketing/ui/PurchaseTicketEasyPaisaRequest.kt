/*
 * Sends the EasyPaisa purchase JSON as a Volley POST and hands the response or error to the given
 * listeners. The activity's alreadyToken is sent as the fcm-id header.
 */
package com.valreza.ticketing.ui

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class PurchaseTicketEasyPaisaRequest(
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
        // A null alreadyToken makes this unwrap throw when Volley builds the request.
        headerParams["fcm-id"] = activity.alreadyToken!!
        return headerParams
    }
}
