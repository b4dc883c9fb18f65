/*
 * Robolectric tests that drive the benefit-ordering screens by clicking their views, then check
 * both what the screens show and what was written to the member, cart and product records in
 * standIns.state. Each test either hosts one fragment through show or builds MainActivity, then
 * stores that FragmentManager in fm. current, row and picked all read through fm, so it must be
 * set before any of them is called. Navigation is checked by polling current() for the fragment in
 * R.id.viewContainer with waitUntil. Results are read back as Gson JsonObjects, mostly through
 * inCart over member 1001's temp carts and, in one test, straight from saved cart 3001.
 */
package com.brirolio.activitys.elect_benefit

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.MainActivity
import com.brirolio.R
import com.brirolio.SignedInTest
import com.brirolio.activitys.Common.ProductTipsFragment
import com.brirolio.activitys.OrderActions.OrderActionSmartCard
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.activitys.dashboard.fragments.ScheduledActivityFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.DefaultProductFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ElectBenefitOrderHistoryDetailFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ElectBenefitproductVoucherFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.NewVanpoolFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ReviewYourOrderFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.SelectABenefitFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.SelectABenefitTBVFFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.SelectABenefit_PhysicalPassTicketFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Transit.TransitSmartCardFargment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Transit.TransitStationToStationFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Transit.TransitVentraFragment
import com.brirolio.databinding.DashboardFragmentBinding
import com.brirolio.models.company.CompanySettings
import com.brirolio.models.memberdetails.MemberDetailsModel
import com.brirolio.models.order_physical_pass_model.popular_products.PopularProductsWrapperItem
import com.brirolio.models.req_dto_cart.OrderData
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric

// Picking a benefit and finding a transit product by zip code or transit authority (J-EB-4, J-EB-6, J-EB-7), a placed
// order's product changed and a pass in the cart changed to another fare level (J-EB-8), an order's details and actions
// (J-EB-2, J-EB-3), a smart card load (J-EB-9), a station-to-station pass (J-EB-10), a Ventra group pass (J-EB-11), a vanpool
// (J-EB-12) and transit vouchers (J-EB-14) ordered into the temp cart, and updated terms accepted
// (J-EB-30), against the backend stand-in.
class OrderingJobTest : SignedInTest() {

    /**
     * Runs before every test and loads member 1001's details and the company's settings from the
     * records into app, so the screens start from the same member and company the records
     * describe. single() fails the setup unless the companies records hold exactly one entry.
     */
    @Before
    fun memberAndCompany() {
        app.memberDetailObject = Gson().fromJson(standIns.state.member(1001)!!["details"], MemberDetailsModel::class.java)
        app.companySettingObject = Gson().fromJson(standIns.state.records("companies").single()["settings"], CompanySettings::class.java)
    }

    /**
     * Each test sets this from the screen or activity it starts; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fm: FragmentManager
    /**
     * Whatever fragment sits in viewContainer right now, or null; tests poll it to see a click
     * land on the expected next screen.
     */
    private fun current(): Fragment? = fm.findFragmentById(R.id.viewContainer)
    /**
     * Returns the view with the given id inside the item at position, typed by the caller, as in
     * row<TextView>(list, 0, R.id.productName). While the holder is missing, the wait lambda
     * measures the list and lays it out at 1000 by 2000 and yields false, so the next poll tries
     * again.
     */
    private fun <V : View> row(list: RecyclerView, position: Int, id: Int): V {
        // a list filled after its first layout is laid out again here, as a frame would
        waitUntil { list.findViewHolderForAdapterPosition(position) != null || false.also { list.measure(0, 0); list.layout(0, 0, 1000, 2000) } }
        // The !! holds because the wait above ends only once this holder exists.
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }
    /** The product picked in the transit search, as SelectABenefitTBVFFragment hands it on. */
    private fun picked(idProduct: Int) {
        // Writes to the SharedViewModel scoped to the activity, so the hosted fragment and any
        // fragment it opens in that activity read the same selectedProduct. Only idProduct is in
        // the JSON, so every other field is left as Gson leaves absent keys.
        ViewModelProvider(current()!!.requireActivity())[SharedViewModel::class.java].selectedProduct.value =
            Gson().fromJson("""{"idProduct": $idProduct}""", PopularProductsWrapperItem::class.java)
    }
    /**
     * Gathers every product line from all of member 1001's temp carts whose idProduct matches. An
     * empty list means nothing was ordered, and callers use single() to require exactly one line.
     * A line without idProduct throws here.
     */
    private fun inCart(idProduct: Int): List<JsonObject> = standIns.state.filter("tempCarts", "idMember", 1001)
        .flatMap { it.getAsJsonArray("products").map { p -> p.asJsonObject } }.filter { it["idProduct"].asInt == idProduct }

    @Test
    fun aTransitProductOfTheMembersZipCodesIsPickedFromTheBenefitHub() {
        // The manager is taken from the hosted hub, so later replacements of it are seen through
        // current().
        fm = show(SelectABenefitFragment()).parentFragmentManager
        current()!!.requireView().findViewById<View>(R.id.physicalpassbtn).performClick()
        waitUntil { current() is SelectABenefit_PhysicalPassTicketFragment }
        val hub = current()!!.requireView()
        // biking (category 6) is not a physical pass; employer parking is only for the Google TPA: direct pay, the
        // Caltrain permit, WMATA, Reimburse Me and vouchers are the parking tiles
        assertEquals("Train", row<TextView>(hub.findViewById(R.id.transitLs), 0, R.id.displayText).text.toString())
        // Exactly one transit tile, the Train tile checked just above.
        assertEquals(1, hub.findViewById<RecyclerView>(R.id.transitLs).adapter!!.itemCount)
        // Parking tiles are polled rather than asserted because that list may fill after the
        // transit list. Five matches the five tiles named in the comment above.
        waitUntil { hub.findViewById<RecyclerView>(R.id.parkingLs).adapter?.itemCount == 5 }
        row<View>(hub.findViewById(R.id.transitLs), 0, R.id.Selectbtn).performClick()
        waitUntil { current() is SelectABenefitTBVFFragment }
        val products = current()!!.requireView().findViewById<RecyclerView>(R.id.populartProductsLs)
        assertEquals("Muni Monthly Pass", row<TextView>(products, 0, R.id.productName).text.toString())
        row<View>(products, 0, R.id.selectBtn).performClick()
        waitUntil { current() is DefaultProductFragment }
        val product = current()!!.requireView()
        // The test ends only once the price text reads $81.00, so the product screen must finish
        // loading the picked product.
        waitUntil { product.findViewById<TextView>(R.id.priceStill).text.toString() == "$81.00" }
    }

    @Test
    fun anOrderShowsItsTotalsAndProductsAndLeadsToTheirActions() {
        // Opens order 4001's detail directly; fm comes from it so the action click can be followed
        // to the next screen.
        val screen = show(ElectBenefitOrderHistoryDetailFragment(4001))
        fm = screen.parentFragmentManager
        val view = screen.requireView()
        val list = view.findViewById<RecyclerView>(R.id.cardlist)
        assertEquals("Clipper Monthly Pass", row<TextView>(list, 0, R.id.productName).text.toString())
        // Two fields of the first row are checked in one assertion by mapping each id to its text.
        assertEquals(listOf("Clipper", "Fulfilled"),
            listOf(R.id.transitName, R.id.fulfillmentStatus).map { row<TextView>(list, 0, it).text.toString() })
        assertEquals("$98.00", view.findViewById<TextView>(R.id.subTotalAmount).text.toString())
        assertEquals("December 2026 Benefit Election Details", view.findViewById<TextView>(R.id.calenderMonth).text.toString())
        // apply checks the label and returns the same view, so the click goes to the very label
        // just checked.
        row<TextView>(list, 0, R.id.actionTypeText).apply { assertEquals("Lost/Stolen/Damaged Card", text.toString()) }.performClick()
        waitUntil { current() is OrderActionSmartCard }
    }

    @Test
    fun aTransitAuthorityFoundByNameListsItsProducts() {
        // Train is passed in as the searched category.
        val screen = show(SelectABenefitTBVFFragment("Train"))
        fm = screen.parentFragmentManager
        val view = screen.requireView()
        val authorities = view.findViewById<RecyclerView>(R.id.authorityLs)
        // With an empty search, switching to the transit-authority radio is expected to list two
        // authorities.
        view.findViewById<View>(R.id.taRadio).performClick()
        waitUntil { authorities.adapter?.itemCount == 2 }
        assertEquals(listOf("Caltrain", "SFMTA"),
            (0..1).map { row<TextView>(authorities, it, R.id.itemNameTextView).text.toString() })

        view.findViewById<EditText>(R.id.searchProduct).setText("caltrain")
        // The radio is clicked again after typing, and the test then expects the lower-case name
        // to narrow the list to Caltrain alone.
        view.findViewById<View>(R.id.taRadio).performClick()
        waitUntil { authorities.adapter?.itemCount == 1 }
        (row<View>(authorities, 0, R.id.itemNameTextView).parent as View).performClick() // opens the authority's products
        lateinit var products: RecyclerView
        // The product list lives inside the expanded authority row, so it is looked up again on
        // each poll. Until it holds one item, the outer list is laid out again and false keeps the
        // wait going.
        waitUntil {
            products = row(authorities, 0, R.id.subItemsRecyclerView)
            products.adapter?.itemCount == 1 || false.also { authorities.measure(0, 0); authorities.layout(0, 0, 1000, 2000) }
        }
        assertEquals("Caltrain Monthly Pass", row<TextView>(products, 0, R.id.productName).text.toString())
        row<View>(products, 0, R.id.selectBtn).performClick()
        // A Caltrain pass leads to the station-to-station screen rather than to
        // DefaultProductFragment.
        waitUntil { current() is TransitStationToStationFragment }
    }

    @Test
    fun aTypedZipCodeBecomesTheMembersAndTheProductsFollowIt() {
        val screen = show(SelectABenefitTBVFFragment("Train"))
        fm = screen.parentFragmentManager
        val view = screen.requireView()
        val products = view.findViewById<RecyclerView>(R.id.populartProductsLs)
        waitUntil { products.adapter?.itemCount == 2 } // Muni (94105, 94107) and Caltrain (94107)
        // Typing a zip is expected to be saved on member 1001 and then to refilter the products,
        // leaving only the pass that lists 94110.
        view.findViewById<EditText>(R.id.homezip).setText("94110")
        // Reads the member record itself, so the test fails if the zip only changes what the
        // screen shows.
        waitUntil { standIns.state.member(1001)!!.getAsJsonObject("details")["homeZipCode"].asString == "94110" }
        waitUntil { products.adapter?.itemCount == 1 }
        assertEquals("Muni Monthly Pass", row<TextView>(products, 0, R.id.productName).text.toString())
    }

    @Test
    fun aPlacedOrdersProductIsChangedAndUpdated() {
        // Product 401 is changed in the records before the app starts; the test then relies on the
        // editable amount field pricelay on the product screen.
        standIns.state.find("products", "idProduct", 401)!!.addProperty("userCanDecideAmount", true)
        // Starts the whole app, because this order is reached from the dashboard's
        // scheduled-activity tile.
        fm = Robolectric.buildActivity(MainActivity::class.java).setup().get().supportFragmentManager
        waitUntil { current() is DashboardFragment }
        // The tile is read through the dashboard's data binding on the fragment's root view.
        val tile = DataBindingUtil.getBinding<DashboardFragmentBinding>(current()!!.requireView())!!.dashScheduleActivity
        waitUntil { tile.productName.text.isNotEmpty() }
        tile.txtViewOrderDetails.performClick()
        waitUntil { current() is ScheduledActivityFragment }
        // The edit control of the scheduled order's first row opens the product screen.
        row<View>((current() as ScheduledActivityFragment).binding.orderdetailLs, 0, R.id.editLayout).performClick()
        waitUntil { current() is DefaultProductFragment }
        val product = current()!!.requireView()
        val amount = product.findViewById<EditText>(R.id.pricelay)
        // The amount is shown as a Double's text, 98.0, not as a money string.
        waitUntil { amount.text.toString() == "98.0" }
        // The tips screen is a child of the product screen; single() requires exactly one.
        val tips = current()!!.childFragmentManager.fragments.filterIsInstance<ProductTipsFragment>().single()
        waitUntil { tips.recyclerView?.adapter?.itemCount == 1 } // the tips of the pass's transit authority
        amount.setText(".") // typed on the way to ".5": not yet a number
        amount.setText("60")
        product.findViewById<View>(R.id.nextbtn).performClick()
        waitUntil { current() is DashboardFragment }
        // Cart 3001 must now hold exactly one product.
        val saved = standIns.state.find("carts", "idShoppingCart", 3001)!!.getAsJsonArray("products").single().asJsonObject
        // The typed 60 must land in both unitPrice and transitDynamicValue; putting both in one
        // list shows which one differs when the assertion fails.
        assertEquals(listOf(60.0, 60.0), listOf(saved["unitPrice"].asDouble, saved["transitDynamicValue"].asDouble))
        assertTrue(saved["isRecurring"].asBoolean) // a repeating order still repeats
    }

    @Test
    fun aPugetPassInTheCartIsChangedToAnotherFareLevel() {
        // the $2.75 pass ordered earlier
        val order = """{"order": {"idMember": 1001, "idOrderType": 1},
            "products": [{"idProduct": 421, "quantity": 1, "unitPrice": 99.0, "isRecurring": false}]}"""
        // Posts the order synchronously through the app's API service with the member's token, so
        // pass 421 is already in the temp cart when the review screen loads.
        MySingleton.getInstance().getApiService(app.accessToken)!!.shoppingTempCart(Gson().fromJson(order, OrderData::class.java)).execute()
        val review = show(ReviewYourOrderFragment())
        fm = review.parentFragmentManager
        // Product ids in cart order; the review list's row for 421 is expected to sit at the same
        // index as in this list.
        val rows = standIns.state.filter("tempCarts", "idMember", 1001)
            .flatMap { it.getAsJsonArray("products").map { p -> p.asJsonObject["idProduct"].asInt } }
        waitUntil { review.binding.tempCartsList.adapter?.itemCount == rows.size }
        // If 421 were absent, indexOf would give -1 and row would never find a holder.
        row<View>(review.binding.tempCartsList, rows.indexOf(421), R.id.editbtn).performClick()
        waitUntil { current() is DefaultProductFragment }
        val edit = current()!!.requireView()
        val fares = edit.findViewById<Spinner>(R.id.similarproductsSpinner)
        // Two fare levels in the spinner and the cart's $99.00 both showing means the edit screen
        // has loaded the cart line.
        waitUntil { fares.adapter?.count == 2 && edit.findViewById<TextView>(R.id.priceStill).text.toString() == "$99.00" }
        idle() // the screen settles on the pass in the cart before the member picks another
        // Picks the fare by the spinner item's text; first throws NoSuchElementException if no
        // item matches.
        fares.setSelection((0 until fares.adapter.count).first { fares.adapter.getItem(it) == "ORCA PugetPass $3.25" })
        // The new fare shows $117.00, the same 117.0 the cart line must carry below.
        waitUntil { edit.findViewById<TextView>(R.id.priceStill).text.toString() == "$117.00" }
        edit.findViewById<View>(R.id.nextbtn).performClick()
        waitUntil { current() is ReviewYourOrderFragment }
        // Changing the fare replaces the line: 421 is gone and 422 holds the new price, so each
        // fare level is its own product id.
        assertTrue(inCart(421).isEmpty())
        assertEquals(117.0, inCart(422).single()["unitPrice"].asDouble, 0.0)
    }

    @Test
    fun aPassBeingChangedUnderAnotherScreenIsStillChangedAfterTheAppIsRecreated() {
        val order = """{"order": {"idMember": 1001, "idOrderType": 1},
            "products": [{"idProduct": 421, "quantity": 1, "unitPrice": 99.0, "isRecurring": false}]}"""
        // As in the previous test, pass 421 is put in the temp cart before any screen opens.
        MySingleton.getInstance().getApiService(app.accessToken)!!.shoppingTempCart(Gson().fromJson(order, OrderData::class.java)).execute()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        fm = main.get().supportFragmentManager
        // Opens the review through the app's own fragmentCall under the name revieworder.
        MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ReviewYourOrderFragment(), "revieworder")
        val rows = standIns.state.filter("tempCarts", "idMember", 1001)
            .flatMap { it.getAsJsonArray("products").map { p -> p.asJsonObject["idProduct"].asInt } }
        waitUntil { (current() as? ReviewYourOrderFragment)?.binding?.tempCartsList?.adapter?.itemCount == rows.size }
        row<View>((current() as ReviewYourOrderFragment).binding.tempCartsList, rows.indexOf(421), R.id.editbtn).performClick()
        waitUntil { current() is DefaultProductFragment }
        // A blank Fragment on top puts the edit screen under another screen, as the test name
        // describes.
        MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, Fragment(), "next")
        // idle lets that transaction finish before the activity is recreated.
        idle()
        main.recreate() // as a rotation does
        // The recreated activity has a new FragmentManager, so fm must be taken again before
        // popping.
        fm = main.get().supportFragmentManager
        // Popping the blank fragment brings the restored edit screen back.
        fm.popBackStackImmediate()
        // single() requires the restored manager to hold exactly one edit screen.
        val edit = fm.fragments.filterIsInstance<DefaultProductFragment>().single().requireView()
        waitUntil { edit.findViewById<Spinner>(R.id.similarproductsSpinner).adapter?.count == 2 } // the pass's other fare levels, as when editing
    }

    @Test
    fun aSmartCardIsLoadedOnceItsAccountNumberHasTheAuthoritysLength() {
        // Hosts the smart-card screen for product 409; picked then sets the same id in the shared
        // model, after which the test waits for the product's name.
        val screen = show(TransitSmartCardFargment(409))
        fm = screen.parentFragmentManager
        picked(409)
        val view = screen.requireView()
        waitUntil { view.findViewById<TextView>(R.id.selectedProductName).text.toString() == "Clipper Card Value" }
        view.findViewById<EditText>(R.id.accountNumber).setText("123")
        view.findViewById<EditText>(R.id.price).setText("50")
        // Three digits are below the stated minimum of five, so Next shows the message and stays;
        // the message is read straight after the click without a wait.
        view.findViewById<View>(R.id.nextbtn).performClick()
        assertEquals("Your Account Number must be between 5 and 11  numeric characters long",
            view.findViewById<TextView>(R.id.accountNumberValidation).text.toString())
        // Eight digits fall within 5 to 11, so Next now moves on to the review.
        view.findViewById<EditText>(R.id.accountNumber).setText("12345678")
        view.findViewById<View>(R.id.nextbtn).performClick()
        waitUntil { current() is ReviewYourOrderFragment }
        val saved = inCart(409).single()
        assertEquals(50.0, saved["unitPrice"].asDouble, 0.0)
        // The account number is stored under transit.transLinkBayArea on the cart line.
        assertEquals("12345678", saved.getAsJsonObject("transit")["transLinkBayArea"].asString)
    }

    @Test
    fun aStationToStationPassIsPricedForThePickedStationsAndOrdered() {
        val screen = show(TransitStationToStationFragment(420, false, "Train"))
        fm = screen.parentFragmentManager
        picked(420)
        val view = screen.requireView()
        // Line, start and end station are chosen in this order, and each spinner is only searched
        // for its name after the one before it has been set.
        for ((id, name) in listOf(R.id.stationLineSpinner to "Peninsula", R.id.startStationSpinner to "San Francisco", R.id.endStationSpinner to "Palo Alto")) {
            val spinner = view.findViewById<Spinner>(id)
            // Waits until the spinner lists the name, since each list may fill only after the
            // previous pick.
            waitUntil { (0 until (spinner.adapter?.count ?: 0)).any { spinner.adapter.getItem(it) == name } }
            spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == name })
            // idle lets the selection listener run before the next spinner is read.
            idle()
        }
        // The price must settle on $167.20 for this line and pair of stations before Next.
        waitUntil { view.findViewById<TextView>(R.id.priceStill).text.toString() == "$167.20" }
        view.findViewById<View>(R.id.nextbtn).performClick()
        waitUntil { current() is ReviewYourOrderFragment }
        val saved = inCart(420).single()
        assertEquals(167.2, saved["unitPrice"].asDouble, 0.0)
        // The picked stations are stored as stationA 4101 and stationB 4103 on the line's transit
        // object.
        assertEquals(listOf(4101, 4103), saved.getAsJsonObject("transit").let { listOf(it["stationA"].asInt, it["stationB"].asInt) })
    }

    @Test
    fun aPassOfAVentraGroupIsPickedAndOrdered() {
        val screen = show(TransitVentraFragment(410))
        fm = screen.parentFragmentManager
        val view = screen.requireView()
        val passes = view.findViewById<RecyclerView>(R.id.groupProductRecyclerView)
        // Position 0 of the group is the Pace pass.
        assertEquals("Pace Monthly Pass", row<TextView>(passes, 0, R.id.productName).text.toString())
        view.findViewById<View>(R.id.nextbtn).performClick()
        // Next with nothing added shows the message and does not leave.
        assertEquals("Please select atleast one item", view.findViewById<TextView>(R.id.textMessage).text.toString())
        // Adds the pass at position 1, not the Pace pass, and the total then reads $75.00.
        row<View>(passes, 1, R.id.addToCartButton).performClick()
        assertEquals("$75.00", view.findViewById<TextView>(R.id.selectedProductsTotal).text.toString())
        view.findViewById<View>(R.id.nextbtn).performClick()
        waitUntil { current() is ReviewYourOrderFragment }
        // Product 417 is the pass added from position 1.
        assertEquals(75.0, inCart(417).single()["unitPrice"].asDouble, 0.0)
    }

    @Test
    fun aVanpoolIsOrderedOnceItsIdMatchesAndItsFareIsInRange() {
        val screen = show(NewVanpoolFragment(407))
        fm = screen.parentFragmentManager
        picked(407)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.vanpoolLs)
        // Row 0 holds the vanpool id field and row 1 the fare field.
        row<EditText>(list, 0, R.id.REGEX).setText("VP12")
        row<EditText>(list, 1, R.id.AMT).setText("120")
        screen.requireView().findViewById<View>(R.id.nextbtn).performClick()
        // idle lets the validation run before its message is read.
        idle()
        // VP12 fails the id check, so no line for 407 reaches the cart.
        assertEquals("Invalid Vanpool ID", row<TextView>(list, 0, R.id.REGEXvalidations1).text.toString())
        assertTrue(inCart(407).isEmpty())

        row<EditText>(list, 0, R.id.REGEX).setText("VP1234")
        screen.requireView().findViewById<View>(R.id.nextbtn).performClick()
        waitUntil { current() is ReviewYourOrderFragment }
        val saved = inCart(407).single()
        assertEquals(120.0, saved["unitPrice"].asDouble, 0.0)
        // The id is saved as the fieldValue of the first productUserDataCustom entry.
        assertEquals("VP1234", saved.getAsJsonArray("productUserDataCustom")[0].asJsonObject["fieldValue"].asString)
    }

    @Test
    fun transitVouchersAreOrderedWithinTheProductsAmounts() {
        val screen = show(ElectBenefitproductVoucherFragment(408))
        fm = screen.parentFragmentManager
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // 150 is outside the product's amount range, so the row's range message turns visible and
        // nothing is ordered.
        row<EditText>(list, 0, R.id.parkingVoucherAmount).setText("150")
        screen.requireView().findViewById<View>(R.id.nextbtn).performClick()
        idle()
        assertEquals(View.VISIBLE, row<View>(list, 0, R.id.monthlyTransitExpenseMinMaxValidation).visibility)
        assertTrue(inCart(408).isEmpty())

        row<EditText>(list, 0, R.id.parkingVoucherAmount).setText("25")
        // Amount and quantity are stored apart, unitPrice 25 and quantity 2, not as a total of 50.
        row<EditText>(list, 0, R.id.parkingVoucherQuantityInput).setText("2")
        screen.requireView().findViewById<View>(R.id.nextbtn).performClick()
        waitUntil { current() is ReviewYourOrderFragment }
        val saved = inCart(408).single()
        assertEquals(listOf(25.0, 2.0), listOf(saved["unitPrice"].asDouble, saved["quantity"].asDouble))
    }

    @Test
    fun twoTransitVouchersAreBothOrderedBeforeTheReviewOpensOnce() {
        val screen = show(ElectBenefitproductVoucherFragment(408))
        fm = screen.parentFragmentManager
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        row<EditText>(list, 0, R.id.parkingVoucherAmount).setText("25")
        // addbtn adds a second voucher row at position 1.
        screen.requireView().findViewById<View>(R.id.addbtn).performClick()
        row<EditText>(list, 1, R.id.parkingVoucherAmount).setText("30")
        screen.requireView().findViewById<View>(R.id.nextbtn).performClick()
        waitUntil { current() is ReviewYourOrderFragment }
        // Both vouchers must be in the cart by the time the review shows.
        assertEquals(2, inCart(408).size)
        // idle lets any second navigation run before the back stack is counted.
        idle()
        // Exactly one back-stack entry named revieworder means the review was opened once for both
        // vouchers.
        assertEquals(1, (0 until fm.backStackEntryCount).count { fm.getBackStackEntryAt(it).name == "revieworder" })
    }

    @Test
    fun updatedTermsAreAcceptedBeforeTheDashboard() {
        // Keeps the details object itself and clears the flag on it, so the assertion at the end
        // reads the same object after the app writes it.
        val details = standIns.state.member(1001)!!.getAsJsonObject("details").apply { addProperty("isPpandTofuaccepted", false) }
        fm = Robolectric.buildActivity(MainActivity::class.java).setup().get().supportFragmentManager
        // With the flag false, the app is expected to open the terms screen instead of the
        // dashboard.
        waitUntil { current() is TermsAndServiceFirstTimeScreenFragment }
        current()!!.requireView().findViewById<View>(R.id.agreebtn).performClick()
        waitUntil { current() is DashboardFragment }
        // Accepting must set the flag back to true on the member record.
        assertTrue(details["isPpandTofuaccepted"].asBoolean)
    }
}
