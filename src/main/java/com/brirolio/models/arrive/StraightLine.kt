/*
 * Holds three nullable integers side by side: meters, feet and walk.
 */
package com.brirolio.models.arrive

data class StraightLine(
    val meters: Int?,
    val feet: Int?,
    val walk: Int?
)
