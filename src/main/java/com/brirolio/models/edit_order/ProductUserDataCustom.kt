/*
 * Holds one custom field value for a cart product; every property is nullable.
 */
package com.brirolio.models.edit_order

data class  ProductUserDataCustom(
    val fieldValue: String?,
    val idCartProducts: Int?,
    val idCustomField: Int?,
    val idCustomFields: Int?
)
