/*
 * Callbacks to select, edit or delete scheduled shopping cart items.
 */
package com.brirolio.interfaces

interface DashboardScheduledActivityCallBack {
    fun selectedItemChange(poistion: Int)
    fun editShoppingCart(idShoppingCart:Long, idCartProduct:Long)
    fun deleteCartProduct(productId:Number)
}
