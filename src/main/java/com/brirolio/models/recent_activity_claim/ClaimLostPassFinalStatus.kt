/*
 * Holds one immutable record of values with every property nullable and no behaviour of its own
 * beyond the equals, hashCode, toString, copy and componentN functions that a Kotlin data class
 * generates.
 */
package com.brirolio.models.recent_activity_claim

/**
 * Every property sits in the primary constructor, so all of them take part in equality and
 * hashing, and copy can replace any subset by name. Null must be handled on each read, and the
 * properties typed Any? need a type check or cast before use.
 */
data class ClaimLostPassFinalStatus (
    val amount: Double?,
    val businessName: String?,
    val checkMailedDate: String?,
    val checkNumber: Any?,
    val city: String?,
    val clientInvoiceOnFunding: Any?,
    val companyOverride: Any?,
    val fallsOutsideCompanySettings: Boolean?, //true/false
    val idIssue: Int?,
    val idIssueNavigation: Any?,
    val idIssueReason: Int?,
    val idLostPass: Int?,
    val idLostPassPolicy: Int?,
    val idLostPassType: Int?,
    val idOrder: Int?,
    val idOrderProducts: Int?,
    val idReimbursementOptions: Int?,
    val idReimbursementOptionsNavigation: Any?,
    val idStatus: Int?,
    val idStatusNavigation: Any?,
    val isPassReturnedOnTime: Any?,
    val isReturnableToInventory: Boolean?, //true/false
    val isReturnableToTaforCredit: Boolean?, //true/false
    val isSubmittedBefore10th: Boolean?, //true/false
    val lastModBy: Int?,
    val lastModDt: String?,
    val lostPassFormDateReceived: String?,
    val overrideBy: Any?,
    val overrideDate: String?,
    val overrideReason: Any?,
    val paidAmount: Any?,
    val participantComments: Any?,
    val passReturnedDate: Any?,
    val passReturnedToWc: Boolean?, //true/false
    val receiptReturnedDate: Any?,
    val receiptReturnedDeadlineDate: Any?,
    val refundClient: Any?,
    val refundParticipant: Any?,
    val replacementReceiptReceived: Any?,
    val returnedByUspson: String?,
    val state: String?,
    val statusChangeDate: Any?,
    val street1: String?,
    val street2: String?,
    val tpaagreeToReimbursement: Boolean?, //true/false
    val tpahasVerifiedDeliveryAddress: Any?,
    val tpaoverride: Boolean?, //true/false
    val wcoverride: Any?,
    val zip: String?
)
