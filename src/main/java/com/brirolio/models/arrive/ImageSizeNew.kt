/*
 * Holds an image's URL and pixel dimensions; the JSON key "URL" fills url.
 */
package com.brirolio.models.arrive

import com.google.gson.annotations.SerializedName

data class ImageSizeNew(
    @SerializedName("URL")
    val url: String?,
    val width: Int?,
    val height: Int?
)
