/*
 * Exercises three profile tabs (password, contact info and payment settings) against the backend
 * state. Before each test, the company settings are fetched through the API service with the
 * signed-in token and placed on the app object. The helpers open a fragment into screen and then
 * edit, click or read views by id. Results are checked both on screen and in the member,
 * credentials and creditCards records of standIns.state.
 */
package com.brirolio.activitys.ProfileScreens

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brirolio.R
import com.brirolio.SignedInTest
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** ProfileActivity's tabs: contact info, password, payment settings. */
class ProfileTabsTest : SignedInTest() {
    /**
     * Set by open(); edit and click work on the last fragment shown, so open must come first.
     */
    private lateinit var screen: Fragment

    @Before
    fun companySettings() = runBlocking {
        // runBlocking makes the suspend call finish before any test body runs.
        app.companySettingObject = RetrofitHelper.getInstance(app.accessToken).create(ApiService::class.java).getCompanySettings(501).body()
    }

    private fun open(fragment: Fragment) { screen = show(fragment) }
    private fun edit(id: Int, text: String) = screen.requireView().findViewById<EditText>(id)!!.setText(text)
    private fun click(id: Int) = screen.requireView().findViewById<View>(id)!!.performClick()
    /**
     * Searches the activity's whole view tree, not only the fragment's view.
     */
    private fun text(id: Int) = screen.requireActivity().findViewById<TextView>(id)!!.text.toString()
    private fun details() = standIns.state.member(1001)!!.getAsJsonObject("details")
    private fun deliveryStreet() = standIns.state.member(1001)!!.getAsJsonArray("addresses")[0].asJsonObject["street1"].asString
    private fun password() = standIns.state.find("credentials", "idMember", 1001)!!["password"].asString

    /**
     * Opens a fresh Password fragment on each call, so input from an earlier call in the same test
     * does not carry over.
     */
    private fun changePassword(current: String, new: String, confirm: String) {
        open(Password())
        edit(R.id.currentPassword, current)
        edit(R.id.newPassword, new)
        edit(R.id.confirmNewPassword, confirm)
        click(R.id.passwordSave)
    }

    @Test
    fun changePasswordStoresTheNewPassword() {
        changePassword("Commute@2024", "Travel%2026", "Travel%2026")
        waitUntil { text(R.id.textMessage) == "Password has been updated successfully!" }
        assertEquals("Travel%2026", password())
    }

    @Test
    fun passwordRulesStopOrRefuseTheChange() {
        // The first two cases are refused on the form itself; only the wrong current password
        // reaches the backend, which answers with its own message.
        changePassword("Commute@2024", "travel2026", "travel2026")
        assertEquals("Invalid Password Pattern", text(R.id.requiredValidationNewPassword))
        changePassword("Commute@2024", "Travel%2026", "Travel%2027")
        assertEquals("Password do not match", text(R.id.requiredValidationConfirmNewPassword))
        changePassword("Wrong@2024", "Travel%2026", "Travel%2026")
        waitUntil { text(R.id.textMessage) == "Incorrect password." }
        // After all three refusals, the stored password is still the original.
        assertEquals("Commute@2024", password())
    }

    @Test
    fun deliveryAddressUpdateIsSeenOnTheNextReadAndKeepsTheOtherDetails() {
        open(ContactInfo())
        waitUntil { text(R.id.addressOne) == "742 Harrison St" }
        edit(R.id.addressOne, "1 Mission St")
        click(R.id.saveButton)
        waitUntil { text(R.id.textMessage) == "Delivery Address has been updated successfully" }
        // Reopening the tab loads the address again, so the new value proves it was stored rather
        // than left in the field.
        open(ContactInfo())
        waitUntil { text(R.id.addressOne) == "1 Mission St" }
        // Saving the address must not blank the member's other details; an empty middle name stays
        // an empty string and does not become null.
        assertEquals("1985-04-12T00:00:00", details()["birthDate"].asString)
        assertEquals("jordan@mail.example", details()["personalEmailAddress"].asString)
        assertEquals("", details()["middleName"].asString)
    }

    @Test
    fun emptyDeliveryAddressIsNotSaved() {
        open(ContactInfo())
        waitUntil { text(R.id.addressOne) == "742 Harrison St" }
        edit(R.id.addressOne, "")
        click(R.id.saveButton)
        idle()
        // The required label shows and nothing is sent, so the stored street keeps its old value.
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.requiredValidationAddressOne)!!.visibility)
        assertEquals("742 Harrison St", deliveryStreet())
    }

    @Test
    fun creditCardSaveIsStored() {
        open(PaymentSettings())
        // The saved card shows masked to its last four digits.
        waitUntil { text(R.id.cardNumber) == "••••4321" && text(R.id.bankName) == "First Bay Bank" }
        edit(R.id.cardNumber, "4111111111111111")
        click(R.id.saveButtonNew)
        waitUntil {
            // Only a masked number is kept: 16 digits become twelve asterisks followed by the last
            // four, 1111.
            text(R.id.textMessage) == "Credit Card details has been updated successfully" &&
                standIns.state.find("creditCards", "idMember", 1001)!!["cardNumber"].asString == "************1111"
        }
    }
}
