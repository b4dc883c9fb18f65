/*
 * Holds a member's identity, contact details and registration flags; every property is nullable
 * and has no default, so each must be passed, possibly as null.
 */
package com.brirolio.models.UserRegistartion

import java.io.Serializable

data class ValidateMemberDTO(
    var idMember: Int?,
    var idTpa: Int?,
    var idCompany: Int?,
    var tpaemployeeId: String?,
    var userName: String?,
    var gender: String?,
    var firstName: String?,
    var middleName: String?,
    var lastName: String?,
    var emailAddress: String?,
    var address1: String?,
    var isDuplicateMemberDifferentEmail: Boolean?,
    var isDuplicateMemberDifferentAddress: Boolean?,
    var isDuplicateMember: Boolean?,
    var isMemberHaveNotRegister: Boolean?,
    var isAlreadyRegister: Boolean?
) : Serializable
