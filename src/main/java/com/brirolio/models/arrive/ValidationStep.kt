/*
 * Pairs an optional icon with optional instruction text for one step.
 */
package com.brirolio.models.arrive

data class ValidationStep(
    val icon: Icon?,
    val instructions: String?
)
