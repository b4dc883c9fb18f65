/*
 * Single-method listener that receives the clicked PopularProductsWrapperItem; implementers decide
 * what happens next.
 */
package com.brirolio.interfaces

import com.brirolio.models.order_physical_pass_model.popular_products.PopularProductsWrapperItem

interface SubProductClickCallBack {

    fun onClickSubProduct(data: PopularProductsWrapperItem)

}
