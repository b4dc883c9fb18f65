/*
 * Shows the single sign-on page in a WebView and sends the redirects it cares about back into the
 * app. onCreate hides the action bar, turns on JavaScript, loads the SSO URL from the application
 * object, and sets a client that checks each URL before it loads. A URL that matches the
 * activation deep-link pattern is sent out as an ACTION_VIEW intent. A URL containing "code=" is
 * passed to OIDCLoginActivity as its intent data. In both cases the SSO-user preference is set
 * first.
 */
package com.brirolio.oidc_configuration

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.brirolio.R
import com.brirolio.activitys.NewEditProfile.SharedPrefUtils
import com.brirolio.singleton.MySingleton

class ssoWebView : AppCompatActivity() {
    private lateinit var ssoWebView: WebView;
    @SuppressLint("MissingInflatedId", "SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sso_web_view)
        val ssourl = MySingleton.getInstance().ApplicationObj(this).getSSOURL()

        // Hide the toolbar
        val toolBar = this.supportActionBar
        toolBar?.let {
            MySingleton.getInstance().hideToolbar(toolBar)

        }

        ssoWebView = findViewById(R.id.ssowebView)

        // Enable JavaScript (if needed)
        ssoWebView.settings.javaScriptEnabled = true
        ssoWebView.loadUrl(ssourl.toString())
        ssoWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Check if the URL matches your deep link or a specific pattern
                if (url != null && url.contains("aea://open.url/activate.corp-portal.example")) {
                    SharedPrefUtils.setSSOUser(this@ssoWebView, true)
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                } else if(url != null && url.contains("code=")){
                    SharedPrefUtils.setSSOUser(this@ssoWebView, true)
                    val intent = Intent(this@ssoWebView, OIDCLoginActivity::class.java)
                    val data: Uri? = Uri.parse(url)
                    intent.data = data
                    startActivity(intent)
                }
                return false // Continue loading the page in WebView

            }
        }

    }
}
