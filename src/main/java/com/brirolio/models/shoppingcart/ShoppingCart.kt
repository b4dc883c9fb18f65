/*
 * Keeps the cart as a mutable list of items, with removal by index returning the removed item.
 */
package com.brirolio.models.shoppingcart

class ShoppingCart :ArrayList<ShoppingCartItem>(){

    /**
     * The JVM rename avoids clashing with the inherited remove(int) that removeAt maps to.
     */
    @JvmName("removeItemAt")
    fun remove(indexToRemove: Int): ShoppingCartItem {
        return removeAt(indexToRemove)
    }

}
