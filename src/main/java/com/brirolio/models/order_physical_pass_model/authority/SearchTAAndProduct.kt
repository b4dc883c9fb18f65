/*
 * Pairs authority results with product results; both fields are reassignable and may be null.
 */
package com.brirolio.models.order_physical_pass_model.authority

import com.brirolio.models.order_physical_pass_model.popular_products.PopularProductsWrapper

data class SearchTAAndProduct(
    var taList: AuthoritiesWrapper?,
    var productList: PopularProductsWrapper?
)
