/*
 * Serves as the login screen and sends each button through MySingleton.navigateTo to another
 * activity: registration, the main screen, or one of the two recovery screens. It also holds an
 * AppAuth authorization-code flow. initOIDC builds a request and hands its intent to authLauncher,
 * and the callback registered in onCreate receives the result. Because authLauncher is lateinit
 * and assigned only in onCreate, initOIDC can run only after onCreate has finished.
 */
package com.brirolio.activitys

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.brirolio.MainActivity
import com.brirolio.R
import com.brirolio.activitys.registrations.NewRegistrationActivity
import com.brirolio.databinding.LoginActivityBinding
import com.brirolio.singleton.MySingleton
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues

class LoginActivity : AppCompatActivity() {

    lateinit var binding: LoginActivityBinding

    private lateinit var authLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.let { MySingleton.getInstance().hideToolbar(it) }
        binding = DataBindingUtil.setContentView(this, R.layout.login_activity)
        // Registration happens in onCreate because the Activity Result API throws if a launcher is
        // registered after the activity reaches STARTED.
        authLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
            } else {
                val data = result.data
            }
        }

        binding.registerbtn.setOnClickListener {
            MySingleton.getInstance().navigateTo(this, NewRegistrationActivity::class.java)
        }
        binding.loginbtn.setOnClickListener {
            MySingleton.getInstance().navigateTo(this, MainActivity::class.java)

        }

        binding.forgotpassbtn.setOnClickListener {
            MySingleton.getInstance().navigateTo(this, ForgotPasswordActivity::class.java)
        }
        binding.forgotuserbtn.setOnClickListener {
            MySingleton.getInstance().navigateTo(this, ForgotUserNameActivity::class.java)
        }
    }

    /**
     * The configuration has only an authorization endpoint and a token endpoint, so no discovery
     * document is fetched. The request asks for a CODE response, and offline_access in the scope
     * asks the provider for a refresh token alongside the id token.
     */
    fun initOIDC(context: Activity) {
        val authService = AuthorizationService(context)
        // Step 1: Define your endpoints
        val serviceConfiguration = AuthorizationServiceConfiguration(
            Uri.parse("https://dev.sample-portal.example/AuthService"),
            Uri.parse("https://dev.sample-portal.example/connect/token")
        )

        // Step 2: Set up the redirect URI
        val redirectUri = Uri.parse("cbapp://callback")

        // Step 3: Create an Authorization Request
        val authRequest = AuthorizationRequest.Builder(
            serviceConfiguration,
            "YOUR_CLIENT_ID",
            ResponseTypeValues.CODE,
            redirectUri
        ).setScope("openid profile user_profile offline_access")
            .build()

        // Step 4: Start the Authorization Flow
        val authIntent = authService.getAuthorizationRequestIntent(authRequest)

        // If authLauncher has not yet been assigned in onCreate, this throws
        // UninitializedPropertyAccessException.
        authLauncher.launch(authIntent)

    }
}
