/*
 * Holds validation data in which every field may be null, unlike Validation.
 */
package com.brirolio.models.arrive

data class ValidationNew(
    val display_message: String?,
    val require_license_plate: Boolean?,
    val require_printout: Boolean?,
    val steps: List<Step>?,
    val scan_code: ScanCode?,
    val gate_technologies: List<Any>?,
    val display: DisplayNew?
)
