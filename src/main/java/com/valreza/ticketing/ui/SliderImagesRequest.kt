/*
 * Volley GET that returns the raw response string and tags the call with headers naming the
 * dashboard user's PD_Number and the device IP from Utils.getIPAddress(true).
 */
package com.valreza.ticketing.ui

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.valreza.ticketing.utils.Utils

internal class SliderImagesRequest(
    url: String?,
    private val activity: MainDashboardActivity,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(
    Method.GET, url, listener, errorListener
) {
    override fun getBodyContentType(): String {
        return "application/json"
    }

    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String, String> {
        val headers: MutableMap<String, String> =
            HashMap()
        headers["Content-Type"] = "application/json"
        // If mDaewooUser is null, the ?. call yields null and toString turns it into the text
        // "null", which is the value sent.
        headers["x-user-id"] = activity.mDaewooUser?.PD_Number.toString()
        headers["x-ip"] = Utils.getIPAddress(true)
        return headers
    }
}
