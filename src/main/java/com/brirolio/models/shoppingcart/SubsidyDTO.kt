/*
 * Bundles subsidy totals, one separate CompanySubsidy and the full subsidy list; only the
 * subsidies list is non-null.
 */
package com.brirolio.models.shoppingcart

import com.brirolio.models.subsidy.CompanySubsidy

data class SubsidyDTO(
    val totalPotentialSubsidies: Number?,
    val highestSubsidyForProduct: CompanySubsidy?,
    val subsidies: List<CompanySubsidy>,
    val totalSubsidyAmount: Number?,
    val totalSubsidyElectionUsed: Number?
)
