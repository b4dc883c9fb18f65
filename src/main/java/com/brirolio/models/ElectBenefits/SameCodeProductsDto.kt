/*
 * Holds a list of OfferedProductDetailsDto results alongside status, fault and cancellation flags.
 */
package com.brirolio.models.ElectBenefits

/**
 * No defaults, so every argument must be supplied.
 */
data class SameCodeProductsDto(
    var asyncState: String?,
    var creationOptions: Int?,
    var exception: String?,
    var id: Int?,
    var isCanceled: Boolean?,
    var isCompleted: Boolean?,
    var isCompletedSuccessfully: Boolean?,
    var isFaulted: Boolean?,
    var result: List<OfferedProductDetailsDto>?,
    var status: Int?
)
