/*
 * Pairs a non-null Geometry with a non-null formatted address string; neither field accepts null.
 */
package com.brirolio.models.lyft_changes

data class Result(
    val geometry: Geometry,
    val formatted_address: String
)
