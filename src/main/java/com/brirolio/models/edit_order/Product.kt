/*
 * Holds one product line of an edited order as an immutable data class, with nested biking,
 * parking, transit, opt-out and custom-field data; the generated equals, hashCode and copy use
 * every property.
 */
package com.brirolio.models.edit_order

/**
 * Every property is nullable, so callers must handle any absent value.
 */
data class  Product (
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
    val parkingDynamicValue: Float?,
    val productName: String?,
    val productUserDataCustom: List<ProductUserDataCustom>?,
    val quantity: Int?,
    val stationA: Int?,
    val stationB: Int?,
    val transit: Transit?,
    val transitDynamicValue: Double?,
    val unitPrice: Double?
)
