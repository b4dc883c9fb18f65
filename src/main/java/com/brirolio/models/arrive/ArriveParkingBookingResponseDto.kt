/*
 * Holds a parking booking result shaped for Gson reading, with every field nullable so a missing
 * key leaves null.
 */
package com.brirolio.models.arrive

import com.google.gson.annotations.SerializedName

/**
 * The JSON key _embedded fills embedded through SerializedName; price_paid uses PriceNew, while
 * full_price uses Price.
 */
data class ArriveParkingBookingResponseDto(
    val id: Long?,
    val customer_id: Long?,
    val start_time: String?,
    val end_time: String?,
    val price_paid: PriceNew?,
    val full_price: com.brirolio.models.arrive.Price?,
    val purchased_at: String?,
    val type: String?,
    val on_demand: Boolean?,
    val cancellable: Boolean?,
    @SerializedName("_embedded")
    val embedded: EmbeddedNew?
)
