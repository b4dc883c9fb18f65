/*
 * Holds one claim record as a plain data class, with every property nullable, so any value may be
 * missing and readers must null-check it.
 */
package com.brirolio.models.recent_activity_claim

/**
 * Dates and statuses stay as raw strings with no parsing or checks, and equals compares all
 * properties.
 */
data class ClaimNew(
    val amount: Double?,
    val amountSetForAutoApproval: Double?,
    val claimDate: String?,
    val claimStatus: String?,
    val crmissueUniqueId: String?,
    val decisionDate: String?,
    val idClaim: Int?,
    val issueType: String?,
    val issueTypeDescription: String?,
    val paidAmount: Double?,
    val submissionStatus: String?,
    val usageDateEnd: String?,
    val usageDateStart: String?,
    val expenseDate: String?,
    val claimYear: Int?,
    val receiptAmount: Double?,
    val idClaimStatus: Int?,
    val idStatusReason: Int?,
    val statusReasonDesc: String?,
    val uiClaimStatus: String?,
    val idClaimType : Int?,
    val idExpenseType : Int?,
    val expenseTypeDescription : String?,
    val createdDt : String?
)
