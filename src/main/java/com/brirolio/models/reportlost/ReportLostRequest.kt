/*
 * Carries the inputs for a lost report; every identifier, the fee type and the comment are
 * nullable.
 */
package com.brirolio.models.reportlost

data class ReportLostRequest(
    val comment: String?,
    val feeType: Int?,
    val idDebitCard: Int?,
    val idMember: Int?,
    val idMemberCreditCardPayments: Int?
)
