/*
 * Bundles member enrollment data: company and member identifiers, name, address, zip, email and a
 * username-recovery flag, each a nullable var.
 */
package com.brirolio.models.UserRegistartion

data class MemberEnrollmentDTO (
    var idCompany: Int?,
    var tpaCode: String?,
    var fname: String?,
    var lName: String?,
    var zip: String?,
    var isUsernameRecovery: Boolean?,
    var address: String?,
    var email: String?,
    var idMember: Int?,
    var tpaEmployeeID: String?,
    var tpaCompanyID: String?
)
