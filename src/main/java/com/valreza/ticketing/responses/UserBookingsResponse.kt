/*
 * Wraps a list of UserBooking records and a success flag, both null when their keys are absent.
 */
package com.valreza.ticketing.responses

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class UserBookingsResponse (
        @SerializedName("Data") val userBookings: ArrayList<UserBooking>? = null,
        @SerializedName("Success") val success: Boolean? = null
)
