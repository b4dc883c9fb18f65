/*
 * Prepares an OpenID Connect authorization-code request with the AppAuth library.
 * startAuthentication puts the fixed authorize and token endpoints into a service configuration.
 * It then builds a request with the client id, the redirect URI and the openid, profile,
 * user_profile and offline_access scopes. Last, it asks an AuthorizationService made from the
 * stored context for the matching authorization intent. AUTH_REQUEST_CODE is exposed for callers
 * as a request code.
 */
package com.brirolio.oidc_configuration

import android.app.Activity
import android.content.Context
import android.net.Uri
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues

class AuthHelper(private val context: Context) {
    private val clientId = "YOUR_CLIENT_ID"
    private val redirectUri = Uri.parse("benefitsapp://app.example")
    private val authorizationEndpoint = Uri.parse("https://dev.benefits-portal.example/AuthService/connect/authorize")
    private val tokenEndpoint = Uri.parse("https://dev.benefits-portal.example/AuthService/connect/token")

    fun startAuthentication(activity: Activity) {
        val serviceConfig = AuthorizationServiceConfiguration(authorizationEndpoint, tokenEndpoint)

        val authRequest = AuthorizationRequest.Builder(
            serviceConfig,
            clientId,
            ResponseTypeValues.CODE, // Authorization Code Flow
            redirectUri
        )
            .setScope("openid profile user_profile offline_access")
            .build()

        val authService = AuthorizationService(context)
        val authIntent = authService.getAuthorizationRequestIntent(authRequest)
    }

    companion object {
        const val AUTH_REQUEST_CODE = 1001
    }
}
