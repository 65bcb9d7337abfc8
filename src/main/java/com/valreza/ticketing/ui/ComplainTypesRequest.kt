/*
 * Plain Volley GET whose string response goes straight to the given listener.
 */
package com.valreza.ticketing.ui

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

internal class ComplainTypesRequest(
    url: String?,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(Method.GET, url, listener, errorListener)
