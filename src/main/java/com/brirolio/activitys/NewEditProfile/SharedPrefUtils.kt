/*
 * Stores one Boolean flag in a private SharedPreferences file: whether the user signed in through
 * SSO. getSSOUser returns false until setSSOUser has saved a value.
 */
package com.brirolio.activitys.NewEditProfile

import android.content.Context
import android.content.SharedPreferences

object SharedPrefUtils {

    private const val PREF_NAME = "EdenredPreferences"
    private const val KEY_IS_SSO_USER = "isSSOUser"

    private fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun setSSOUser(context: Context, isSSOUser: Boolean) {
        getPreferences(context).edit().putBoolean(KEY_IS_SSO_USER, isSSOUser).apply()
    }

    fun getSSOUser(context: Context): Boolean {
        return getPreferences(context).getBoolean(KEY_IS_SSO_USER, false)
    }
}
