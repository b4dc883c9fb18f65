/*
 * Pairs a field code with its entered value; both default to null.
 */
package com.brirolio.models.req_dto_cart

data class ProductUserInputField(
    val fieldValue: String?=null,
    val fieldCode: String?=null
)
