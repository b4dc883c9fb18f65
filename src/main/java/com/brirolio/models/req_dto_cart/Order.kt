/*
 * Describes an order's header fields, all nullable and defaulting to null; only idShoppingCart is
 * mutable, so only it can be set after construction.
 */
package com.brirolio.models.req_dto_cart

data class Order(
    var idShoppingCart: Int?=null,
    val idShoppingCartTemp: Number? = null,
    val idCategory: Int? = null,
    val idMember: Int? = null,
    val idOrderType: Int? = null,
    val isEnrollMBBTR: Boolean? = null,
    val isImpersonatedOrder: Boolean? = null,
    val isRecurring: Boolean? = null,
    val subsidy: Subsidy? = null
)
