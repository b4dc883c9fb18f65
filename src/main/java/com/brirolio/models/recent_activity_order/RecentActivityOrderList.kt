/*
 * Typed ArrayList of RecentActivityOrder whose overrides all delegate to the superclass, so it
 * behaves like a plain ArrayList.
 */
package com.brirolio.models.recent_activity_order

class RecentActivityOrderList: ArrayList<RecentActivityOrder>() {
    override val size: Int
        get() = super.size

    override fun contains(element: RecentActivityOrder): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: RecentActivityOrder): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: RecentActivityOrder): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Delegates to removeAt, so an index outside 0 until size throws IndexOutOfBoundsException.
     */
    fun remove_2(index: Int):RecentActivityOrder {
        return removeAt(index)
    }
    /**
     * Removes only the first element equal by data-class equality, returning false when none
     * matches.
     */
    override fun remove(element:RecentActivityOrder):Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): RecentActivityOrder {
        return super.removeAt(index)
    }

}
