/*
 * Carries one order payment: its linked order, type, status and card ids, plus payment amount,
 * subtotal and benefit month.
 */
package com.brirolio.models.shoppingcart

/**
 * All properties are nullable, and data-class equality compares every one of them.
 */
data class OrderPayment (
    val idOrderPayments: Number?,
    val idOrder: Number?,
    val idTenderType: Number?,
    val idTaxType: Number?,
    val idSubmissionType: Number?,
    val idPaymentStatus: Number?,
    val paymentAmount: Double?,
    val idOrderCreditCard: Number?,
    val subTotal: Double?,
    val benefitMonth: String?,

        )
