/*
 * Holds two nullable values typed as strings rather than numbers; either may be null.
 */
package com.brirolio.models.lyft_changes

data class PickupTimeRange(
    val range_ms: String?,
    val timestamp_ms: String?
)
