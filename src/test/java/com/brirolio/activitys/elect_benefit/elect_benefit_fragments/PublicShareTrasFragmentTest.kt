/*
 * Exercises the prepaid card funding screen. screen() loads the member and company into app, shows
 * PublicShareTrasFragment and waits until its products are loaded. One test plants product 403 in
 * the member's first temp cart to see the screen refuse it with a message. The other follows the
 * button to MasterCardsFragment, checks the amount range and finds the saved product among the
 * tempCarts records.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments
// Pending: moves to src/test/java once the screens it shows join the compile set (their chain reaches MainActivity).

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.brirolio.R
import com.brirolio.SignedInTest
import com.brirolio.singleton.MySingleton
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

// Fund my prepaid card (J-EB-5): the card products offered, the product check before the order form, the order.
class PublicShareTrasFragmentTest : SignedInTest() {
    private fun screen(): PublicShareTrasFragment {
        runBlocking {
            val api = MySingleton.getInstance().getApiService(app.accessToken)!!
            app.memberDetailObject = api.getMemberDetailData(app.memberId).body()
            app.companySettingObject = api.getCompanySettings(501).body()
        }
        // Returns only once products is non-null, so a click in the test acts on the loaded list.
        return show(PublicShareTrasFragment()).also { screen -> waitUntil { screen.products != null } }
    }

    @Test
    fun aProductAlreadyInTheOrderShowsTheBackendsRule() {
        // Rewrites the first product of the member's first temp cart to 403, the id the card order
        // saves in the other test, so that product is already in the order.
        standIns.state.filter("tempCarts", "idMember", 1001)[0].getAsJsonArray("products")[0].asJsonObject.addProperty("idProduct", 403)
        val screen = screen()
        screen.requireView().findViewById<View>(R.id.publicsharetrasnbtn).performClick()
        val message = screen.requireView().findViewById<View>(R.id.messageContainer)
        // Waits for the message text to arrive, then checks it word for word and that its
        // container is showing.
        waitUntil { message.findViewById<TextView>(R.id.textMessage).text.isNotEmpty() }
        assertEquals("Prepaid Mastercard for Transit is already in your order for this benefit month.",
            message.findViewById<TextView>(R.id.textMessage).text.toString())
        assertEquals(View.VISIBLE, message.visibility)
    }

    @Test
    fun aTransitCardLoadWithinTheProductsAmountsGoesIntoTheCart() {
        // Taps the order button on the loaded screen and keeps its FragmentManager to follow the
        // navigation.
        val fm = screen().also { it.requireView().findViewById<View>(R.id.publicsharetrasnbtn).performClick() }.parentFragmentManager
        waitUntil { fm.findFragmentById(R.id.viewContainer) is MasterCardsFragment }
        val form = fm.findFragmentById(R.id.viewContainer)!!.requireView()
        waitUntil { form.findViewById<TextView>(R.id.productName).text.toString() == "Prepaid Mastercard for Transit" }
        form.findViewById<EditText>(R.id.price).setText("500")
        form.findViewById<View>(R.id.nextbtn).performClick()
        // 500 is above the $325.00 ceiling, so the tap only sets the range message.
        assertEquals("* Amount is required between \$10.00 and \$325.00", form.findViewById<TextView>(R.id.transitAmountValidation).text.toString())
        form.findViewById<EditText>(R.id.price).setText("60")
        form.findViewById<View>(R.id.nextbtn).performClick()
        waitUntil { fm.findFragmentById(R.id.viewContainer) is ReviewYourOrderFragment }
        // Flattens the products of the member's temp carts; single requires exactly one product
        // with idProduct 403.
        val saved = standIns.state.filter("tempCarts", "idMember", 1001).flatMap { it.getAsJsonArray("products") }
            .map { it.asJsonObject }.single { it["idProduct"].asInt == 403 }
        assertEquals(60.0, saved["unitPrice"].asDouble, 0.0)
    }
}
