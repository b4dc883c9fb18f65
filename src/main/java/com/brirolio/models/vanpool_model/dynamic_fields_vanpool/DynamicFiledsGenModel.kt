/*
 * A plain ArrayList of DynamicFiledsGenModelItem: each override only delegates to ArrayList, so
 * behaviour matches an ordinary list.
 */
package com.brirolio.models.vanpool_model.dynamic_fields_vanpool

class DynamicFiledsGenModel : ArrayList<DynamicFiledsGenModelItem>(){
	override fun contains(element: DynamicFiledsGenModelItem): Boolean {
		return super.contains(element)
	}

	override val size: Int
		get() = super.size

	override fun indexOf(element: DynamicFiledsGenModelItem): Int {
		return super.indexOf(element)
	}

	override fun lastIndexOf(element: DynamicFiledsGenModelItem): Int {
		return super.lastIndexOf(element)
	}

	/**
	 * Items are data classes, so matching uses field equality rather than identity, and only the
	 * first equal item is removed.
	 */
	override fun remove(element: DynamicFiledsGenModelItem): Boolean {
		return super.remove(element)
	}

	override fun removeAt(index: Int): DynamicFiledsGenModelItem {
		return super.removeAt(index)
	}
}
