/*
 * Holds a group name, mostly nullable transit settings and a mutable expanded flag in one data
 * class.
 */
package com.brirolio.adapters.exp

/**
 * Only groupName and isExpanded are non-null, and flipping isExpanded changes equals and hashCode.
 */
data class GroupItem(
    val enableLineSelection:Boolean?,
    val idFulMethod:Int?,
    val idTransitAuthority:Int?,
    val isPCCCAccepted:Boolean?,
    val isTrackInventory:Boolean?,
    val isVanpool:Boolean?,
    val isVoucherAccepted:Boolean?,
    val isWCTA:Boolean?,
    val logoURL:String?,
    val maxOrderAmount:Int?,
    val maxOrderCount:Int?,
    val transitAuthorityName:String?,
    val transitDescription:String?,
    val transitInstruction:String?,
    val groupName: String,
    var isExpanded: Boolean
)
