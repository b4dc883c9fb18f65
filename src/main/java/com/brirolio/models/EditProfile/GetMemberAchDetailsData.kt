/*
 * Holds a member's bank reimbursement settings, with every field nullable and data-class equality,
 * hashing and copy built from all eleven values.
 */
package com.brirolio.models.EditProfile

// Read as properties and, by the claim screens, through Java-style getters
data class GetMemberAchDetailsData(
    @JvmField val accountHolderBankName: String?,
    @JvmField val accountHolderName: String?,
    @JvmField val accountNo:String?,
    val achAccountNo: String?,
    @JvmField val achAccountType: String?,
    val achRoutingNo: String?,
    @JvmField val idAchmemberSettings: Int?,
    val idClaimType: Int?,
    val idMember: Int?,
    @JvmField val idReimbursementOptions: Int?,
    @JvmField val routingNumber: String?
) {
    fun getAccountHolderBankName() = accountHolderBankName
    fun getAccountHolderName() = accountHolderName
    fun getAccountNo() = accountNo
    fun getAchAccountType() = achAccountType
    fun getIdAchmemberSettings() = idAchmemberSettings
    fun getIdReimbursementOptions() = idReimbursementOptions
    fun getRoutingNumber() = routingNumber
}
