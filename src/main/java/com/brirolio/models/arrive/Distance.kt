/*
 * Wraps an optional StraightLine value; serializable along with its contents.
 */
package com.brirolio.models.arrive

import java.io.Serializable

data class Distance(
    val straight_line: StraightLine?
) : Serializable
