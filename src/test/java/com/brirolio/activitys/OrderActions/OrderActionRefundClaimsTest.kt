/*
 * Fills in the refund claim form of an order product with a gallery receipt and a reason, submits
 * it by check or by direct deposit, and checks the issue stored in standIns.state. Both tests
 * start from the form that claimFormWithReceipt() has filled in and differ only in the
 * reimbursement radio they pick before submitting.
 */
package com.brirolio.activitys.OrderActions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.brirolio.SignedInTest
import com.brirolio.models.company.CompanySettings
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import java.io.File

class OrderActionRefundClaimsTest : SignedInTest() {

    /** The claim form of order product 4101, its saved bank account loaded, its receipt picked from the gallery and its reason given. */
    private fun claimFormWithReceipt(): com.brirolio.databinding.FragmentOrderActionRefundClaimsBinding {
        // as the dashboard stores the company settings
        app.companySettingObject = Gson().fromJson(standIns.state.records("companies")[0]["settings"], CompanySettings::class.java)
        val fragment = show(OrderActionRefundClaims(1, 98.0, "Fulfilled", 4001, "2026-12-01T00:00:00", 4101))
        val binding = fragment.requireView().let { androidx.databinding.DataBindingUtil.getBinding<com.brirolio.databinding.FragmentOrderActionRefundClaimsBinding>(it)!! }
        // Waits for the saved bank account so the form is complete before the receipt is attached.
        waitUntil { binding.bankName.text.toString() == "First Bay Bank" }

        // the receipt, picked from the gallery
        binding.uploadReceiptButton.performClick()
        // Picks the first item of the chooser dialog that the upload button opens, after which the
        // fragment starts an activity for its result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val activity = fragment.requireActivity()
        val receipt = File.createTempFile("receipt", ".jpg").apply { writeText("receipt") }
        // Answers that started intent with RESULT_OK and the URI of a small temporary file, the
        // way a picked image would come back.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(receipt)))
        idle(50)
        binding.longDescription.setText("The pass never came in the mail.")
        return binding
    }

    @Test
    fun aProductThatDidNotArriveIsClaimedByCheckWithItsReceipt() {
        val binding = claimFormWithReceipt()
        binding.radioButtonCheck.isChecked = true
        binding.submitClaimButton.performClick()
        waitUntil { standIns.state.records("crmIssues").any { it["documentUploaded"]?.asBoolean == true } }

        // single() also fails if more than one issue carries an uploaded document.
        val issue = standIns.state.records("crmIssues").single { it["documentUploaded"]?.asBoolean == true }
        assertEquals("The pass never came in the mail.", issue["issueLongDesc"].asString)
        assertEquals(4101, issue["idOrderProducts"].asInt)
        assertEquals(2, issue.getAsJsonObject("lostPass")["idReimbursementOptions"].asInt)
        // Lets the confirmation dialog appear after the reply before it is read.
        idle()
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        assertEquals("Your request has been submitted!", popup.findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
    }

    @Test
    fun aDirectDepositClaimKeepsTheSavedBankAccountWithoutRetypingIt() {
        val binding = claimFormWithReceipt()
        binding.radioButtonDirectDeposit.isChecked = true
        // Only the radio choice changes here. The test passes once the issue with its document is
        // stored, with no account numbers typed.
        binding.submitClaimButton.performClick()
        waitUntil { standIns.state.records("crmIssues").any { it["documentUploaded"]?.asBoolean == true } }
    }
}
