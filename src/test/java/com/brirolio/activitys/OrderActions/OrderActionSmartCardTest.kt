/*
 * Checks the smart-card replacement form for one order under both delivery choices: mailing and
 * pickup in person. showForm waits until the member's address, the three lost-reason choices and
 * the delivery radio buttons have loaded. It then selects reason 1, so each test starts from the
 * same filled form. The sent request is read from the smartCardReplacements records, and the
 * member's first street from standIns.state.
 */
package com.brirolio.activitys.OrderActions

import android.view.View
import android.widget.TextView
import com.brirolio.R
import com.brirolio.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OrderActionSmartCardTest : SignedInTest() {
    /**
     * This is a getter, so each read sees the current records rather than a copy taken when the
     * test starts.
     */
    private val replacements get() = standIns.state.records("smartCardReplacements")
    private val deliveryStreet get() = standIns.state.member(1001)!!.getAsJsonArray("addresses")[0].asJsonObject["street1"].asString

    private fun showForm(): OrderActionSmartCard {
        val fragment = show(OrderActionSmartCard(401))
        val binding = fragment.binding
        waitUntil {
            binding.deliveryAddressOne.text.toString() == "742 Harrison St" && binding.cardLostReason.adapter?.count == 3 &&
                binding.radioButtonsLayout.visibility == View.VISIBLE
        }
        // The first test expects position 1 to be sent as the comments value.
        binding.cardLostReason.setSelection(1)
        idle(50)
        return fragment
    }

    private fun banner(fragment: OrderActionSmartCard) = fragment.requireView().findViewById<TextView>(R.id.textMessage).text.toString()

    @Test
    fun aReplacementMailedToTheEditedDeliveryAddress() {
        val fragment = showForm()
        val binding = fragment.binding
        binding.newAccountNumber.setText("1234")
        binding.submitRequestButton.performClick()
        idle()
        // Four digits fail the 20-digit rule on the form, so no request is stored.
        assertEquals("Card number must be 20 digits long", binding.requiredValidationNewAccountNumber.text.toString())
        assertTrue(replacements.isEmpty())

        binding.newAccountNumber.setText("12345678901234567890")
        binding.deliveryAddressOne.setText("500 Howard St")
        binding.submitRequestButton.performClick()
        waitUntil { replacements.isNotEmpty() && banner(fragment).isNotEmpty() }

        val request = replacements.single()
        assertEquals("12345678901234567890", request["accountNumber"].asString)
        assertEquals(22, request["idProductTransitionStatus"].asInt)
        assertEquals("Stolen", request["comments"].asString)
        assertEquals(1, request["idDeliveryMethod"].asInt)
        // Mailing to an edited address also rewrites the member's stored first address.
        assertEquals("500 Howard St", deliveryStreet)
        assertEquals("Your request has been submitted!", banner(fragment))
    }

    @Test
    fun aPickupNamesTheFulfilmentLocationAndLeavesTheAddressAlone() {
        val fragment = showForm()
        val binding = fragment.binding
        binding.radioButtonPickupInPerson.isChecked = true
        // Checking the pickup button shows the location block and its hours at once, without a
        // wait.
        assertEquals(View.VISIBLE, binding.pickupUpLocation.visibility)
        assertEquals("Mon-Fri 8am-6pm", binding.operationHours.text.toString())

        binding.newAccountNumber.setText("12345678901234567890")
        // The address is blanked to show that pickup is sent without it and leaves the stored
        // street unchanged.
        binding.deliveryAddressOne.setText("")
        binding.submitRequestButton.performClick()
        waitUntil { replacements.isNotEmpty() }

        val request = replacements.single()
        assertEquals(2, request["idDeliveryMethod"].asInt)
        assertEquals(31, request["idFulfillmentLocation"].asInt)
        // The stored street is still the one loaded at the start.
        assertEquals("742 Harrison St", deliveryStreet)
    }
}
