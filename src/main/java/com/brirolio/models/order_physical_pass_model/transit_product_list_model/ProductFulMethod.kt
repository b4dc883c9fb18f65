/*
 * Immutable record linking a product id to one fulfillment method's id, code and display names.
 */
package com.brirolio.models.order_physical_pass_model.transit_product_list_model

data class ProductFulMethod(
    val displayName: String,
    val idFulMethod: Int,
    val idProduct: Int,
    val methodCode: String,
    val methodName: String,
    val productFulfillmentMethodName: String
)
