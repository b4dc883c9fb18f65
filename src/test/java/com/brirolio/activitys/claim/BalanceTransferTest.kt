/*
 * Puts BalanceTransferFragment in a bare host activity with a viewContainer frame. It moves money
 * from the first entry of the From spinner to the second entry of the To spinner. transferScreen
 * builds the host, commits the fragment at once and waits for the From adapter. transfer then
 * picks both accounts, idling after each so the fragment's selection listeners run before the
 * button is pressed. Outcomes are read from the member's adjustmentBalance in standIns.state and
 * from the banner in the fragment's child container.
 */
package com.brirolio.activitys.claim

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.brirolio.R
import com.brirolio.SignedInTest
import com.brirolio.activitys.claim.fragments.BalanceTransferFragment
import com.brirolio.databinding.ClaimBalanceTransferFragmentBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

// Moving a balance account's money to the other (empty) account; the backend refusing a transfer shows
// its message.
class BalanceTransferTest : SignedInTest() {
    /** Stands in for MainActivity's part: the container and the header callbacks the screen needs. */
    class Host : AppCompatActivity(), HeaderShowHideCallBack {
        /**
         * Both are left empty, as these tests check nothing about the header.
         */
        override fun onHeaderShow() {}
        override fun onHeaderHide() {}
    }

    private lateinit var activity: Host

    private fun transferScreen(): ClaimBalanceTransferFragmentBinding {
        activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // The frame takes the viewContainer id so the fragment sits where the app would place it.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.viewContainer })
        val fragment = BalanceTransferFragment()
        // commitNow creates the view at once, so the binding can be read on the next line.
        activity.supportFragmentManager.beginTransaction().replace(R.id.viewContainer, fragment).commitNow()
        val binding = DataBindingUtil.getBinding<ClaimBalanceTransferFragmentBinding>(fragment.requireView())!!
        waitUntil { binding.selectBalanceFrom.adapter != null }
        return binding
    }

    /**
     * The banner lives in the fragment's child error_message_container, so it is found through the
     * fragment's child manager.
     */
    private fun message() = activity.supportFragmentManager.findFragmentById(R.id.viewContainer)!!.childFragmentManager.findFragmentById(R.id.error_message_container)!!
        .requireView().findViewById<TextView>(R.id.textMessage).text.toString()

    private fun transfer(binding: ClaimBalanceTransferFragmentBinding) {
        binding.selectBalanceFrom.setSelection(0)   // Reimbursement Account
        idle()
        binding.selectBalanceTo.setSelection(1)     // Parking Account
        idle()
        binding.tranferFundbtn.performClick()
    }

    @Test
    fun reimbursementBalanceMovesToTheEmptyParkingAccount() {
        val balance = standIns.state.member(1001)!!.getAsJsonObject("adjustmentBalance")
        // Emptying the parking account lets the screen send an amount; in the second test both
        // accounts hold money and no amount is sent.
        balance.addProperty("parkingBalance", 0.0)
        val binding = transferScreen()
        transfer(binding)
        waitUntil { balance["parkingBalance"].asDouble > 0.0 }
        // All 42.5 moves: reimbursement falls to 0.0 and parking rises to 42.5.
        assertEquals(listOf(0.0, 42.5), listOf(balance["claimBalance"].asDouble, balance["parkingBalance"].asDouble))
        waitUntil { message().isNotEmpty() }
        assertEquals("Your transfer was completed successfully.", message())
        // The From spinner reloads and shows the emptied account at $0.00.
        waitUntil { binding.selectBalanceFrom.selectedItem.toString() == "Reimbursement Account : \$0.00" }
    }

    @Test
    fun aTransferTheBackendRefusesShowsItsMessage() {
        val binding = transferScreen()   // both accounts hold money: the screen sends no amount
        transfer(binding)
        waitUntil { message().isNotEmpty() }
        assertEquals("Invalid transfer amount.", message())
        // The refused transfer leaves the reimbursement balance at 42.5.
        assertEquals(42.5, standIns.state.member(1001)!!.getAsJsonObject("adjustmentBalance")["claimBalance"].asDouble, 0.0)
    }
}
