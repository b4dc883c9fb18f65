/*
 * Nullable amounts keyed by benefitType; nothing here computes orderTotal or checks it against the
 * other amounts.
 */
package com.brirolio.models.electbenefit_orderhistory

data class LstOrderPaymentInfo(
    val benefitType: String?,
    val orderTotal: Double?,
    val postTax: Double?,
    val preTax: Double?,
    val productAmount: Double?,
    val totalAdjustment: Double?,
    val totalSubsidies: Double?
)
