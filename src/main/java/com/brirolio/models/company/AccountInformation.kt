/*
 * Holds one company account information entry, with every field nullable and mutable.
 */
package com.brirolio.models.company

/**
 * Equality and hashing compare all eight fields.
 */
data class AccountInformation (
    var idCompany: Int?,
    var idCompanyAccountInformation: Int?,
    var idInformationType: Int?,
    var informationTypeCode: String?,
    var informationTypeDesc: String?,
    var accountInfoDescription: String?,
    var isDefault: Boolean?,
    var sequence: Int?
    )
