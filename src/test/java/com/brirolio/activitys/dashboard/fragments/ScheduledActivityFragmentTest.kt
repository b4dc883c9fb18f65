/*
 * Opens MainActivity, waits on the dashboard tile for this cycle's order and follows it to the
 * order details screen, where products are deleted or edited. Tests change the cart, product and
 * summary records in standIns.state before the activity starts, then check both the screen and
 * those records. openOrderDetails() returns the details fragment once the click has replaced the
 * dashboard in viewContainer.
 */
package com.brirolio.activitys.dashboard.fragments

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.brirolio.MainActivity
import com.brirolio.R
import com.brirolio.SignedInTest
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.DefaultProductFragment
import com.brirolio.databinding.DashboardFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

// This cycle's order on the dashboard and its details screen.
class ScheduledActivityFragmentTest : SignedInTest() {

    /** The order details, opened from the dashboard's tile of this cycle's order. */
    private fun openOrderDetails(): ScheduledActivityFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dashboard = main.supportFragmentManager.findFragmentById(R.id.viewContainer) as DashboardFragment
        val tile = DataBindingUtil.getBinding<DashboardFragmentBinding>(dashboard.requireView())!!.dashScheduleActivity
        // The click happens only after the tile shows its product and the company settings are in
        // app.
        waitUntil { tile.productName.text.isNotEmpty() && app.companySettingObject != null }
        tile.txtViewOrderDetails.performClick()
        idle()
        // The cast fails the test if the click led anywhere other than the order details.
        return main.supportFragmentManager.findFragmentById(R.id.viewContainer) as ScheduledActivityFragment
    }

    @Test
    fun deletingTheOrdersOnlyProductLeavesNoOrder() {
        val screen = openOrderDetails().binding
        // Cart 3001 holds a single product here, so deleting row 0 must empty the order. The empty
        // layout then shows, and both the member's summary and the cart record are gone.
        waitUntil { screen.orderdetailLs.findViewHolderForAdapterPosition(0) != null }
        screen.orderdetailLs.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.deleteLayout).performClick()
        waitUntil { screen.noProductLayout.visibility == View.VISIBLE }
        assertTrue(standIns.state.filter("shoppingCarts", "idMember", 1001).isEmpty())
        assertTrue(standIns.state.find("carts", "idShoppingCart", 3001) == null)
    }

    @Test
    fun theOrderOfThisCycleOpensItsDetailsWhereAProductIsDeleted() {
        val cart = standIns.state.find("carts", "idShoppingCart", 3001)!!
        val products = cart.getAsJsonArray("products")
        // deepCopy leaves the first product untouched while the copy gets its own id, 3102, and a
        // price of 20.
        products.add(products[0].asJsonObject.deepCopy().apply {
            addProperty("idCartProducts", 3102); addProperty("productName", "Muni Fast Pass")
            addProperty("unitPrice", 20.0); addProperty("transitDynamicValue", 20.0)
        })
        val summary = standIns.state.find("shoppingCarts", "idShoppingCart", 3001)!!
        // The summary totals are raised to match: 98 for the existing product plus 20 for the copy
        // gives 118.
        for (field in listOf("preTax", "totalProductTotal", "totalEstimate")) summary.addProperty(field, 118.0)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dashboard = main.supportFragmentManager.findFragmentById(R.id.viewContainer) as DashboardFragment
        val tile = DataBindingUtil.getBinding<DashboardFragmentBinding>(dashboard.requireView())!!.dashScheduleActivity
        waitUntil { tile.productName.text.isNotEmpty() && app.companySettingObject != null }
        assertEquals("Transit Order", tile.productName.text.toString())
        assertEquals("Your Total Cost: $118.00", tile.totalCost.text.toString())

        tile.txtViewOrderDetails.performClick()
        idle()
        val details = main.supportFragmentManager.findFragmentById(R.id.viewContainer) as ScheduledActivityFragment
        val screen = details.binding
        // Waits for the two rows, the total and the address before reading any of them.
        waitUntil { screen.orderdetailLs.adapter?.itemCount == 2 && screen.orderTotalText.text.isNotEmpty() && screen.deliveryaddress.text.isNotEmpty() }
        assertEquals("742 Harrison St, Apt 5, San Francisco, CA, 94107", screen.deliveryaddress.text.toString())
        assertEquals("Order Total: $118.00", screen.orderTotalText.text.toString())

        val row = screen.orderdetailLs.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Clipper Monthly Pass", row.findViewById<TextView>(R.id.productName).text.toString())
        assertEquals("$98.00", row.findViewById<TextView>(R.id.productUnitPrice).text.toString())
        row.findViewById<View>(R.id.deleteLayout).performClick()
        // Deleting the 98.00 row leaves 118 - 98 = 20. products is the array held in
        // standIns.state, so its remaining id shows what the delete left stored.
        waitUntil { screen.orderdetailLs.adapter?.itemCount == 1 && screen.orderTotalText.text.contains("20.00") }
        assertEquals(listOf(3102), products.map { it.asJsonObject["idCartProducts"].asInt })
        assertEquals("Order Total: $20.00", screen.orderTotalText.text.toString())

        // Edit on the remaining row opens the product screen in viewContainer.
        screen.orderdetailLs.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.editLayout).performClick()
        idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.viewContainer) is DefaultProductFragment)
    }

    @Test
    fun aPrepaidCardWhoseProductHasNoStatementShowsNoneInTheOrderDetails() {
        val card = standIns.state.find("products", "idProduct", 403)!!
        // Product 403 loses its statement and agreement link, and the cart's first product is
        // turned into it, so the details show a prepaid card without them.
        card.remove("statement"); card.remove("cardHolderAggURL")
        standIns.state.find("carts", "idShoppingCart", 3001)!!.getAsJsonArray("products")[0].asJsonObject.apply {
            addProperty("idProduct", 403); addProperty("idProductType", 24); addProperty("productName", "Prepaid Mastercard for Transit")
        }

        val details = openOrderDetails()
        // The statement is a child fragment in bankStatementLayout, and its view can appear later
        // than the details screen's own.
        waitUntil { details.childFragmentManager.findFragmentById(details.binding.bankStatementLayout.id)?.view != null }
        val statement = details.childFragmentManager.findFragmentById(details.binding.bankStatementLayout.id)!!.requireView()
        assertEquals("", statement.findViewById<TextView>(R.id.txtStatement).text.toString())
        assertEquals(View.GONE, statement.findViewById<View>(R.id.cardHolderAggrement).visibility)
    }
}
