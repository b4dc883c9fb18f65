/*
 * Checks the service-fee screen for product 401. It lists the product's fee, shows the plan fee,
 * offers other products in a spinner and reports choices through the callback. The callback
 * records each call as text in events, so the test can compare them afterwards.
 */
package com.brirolio.activitys.Common

import android.app.Activity
import android.view.View
import com.brirolio.R
import com.brirolio.SignedInTest
import com.brirolio.interfaces.ProductServiceFeeCallBack
import com.brirolio.models.ElectBenefits.OfferedProductDetailsDto
import com.brirolio.models.memberdetails.MemberDetailsModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class TAServiceFeeFragmentTest : SignedInTest() {
    private val events = mutableListOf<String>()
    private val callBack = object : ProductServiceFeeCallBack {
        override fun onProductSelected(productTypeAdminCode: Int, productId: Int, productType: String, context: Activity) {
            events += "selected $productTypeAdminCode/$productId"
        }
        override fun onAcceptTerm(isChecked: Boolean) { events += "accepted $isChecked" }
        // Fee section visibility is not checked, so this call is ignored.
        override fun hasFeeSection(isVisible: Boolean) {}
    }

    @Test
    fun showsTheFeesAndOffersTheTransitAuthoritysFeeFreeProducts() {
        // as the dashboard stores the member's details
        app.memberDetailObject = Gson().fromJson(standIns.state.member(1001)!!["details"], MemberDetailsModel::class.java)
        val product = Gson().fromJson(
            """{"idProduct":401,"idTransitAuthority":12,"genderRequired":false,"verifyDeliveryAddress":false,
               "productTAFees":[{"idServiceFee":1,"idProduct":401,"idTranistAuthority":12,"serviceFeeAmount":1.5,"applyFeeRebate":false,"isPercentage":false,"displayName":"Card fee"}]}""",
            OfferedProductDetailsDto::class.java
        )
        val fragment = show(TAServiceFeeFragment(product, callBack))
        val spinner = fragment.productsSpinner!!
        // Both the spinner adapter and the visible plan fee text must be ready before anything is
        // read.
        waitUntil { spinner.adapter != null && fragment.planserviceFeeText!!.visibility == View.VISIBLE }

        val fees = fragment.feeRecyclerView!!
        // The 1.5 fee amount is shown with two decimals after its display name.
        assertEquals("Card fee: \$1.50", (fees.getChildAt(0).findViewById<android.widget.TextView>(R.id.tipsText)).text.toString())
        assertEquals("2.5 per month", fragment.planserviceFeeText!!.text.toString())
        assertEquals(listOf("If you do not accept the fee(s)", "Clipper&reg; Stored Value"), fragment.similarItem)
        // Choosing the second spinner entry reports product 403 under admin code 1; checking the
        // box reports the accepted terms.
        spinner.setSelection(1)
        fragment.chck!!.isChecked = true
        idle()
        // Compared as a set, so the order in which the two callbacks fire does not matter.
        assertEquals(setOf("selected 1/403", "accepted true"), events.toSet())
    }
}
