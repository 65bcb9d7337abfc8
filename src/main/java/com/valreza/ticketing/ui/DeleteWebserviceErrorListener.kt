/*
 * Handles a failed delete call by closing the activity's dialog and toasting an error message.
 */
package com.valreza.ticketing.ui

import android.util.Log
import com.android.volley.Response
import com.android.volley.VolleyError
import com.valreza.ticketing.R
import com.valreza.ticketing.utils.Utils

class DeleteWebserviceErrorListener (private val activity: Buy_Ticket_Confirmation_Activity) :
    Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        Log.e("", "exception in Login User Login_Activity: ")
        activity.dismissDialog()

            // This check has no else branch. A timeout shows two toasts, no_response_from_server
            // and then slow_internet, while any other error shows only slow_internet.
            if (error.toString().contains("TimeoutError")) {
                Utils.TOAST_ERROR_RESPONSE(activity,
                    "" + activity.resources.getString(R.string.no_response_from_server)
                )
            }
        Utils.TOAST_ERROR_RESPONSE(activity,
            "" + activity.resources.getString(R.string.slow_internet)
        )
    }
}
