/*
 * Pairs a nullable claim list with a separately stored nullable total.
 */
package com.brirolio.models.recent_activity_claim

data class RecentActivityClaim(
    val claims: List<Claim>?,
    val totalClaims: Int?
)
