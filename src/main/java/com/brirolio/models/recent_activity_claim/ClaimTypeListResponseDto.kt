/*
 * Pairs a claim type and an expense type, each by name and id.
 */
package com.brirolio.models.recent_activity_claim

data class ClaimTypeListResponseDto(
    val claimType: String?,
    val expenseType: String?,
    val idClaimType: Int?,
    val idExpenseType: Int?
)
