/*
 * Holds one key and value pair, both non-null strings.
 */
package com.brirolio.models.order_physical_pass_model.popular_products

data class RouteParam(
    val paramKey: String,
    val paramValue: String
)
