/*
 * Holds a name, an href and a templated flag, each of which may be null.
 */
package com.brirolio.models.arrive

data class Curies(
    val name: String?,
    val href: String?,
    val templated: Boolean?
)
