/*
 * Carries user-creation input as nullable, mutable fields that callers can fill in stages.
 */
package com.brirolio.models.UserRegistartion

data class CreateUserDTO (
    var username: String?,
    var password: String?,
    var confirmPassword: String?,
    var redirectUri: String?,
    var firstName: String?,
    var lastName: String?,
    var idMember: Int?
)
