/*
 * Suspend callable that reverse-geocodes a Location through the fragment, then stores the address
 * in the shared view model and navigates onward.
 */
package com.brirolio.activitys.Arrive

import android.location.Location
import kotlinx.coroutines.CoroutineScope

class ArriveFindParkingFragmentCheckPermissionsAndGpsClosure1x1(
    private val fragment: ArriveFindParkingFragment,
    private val location: Location
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val address = fragment.getAddressFromCoordinates(location.latitude, location.longitude)
        // A null address skips both steps, so nothing is stored and no navigation happens.
        address?.let {
            fragment.sharedViewModel.selectedAddress.value = it
            fragment.navigateToNextFragment(it)
        }
    }
}
