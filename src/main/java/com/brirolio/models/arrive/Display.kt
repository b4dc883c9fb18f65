/*
 * Holds a price as an optional string, not a number.
 */
package com.brirolio.models.arrive

import java.io.Serializable

data class Display(
    val price: String?
) : Serializable
