/*
 * Top-up sheet callbacks; the amount arrives as an unparsed String.
 */
package com.valreza.ticketing.interfaces

interface TopUpSheetClickListener {

    fun onConfirmInputForJazzCashPayment(amount: String, phoneNumber :String)

    fun onConfirmInputForEasyPaisaPayment(amount: String, phoneNumber: String, email :String)

}
