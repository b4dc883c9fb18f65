/*
 * Holds one transit authority's settings, each field nullable so missing values stay null; the
 * data class's equals compares every field, which AuthoritiesWrapper's lookups rely on.
 */
package com.brirolio.models.order_physical_pass_model.authority

data class AuthoritiesWrapperItem(
    val enableLineSelection: Boolean?,
    val idFulMethod: Int?,
    val idTransitAuthority: Int?,
    val isPCCCAccepted: Boolean?,
    val isTrackInventory: Boolean?,
    val isVanpool: Boolean?,
    val isVoucherAccepted: Boolean?,
    val isWCTA: Boolean?,
    val logoURL: String?,
    val maxOrderAmount: Int?,
    val maxOrderCount: Int?,
    val transitAuthorityName: String?,
    val transitDescription: String?,
    val transitInstruction: String?
)
