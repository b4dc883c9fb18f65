/*
 * Pairs a product id with a method's id, code and names; all six fields are nullable.
 */
package com.brirolio.models.order_physical_pass_model.default_product_model

data class ProductFulMethod(
    val displayName: String?,
    val idFulMethod: Int?,
    val idProduct: Int?,
    val methodCode: String?,
    val methodName: String?,
    val productFulfillmentMethodName: String?
)
