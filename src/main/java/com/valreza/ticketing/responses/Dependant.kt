/*
 * Holds one dependant record read from JSON with Gson: each SerializedName key fills the field
 * below it, and every field defaults to null or false when its key is absent.
 */
package com.valreza.ticketing.responses

import com.google.gson.annotations.SerializedName

/**
 * Since isSelected is a mutable constructor property, toggling it changes equals and hashCode;
 * relation is Any?, so Gson keeps whatever JSON type arrives.
 */
data class Dependant(
    @SerializedName("DEPENDANT_RELATION")
    val relation: Any? = null,
    @SerializedName("DEPENDANT_CODE")
    val code: String? = null,
    @SerializedName("DEPENDANT_NAME")
    val name: String? = null,
    @SerializedName("DEPENDANT_GENDER")
    val gender: String? = null,
    @SerializedName("USER_PDM_CODE")
    val pdmNo: String? = null,
    @SerializedName("DEPENDANT_PHONE")
    val phone: String? = null,
    @SerializedName("DEPENDANT_CNIC")
    val cnic: String? = null,
    @SerializedName("DEPENDANT_AGE")
    val age: String? = null,
    var isSelected: Boolean = false
)
