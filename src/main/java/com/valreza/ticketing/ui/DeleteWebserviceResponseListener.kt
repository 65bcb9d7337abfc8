/*
 * Handles the delete reply. If the reply parses, the dialog is closed and a toast appears only
 * when Success is true. The app then returns to NewHomeScreen and sets the global _IS_SEAT_BOOK
 * flag, whether Success was true or false. If Success is missing, a JSONException skips the
 * navigation and only closes the dialog.
 */
package com.valreza.ticketing.ui

import android.content.Intent
import com.android.volley.Response
import com.valreza.ticketing.R
import com.valreza.ticketing.revamping.NewHomeScreen
import com.valreza.ticketing.utils.Utils
import org.json.JSONException
import org.json.JSONObject

class DeleteWebserviceResponseListener  (private val activity: Buy_Ticket_Confirmation_Activity) :
    Response.Listener<JSONObject?> {
    override fun onResponse(response: JSONObject?) {
        try {
            if (response!!.getBoolean("Success")) {
                activity.dismissDialog()
                Utils.TOAST_ERROR_RESPONSE(activity, "" + activity.resources.getString(R.string.delete_succes))
            } else {
                activity.dismissDialog()
            }
            val intent = Intent(activity, NewHomeScreen::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
            // This closes the confirmation activity and the activities below it that share its
            // affinity, so Back does not return to the booking flow.
            activity.finishAffinity()
            Utils._IS_SEAT_BOOK = true
        } catch (e: JSONException) {
            e.printStackTrace()
            activity.dismissDialog()
        }
    }
}
