package com.brirolio.service

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/** Builds the Retrofit behind [ApiService]: every request carries the member's bearer token when there is one. */
object RetrofitHelper {
    private const val BASE_URL = "https://dev.benefits-portal.example/"

    // one connection pool for all callers; bodies carry tokens and personal data, so only request lines are logged
    private val baseClient = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
        .build()

    @JvmStatic
    fun getInstance(accessToken: String?): Retrofit {
        val client = baseClient.newBuilder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                if (!accessToken.isNullOrEmpty()) request.header("Authorization", "Bearer $accessToken")
                chain.proceed(request.build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(ServerConfig.url(BASE_URL))
            .client(client)
            // callbacks on the main thread, as Retrofit does by default on a device
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            // plain-text String/Boolean/Int/Double replies first, JSON for the rest
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
