/*
 * Holds a scan code's text, format and QR error-correction level, each nullable.
 */
package com.brirolio.models.arrive

data class ScanCode(
    val code: String?,
    val format: String?,
    val qr_error_correction_level: String?
)
