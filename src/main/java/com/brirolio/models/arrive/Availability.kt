/*
 * Holds an optional status string in a serializable value object.
 */
package com.brirolio.models.arrive

import java.io.Serializable

data class Availability(
    val status: String?
) : Serializable
