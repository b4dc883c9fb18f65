/*
 * Wraps a non-null list of Route values, which may be empty.
 */
package com.brirolio.models.lyft_changes

data class DirectionsResponse(
    val routes: List<Route>
)
