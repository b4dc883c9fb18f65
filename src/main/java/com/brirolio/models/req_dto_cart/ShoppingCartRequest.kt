/*
 * Names a temporary shopping cart by its required, non-null id.
 */
package com.brirolio.models.req_dto_cart

data class ShoppingCartRequest(
    val idShoppingCartTemp: Int,
)
