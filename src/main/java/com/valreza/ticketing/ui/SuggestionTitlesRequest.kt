/*
 * Plain Volley GET that hands the response body to the listener as a string.
 */
package com.valreza.ticketing.ui

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

internal class SuggestionTitlesRequest(
    url: String?,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(
    Method.GET, url, listener, errorListener
)
