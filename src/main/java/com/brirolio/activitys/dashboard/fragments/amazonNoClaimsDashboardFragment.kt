/*
 * A fragment whose only action is a button that signs the user out through an OpenID Connect
 * end-session request. On creation it asks the host activity to hide its header. On logout it
 * loads the end-session URL into an embedded WebView and watches the redirects that follow. When a
 * redirect contains the logout marker, it clears the "secure_prefs" preferences and navigates to
 * OIDCLoginActivity.
 */
package com.brirolio.activitys.dashboard.fragments

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brirolio.R
import com.brirolio.databinding.AmazonNoClaimsDashboardFragmentBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.oidc_configuration.OIDCLoginActivity
import com.brirolio.service.ServerConfig
import com.brirolio.singleton.MySingleton
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest

class amazonNoClaimsDashboardFragment : Fragment() {
    private lateinit var binding: AmazonNoClaimsDashboardFragmentBinding
    private  lateinit var headerInterfaceRef : HeaderShowHideCallBack
    /**
     * Each address is passed through ServerConfig.url before parsing; logoutUri becomes the
     * post-logout redirect sent with the end-session request.
     */
    private val logoutUri: Uri = Uri.parse(ServerConfig.url("https://myaccount.benefits-portal.example/logout"))
    private val authorizationEndpoint = Uri.parse(ServerConfig.url("https://auth.benefits-portal.example/connect/authorize"))
    private val tokenEndpoint = Uri.parse(ServerConfig.url("https://auth.benefits-portal.example/connect/token"))
    private val endSessionEndPoint = Uri.parse(ServerConfig.url("https://auth.benefits-portal.example/connect/endsession"))
    private lateinit var authConfig: AuthorizationServiceConfiguration
    private lateinit var fm: FragmentManager

    /**
     * The host activity must implement HeaderShowHideCallBack, otherwise attaching throws a
     * RuntimeException; onCreateView relies on this reference having been set here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {


        //inflate the layout
        binding = DataBindingUtil.inflate(inflater, R.layout.amazon_no_claims_dashboard_fragment, container, false)
        val view = binding.root
        headerInterfaceRef.onHeaderHide()
        fm = parentFragmentManager
        binding.backtoLoginBtn.setOnClickListener {
            logout()
        }

        return view
    }


    /**
     * Any exception thrown while building the request or setting up the WebView is printed and
     * swallowed, so the button then has no visible effect.
     */
    private fun logout() {
        try {
            // Built again on each click from the stored endpoints; the registration endpoint is
            // passed as null.
            authConfig = AuthorizationServiceConfiguration(
                authorizationEndpoint,
                tokenEndpoint,
                null,
                endSessionEndPoint
            )

            binding.logoutWebView.settings.javaScriptEnabled = true
            binding.logoutWebView.settings.allowContentAccess = false
            binding.logoutWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            binding.logoutWebView.settings.databaseEnabled = true

            // Fetched here so the WebViewClient below can capture it and clear it when the logout
            // redirect arrives.
            val sharedPreferences =
                requireActivity().getSharedPreferences("secure_prefs",  Context.MODE_PRIVATE)

            binding.logoutWebView.setWebViewClient(object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {

                    // Only a URL containing this substring ends the flow. In that case the stored
                    // preferences are cleared, the login activity is opened, and true is returned
                    // so the WebView does not load that page. Every other URL returns false and
                    // loads normally.
                    if (url != null && url.contains("Account/Logout?logoutId")) {
                        val editor: SharedPreferences.Editor = sharedPreferences.edit()
                        editor.clear()
                        editor.apply()
                        editor.commit()
                        MySingleton.getInstance()
                            .navigateTo(requireContext(), OIDCLoginActivity::class.java)
                        return true
                    }
                    return false
                }
            })
            // The id token hint and state are read from the application object held by
            // MySingleton, then encoded into the end-session URI.
            val endSessionRequest = EndSessionRequest.Builder(authConfig)
                .setIdTokenHint(
                    MySingleton.getInstance()
                        .ApplicationObj(requireActivity()).idToken
                )
                .setPostLogoutRedirectUri(logoutUri)
                .setState(
                    MySingleton.getInstance()
                        .ApplicationObj(requireActivity()).state
                ).build()
            // Starts the redirect chain that the client installed above monitors.
            binding.logoutWebView.loadUrl(endSessionRequest.toUri().toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
