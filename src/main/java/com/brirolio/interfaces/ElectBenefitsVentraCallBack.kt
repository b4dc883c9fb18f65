/*
 * Reports a popular product added to the cart, along with its list position.
 */
package com.brirolio.interfaces

import com.brirolio.models.order_physical_pass_model.popular_products.PopularProductsWrapperItem

interface ElectBenefitsVentraCallBack {
    fun ItemAddedToCart(data: PopularProductsWrapperItem, pos: Int)
}
