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

                appVersion.set(appObject?.appVersion ?: "")
                if( !appVersion.get().isNullOrBlank() ){

                    if(!currentVersion.isNullOrEmpty() && !currentVersion.isBlank() && currentVersion.toDouble() < appVersion.get()!!.toDouble()){

                        fragment.showForceUpdateDialog()

                    }

                }

            }

        }

    }

}
