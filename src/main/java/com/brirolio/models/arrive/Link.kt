/*
 * Holds one link target as a nullable href string.
 */
package com.brirolio.models.arrive

data class Link(
    val href: String?
)
