/*
 * Volley GET request that hands the response body, as a String, to the given listener.
 */
package com.valreza.ticketing.ui

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

internal class SuggestionTypesRequest(
    url: String?,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(Method.GET, url, listener, errorListener)
