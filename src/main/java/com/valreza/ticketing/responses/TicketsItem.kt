/*
 * Holds one ticket record as Gson reads it from JSON: each annotated field takes the value under
 * its uppercase key, and keys absent from the JSON leave that field at its default.
 */
package com.valreza.ticketing.responses

import com.google.gson.annotations.SerializedName

data class TicketsItem(

	@field:SerializedName("TICKETM_TIME")
	val ticketTime: String? = null,

	@field:SerializedName("ARR")
	val ticketArrival: String? = null,

	@field:SerializedName("TICKETD_SEAT")
	val ticketDSeat: Int? = null,

	@field:SerializedName("TICKETD_TICKETNO")
	val ticketNumber: String? = null,

	@field:SerializedName("TICKETM_SET_AMOUNT")
	val ticketSetAmount: Int? = null,

	@field:SerializedName("TICKETD_ADDON_QTY")
	val addOnQuantity: Int? = null,

	@field:SerializedName("TICKETM_CREATE_DATE")
	val ticketCreateDate: String? = null,

	@field:SerializedName("TICKETM_CODE")
	val ticketCode: Int? = null,

	@field:SerializedName("TICKETM_DATE")
	val ticketFormattedTravelingDate: String? = null,

	@field:SerializedName("TICKETM_NAME")
	val ticketPassengerName: String? = null,

	@field:SerializedName("DEP")
	val ticketDeparture: String? = null,

	@field:SerializedName("TICKETM_SET_SEATS")
	val ticketSetSeats: String? = null,

	@field:SerializedName("TICKETD_ADDON_AMOUNT")
	val addOnAmount: Int? = null,

	@field:SerializedName("IS_BOX_ADDED")
	val isBoxAdded: String? = null,

	@field:SerializedName("TICKETM_TERMINAL")
	val ticketTerminal: Int? = null,

	@field:SerializedName("BOOKM_BOOKNO")
	val bookingNumber: String? = null,

	@field:SerializedName("TYPE")
	val type: Int? = null,

	@field:SerializedName("TICKET_DATE")
	val ticketServerDate: String? = null,

	@field:SerializedName("TICKETM_SET_QTY")
	val ticketSetQuantity: Int? = null,

	@field:SerializedName("TRAVEL_TIME")
	val travelTime :String? =null,

	@field:SerializedName("ETA")
	val eta : String? = null,

	@field:SerializedName("BUSTYPE")
	val busType : String? = null,

	var refundStatus:String = ""
)
