/*
 * On any Volley error it closes the activity's dialog, shows the same fixed retry message and logs
 * the error. It does not distinguish between error types.
 */
package com.valreza.ticketing.ui

import android.util.Log
import com.android.volley.Response
import com.android.volley.VolleyError
import com.valreza.ticketing.utils.Utils

class PurchaseTicketJazzCashErrorListener(private val activity: Buy_Ticket_Confirmation_Activity) :
    Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        activity.dismissDialog()
        Utils.TOAST_ERROR_RESPONSE(activity,"Unable to purchase ticket.Please try again.")
        Log.e("Exception", "" + error)
    }

}
