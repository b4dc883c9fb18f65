/*
 * Tells a listener the cart's new size as an Int.
 */
package com.brirolio.interfaces

interface CartSizeCallback {
    fun onCartSizeChanged(size : Int)
}
