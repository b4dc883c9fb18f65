/*
 * Holds one product line of a temporary cart: IDs, pricing, quantity, stations and the optional
 * biking, parking and transit details from the edit_order models.
 */
package com.brirolio.models.temp_carts

import com.brirolio.models.edit_order.Biking
import com.brirolio.models.edit_order.CartOptOut
import com.brirolio.models.edit_order.Parking
import com.brirolio.models.edit_order.ProductUserDataCustom
import com.brirolio.models.edit_order.Transit

/**
 * Every field but idShoppingCart is nullable with no default, so callers must pass each one.
 * idShoppingCart defaults to 0. It, productName, productCode and idShoppingCartTemp are var, and
 * all four still count in equals, hashCode and copy.
 */
data class Product(
    val admCode: String?,
    val biking: Biking?,
    val bikingDynamicValue: Int?,
    val cartOptOut: List<CartOptOut>?,
    val idCartProducts: Int?,
    val idCategory: Int?,
    val idManufacturer: Int?,
    val idOrderType: Int?,
    val idProduct: Int?,
    val idProductType: Int?,
    val idSku: Int?,
    val idTransitAuthority: Int?,
    val isDynamicValue: Boolean?,
    val isRecurring: Boolean?,
    val isVanpoolOrder: Boolean?,
    val parking: Parking?,
    val parkingDynamicValue: Double?,
    var productName: String?,
    var productCode:String?,
    val productUserDataCustom: List<ProductUserDataCustom>?,
    val quantity: Int?,
    val stationA: Int?,
    val stationB: Int?,
    val transit: Transit?,
    val transitDynamicValue: Double?,
    val unitPrice: Double?,
    var idShoppingCartTemp: Int?,
    val idCartProductTemp: Int?,
    val IdGroup: Int?,
    var idShoppingCart: Int = 0
)
