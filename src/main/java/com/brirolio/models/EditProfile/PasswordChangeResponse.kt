/*
 * Carries a password change result: a nullable success flag plus a non-null list of errors.
 */
package com.brirolio.models.EditProfile

data class PasswordChangeResponse(
    val succeeded: Boolean?,
    val errors: List<ErrorItem>
)
