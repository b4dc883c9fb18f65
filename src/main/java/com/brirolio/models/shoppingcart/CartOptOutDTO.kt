/*
 * Links a cart and a product to an opt-out month; every field is nullable.
 */
package com.brirolio.models.shoppingcart

data class CartOptOutDTO (
    val idCartOptOut: Number?,
    val idShoppingCart: Number?,
    val idProduct: Number?,
    val optOutMonth: Number?
)
