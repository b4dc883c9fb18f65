package com.brirolio.oidc_configuration

import android.content.Context
import android.content.Intent
import android.net.Uri

object OIDCLogoutManager {

    /**
     * Opens the OIDC login screen; the end-session URI is not used.
     */
    private fun redirectToEndSessionEndpoint(context: Context, endSessionUri: Uri) {
        val intent = Intent(context, OIDCLoginActivity::class.java)
        context.startActivity(intent)
    }
}
