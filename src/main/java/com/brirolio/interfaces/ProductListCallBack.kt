/*
 * Callbacks for the product list. A product is deleted by its cart, product and product type ids,
 * and a selected Product is edited through one edit callback per product kind.
 */
package com.brirolio.interfaces

import com.brirolio.models.temp_carts.Product

interface ProductListCallBack {
    fun deleteProduct(idTempShoppingCart: Int, idProduct: Int, idProductType: Int)
    fun editProduct(selectedProduct: Product)
    /**
     * isEdit defaults to false when a caller omits it.
     */
    fun ventraProductEdit(selectedProduct: Product, isEdit: Boolean = false)
    fun smartCardProductEdit(selectedProduct: Product)
    fun VanpoolProductEdit(selectedProduct: Product)
    fun stationStationEdit(selectedProduct: Product)
    fun defaultProductEditProduct(selectedProduct: Product)
    fun parkingdirectPayEdit(selectedProduct: Product)
    fun parkingVoucherEdit(selectedProduct: Product)
    fun parkingCalTrainEdit(selectedProduct: Product)
    fun parkingReimburesementEdit(selectedProduct: Product)
    fun parkingWmataEdit(selectedProduct: Product)
    fun voucherProductEdit(selectedProduct: Product)
}
