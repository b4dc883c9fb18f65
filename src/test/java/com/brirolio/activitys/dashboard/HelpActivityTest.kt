/*
 * Sets app.companySettingObject from the first company record's settings, starts HelpActivity, and
 * checks the support phone and email it shows and that its report button starts
 * ReportFeedbackActivity.
 */
package com.brirolio.activitys.dashboard

import com.brirolio.SignedInTest
import com.brirolio.models.company.CompanySettings
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class HelpActivityTest : SignedInTest() {

    @Test
    fun showsTheCompanysSupportContactsAndOpensTheIssueReport() {
        // as the dashboard stores the company settings
        app.companySettingObject = Gson().fromJson(standIns.state.records("companies")[0]["settings"], CompanySettings::class.java)
        // Built only after app.companySettingObject is set, so the screen has the settings from
        // the start.
        val activity = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        waitUntil { activity.binding.supportPhoneNumber.text.isNotEmpty() }

        assertEquals("(800) 555-0199", activity.binding.supportPhoneNumber.text.toString())
        assertEquals("support@benefits-portal.example", activity.binding.customerEmail.text.toString())
        activity.binding.reportfeedbackbtn.performClick()
        // nextStartedActivity is the intent of the latest startActivity call; its component names
        // the screen started.
        assertEquals(ReportFeedbackActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
