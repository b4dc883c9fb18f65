/*
 * Forms a mutable list of SubsidyServiceModelItem. Each override only passes through to ArrayList,
 * so lookup and removal work as on a plain list.
 */
package com.brirolio.models.subsidy

class SubsidyServiceModel : ArrayList<SubsidyServiceModelItem>(){
    /**
     * Matching uses the item's generated equals, so an item is found only when every property is
     * equal.
     */
    override fun contains(element: SubsidyServiceModelItem): Boolean {
        return super.contains(element)
    }
    override fun indexOf(element: SubsidyServiceModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: SubsidyServiceModelItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: SubsidyServiceModelItem): Boolean {
        return super.remove(element)
    }

    /**
     * An index outside the list's range throws, as ArrayList does.
     */
    override fun removeAt(index: Int): SubsidyServiceModelItem {
        return super.removeAt(index)
    }
}
