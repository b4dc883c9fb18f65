/*
 * Opens the license plate editor from the checkout screen. It builds a new ArriveCommonDataDto
 * holding the checkout's times, garage, price options, vehicle size, addons and URL, plus plate
 * fields taken from either the argument or the fragment's dto. It then pushes an
 * EditLicensePlateFragment holding that dto into the viewContainer slot through
 * MySingleton.fragmentCall.
 */
package com.brirolio.activitys.Arrive

import com.brirolio.R
import com.brirolio.activitys.Arrive.LicensePlateDesigns.EditLicensePlateFragment
import com.brirolio.models.arrive.ArriveCommonDataDto
import com.brirolio.singleton.MySingleton

internal class ArriveCheckoutFragmentOnViewCreatedClosure5x1(private val fragment: ArriveCheckoutFragment) : (ArriveCommonDataDto?) -> Unit {
    override fun invoke(dto: ArriveCommonDataDto?) {
        // Plate details come from the callback's dto when given, otherwise from the checkout's own dto
        val dto = dto?.let {
            // Both branches need purchaseOptions to be non-null and non-empty, because the !! and
            // first() throw otherwise; a null id on the first option becomes an empty string. The
            // last two flags, licensePlateNavigationDropDownAdd and addNewLicensePlateEdit, always
            // come from the fragment's dto, even in this branch.
            ArriveCommonDataDto(
                fragment.startTime,
                fragment.endTime,
                fragment.location,
                null,
                null,
                null,
                fragment.purchaseOptions!!.first().id ?: "",
                fragment.garageName,
                fragment.address,
                fragment.walkDistance,
                fragment.purchaseOptions,
                null,
                fragment.url,
                fragment.vehicleSizeOptions,
                fragment.selectedVehicleName,
                fragment.addons,
                fragment.location,
                null,
                "ArriveCheckoutFragment",
                fragment.dto.sourceFragmentMapORAddress,
                fragment.dto.location_id,
                it.nickName,
                it.licensePlateName,
                it.state,
                it.licensePlateNavigation,
                it.mobileVehicleLicensePlate,
                fragment.dto.licensePlateNavigationDropDownAdd,
                fragment.dto.addNewLicensePlateEdit,
            )
        } ?: ArriveCommonDataDto(
            fragment.startTime,
            fragment.endTime,
            fragment.location,
            null,
            null,
            null,
            fragment.purchaseOptions!!.first().id ?: "",
            fragment.garageName,
            fragment.address,
            fragment.walkDistance,
            fragment.purchaseOptions,
            null,
            fragment.url,
            fragment.vehicleSizeOptions,
            fragment.selectedVehicleName,
            fragment.addons,
            fragment.location,
            null,
            "ArriveCheckoutFragment",
            fragment.dto.sourceFragmentMapORAddress,
            fragment.dto.location_id,
            fragment.dto.nickName,
            fragment.dto.licensePlateName,
            fragment.dto.state,
            fragment.dto.licensePlateNavigation,
            fragment.dto.mobileVehicleLicensePlate,
            fragment.dto.licensePlateNavigationDropDownAdd,
            fragment.dto.addNewLicensePlateEdit
        )


        // The new fragment is passed with the tag "EditLicensePlateFragment" and the dto built
        // above, whose source label is set to "ArriveCheckoutFragment".
        MySingleton.getInstance().fragmentCall(
            fragment.requireActivity().supportFragmentManager,
            R.id.viewContainer,
            EditLicensePlateFragment(dto),
            "EditLicensePlateFragment"
        )
    }
}
