/*
 * Groups display data, a plate requirement flag and a non-nullable step list.
 */
package com.brirolio.models.arrive

data class Validation(
    val display: Display?,
    val require_license_plate: Boolean,
    val validation_steps: List<ValidationStep>
)
