/*
 * Opens the claims screen with show(), taps its change address control and takes the
 * OrderDetailsAddressScreenActivity it starts through next(). The form must first fill from the
 * member's stored delivery address, then refuse an empty city and a short zip, then save. After
 * the save, the member record in standIns.state must hold the new street, city and zip while birth
 * date and personal email keep their values.
 */
package com.brirolio.activitys.dashboard

import android.view.View
import android.widget.TextView
import com.brirolio.R
import com.brirolio.SignedInTest
import com.brirolio.StartApp.Companion.next
import com.brirolio.activitys.claim.fragments.ClaimFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

// Editing the delivery address from the claims screen.
class OrderDetailsAddressScreenActivityTest : SignedInTest() {

    @Test
    fun theEditedDeliveryAddressIsSavedAndTheRestOfTheContactKept() {
        val claims = show(ClaimFragment())
        claims.requireView().findViewById<View>(R.id.changeAddress).performClick()
        val screen = next(claims.requireActivity(), OrderDetailsAddressScreenActivity::class.java)
        val form = screen.binding
        // Edits begin only after the stored address has loaded, so a late load does not replace
        // the values typed below.
        waitUntil { form.address1.text.toString() == "742 Harrison St" }
        assertEquals("CA", form.statelist.selectedItem.toString())

        form.city.setText("")
        // A four-digit zip and an empty city must each show their own validation message and keep
        // the form from saving.
        form.zipcode.setText("9410")
        form.updatebtn.performClick()
        assertEquals(View.VISIBLE, form.requiredValidationDeliveryCity.visibility)
        assertEquals("Please enter a valid 5 digit zipcode", form.requiredValidationdeliveryZipCode.text.toString())

        form.address1.setText("500 Howard St")
        form.city.setText("Oakland")
        form.zipcode.setText("94612")
        form.updatebtn.performClick()
        // The success banner is looked up in the activity's own layout.
        val banner = screen.findViewById<TextView>(R.id.textMessage)
        waitUntil { banner.text.isNotEmpty() }
        assertEquals("Delivery Address has been updated successfully.!", banner.text.toString())
        val member = standIns.state.member(1001)!!
        val delivery = member.getAsJsonArray("addresses")[0].asJsonObject
        assertEquals(listOf("500 Howard St", "Oakland", "94612"), listOf("street1", "city", "zip").map { delivery[it].asString })
        val details = member.getAsJsonObject("details")
        // The untouched details confirm that the save kept the rest of the member's contact.
        assertEquals(listOf("1985-04-12T00:00:00", "jordan@mail.example"), listOf("birthDate", "personalEmailAddress").map { details[it].asString })

        form.cancelbtn.performClick()
        // Cancel finishes the screen.
        assertTrue(screen.isFinishing)
    }
}
