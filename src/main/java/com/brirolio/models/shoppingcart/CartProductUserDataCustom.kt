package com.brirolio.models.shoppingcart

data class CartProductUserDataCustom (
    val idCustomFields : Number?,
    val idCartProducts : Number?,
    val idCustomField : Number?, //Custom Field ID
    val fieldValue : String?, //Custom Field Value
)
