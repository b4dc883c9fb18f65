/*
 * A list of CardsModelItem values that can be handled as one named type, for example as the target
 * type when a list of cards is built.
 */
package com.brirolio.models.cards

/**
 * Each override below only calls the ArrayList version, so contains, indexOf, lastIndexOf and
 * remove match items by CardsModelItem data-class equality, not by identity.
 */
class CardsModel : ArrayList<CardsModelItem>(){
    override fun contains(element: CardsModelItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: CardsModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CardsModelItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: CardsModelItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): CardsModelItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size
}
