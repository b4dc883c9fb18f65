/*
 * Resolves an address to coordinates through the fragment and stores them in the fragment's
 * latitude and longitude fields. It then centres the map there and adds a red marker. If the
 * lookup returns null, neither the fragment nor the map changes.
 */
package com.brirolio.activitys.Arrive

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.CoroutineScope

/**
 * Show location for the given address on the map.
 */
internal class ArriveHomeFragmentFetchLocationFromAddressAndShowOnMapClosure1x1(
    private val fragment: ArriveHomeFragment,
    private val address: String,
    private val googleMap: GoogleMap
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val coordinates = fragment.getCoordinatesFromAddress(address)
        // The result is destructured into its first two components, latitude then longitude.
        coordinates?.let { (lat, lng) ->
            fragment.latitude = lat
            fragment.longitude = lng

            val latLng = LatLng(fragment.latitude ?: 0.0, fragment.longitude ?: 0.0)
            // moveCamera jumps straight to zoom 12 without animating.
            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(latLng, 12.0f)
            )

            val marker = MarkerOptions()
                .position(latLng)
                .icon(
                    BitmapDescriptorFactory.defaultMarker(
                        BitmapDescriptorFactory.HUE_RED
                    )
                )
            googleMap.addMarker(marker)
        }
    }
}
