/*
 * Holds one parking result that Gson maps from JSON, covering location, time window, distance,
 * purchase options and embedded data, and is Serializable so it can be passed whole.
 */
package com.brirolio.models.arrive

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Field names double as JSON keys, except embedded, which reads "_embedded"; all are nullable
 * because absent keys stay null.
 */
data class ArriveParkingList(
    val location_id: String?,
    val amazonGarage: Boolean?,
    val type: String?,
    val start_time: String?,
    val end_time: String?,
    val min_start: String?,
    val max_end: String?,
    val distance: Distance?,
    val purchase_options: List<PurchaseOption>?,
    val seller_id: Int?,
    val quote_type: String?,
    val name: String?,
    @SerializedName("_embedded")
    val embedded: Embedded?
) : Serializable
