/*
 * Serializable data for one amenity; every field, including the enabled and visible flags, may be
 * null.
 */
package com.brirolio.models.arrive

import java.io.Serializable

data class Amenity(
    val name: String?,
    val key: String?,
    val description: String?,
    val enabled: Boolean?,
    val visible: Boolean?
) : Serializable
