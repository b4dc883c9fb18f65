/*
 * Links a product and a shopping cart to an opt-out month, and every field is a nullable Int.
 */
package com.brirolio.models.cart

data class CartOptOut(
    val idCartOptOut: Int?,
    val idProduct: Int?,
    val idShoppingCart: Int?,
    val optOutMonth: Int?
)
