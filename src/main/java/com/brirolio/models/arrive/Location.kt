/*
 * Holds a location record parsed by Gson; a missing key leaves its field null.
 */
package com.brirolio.models.arrive

import com.google.gson.annotations.SerializedName

/**
 * The "_links" key fills links, and snake_case names like postal_code match their JSON keys as
 * written.
 */
data class Location(
    val id: String?,
    val name: String?,
    val address1: String?,
    val city: String?,
    val state: String?,
    val postal_code: String?,
    val entrances: List<EntranceNew>?,
   val currency: String?,
    val country: String?,
    val photos: List<PhotoNew>?,
    @SerializedName("_links")
    val links: Links?
)
