/*
 * Holds one order product line as an immutable value: product, SKU, quantity, unit price,
 * fulfilment status and usage months.
 */
package com.brirolio.models.recent_activity_claim

/**
 * Every field accepts null, and the Any? fields need a type check or cast before use.
 */
data class OrderProductNew(
    val benefitMonth: Any?,
    val createdBy: Int?,
    val fulfilledDt: String?,
    val idBulkAddress: Any?,
    val idFulMethod: Int?,
    val idFullfillmentStatus: Int?,
    val idOrder: Int?,
    val idOrderProducts: Int?,
    val idProduct: Int?,
    val idSku: Int?,
    val isRecurring: Any?,
    val isTrackInventory: Boolean?,
    val productName: String?,
    val quantity: Int?,
    val transitAuthority: String?,
    val unitPrice: Double?,
    val usageMonthFrom: Any?,
    val usageMonthTo: Any?
)
