/*
 * Pairs one step's instruction text with an optional IconNew, both nullable.
 */
package com.brirolio.models.arrive

data class Step(
    val instructions: String?,
    val icon: IconNew?
)
