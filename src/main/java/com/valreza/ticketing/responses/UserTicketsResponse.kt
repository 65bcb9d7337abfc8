/*
 * Gson reads a JSON reply holding a message string, separate current and past ticket arrays, and a
 * success flag.
 */
package com.valreza.ticketing.responses

import com.google.gson.annotations.SerializedName

data class UserTicketsResponse(

    @field:SerializedName("Response")
    val response: String? = null,

    @field:SerializedName("Tickets")
    val tickets: ArrayList<TicketsItem>? = null,

    @field:SerializedName("PastTickets")
    val pastTickets: ArrayList<TicketsItem>? = null,

    @field:SerializedName("Success")
    val success: Boolean? = null
)
