/*
 * Registers for high-accuracy location updates on the fragment's fused location client and hands
 * the first usable fix to the fragment's address lookup. The listener unregisters itself after
 * that fix, so one registration leads to one lookup. A result without a location clears the search
 * text and keeps listening. Callbacks run on the main looper, so they can touch views directly.
 */
package com.brirolio.activitys.Arrive

import android.os.Looper
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.CoroutineScope

/**
 * Request location updates and resolve the address of the first location received.
 */
internal class ArriveHomeFragmentFetchCurrentLocationClosure1x2(
    private val fragment: ArriveHomeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The 1000 is the update interval in milliseconds.
            val locationRequest = LocationRequest.Builder(
                com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY,
                1000
            ).build()

            fragment.fusedLocationClient.requestLocationUpdates(
                locationRequest,
                object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        locationResult.lastLocation?.let { location ->
                            fragment.fetchAddressFromLocation(location)
                            fragment.fusedLocationClient.removeLocationUpdates(this)
                        } ?: run {
                            fragment.binding.searchlocationtext.setText("")
                        }
                    }

                    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                        locationAvailability.isLocationAvailable
                    }
                },
                Looper.getMainLooper()
            )
        } catch (e: Exception) {
            // Any exception thrown while building or registering the request is printed and
            // swallowed, so the fragment gets neither a location nor an error.
            e.printStackTrace()
        }
    }
}
