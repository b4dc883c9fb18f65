/*
 * Holds a list of PublicShareTransWrapperItem values; each override calls the ArrayList version
 * unchanged.
 */
package com.brirolio.models.order_physical_pass_model.public_share_trans

class PublicShareTransWrapper : ArrayList<PublicShareTransWrapperItem>(){
    override fun contains(element: PublicShareTransWrapperItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    /**
     * Returns -1 when the item is absent; matching uses the item's data-class equals, which
     * compares all thirteen fields.
     */
    override fun indexOf(element: PublicShareTransWrapperItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: PublicShareTransWrapperItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first equal item, and returns false if none matched.
     */
    override fun remove(element: PublicShareTransWrapperItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): PublicShareTransWrapperItem {
        return super.removeAt(index)
    }
}
