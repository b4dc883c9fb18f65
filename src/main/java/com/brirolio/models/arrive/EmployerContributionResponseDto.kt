/*
 * Response data holding an available balance and payroll amount as nullable doubles.
 */
package com.brirolio.models.arrive

data class EmployerContributionResponseDto(
    val availableBalance: Double?,
    val payrollAmount: Double?
)
