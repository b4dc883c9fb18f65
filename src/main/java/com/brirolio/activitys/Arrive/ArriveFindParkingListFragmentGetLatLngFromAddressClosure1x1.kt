/*
 * Wraps a location lookup result as a suspend block that takes a CoroutineScope; when invoked, it
 * passes the stored location's latitude and longitude to the callback and ignores the scope.
 */
package com.brirolio.activitys.Arrive

import com.brirolio.models.lyft_changes.Location
import kotlinx.coroutines.CoroutineScope

/**
 * Notify latitude and longitude from location model.
 */
internal class ArriveFindParkingListFragmentGetLatLngFromAddressClosure1x1(
    private val callback: (Double?, Double?) -> Unit,
    private val location: Location
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lat = location.lat
        val lng = location.lng

        callback(lat, lng)
    }
}
