/*
 * Callbacks for the physical pass product flow. The two data callbacks accept null, so an
 * implementer can be called without an authority or product list.
 */
package com.brirolio.interfaces

import com.brirolio.models.order_physical_pass_model.authority.AuthoritiesWrapper
import com.brirolio.models.order_physical_pass_model.popular_products.PopularProductsWrapper

interface PhysicalPassSelectedProductCallBack {
    fun popularProductsAuthority(authData: AuthoritiesWrapper?)
    fun popularProducts(popularProducts: PopularProductsWrapper?)
    fun transitAuthority()
    fun allZipCodes()
    fun myZipCodes()
    fun productList()
}
