/*
 * Holds nine nullable text fields for a pass, among them plate, price and scan code; none are
 * parsed.
 */
package com.brirolio.models.arrive

data class DisplayNew(
    val pass_number: String?,
    val scan_code: String?,
    val license_plate: String?,
    val full_price: String?,
    val pass_value: String?,
    val customer_name: String?,
    val pricing_codes: String?,
    val gate_button: String?,
    val print_instructions: String?
)
