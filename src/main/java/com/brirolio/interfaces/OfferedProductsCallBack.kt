/*
 * Asks the listener to start editing a product, with no data passed.
 */
package com.brirolio.interfaces

interface OfferedProductsCallBack {
    fun editProduct()
}
