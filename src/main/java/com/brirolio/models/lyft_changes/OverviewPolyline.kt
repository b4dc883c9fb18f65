/*
 * Holds one non-null points string; being a data class, it gets value equality and copy.
 */
package com.brirolio.models.lyft_changes

data class OverviewPolyline(
    val points: String
)
