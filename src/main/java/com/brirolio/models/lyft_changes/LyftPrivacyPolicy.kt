/*
 * Pairs two nullable integer identifiers in one plain value type.
 */
package com.brirolio.models.lyft_changes

data class LyftPrivacyPolicy(
    val IdMember: Int?,
    val IdPPType: Int?
)
