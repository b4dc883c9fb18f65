/*
 * Holds a partner's nullable numeric id and name, both allowed to be null.
 */
package com.brirolio.models.arrive

data class Partner(
    val id: Long?,
    val name: String?,
)
