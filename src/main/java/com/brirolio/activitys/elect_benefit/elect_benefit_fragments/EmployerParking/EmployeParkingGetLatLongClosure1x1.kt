/*
 * Takes an optional latitude/longitude pair and acts on the EmployeParking fragment it was given.
 * With coordinates, it stores them on the fragment and asks the view model for employer parking
 * details around them for the current member. Without coordinates, it switches the screen to its
 * empty state.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments.EmployerParking

import android.view.View

import com.brirolio.singleton.MySingleton

import kotlin.Pair

import kotlinx.coroutines.CoroutineScope

internal class EmployeParkingGetLatLongClosure1x1(
    private val coordinates: Pair<Double, Double>?,
    private val parking: EmployeParking
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (coordinates != null) {
            val (latitude, longitude) = coordinates
            parking.newLatitude = latitude
            parking.newLongitude = longitude
            // Longitude is passed before latitude, and the stored fields are read back rather than
            // the local values. The member id is widened to Long.
            parking.ebViewModel.getEmployerParkingDetailsInfo(
                MySingleton.getInstance()
                    .ApplicationObj(parking.requireActivity()).memberId.toLong(),
                parking.zipRadius,
                parking.newLongitude,
                parking.newLatitude,
                true
            )
        } else {
            // No coordinates available: show the empty state instead of the list
            parking.binding.tvNoData.visibility = View.VISIBLE
            parking.binding.employeeList.visibility = View.GONE
            // The dialog is hidden only on this branch; the request branch leaves it as it is.
            parking.customLoadingDialog.hide()
        }
    }
}
