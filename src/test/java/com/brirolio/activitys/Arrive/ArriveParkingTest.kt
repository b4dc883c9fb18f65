/*
 * Drives the Arrive parking screens under Robolectric: searching an address, booking, cancelling,
 * and managing licence plates. Each test checks both what the screens show and member 1001's JSON
 * records in standIns.state. Each test opens one screen in a fresh ArriveHost and clicks on from
 * there. Screens move on by replacing the fragment in viewContainer, which waitFor polls until the
 * expected type has a view. List rows are built straight from the adapters by row.
 */
package com.brirolio.activitys.Arrive
// Pending: moves to src/test/java once the Arrive screens join the compile set (their chain reaches DashboardFragment
// through ArriveTechnicalFaultFragment and ArriveUpcomingReservationFragment, and ProfileScreenFragment through the saved plates).

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.R
import com.brirolio.SignedInTest
import com.brirolio.activitys.Arrive.LicensePlateDesigns.FirstLicensePlateFragment
import com.brirolio.activitys.Arrive.LicensePlateEditProfile.SavedLicensePlateFragment
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.models.arrive.ArriveCommonDataDto
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** The Arrive screens' host, as MainActivity is for them: a `viewContainer`, an `error_message_container`, the header callbacks. */
class ArriveHost : AppCompatActivity(), HeaderShowHideCallBack {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // The two containers the screens look up by id, stacked vertically with the error
            // container first.
            addView(FrameLayout(context).apply { id = R.id.error_message_container })
            addView(FrameLayout(context).apply { id = R.id.viewContainer })
        })
    }

    /**
     * The screens call these header callbacks on their host; here they do nothing.
     */
    override fun onHeaderShow() {}
    override fun onHeaderHide() {}
}

class ArriveParkingTest : SignedInTest() {
    private lateinit var host: ArriveHost
    private lateinit var controller: ActivityController<ArriveHost>
    /**
     * Looked up again on each read, so it always reports the fragment currently in viewContainer
     * after any replacement.
     */
    private val screen: Fragment? get() = host.supportFragmentManager.findFragmentById(R.id.viewContainer)

    /**
     * Builds a new activity on each call, so a second open in one test leaves the earlier screens
     * behind. commitNow attaches the fragment before returning, and idle lets its first work run.
     */
    private fun <F : Fragment> open(fragment: F): F {
        controller = Robolectric.buildActivity(ArriveHost::class.java).setup()
        host = controller.get()
        host.supportFragmentManager.beginTransaction().replace(R.id.viewContainer, fragment).commitNow()
        idle()
        return fragment
    }

    /**
     * Waits until viewContainer holds an F with a view, for example a checkout that replaced the
     * details screen after a button press. It then drains pending work before returning the
     * fragment.
     */
    private inline fun <reified F : Fragment> waitFor(): F {
        waitUntil { screen is F && screen!!.view != null }
        idle()
        return screen as F
    }

    /** Row [position] of a list as its adapter builds it (a list under Robolectric has no size to lay rows out in). */
    private fun row(list: RecyclerView, position: Int): View {
        // Creating and binding the holder by hand runs the adapter's own binding code, so the
        // texts and click listeners on the returned view are the real ones. Each call makes a new
        // view.
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        return holder.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * All parking bookings stored for member 1001, read afresh on each call.
     */
    private fun bookings() = standIns.state.filter("parkingBookings", "idMember", 1001)

    @Test
    fun searchingAnAddressListsTheGaragesNearItAndBookingOneKeepsTheReservation() {
        val search = open(ArriveFindParkingFragment())
        search.requireView().findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).setText("833 Mission")
        val suggestions = search.requireView().findViewById<RecyclerView>(R.id.recyclerViewSuggestions)
        // Typing the address must give exactly one suggestion, which is tapped to run the search.
        waitUntil { (suggestions.adapter?.itemCount ?: 0) == 1 }
        row(suggestions, 0).performClick()

        val results = waitFor<ArriveFindParkingListFragment>()
        waitUntil { results.binding.closedCardList.adapter?.itemCount == 2 }
        assertEquals("833 Mission St, San Francisco, CA 94103, USA", results.binding.searchlocationtext.text.toString())
        // Row 1 of the two results is Moscone Center Garage; row 0 is the Fifth & Mission Garage
        // that the plate test below books.
        val garage = row(results.binding.closedCardList, 1)
        assertEquals("Moscone Center Garage", garage.text(R.id.arriveGarageName))
        assertEquals("$30", garage.text(R.id.purchasePrice))
        assertEquals("6 min walk", garage.text(R.id.arriveWalkDistance))
        garage.findViewById<View>(R.id.addresslistview).performClick()

        val details = waitFor<ArriveAddressDetailsFragment>()
        details.requireView().findViewById<View>(R.id.bookparkingbtn).performClick()
        val checkout = waitFor<ArriveCheckoutFragment>()
        waitUntil { checkout.binding.orderTotalAmount.text.isNotEmpty() }
        // After the total appears, idle(1000) lets the checkout finish pending work before the
        // purchase is clicked.
        idle(1000)
        checkout.binding.purchaseparkingbtn.performClick()

        waitFor<ArriveConformationFragment>()
        // Exactly one booking for this garage must exist; it is upcoming and stores 33.0 as paid,
        // against the $30 shown in the list.
        val booked = bookings().single { it["locationName"].asString == "Moscone Center Garage" }
        assertTrue(booked["isUpcoming"].asBoolean)
        assertEquals(33.0, booked["pricePaid"].asDouble, 0.001)
    }

    @Test
    fun aGarageThatNeedsAPlateIsBookedWithTheMembersSavedPlate() {
        val results = open(ArriveFindParkingListFragment(ArriveCommonDataDto("Mon Jan 04 2027 08:00 AM", "Mon Jan 04 2027 02:00 PM",
            "833 Mission St, San Francisco, CA 94103, USA", sourceFragment = "ArriveHomeFragment", sourceFragmentMapORAddress = "ArriveHomeFragment")))
        waitUntil { results.binding.closedCardList.adapter?.itemCount == 2 }
        row(results.binding.closedCardList, 0).findViewById<View>(R.id.addresslistview).performClick()
        waitFor<ArriveAddressDetailsFragment>().requireView().findViewById<View>(R.id.bookparkingbtn).performClick()
        // This garage asks for a plate. Saving the plate screen unchanged takes the member's saved
        // plate, 8ABC123, to checkout.
        waitFor<com.brirolio.activitys.Arrive.LicensePlateDesigns.SecondLicensePlateFragment>().requireView().findViewById<View>(R.id.saveBtn).performClick()
        val checkout = waitFor<ArriveCheckoutFragment>()
        assertEquals("8ABC123", checkout.binding.NamePlate.text.toString())
        waitUntil { checkout.binding.orderTotalAmount.text.isNotEmpty() }
        idle(1000)
        checkout.binding.purchaseparkingbtn.performClick()
        waitFor<ArriveConformationFragment>()
        // Leaves out the booking with id 88001, so that single matches only the booking made in
        // this test.
        assertEquals("8ABC123", bookings().single { it["locationName"].asString == "Fifth & Mission Garage" && it["id"].asLong != 88001L }["licensePlateNumber"].asString)
    }

    @Test
    fun checkoutKeepsItsGarageAndPricesWhenTheScreenIsRecreated() {
        val results = open(ArriveFindParkingListFragment(ArriveCommonDataDto("Mon Jan 04 2027 08:00 AM", "Mon Jan 04 2027 02:00 PM",
            "833 Mission St, San Francisco, CA 94103, USA", sourceFragment = "ArriveHomeFragment", sourceFragmentMapORAddress = "ArriveHomeFragment")))
        waitUntil { results.binding.closedCardList.adapter?.itemCount == 2 }
        row(results.binding.closedCardList, 1).findViewById<View>(R.id.addresslistview).performClick()
        waitFor<ArriveAddressDetailsFragment>().requireView().findViewById<View>(R.id.bookparkingbtn).performClick()
        waitFor<ArriveCheckoutFragment>()
        // Recreating destroys the activity and builds a new one, so host must be read again. The
        // checkout found afterwards is a rebuilt instance that must still know its garage.
        controller.recreate() // as a rotation does
        host = controller.get()
        val checkout = waitFor<ArriveCheckoutFragment>()
        waitUntil { checkout.binding.orderTotalAmount.text.isNotEmpty() }
        assertEquals("Moscone Center Garage", checkout.garageName)
    }

    @Test
    fun homeListsUpcomingReservationsSoonestFirstAndOneCanBeCancelled() {
        // Member 1001 starts with exactly one booking; single fails otherwise.
        val seeded = bookings().single()
        // The Moscone copy is expected to sort above the seeded Fifth & Mission booking by its
        // startTime. The copy with cancelledAt set must not be listed, hence two rows.
        standIns.state.add("parkingBookings", seeded.deepCopy().apply {
            addProperty("id", 88002); addProperty("locationName", "Moscone Center Garage"); addProperty("startTime", "2027-01-02T08:00:00")
        })
        standIns.state.add("parkingBookings", seeded.deepCopy().apply {
            addProperty("id", 88003); addProperty("locationName", "Cancelled Lot"); addProperty("cancelledAt", "2026-12-02T08:00:00")
        })
        // Gives the home screen a remembered address to show, under the keys ArriveHomeFragment
        // defines.
        app.getSharedPreferences(ArriveHomeFragment.PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(ArriveHomeFragment.KEY_ADDRESS, "833 Mission St, San Francisco, CA 94103, USA").commit()

        val home = open(ArriveHomeFragment())
        waitUntil { home.binding.closedCardList.adapter?.itemCount == 2 }
        assertEquals("833 Mission St, San Francisco, CA 94103, USA", home.binding.searchlocationtext.text.toString())
        assertEquals("Moscone Center Garage", row(home.binding.closedCardList, 0).text(R.id.arriveGarageName))
        assertEquals("Fifth & Mission Garage", row(home.binding.closedCardList, 1).text(R.id.arriveGarageName))

        row(home.binding.closedCardList, 0).findViewById<View>(R.id.arriveUpcomingList).performClick()
        waitFor<ArriveUpcomingReservationFragment>().requireView().findViewById<View>(R.id.cancelreservationbutton).performClick()
        waitFor<ArriveCancelReservationFragment>().requireView().findViewById<View>(R.id.reservationsbutton).performClick()

        val after = waitFor<ArriveHomeFragment>()
        // Booking 88002 stays stored after cancelling; what marks it is cancelledAt holding a
        // value instead of JSON null, and the list then drops to one row.
        val cancelled = standIns.state.find("parkingBookings", "id", 88002)!!
        assertFalse(cancelled["cancelledAt"] is JsonNull)
        waitUntil { after.binding.closedCardList.adapter?.itemCount == 1 }
    }

    @Test
    fun aFirstLicencePlateIsCheckedThenKeptOnTheMemberAndTakenToCheckout() {
        // Removes every plate of member 1001, so the plate saved below is the member's first.
        standIns.state.filter("licensePlates", "idMember", 1001).forEach { standIns.state.remove("licensePlates", it) }
        val first = open(FirstLicensePlateFragment(ArriveCommonDataDto("Mon Jan 04 2027 08:00 AM", "Mon Jan 04 2027 02:00 PM",
            "833 Mission St", quoteId = "Q-1-21", garageName = "Fifth & Mission Garage",
            sourceFragment = "ArriveAddressDetailsFragment", sourceFragmentMapORAddress = "ArriveAddressDetailsFragment")))
        first.binding.licenseVehicleName.setText("Work car")
        // Picks the last state in the spinner.
        first.binding.statelist.setSelection(first.binding.statelist.adapter.count - 1)
        // A number the screen must reject: the validation shows and nothing is saved.
        first.binding.licenseNumberText.setText("TOO LONG 123")
        first.binding.saveBtn.performClick()
        idle()
        assertEquals(View.VISIBLE, first.binding.requiredValidationlicenseNumber.visibility)
        assertTrue(standIns.state.filter("licensePlates", "idMember", 1001).isEmpty())

        // Lower-case input is stored as 7XYZ890, and as the only plate it becomes the default.
        first.binding.licenseNumberText.setText("7xyz890")
        first.binding.saveBtn.performClick()
        val checkout = waitFor<ArriveCheckoutFragment>()
        val plate = standIns.state.filter("licensePlates", "idMember", 1001).single()
        assertEquals("7XYZ890", plate["licensePlateNumber"].asString)
        assertEquals("Work car", plate["nickName"].asString)
        assertTrue(plate["default"].asBoolean)
        assertEquals("7XYZ890", checkout.binding.NamePlate.text.toString())
    }

    @Test
    fun savedPlatesShowTheDefaultFirstAndAnotherIsMadeDefaultThenDeleted() {
        // Adds a second, non-default plate, 3302, beside the member's default plate 3301 (8ABC123
        // in CA), which the list shows first.
        standIns.state.add("licensePlates", JsonObject().apply {
            addProperty("idMember", 1001); addProperty("mobileVehicleLicensePlate", 3302); addProperty("licensePlateNumber", "5DEF456")
            addProperty("nickName", "Van"); addProperty("state", "NV"); addProperty("default", false)
        })
        fun plate(id: Int) = standIns.state.find("licensePlates", "mobileVehicleLicensePlate", id)
        val list = open(SavedLicensePlateFragment()).requireView().findViewById<RecyclerView>(R.id.emailDetailslist)
        waitUntil { list.adapter?.itemCount == 2 }
        assertEquals("8ABC123 (CA)", row(list, 0).text(R.id.licensePlate))

        // Making row 1 the default moves the flag from 3301 to 3302 and re-sorts the list with
        // 5DEF456 on top.
        row(list, 1).findViewById<View>(R.id.defaultLabel).performClick()
        waitUntil { plate(3302)!!["default"].asBoolean }
        assertFalse(plate(3301)!!["default"].asBoolean)
        waitUntil { row(list, 0).text(R.id.licensePlate) == "5DEF456 (NV)" }

        // Row 1 is now plate 3301. It is opened, deleted and confirmed; its record is then gone
        // and the list screen comes back.
        row(list, 1).findViewById<View>(R.id.rightArrow).performClick()
        waitFor<com.brirolio.activitys.Arrive.LicensePlateEditProfile.UpdateSavedLicensePlate>().requireView().findViewById<View>(R.id.delete).performClick()
        waitFor<com.brirolio.activitys.Arrive.LicensePlateEditProfile.DeleteSavedLicenseFragment>().requireView().findViewById<View>(R.id.deletebutton).performClick()
        waitUntil { plate(3301) == null }
        waitFor<SavedLicensePlateFragment>()
    }

    @Test
    fun theMapMarksEachGarageFoundNearTheAddress() {
        val map = open(ArriveMapViewFragment(ArriveCommonDataDto("Mon Jan 04 2027 08:00 AM", "Mon Jan 04 2027 02:00 PM",
            "833 Mission St, San Francisco, CA 94103, USA", sourceFragment = "ArriveHomeFragment", sourceFragmentMapORAddress = "ArriveHomeFragment")))
        // Two markers, in the same order as the results list, titled by garage name with the
        // listed price as snippet; positions are compared to within 1e-6.
        waitUntil { map.markers.size == 2 }
        assertEquals(37.7834, map.center!!.latitude, 1e-6)
        assertEquals(listOf("Fifth & Mission Garage", "Moscone Center Garage"), map.markers.map { it.title })
        assertEquals(listOf("$24", "$30"), map.markers.map { it.snippet })
        assertEquals(37.7841, map.markers[1].position.latitude, 1e-6)
    }

    @Test
    fun editSizeAtCheckoutPicksALargerVehicleAndItsSizeFeeIsAdded() {
        // Finds the single row whose label reads the given size, taps it, and confirms the choice.
        fun pickSize(size: String) {
            val sizes = waitFor<ArriveVehicleSizeListFragment>().requireView()
            val list = sizes.findViewById<RecyclerView>(R.id.vehicleSizeList)
            (0 until list.adapter!!.itemCount).map { row(list, it) }.single { it.text(R.id.timeDifferencetext) == size }.performClick()
            sizes.findViewById<View>(R.id.selectSizeButton).performClick()
        }
        val results = open(ArriveFindParkingListFragment(ArriveCommonDataDto("Mon Jan 04 2027 08:00 AM", "Mon Jan 04 2027 02:00 PM",
            "450 Channel St, San Francisco, CA 94158, USA", sourceFragment = "ArriveHomeFragment", sourceFragmentMapORAddress = "ArriveHomeFragment")))
        waitUntil { results.binding.closedCardList.adapter?.itemCount == 1 }
        row(results.binding.closedCardList, 0).findViewById<View>(R.id.addresslistview).performClick()
        waitFor<ArriveAddressDetailsFragment>().requireView().findViewById<View>(R.id.bookparkingbtn).performClick()
        // With Sedan there is no size fee, and the employer contribution is $15.00.
        pickSize("Sedan")
        waitFor<com.brirolio.activitys.Arrive.LicensePlateDesigns.SecondLicensePlateFragment>().requireView().findViewById<View>(R.id.saveBtn).performClick()
        val checkout = waitFor<ArriveCheckoutFragment>()
        waitUntil { checkout.binding.employerContribution.text.toString() == "(\$15.00)" }
        assertEquals("\$0.00", checkout.binding.vehicleFeeAmount.text.toString())

        // Changing to SUV adds an $8.00 fee and raises the contribution by the same $8.00, to
        // $23.00. The plate survives the change, and the booking stores 25.0 as the price paid.
        checkout.binding.editSizeText.performClick()
        pickSize("SUV")
        val resized = waitFor<ArriveCheckoutFragment>()
        waitUntil { resized.binding.employerContribution.text.toString() == "(\$23.00)" }
        assertEquals(listOf("\$8.00", "8ABC123"), listOf(resized.binding.vehicleFeeAmount, resized.binding.NamePlate).map { it.text.toString() })
        idle(1000)
        resized.binding.purchaseparkingbtn.performClick()
        waitFor<ArriveConformationFragment>()
        assertEquals(25.0, bookings().single { it["locationName"].asString == "Channel Street Lot" }["pricePaid"].asDouble, 0.001)

        // Opens a fresh host. The home list now holds the seeded booking and this one, and the
        // Channel Street reservation is found by name because the order is not asserted.
        val home = open(ArriveHomeFragment()) // the reservation reopens with the size fee paid
        waitUntil { home.binding.closedCardList.adapter?.itemCount == 2 }
        (0..1).map { row(home.binding.closedCardList, it) }.single { it.text(R.id.arriveGarageName) == "Channel Street Lot" }
            .findViewById<View>(R.id.arriveUpcomingList).performClick()
        val reservation = waitFor<ArriveUpcomingReservationFragment>().requireView()
        assertEquals(View.VISIBLE, reservation.findViewById<View>(R.id.vehicleSizeFeeLayout).visibility)
        assertEquals("\$8.00", reservation.text(R.id.vehiceSizeeFeeTxt))
    }

    @Test
    fun aPlateIsAddedAtCheckoutWithoutKeepingItOnTheMemberAndTheBookingCarriesIt() {
        // Opened through show rather than open, so shown reads the current fragment through the
        // results screen's own activity.
        val results = show(ArriveFindParkingListFragment(ArriveCommonDataDto("Mon Jan 04 2027 08:00 AM", "Mon Jan 04 2027 02:00 PM",
            "833 Mission St, San Francisco, CA 94103, USA", sourceFragment = "ArriveHomeFragment", sourceFragmentMapORAddress = "ArriveHomeFragment")))
        val shown = { results.requireActivity().supportFragmentManager.findFragmentById(R.id.viewContainer) }
        waitUntil { results.binding.closedCardList.adapter?.itemCount == 2 }
        row(results.binding.closedCardList, 1).findViewById<View>(R.id.addresslistview).performClick()
        waitUntil { (shown() as? ArriveAddressDetailsFragment)?.view != null }
        shown()!!.requireView().findViewById<View>(R.id.bookparkingbtn).performClick()
        waitUntil { (shown() as? ArriveCheckoutFragment)?.view != null }
        val checkout = shown() as ArriveCheckoutFragment
        // A plate saved from here goes only onto this checkout, not into the member's saved
        // plates.
        assertEquals("Edit License Plate", checkout.binding.editLicensetext.text.toString())
        checkout.binding.editLicensetext.performClick()

        waitUntil { (shown() as? com.brirolio.activitys.Arrive.LicensePlateDesigns.EditLicensePlateFragmentWithoutSave)?.view != null }
        idle()
        val plate = (shown() as com.brirolio.activitys.Arrive.LicensePlateDesigns.EditLicensePlateFragmentWithoutSave).binding
        plate.licenseVehicleName.setText("Rental")
        plate.licenseNumberText.setText("7RNT321")
        // Scans the spinner's items for "NV" instead of relying on a fixed position.
        plate.statelist.setSelection((0 until plate.statelist.adapter.count).first { plate.statelist.adapter.getItem(it) == "NV" })
        idle()
        plate.saveBtn.performClick()

        // Saving the plate brings back a new checkout instance, so the wait requires one other
        // than the first.
        waitUntil { shown() is ArriveCheckoutFragment && shown() !== checkout && shown()!!.view != null }
        val withPlate = shown() as ArriveCheckoutFragment
        assertEquals("7RNT321", withPlate.binding.NamePlate.text.toString())
        assertEquals("NV", withPlate.binding.state.text.toString())
        waitUntil { withPlate.binding.orderTotalAmount.text.isNotEmpty() }
        idle(1000)
        withPlate.binding.purchaseparkingbtn.performClick()
        waitUntil { shown() is ArriveConformationFragment }
        assertEquals("7RNT321", bookings().single { it["locationName"].asString == "Moscone Center Garage" }["licensePlateNumber"].asString)
        // The member still has only 8ABC123 saved, while the booking carries 7RNT321.
        assertEquals(listOf("8ABC123"), standIns.state.filter("licensePlates", "idMember", 1001).map { it["licensePlateNumber"].asString })
    }
}
