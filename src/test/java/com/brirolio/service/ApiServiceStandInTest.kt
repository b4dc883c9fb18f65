package com.brirolio.service

import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.shoppingcart.DeleteShoppingCartProductRequest
import com.brirolio.stubs.StandIns
import com.google.gson.Gson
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
    fun dashboardLoadReadsTheSeededMemberSettingsAndBalances() = runBlocking {
        val member = api.getMemberDetailData("1001").body()!!
        assertEquals("Jordan", member.firstName)
        assertEquals("Friday, January 1, 2027", api.getCompanySettings(member.idCompany!!).body()!!.benefitMonth)
        assertEquals(120.0, api.getBalanceCards("1001").body()!![0].purseBalance!!.trnPreTax!!, 0.0)
        assertEquals(1, api.getTempCartsList(1001).body()!![0].products.size)
        assertEquals("Acme HQ Lot B", api.parkingReservationWaitListData(1001, 8).body()!![0].parkingLotName)
        assertEquals("Android", api.getAppVersion().execute().body()!![1].mobileDeviceTypeCode)
    }

    @Test
    fun deletedCartProductIsGoneFromTheNextRead() = runBlocking {
        assertEquals(1, api.getShoppingCart(1001).body()!!.size)
        assertTrue(api.deleteProductFromShoppingCart(DeleteShoppingCartProductRequest(1001, 3001, 3101)).execute().isSuccessful)
        assertTrue(api.getShoppingCart(1001).body()!!.isEmpty())
        assertFalse(api.getScheduledActivityServiceData(3001).isSuccessful)
    }

    @Test
    fun unknownMemberGivesTheErrorBodyTheAppReads() = runBlocking {
        val response = api.getMemberDetailData("999")
        assertEquals(400, response.code())
        val errors = Gson().fromJson(response.errorBody()!!.string(), ErrorMessageDTO::class.java)
        assertEquals("Member 999 was not found.", errors[0].ruleMessage)
    }
}
