/*
 * Pairs a nullable token with a non-null list of estimate details.
 */
package com.brirolio.models.lyft_changes

data class GetRideEstimateDto(
    val apiToken: String?,
    val lstRideEstimateDetails: List<LstRideEstimateDetail>
)
