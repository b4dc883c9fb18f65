/*
 * Holds one transit authority's display text, logo URL, feature flags and order limits as
 * nullable, mutable fields that default to zero, empty or false.
 */
package com.brirolio.models.ElectBenefits

data class TransitAuthorityData(
    var idTransitAuthority: Int? = 0,
    var transitAuthorityName: String? = "",
    var logoURL: String? = "",
    var transitInstruction: String? = "",
    var transitDescription: String? = "",
    var enableLineSelection: Boolean? = false,
    var isVoucherAccepted: Boolean? = false,
    var isPCCCAccepted: Boolean? = false,
    var isTrackInventory: Boolean? = false,
    var idFulMethod: Int? = 0,
    var maxOrderCount: Int? = 0,
    var maxOrderAmount: Int? = 0,
    var isWCTA: Boolean? = false,
    var isVanpool: Boolean? = false
)
