/*
 * Records one pre-tax order payment as ids, amounts and a benefit month; every field is nullable,
 * with no defaults.
 */
package com.brirolio.models.edit_order

data class PreTaxOrderPayment(
    val benefitMonth: String?,
    val idOrder: Int?,
    val idOrderCreditCard: Int?,
    val idOrderPayments: Int?,
    val idPaymentStatus: Int?,
    val idSubmissionType: Int?,
    val idTaxType: Int?,
    val idTenderType: Int?,
    val paymentAmount: Double?,
    val subTotal: Double?
)
