/*
 * A data class pairing a nullable title with a nullable description, compared by value.
 */
package com.brirolio.models.sectionmodel

data class Item(
    val title: String?,
    val description: String?
)
