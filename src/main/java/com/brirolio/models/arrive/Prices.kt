/*
 * Has the same single nullable USD String field as Price, under a plural name.
 */
package com.brirolio.models.arrive

data class Prices(
    val USD: String?
)
