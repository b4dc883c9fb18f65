/*
 * Holds the username and redirect URI for resending a verification email; neither may be null.
 */
package com.brirolio.models.UserRegistartion

data class ResendVerificationEmailDto (
    var username: String,
    var redirectUri: String
)
