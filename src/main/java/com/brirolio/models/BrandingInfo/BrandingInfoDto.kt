/*
 * Holds a branding record's mutable settings: allow flags for email, web and fulfillment, owner
 * ids, and support contact details.
 */
package com.brirolio.models.BrandingInfo

/**
 * Only batchProcessEmail and webUILogoutURL are non-null, so every construction must supply them.
 */
data class BrandingInfoDto(
    var idBrandingInfo: Int?,
    var email_IsAllow: Boolean?,
    var web_IsAllow: Boolean?,
    var idTPA: Long?,
    var idCompany: Long?,
    var brandingName: String?,
    var webSiteUrl: String?,
    var supportUrl: String?,
    var supportPhone: String?,
    var supportFax: String?,
    var supportEmail: String?,
    var fulfillment_IsAllow: Boolean?,
    var companyMessage: String?,
    var batchProcessEmail: String,
    var customServiceFormEmail: String?,
    var operationHours: String?,
    var webUILogoutURL: String,

    )
