/*
 * Describes one opt-out entry for a cart product.
 */
package com.brirolio.models.optout

data class OptOutWrapperItem(
    val createdDt: String?,
    val idCartOptOutTemp: Int?,
    val idCartProductsTemp: Int?,
    val idProduct: Int?,
    val idShoppingCartTemp: Int?,
    var isActive: Boolean?,
    val optOutMonth: Long?,
    var idShoppingCart : Int = 0,
    var idCartProducts : Int = 0
)
