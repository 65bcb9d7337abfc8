/*
 * One wallet transaction row decoded by Gson from upper-case JSON keys.
 */
package com.valreza.ticketing.responses

import com.google.gson.annotations.SerializedName

data class WalletTransaction(

    @field:SerializedName("ROUTE")
	val route: String? = null,

    @field:SerializedName("STATS")
	val stats: String? = null,

    @field:SerializedName("AMT")
	val amount: Int? = null,

    @field:SerializedName("TRXDT")
	val transactionDate: String? = null,

    @field:SerializedName("FARE")
	val fare: Any? = null
)
