package com.valreza.ticketing.ui

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

/**
 * Plain GET; all inputs must already be in the URL.
 */
internal class NewComplainActivityGetComplainTitleStringRequest1(
    s: String?,
    listener: Response.Listener<String>,
    listener1: Response.ErrorListener
) : StringRequest(
    Method.GET, s, listener, listener1
)
