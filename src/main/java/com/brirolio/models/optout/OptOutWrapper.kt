/*
 * Provides a mutable list of opt-out items; each override only forwards to ArrayList, so behavior
 * matches a plain ArrayList.
 */
package com.brirolio.models.optout

import java.util.ArrayList

class OptOutWrapper : ArrayList<OptOutWrapperItem>() {
    /**
     * Matching uses the data-class equals of OptOutWrapperItem, so all nine constructor fields
     * must be equal.
     */
    override fun contains(element: OptOutWrapperItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: OptOutWrapperItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: OptOutWrapperItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first equal item and returns false when none matches.
     */
    override fun remove(element: OptOutWrapperItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): OptOutWrapperItem {
        return super.removeAt(index)
    }
}
