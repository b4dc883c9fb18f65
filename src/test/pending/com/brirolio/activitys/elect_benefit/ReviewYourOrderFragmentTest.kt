package com.brirolio.activitys.elect_benefit
// Pending: moves to src/test/java once the screens it shows join the compile set (their chain reaches MainActivity).

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.R
import com.brirolio.SignedInTest
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ReviewYourOrderFragment
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.models.req_dto_cart.Order
import com.brirolio.models.req_dto_cart.OrderData
import com.brirolio.models.req_dto_cart.Product
import com.brirolio.singleton.MySingleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric

// Review your order (J-EB-27) and the order-complete page it opens (J-EB-28), against the backend stand-in.
class ReviewYourOrderFragmentTest : SignedInTest() {
    /** MainActivity's part for these screens: the view container and the header they hide and show. */
    class Shell : AppCompatActivity(), HeaderShowHideCallBack {
        override fun onHeaderShow() {}
        override fun onHeaderHide() {}
    }

    private val shell by lazy {
        Robolectric.buildActivity(Shell::class.java).setup().get().apply {
            setContentView(FrameLayout(this).apply { id = R.id.viewContainer })
        }
    }

    private fun review(): ReviewYourOrderFragment = ReviewYourOrderFragment().also {
        // the company's settings, as the dashboard loads them on sign-in
        app.companySettingObject = runBlocking { MySingleton.getInstance().getApiService(app.accessToken)!!.getCompanySettings(501).body() }
        shell.supportFragmentManager.beginTransaction().replace(R.id.viewContainer, it).commitNow()
    }

    /** A prepaid-card product put into the cart as the product screens save it. */
    private fun orderPrepaidCard(amount: Double) = MySingleton.getInstance().getApiService(app.accessToken)!!
        .shoppingTempCart(OrderData(Order(idMember = 1001, idOrderType = 1, idCategory = 1, isRecurring = false),
            listOf(Product(cartOptOut = arrayListOf(), idProduct = 403, quantity = 1, unitPrice = amount, isRecurring = false))))
        .execute().body()!!

    private fun tempCarts() = standIns.state.filter("tempCarts", "idMember", 1001)

    private val RecyclerView.rows get() = adapter?.itemCount ?: 0

    @Test
    fun placingTheOrderTurnsEveryTempCartIntoAShoppingCartAndOpensTheCompletePage() {
        val idCart = orderPrepaidCard(50.0)
        val screen = review()
        waitUntil { screen.binding.tempCartsList.rows == 2 && screen.binding.orderSummaryRecyclerView.rows == 2 }

        screen.binding.placeorderbtn.performClick()
        idle()
        assertEquals(View.VISIBLE, screen.binding.messageContainer.visibility)
        assertEquals(2, tempCarts().size)

        screen.binding.checktc.isChecked = true
        screen.binding.placeorderbtn.performClick()
        waitUntil { tempCarts().isEmpty() && shell.supportFragmentManager.findFragmentById(R.id.viewContainer) is ElectBenefitCompleteOrderFragment }
        val placed = standIns.state.filter("shoppingCarts", "idMember", 1001).map { it["idShoppingCart"].asInt }
        assertTrue(placed.containsAll(listOf(5001, idCart)))
        val complete = shell.supportFragmentManager.findFragmentById(R.id.viewContainer)!!.requireView()
        assertEquals("Thank you! Your Benefit Order for January 2027 is Complete.", complete.findViewById<TextView>(R.id.orderMessage).text.toString())
    }

    @Test
    fun aDeletedProductLeavesTheCart() {
        val idCart = orderPrepaidCard(50.0)
        val screen = review()
        waitUntil { screen.binding.tempCartsList.rows == 2 }
        screen.binding.tempCartsList.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1000, 2000)
        }.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.deletebtn).performClick()
        waitUntil { screen.binding.tempCartsList.rows == 1 }
        assertEquals(listOf(5001), tempCarts().map { it["idShoppingCart"].asInt })
        assertTrue(standIns.state.find("tempCarts", "idShoppingCart", idCart) == null)
    }
}
