/*
 * Groups a bike shop's address, phone and id with a cart product id; every field defaults to null,
 * so callers may set only the ones they need.
 */
package com.brirolio.models.req_dto_cart

data class Biking(
    val bikeAddress1: String? = null,
    val bikeAddress2: String? = null,
    val bikeCity: String? = null,
    val bikeShopPhoneNumber: String? = null,
    val bikeState: String? = null,
    val bikeZip: String? = null,
    val idBikeShop: Int? = null,
    val idCartProducts: Int? = null
)
