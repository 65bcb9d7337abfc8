/*
 * Gson decodes a video list reply; the entries come from "appData", while "Response" holds only a
 * string.
 */
package com.valreza.ticketing.responses

import com.google.gson.annotations.SerializedName

data class VideosListResponse(

    @field:SerializedName("Response")
	val response: String? = null,

    @field:SerializedName("Success")
	val success: Boolean? = null,

    @field:SerializedName("appData")
	val videoFiles: ArrayList<VideoFile>? = null
)
