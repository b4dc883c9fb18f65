/*
 * Holds one parking pass deserialized by Gson, nesting price, amenity, validation and embedded
 * objects.
 */
package com.brirolio.models.arrive

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, since absent JSON keys become null.
 */
data class ParkingPass(
    val id: Long?,
    val status: String?,
    val start_time: String?,
    val end_time: String?,
    val pass_type: String?,
    val amenities: List<AmenityNew>?,
    val seller_id: Long?,
    val active: Boolean?,
    val price_paid: PricePaid?,
    val full_price: FullPrice?,
    val validation: ValidationNew?,
    val reseller_pass: Boolean?,
    @SerializedName("_embedded")
    val embedded: ParkingEmbedded?
)
