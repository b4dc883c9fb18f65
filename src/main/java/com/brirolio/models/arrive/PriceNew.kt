/*
 * Maps a JSON price object's "USD" key; absent keys leave null.
 */
package com.brirolio.models.arrive

import com.google.gson.annotations.SerializedName

data class PriceNew(
    @SerializedName("USD")
    val usd: String?,
)
