/*
 * Holds an address with latitude and longitude kept as nullable strings.
 */
package com.brirolio.models.lyft_changes

data class Origin(
    val address: String?,
    val lat: String?,
    val lng: String?
)
