/*
 * Value holder with no logic; all fields are nullable.
 */
package com.brirolio.models.temp_carts

/**
 * benefitMonth and idOrderCreditCard are typed Any?, so callers must cast them before use.
 */
data class PreTaxOrderPayment(
    val benefitMonth: Any?,
    val idOrder: Int?,
    val idOrderCreditCard: Any?,
    val idOrderPayments: Int?,
    val idPaymentStatus: Int?,
    val idSubmissionType: Int?,
    val idTaxType: Int?,
    val idTenderType: Int?,
    val paymentAmount: Double?,
    val subTotal: Double?
)
