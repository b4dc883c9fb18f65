/*
 * A data class holding one read-only location, with Kotlin's generated equality and copy.
 */
package com.brirolio.models.lyft_changes

data class Geometry(
    val location: Location
)
