/*
 * Volley GET whose string response goes to the listener. Its params come from
 * WebServices.ATTRIBUTE_USER_COUNT().
 */
package com.valreza.ticketing.ui

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.valreza.ticketing.webservices.WebServices

internal class SpecialAdsRequest(
    url: String?,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(
    Method.GET, url, listener, errorListener
) {

    /**
     * A GET sends no body, so Volley does not put these params on the wire.
     */
    override fun getParams(): Map<String, String> {
        return WebServices.ATTRIBUTE_USER_COUNT()
    }
}
