/*
 * Pairs a mutable, reassignable claim list with an independent nullable total.
 */
package com.brirolio.models.recent_activity_claim

data class ClaimHistory(
    var claims: MutableList<ClaimNew>,
    val totalClaims: Int?
)
