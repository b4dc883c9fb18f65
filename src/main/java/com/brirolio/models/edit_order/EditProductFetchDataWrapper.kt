/*
 * Groups fetched data for editing an order's products: cart and order-type ids, benefit month,
 * payment, fee, subsidy and products; only products cannot be null.
 */
package com.brirolio.models.edit_order

data class EditProductFetchDataWrapper(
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
