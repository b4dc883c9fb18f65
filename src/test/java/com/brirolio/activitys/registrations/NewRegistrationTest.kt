package com.brirolio.activitys.registrations

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brirolio.R
import com.brirolio.StartApp
import com.brirolio.activitys.registrations.fragments.FirstScreenRegistrationFragment
import com.brirolio.activitys.registrations.fragments.SecondScreenRegistrationFragment
import com.brirolio.activitys.registrations.fragments.ThreerdScreenRegistrationFragment
import com.brirolio.activitys.registrations.fragments.VerifyAccountRegistrationFragment
import com.brirolio.stubs.StandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Registration, before any sign-in: company id, member identity, credentials and terms, verification e-mail.
@RunWith(RobolectricTestRunner::class)
class NewRegistrationTest {
    private lateinit var standIns: StandIns
    private lateinit var activity: NewRegistrationActivity

    @Before
    fun start() {
        standIns = StandIns.start()
        // setup() takes the activity through create, start and resume, so the first step's
        // fragment is attached before any test looks it up.
        activity = Robolectric.buildActivity(NewRegistrationActivity::class.java).setup().get()
    }

    @After
    fun stop() = standIns.stop()

    /**
     * The container is resolved again on every call, so after a step change this returns the new
     * fragment; the !! fails the test if no fragment is attached.
     */
    private fun step(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.registration_viewContainer)!!
    /**
     * Views are looked up only inside the current step's view, so an id used on several steps
     * (such as nextbtn) resolves to the one now shown.
     */
    private fun view(id: Int): View = step().requireView().findViewById(id)
    private fun type(id: Int, text: String) = (view(id) as EditText).setText(text)
    private fun message() = (view(R.id.textMessage) as TextView).text.toString()
    private fun details() = standIns.state.member(1002)!!.getAsJsonObject("details")

    private fun waitUntil(done: () -> Boolean) = StartApp.waitUntil(done = done)

    /**
     * Only types and clicks; the answer arrives asynchronously, so callers wait for either a
     * message or the second step.
     */
    private fun companyId(id: String) {
        type(R.id.companyId, id)
        view(R.id.nextbtn).performClick()
    }

    /** Steps 1 and 2 for the seeded member who has not registered yet, by name and home zip code. */
    private fun toCredentials() {
        companyId("ACME")
        waitUntil { step() is SecondScreenRegistrationFragment }
        type(R.id.firstName, "Riley"); type(R.id.secondName, "Moreno"); type(R.id.homeZipCode, "94110")
        view(R.id.nextbtn).performClick()
        waitUntil { step() is ThreerdScreenRegistrationFragment }
    }

    @Test
    fun aWrongCompanyOrARegisteredMemberIsRefused() {
        // An unknown company id keeps the first step shown and puts the refusal text, with the id
        // typed, in the message view.
        companyId("NOPE")
        waitUntil { message().isNotEmpty() }
        assertEquals("Company ID NOPE is not valid. Please check it with your employer.", message())
        assertTrue(step() is FirstScreenRegistrationFragment)
        companyId("ACME")
        waitUntil { step() is SecondScreenRegistrationFragment }
        // Identifying by employee ID E-2045 instead of name and zip is expected to match a member
        // who already registered, so step 2 refuses with a message.
        type(R.id.employeeIDCode, "E-2045")
        view(R.id.nextbtn).performClick()
        waitUntil { message().isNotEmpty() }
        assertEquals("User Already Exists", message())
    }

    @Test
    fun aMemberRegistersAndTheVerificationEmailIsResent() {
        toCredentials()
        type(R.id.userName, "riley.m"); type(R.id.password, "Commute@2025"); type(R.id.confirmPassword, "Commute@2025")
        // This one checkbox click is expected to leave both isPpandTofuaccepted and
        // isMarketingCommunicationsAccepted stored as the string "true".
        view(R.id.checkBox).performClick()
        view(R.id.nextbtn).performClick()
        waitUntil { step() is VerifyAccountRegistrationFragment }
        assertEquals(listOf("riley.m", "true", "true"), listOf("userName", "isPpandTofuaccepted", "isMarketingCommunicationsAccepted").map { details()[it].asString })
        assertTrue((view(R.id.userSuccessMessage2) as TextView).text.contains("riley.moreno@acme.example"))
        // A lambda rather than a value, so each call queries the emails table for member 1002
        // again and sees e-mails added after the resend.
        val sent = { standIns.state.filter("emails", "idMember", 1002).map { it["emailTo"].asString } }
        assertEquals(listOf("riley.moreno@acme.example"), sent())
        view(R.id.resendEmail).performClick()
        // A resend adds a second e-mail row rather than replacing the first, so the count goes
        // from one to two.
        waitUntil { sent().size == 2 }
    }

    @Test
    fun theEmailIsTheUserNameWhereTheCompanySaysSo() {
        standIns.state.find("companies", "idCompany", 501)!!.getAsJsonObject("settings").addProperty("pptIsEmailAsUserName", true)
        toCredentials()
        // No user name is typed here; the stored userName is expected to come from the member's
        // e-mail address.
        type(R.id.password, "Commute@2025"); type(R.id.confirmPassword, "Commute@2025")
        view(R.id.nextbtn).performClick()
        waitUntil { step() is VerifyAccountRegistrationFragment }
        assertEquals("riley.moreno@acme.example", details()["userName"].asString)
    }
}
