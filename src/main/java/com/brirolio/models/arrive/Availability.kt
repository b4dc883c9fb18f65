/*
 * Holds one nullable status string; the class adds no checks of its own.
 */
package com.brirolio.models.arrive

data class Availability(
    val status: String?
)
