package com.brirolio.models.shopping_cart_order_summary

class OrderSummaryWrapper : ArrayList<OrderSummaryWrapperItem>(){
    fun remove(removeAt: Int): OrderSummaryWrapperItem? {

        return this.removeAt(removeAt)
    }

}
