/*
 * Suspend callable that asks the fragment's geocoding service for the address at the given
 * coordinates and returns the first result's formatted address, or null.
 */
package com.brirolio.activitys.Arrive

import kotlinx.coroutines.CoroutineScope

class ArriveFindParkingFragmentGetAddressFromCoordinatesClosure2(
    private val latitude: Double,
    private val longitude: Double,
    private val fragment: ArriveFindParkingFragment
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        return try {
            // Coordinates are sent as one "lat,lng" string, for example "40.7,-74.0".
            val response = fragment.geocodingApiService.getAddressFromCoordinates(
                "$latitude,$longitude",
                fragment.googleMapsKey
            )
            if (response.isSuccessful) {
                // Yields null when the body or results are missing or empty; later results are
                // ignored.
                response.body()?.results?.takeIf { it.isNotEmpty() }?.get(0)?.formatted_address
            } else null
        } catch (e: Exception) {
            // Any exception becomes null, so callers see a failure the same way as no match.
            e.printStackTrace()
            null
        }
    }
}
