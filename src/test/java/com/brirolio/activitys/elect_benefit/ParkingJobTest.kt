/*
 * Robolectric tests for the parking benefit screens. Each test hosts one screen or the whole
 * MainActivity, fills its bound views, taps Next, and then checks the screen that follows and the
 * lines written to the temp carts in standIns.state. fm must be set first, since current reads it
 * and bindingOf reads the fragment current returns. Most views are reached through the fragments'
 * data bindings, and row lays a RecyclerView out until the wanted holder exists. waitingProducts
 * spans every temp cart rather than one member's, so tests pick their line by idProduct or by
 * parking provider.
 */
package com.brirolio.activitys.elect_benefit
// Pending: moves to src/test/java once the direct-pay and employer-parking screens join the compile set (their chain
// reaches ReviewYourOrderFragment, SelectABenefit_PhysicalPassTicketFragment and DashboardFragment).

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.R
import com.brirolio.SignedInTest
import com.brirolio.StartApp
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.EmployerParking.EmployeParking
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.EmployerParking.EmployerParkingReviewOrderFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.EmployerParking.JoinTheWaitlistFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.EmployerParking.RemoveFromWaitlistFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking.DirectPayFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking.DirectPayListFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking.DirectPayParkingProviderAffliated
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking.DirectPayParkingWithProviderDetailFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking.ParkingCalTrainFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking.ParkingReimbursementFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking.ParkingVoucherFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking.ParkingWmataFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ReservParkingOptionFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ReviewYourOrderFragment
import com.brirolio.MainActivity
import com.brirolio.databinding.DashboardFragmentBinding
import com.brirolio.databinding.ElectBenefitDirectPayBinding
import com.brirolio.databinding.ElectBenefitDirectPayListBinding
import com.brirolio.databinding.FragmentDirectPayParkingProviderAffliatedBinding
import com.brirolio.databinding.FragmentEmployeParkingBinding
import com.brirolio.databinding.FragmentEmployerParkingReviewOrderBinding
import com.brirolio.databinding.FragmentJoinTheWaitlistBinding
import com.brirolio.databinding.FragmentParkingCalTrainBinding
import com.brirolio.databinding.FragmentParkingReimbursementBinding
import com.brirolio.databinding.FragmentParkingVoucherBinding
import com.brirolio.databinding.FragmentParkingWmata2Binding
import com.brirolio.databinding.FragmentRemoveFromWaitlistBinding
import android.widget.EditText
import com.brirolio.models.company.CompanySettings
import com.brirolio.models.memberdetails.MemberDetailsModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// Parking vouchers, reimbursement, Caltrain and WMATA permits, direct pay and employer parking (J-EB-16 … J-EB-26,
// J-EB-38) against the stand-in's lots and carts.
class ParkingJobTest : SignedInTest() {

    /**
     * Runs before each test and puts member 1001's details and the company's settings into app
     * from the records; single() fails unless exactly one company exists.
     */
    @Before
    fun memberAndCompany() {
        app.memberDetailObject = Gson().fromJson(standIns.state.member(1001)!!["details"], MemberDetailsModel::class.java)
        app.companySettingObject = Gson().fromJson(standIns.state.records("companies").single()["settings"], CompanySettings::class.java)
    }

    /**
     * Set by each test from the screen or activity it starts; current() and the helpers that use
     * it depend on it.
     */
    private lateinit var fm: FragmentManager
    private fun current(): Fragment? = fm.findFragmentById(R.id.viewContainer)
    /**
     * Fetches the data binding attached to the fragment's root view as type B. It throws if the
     * fragment is null, has no view, or its view has no binding.
     */
    private inline fun <reified B : androidx.databinding.ViewDataBinding> bindingOf(fragment: Fragment?): B = DataBindingUtil.getBinding<B>(fragment!!.requireView())!!
    /**
     * Same lookup as a plain View, so callers cast, as the voucher rows do with EditText; while
     * the holder is missing, the list is laid out at 1000 by 2000 and polled again.
     */
    private fun row(list: RecyclerView, position: Int, id: Int): View {
        // a list filled after its first layout is laid out again here, as a frame would
        waitUntil { list.findViewHolderForAdapterPosition(position) != null || false.also { list.measure(0, 0); list.layout(0, 0, 1000, 2000) } }
        // The !! holds because the wait only ends once the holder exists.
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }
    /**
     * Every product line of every temp cart, in record order. That order matters where an index
     * into this list is used as a row position in the review list.
     */
    private fun waitingProducts(): List<JsonObject> = standIns.state.records("tempCarts").flatMap { it.getAsJsonArray("products").map { p -> p.asJsonObject } }

    @Test
    fun aLotFoundNearTheWorkZipIsPaidDirectlyFromTheCart() {
        // Direct pay for product 411; Next leads to the list of lots.
        fm = show(DirectPayFragment(411)).parentFragmentManager
        bindingOf<ElectBenefitDirectPayBinding>(current()).nextbtn.performClick()
        waitUntil { current() is DirectPayListFragment }
        val list = bindingOf<ElectBenefitDirectPayListBinding>(current())
        // The first lot's button is fetched before the name check, so the list has been laid out
        // by then.
        val lot = row(list.directpaylist, 0, R.id.select_button_elect_benefit)
        // The two provider names, comma-joined, must be in what StartApp.shown reports for the
        // activity.
        assertTrue("Bayside Parking Management,Mission Bay Parking" in StartApp.shown(current()!!.requireActivity()))
        lot.performClick()
        waitUntil { current() is DirectPayParkingProviderAffliated }
        val order = bindingOf<FragmentDirectPayParkingProviderAffliatedBinding>(current())
        // The chosen lot's details arrive after the screen opens; 801 is also the id the saved
        // line must carry.
        waitUntil { order.parkingProviderDetails?.idParkingProvider == 801 }
        order.directpayparkingprovidermonthlyEditText.setText("150")
        order.yourParkingAccountNumberEditText.setText("A-7781")
        order.checkbox.isChecked = true
        // idle lets the text and checkbox listeners run before Next reads them.
        idle()
        order.nextbtn.performClick()
        waitUntil { current() is ReviewYourOrderFragment }
        // single() requires exactly one line for 411 across all temp carts.
        val saved = waitingProducts().single { it["idProduct"].asInt == 411 }
        assertEquals(801, saved.getAsJsonObject("parking")["idParkingProvider"].asInt)
        assertEquals(150.0, saved["unitPrice"].asDouble, 0.0)
    }

    @Test
    fun aClipperPaidLotTakesATenDigitAccountNumber() {
        // Opens the order screen directly on provider 4623.
        fm = show(DirectPayParkingProviderAffliated(411, false, 4623)).parentFragmentManager
        val order = bindingOf<FragmentDirectPayParkingProviderAffliatedBinding>(current())
        waitUntil { order.parkingProviderDetails?.idParkingProvider == 4623 }
        order.directpayparkingprovidermonthlyEditText.setText(".") // a lone decimal point is no amount yet
        // The message is read at once, with no wait after setText.
        assertEquals("*Required", order.monthlyTransitExpenseMinMaxValidation.text.toString())
        order.directpayparkingprovidermonthlyEditText.setText("150")
        // Five digits are rejected: the account error view turns visible and no 411 line is
        // written.
        order.yourParkingAccountNumberEditText.setText("12345")
        order.checkbox.isChecked = true
        order.nextbtn.performClick()
        idle()
        assertEquals(View.VISIBLE, order.yourParkingAccountNumberValidation.visibility)
        assertTrue(waitingProducts().none { it["idProduct"].asInt == 411 })
        // Ten digits pass, as the test name says.
        order.yourParkingAccountNumberEditText.setText("1234567890")
        order.nextbtn.performClick()
        waitUntil { current() is ReviewYourOrderFragment }
    }

    @Test
    fun aFullEmployerLotTakesTheMemberOnItsWaitlistOnce() {
        fm = show(EmployeParking(402)).parentFragmentManager
        val lots = bindingOf<FragmentEmployeParkingBinding>(current())
        // Row 1 is the full lot; its address has the street on one line and city, state and zip on
        // the next.
        assertEquals("833 Mission St\nSan Francisco, CA, 94103", (row(lots.employeeList, 1, R.id.address) as TextView).text.toString())
        row(lots.employeeList, 1, R.id.joinWaitListButton).performClick()
        waitUntil { current() is JoinTheWaitlistFragment }
        idle(1000)
        bindingOf<FragmentJoinTheWaitlistBinding>(current()).JoinTheWaitlistButton.performClick()
        waitUntil { current() is DashboardFragment }
        // the dashboard now shows the lot just joined (named, as the app sends it, by its payee)
        val waitlist = bindingOf<DashboardFragmentBinding>(current()).getParkingReservation
        // Polled because the dashboard fills the reservation after it shows.
        waitUntil { waitlist.streetName.text.contains("Acme Facilities parking lot") }
        // Picks the line whose parking.idParkingProvider is 803; lines without a parking object
        // yield null and are skipped.
        val waiting = waitingProducts().single { it.getAsJsonObject("parking")?.get("idParkingProvider")?.asInt == 803 }
        // The joined lot's line must carry idApprovalStatus 5.
        assertEquals(5, waiting.getAsJsonObject("parking")["idApprovalStatus"].asInt)

        // lot B already has the member on its waitlist (seeded): the list says so and stays
        fm.beginTransaction().replace(R.id.viewContainer, EmployeParking(402)).commitNow()
        // The replace above used commitNow, so current() is already the new list here.
        val again = bindingOf<FragmentEmployeParkingBinding>(current())
        row(again.employeeList, 0, R.id.joinWaitListButton).performClick()
        // A lot the member already waits on shows the message and keeps the list open, as the next
        // line checks.
        waitUntil { again.messageContainer.visibility == View.VISIBLE }
        assertEquals(true, current() is EmployeParking)
    }

    @Test
    fun aParkingVoucherNeedsItsPayee() {
        fm = show(ParkingVoucherFragment(416)).parentFragmentManager
        val vouchers = bindingOf<FragmentParkingVoucherBinding>(current())
        // Only the amount is filled; with no payee, Next writes no line for 416.
        row(vouchers.voucherList, 0, R.id.parkingVoucherAmount).let { (it as EditText).setText("40") }
        vouchers.nextbtn.performClick()
        idle()
        assertTrue(waitingProducts().none { it["idProduct"].asInt == 416 })
        // With the payee filled, the same amount of 40 goes through.
        row(vouchers.voucherList, 0, R.id.payeeNameEditText).let { (it as EditText).setText("Mission Bay Parking LLC") }
        vouchers.nextbtn.performClick()
        waitUntil { current() is ReviewYourOrderFragment }
        assertEquals(40.0, waitingProducts().single { it["idProduct"].asInt == 416 }["unitPrice"].asDouble, 0.0)
    }

    @Test
    fun aParkingReimbursementIsHeldToThePreTaxCap() {
        val reimbursement = show(ParkingReimbursementFragment(415))
        fm = reimbursement.parentFragmentManager
        val form = bindingOf<FragmentParkingReimbursementBinding>(current())
        // termsText is read from the fragment itself, not from a view.
        waitUntil { reimbursement.termsText == "I certify that these parking expenses are for commuting to work." } // the company's own terms
        form.directpayparkingprovidermonthlyEditText.setText("400")
        form.checkbox.isChecked = true
        // 400 is above the cap, so the message gives the range of $1.00 to $325.00 at once,
        // without a wait.
        form.nextbtn.performClick()
        // The backslashes keep the dollar signs literal, since $ begins a Kotlin string template.
        assertEquals("Amount is required between \$1.00 and \$325.00.", form.monthlyTransitExpenseMinMaxValidation.text.toString())
        form.directpayparkingprovidermonthlyEditText.setText("120")
        // 120 is within range, so the line is saved at that price.
        form.nextbtn.performClick()
        waitUntil { current() is ReviewYourOrderFragment }
        assertEquals(120.0, waitingProducts().single { it["idProduct"].asInt == 415 }["unitPrice"].asDouble, 0.0)
    }

    @Test
    fun aTapOnTheReimbursementAmountsIconShowsItsMaximum() {
        val reimbursement = show(ParkingReimbursementFragment(415))
        val amount = bindingOf<FragmentParkingReimbursementBinding>(reimbursement).directpayparkingprovidermonthlyEditText
        // The icon bounds and the field's right edge are only known after layout.
        waitUntil { amount.width > 0 }
        // compoundDrawables[2] is the right-hand drawable, and its width places the tap.
        val icon = amount.compoundDrawables[2].bounds
        // Taps at the icon's centre: x is half the icon's width left of amount.right and y is half
        // the field's height. For example, a right edge of 1000 and a 40-wide icon give x 980.
        amount.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, amount.right - icon.width() / 2f, amount.height / 2f, 0))
        // Robolectric's shadow of the application reports the last PopupWindow shown.
        val tooltip = shadowOf(app).latestPopupWindow
        assertTrue(tooltip.isShowing)
        assertEquals("Maximum amount \$325.00", (tooltip.contentView as TextView).text.toString())
    }

    @Test
    fun aCaltrainPermitTakesATenDigitClipperNumber() {
        fm = show(ParkingCalTrainFragment(413)).parentFragmentManager
        val permit = bindingOf<FragmentParkingCalTrainBinding>(current())
        waitUntil { permit.billingAdditionalInfo.text.contains("existing Clipper card order") } // payment address 1084
        // Five digits make Next show the ten-digit message.
        permit.yourClipperAccountNumberEditText.setText("12345")
        permit.directpayparkingprovidermonthlyEditText.setText("82.50")
        permit.checkbox.isChecked = true
        permit.nextbtn.performClick()
        assertEquals("Clipper Account number must be 10 digits", permit.yourClipperAccountNumberValidation.text.toString())
        permit.yourClipperAccountNumberEditText.setText("1234567890")
        permit.nextbtn.performClick()
        waitUntil { current() is ReviewYourOrderFragment }
        val parking = waitingProducts().single { it["idProduct"].asInt == 413 }.getAsJsonObject("parking")
        // The permit line stores provider 4623 and the card number as a string.
        assertEquals(listOf(4623, "1234567890"), listOf(parking["idParkingProvider"].asInt, parking["parkingAccountNumber"].asString))
    }

    @Test
    fun aWmataSmarTripPermitTakesANineToTwentyDigitCardNumber() {
        fm = show(ParkingWmataFragment(414)).parentFragmentManager
        val permit = bindingOf<FragmentParkingWmata2Binding>(current())
        // idle lets the screen finish loading before the fields are filled.
        idle()
        // Eight digits are one short of the nine-digit minimum in the test name, so no 414 line is
        // written.
        permit.yourSmartCardAccountNumberEditText.setText("12345678")
        permit.wamataParkingprovidermonthlyEditText.setText("120")
        permit.checkbox.isChecked = true
        permit.nextbtn.performClick()
        idle()
        assertTrue(waitingProducts().none { it["idProduct"].asInt == 414 })
        // Thirteen digits with a leading zero, which the string field keeps.
        permit.yourSmartCardAccountNumberEditText.setText("0123456789012")
        permit.nextbtn.performClick()
        waitUntil { current() is ReviewYourOrderFragment }
        val saved = waitingProducts().single { it["idProduct"].asInt == 414 }
        assertEquals(120.0, saved["unitPrice"].asDouble, 0.0)
        assertEquals("0123456789012", saved.getAsJsonObject("parking")["parkingAccountNumber"].asString)

        // the permit in the cart opens for editing with its amount and card number
        val review = current() as ReviewYourOrderFragment
        // Waits until the review lists as many rows as there are cart lines, so an index into
        // waitingProducts lines up with a row.
        waitUntil { review.binding.tempCartsList.adapter?.itemCount == waitingProducts().size }
        // indexOf finds saved by JSON equality across all temp carts and uses its index as the
        // adapter position.
        row(review.binding.tempCartsList, waitingProducts().indexOf(saved), R.id.editbtn).performClick()
        waitUntil { current() is ParkingWmataFragment }
        val edit = bindingOf<FragmentParkingWmata2Binding>(current())
        // The edit screen fills its fields after it opens, so the card number is polled.
        waitUntil { !edit.yourSmartCardAccountNumberEditText.text.isNullOrEmpty() }
        // The amount comes back as the Double's text, 120.0, not as the 120 typed.
        assertEquals(listOf("120.0", "0123456789012"),
            listOf(edit.wamataParkingprovidermonthlyEditText, edit.yourSmartCardAccountNumberEditText).map { it.text.toString() })
    }

    @Test
    fun aGarageTheListLacksIsTypedInAndPaidDirectly() {
        fm = show(DirectPayFragment(411)).parentFragmentManager
        bindingOf<ElectBenefitDirectPayBinding>(current()).nextbtn.performClick()
        waitUntil { current() is DirectPayListFragment }
        bindingOf<ElectBenefitDirectPayListBinding>(current()).addyourproviderbtn.performClick()
        waitUntil { current() is DirectPayParkingWithProviderDetailFragment }
        val form = current()!!.requireView()
        // Fills lot name, street, city and zip by id; the form's other fields stay empty.
        mapOf(R.id.providerLotName to "Dogpatch Lot", R.id.providerStreet1 to "900 Illinois St", R.id.providerCity to "San Francisco",
            R.id.providerZip to "94107").forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        form.findViewById<View>(R.id.nextbtn).performClick()
        waitUntil { current() is DirectPayParkingProviderAffliated }
        val order = bindingOf<FragmentDirectPayParkingProviderAffliatedBinding>(current())
        // idle lets the order screen take in the typed garage before the fields are filled.
        idle()
        order.directpayparkingprovidermonthlyEditText.setText("95")
        order.yourParkingAccountNumberEditText.setText("D-12")
        order.checkbox.isChecked = true
        idle()
        order.nextbtn.performClick()
        waitUntil { current() is ReviewYourOrderFragment }
        val parking = waitingProducts().single { it["idProduct"].asInt == 411 }.getAsJsonObject("parking")
        // The typed lot name and street are saved on the parking object of the 411 line.
        assertEquals(listOf("Dogpatch Lot", "900 Illinois St"), listOf(parking["parkingLotName"].asString, parking["parkingLotAddress1"].asString))
    }

    @Test
    fun theReserveParkingOptionsLeadToTheTypedInGarage() {
        // The reserve options screen needs no product id.
        fm = show(ReservParkingOptionFragment()).parentFragmentManager
        current()!!.requireView().findViewById<View>(R.id.addyourparkingbtn).performClick()
        waitUntil { current() is DirectPayParkingWithProviderDetailFragment }
    }

    @Test
    fun anEmployerLotWithRoomIsOrderedAtItsDiscountedRate() {
        // Marks provider 803 as having room in the records before the list loads, so row 1 offers
        // its select button.
        standIns.state.find("parkingProviders", "idParkingProvider", 803)!!.addProperty("isLotFull", false)
        fm = show(EmployeParking(412)).parentFragmentManager
        row(bindingOf<FragmentEmployeParkingBinding>(current()).employeeList, 1, R.id.selectButton).performClick()
        waitUntil { current() is EmployerParkingReviewOrderFragment }
        val review = bindingOf<FragmentEmployerParkingReviewOrderBinding>(current())
        // Waits until the review has filled its text before saving.
        waitUntil { review.locationChanges.text.isNotEmpty() }
        review.saveOrderbtn.performClick()
        waitUntil { current() is ReviewYourOrderFragment }
        val saved = waitingProducts().single { it["idProduct"].asInt == 412 }
        // The saved line must carry unitPrice 90.0 exactly and provider 803.
        assertEquals(90.0, saved["unitPrice"].asDouble, 0.0)
        assertEquals(803, saved.getAsJsonObject("parking")["idParkingProvider"].asInt)
    }

    @Test
    fun theMemberLeavesAnEmployerLotsWaitlistFromTheDashboard() {
        // Starts the whole app, because the waitlist is left from the dashboard.
        fm = Robolectric.buildActivity(MainActivity::class.java).setup().get().supportFragmentManager
        waitUntil { current() is DashboardFragment }
        val dashboard = bindingOf<DashboardFragmentBinding>(current()).getParkingReservation
        // Member 1001 starts on Lot B's waitlist in the seeded records.
        waitUntil { dashboard.streetName.text.contains("Acme HQ Lot B") }
        dashboard.removeFromWaitListButton.performClick()
        waitUntil { current() is RemoveFromWaitlistFragment }
        bindingOf<FragmentRemoveFromWaitlistBinding>(current()).removeFromWaitListButton.performClick()
        waitUntil { current() is DashboardFragment }
        // The whole waitlist record set must be empty afterwards, not just this member's entry.
        assertTrue(standIns.state.records("waitlist").isEmpty())
    }
}
