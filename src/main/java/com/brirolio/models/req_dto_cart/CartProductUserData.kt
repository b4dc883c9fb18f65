/*
 * Bundles one temporary cart product's user data: optional biking, parking and transit parts, a
 * deduction code and input fields, each defaulting to null.
 */
package com.brirolio.models.req_dto_cart

data class CartProductUserData(
    val idCartProductsTemp: Int? = null,
    val biking: Biking? = null,
    val parking: Parking? = null,
    val pmsDeductionCode: String? = null,
    val productUserInputFields: List<ProductUserInputField>? = null,
    val transit: Transit? = null
)
