/*
 * Holds one coordinate pair; both values are non-nullable Doubles, unlike Location.
 */
package com.brirolio.models.lyft_changes

data class LatLngLiteral(
    val lat: Double,
    val lng: Double
)
