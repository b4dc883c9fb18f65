/*
 * Reports a tapped popular product item, or a tapped authority with its full wrapper.
 */
package com.brirolio.interfaces

import com.brirolio.models.order_physical_pass_model.authority.AuthoritiesWrapper
import com.brirolio.models.order_physical_pass_model.popular_products.PopularProductsWrapperItem

interface PopularProductCallBack {
    fun onClickProduct(data: PopularProductsWrapperItem)
    fun onClickAuthority(data: AuthoritiesWrapper)

}
