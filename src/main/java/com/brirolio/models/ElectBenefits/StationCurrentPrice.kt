/*
 * Holds one Double result with status, completion, fault and cancellation fields.
 */
package com.brirolio.models.ElectBenefits

/**
 * Defaults allow construction with no arguments, but every field still accepts null.
 */
data class StationCurrentPrice(
    var result: Double? = 0.0,
    var id: Int? = 0,
    var exception: String? = "",
    var status: Int? = 0,
    var isCanceled: Boolean? = false,
    var isCompleted: Boolean? = false,
    var isCompletedSuccessfully: Boolean? = false,
    var creationOptions: Int? = 0,
    var asyncState: String? = "",
    var isFaulted: Boolean? = false
)
