/*
 * Holds one claim's amounts, dates, statuses and issue type, with every field nullable.
 */
package com.brirolio.models.recent_activity_claim

/**
 * Dates are not parsed here: claimDate and decisionDate are strings, and usageDateStart and
 * usageDateEnd are untyped Any?.
 */
data class Claim(
    val amount: Double?,
    val amountSetForAutoApproval: Double?,
    val claimDate: String?,
    val claimStatus: String?,
    val crmissueUniqueId: Any?,
    val decisionDate: String?,
    val idClaim: Int?,
    val paidAmount: Double?,
    val submissionStatus: String?,
    val usageDateEnd: Any?,
    val usageDateStart: Any?,
    val issueType: String?,
    val issueTypeDescription: String?,
    val uiClaimStatus: String?
)
