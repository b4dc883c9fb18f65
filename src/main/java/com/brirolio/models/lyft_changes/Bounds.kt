/*
 * Describes a rectangle by its southwest and northeast LatLngLiteral corners.
 */
package com.brirolio.models.lyft_changes

data class Bounds(
    val southwest: LatLngLiteral,
    val northeast: LatLngLiteral
)
