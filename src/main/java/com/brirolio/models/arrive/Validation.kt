/*
 * Serializable data holder for validation settings; its listed ValidationStep entries are
 * Serializable too.
 */
package com.brirolio.models.arrive

import java.io.Serializable

data class Validation(
    val display: Display?,
    val require_license_plate: Boolean,
    val validation_steps: List<ValidationStep>
) : Serializable
