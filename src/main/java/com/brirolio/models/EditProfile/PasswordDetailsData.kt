/*
 * Bundles the current, new and confirmation password strings, any of which may be null.
 */
package com.brirolio.models.EditProfile

data class PasswordDetailsData(
    val confirmPassword: String?,
    val currentPassword: String?,
    val newPassword: String?
)
