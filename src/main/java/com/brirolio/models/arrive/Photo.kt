/*
 * Immutable, Java-serializable value pairing an optional position with optional Sizes; either may
 * be null.
 */
package com.brirolio.models.arrive

import java.io.Serializable

data class Photo(
    val position: Int?,
    val sizes: Sizes?
) : Serializable
