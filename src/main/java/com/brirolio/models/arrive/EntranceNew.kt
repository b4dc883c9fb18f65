/*
 * Entrance coordinates where both the list and each element may be null.
 */
package com.brirolio.models.arrive

data class EntranceNew(
    val coordinates: List<Double?>?
)
