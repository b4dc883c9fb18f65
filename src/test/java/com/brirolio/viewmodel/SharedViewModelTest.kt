/*
 * Loads orders and card transactions, parsed with Gson, into SharedViewModel and checks the
 * filters. Order-type toggles narrow the orders shown, and copying the full history back undoes
 * the filter. Date-range choices pick transactions relative to today's date.
 */
package com.brirolio.viewmodel

import android.app.Application
import com.brirolio.models.electbenefit_orderhistory.OrderHistoryWrapper
import com.brirolio.models.recent_activity_card.RecentActivityCard
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

// The filter sheet's rules: what the order and card screens show after a filter, and after "clear all".
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedViewModelTest {
    private val shared = SharedViewModel()

    @Test
    fun orderTypeFilterNarrowsTheOrdersShownAndClearAllRestoresThem() {
        val orders = Gson().fromJson(
            """{"lstOrderDetails":[{"idOrder":1,"orderType":"Transit"},{"idOrder":2,"orderType":"Parking"}],"lstOrderPayments":[]}""",
            OrderHistoryWrapper::class.java)
        shared.loadOrderDetails(orders)
        // Toggling Vanpool twice removes it again, so only Parking stays selected and only order 2
        // passes the filter.
        shared.toggleOrderType("Parking")
        shared.toggleOrderType("Vanpool")
        shared.toggleOrderType("Vanpool")
        shared.filterOrdersByType(shared.selectedOrderTypes.value!!)
        assertEquals(listOf(2), shared.orderHistory.value!!.lstOrderDetails.map { it.idOrder })
        // Clearing all copies the full history back into the mutable data that orderHistory
        // reflects.
        shared.orderHistoryMutable.value = shared.fullOrderHistory.value
        assertEquals(listOf(1, 2), shared.orderHistory.value!!.lstOrderDetails.map { it.idOrder })
    }

    @Test
    fun cardTransactionsFilterByDateRange() {
        // Dates are built from today, so the ranges hold whenever the test runs; one has a time
        // part and one is a bare date, so both formats must parse.
        val today = LocalDate.now()
        val card = Gson().fromJson(
            """[{"idTransaction":1,"transDate":"${today.minusDays(3)}T10:00:00"},{"idTransaction":2,"transDate":"${today.minusMonths(3)}"}]""",
            RecentActivityCard::class.java)
        shared.loadTransactionDetails(card)
        // "Past Month" keeps the transaction from 3 days ago and drops the one from 3 months ago.
        shared.filterTransactionsByDescription(listOf("Past Month"))
        assertEquals(listOf(1), shared.filteredTransactionDetails.value!!.map { it.idTransaction })
        // The label is followed by start and end dates; a range from 4 to 2 months ago keeps only
        // the transaction from 3 months ago.
        shared.filterTransactionsByDescription(listOf("Custom Date Range", "${today.minusMonths(4)}", "${today.minusMonths(2)}"))
        assertEquals(listOf(2), shared.filteredTransactionDetails.value!!.map { it.idTransaction })
    }
}
