/*
 * Mutable message record; formattedTime is stored apart from mTime, not computed from it.
 */
package com.valreza.ticketing.model

class BookingMessage {

    var mTime : Long = 0
    var mText  : String = ""
    var mBookingCode  : String= ""
    var formattedTime  : String= ""

}
