/*
 * Sends a plain Volley GET with no extra headers and passes the response body to the listener as a
 * raw string.
 */
package com.valreza.ticketing.ui

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class DaewooWalletPointsRequest(
    url: String?,
    listener: Response.Listener<String?>?,
    errorListener: Response.ErrorListener?
) : StringRequest(
    Method.GET, url, listener, errorListener
) {

}
