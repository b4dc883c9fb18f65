/*
 * Serializable data holder for one validation step, where both the icon and the instructions may
 * be null.
 */
package com.brirolio.models.arrive

import java.io.Serializable

data class ValidationStep(
    val icon: Icon?,
    val instructions: String?
) : Serializable
