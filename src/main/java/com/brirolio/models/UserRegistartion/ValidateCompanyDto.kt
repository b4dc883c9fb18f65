/*
 * Holds one company's details and Boolean flags as mutable properties; as a Serializable data
 * class it gets value equality and copy().
 */
package com.brirolio.models.UserRegistartion

import java.io.Serializable

data class ValidateCompanyDto(
    var idCompany: Int,
    var companyname: String,
    var tpaCode: String,
    var idTPA: Int,
    var tpaCompanyID: String,
    var isGatewayCompany: Boolean,
    var isActive: Boolean,
    var pptIsEmailAsUserName: Boolean,
    var pptIsAllowEditEmail: Boolean,
    var pptIsAllowEditCredential: Boolean
) : Serializable
