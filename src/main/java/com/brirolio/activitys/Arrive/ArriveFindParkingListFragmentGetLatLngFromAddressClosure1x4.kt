/*
 * A suspend block that, when invoked, calls the latitude/longitude callback with two nulls, the
 * same shape a found location would fill.
 */
package com.brirolio.activitys.Arrive

import kotlinx.coroutines.CoroutineScope

/**
 * Report that no latitude/longitude was found.
 */
internal class ArriveFindParkingListFragmentGetLatLngFromAddressClosure1x4(
    private val callback: (Double?, Double?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback(null, null)
    }
}
