/*
 * Carries one ride history record as a flat set of values and holds no logic of its own.
 */
package com.brirolio.models.lyft_changes

/**
 * Every field is nullable and only finalPrice is a number; as a data class, equality compares all
 * fourteen fields.
 */
data class RideHistoryDetails(
            val origin_Address: String?,
            val destination_Address: String?,
            val phoneNumber: String?,
            val ride_Id: String?,
            val rideEstimate: String?,
            val driverName: String?,
            val occurred_at: String?,
            val rideType: String?,
            val finalPrice: Double?,
            val eventstatus: String?,
            val occurred_at_time: String?,
            val rideURL: String?,
            val createdDt: String?,
            val idRideHistoryDetails: String?
            )
