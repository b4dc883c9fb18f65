/*
 * Each test builds MainActivity with Robolectric and waits for the company settings, member
 * details and card model to reach the app object. It then taps the credit-card bottom-bar item and
 * waits for CardsFragment. Tests change records in standIns.state before building the activity, so
 * the screens load the altered data. Navigation is followed through current(), the fragment in
 * viewContainer. Row texts are read with texts() only after the RecyclerView has a laid-out child
 * for every adapter item.
 */
package com.brirolio.activitys.cards

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.MainActivity
import com.brirolio.R
import com.brirolio.SignedInTest
import com.brirolio.activitys.Filter.FilterFormBottomSheet
import com.brirolio.activitys.cards.cards_fragments.ActivateCardPopupFragment
import com.brirolio.activitys.cards.cards_fragments.CardsFragment
import com.brirolio.activitys.cards.cards_fragments.ClosedCardFragment
import com.brirolio.activitys.cards.cards_fragments.MobileWalletFragment
import com.brirolio.activitys.cards.cards_fragments.OnDemandTextingFragment
import com.brirolio.activitys.cards.cards_fragments.ReportLostCardFragment
import com.brirolio.databinding.CardsFragmentBinding
import com.brirolio.databinding.FragmentOnDemandTextingBinding
import com.brirolio.databinding.FragmentReportLostCardBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate

// The cards home as the bottom bar opens it: the member's card, its balances and transactions; a new
// card's transactions are filtered by date; a new card is activated through the terms popup or reported as never received and replaced; closed
// cards are listed; mobile wallet is set up; on-demand texting is signed up for.
class CardsHomeTest : SignedInTest() {
    private lateinit var activity: MainActivity
    /**
     * Each navigation replaces this fragment, so tests poll its type to know which screen is
     * showing.
     */
    private fun current() = activity.supportFragmentManager.findFragmentById(R.id.viewContainer)!!
    /**
     * Card 7001 is the member's card, whose status the tests change and read back.
     */
    private fun card() = standIns.state.find("cards", "idCard", 7001)!!
    /**
     * Makes the card New with a zero balance and no purse balance, which gives the home an
     * activate button and a Never Received report. It must run before cards() so the screen loads
     * the changed record.
     */
    private fun newCard() = card().apply { addProperty("statusDescription", "New"); addProperty("cardBalance", 0); remove("purseBalance") }
    private fun texts(list: RecyclerView, id: Int): List<String> {
        // childCount reaches itemCount only once every row is laid out; reading sooner could miss
        // rows.
        waitUntil { list.childCount == list.adapter?.itemCount }
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    private fun cards(): CardsFragmentBinding {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for all three objects the dashboard puts on the app before switching to the cards
        // tab.
        waitUntil { app.companySettingObject != null && app.memberDetailObject != null && app.cardModel != null }
        activity.findViewById<View>(R.id.creditCardId).performClick()
        waitUntil { current() is CardsFragment }
        // The status text being filled marks the card data as bound.
        return DataBindingUtil.getBinding<CardsFragmentBinding>(current().requireView())!!.also { waitUntil { it.cardstatus.text.isNotEmpty() } }
    }

    @Test
    fun theActiveCardShowsItsBalancesAndTransactions() {
        // the company has a flex purse: its rollover balance (pre-tax $15, post-tax $5) joins the tiles
        standIns.state.records("companies").single().getAsJsonObject("settings").addProperty("isFlexPurseEnabled", true)
        val home = cards()
        assertEquals(listOf("Active", "4321", "\$182.50"), listOf(home.cardstatus, home.cardend, home.totalbal).map { it.text.toString() })
        waitUntil { home.cardbalList.adapter?.itemCount == 3 }
        assertEquals(listOf("For Transit", "For Parking", "Flex Rollover"), texts(home.cardbalList, R.id.name))
        assertEquals(listOf("\$130.00", "\$40.00", "\$20.00"), texts(home.cardbalList, R.id.bal))
        waitUntil { home.cardlist.adapter?.itemCount == 3 }
        assertEquals(listOf("BART", "Fifth & Mission Garage", "Brirolio"), texts(home.cardlist, R.id.activityType))
        // An active card offers the PIN and the lost-card report but hides activation.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE),
            listOf(home.mypinbtn, home.reportlostcardbtn, home.activatemycard).map { it.visibility })
    }

    @Test
    fun pastMonthFilterLeavesOutTheOlderTransactions() {
        val today = LocalDate.now()
        // Dates 3 days, 10 days and 2 months back, so the past-month filter keeps exactly the
        // first two.
        listOf(9001 to today.minusDays(3), 9002 to today.minusDays(10), 9003 to today.minusMonths(2)).forEach { (id, day) ->
            standIns.state.find("transactions", "idTransaction", id)!!.addProperty("transDate", "${day}T08:00:00")
        }
        val home = cards()
        waitUntil { home.cardlist.adapter?.itemCount == 3 }
        home.filterButton.performClick()
        idle()
        // The filter sheet is added to the card fragment's parent manager and found there by type.
        val sheet = current().parentFragmentManager.fragments.filterIsInstance<FilterFormBottomSheet>().single().requireView()
        sheet.findViewById<View>(R.id.radioPastMonth).performClick()
        idle()
        sheet.findViewById<View>(R.id.updateFilters).performClick()
        // Transaction 9003, two months old, drops out, leaving two rows.
        waitUntil { home.cardlist.adapter?.itemCount == 2 }
        assertEquals(listOf("BART", "Fifth & Mission Garage"), texts(home.cardlist, R.id.activityType))
    }

    @Test
    fun aNewCardIsActivatedOnceTheTermsAreAccepted() {
        newCard()
        cards().activatemycard.performClick()
        waitUntil { current() is ActivateCardPopupFragment }
        val popup = current().requireView()
        // Both terms boxes are ticked before agreeing.
        popup.findViewById<CheckBox>(R.id.checkBox1).isChecked = true
        popup.findViewById<CheckBox>(R.id.checkBox2).isChecked = true
        popup.findViewById<View>(R.id.agreebtn).performClick()
        // After agreeing, the screen returns to the cards home and the stored status becomes
        // Active.
        waitUntil { current() is CardsFragment }
        assertEquals("Active", card()["statusDescription"].asString)
    }

    @Test
    fun aCardNeverReceivedIsReportedAndReplaced() {
        newCard()
        val home = cards()
        // For a card in New status the report button is labelled Never Received.
        assertEquals("Never Received", home.reportlostcardbtnText.text.toString())
        home.reportlostcardbtn.performClick()
        waitUntil { current() is ReportLostCardFragment }
        val report = DataBindingUtil.getBinding<FragmentReportLostCardBinding>(current().requireView())!!
        waitUntil { report.addressOne.text.toString() == "742 Harrison St" }
        assertEquals("Never Received", report.reportbtn.text.toString())
        report.reportbtn.performClick()
        // Reporting hot-lists card 7001, and the backend adds exactly one other card, in New
        // status, as its replacement.
        waitUntil { card()["statusDescription"].asString == "Hot Listed" }
        assertEquals(listOf("New"), standIns.state.records("cards").filter { it["idCard"].asInt != 7001 }.map { it["statusDescription"].asString })
        // The message sits in a child fragment in the report screen's error_message_container.
        val message = current().childFragmentManager.findFragmentById(R.id.error_message_container)!!.requireView().findViewById<TextView>(R.id.textMessage)
        waitUntil { message.text.startsWith("Your card is hotlisted.") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))   // then back to the cards
        assertEquals(true, current() is CardsFragment)
    }

    @Test
    fun closedCardsAreListed() {
        // A deep copy gives a second record, card 7000 ending 1111 and Hot Listed, without
        // touching card 7001.
        standIns.state.add("cards", card().deepCopy().apply {
            addProperty("idCard", 7000); addProperty("last4Digits", "1111"); addProperty("statusDescription", "Hot Listed")
        })
        cards().viewclosecardbtn.performClick()
        waitUntil { current() is ClosedCardFragment }
        val list = current().requireView().findViewById<RecyclerView>(R.id.closedCardList)
        waitUntil { list.adapter != null }
        // Only the hot-listed copy is listed, headed with the program name and its last four
        // digits.
        assertEquals(listOf("Brirolio Prepaid Card 1111"), texts(list, R.id.cardHeading))
        assertEquals(listOf("Hot Listed"), texts(list, R.id.cardStatusValue))
    }

    @Test
    fun mobileWalletIsSetUpWithThePhoneAndEmailGiven() {
        cards().mobileWalletbtn.performClick()
        waitUntil { current() is MobileWalletFragment }
        val wallet = current().requireView()
        val email = wallet.findViewById<EditText>(R.id.email)
        // The email field is prefilled from the member's details before being overwritten.
        waitUntil { email.text.isNotEmpty() }
        email.setText("jordan.lee@mail.example")
        wallet.findViewById<View>(R.id.updateBtn).performClick()
        val details = standIns.state.member(1001)!!.getAsJsonObject("details")
        // Enabling the wallet stores the flag, the prefilled phone and the edited email in the
        // member's details.
        waitUntil { details["isMobileWalletEnabled"]?.asBoolean == true }
        assertEquals(listOf("4155550134", "jordan.lee@mail.example"), listOf(details["mobilePhoneNumber"], details["personalEmailAddress"]).map { it.asString })
        val message = current().childFragmentManager.findFragmentById(R.id.error_message_container)!!.requireView().findViewById<TextView>(R.id.textMessage)
        waitUntil { message.text.isNotEmpty() }
        assertEquals("Your card is now enabled for mobile wallet access!", message.text.toString())
    }

    @Test
    fun onDemandTextingIsSignedUpForWithTheCodeTextedToTheNumber() {
        // Marked unverified so the screen offers sign-up; the same details object is read again at
        // the end.
        val details = standIns.state.member(1001)!!.getAsJsonObject("details").apply { addProperty("isMobileNumberVerified", false) }
        cards().onDemandTextingLayout.performClick()
        waitUntil { current() is OnDemandTextingFragment }
        val texting = DataBindingUtil.getBinding<FragmentOnDemandTextingBinding>(current().requireView())!!
        texting.phone.setText("4155550199")
        texting.signUpBtn.performClick()
        waitUntil { texting.finishVerificationBtn.visibility == View.VISIBLE }
        // The ten digits are shown with the area code in parentheses, followed by a trailing ".*".
        assertEquals("(415) 555-0199.*", texting.enterTheCodeNumber.text.toString())
        texting.verificationCode.setText("135790")   // not the code sent
        texting.finishVerificationBtn.performClick()
        val message = current().childFragmentManager.findFragmentById(R.id.error_message_container)!!.requireView().findViewById<TextView>(R.id.textMessage)
        // A wrong code shows a message and leaves the number unverified.
        waitUntil { message.text.isNotEmpty() }
        assertEquals("Incorrect verification code!", message.text.toString())
        // The right code is whatever the backend stored on the member as mobileVerificationCode.
        texting.verificationCode.setText("${standIns.state.member(1001)!!["mobileVerificationCode"]}")
        texting.finishVerificationBtn.performClick()
        waitUntil { texting.mobileVerifiedText.visibility == View.VISIBLE }
        assertEquals("You can now text 'bal' or the word balance to (415) 555-0199 for your balance in real time.", texting.numberText.text.toString())
        // Verification stores the new number and sets the verified flag.
        assertEquals(listOf("4155550199", "true"), listOf(details["mobilePhoneNumber"], details["isMobileNumberVerified"]).map { it.asString })
    }
}
