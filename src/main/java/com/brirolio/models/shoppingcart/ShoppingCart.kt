package com.brirolio.models.shoppingcart

class ShoppingCart :ArrayList<ShoppingCartItem>(){

    fun remove(indexToRemove: Int): ShoppingCartItem {
        return removeAt(indexToRemove)
    }

}
