/*
 * Holds one purchase option as an immutable record; every property is nullable, so callers must
 * handle any absent field.
 */
package com.brirolio.models.arrive

import java.io.Serializable

/**
 * Java serialization of an instance fails if a non-null nested value, such as a Fee, isn't itself
 * Serializable.
 */
data class PurchaseOption(
    val id: String?,
    val start_time: String?,
    val end_time: String?,
    val min_start: String?,
    val max_end: String?,
    val base_price: Price?,
    val price: Price?,
    val display: Display?,
    val fees: List<Fee>?,
    val space_availability: SpaceAvailability?,
    val cancellable_status: CancellableStatus?,
    val disclaimers: List<String?>?,
    val amenities: List<Amenity>?,
    val price_advisory: String?,
    val curation_score: String?,
    val add_ons: AddOns?,
    val validation: Validation?
) : Serializable
