/*
 * Groups a cart's payment amounts, estimates and pre- and post-tax order payment details in one
 * value.
 */
package com.brirolio.models.cart

/**
 * No property has a default, so every constructor call must pass all nine arguments, using null
 * where a value is missing.
 */
data class Payment(
    val creditDebit: CreditDebit?,
    val isPostCardRequired: Boolean?,
    val postElectionAmount: Double?,
    val postTaxOnlyAmount: Double?,
    val postTaxOrderPayment: PostTaxOrderPayment?,
    val preElectionAmount: Double?,
    val preTaxOrderPayment: PreTaxOrderPayment?,
    val productSubTotal: Double?,
    val totalEstimate: Double?
)
