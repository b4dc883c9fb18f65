/*
 * Ends the user's OIDC session by loading an AppAuth end-session request in an embedded WebView.
 * onCreate builds the service configuration from the ServerConfig endpoints, attaches a
 * WebViewClient that watches for the provider's logout page, and then loads the request URI. When
 * that page's URL comes up, the client clears the secure_prefs shared preferences and shows the
 * mobile logout screen. That screen's login button leads to OIDCLoginActivity. Back presses are
 * ignored, so the user stays on this screen.
 */
package com.brirolio.activitys

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import com.brirolio.R
import com.brirolio.databinding.LogoutActivityBinding
import com.brirolio.oidc_configuration.OIDCLoginActivity
import com.brirolio.service.ServerConfig
import com.brirolio.singleton.MySingleton
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest
import androidx.appcompat.app.AppCompatActivity

class LogoutActivity : AppCompatActivity() {

    lateinit var binding: LogoutActivityBinding

    private lateinit var authService: AuthorizationService
    private var authState: AuthState? = null

    private lateinit var authConfig: AuthorizationServiceConfiguration

    private val clientId = "YOUR_CLIENT_ID"

    private val redirectUri: Uri = "sampleapp://app.example".toUri()
    /**
     * Each endpoint is passed through ServerConfig.url before conversion, so the address in use is
     * whatever that function returns for the literal.
     */
    private val logoutUri: Uri = ServerConfig.url("https://myaccount.sample-portal.example/logout").toUri()

    private val authorizationEndpoint: Uri = ServerConfig.url("https://auth.sample-portal.example/connect/authorize").toUri()
    private val tokenEndpoint: Uri = ServerConfig.url("https://auth.sample-portal.example/connect/token").toUri()
    private val endSessionEndPoint: Uri = ServerConfig.url("https://auth.sample-portal.example/connect/endsession").toUri()

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authService = AuthorizationService(this)
        supportActionBar?.let { MySingleton.getInstance().hideToolbar(it) }
        binding = DataBindingUtil.setContentView(this, R.layout.logout_activity)

        binding.loginbtn.setOnClickListener {
            MySingleton.getInstance().navigateTo(this, OIDCLoginActivity::class.java)
        }

        binding.topbarlay.shoppingCart.visibility = View.GONE
        binding.topbarlay.supportIcon.visibility = View.GONE
        binding.topbarlay.alterIcon.visibility = View.GONE
        binding.topbarlay.ProfileIcon.visibility = View.GONE
        binding.topbarlay.logoutbtn.visibility = View.GONE

        // The third argument is the registration endpoint, passed as null. endSessionEndPoint is
        // the base that EndSessionRequest.toUri builds the loaded URL from.
        authConfig = AuthorizationServiceConfiguration(
            authorizationEndpoint,
            tokenEndpoint,
            null,
            endSessionEndPoint
        )

        webView = findViewById<WebView>(R.id.logoutWebView)
        webView.settings.javaScriptEnabled = true

        webView.settings.allowContentAccess = false
        webView.settings.cacheMode=WebSettings.LOAD_NO_CACHE
        webView.settings.setDatabaseEnabled(true)

        val securePrefs = this.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // A match returns true, so the WebView does not load that page and the app's own
                // logout screen is shown in its place. Any other URL, including the redirects
                // leading up to it, returns false and loads normally.
                if (url != null && url.contains("Account/Logout?logoutId") ) {

                    // clear removes every key in secure_prefs, not only tokens. The commit after
                    // apply blocks until the cleared state has been written.
                    val editor=  securePrefs.edit()
                    editor.clear()
                    editor.apply()
                    editor.commit()

                    binding.mobileLogoutScreen.visibility = View.VISIBLE
                    return true
                }
                return false
            }
        }
        // The id token hint and the state both come from the application object through
        // MySingleton. toUri puts them, along with logoutUri as the post-logout redirect, into the
        // query string.
        val builder = EndSessionRequest.Builder(authConfig)
            .setIdTokenHint(MySingleton.getInstance().ApplicationObj(this).idToken)
            .setPostLogoutRedirectUri(logoutUri)
            .setState(MySingleton.getInstance().ApplicationObj(this).state)

        val endSessionRequest = builder.build()
        webView.loadUrl(endSessionRequest.toUri().toString())

    }



    /**
     * Because super is not called, the only ways off this screen are the login button or leaving
     * the app.
     */
    override fun onBackPressed() {
        // Disable back button by not calling super
    }


}
