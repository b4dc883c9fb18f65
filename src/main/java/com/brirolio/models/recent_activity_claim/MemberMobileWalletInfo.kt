/*
 * Bundles a member id, nullable phone, email and birth date, and a required last four digits.
 */
package com.brirolio.models.recent_activity_claim

data class MemberMobileWalletInfo(
    val idMember: Int,
    val mobilePhoneNumber: String?,
    val personalEmailAddress: String?,
    val birthDate: Int?,
    val lastFourDigits: Int
)
