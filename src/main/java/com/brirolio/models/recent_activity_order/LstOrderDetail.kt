/*
 * Describes one order: its amount, benefit month as both a number and a string, status, type,
 * comment, delivery address and products. Only orderProducts is declared non-nullable.
 */
package com.brirolio.models.recent_activity_order

data class LstOrderDetail(
    val amount: Double?,
    val benefitMonth: Long?,
    val benefitMonth_Date: String?,
    val comment: String?,
    val deliveryAddress: DeliveryAddress?,
    val idOrder: Int?,
    val idOrderStatus: Int?,
    val orderProducts: List<OrderProduct>,
    val orderStatus: String?,
    val orderType: String?
)
