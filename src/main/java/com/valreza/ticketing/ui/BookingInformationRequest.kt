/*
 * Volley GET request that hands the raw response string to the listener.
 */
package com.valreza.ticketing.ui

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.valreza.ticketing.webservices.WebServices

internal class BookingInformationRequest(
    url: String?,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(Method.GET, url, listener, errorListener) {
    /**
     * Volley reads params only when it builds a request body, and a GET sends none, so this map
     * has no effect here.
     */
    override fun getParams(): Map<String, String> {
        return WebServices.ATTRIBUTE_COMPLAIN_TYPE()
    }
}
