/*
 * Holds a location's name, address, currency, entrances and photos as an immutable record with all
 * properties nullable.
 */
package com.brirolio.models.arrive

import java.io.Serializable

data class PwLocation(
    val id: String?,
    val name: String?,
    val address1: String?,
    val city: String?,
    val state: String?,
    val country: String?,
    val currency: String?,
    val postal_code: String?,
    val entrances: List<Entrance>?,
    val photos: List<Photo>?
) : Serializable
