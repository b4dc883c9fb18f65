/*
 * Works as the callback for a saved-license-plate lookup made from ArriveVehicleSizeListFragment
 * and decides which plate screen follows. It copies the outer fragment's booking fields and the
 * chosen vehicle size name into an ArriveCommonDataDto. If the lookup returns no plates, it opens
 * FirstLicensePlateFragment; otherwise it opens SecondLicensePlateFragment. Both branches build
 * the same DTO except for selectedPurchaseOptions, which is null in the first branch.
 */
package com.brirolio.activitys.Arrive

import com.brirolio.R
import com.brirolio.activitys.Arrive.LicensePlateDesigns.FirstLicensePlateFragment
import com.brirolio.activitys.Arrive.LicensePlateDesigns.SecondLicensePlateFragment
import com.brirolio.models.arrive.ArriveCommonDataDto
import com.brirolio.models.arrive.OptionGroup
import com.brirolio.models.licenseApis.GetlicenseplatedetailsDtoItem
import com.brirolio.singleton.MySingleton

/**
 * Implements the Kotlin function type, so an instance can be passed anywhere a
 * (List<GetlicenseplatedetailsDtoItem>?) -> Unit callback is expected. It keeps a reference to the
 * fragment instead of copying its values, so every field is read at the moment invoke runs.
 */
internal class ArriveVehicleSizeListFragmentOnCreateViewClosure3x1(
    private val fragment: ArriveVehicleSizeListFragment, // Reference to the outer fragment
    private val selectedVehicleSizeName: String
) : (List<GetlicenseplatedetailsDtoItem>?) -> Unit {

    /**
     * The plate items themselves are never read here; only whether the list is null or empty
     * changes the outcome.
     */
    override fun invoke(plateDetails: List<GetlicenseplatedetailsDtoItem>?) {
        // Null and empty are treated the same. For example, a null result or an empty list goes to
        // the first plate screen, while a list with one item goes to the second. In both DTOs,
        // null startTime and endTime become empty strings, and vehicleSize is rebuilt with an
        // empty options list when vehicleSizeOptions is null. lat, long, parkingData,
        // selectedVehicleName and the five trailing positional arguments are passed as null.
        if (plateDetails.isNullOrEmpty()) {
            // No saved plates: navigate to FirstLicensePlateFragment
            val commonDto = ArriveCommonDataDto(
                startTime = fragment.startTime.orEmpty(),
                endTime = fragment.endTime.orEmpty(),
                locationAddress = fragment.location,
                lat = null,
                long = null,
                parkingData = null,
                quoteId = fragment.quoteId,
                garageName = fragment.garageName,
                subAddress = fragment.address,
                walkDistance = fragment.walkDistance,
                purchaseOptions = fragment.purchaseOptions,
                selectedPurchaseOptions = null,
                parkingImageUrl = fragment.url,
                vehicleSize = OptionGroup(
                    required = fragment.vehicleSizeOptions?.required,
                    options = fragment.vehicleSizeOptions?.options.orEmpty()
                ),
                selectedVehicleSizeName = selectedVehicleSizeName, // Use passed value
                addons = fragment.addons,
                location = fragment.location,
                selectedVehicleName = null,
                sourceFragment = "ArriveVehicleSizeListFragment",
                sourceFragmentMapORAddress = fragment.dto.sourceFragmentMapORAddress,
                location_id = fragment.location_id,
                null,
                null,
                null,
                null,
                null
            )
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the lookup callback fires.
            MySingleton.getInstance().fragmentCall(
                fragment.requireActivity().supportFragmentManager, R.id.viewContainer,
                FirstLicensePlateFragment(commonDto),"FirstLicensePlateFragment"
            )
        } else {
            // Navigate to SecondLicensePlateFragment
            val commonDto = ArriveCommonDataDto(
                startTime = fragment.startTime.orEmpty(),
                endTime = fragment.endTime.orEmpty(),
                locationAddress = fragment.location,
                lat = null,
                long = null,
                parkingData = null,
                quoteId = fragment.quoteId,
                garageName = fragment.garageName,
                subAddress = fragment.address,
                walkDistance = fragment.walkDistance,
                purchaseOptions = fragment.purchaseOptions,
                selectedPurchaseOptions = fragment.selectedPurchaseOptions,
                parkingImageUrl = fragment.url,
                vehicleSize = OptionGroup(
                    required = fragment.vehicleSizeOptions?.required,
                    options = fragment.vehicleSizeOptions?.options.orEmpty()
                ),
                selectedVehicleSizeName = selectedVehicleSizeName, // Use passed value
                addons = fragment.addons,
                location = fragment.location,
                selectedVehicleName = null,
                sourceFragment = "ArriveVehicleSizeListFragment",
                sourceFragmentMapORAddress = fragment.dto.sourceFragmentMapORAddress,
                location_id = fragment.location_id,
                null,
                null,
                null,
                null,
                null
            )
            // Uses the same container and helper as the first branch; only the destination class,
            // the tag and the purchase options carried in the DTO differ.
            MySingleton.getInstance().fragmentCall(
                fragment.requireActivity().supportFragmentManager, R.id.viewContainer,
                SecondLicensePlateFragment(commonDto),"SecondLicensePlateFragment"
            )
        }
    }
}
