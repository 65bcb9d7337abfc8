/*
 * One video entry decoded by Gson from JSON, with a title, a description, a date, image and video
 * URLs, and a numeric id.
 */
package com.valreza.ticketing.responses

import com.google.gson.annotations.SerializedName

data class VideoFile(

    @field:SerializedName("AddedDate")
	val addedDate: String? = null,

    @field:SerializedName("Description")
	val description: String? = null,

    @field:SerializedName("Title")
	val title: String? = null,

    @field:SerializedName("ImageURL")
	val imageURL: String? = null,

    @field:SerializedName("Id")
	val id: Int? = null,

    @field:SerializedName("VideoURL")
	val videoURL: String? = null
)
