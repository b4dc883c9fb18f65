/*
 * Groups a shopping cart's products, subsidy, payment and service fee into one value; only
 * products and subsidy can never be null.
 */
package com.brirolio.models.shoppingcart

data class CartDetails (
    val benefitMonth: String?,
    val idOrderType: Int?,
    val isRecurring: Boolean?,
    val creditCardRequired: Boolean?,
    val idShoppingCart: Long?,
    val products: List<CartProduct>,
    val subsidy: SubsidyDTO,
    val payment: Payment?,
    val serviceFee: ServiceFee?
)
