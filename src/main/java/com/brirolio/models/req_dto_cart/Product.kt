/*
 * Carries one cart product entry: quantity, unit price, flags, user data and opt-out items.
 */
package com.brirolio.models.req_dto_cart

import com.brirolio.models.optout.OptOutWrapperItem

/**
 * cartOptOut alone has no default and must be passed, possibly as null; idCartProducts defaults to
 * 0 rather than null.
 */
data class Product(
    var idCartProductsTemp: Number?=null,
    var idShoppingCartTemp: Number?=null,
    var cartOptOut: ArrayList<OptOutWrapperItem>?,
    var cartProductUserData: CartProductUserData? = null,
    var cartProductUserDataCustom: List<CartProductUserDataCustom>?=null,
    var idProduct: Int?=null,
    var isRecurring: Boolean?=null,
    var isVanpoolOrder: Boolean?=null,
    var quantity: Int?=null,
    var unitPrice: Double?=null,
    var productAttributeType: Int?=null,
    var idCartProducts: Int? = 0
)
