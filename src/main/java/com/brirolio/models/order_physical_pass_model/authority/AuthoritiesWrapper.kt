/*
 * A list of AuthoritiesWrapperItem entries whose overrides all delegate to ArrayList, so every
 * call behaves exactly as on a plain ArrayList.
 */
package com.brirolio.models.order_physical_pass_model.authority

class AuthoritiesWrapper : ArrayList<AuthoritiesWrapperItem>(){
    /**
     * Element lookups and removal match by data-class equality, so an item matches only if all
     * fourteen fields are equal.
     */
    override fun contains(element: AuthoritiesWrapperItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: AuthoritiesWrapperItem): Int {
        return super.indexOf(element)
    }

    override val size: Int
        get() = super.size

    override fun lastIndexOf(element: AuthoritiesWrapperItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: AuthoritiesWrapperItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): AuthoritiesWrapperItem {
        return super.removeAt(index)
    }
}
