/*
 * Holds the single name shown by each ChildAdapter row.
 */
package com.brirolio.adapters.exp

data class ChildItem(
    val childName: String
)
