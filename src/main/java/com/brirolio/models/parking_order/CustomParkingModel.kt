/*
 * Holds latitude, longitude, radius and provider name; every field may be null.
 */
package com.brirolio.models.parking_order

data class CustomParkingModel(
    var latitude: Double?,
    var longitude: Double?,
    var radius: Float?,
    var providerName: String?
)
