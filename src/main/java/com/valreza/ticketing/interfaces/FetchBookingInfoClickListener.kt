/*
 * Callback that passes booking lookup inputs, including a chosen date and current time.
 */
package com.valreza.ticketing.interfaces

interface FetchBookingInfoClickListener {

    fun onFetchInformation(bookingNo: String, phoneNumber: String, selectedDate:String, currentTime:Long)

}
