/*
 * Immutable value holder pairing a string field value with three integer ids, all nullable.
 */
package com.brirolio.models.cart

data class ProductUserDataCustom(
    val fieldValue: String?,
    val idCartProducts: Int?,
    val idCustomField: Int?,
    val idCustomFields: Int?
)
