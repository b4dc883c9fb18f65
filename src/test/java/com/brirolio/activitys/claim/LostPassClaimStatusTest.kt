/*
 * Seeds a lost-pass issue for order product 4101, opens the claim status screen for that product
 * and compares what it shows. It also covers the cases where no claim exists and where the
 * activity is recreated.
 */
package com.brirolio.activitys.claim

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.brirolio.MainActivity
import com.brirolio.R
import com.brirolio.SignedInTest
import com.brirolio.activitys.claim.fragments.ClaimStatusDetailsFragment
import com.brirolio.databinding.FragmentClaimStatusDetailsBinding
import com.brirolio.singleton.MySingleton
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

// Order history's "Claim Status" of a lost pass: the claim of that order product, with its own issue's status and
// uploaded document (not those of a fixed issue).
class LostPassClaimStatusTest : SignedInTest() {

    /** A lost-pass claim the member filed for order product 4101. */
    private fun fileLostPassClaim() {
        // The record carries one document, and its fileName is the name the screen is expected to
        // show.
        standIns.state.add("crmIssues", JsonParser.parseString("""{"idIssue": 7000, "idMember": 1001, "idOrder": 4001,
            "idOrderProducts": 4101, "idIssueType": 3, "idStatus": 2, "amount": 98.0, "lastModDt": "2026-12-05T10:00:00",
            "crM_Documents": [{"fileName": "lost-pass-form.pdf", "idDocumentHeader": "doc-7000"}]}""").asJsonObject)
    }

    @Test
    fun claimStatusShowsTheOrderProductsIssue() {
        fileLostPassClaim()
        val screen = show(ClaimStatusDetailsFragment(4101))
        val binding = DataBindingUtil.getBinding<FragmentClaimStatusDetailsBinding>(screen.requireView())!!
        // Status and document name may fill at different times, so both are awaited before
        // anything is read.
        waitUntil { binding.claimStatusValue.text.isNotEmpty() && binding.uploadedDocumentName.text.isNotEmpty() }
        // Amount 98.0 is shown with a dollar sign and two decimals, and lastModDt is shown as
        // month/day/year.
        assertEquals(listOf("Claim# 7000", "\$98.00", "12/05/2026", "In Review", "lost-pass-form.pdf"),
            listOf(binding.idIssue, binding.claimAmountValue, binding.claimDateValue, binding.claimStatusValue,
                binding.uploadedDocumentName).map { it.text.toString() })
    }

    @Test
    fun claimStatusOfAProductWithNoClaimTakesTheLoaderDown() {
        val screen = show(ClaimStatusDetailsFragment(4101))
        // With no claim for 4101, the test passes only once the loading dialog is hidden.
        waitUntil { !screen.customDialog.isShowing }
    }

    @Test
    fun claimStatusUnderAnotherScreenKeepsItsClaimWhenTheAppIsRecreated() {
        fileLostPassClaim()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The claim screen is placed, then covered by a plain fragment, so it sits on the back
        // stack when the activity is recreated. Popping brings it back, and its issue must load
        // again for the same order product.
        MySingleton.getInstance().fragmentCall(main.get().supportFragmentManager, R.id.viewContainer, ClaimStatusDetailsFragment(4101), "claimStatus")
        MySingleton.getInstance().fragmentCall(main.get().supportFragmentManager, R.id.viewContainer, Fragment(), "next")
        idle()
        main.recreate() // as a rotation does
        val fm = main.get().supportFragmentManager
        fm.popBackStackImmediate()
        val binding = DataBindingUtil.getBinding<FragmentClaimStatusDetailsBinding>(fm.findFragmentByTag("claimStatus")!!.requireView())!!
        waitUntil { binding.idIssue.text.toString() == "Claim# 7000" }
    }
}
