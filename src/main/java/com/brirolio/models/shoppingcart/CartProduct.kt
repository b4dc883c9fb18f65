package com.brirolio.models.shoppingcart

/**
 * The CartProduct class represents a product in the cart.
 *
 * It contains all the user data related to the current product
 */
data class CartProduct (

    val idProduct : Number?, // Unique identifier of the product
    val idCartProducts : Number?, // Unique identifier of the cart product
    val idProductType : Number?, // Unique identifier of the product type
    val idOrderType : Number?, // Unique identifier of the order type
    val admCodeval : String?,
    val isDynamicValue : Boolean?,
    val idCategory : Number?, // Unique identifier of the product category
    val isVanpoolOrder : Boolean?, // Indicator if the order is for a vanpool
    val bikingDynamicValue : Number?, // Dynamic value for biking
    val parkingDynamicValue : Number?, // Dynamic value for parking
    val transitDynamicValue : Number?, // Dynamic value for transit
    val stationA : Number?, // Starting station for the product
    val stationB : Number?, // Ending station for the product
    val idManufacturer : Number?, // Unique identifier of the manufacturer
    val quantity : Number?, // Quantity of the product in the cart
    val idSku : Number?, // Unique identifier of the SKU
    val unitPrice : Number?, // Price of a single unit of the product
    val isRecurring : Boolean?, // Indicator if the product is recurring
    val idTransitAuthority : Number?, // Unique identifier of the transit authority
    val productName : String?, // Name of the product
    val cartOptOut : List<CartOptOutDTO>,
    val transit : CartProductUserDataTransit,  // User data for transit
    val parking : CartProductUserDataParking, // User data for parking
    val biking : CartProductUserDataBiking,  // User data for biking
    val productUserDataCustom : List<CartProductUserDataCustom>  // Custom user data for the product
)
