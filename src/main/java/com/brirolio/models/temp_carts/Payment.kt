/*
 * Plain data holder with no logic; every field is nullable, so callers must handle absent values.
 */
package com.brirolio.models.temp_carts

import com.brirolio.models.shoppingcart.OrderPayment

/**
 * Pre-tax and post-tax payments use different types.
 */
data class Payment(
    val creditDebit: CreditDebit?,
    val isPostCardRequired: Boolean?,
    val postElectionAmount: Double?,
    val postTaxOnlyAmount: Double?,
    val postTaxOrderPayment: OrderPayment?,
    val preElectionAmount: Double?,
    val preTaxOrderPayment: PreTaxOrderPayment?,
    val productSubTotal: Double?,
    val totalEstimate: Double?
)
