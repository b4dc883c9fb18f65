/*
 * Carries four nullable Int values, so every duration or range field may be absent.
 */
package com.brirolio.models.lyft_changes

data class PickupDurationRange(
    val duration_ms: Int?,
    val range_ms: Int?,
    val unrounded_Duration_ms: Int?,
    val unrounded_Range_ms: Int?
)
