/*
 * Describes an amenity with name, key, description and nullable enabled and visible flags.
 */
package com.brirolio.models.arrive

data class Amenity(
    val name: String?,
    val key: String?,
    val description: String?,
    val enabled: Boolean?,
    val visible: Boolean?
)
