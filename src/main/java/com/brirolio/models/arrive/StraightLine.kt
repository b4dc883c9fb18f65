/*
 * Holds nullable integer distances in meters and feet, plus a nullable walk value.
 */
package com.brirolio.models.arrive

import java.io.Serializable

data class StraightLine(
    val meters: Int?,
    val feet: Int?,
    val walk: Int?
) : Serializable
