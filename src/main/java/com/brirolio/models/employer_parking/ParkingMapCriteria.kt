/*
 * Nullable location fields as one value; coordinates are doubles, while the radius stays a string.
 */
package com.brirolio.models.employer_parking

data class ParkingMapCriteria(
    val zipRadius: String?,
    val longitude: Double?,
    val latitude: Double?,
    val providerName: String?,
    val address: String?,
    val city: String?,
    val state: String?,
    val zip: String?
)
