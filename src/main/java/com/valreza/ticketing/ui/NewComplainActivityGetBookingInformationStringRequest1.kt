package com.valreza.ticketing.ui

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.valreza.ticketing.webservices.WebServices

internal class NewComplainActivityGetBookingInformationStringRequest1(
    s: String?,
    listener: Response.Listener<String>,
    listener1: Response.ErrorListener
) : StringRequest(Method.GET, s, listener, listener1) {
    /**
     * The parameter map comes from WebServices and is ignored by Volley for a GET.
     */
    override fun getParams(): Map<String, String> {
        return WebServices.ATTRIBUTE_COMPLAIN_TYPE()
    }
}
