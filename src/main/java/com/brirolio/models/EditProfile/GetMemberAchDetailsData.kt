package com.brirolio.models.EditProfile

data class GetMemberAchDetailsData(
    val accountHolderBankName: String?,
    val accountHolderName: String?,
    val accountNo:String?,
    val achAccountNo: String?,
    val achAccountType: String?,
    val achRoutingNo: String?,
    val idAchmemberSettings: Int?,
    val idClaimType: Int?,
    val idMember: Int?,
    val idReimbursementOptions: Int?,
    val routingNumber: String?
)
