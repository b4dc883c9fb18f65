/*
 * Retrofit callback that compares the running app version with the first Android entry in a server
 * version list, and asks the dashboard fragment to show a forced-update dialog when the running
 * version is older. The latest version string is written into the shared AtomicReference before
 * the comparison. A failed call changes neither the reference nor the fragment.
 */
package com.brirolio.activitys.dashboard.fragments

import com.brirolio.models.AppVersionDTO
import java.util.concurrent.atomic.AtomicReference
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardFragmentUpdateAppClosure(
    private val appVersion: AtomicReference<String?>,
    private val currentVersion: String?,
    private val fragment: DashboardFragment
) : retrofit2.Callback<List<AppVersionDTO>> {


    override fun onFailure(call: Call<List<AppVersionDTO>>, t: Throwable) {

    }

    /**
     * Compares dotted versions number by number, counting non-numeric or missing parts as 0, so
     * "1.9" against "1.10" returns true (9 < 10) while "1.2" against "1.2.0" returns false.
     */
    private fun isOlderVersion(current: String, latest: String): Boolean {
        val a = current.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val b = latest.split(".").map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x < y
        }
        return false
    }


    override fun onResponse(call: Call<List<AppVersionDTO>>, response: Response<List<AppVersionDTO>>) {

        if(response.isSuccessful){

            val responseBody : List<AppVersionDTO>? = response.body()

            if(responseBody != null){

                // first entry published for Android
                var appObject : AppVersionDTO? = null
                for( data in responseBody ){
                    if( data.mobileDeviceTypeCode == "Android"){
                        appObject = data
                        break
                    }
                }

                // With no Android entry this stores an empty string, so the blank check below
                // skips the comparison.
                appVersion.set(appObject?.appVersion ?: "")
                if( !appVersion.get().isNullOrBlank() ){

                    if(!currentVersion.isNullOrEmpty() && !currentVersion.isBlank() && isOlderVersion(currentVersion, appVersion.get()!!)){

                        fragment.showForceUpdateDialog()

                    }

                }

            }

        }

    }

}
