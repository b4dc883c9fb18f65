/*
 * Pairs a route's overview polyline with its bounds as one immutable value.
 */
package com.brirolio.models.lyft_changes

data class Route(
   val overview_polyline: OverviewPolyline,
   val bounds: Bounds
)
