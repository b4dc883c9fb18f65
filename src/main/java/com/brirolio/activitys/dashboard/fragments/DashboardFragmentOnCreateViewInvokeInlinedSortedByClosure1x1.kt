/*
 * Sorts ArriveParkingBookAgainDto items by startTime in ascending order; compareValues puts a null
 * startTime before any non-null one.
 */
package com.brirolio.activitys.dashboard.fragments

import com.brirolio.models.arrive.ArriveParkingBookAgainDto
import kotlin.comparisons.compareValues

class DashboardFragmentOnCreateViewInvokeInlinedSortedByClosure1x1 : Comparator<ArriveParkingBookAgainDto>
{
    override fun compare(o: ArriveParkingBookAgainDto, o1: ArriveParkingBookAgainDto): Int {
        return compareValues(o.startTime, o1.startTime)
    }
}
