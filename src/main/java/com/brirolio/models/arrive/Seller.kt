/*
 * Wraps a seller's nullable Links, which Gson reads from the "_links" JSON key.
 */
package com.brirolio.models.arrive

import com.google.gson.annotations.SerializedName

data class Seller(
    @SerializedName("_links")
    val links: Links?
)
