/*
 * Holds claim-rule settings, each nullable, so any may be absent and needs a null check.
 */
package com.brirolio.models.recent_activity_claim

/**
 * The create start and end dates are kept as strings, not parsed date types.
 */
data class GrhClaimRulesDto(
    val administrator: Boolean?,
    val appealPeriod: Int?,
    val claimDelay: Int?,
    val gracePeriod: Int?,
    val harvardBikeClaimCreateEndDate: String?,
    val harvardBikeClaimCreateStartDate: String?,
    val idClaimType: Int?,
    val idReimbursementOptions: Int?,
    val isAchOnly: Boolean?,
    val isReceiptRequired: Boolean?,
    val turnaroundTime: Int?
)
