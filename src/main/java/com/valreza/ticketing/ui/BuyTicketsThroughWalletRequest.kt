/*
 * Sends a Volley POST with the given JSON body to the URL. Each request carries the activity's
 * alreadyToken as its only header, fcm-id, and the result goes to the supplied listeners.
 */
package com.valreza.ticketing.ui

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class BuyTicketsThroughWalletRequest(
    jsonRequest: JSONObject?,
    private val activity: Buy_Ticket_Confirmation_Activity,
    url: String?,
    listener: Response.Listener<JSONObject?>?,
    errorListener: Response.ErrorListener?
) : JsonObjectRequest(
    Method.POST,
    url,
    jsonRequest,
    listener,
    errorListener
) {

    override fun getHeaders(): Map<String, String> {
        val headerParams = HashMap<String,String>()
        // Volley reads this when it opens the connection, so alreadyToken has to be non-null at
        // that moment or the unwrap throws.
        headerParams["fcm-id"] = activity.alreadyToken!!
        return headerParams
    }
}
