package com.brirolio.models.recent_activity_claim

/**
 * Details of a single claim.
 */
data class ClaimDetails(
    val allowEdit: Boolean?,
    val amount: Double?,
    val amountSetForAutoApproval: Double?,
    val assignedTo: Int?,
    val benefitMonth: Any?,
    val claimDate: String?,
    val claimDocuments: List<ClaimDocument>,
    val expenseDate: String?,
    val idAppealClaim: Any?,
    val idClaim: Int?,
    val idExpenseType: Int?,
    val idClaimReceiptType: Int?,
    val idClaimStatus: Int?,
    val idClaimStatusReason: Any?,
    val idClaimType: Int?,
    val idIssue: Int?,
    val idIssueSubType: Any?,
    val idMember: Int?,
    val idSubmissionStatus: Int?,

    val isCertified: Boolean?,
    val notes: String?,
    val paidAmount: Any?,
    val processByDate: String?,
    val provider: Provider?,
    val statusChangeDate: Any?,
    val usageDateEnd: String?,
    val usageDateStart: String?,
    val claimPayment: List<ClaimPayment>?,
    val pickupTime: String?,
    val dropOffTime: String?,
    val pickupAddress: Address?,
    val dropOffAddress: Address?,
    val reason: String?,
    val idGrhclaimReason: Any?,
    val idGrhcommuteMethod: Int?,
    val idBusinessAffiliation: Int?,
)
