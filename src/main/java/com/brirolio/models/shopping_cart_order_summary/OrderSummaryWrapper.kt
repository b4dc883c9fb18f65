/*
 * A list of order summary items with an index-based remove.
 */
package com.brirolio.models.shopping_cart_order_summary

class OrderSummaryWrapper : ArrayList<OrderSummaryWrapperItem>(){
    /**
     * The JVM name avoids a clash with the inherited remove(int), and an out-of-range index
     * throws.
     */
    @JvmName("removeItemAt")
    fun remove(removeAt: Int): OrderSummaryWrapperItem? {

        return this.removeAt(removeAt)
    }

}
