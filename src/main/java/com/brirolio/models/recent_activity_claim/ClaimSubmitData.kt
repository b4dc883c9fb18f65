/*
 * Immutable value holding one claim submission; the data class supplies field-wise equality and
 * copy.
 */
package com.brirolio.models.recent_activity_claim

/**
 * Only the documents, payments and provider are non-null; dates stay plain strings.
 */
data class ClaimSubmitData(
    val MongoDbRefId: String?,
    val amount: Double?,
    val claimDocuments: List<ClaimIdDocument>,
    val claimPayment: List<ClaimPayment>,
    val expenseDate: String?,
    val idClaimReceiptType: Int?,
    val idClaimStatus: Int?,
    val idClaimType: Int?,
    val idMember: Int?,
    val idSubmissionStatus: Int?,
    val notes: String?,
    val processByDate: String?,
    val provider: ProviderData,
    val usageDateEnd: String?,
    val usageDateStart: String?
)
