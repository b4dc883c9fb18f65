/*
 * Handles the list of saved license plates returned by a request. It hides the fragment's loading
 * dialog and finds the entry whose plate number matches the fragment's current plate. From that
 * entry and the fragment's start time, end time, location and source, it builds an
 * ArriveCommonDataDto and stores it on the fragment and in the shared view model.
 */
package com.brirolio.activitys.Arrive.LicensePlateDesigns

import com.brirolio.models.arrive.ArriveCommonDataDto
import com.brirolio.models.licenseApis.GetlicenseplatedetailsDtoItem

class FirstLicensePlateFragmentSaveLicensePlateDetailsNewOnResponseClosure1x1(private val fragment: FirstLicensePlateFragment) : (List<GetlicenseplatedetailsDtoItem>?) -> Unit {
    override fun invoke(result: List<GetlicenseplatedetailsDtoItem>?) {
        fragment.customLoadingDialog.hide()
        if (!result.isNullOrEmpty()) {
            // Only the first case-insensitive match is used, so "abc123" matches a fragment plate
            // of "ABC123". A missing nickname, number or state becomes "", and a missing mobile id
            // becomes 0L.
            result.firstOrNull { it.licensePlateNumber.equals(fragment.licensePlateNumber, ignoreCase = true) }?.let { getlicenseplatedetailsDtoItem ->
                fragment.licensePlateToSend = ArriveCommonDataDto(
                    fragment.startTime,
                    fragment.endTime,
                    fragment.location,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    "FirstLicensePlateFragment",
                    fragment.dto.sourceFragmentMapORAddress,
                    null,
                    getlicenseplatedetailsDtoItem.nickName ?: "",
                    getlicenseplatedetailsDtoItem.licensePlateNumber ?: "",
                    getlicenseplatedetailsDtoItem.state ?: "",
                    "",
                    getlicenseplatedetailsDtoItem.mobileVehicleLicensePlate
                        ?: 0L,
                )
            } ?: run {
                // With no match, the fragment's DTO is cleared and the early return skips the view
                // model, which keeps whatever it held before.
                fragment.licensePlateToSend = null
                fragment.customLoadingDialog.hide()
                return
            }
            fragment.customLoadingDialog.hide()
            // The non-null assertion holds here because reaching this line means the let branch
            // just assigned a DTO.
            fragment.sharedViewModel.setLicensePlateDTO(fragment.licensePlateToSend!!) // Store data in ViewModel
        } else {
            // A null or empty list leaves licensePlateToSend and the view model untouched.
            fragment.customLoadingDialog.hide()
        }
    }
}
