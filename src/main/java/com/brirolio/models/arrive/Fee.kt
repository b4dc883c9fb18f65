/*
 * Groups a fee's price with its type, label, category and description text, each nullable.
 */
package com.brirolio.models.arrive

import java.io.Serializable

data class Fee(
    val price: Price?,
    val type: String?,
    val label: String?,
    val parent_category: String?,
    val description: String?
) : Serializable
