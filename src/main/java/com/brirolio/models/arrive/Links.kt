/*
 * Groups named links, mapping the "pw:reviews" and "pw:quotes" JSON keys onto usable Kotlin names.
 */
package com.brirolio.models.arrive

import com.google.gson.annotations.SerializedName

data class Links(
    val self: Link?,
    @SerializedName("pw:reviews")
    val pwReviews: Link?,
    @SerializedName("pw:quotes")
    val pwQuotes: Link?,
    val curies: List<Curies>?
)
