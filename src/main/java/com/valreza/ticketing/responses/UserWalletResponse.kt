/*
 * Gson maps the reply's "Response" array to wallet transactions and "Success" to a flag; absent
 * keys stay null.
 */
package com.valreza.ticketing.responses

import com.google.gson.annotations.SerializedName

data class UserWalletResponse(
    @field:SerializedName("Response")
    val transactionList: ArrayList<WalletTransaction>? = null,

    @field:SerializedName("Success")
    val success: Boolean? = null
)
