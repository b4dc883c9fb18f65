/*
 * Carries one ride trip record as a flat set of values and holds no logic of its own.
 */
package com.brirolio.models.lyft_changes

/**
 * All thirteen fields are nullable strings, finalPrice included, so a price is held as text; as a
 * data class, equality compares every field.
 */
data class RideTripDetails(
                 val originAddress: String?,
                 val destinationAddress: String?,
                 val phoneNumber: String?,
                 val rideId: String?,
                 val rideEstimate: String?,
                 val rideType: String?,
                 val dropoffTime: String?,
                 val pickuptime: String?,
                 val occurred_at: String?,
                 val rideStatus: String?,
                 val driverName: String?,
                 val finalPrice: String?,
                 val eventstatus: String?
                 )
