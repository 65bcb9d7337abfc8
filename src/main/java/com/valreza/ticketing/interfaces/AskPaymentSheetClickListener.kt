/*
 * Callbacks a payment sheet fires once the user confirms wallet input.
 */
package com.valreza.ticketing.interfaces

interface AskPaymentSheetClickListener {

    fun onConfirmInputForJazzCashPayment(phoneNumber: String)

    fun onConfirmInputForEasyPaisaPayment(phoneNumber: String, email: String)

}
