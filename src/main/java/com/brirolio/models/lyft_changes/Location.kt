/*
 * Holds a coordinate pair where either value may be null.
 */
package com.brirolio.models.lyft_changes

data class Location(
    val lat: Double?,
    val lng: Double?
)
