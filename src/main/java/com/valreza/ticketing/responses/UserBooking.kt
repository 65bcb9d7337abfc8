/*
 * Holds one booking record decoded by Gson, with each property bound to a JSON key through its
 * SerializedName annotation. Every property is nullable and defaults to null, so a key missing
 * from the payload leaves its property null instead of failing the parse. Because every parameter
 * has a default, Kotlin also generates a no-argument constructor that Gson can use.
 */
package com.valreza.ticketing.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson matches on the annotation strings, not the property names, so renaming a property keeps
 * parsing intact but editing an annotation string stops that key from matching. Dates and times
 * stay raw strings, and a non-numeric value for an Int property makes Gson fail.
 */
data class UserBooking(
        @SerializedName("BOOKM_DATE") val bookingKmDate: String? = null,
        @SerializedName("BOOKM_TIME") val bookingTime: String? = null,
        @SerializedName("BOOKDT") val bookingFormattedDate: String? = null,
        @SerializedName("BOOKM_FARE") val bookingFare: Int? = null,
        @SerializedName("DEPARTURETERMINAL") val departureTerminalShortName: String? = null,
        @SerializedName("ARRIVALTERMINAL") val arrivalTerminalShortName: String? = null,
        @SerializedName("DEPARTURE") val bookingDepartureName: String? = null,
        @SerializedName("ARRIVAL") val bookingArrivalName: String? = null,
        @SerializedName("BOOKM_SET_SEATS") val bookingSeats: String? = null,
        @SerializedName("BOOKM_SET_QTY") val bookingQuantity: Int? = null,
        @SerializedName("BOOKM_SET_AMOUNT") val bookingSetAmount: Int? = null,
        @SerializedName("BOOKM_NAME") val bookingUserName: String? = null,
        @SerializedName("BOOKM_PHONE") val bookingPhone: String? = null,
        @SerializedName("BOOKM_CNIC") val bookingCNIC: String? = null,
        @SerializedName("BOOKM_ISSUED") val bookingIssued: String? = null,
        @SerializedName("BOOKM_CANCEL") val bookingCanceled: Int? = null,
        @SerializedName("BOOKM_CODE") val bookingCode: Int? = null,
        @SerializedName("BOOKM_BOOKNO") val bookingNumber: String? = null,
        @SerializedName("BOOKM_TERMINAL") val bookingTerminal: Int? = null,
        @SerializedName("BOOKM_DEPARTURE") val bookingDepartureCode: Int? = null,
        @SerializedName("BOOKM_ARRIVAL") val bookingArrivalCode: Int? = null,
        @SerializedName("TRAVEL_TIME") val travelTime: String? = null,
        @SerializedName("ETA") val eta: String? = null,
        @SerializedName("BUSTYPE") val busType: String? = null
)
