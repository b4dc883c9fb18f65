/*
 * Carries start and end coordinates as nullable strings, not numeric values.
 */
package com.brirolio.models.lyft_changes

data class CabRideRequestDto(
    val start_Lat: String?,
    val start_Lng: String?,
    val end_Lat: String?,
    val end_Lng: String?


)
