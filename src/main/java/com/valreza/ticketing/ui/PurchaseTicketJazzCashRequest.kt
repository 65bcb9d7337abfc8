/*
 * Sends the JazzCash purchase JSON as a Volley POST with alreadyToken as the fcm-id header. Its
 * error-listener parameter is typed as PurchaseTicketJazzCashErrorListener, so only that handler
 * can be passed in.
 */
package com.valreza.ticketing.ui

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class PurchaseTicketJazzCashRequest(
    url: String?, jsonRequest: JSONObject?,
    private val activity: Buy_Ticket_Confirmation_Activity, listener: Response.Listener<JSONObject?>?,
    errorListener: PurchaseTicketJazzCashErrorListener?
) :
    JsonObjectRequest(
        Method.POST,
        url,
        jsonRequest,
        listener,
        errorListener
    ) {

    override fun getHeaders(): Map<String, String> {
        val headerParams = HashMap<String, String>()
        headerParams["fcm-id"] = activity.alreadyToken!!
        return headerParams
    }

}
