/*
 * Builds ApiService with Retrofit and Gson against a MockWebServer, wraps it in
 * ElectBenefitRepository and ElectBenefitViewModel, and reads what the view model's LiveData
 * posts. Responses are queued, in the order calls will take them, before each call. valuesAfter
 * collects posted values while it idles the main looper. The tests cover a success, a server
 * error, a bare boolean body, a dropped connection and a failed download reported through a
 * callback.
 */
package com.brirolio.repository

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.brirolio.service.ApiService
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

// The merged repository behind the view model the screens observe, against an ApiService on a MockWebServer.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ElectBenefitRepositoryTest {
    /**
     * Started at construction; JUnit makes a new instance for each test, so each test has its own
     * server, which tearDown shuts down.
     */
    private val server = MockWebServer().apply { start() }
    private val viewModel = ElectBenefitViewModel(ElectBenefitRepository(
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiService::class.java)))

    @After
    fun tearDown() = server.shutdown()

    // values the live data takes while the call runs on the IO dispatcher and posts to the main looper
    private fun <T> LiveData<T>.valuesAfter(count: Int, call: () -> Unit): List<T?> {
        val values = mutableListOf<T?>()
        observeForever { values.add(it) }
        // observeForever delivers a value already set at once; clearing it leaves only the values
        // posted because of call.
        values.clear()
        call()
        // Waits at most five seconds; on timeout fewer than count values come back, which makes
        // the callers' single() fail.
        val end = System.currentTimeMillis() + 5000
        while (values.size < count && System.currentTimeMillis() < end) {
            // Idling the main looper runs the posts that the IO work queued, so values fill while
            // the loop spins.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return values
    }

    @Test
    fun contactInfoReachesTheScreenAndAFailedAnswerPostsNull() {
        server.enqueue(MockResponse().setBody("""{"firstName":"Ada","idMember":42,"emailAddress":"ada@example.com"}"""))
        // Queued now, but taken only by the second getcontactInfo call below.
        server.enqueue(MockResponse().setResponseCode(500))
        val shown = viewModel.contactInfoData.valuesAfter(1) { viewModel.getcontactInfo(42) }
        // takeRequest waits up to one second; the member id is the last path segment.
        assertEquals("/Member/api/1.0/Member/GetMemberContact/42", server.takeRequest(1, TimeUnit.SECONDS)!!.path)
        assertEquals("Ada", shown.single()!!.firstName)
        // The 500 answer posts null rather than leaving the earlier "Ada" value in place.
        assertNull(viewModel.contactInfoData.valuesAfter(1) { viewModel.getcontactInfo(42) }.single())
    }

    @Test
    fun claimIssueAnsweredAsABareBooleanBecomesAnIssueCarryingIt() {
        // A bare false body is expected to arrive wrapped in an issue object whose response is
        // false.
        server.enqueue(MockResponse().setBody("false"))
        val issue = viewModel.getClaimFirstApiCrmIssueData.valuesAfter(1) { viewModel.getClaimFirstApiCrmIssue(7, 8, 9) }
        assertEquals(false, issue.single()!!.response)
    }

    @Test
    fun aFailedPriceBreakCallClearsThePriceBreaksAndKeepsTheBookings() {
        // Bookings are loaded first, so the final check shows that the price-break failure leaves
        // them alone.
        server.enqueue(MockResponse().setBody("""[{"isUpcoming":true}]"""))
        viewModel.getParkingBookingByMemberInfoLiveData.valuesAfter(1) { viewModel.getParkingBookingByMemberInfo(42) }
        // DISCONNECT_AT_START makes the call fail with an I/O error and no HTTP status at all.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        val priceBreaks = viewModel.getparkingBookingByMemberInfoLiveDataLiveData.valuesAfter(1) {
            viewModel.getArriveTimeAndPriceBreakInfo("2026-01-01T08:00", "2026-01-01T17:00", 3, 4)
        }
        assertNull(priceBreaks.single())
        assertEquals(true, viewModel.getParkingBookingByMemberInfoLiveData.value!!.single().isUpcoming)
    }

    @Test
    fun aFailedReceiptDownloadReachesTheScreenAsNoDocument() {
        server.enqueue(MockResponse().setResponseCode(404))
        val answer = LinkedBlockingQueue<List<Any?>>()
        // The callback may run off the main thread, so a blocking queue hands its two arguments
        // back to the test.
        viewModel.getClaimDocumentResponse("CLM", "55") { bytes, type -> answer.add(listOf(bytes, type)) }
        // poll returns null after five seconds with no answer, which fails this comparison; a 404
        // must call back with null bytes and a null type.
        assertEquals(listOf(null, null), answer.poll(5, TimeUnit.SECONDS))
    }
}
