/*
 * Wraps one nullable straight-line distance, so callers must check for null before reading it.
 */
package com.brirolio.models.arrive

data class Distance(
    val straight_line: StraightLine?
)
