/*
 * Holds one OAuthApiService built with Retrofit. The OkHttp client, with its logging interceptor,
 * is built once when the object initialises. The service is created on the first read of
 * oAuthApiService, using Gson conversion, that client and a base URL resolved through
 * ServerConfig.url.
 */
package com.brirolio.oidc_configuration

import com.brirolio.service.ServerConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    private val BASE_URL = ServerConfig.url("https://dev.benefits-portal.example")

    private val client: OkHttpClient = run {
        val builder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor()
        // Bodies carry client secrets and tokens, so only the request line and status are logged
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        builder.addInterceptor(loggingInterceptor)
        builder.build()
    }

    /**
     * By default lazy is synchronized, so threads that read this at the same time for the first
     * time get one shared instance.
     */
    val oAuthApiService: OAuthApiService by lazy {
        Retrofit.Builder()
            .baseUrl(com.brirolio.service.ServerConfig.url(BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(OAuthApiService::class.java)
    }
}
