/*
 * Holds an availability status and the remaining space count, both kept as nullable strings.
 */
package com.brirolio.models.arrive

data class SpaceAvailability(
    val status: String?,
    val spaces_remaining: String?
)
