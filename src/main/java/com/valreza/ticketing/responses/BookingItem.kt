/*
 * Gson model of one booking row; annotations map upper-case JSON keys onto readable Kotlin names.
 */
package com.valreza.ticketing.responses

import com.google.gson.annotations.SerializedName

data class BookingItem(
    @SerializedName("BOOKM_BOOKNO")
    val bookingNumber: String? = null,
    @SerializedName("BOOKM_CODE")
    val bookingCode: String? = null,
    @SerializedName("BOOKM_DATE")
    val bookingDate: String? = null,
    @SerializedName("BOOKM_FARE")
    val bookingFare: Int? = null,
    @SerializedName("BOOKM_SEATS")
    val bookingSeats: String? = null,
    @SerializedName("DEPARTURETERMINAL")
    val bookingDeparture: String? = null,
    @SerializedName("BOOKM_PHONE")
    val bookingPhone: String? = null,
    @SerializedName("BOOKM_QTY")
    val bookingQuantity: Int? = null,
    @SerializedName("BOOKM_REFUND_STATUS")
    val bookingRefundStatus: Any? = null,
    @SerializedName("BOOKM_TIME")
    val bookingTime: String? = null,
    @SerializedName("ARRIVALTERMINAL")
    val bookingArrival: String? = null,
    @SerializedName("TYPE")
    val type: Any? = null,
    @SerializedName("BOOKM_AMOUNT")
    val bookingAmount: Int? = null,

    var refundStatus : String = ""
)
