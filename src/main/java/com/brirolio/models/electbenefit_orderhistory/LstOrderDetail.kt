/*
 * Data class for one order's values: every scalar field may be null, but orderProducts must be a
 * non-null list.
 */
package com.brirolio.models.electbenefit_orderhistory

data class LstOrderDetail(
    val amount: Double?,
    val benefitMonth: Int?,
    val benefitMonth_Date: String?,
    val comment: String?,
    val deliveryAddress: DeliveryAddress?,
    val idOrder: Int?,
    val idOrderStatus: Int?,
    val orderProducts: List<OrderProduct>,
    val orderStatus: String?,
    val orderType: String?
)
