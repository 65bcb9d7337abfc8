/*
 * Mutable refund row with id, endpoints and date, all Strings defaulting empty.
 */
package com.valreza.ticketing.model

class PendingRefund {

    var id : String = ""
    var departure : String = ""
    var arrival : String = ""
    var date : String = ""

}
