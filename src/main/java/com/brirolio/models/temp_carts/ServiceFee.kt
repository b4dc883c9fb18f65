/*
 * Holds fee values as untyped Any? fields; only serviceFees is declared non-null.
 */
package com.brirolio.models.temp_carts

data class ServiceFee(
    val companyFees: Any?,
    val isTAServiceFeeApplied: Any?,
    val serviceFees: List<Any?>,
    val totalCompanyFees: Any?,
    val totalTAServiceFee: Any?
)
