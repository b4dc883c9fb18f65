package com.brirolio.service

import com.brirolio.models.shoppingcart.DeleteShoppingCartProductRequest
import com.brirolio.stubs.StandIns
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The app's ApiService against the backend stand-in, through OkHttp's default trust. */
class ApiServiceStandInTest {
    private lateinit var standIns: StandIns
    private lateinit var api: ApiService

    @Before
    fun start() {
        standIns = StandIns.start()
        val token = standIns.accessToken()
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        api = Retrofit.Builder().baseUrl(ServerConfig.url("https://dev.benefits-portal.example/")).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
    }

    @After
    fun stop() = standIns.stop()

    @Test
    fun deletedCartProductIsGoneFromTheNextRead() = runBlocking {
        assertEquals(1, api.getShoppingCart(1001).body()!!.size)
        assertTrue(api.deleteProductFromShoppingCart(DeleteShoppingCartProductRequest(1001, 3001, 3101)).execute().isSuccessful)
        assertTrue(api.getShoppingCart(1001).body()!!.isEmpty())
        assertFalse(api.getScheduledActivityServiceData(3001).isSuccessful)
    }
}
