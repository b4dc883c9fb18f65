/*
 * Passes an Intent to the listener on logout.
 */
package com.brirolio.interfaces

import android.content.Intent

interface LogOut {
    fun onLogout(data: Intent)
}
