package com.brirolio.models.recent_activity_claim

data class ClaimHistory(
    var claims: List<ClaimNew>,
    val totalClaims: Int?
)
