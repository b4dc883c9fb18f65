/*
 * Holds a list of content items as its own ArrayList subtype. Every override below only forwards
 * to ArrayList, so this list behaves exactly like a plain ArrayList.
 */
package com.brirolio.models.content_management_model

class ContentManagementWrapper : ArrayList<ContentManagementWrapperItem>(){
    override fun contains(element: ContentManagementWrapperItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    /**
     * Equality is the data class's field-by-field equals, so only an item matching all eight
     * fields counts; -1 when none does.
     */
    override fun indexOf(element: ContentManagementWrapperItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ContentManagementWrapperItem): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): ContentManagementWrapperItem {
        return super.removeAt(index)
    }
}
