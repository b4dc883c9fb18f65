/*
 * Result listener for temp carts: success brings a TempCartsWrapper, while failure brings only a
 * message.
 */
package com.brirolio.interfaces

import com.brirolio.models.cart.CartWrapper
import com.brirolio.models.temp_carts.TempCartsWrapper

interface TempCartsListCallback {
    fun onSuccessTempCarts(data: TempCartsWrapper)
    fun onFailedTempCarts(msg: String)
    fun onOrderPlace()
    /**
     * Delivers a CartWrapper, separate from the temp-cart success and failure results.
     */
    fun onCart(data: CartWrapper)
}
