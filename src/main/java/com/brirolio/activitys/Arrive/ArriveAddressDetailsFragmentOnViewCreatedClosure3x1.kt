/*
 * Handles the result of a license plate lookup for the chosen purchase option and moves the user
 * on to a license plate screen. It is called with the lookup's list, which may be null. It hides
 * the fragment's loading dialog, then packs the fragment's parking details and the chosen option
 * into an ArriveCommonDataDto. A null or empty list opens FirstLicensePlateFragment and any other
 * list opens SecondLicensePlateFragment; only whether the list has items matters.
 */
package com.brirolio.activitys.Arrive

import com.brirolio.R
import com.brirolio.activitys.Arrive.LicensePlateDesigns.FirstLicensePlateFragment
import com.brirolio.activitys.Arrive.LicensePlateDesigns.SecondLicensePlateFragment
import com.brirolio.models.arrive.ArriveCommonDataDto
import com.brirolio.models.arrive.PurchaseOption
import com.brirolio.models.licenseApis.GetlicenseplatedetailsDtoItem
import com.brirolio.singleton.MySingleton

/** Opens the first license plate screen when no license plates are returned,
 * otherwise the second one. */
internal class ArriveAddressDetailsFragmentOnViewCreatedClosure3x1(private val fragment: ArriveAddressDetailsFragment, private val chosenOption: PurchaseOption): Function1<List<GetlicenseplatedetailsDtoItem>?, Unit> {
    override fun invoke(list: List<GetlicenseplatedetailsDtoItem>?) {
        // The dialog is hidden before branching, so it closes for every result, including null.
        fragment.customLoadingDialog.hide()

        // isNullOrEmpty treats null and an empty list alike, so both take this branch; a single
        // item is enough to take the other one.
        if (list.isNullOrEmpty()) {
            // Null start or end times become empty strings, and coordinates, parking data and
            // selections stay null. purchaseOptions is a one-item list holding the chosen option,
            // whose id and add-ons also fill quoteId and addons. The five trailing nulls fill the
            // remaining constructor parameters by position.
            val data = ArriveCommonDataDto(
                startTime = fragment.startTime ?: "",
                endTime = fragment.endTime ?: "",
                locationAddress = fragment.address,
                lat = null,
                long = null,
                parkingData = null,
                quoteId = chosenOption.id,
                garageName = fragment.garageName,
                subAddress = fragment.garageLocation,
                walkDistance = fragment.walkDistance,
                purchaseOptions = listOf(chosenOption),
                selectedPurchaseOptions = null,
                parkingImageUrl = fragment.url,
                vehicleSize = fragment.vehicleSizeOptions,
                selectedVehicleSizeName = null,
                addons = chosenOption.add_ons,
                location = fragment.location,
                selectedVehicleName = null,
                sourceFragment = "ArriveAddressDetailsFragment",
                sourceFragmentMapORAddress = "ArriveAddressDetailsFragment",
                location_id = fragment.location_id,
                null,
                null,
                null,
                null,
                null,
            )
            // The screen goes into R.id.viewContainer of the host activity, tagged with its class
            // name; requireActivity throws if the fragment is no longer attached.
            MySingleton.instance.fragmentCall(
                fragment.requireActivity().supportFragmentManager,
                R.id.viewContainer,
                FirstLicensePlateFragment(data),
                "FirstLicensePlateFragment"
            )
        } else {


            // This DTO is built field for field like the empty-list one, so a change there should
            // be mirrored here; only the destination screen differs.
            val data = ArriveCommonDataDto(
                startTime = fragment.startTime ?: "",
                endTime = fragment.endTime ?: "",
                locationAddress = fragment.address,
                lat = null,
                long = null,
                parkingData = null,
                quoteId = chosenOption.id,
                garageName = fragment.garageName,
                subAddress = fragment.garageLocation,
                walkDistance = fragment.walkDistance,
                purchaseOptions = listOf(chosenOption),
                selectedPurchaseOptions = null,
                parkingImageUrl = fragment.url,
                vehicleSize = fragment.vehicleSizeOptions,
                selectedVehicleSizeName = null,
                addons = chosenOption.add_ons,
                location = fragment.location,
                selectedVehicleName = null,
                sourceFragment = "ArriveAddressDetailsFragment",
                sourceFragmentMapORAddress = "ArriveAddressDetailsFragment",
                location_id = fragment.location_id,
                null,
                null,
                null,
                null,
                null
            )
            MySingleton.instance.fragmentCall(
                fragment.requireActivity().supportFragmentManager,
                R.id.viewContainer,
                SecondLicensePlateFragment(data),
                "SecondLicensePlateFragment"
            )
        }
    }
}
