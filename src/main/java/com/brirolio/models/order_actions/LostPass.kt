package com.brirolio.models.order_actions

/*
* Represents a lost pass record.
*
* @param idLostPass Unique identifier for the lost pass.
* @param lastModDt Last modified date as a timestamp.
* @param lastModBy ID of the user who last modified this record.
* @param idIssue ID of the associated issue.
* @param idStatus ID of the status of this lost pass.
* @param idIssueReason ID of the reason for the issue.
* @param idOrder ID of the order associated with this lost pass.
* @param idOrderProducts ID of the order products associated with this lost pass.
* @param idLostPassPolicy ID of the lost pass policy.
* @param idLostPassType ID of the lost pass type.
* @param replacementReceiptReceived Whether a replacement receipt has been received.
* @param lostPassFormDateReceived Date the lost pass form was received.
* @param passReturnedToWC Whether the pass has been returned to WC.
* @param clientInvoiceOnFunding Whether the client is invoiced on funding.
* @param checkMailedDate Date the check was mailed.
* @param checkNumber Check number associated with this lost pass.
* @param tpaHasVerifiedDeliveryAddress Whether TPA has verified the delivery address.
* @param tpaAgreeToReimbursement Whether TPA agrees to reimbursement.
* @param refundParticipant Whether the participant has been refunded.
* @param refundClient Whether the client has been refunded.
* @param businessName Business Name.
* @param street1 Address line 1.
* @param street2 Address line 2.
* @param city City.
* @param state State.
* @param zip ZIP code.
* @param returnedByUSPSOn Date returned by USPS.
* @param isSubmittedBefore10th Whether the lost pass was submitted before the 10th.
* @param fallsOutsideCompanySettings Whether the lost pass request falls outside of the company settings.
* @param tpaOverride Whether there is a TPA override.
* @param isReturnableToInventory Whether the item is returnable to inventory.
* @param isReturnableToTAForCredit Whether the item is returnable to TA for credit.
* @param companyOverride Whether there is a company override.
* @param wcOverride Whether there is a WC override.
* @param overrideBy ID of the user who made the override.
* @param overrideDate Date the override was made.
* @param idReimbursementOptions ID of the reimbursement option.
*/
data class LostPass(
    val idLostPass: Int? = null,
    val lastModDt: Long?,
    val lastModBy: Int? = null,
    val idIssue: Int? = null,
    val idStatus: Int?,
    val idIssueReason: Int? = null,
    val idOrder: Int?,
    val idOrderProducts: Int?,
    val idLostPassPolicy: Int,
    val idLostPassType: Int?,
    val replacementReceiptReceived: Boolean? = null,
    val lostPassFormDateReceived: Long? = null,
    val passReturnedToWC: Boolean? = null,
    val clientInvoiceOnFunding: Boolean? = null,
    val checkMailedDate: Long? = null,
    val checkNumber: Int? = null,
    val tpaHasVerifiedDeliveryAddress: Boolean? = null,
    val tpaAgreeToReimbursement: Boolean? = null,
    val refundParticipant: Boolean? = null,
    val refundClient: Boolean? = null,
    val businessName: String?,
    val street1: String?,
    val street2: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val returnedByUSPSOn: Long? = null,
    val isSubmittedBefore10th: Boolean?,
    val fallsOutsideCompanySettings: Boolean? = null,
    val tpaOverride: Boolean? = null,
    val isReturnableToInventory: Boolean? = null,
    val isReturnableToTAForCredit: Boolean? = null,
    val companyOverride: Boolean? = null,
    val wcOverride: Boolean? = null,
    val overrideBy: Int? = null,
    val overrideDate: Long? = null,
    val idReimbursementOptions: Int?
)
