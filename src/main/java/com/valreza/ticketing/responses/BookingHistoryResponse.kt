/*
 * Gson model of a booking history reply; each field is nullable and stays null when its key is
 * missing.
 */
package com.valreza.ticketing.responses

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class BookingHistoryResponse(
    @SerializedName("Response")
    val response: String? = null,
    @SerializedName("Booking")
    val bookingList: ArrayList<BookingItem>? = null,
    @SerializedName("Success")
    val success: Boolean? = null
)
