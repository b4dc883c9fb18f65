package com.brirolio.oidc_configuration

import android.net.Uri
import android.os.Looper
import com.brirolio.service.ServerConfig
import com.brirolio.stubs.StandIns
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Base64

/** AppAuth's code exchange and refresh against the sign-in stand-in, over HttpURLConnection's default trust. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignInStandInTest {

    @Test
    fun codeExchangeAndRefreshGiveTheMembersJwtAndAnIdTokenAppAuthAccepts() {
        val standIns = StandIns.start()
        try {
            val config = AuthorizationServiceConfiguration(Uri.parse(ServerConfig.url("https://auth.example/connect/authorize")),
                Uri.parse(ServerConfig.url("https://auth.example/connect/token")))
            val request = AuthorizationRequest.Builder(config, "YOUR_CLIENT_ID", ResponseTypeValues.CODE,
                Uri.parse("oidcapp://callback.example")).setScope("openid profile user_profile offline_access").build()
            val callback = Uri.parse(standIns.redirectOf(request.toUri().toString()))
            val service = AuthorizationService(RuntimeEnvironment.getApplication())
            val signedIn = exchange(service, AuthorizationResponse.Builder(request).fromUri(callback).build().createTokenExchangeRequest())
            val payload = JSONObject(String(Base64.getUrlDecoder().decode(signedIn.accessToken!!.split('.')[1])))
            assertEquals("1001", payload.get("member_id") as String)
            assertEquals("CRRole", payload.getJSONArray("role").getString(0))
            val refreshed = exchange(service, TokenRequest.Builder(config, "YOUR_CLIENT_ID").setGrantType("refresh_token")
                .setRefreshToken(signedIn.refreshToken).build())
            assertEquals("1001", JSONObject(String(Base64.getUrlDecoder().decode(refreshed.accessToken!!.split('.')[1]))).get("member_id"))
        } finally {
            standIns.stop()
        }
    }

    private fun exchange(service: AuthorizationService, request: TokenRequest): TokenResponse {
        var response: TokenResponse? = null
        var error: AuthorizationException? = null
        var done = false
        service.performTokenRequest(request) { r, e -> response = r; error = e; done = true }
        val deadline = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNull(error)
        return response!!
    }
}
