/*
 * Holds one order's status, benefit month, totals and product lines as an immutable value.
 */
package com.brirolio.models.recent_activity_claim

/**
 * Every field but orderProducts accepts null; that list must always be given, though it may be
 * empty.
 */
data class OrderHistoryDetails(
    val amount: Double?,
    val benefitMonth: Int?,
    val benefitMonth_Date: String?,
    val comment: Any?,
    val deliveryAddress: Any?,
    val idOrder: Int?,
    val idOrderStatus: Int?,
    val orderProducts: List<OrderProduct>,
    val orderQuantity: Int?,
    val orderStatus: String?,
    val orderTotal: Double?,
    val orderType: String?,
    val totalCreditDebit: Double?,
    val totalDiscounts: Double?,
    val totalSubsidies: Double?,
    val totalSurcharges: Double?
)
