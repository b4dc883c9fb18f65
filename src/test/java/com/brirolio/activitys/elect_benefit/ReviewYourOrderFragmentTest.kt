/*
 * Runs the review-and-place-order path on a bare Shell activity instead of MainActivity. The
 * screen under test sits in a FrameLayout with id viewContainer, and assertions read the
 * tempCarts, carts and shoppingCarts records of standIns.state. The lazy shell loads the member
 * and company into app before building the activity. So the first touch of shell in a test does
 * that loading, even when the touch comes through ViewModelProvider. open swaps a fragment in
 * synchronously, and screen rereads the container.
 */
package com.brirolio.activitys.elect_benefit
// Pending: moves to src/test/java once the screens it shows join the compile set (their chain reaches MainActivity).

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.R
import com.brirolio.SignedInTest
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.DefaultProductFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ReviewYourOrderFragment
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.models.order_physical_pass_model.popular_products.PopularProductsWrapperItem
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

// Ordering a transit product into the cart (J-EB-8), reviewing and placing the order (J-EB-27) and the
// order-complete page (J-EB-28), against the backend stand-in.
class ReviewYourOrderFragmentTest : SignedInTest() {
    /** MainActivity's part for these screens: the view container and the header they hide and show. */
    class Shell : AppCompatActivity(), HeaderShowHideCallBack {
        /**
         * Both header callbacks are empty, so header show and hide requests from the screens have
         * no effect here.
         */
        override fun onHeaderShow() {}
        override fun onHeaderHide() {}
    }

    /**
     * Blocks the test thread until both API calls return; a response without a body leaves the
     * matching app field null.
     */
    private val shell by lazy {
        runBlocking { // the member and company, as the dashboard loads them on sign-in
            val api = MySingleton.getInstance().getApiService(app.accessToken)!!
            app.memberDetailObject = api.getMemberDetailData(app.memberId).body()
            app.companySettingObject = api.getCompanySettings(501).body()
        }
        // setup() takes Shell through create, start and resume. The FrameLayout then becomes its
        // whole content, giving fragments an R.id.viewContainer to attach to.
        Robolectric.buildActivity(Shell::class.java).setup().get().apply {
            setContentView(FrameLayout(this).apply { id = R.id.viewContainer })
        }
    }

    /**
     * commitNow runs the replace before returning, so the fragment's view exists when the caller
     * reads it.
     */
    private fun <F : Fragment> open(fragment: F): F = fragment.also {
        shell.supportFragmentManager.beginTransaction().replace(R.id.viewContainer, it).commitNow()
    }

    private val screen get() = shell.supportFragmentManager.findFragmentById(R.id.viewContainer)

    private fun tempCarts() = standIns.state.filter("tempCarts", "idMember", 1001)

    /**
     * Counts zero for a list whose adapter is not set yet, so row checks can be polled before
     * loading ends.
     */
    private val RecyclerView.rows get() = adapter?.itemCount ?: 0

    @Test
    fun anOrderedProductIsPlacedFromTheReviewScreen() {
        // the product picked in the transit search, then ordered on its screen
        ViewModelProvider(shell)[SharedViewModel::class.java].selectedProduct.value =
            Gson().fromJson("""{"idProduct": 406, "idProductType": 1, "idCategory": 1}""", PopularProductsWrapperItem::class.java)
        // The product was placed in the shell's SharedViewModel before this open, where a fragment
        // scoped to the activity finds the same instance.
        val product = open(DefaultProductFragment(false, "Train"))
        // The price reaching $81.00 marks the product as loaded before next is tapped.
        waitUntil { product.requireView().findViewById<TextView>(R.id.priceStill).text.toString() == "$81.00" }
        product.requireView().findViewById<View>(R.id.nextbtn).performClick()
        waitUntil { screen is ReviewYourOrderFragment }
        // Keeps the id of the order-type-1 cart, so the placed order can be matched to it after
        // the temp carts are gone.
        val idCart = tempCarts().first { it["idOrderType"].asInt == 1 }["idShoppingCart"].asInt

        val review = screen as ReviewYourOrderFragment
        // Both the cart list and the order summary must show two rows before placing.
        waitUntil { review.binding.tempCartsList.rows == 2 && review.binding.orderSummaryRecyclerView.rows == 2 }
        review.binding.placeorderbtn.performClick()
        idle()
        // Without checktc ticked, placing shows the message and leaves both temp carts in place.
        assertEquals(View.VISIBLE, review.binding.messageContainer.visibility)
        assertEquals(2, tempCarts().size)

        review.binding.checktc.isChecked = true
        review.binding.placeorderbtn.performClick()
        waitUntil { tempCarts().isEmpty() && screen is ElectBenefitCompleteOrderFragment }
        // Placed carts are keyed by idShoppingCart: the cart keeps its id when it moves from
        // tempCarts to carts, and it is also listed in shoppingCarts.
        val placed = standIns.state.filter("carts", "idMember", 1001).associateBy { it["idShoppingCart"].asInt }
        assertEquals(406, placed.getValue(idCart).getAsJsonArray("products")[0].asJsonObject["idProduct"].asInt)
        assertTrue(standIns.state.filter("shoppingCarts", "idMember", 1001).any { it["idShoppingCart"].asInt == idCart })
        assertEquals("Thank you! Your Benefit Order for January 2027 is Complete.",
            screen!!.requireView().findViewById<TextView>(R.id.orderMessage).text.toString())
    }

    @Test
    fun aDeletedProductLeavesTheCart() {
        // Creates a temp cart holding product 406 through the API directly. execute() makes the
        // call on the test thread, and the response body is the new cart's id.
        val idCart = MySingleton.getInstance().getApiService(app.accessToken)!!.shoppingTempCart(
            Gson().fromJson("""{"order": {"idMember": 1001, "idOrderType": 1}, "products": [{"idProduct": 406, "quantity": 1, "unitPrice": 81.0}]}""",
                com.brirolio.models.req_dto_cart.OrderData::class.java)
        ).execute().body()!!
        val review = open(ReviewYourOrderFragment())
        // Two rows are expected, and the cart just created is the second.
        waitUntil { review.binding.tempCartsList.rows == 2 }
        review.binding.tempCartsList.apply {
            // Measures the list at exactly 1000 by 2000 and lays it out, so row holders exist
            // before one is looked up.
            measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1000, 2000)
        }.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.deletebtn).performClick()
        waitUntil { review.binding.tempCartsList.rows == 1 }
        // The delete must remove that cart's record, not only its row.
        assertTrue(standIns.state.find("tempCarts", "idShoppingCart", idCart) == null)
    }
}
