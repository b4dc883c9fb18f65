/*
 * Acts as a suspend block over a CoroutineScope that writes into the fragment's shared fields, so
 * the map waits for one call with "source" and one with any other type.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Lyft

import kotlinx.coroutines.CoroutineScope

/**
 * Stores the resolved coordinates as source or destination and
 * initializes the map once both are known.
 */
internal class RideTripDetailsFragmentGetLatLongClosure1x1(
    private val coordinates: Pair<Double, Double>?,
    private val type: String,
    private val fragment: RideTripDetailsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null pair is ignored, leaving both flags unchanged and the map uninitialized.
        coordinates?.let { (lat, lng) ->
            if (type == "source") {
                fragment.newSourceLatitude = lat
                fragment.newSourceLongitude = lng
                fragment.isSourceCoordinatesSet = true
            } else {
                fragment.newDestinationLatitude = lat
                fragment.newDestinationLongitude = lng
                fragment.isDestinationCoordinatesSet = true
            }

            // Flags stay set on the fragment, so every later call re-runs initializeMap.
            if (fragment.isSourceCoordinatesSet && fragment.isDestinationCoordinatesSet) {
                fragment.initializeMap()
            }
        }
    }
}
