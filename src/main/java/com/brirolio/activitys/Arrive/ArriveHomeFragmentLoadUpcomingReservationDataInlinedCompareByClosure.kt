/*
 * Orders reservation objects by their parsed start time and leaves the ordering of the two dates,
 * nulls included, to the supplied Date comparator.
 */
package com.brirolio.activitys.Arrive

import com.brirolio.models.arrive.ArriveParkingBookAgainDto

import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Date

/**
 * Comparator for upcoming reservations by start time.
 */
class ArriveHomeFragmentLoadUpcomingReservationDataInlinedCompareByClosure<T>(
    private val comparator: Comparator<Date?>,
    private val dateFormat: SimpleDateFormat
) : Comparator<T> {

    override fun compare(first: T, second: T): Int {
        val dto1 = first as ArriveParkingBookAgainDto
        val date1 = try {
            // A null startTime becomes an empty string, which fails to parse; any parse failure
            // gives a null date instead of throwing.
            dateFormat.parse(dto1.startTime ?: "")
        } catch (e: Exception) {
            null
        }

        val dto2 = second as ArriveParkingBookAgainDto
        val date2 = try {
            dateFormat.parse(dto2.startTime ?: "")
        } catch (e: Exception) {
            null
        }

        return comparator.compare(date1, date2)
    }
}
