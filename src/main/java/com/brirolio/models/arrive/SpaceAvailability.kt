/*
 * Holds a nullable status and remaining-space count, with the count kept as a string.
 */
package com.brirolio.models.arrive

import java.io.Serializable

data class SpaceAvailability(
    val status: String?,
    val spaces_remaining: String?
) : Serializable
