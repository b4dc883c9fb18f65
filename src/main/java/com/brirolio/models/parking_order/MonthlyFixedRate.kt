/*
 * Read-only rate record of ids, an amount and flags; every field is nullable.
 */
package com.brirolio.models.parking_order

data class MonthlyFixedRate (
    val idParkingProviderRateType: Int?,
    val idParkingRateType: Int?,
    val rateAmount: Double?,
    val isDynamicValue: Boolean?,
    val isSurchargeApplicable: Boolean?,
    val idRateType: Int?
)
