/*
 * Holds a cancel reply's amount, error text and token; several fields are untyped Any.
 */
package com.brirolio.models.lyft_changes

data class CancelRideDto(
    val amount: Double?,
    val currency: Any?,
    val error: String?,
    val error_description: String?,
    val error_detail: Any?,
    val token: Any?,
    val token_duration: Any?
)
