/*
 * Loads the member's claim history through ElectBenefitViewModel and the API service, then binds
 * it to ClaimsAdapter in a RecyclerView inside a plain activity. The list is measured and laid out
 * by hand at 1080 by 4000 pixels, so all rows exist as children before their texts are read. The
 * View button callback records the position and claim issue type it is given.
 */
package com.brirolio.activitys.claim

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.R
import com.brirolio.SignedInTest
import com.brirolio.adapters.ClaimsAdapter
import com.brirolio.interfaces.ClaimViewButtonCallBack
import com.brirolio.models.recent_activity_claim.ClaimHistory
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

// The claims home's history as ClaimFragment loads it: the member's claims from the backend in rows of
// type, amount, date, and a View button that names the claim and its issue type (which picks the claim view).
class ClaimHistoryRowsTest : SignedInTest() {

    @Test
    fun historyRowsShowTheClaimsAndViewNamesTheClaim() {
        val viewModel = ElectBenefitViewModel(ElectBenefitRepository(
            RetrofitHelper.getInstance(app.accessToken).create(ApiService::class.java)))
        var history: ClaimHistory? = null
        // observeForever needs no lifecycle owner, so the LiveData result reaches the test
        // directly.
        viewModel.claimHistoryData.observeForever { history = it }
        viewModel.getClaimHistory(app.memberId.toInt())
        waitUntil { history != null }

        val opened = mutableListOf<Pair<Int, String?>>()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(FrameLayout(activity).apply { addView(list, 1080, 4000) })
        list.adapter = ClaimsAdapter(activity, object : ClaimViewButtonCallBack {
            override fun setElectBenefitActive() {}
            override fun claimsClickButton(pos: Int, claimIssueType: String?, issueTypeDescription: String?) {
                // Only the first argument and the issue type are kept; the description is ignored.
                opened += pos to claimIssueType
            }
        }, history!!)
        // Laying out by hand creates the row views without waiting on the looper.
        list.measure(1080, 4000); list.layout(0, 0, 1080, 4000)

        fun row(i: Int, id: Int) = list.getChildAt(i).findViewById<TextView>(id).text.toString()
        // Three claims come back, and each gets one row.
        assertEquals(3, list.childCount)
        assertEquals(listOf("Guaranteed Ride Home", "\$38.75", "12/03/2026"),
            listOf(row(0, R.id.issueType), row(0, R.id.claimsFinalAmount), row(0, R.id.claimsDate)))
        assertEquals(listOf("Parking", "\$24.00"), listOf(row(1, R.id.issueType), row(1, R.id.claimsFinalAmount)))
        list.getChildAt(1).findViewById<TextView>(R.id.claimViewButton).performClick()
        // The callback's first argument is 6001 rather than the row index 1, and the issue type is
        // PRKCR.
        assertEquals(listOf(6001 to "PRKCR"), opened)
    }
}
