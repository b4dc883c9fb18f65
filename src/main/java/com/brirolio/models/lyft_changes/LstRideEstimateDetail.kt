/*
 * Holds one ride estimate as a plain value; every field but the driver list is nullable, and
 * costs, distance and duration stay strings.
 */
package com.brirolio.models.lyft_changes

/**
 * Callers must pass a driver list, possibly empty, since only that field rejects null.
 */
data class LstRideEstimateDetail(
    val canRequestRide: Boolean?,
    val categoryKey: String?,
    val costToken: String?,
    val currency: String?,
    val displayName: String?,
    val estimatedCostCentsMax: String?,
    val estimatedCostCentsMin: String?,
    val estimatedDistanceMiles: String?,
    val estimatedDurationSeconds: String?,
    val isScheduledRide: Boolean?,
    val isValidEstimate: Boolean?,
    val lstNearByDriver: List<LstNearByDriver>,
    val pickupDurationRange: PickupDurationRange?,
    val pickupTimeRange: PickupTimeRange?,
    val priceGroupId: String?,
    val priceQuoteId: String?,
    val pricingDetails: PricingDetails?,
    val primetimeConfirmationToken: String?,
    val primetimePercentage: String?,
    val rideType: String?,
    val seats: Int?,
    val timezone: String?
)
