/*
 * Pairs one required Order with its product list; neither property accepts null.
 */
package com.brirolio.models.req_dto_cart

data class OrderData(
    val order: Order,
    val products: List<Product>
)
