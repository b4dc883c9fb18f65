/*
 * Request data carrying a full price and member id, both nullable.
 */
package com.brirolio.models.arrive

data class EmployerContributionRequestDto(
    val fullPrice: Int?,
    val idMember: Int?
)
