/*
 * Holds an edited order's payment amounts and totals, with nested card, pre-tax and post-tax
 * payment records; every field is nullable.
 */
package com.brirolio.models.edit_order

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
