/*
 * Holds an item name and a mutable expanded flag that counts in generated equality.
 */
package com.brirolio.adapters.exp

data class ExpandableItem(
    val itemName: String,
    var isExpanded: Boolean = false
)
