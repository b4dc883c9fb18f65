/*
 * Holds the fields returned by a token request; the refresh token may be absent.
 */
package com.brirolio.oidc_configuration

data class AccessTokenResponse(
    val accessToken: String,
    val tokenType: String,
    val expiresIn: Long,
    val refreshToken: String?
)
