/*
 * Runs an OpenID Connect login with AppAuth inside an embedded WebView and keeps the resulting
 * tokens in encrypted form in the "secure_prefs" preferences. At start, a stored encrypted
 * LoginDto leads to a biometric check and then to reuse or refresh of its tokens. Without one, an
 * authorization request is built and loaded into the WebView. The WebView client catches the
 * redirect, tokenRequestModel exchanges the code using the PKCE verifier and nonce recovered from
 * requestIntent, and handleTokenResponse merges the results into loginDto, encrypts and stores it,
 * and moves on. The isfromLogout flag turns a successful restore into logout(); authService lives
 * from onCreate to onDestroy.
 */
package com.brirolio.oidc_configuration

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.brirolio.MainActivity
import com.brirolio.R
import com.brirolio.activitys.registrations.NewRegistrationActivity
import com.brirolio.models.LoginDto
import com.brirolio.service.ServerConfig
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.LogoutManager
import com.google.gson.Gson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executor
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.json.JSONObject
import unnamed.CustomLoadingDialog

class OIDCLoginActivity : AppCompatActivity() {
    /**
     * Holds the "code" query parameter of the launch intent's data and is sent as an extra "code"
     * parameter of the authorization request. It stays empty when the intent has no data, and
     * becomes the text "null" when the data lacks that parameter, because toString is called on a
     * null String?.
     */
    private var code = ""
    private lateinit var authConfig: AuthorizationServiceConfiguration
    private val clientId = "YOUR_CLIENT_ID"
    /**
     * This value must match the string tested in shouldOverrideUrlLoading and the redirect URI
     * hard-coded in logout(), or the callback is not intercepted.
     */
    private val redirectUri: Uri = Uri.parse("oidcapp://callback.example")
    private val logoutUri: Uri = Uri.parse(ServerConfig.url("https://account.example/logout"))

    private val authorizationEndpoint: Uri = Uri.parse(ServerConfig.url("https://auth.example/connect/authorize"))
    private val tokenEndpoint: Uri = Uri.parse(ServerConfig.url("https://auth.example/connect/token"))
    private lateinit var authService: AuthorizationService
    lateinit var customLoadingDialog: CustomLoadingDialog
    private val logoutManager = LogoutManager()
    private var loginDto: LoginDto = LoginDto()
    private lateinit var webView: WebView
    /**
     * Assigned only in initOICConnect; tokenRequestModel reads its extras. If a callback arrives
     * before that assignment, the lateinit access throws and tokenRequestModel's catch only
     * dismisses the dialog.
     */
    private lateinit var requestIntent: Intent
    /**
     * Set to true only by the biometric prompt's negative button. A successful restore or token
     * response then calls logout() instead of opening MainActivity, and logout() resets it to
     * false.
     */
    private var isfromLogout = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.oidc_web)

        // Get the intent data and extract the "code" query parameter
        val intent = intent
        val data: Uri? = intent.data
        if (data != null) {
            code = data.getQueryParameter("code").toString()
        }

        supportActionBar?.let {
            MySingleton.getInstance().hideToolbar(it)
        }

        authService = AuthorizationService(this)
        customLoadingDialog = CustomLoadingDialog(this)
        webView = findViewById(R.id.webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.allowContentAccess = false
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.databaseEnabled = true

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // Matching uses contains, so any URL holding the redirect string anywhere counts.
                // Returning true keeps the WebView from loading the custom-scheme URL while the
                // code exchange runs.
                if (url != null && url.contains("oidcapp://callback.example")) {
                    customLoadingDialog.show()
                    tokenRequestModel(url)
                    return true
                } else if (url != null && url.contains("employee-verification")) {
                    MySingleton.getInstance().navigateTo(
                        this@OIDCLoginActivity,
                        NewRegistrationActivity::class.java
                    )
                } else if (url != null && url.contains("Account/Login?provider")) {
                    MySingleton.getInstance().ApplicationObj(this@OIDCLoginActivity)
                        .setSSOURL(url)
                    val intent = Intent(
                        this@OIDCLoginActivity,
                        ssoWebView::class.java
                    )
                    startActivity(intent)
                }
                return false
            }
        }

        // Must be built before checkLoginStatus, because both the refresh path and initOICConnect
        // read authConfig.
        authConfig = AuthorizationServiceConfiguration(
            authorizationEndpoint,
            tokenEndpoint,
            redirectUri
        )
        checkLoginStatus()

        // Paired with the reset to false in onDestroy.
        logoutManager.setOnLoginScreen(true)
    }

    /**
     * Chooses between reuse of a stored session and a fresh login; any exception while reading the
     * preferences falls back to a fresh login.
     */
    private fun checkLoginStatus() {
        try {
            val sharedPreferences = getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)
            val encryptedLoginDto = sharedPreferences.getString("encrypted_LoginDto", null)
            if (encryptedLoginDto != null) {
                checkBiometric(encryptedLoginDto)
            } else {
                initOICConnect()
            }
        } catch (e: Exception) {
            initOICConnect()
        }

    }

    /**
     * Decrypts the stored JSON, loads it into loginDto and the application object, then compares
     * its expiry with the device time. A missing expiry starts a fresh login, an expired token
     * with a refresh token triggers a refresh, and a still-valid token navigates on or logs out.
     * Any exception, including a null stored field hitting one of the !! below, only hides the
     * dialog.
     */
    private fun setAccessTokenOrRefreshToken(encryptedLoginDto: String? = null) {
        try {
            customLoadingDialog.show()
            val decryptedLoginDto = encryptedLoginDto?.let {
                MySingleton.getInstance().decryptToken(it, "encrypted_LoginDto")
            }
            val storedLoginDto = decryptedLoginDto?.let { Gson().fromJson(it, LoginDto::class.java) }
            var expDate: String? = null
            var refreshToken: String? = null
            if (storedLoginDto != null) {
                loginDto = storedLoginDto
                expDate = storedLoginDto.getTokenExpiryTime()
                refreshToken = storedLoginDto.getRefreshToken()
                MySingleton.getInstance().ApplicationObj(this)
                    .setState(storedLoginDto.getAccessState()!!)
                MySingleton.getInstance().ApplicationObj(this)
                    .setIdToken(storedLoginDto.getIdToken()!!)
                MySingleton.getInstance().ApplicationObj(this)
                    .setAccessToken(storedLoginDto.getAcessToken()!!)
            }
            // Covers both no stored record (expDate still null) and a stored record with an empty
            // or blank expiry.
            if (expDate.isNullOrEmpty() || expDate.isBlank()) {
                initOICConnect()
                customLoadingDialog.hide()
                return
            }
            val isExpired =
                isAccessTokenExpried(MySingleton.getInstance().getCurrentDeviceDateTime(), expDate)
            if (isExpired) {
                if (refreshToken != null) {
                    // Refresh grant; the extra "user_type" parameter matches the one sent with the
                    // authorization request.
                    val tokenRequest = TokenRequest.Builder(authConfig, clientId)
                        .setGrantType("refresh_token")
                        .setRefreshToken(refreshToken)
                        .setAdditionalParameters(mapOf("user_type" to "mobile"))
                        .build()

                    // The callback runs asynchronously, so the lines after it, including hiding
                    // the dialog, run before any response arrives.
                    authService.performTokenRequest(
                        tokenRequest
                    ) { response, ex ->
                        if (response != null) {
                            handleTokenResponse(response)
                        } else {
                            handleAuthorizationException(ex)
                        }
                    }
                    // Restores state from its own encrypted "State" entry. If that entry is
                    // absent, oldAccessState stays null and the !! throws into the outer catch.
                    val encrypt =
                        getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)
                            .getString("State", null)
                    var oldAccessState: String? = null
                    if (encrypt != null) {
                        oldAccessState = MySingleton.getInstance()
                            .decryptToken(encrypt, "State")
                    }
                    MySingleton.getInstance().ApplicationObj(this)
                        .setState(oldAccessState!!)
                } else {
                    initOICConnect()
                }
                customLoadingDialog.hide()
            } else {
                customLoadingDialog.hide()
                // The token is still valid, so no network call is made.
                if (!isfromLogout) {
                    MySingleton.getInstance().navigateTo(this, MainActivity::class.java)
                } else {
                    logout()
                }
            }
        } catch (e: Exception) {
            customLoadingDialog.hide()
        }
    }

    /**
     * Builds a code-flow request with prompt=login so the server asks for credentials again.
     * AppAuth's builder generates the state, nonce and PKCE code verifier by default, and these
     * are later read back in tokenRequestModel.
     */
    private fun initOICConnect() {
        try {
            customLoadingDialog.show()
            val authRequest = AuthorizationRequest.Builder(
                authConfig,
                clientId,
                ResponseTypeValues.CODE,
                redirectUri
            )
                .setPrompt("login")
                .setScope("openid profile user_profile offline_access")
                .setAdditionalParameters(mapOf("code" to code, "user_type" to "mobile"))
                .build()
            // The intent is never started; it is kept only so tokenRequestModel can read the
            // serialized request from its "authRequest" extra.
            requestIntent = authService.getAuthorizationRequestIntent(authRequest)
            // Loading the request in the WebView rather than a browser is what lets
            // shouldOverrideUrlLoading see the redirect.
            webView.loadUrl(authRequest.toUri().toString())
            // A failure before this point is swallowed and leaves the WebView without a page.
            customLoadingDialog.dismiss()
        } catch (e: Exception) {
            customLoadingDialog.dismiss()
        }
    }


    /**
     * Gates reuse of the stored session on biometrics. Success or no enrolled biometrics restores
     * it, user cancel starts a fresh login, and the negative button restores and then logs out.
     */
    private fun showBiometricPrompt(encryptedLoginDto: String? = null) {
        try {
            val executor: Executor = ContextCompat.getMainExecutor(this)
            val biometricPrompt = BiometricPrompt(this@OIDCLoginActivity, executor,
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(
                        errorCode: Int,
                        errString: CharSequence
                    ) {
                        super.onAuthenticationError(errorCode, errString)
                        // Any other error code, such as lockout or timeout, is ignored, and the
                        // screen is left as is.
                        when (errorCode) {
                            BiometricPrompt.ERROR_USER_CANCELED -> {
                                initOICConnect()
                            }

                            BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                                setAccessTokenOrRefreshToken(encryptedLoginDto)
                            }

                            BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                                isfromLogout=true
                                setAccessTokenOrRefreshToken(encryptedLoginDto)
                            }
                        }
                    }

                    override fun onAuthenticationSucceeded(
                        result: BiometricPrompt.AuthenticationResult
                    ) {
                        super.onAuthenticationSucceeded(result)
                        // Does nothing with the signature; no CryptoObject is passed to
                        // authenticate.
                        result.cryptoObject?.signature?.let {}
                        setAccessTokenOrRefreshToken(encryptedLoginDto)
                    }

                    // Called for each rejected attempt; here a new prompt is built each time with
                    // the same stored record.
                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        showBiometricPrompt(encryptedLoginDto)
                    }
                })

            // Only biometric authenticators are allowed here, which lets the builder accept a
            // negative button text.
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle("Unlock to use the app")
                .setAllowedAuthenticators(
                    BiometricManager.Authenticators.BIOMETRIC_STRONG
                            or BiometricManager.Authenticators.BIOMETRIC_WEAK
                )
                .setNegativeButtonText("Cancel")
                .build()
            biometricPrompt.authenticate(promptInfo)
        } catch (e: Exception) {
            Log.d("", "showBiometricPrompt: " + e.message)
        }

    }


    /**
     * Builds an end-session request from the same endpoints used for login. Without launching it,
     * it clears the stored session and restarts this activity, so the next start finds no record
     * and begins a fresh login.
     */
    private fun logout() {
        try {
            val authState = MySingleton.getInstance().ApplicationObj(this)
            val serviceConfig = AuthorizationServiceConfiguration(
                Uri.parse(ServerConfig.url("https://auth.example/connect/authorize")),  // Authorization endpoint
                Uri.parse(ServerConfig.url("https://auth.example/connect/token")),        // Token endpoint
                Uri.parse("oidcapp://callback.example"),              // Redirect URI
                Uri.parse(ServerConfig.url("https://account.example/logout"))            // Logout URI
            )

            val endSessionRequestBuilder = EndSessionRequest.Builder(
                serviceConfig
            )

               // The hint is taken from the accessToken of the application object filled during
               // restore or token handling.
               val builder = endSessionRequestBuilder.setIdTokenHint(authState.accessToken)

            val endSessionRequest = builder.build()
             val authService = AuthorizationService(this)

            val endSessionIntent = authService.getEndSessionRequestIntent(endSessionRequest)

            // The local state is cleared only when AppAuth returns an intent; otherwise the method
            // ends with nothing cleared.
            if (endSessionIntent != null) {
                isfromLogout = false
                val sharedPreferences: SharedPreferences = this.getSharedPreferences(
                    "secure_prefs",
                    Context.MODE_PRIVATE
                )
                val editor: SharedPreferences.Editor = sharedPreferences.edit()
                // clear removes every key in "secure_prefs", including both "encrypted_LoginDto"
                // and "State".
                editor.clear()
                editor.apply()
                editor.commit()
                MySingleton.getInstance().navigateTo(this, OIDCLoginActivity::class.java)
                return

            }

        } catch (e: Exception) {
            Log.d("", "logout: " + e.message)
        }
    }

    /**
     * Only BIOMETRIC_SUCCESS shows the prompt. Every other status, such as missing hardware or
     * none enrolled, restores the stored session with no biometric step.
     */
    private fun checkBiometric(encryptedLoginDto: String? = null) {
        try {
            val biometricManager = BiometricManager.from(this)
            when (biometricManager.canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_STRONG
                        or BiometricManager.Authenticators.DEVICE_CREDENTIAL
            )) {
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    setAccessTokenOrRefreshToken(encryptedLoginDto)
                }

                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                    setAccessTokenOrRefreshToken(encryptedLoginDto)
                }

                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    setAccessTokenOrRefreshToken(encryptedLoginDto)
                }

                BiometricManager.BIOMETRIC_SUCCESS -> {
                    showBiometricPrompt(encryptedLoginDto)
                }

                else -> {
                    setAccessTokenOrRefreshToken(encryptedLoginDto)
                }
            }
        } catch (e: Exception) {
            Log.d("", "checkBiometric: " + e.message)
        }

    }

    /**
     * Called from the WebView client with the full redirect URL. It recovers the PKCE verifier,
     * nonce and state from the request serialized in requestIntent, persists the state, then
     * exchanges the authorization code.
     */
    fun tokenRequestModel(uri: String) {
        var authCode: String? = null
        var parsedNonce: String? = null
        var codeVerifier: String? = null
        try {
            val parsedUri = uri.toUri()
            // Null when the redirect carries no code, for example on an error response.
            authCode = parsedUri.getQueryParameter("code")

            var authorizationRequestJson: String? = null
            val extras = requestIntent.extras
            authorizationRequestJson = extras?.getString("authRequest")
            // The returned value is not used.
            extras?.getString("state")

            if (authorizationRequestJson != null) {
                try {
                    val authorizationRequest = JSONObject(authorizationRequestJson)
                    // optString returns "" for a missing key, so after a successful parse these
                    // are never null. They stay null only when the extra is absent or the JSON
                    // fails to parse, and then the !! below throws into the outer catch.
                    codeVerifier = authorizationRequest.optString("codeVerifier")
                    parsedNonce = authorizationRequest.optString("nonce")
                    try {
                        // getString throws when "state" is absent; the inner catch swallows that,
                        // so the exchange still goes ahead without saving state.
                        val parsedState = authorizationRequest.getString("state")
                        if (parsedState != null) {
                            loginDto.setAccessState(parsedState)
                            MySingleton.getInstance().ApplicationObj(this).setState(parsedState)
                            // The key is created before encryption so encryptToken has a key named
                            // "State" to use.
                            MySingleton.getInstance().generateKeyIfNecessary("State")
                            val encryptedState = MySingleton.getInstance()
                                .encryptToken(parsedState, "State")
                            if (encryptedState != null) {
                                // Stored encrypted under "State" so that handleTokenResponse and
                                // the refresh path can restore it later.
                                getSharedPreferences("secure_prefs", Context.MODE_PRIVATE).edit()
                                    .putString("State", encryptedState).apply()
                            }

                        }
                    } catch (_: Exception) {
                    }
                } catch (_: Exception) {
                }


            }

            val tokenRequest = TokenRequest.Builder(authConfig, clientId)
                .setGrantType("authorization_code")
                .setRedirectUri(redirectUri)
                .setAuthorizationCode(authCode)
                .setCodeVerifier(codeVerifier!!)
                .setNonce(parsedNonce!!)
                .build()

            // An exception restarts the login flow; a response is merged and stored.
            authService.performTokenRequest(
                tokenRequest
            ) { response, ex ->
                if (ex != null) {
                    handleAuthorizationException(ex)
                } else if (response != null) {
                    handleTokenResponse(response)
                }
            }
        } catch (e: Exception) {
            customLoadingDialog.dismiss()
            return
        }
    }

    /**
     * Merges only non-empty values into loginDto. A refresh response without a new refresh token
     * therefore keeps the old one, and a missing expiry keeps the previous expiry string.
     */
    private fun handleTokenResponse(response: TokenResponse) {
        try {
            val idToken = response.idToken
            if (!idToken.isNullOrEmpty()) {
                MySingleton.getInstance().ApplicationObj(this).setIdToken(idToken)
                loginDto.setIdToken(idToken)
            }

            val refreshToken = response.refreshToken
            if (!refreshToken.isNullOrEmpty()) {
                loginDto.setRefreshToken(refreshToken)
            }

            // AppAuth gives this as an absolute expiry in milliseconds; the converted string must
            // use the format isAccessTokenExpried parses.
            val currentTime = response.accessTokenExpirationTime
            val expirationTime = currentTime?.let {
                MySingleton.getInstance().convertUnixTimeToDeviceTime(it.toLong())
            }
            if (!expirationTime.isNullOrEmpty()) {
                if (!expirationTime.isBlank()) {
                    loginDto.setTokenExpiryTime(expirationTime)
                }
            }
            val accessToken = response.accessToken
            if (!accessToken.isNullOrEmpty()) {
                if (!accessToken.isBlank()) {
                    loginDto.setAcessToken(accessToken)
                }
            }

            // State from preferences is what ends up in the stored record and the application
            // object, whatever loginDto held before.
            val encrypt = getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)
                .getString("State", null)
            var oldAccessState: String? = null
            if (encrypt != null) {
                oldAccessState = MySingleton.getInstance().decryptToken(encrypt, "State")
            }
            if (oldAccessState != null) {
                loginDto.setAccessState(oldAccessState)
                MySingleton.getInstance().ApplicationObj(this).setState(oldAccessState)
            }
            val dtoJson = loginDto.let { Gson().toJson(it) }
            if (dtoJson != null) {
                // The key is created on first use so the encryption below can succeed; if
                // encryption returns null, nothing is written but navigation still happens.
                MySingleton.getInstance().generateKeyIfNecessary("encrypted_LoginDto")
                val encryptedLoginDto =
                    MySingleton.getInstance().encryptToken(dtoJson, "encrypted_LoginDto")
                if (encryptedLoginDto != null) {
                    getSharedPreferences("secure_prefs", Context.MODE_PRIVATE).edit()
                        .putString("encrypted_LoginDto", encryptedLoginDto).apply()
                }
                // A null access token throws here, and the empty catch below then leaves the
                // dialog showing.
                MySingleton.getInstance().ApplicationObj(this)
                    .setAccessToken(loginDto.getAcessToken()!!)
                if (!isfromLogout) {
                    MySingleton.getInstance().navigateTo(this, MainActivity::class.java)
                }else{
                    logout()
                }
            }
            customLoadingDialog.dismiss()

        } catch (_: Exception) {
        }
    }

    /**
     * A null exception, which happens when the refresh callback gets neither a response nor an
     * error, does nothing.
     */
    private fun handleAuthorizationException(exception: AuthorizationException?) {
        if (exception != null) {
            try {
                initOICConnect()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Both strings must use the "yyyy-MM-dd HH:mm:ss" pattern, or parse throws and the caller's
     * catch only hides the dialog. It returns true only when the current time is strictly after
     * the expiry; equal times are neither before nor after, so they count as not expired.
     */
    @Throws(ParseException::class)
    private fun isAccessTokenExpried(curDate: String, expDate: String): Boolean {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val inputDate = dateFormat.parse(curDate)
        val apiDate = dateFormat.parse(expDate)
        if (!inputDate.before(apiDate)) {
            if (inputDate.after(apiDate)) {
                // api date has expired
                return true
            }
        }
        return false
    }

    /**
     * Decodes the stored access token, copies its "role" array into the application object, then
     * opens MainActivity. Any exception is logged and the navigation is skipped.
     */
    private fun navigateToDashbaord() {
        try {
            val tokenDto =
                MySingleton.getInstance()
                    .decodeToken(MySingleton.getInstance().ApplicationObj(this).getAccessToken())
            val roleJsonString = tokenDto.getJSONArray("role")
            if (roleJsonString != null) {
                val roleArray = roleJsonString
                MySingleton.getInstance().ApplicationObj(this).setRoles(roleArray)
            }
            MySingleton.getInstance().navigateTo(this, MainActivity::class.java)
        } catch (e: Exception) {
            Log.d("", "navigateToDashbaord: " + e.message)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        logoutManager.setOnLoginScreen(false)
        // Releases the AppAuth service created in onCreate.
        authService.dispose()
    }


}
