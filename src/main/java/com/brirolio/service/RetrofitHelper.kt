package com.brirolio.service

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/** Builds the Retrofit behind [ApiService]: every request carries the member's bearer token when there is one. */
object RetrofitHelper {
    private const val BASE_URL = "https://dev.benefits-portal.example/"

    @JvmStatic
    fun getInstance(accessToken: String?): Retrofit {
        val logging = HttpLoggingInterceptor()
        // Bodies carry tokens and personal data, so only the request line and status are logged
        logging.level = HttpLoggingInterceptor.Level.BASIC
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                if (!accessToken.isNullOrEmpty()) request.header("Authorization", "Bearer $accessToken")
                chain.proceed(request.build())
            }
            .addInterceptor(logging)
            .build()
        return Retrofit.Builder()
            .baseUrl(ServerConfig.url(BASE_URL))
            .client(client)
            // plain-text String/Boolean/Int/Double replies first, JSON for the rest
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
