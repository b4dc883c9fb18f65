/*
 * Gson's SerializedName reads the JSON key USD into usd as a nullable Double.
 */
package com.brirolio.models.arrive

import com.google.gson.annotations.SerializedName

data class PricePaid(
    @SerializedName("USD")
    val usd: Double?
)
