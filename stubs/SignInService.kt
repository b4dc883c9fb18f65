// Stand-in for the OpenID Connect sign-in service (https://auth.example/connect/... and the other auth hosts the
// code names): authorize redirects back to the app's callback with a code, token exchanges the code (with PKCE) or a
// refresh token for a JWT access token (payload: `role` array, `member_id` string) and an id_token AppAuth accepts,
// endsession signs out through `Account/Logout?logoutId=…` to the post-logout redirect. The member who signs in is
// the data file's first member (there is no login form).
package com.brirolio.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class SignInService(private val state: StandInState, private val issuer: String) {
    /** Lifetime of the access and id tokens; shorten it to make the app refresh. */
    var tokenSeconds = 3600L

    private class Grant(val clientId: String, val idMember: String, val redirectUri: String? = null, val nonce: String? = null,
                        val challenge: String? = null, val challengeMethod: String? = null, val scope: String? = null)

    private val codes = mutableMapOf<String, Grant>()
    private val refreshTokens = mutableMapOf<String, Grant>()
    private val logouts = mutableMapOf<String, StubCall>()

    fun register(routes: Routes) {
        routes.get("connect/authorize", ::authorize)
        routes.post("connect/token", ::token)
        routes.get("connect/endsession", ::endSession)
        routes.get("Account/Logout") { call ->
            val endSession = logouts.remove(call.query("logoutId"))
            val target = endSession?.query("post_logout_redirect_uri")
            // post_logout_redirect_uri is followed whatever its value, where OpenID Connect sends
            // the browser there only if it matches a URI registered for the client.
            if (target == null) page("You are signed out.") else redirect(withParams(target, "state" to endSession.query("state")))
        }
        routes.get("logout") { page("You are signed out.") }
    }

    /** An access token for [member], as if they had signed in. */
    fun accessToken(member: JsonObject = state.defaultMember(), clientId: String = "YOUR_CLIENT_ID"): String =
        issue(Grant(clientId, member["idMember"].asString))["access_token"].asString

    /** The payload of a token this service issued and that has not expired, else null. */
    fun verify(token: String?): JsonObject? {
        val parts = token?.split('.')?.takeIf { it.size == 3 } ?: return null
        if (signature("${parts[0]}.${parts[1]}") != parts[2]) return null
        val payload = JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
        return payload.takeIf { it["exp"].asLong > now() }
    }

    private fun authorize(call: StubCall): MockResponse {
        val clientId = call.query("client_id")
        val redirectUri = call.query("redirect_uri")
        // Any client_id and redirect_uri are accepted here, whereas a real OpenID Connect provider
        // refuses clients and redirect URIs it has not registered.
        if (clientId.isNullOrEmpty() || redirectUri.isNullOrEmpty()) return page("client_id and redirect_uri are required.", 400)
        if (call.query("response_type") != "code") {
            return redirect(withParams(redirectUri, "error" to "unsupported_response_type", "state" to call.query("state")))
        }
        val code = UUID.randomUUID().toString()
        codes[code] = Grant(clientId, state.defaultMember()["idMember"].asString, redirectUri, call.query("nonce"),
            call.query("code_challenge"), call.query("code_challenge_method"), call.query("scope"))
        return redirect(withParams(redirectUri, "code" to code, "scope" to call.query("scope"), "state" to call.query("state")))
    }

    private fun token(call: StubCall): MockResponse {
        val form = call.form()
        val grant = when (form["grant_type"]) {
            "authorization_code" -> codes.remove(form["code"])?.takeIf {
                it.clientId == form["client_id"] && it.redirectUri == form["redirect_uri"] && pkceHolds(it, form["code_verifier"])
            }
            "refresh_token" -> refreshTokens.remove(form["refresh_token"])?.takeIf { it.clientId == form["client_id"] }
            else -> return json(mapOf("error" to "unsupported_grant_type"), 400)
        } ?: return json(mapOf("error" to "invalid_grant"), 400)
        return json(issue(grant))
    }

    private fun pkceHolds(grant: Grant, verifier: String?): Boolean = when {
        grant.challenge == null -> true
        verifier == null -> false
        grant.challengeMethod == "S256" ->
            base64(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray())) == grant.challenge
        else -> verifier == grant.challenge
    }

    private fun issue(grant: Grant): JsonObject {
        val member = state.member(grant.idMember) ?: error("member ${grant.idMember} is not in the data file")
        val details = member.getAsJsonObject("details")
        val now = now()
        fun claims() = JsonObject().apply {
            addProperty("iss", issuer)
            addProperty("sub", grant.idMember)
            addProperty("iat", now)
            addProperty("exp", now + tokenSeconds)
        }
        val access = claims().apply {
            addProperty("nbf", now)
            addProperty("aud", "benefits-api")
            addProperty("client_id", grant.clientId)
            addProperty("member_id", grant.idMember)
            add("role", member["roles"]?.deepCopy() ?: JsonArray())
            addProperty("name", "${details["firstName"].asString} ${details["lastName"].asString}")
            addProperty("email", details["emailAddress"].asString)
        }
        val id = claims().apply {
            addProperty("aud", grant.clientId)
            addProperty("auth_time", now)
            grant.nonce?.let { addProperty("nonce", it) }
        }
        val refresh = UUID.randomUUID().toString()
        refreshTokens[refresh] = Grant(grant.clientId, grant.idMember, scope = grant.scope)
        return JsonObject().apply {
            addProperty("token_type", "Bearer")
            addProperty("access_token", sign(access))
            addProperty("expires_in", tokenSeconds)
            addProperty("refresh_token", refresh)
            // An id_token is returned even when the scope lacks openid, whereas OpenID Connect
            // issues one only for requests that include openid.
            addProperty("id_token", sign(id))
            grant.scope?.let { addProperty("scope", it) }
        }
    }

    private fun endSession(call: StubCall): MockResponse {
        val logoutId = UUID.randomUUID().toString()
        logouts[logoutId] = call
        return redirect("$issuer/Account/Logout?logoutId=$logoutId")
    }

    private fun page(text: String, code: Int = 200) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "text/html").setBody("<html><body><p>$text</p></body></html>")

    private fun withParams(url: String, vararg params: Pair<String, String?>): String {
        val query = params.filter { it.second != null }
            .joinToString("&") { (k, v) -> "$k=${java.net.URLEncoder.encode(v, "UTF-8")}" }
        return url + (if ('?' in url) "&" else "?") + query
    }

    private fun now() = System.currentTimeMillis() / 1000

    private fun sign(claims: JsonObject): String {
        val body = base64("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." + base64(claims.toString().toByteArray())
        return "$body.${signature(body)}"
    }

    private fun signature(body: String): String =
        base64(Mac.getInstance("HmacSHA256").apply { init(KEY) }.doFinal(body.toByteArray()))

    private fun base64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private companion object {
        val KEY = SecretKeySpec("brirolio-stand-in-signing-key".toByteArray(), "HmacSHA256")
    }
}
