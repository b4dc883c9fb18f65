package com.brirolio.models.shoppingcart

/**
 * The CartProductUserDataBiking contains information about biking shop
 */
data class CartProductUserDataBiking(
    val idCartProducts : Number?, // Unique identifier of the cart product
    val idBikeShop : Number?, // Unique identifier of the bike shop
    val bikeAddress1 : String?, // First line of the bike shop's address
    val bikeAddress2 : String?, // Second line of the bike shop's address
    val bikeCity : String?, // City of the bike shop's address
    val bikeState : String?, // State of the bike shop's address
    val bikeZip : String?, // Zip code of the bike shop's address
    val bikeShopPhoneNumber : String?, // Phone number of the bike shop
)
