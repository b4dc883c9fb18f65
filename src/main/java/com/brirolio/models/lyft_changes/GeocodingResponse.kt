/*
 * Pairs a non-null list of Result values with a non-null status string.
 */
package com.brirolio.models.lyft_changes

data class GeocodingResponse(
    val results: List<Result>,
    val status: String
)
