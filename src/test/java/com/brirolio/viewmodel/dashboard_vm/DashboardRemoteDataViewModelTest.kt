/*
 * Two tests build a DashboardRemoteDataViewModel over a DashboardRepository that uses the shared
 * api service, authorised with the signed-in app's access token. Each test polls with waitUntil
 * until the view model's LiveData has filled, then asserts on it. The first test asks for company
 * settings only after the member has arrived, because that call needs the member's idCompany.
 */
package com.brirolio.viewmodel.dashboard_vm

import com.brirolio.SignedInTest
import com.brirolio.repository.DashboardRepository
import com.brirolio.singleton.MySingleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

// The dashboard's first load through the app's own api service, repository and view model.
class DashboardRemoteDataViewModelTest : SignedInTest() {
    /**
     * Only memberId varies between the tests, and the two trailing zeros go to the constructor
     * unchanged.
     */
    private fun viewModelOf(memberId: String) =
        DashboardRemoteDataViewModel(DashboardRepository(MySingleton.getInstance().getApiService(app.accessToken)), memberId, 0, 0)

    @Test
    fun loadReadsTheSeededMemberCompanySettingsAndBalances() {
        val viewModel = viewModelOf(app.memberId)
        // The test waits for all three values because the assertions below read each one with !!,
        // which would throw while a value is still null.
        waitUntil { viewModel.memberContent.value != null && viewModel.cardsContent.value != null && viewModel.subsidyContent.value != null }
        val member = viewModel.memberContent.value!!
        assertEquals("Jordan", member.firstName)
        // The company-settings request cannot be made before the member is loaded, since its id
        // comes from the member's idCompany.
        viewModel.getCompanySetting(member.idCompany!!)
        waitUntil { viewModel.getCompanySettings.value != null }
        assertEquals("Friday, January 1, 2027", viewModel.getCompanySettings.value!!.benefitMonth)
        assertEquals(120.0, viewModel.cardsContent.value!![0].purseBalance!!.trnPreTax!!, 0.0)
        assertEquals(listOf(100.0, 50.0), viewModel.subsidyContent.value!!.map { it.subsidyAmount })
    }

    @Test
    fun anUnknownMemberReachesTheDashboardAsNoDetails() {
        // The test name treats "999" as an unknown member, and it expects the view model to post
        // null for it.
        val viewModel = viewModelOf("999")
        val posted = mutableListOf<Any?>()
        // the dashboard's observer turns this null into onMemberDetailFailed
        viewModel.memberContent.observeForever { posted.add(it) }
        waitUntil { posted.isNotEmpty() }
        // single() also requires that exactly one value was posted, so a second post of any kind
        // would fail the test.
        assertNull(posted.single())
    }
}
