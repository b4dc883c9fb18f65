/*
 * Same five nullable fields as Amenity, declared in another order, so positional constructor
 * arguments differ.
 */
package com.brirolio.models.arrive

data class AmenityNew(
    val name: String?,
    val description: String?,
    val key: String?,
    val enabled: Boolean?,
    val visible: Boolean?
)
