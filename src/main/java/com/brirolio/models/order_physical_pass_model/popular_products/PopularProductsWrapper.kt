/*
 * Holds a list of PopularProductsWrapperItem values as an ArrayList subtype; each override only
 * calls the ArrayList version, so the list behaves exactly like a plain ArrayList.
 */
package com.brirolio.models.order_physical_pass_model.popular_products

class PopularProductsWrapper : ArrayList<PopularProductsWrapperItem>(){
    override fun contains(element: PopularProductsWrapperItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: PopularProductsWrapperItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: PopularProductsWrapperItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: PopularProductsWrapperItem): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 until size, as ArrayList does.
     */
    override fun removeAt(index: Int): PopularProductsWrapperItem {
        return super.removeAt(index)
    }
}
