/*
 * Holds AddressModelItem entries as a mutable ArrayList; every override here forwards straight to
 * the superclass.
 */
package com.brirolio.models.address

class AddressModel : ArrayList<AddressModelItem>(){
    override val size: Int
        get() = super.size

    /**
     * Lookups and remove(element) match by data-class equality, so all ten fields must be equal.
     */
    override fun contains(element: AddressModelItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: AddressModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: AddressModelItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: AddressModelItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): AddressModelItem {
        return super.removeAt(index)
    }
}
