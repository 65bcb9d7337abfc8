/*
 * Gson fills this from JSON: the "Response" array becomes the dependant list, and missing keys
 * leave null.
 */
package com.valreza.ticketing.responses

import com.google.gson.annotations.SerializedName

data class UserDependantsResponse(
    @field:SerializedName("Response")
    val userDependants: ArrayList<Dependant>? = null,

    @field:SerializedName("Success")
    val success: Boolean? = null
)
