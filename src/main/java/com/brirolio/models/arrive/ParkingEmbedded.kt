/*
 * Holds embedded related resources, each read by Gson from a "pw:"-prefixed key.
 */
package com.brirolio.models.arrive

import com.google.gson.annotations.SerializedName

/**
 * pwAddOns is null when its key is missing, while an empty JSON array gives an empty list.
 */
data class ParkingEmbedded(
    @SerializedName("pw:location")
    val pwLocation: Location?, // Can be null if not present
    @SerializedName("pw:seller")
    val pwSeller: Seller?,
    @SerializedName("pw:partner")
    val pwPartner: Partner?,

    @SerializedName("pw:add_ons")
    val pwAddOns: List<PwdAdonsListItem>?, // Optional
    @SerializedName("pw:vehicle")
    val pwVehicle: Vehicle?
)
