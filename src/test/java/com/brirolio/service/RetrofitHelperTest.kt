/*
 * Points ServerConfig.server at a MockWebServer, builds ApiService through
 * RetrofitHelper.getInstance with and without a token, and checks the request path, the
 * Authorization header, and that a plain "1" body reads back as the string "1".
 */
package com.brirolio.service

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RetrofitHelperTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        // Reset so the server address set here does not leak into later tests.
        ServerConfig.server = null
        server.shutdown()
    }

    @Test
    fun callsGoToTheConfiguredServerWithTheBearerTokenAndReadPlainTextReplies() {
        ServerConfig.server = server.url("/").toString()
        // One response for each of the two calls; MockWebServer hands them out in order.
        server.enqueue(MockResponse().setBody("1"))
        server.enqueue(MockResponse().setBody("1"))

        val reply = RetrofitHelper.getInstance("token-1").create(ApiService::class.java)
            .deleteMemberCreditCardDetails(42L).execute()
        val request = server.takeRequest()
        assertEquals("1", reply.body())
        assertEquals("/Member/api/1.0/member/deletecreditcardinformation?IdMember=42", request.path)
        assertEquals("Bearer token-1", request.getHeader("Authorization"))

        // With a null token the request carries no Authorization header at all.
        RetrofitHelper.getInstance(null).create(ApiService::class.java).deleteMemberCreditCardDetails(42L).execute()
        assertNull(server.takeRequest().getHeader("Authorization"))
    }
}
