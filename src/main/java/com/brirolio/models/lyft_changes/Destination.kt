/*
 * Stores a destination address plus latitude and longitude as nullable strings.
 */
package com.brirolio.models.lyft_changes

data class Destination(
    val address: String?,
    val lat: String?,
    val lng: String?
)
