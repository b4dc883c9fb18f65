/*
 * Drives the claim screens through Robolectric and checks what they show and which records land in
 * standIns.state. form() opens the claim-type chooser, stores its fragment manager in fm, picks a
 * type and returns the binding of the screen that replaced the chooser. current(), bindingOf() and
 * text() all read the fragment in R.id.viewContainer of fm, so form() must run before any of them.
 * grhForm() builds on form(1) by filling and submitting the taxi form, and each test then looks up
 * the stored claim through newClaim().
 */
package com.brirolio.activitys.claim

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.brirolio.R
import com.brirolio.SignedInTest
import com.brirolio.activitys.claim.fragments.ClaimFragment
import com.brirolio.activitys.claim.fragments.ClaimParkingTypeFragment
import com.brirolio.activitys.claim.fragments.SubmittedClaimFragment
import com.brirolio.activitys.claims_types.ClaimGrhTypeFragment
import com.brirolio.activitys.claims_types.ClaimListFragment
import com.brirolio.activitys.claims_types.ViewGrhClaimFragment
import com.brirolio.databinding.ClaimFragmentBinding
import com.brirolio.databinding.ClaimSubmitAClaimFragmentBinding
import com.brirolio.databinding.FragmentClaimGrhTypeBinding
import com.brirolio.databinding.FragmentClaimListBinding
import com.brirolio.databinding.FragmentViewGrhClaimBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

// Submitting a claim: "Submit a claim" lists the member's claim types and opens the form
// of the chosen one; a parking claim goes with its receipt, a guaranteed ride home claim without one; the claim joins
// the member's claims and the confirmation shows it. The backend's rule for a claim over the per-claim maximum shows.
class ClaimSubmitTest : SignedInTest() {
    /**
     * Set in form(); until then current() and all that builds on it throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var fm: FragmentManager
    /**
     * The `!!` fails the test with a NullPointerException when the container holds no fragment.
     */
    private fun current() = fm.findFragmentById(R.id.viewContainer)!!
    /**
     * B is fixed by the caller, e.g. bindingOf<FragmentClaimListBinding>(); getBinding returns
     * null for a view not inflated through data binding, and a wrong B gives a ClassCastException
     * where the result is used.
     */
    private fun <B : ViewDataBinding> bindingOf() = DataBindingUtil.getBinding<B>(current().requireView())!!
    /**
     * Used as map(::text) to read several confirmation fields into one list for a single
     * assertEquals.
     */
    private fun text(id: Int) = current().requireView().findViewById<TextView>(id).text.toString()
    /**
     * singleOrNull yields null both when no claim has an idClaim above 6002 and when more than one
     * has, so a `!!` on the result fails in either case.
     */
    private fun newClaim() = standIns.state.records("claims").singleOrNull { it["idClaim"].asInt > 6002 }

    /** "Submit a claim" with the claim type at [position] chosen. */
    private fun <B : ViewDataBinding> form(position: Int): B {
        // The chooser's parentFragmentManager is kept because the chosen form replaces the chooser
        // in that same manager's container.
        val chooser = show(ClaimListFragment(null))
        fm = chooser.parentFragmentManager
        val binding = bindingOf<FragmentClaimListBinding>()
        // The type list is read only once the submit button is enabled.
        waitUntil { binding.submitClaimBtn.isEnabled }
        // The adapter must list exactly Parking then Taxi, which is why callers pass 0 for a
        // parking claim and 1 for a taxi claim.
        assertEquals(listOf("Parking", "Taxi"), (0 until binding.claimTypeList.adapter.count).map { binding.claimTypeList.adapter.getItem(it) })
        binding.claimTypeList.setSelection(position)
        binding.submitClaimBtn.performClick()
        // The binding is taken only after the chooser has left the container; the caller's type
        // argument decides what it is cast to.
        waitUntil { current() !is ClaimListFragment }
        return bindingOf()
    }

    @Test
    fun aParkingClaimIsSubmittedWithItsReceipt() {
        val form = form<ClaimSubmitAClaimFragmentBinding>(0)
        assertEquals("Parking", (current() as ClaimParkingTypeFragment).parKingType)
        // The form is used only after its bank name shows the stored account's bank.
        waitUntil { form.bankName.text.toString() == "First Bay Bank" }

        // the receipt, picked from the documents: the details read off it fill the form
        form.uploadReceipt.performClick()
        // Item 0 of the latest dialog must start an activity for result, whose intent is fetched
        // below to answer it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val activity = current().requireActivity()
        // A content Uri for a file in the cache dir, under the app's FileProvider authority; the
        // next call makes the shadow content resolver return the receipt text for this Uri.
        val receipt = FileProvider.getUriForFile(activity, "com.brirolio.fileprovider", File(activity.cacheDir, "mission-garage.jpg").apply { writeText("JPEG") })
        shadowOf(activity.contentResolver).registerInputStream(receipt,
            "Fifth & Mission Garage\n833 Mission St, San Francisco\n12/01/2026 17:40\nParking 4 hr\nTOTAL \$18.50\n".byteInputStream())
        // receiveResult hands RESULT_OK and the Uri back for the intent the picker was started
        // with, as if the user had chosen the file.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(receipt))
        // The TOTAL line's value shows up as 18.50, without the dollar sign.
        waitUntil { form.claimAmount.text.toString() == "18.50" }
        // The first receipt line becomes the merchant and the date part of the date-time line the
        // expense date.
        assertEquals(listOf("Fifth & Mission Garage", "12/01/2026"), listOf(form.merchantName.text.toString(), form.expenseDate.text.toString()))

        // The merchant read off the receipt is overwritten, so the provider name checked on the
        // saved claim must be the typed one.
        form.merchantName.setText("Fifth and Mission Garage")
        form.streetAddressOne.setText("833 Mission St")
        form.city.setText("San Francisco")
        form.zipCode.setText("94103")
        form.editTextNotes.setText("Client visit")
        form.radioButtonCheck.isChecked = true
        form.submitButton.performClick()
        waitUntil { current() is SubmittedClaimFragment }

        val claim = newClaim()!!
        // The amount is stored as the number 18.5, whose string form drops the trailing zero of
        // the form's 18.50.
        assertEquals(listOf("PRKCR", "18.5", "Fifth and Mission Garage", "In Review"), listOf(claim["issueType"].asString,
            claim["amount"].asString, claim.getAsJsonObject("provider")["name"].asString, claim["uiClaimStatus"].asString))
        // The first document entry's documentRefId must lead to a documents record named after the
        // picked file.
        val document = claim.getAsJsonArray("claimDocuments")[0].asJsonObject["documentRefId"].asString
        assertEquals("mission-garage.jpg", standIns.state.find("documents", "documentRefId", document)!!["fileName"].asString)
        // claim["idClaim"] is a JsonElement; in the template it prints as the plain digits of the
        // id.
        assertEquals(listOf("Claim #${claim["idClaim"]}", "\$18.50", "12/01/2026", "Receipt attached"),
            listOf(R.id.submittedClaimNumber, R.id.submittedClaimAmount, R.id.submittedClaimDate, R.id.submittedClaimReceipt).map(::text))
    }

    /**
     * Fills every taxi-form field, sets the amount and payment choice and taps submit without
     * waiting for the outcome, so each caller waits for either the confirmation or the error
     * message. With byCheck false the form keeps its default direct deposit, and only after the
     * stored bank has loaded.
     */
    private fun grhForm(amount: String, byCheck: Boolean = true): FragmentClaimGrhTypeBinding {
        val form = form<FragmentClaimGrhTypeBinding>(1)
        // Choosing Taxi must open ClaimGrhTypeFragment with idExpenseType 21, the value then found
        // on the saved claim.
        assertEquals(21, (current() as ClaimGrhTypeFragment).idExpenseType)
        // Waits for the reasons adapter and the default direct-deposit choice, so setSelection(1)
        // below has items to pick and the starting payment choice is known.
        waitUntil { form.tripReasonsList.adapter != null && form.radioButtonDirectDeposit.isChecked }
        // the dates and times as their pickers set them
        form.pickUpDate.setText("12/08/2026"); form.pickUpTime.setText("06:10 PM")
        form.dropDate.setText("12/08/2026"); form.dropOffTime.setText("06:50 PM")
        form.taxiServiceProvider.setText("Yellow Cab")
        // Typed as text: 42.00 passes, while 150.00 draws the backend's per-claim rule in the last
        // test.
        form.claimAmount.setText(amount)
        // The saved claim's reason checked in aGuaranteedRideHomeClaimIsSubmitted comes from this
        // selection.
        form.tripReasonsList.setSelection(1)
        form.streetAddressOne.setText("101 Market St"); form.city.setText("San Francisco"); form.zipCode.setText("94105")
        form.streetAddressDestination.setText("742 Harrison St"); form.cityDestination.setText("San Francisco")
        form.zipCodeDestination.setText("94107")
        form.editTextNotes.setText("Child sick")
        // With the receipt toggle off, the confirmation reads "No receipt attached".
        form.toggleButtonReceipt.isChecked = false
        if (byCheck) form.radioButtonCheck.isChecked = true else waitUntil { form.bankName.text.toString() == "First Bay Bank" }
        form.submitButton.performClick()
        return form
    }

    @Test
    fun aGuaranteedRideHomeClaimIsSubmitted() {
        grhForm("42.00")
        waitUntil { current() is SubmittedClaimFragment }
        val claim = newClaim()!!
        // 21 is the idExpenseType asserted on the form in grhForm().
        assertEquals(listOf("GRH", "21", "PEI", "742 Harrison St"), listOf(claim["issueType"], claim["idExpenseType"],
            claim["reason"], claim.getAsJsonObject("dropOffAddress")["address1"]).map { it.asString })
        assertEquals(listOf("Taxi", "\$42.00", "12/08/2026", "Yellow Cab", "No receipt attached"),
            listOf(R.id.submittedClaimType, R.id.submittedClaimAmount, R.id.submittedClaimDate, R.id.submittedClaimProvider,
                R.id.submittedClaimReceipt).map(::text))

        // the claims tab lists it first; View reopens it with the trip's times
        current().requireActivity().findViewById<View>(R.id.monetizationonId).performClick()
        waitUntil { current() is ClaimFragment }
        val home = bindingOf<ClaimFragmentBinding>()
        // Row 0 is tapped only once it is bound; it must be the claim just submitted.
        waitUntil { home.cardlist.findViewHolderForAdapterPosition(0) != null }
        home.cardlist.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.claimViewButton).performClick()
        waitUntil { current() is ViewGrhClaimFragment }
        val view = bindingOf<FragmentViewGrhClaimBinding>()
        // The times are read only after the provider text has filled in.
        waitUntil { view.serviceProviderText.text!!.isNotEmpty() }
        assertEquals(listOf("12/08/2026", "06:10 PM", "06:50 PM"), listOf(view.pickUpDate, view.pickUpTime, view.dropOffTimeText).map { it.text.toString() })
    }

    @Test
    fun aGuaranteedRideHomeClaimIsPaidIntoTheStoredAccountAsShown() {
        // The achDetails record for idClaimType 1 is copied as one for idClaimType 2 with its own
        // idAchmemberSettings, so claim type 2 has a stored account too.
        val stored = standIns.state.find("achDetails", "idClaimType", 1)!!
        standIns.state.add("achDetails", stored.deepCopy().apply { addProperty("idClaimType", 2); addProperty("idAchmemberSettings", 1202) })
        grhForm("42.00", byCheck = false)   // the stored account's numbers stay masked, untouched
        waitUntil { current() is SubmittedClaimFragment }
        assertEquals("GRH", newClaim()!!["issueType"].asString)
    }

    @Test
    fun aClaimOverThePerClaimMaximumShowsTheBackendsRule() {
        // 150.00 is above the $100.00 per-claim limit named in the expected message.
        grhForm("150.00")
        // Reads the message inside the child fragment at error_message_container of the current
        // screen.
        fun message() = current().childFragmentManager.findFragmentById(R.id.error_message_container)!!
            .requireView().findViewById<TextView>(R.id.textMessage).text.toString()
        waitUntil { message().isNotEmpty() }
        assertEquals("You may claim up to \$100.00 per claim.", message())
        // A refused claim must add no claim record.
        assertEquals(null, newClaim())
    }
}
