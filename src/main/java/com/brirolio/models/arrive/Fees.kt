/*
 * Fee variant whose price is a Prices object rather than a Price.
 */
package com.brirolio.models.arrive

data class Fees(
    val description: String?,
    val label: String?,
    val parent_category: String?,
    val price: Prices?,
    val type: String?
)
