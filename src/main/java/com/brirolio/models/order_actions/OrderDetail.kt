/*
 * Holds only an order id, which may be null and has no default.
 */
package com.brirolio.models.order_actions

data class OrderDetail(
    val idOrder: Int?
)
