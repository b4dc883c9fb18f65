/*
 * Mutable holder for one custom field value of a cart product; every property starts as null.
 */
package com.brirolio.models.req_dto_cart

data class CartProductUserDataCustom(
    var idCustomFields: Int? = null,
    var idCartProductsTemp: Int? = null,
    var idCartProducts: Int? = null,
    var idCustomField: Int? = null,
    var fieldValue: String? = null,
    var customFieldName: String? = null
)
