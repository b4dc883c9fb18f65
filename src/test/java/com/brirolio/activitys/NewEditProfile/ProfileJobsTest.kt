/*
 * Drives the profile screens end to end: each test opens a fragment through show(), types into
 * fields and clicks buttons by view id, then waits for the on-screen message or reads back member
 * 1001's records in standIns.state. The helpers share the screen field, which open() replaces, and
 * host is read from it on every call, so lookups follow the latest opened fragment. Checks that
 * depend on a reply use waitUntil, while validation messages are asserted straight after the
 * click. Company settings are fetched into app before every test.
 */
package com.brirolio.activitys.NewEditProfile

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.R
import com.brirolio.SignedInTest
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test

class ProfileJobsTest : SignedInTest() {
    private lateinit var screen: Fragment
    private val host get() = screen.requireActivity()

    @Before
    fun companySettings() = runBlocking {
        // runBlocking makes the suspend API call finish before any test starts. body() is null on
        // an unsuccessful reply, which would leave companySettingObject null.
        app.companySettingObject = RetrofitHelper.getInstance(app.accessToken).create(ApiService::class.java).getCompanySettings(501).body()
    }

    private fun open(fragment: Fragment) { screen = show(fragment) }

    /**
     * The !! fails the test at once on a missing view. text() returns null instead, so an
     * assertion on an absent view reports a mismatch.
     */
    private fun edit(id: Int, text: String) = host.findViewById<EditText>(id)!!.setText(text)
    private fun click(id: Int) = host.findViewById<View>(id)!!.performClick()
    private fun text(id: Int) = host.findViewById<TextView>(id)?.text?.toString()
    /**
     * Both read member 1001's stored records directly, so assertions see what was saved rather
     * than what the screen shows.
     */
    private fun details() = standIns.state.member(1001)!!.getAsJsonObject("details")
    private fun password() = standIns.state.find("credentials", "idMember", 1001)!!["password"].asString

    /**
     * Opens a fresh password screen for every attempt and only clicks save without waiting.
     * Callers either assert validation at once or use waitUntil for a reply.
     */
    private fun changePassword(current: String, new: String, confirm: String) {
        open(ProfileChangePasswordFragment())
        edit(R.id.currentPassword, current)
        edit(R.id.newPassword, new)
        edit(R.id.confirmNewPassword, confirm)
        click(R.id.passwordSave)
    }

    @Test
    fun changePasswordFromTheProfileHub() {
        open(ProfileScreenFragment())
        click(R.id.changePasswordLayout)
        // Lets the navigation from the hub finish, since the password fields exist only on the
        // screen it opens.
        idle()
        edit(R.id.currentPassword, "Commute@2024")
        edit(R.id.newPassword, "Travel%2026")
        edit(R.id.confirmNewPassword, "Travel%2026")
        click(R.id.passwordSave)
        waitUntil { text(R.id.textMessage) == "Password has been updated successfully!" }
        assertEquals("Travel%2026", password())
    }

    @Test
    fun passwordRulesStopOrRefuseTheChange() {
        // This new password differs from the accepted one only in lacking the capital and the %
        // sign. Its pattern message is expected straight after the click.
        changePassword("Commute@2024", "travel2026", "travel2026")
        assertEquals("Invalid Password Pattern", text(R.id.requiredValidationNewPassword))
        changePassword("", "Travel%2026", "Travel%2027")
        assertEquals("* Required", text(R.id.requiredValidationCurrentPassword))
        assertEquals("Password do not match", text(R.id.requiredValidationConfirmNewPassword))
        // A wrong current password gets past the form's checks and is refused in the reply, so the
        // stored password must stay the original.
        changePassword("Wrong@2024", "Travel%2026", "Travel%2026")
        waitUntil { text(R.id.textMessage) == "Incorrect password." }
        assertEquals("Commute@2024", password())
    }

    @Test
    fun aboutYouUpdateIsSeenOnTheNextReadAndKeepsTheBirthDate() {
        open(ProfileAboutYouFragment())
        // Waiting for the loaded email before typing keeps a late load from replacing the typed
        // value.
        waitUntil { text(R.id.personalEmail) == "jordan@mail.example" }
        edit(R.id.personalEmail, "jordan.lee@home.example")
        click(R.id.saveButton)
        waitUntil { text(R.id.textMessage) == "Contact details have been updated successfully" }
        // Reopening reads the profile again. The birth date, which the form did not change, must
        // come back unchanged after the update.
        open(ProfileAboutYouFragment())
        waitUntil { text(R.id.personalEmail) == "jordan.lee@home.example" }
        assertEquals("1985-04-12T00:00:00", details()["birthDate"].asString)
    }

    @Test
    fun deliveryAddressUpdateIsShownOnTheAddressesScreen() {
        open(ProfileDeliveryAddressFragment())
        // After saving, the addresses screen shows the new street joined with the stored second
        // line, giving "1 Mission St, Apt 5".
        waitUntil { text(R.id.addressOne) == "742 Harrison St" }
        edit(R.id.addressOne, "1 Mission St")
        click(R.id.saveButton)
        waitUntil { text(R.id.deliveryAddressStreet) == "1 Mission St, Apt 5" }
    }

    @Test
    fun newCreditCardIsSaved() {
        open(ProfilePersonalCreditCardFragment())
        waitUntil { text(R.id.cardNumber) == "••••4321" }
        waitUntil { host.findViewById<Spinner>(R.id.cardTypeList)!!.selectedItem == "Mastercard" } // the saved card's type
        // Typed over the masked number. The test expects it to be stored masked down to its last
        // four digits, here 1111.
        edit(R.id.cardNumber, "4111111111111111")
        click(R.id.saveButtonNew)
        waitUntil { text(R.id.textMessage) == "Credit Card details have been updated successfully" }
        assertEquals("************1111", standIns.state.find("creditCards", "idMember", 1001)!!["cardNumber"].asString)
        assertEquals(2, standIns.state.find("creditCards", "idMember", 1001)!!["cardType"].asInt)
    }

    @Test
    fun creditCardRulesAskForAValidNumber() {
        open(ProfilePersonalCreditCardFragment())
        waitUntil { text(R.id.cardNumber) == "••••4321" }
        // This differs from the accepted number only in its last digit, and it is refused with a
        // message right after the click.
        edit(R.id.cardNumber, "4111111111111112")
        click(R.id.saveButtonNew)
        assertEquals("Invalid Credit Card Number!", text(R.id.textMessage))
        edit(R.id.cardNumber, "")
        click(R.id.saveButtonNew)
        assertEquals("* Please enter a valid Card Number", text(R.id.requiredValidationCardNumber))
        // Putting back the masked form with only the city changed asks for the full number. idle()
        // then lets pending work end, and the stored number must still be the old one.
        edit(R.id.cardNumber, "••••4321")
        edit(R.id.ccDeliveryCity, "Oakland")
        click(R.id.saveButtonNew)
        assertEquals("Please re-enter your card number to update your information.", text(R.id.textMessage))
        idle()
        assertEquals("************4321", standIns.state.find("creditCards", "idMember", 1001)!!["cardNumber"].asString)
    }

    @Test
    fun emailHistoryIsShownAndAnEmailOpens() {
        open(ProfileEmailHistoryFragment())
        waitUntil { host.findViewById<RecyclerView>(R.id.emailDetailslist)!!.adapter?.itemCount == 2 }
        val list = host.findViewById<RecyclerView>(R.id.emailDetailslist)!!
        // A RecyclerView makes no child views until it is measured and laid out, so without this
        // getChildAt(0) would be null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.getChildAt(0)
        assertEquals("Your order has been placed", row.findViewById<TextView>(R.id.emailHistorySubjectLine)!!.text.toString())
        assertEquals("11/28/2026", row.findViewById<TextView>(R.id.emailHistoryDate)!!.text.toString())
        row.findViewById<View>(R.id.emailHistoryViewButton)!!.performClick()
        waitUntil { text(R.id.emailSubjectLine) == "Your order has been placed" }
    }

    @Test
    fun officeAddressUpdateIsShownOnTheAddressesScreen() {
        open(ProfileOfficeAddressFragment())
        waitUntil { text(R.id.officeAddress1) == "101 Market St" }
        edit(R.id.officeAddress1, "200 Main St")
        click(R.id.saveButton)
        waitUntil { text(R.id.officeAddressStreet) == "200 Main St, Floor 9" }
    }

    @Test
    fun reimbursementAccountIsSavedOnceTheNumbersAreReEntered() {
        open(ProfileReimbursementScreenFragment())
        waitUntil { text(R.id.bankName) == "First Bay Bank" }
        // Changing only the bank name while the numbers keep their loaded values is refused with a
        // request to re-enter both. Once they are typed, the same save goes through.
        edit(R.id.bankName, "Sunset Bank")
        click(R.id.saveButtonNew)
        assertEquals("To update information, please re-enter the routing number and account number.", text(R.id.textMessage))
        edit(R.id.routingNumber, "121000358")
        edit(R.id.accountNumber, "000123456789")
        click(R.id.saveButtonNew)
        waitUntil { text(R.id.textMessage) == "Account details has been updated successfully" }
        assertEquals("Sunset Bank", standIns.state.find("achDetails", "idMember", 1001)!!["accountHolderBankName"].asString)
    }

    @Test
    fun checkIsSavedAsTheReimbursementChoice() {
        open(ProfileReimbursementScreenFragment())
        waitUntil { text(R.id.bankName) == "First Bay Bank" }
        click(R.id.radioButtonCheck)
        assertEquals(false, host.findViewById<android.widget.RadioButton>(R.id.radioButtonDirectDeposit)!!.isChecked)
        click(R.id.saveButtonNew)
        waitUntil { text(R.id.textMessage) == "Account details has been updated successfully" }
        assertEquals(1, standIns.state.find("achDetails", "idMember", 1001)!!["idReimbursementOptions"].asInt)
        assertEquals("121000358", standIns.state.find("achDetails", "idMember", 1001)!!["routingNumber"].asString) // not the four shown
    }

    @Test
    fun anUnchangedReimbursementAccountIsNotAskedToBeReEntered() {
        open(ProfileReimbursementScreenFragment())
        waitUntil { text(R.id.bankName) == "First Bay Bank" }
        // Saving an untouched form must not ask for the numbers again. idle() lets the save end
        // before the stored account number is checked for no change.
        click(R.id.saveButtonNew)
        idle()
        assertNotEquals("To update information, please re-enter the routing number and account number.", text(R.id.textMessage))
        assertEquals("000123456789", standIns.state.find("achDetails", "idMember", 1001)!!["accountNo"].asString)
    }
}
