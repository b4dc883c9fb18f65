/*
 * A list of RecentActivityCardItem entries that behaves like ArrayList, since every override below
 * just returns the superclass result.
 */
package com.brirolio.models.recent_activity_card

class RecentActivityCard : ArrayList<RecentActivityCardItem>(){
    /**
     * Matching uses the item data class equals, so any item with equal fields counts as found.
     */
    override fun contains(element: RecentActivityCardItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: RecentActivityCardItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: RecentActivityCardItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: RecentActivityCardItem): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 until size, as ArrayList does.
     */
    override fun removeAt(index: Int): RecentActivityCardItem {
        return super.removeAt(index)
    }
}
