/*
 * Carries member, cart and cart-product ids; every id may be null.
 */
package com.brirolio.models.shoppingcart

data class DeleteShoppingCartProductRequest(
    val idMember: Long?,
    val idShoppingCart: Number?,
    val idCartProduct: Number?,
)
