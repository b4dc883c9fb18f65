/*
 * Holds one temporary shopping cart's order, payment, fee and subsidy details alongside its
 * products.
 */
package com.brirolio.models.temp_carts

/**
 * Every field except products may be null; products is always present but may be empty.
 */
data class TempCartsWrapperItem(
    val benefitMonth: String?,
    val creditCardRequired: Boolean?,
    val idOrderType: Int?,
    val idShoppingCart: Int?,
    val isRecurring: Boolean?,
    val payment: Payment?,
    val products: List<Product>,
    val serviceFee: ServiceFee?,
    val subsidy: Subsidy?
)
