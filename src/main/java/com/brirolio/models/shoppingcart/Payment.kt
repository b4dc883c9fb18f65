/*
 * Groups an order's pre-tax and post-tax OrderPayment records with election, estimate, subtotal
 * and credit-debit details.
 */
package com.brirolio.models.shoppingcart

data class Payment (
    val preTaxOrderPayment: OrderPayment?,
    val postTaxOrderPayment: OrderPayment?,
    val preElectionAmount: Number?,
    val postElectionAmount: Number?,
    val postTaxOnlyAmount: Number?,
    val totalEstimate: Number?,
    val creditDebit: CreditDebit?,
    val isPostCardRequired: Boolean?,
    val productSubTotal: Double?,

)
