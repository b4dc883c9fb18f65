package com.brirolio.activitys.Arrive

import com.brirolio.R
import com.brirolio.activitys.Arrive.LicensePlateDesigns.FirstLicensePlateFragment
import com.brirolio.activitys.Arrive.LicensePlateDesigns.SecondLicensePlateFragment
import com.brirolio.models.arrive.ArriveCommonDataDto
import com.brirolio.models.arrive.OptionGroup
import com.brirolio.models.licenseApis.GetlicenseplatedetailsDtoItem
import com.brirolio.singleton.MySingleton

internal class ArriveVehicleSizeListFragmentOnCreateViewClosure3x1(
    private val fragment: ArriveVehicleSizeListFragment, // Reference to the outer fragment
    private val selectedVehicleSizeName: String
) : (List<GetlicenseplatedetailsDtoItem>?) -> Unit {

    override fun invoke(plateDetails: List<GetlicenseplatedetailsDtoItem>?) {
        if (plateDetails.isNullOrEmpty()) {
            // No saved plates: navigate to FirstLicensePlateFragment
            val commonDto = ArriveCommonDataDto(
                startTime = fragment.startTime.orEmpty(),
                endTime = fragment.endTime.orEmpty(),
                locationLot = fragment.location,
                studentLogIn = null,
                price = null,
                from_start_date = null,
                quoteIdPurchasedLiveData = fragment.purchaseOptions!!.first().id,
                garageName = fragment.garageName,
                address = fragment.address,
                walkDistance = fragment.walkDistance,
                purchaseOptions = fragment.purchaseOptions,
                selectedPurchaseOptions = null,
                url = fragment.url,
                vehicleSizeOptions = OptionGroup(
                    required = fragment.vehicleSizeOptions?.required,
                    options = fragment.vehicleSizeOptions?.options.orEmpty()
                ),
                selectedVehicleSize = selectedVehicleSizeName, // Use passed value
                addons = fragment.addons,
                arrivePrepayExit = fragment.location,
                arriveExtendTime = null,
                className = "ArriveVehicleSizeListFragment",
                isFrom = fragment.dto.sourceFragmentMapORAddress,
                locationId = fragment.location_id,
                null,
                null,
                null,
                null,
                null
            )
            MySingleton.getInstance().fragmentCall(
                fragment.requireActivity().supportFragmentManager, R.id.viewContainer,
                FirstLicensePlateFragment(commonDto),"FirstLicensePlateFragment"
            )
        } else {
            // Navigate to SecondLicensePlateFragment
            val commonDto = ArriveCommonDataDto(
                startTime = fragment.startTime.orEmpty(),
                endTime = fragment.endTime.orEmpty(),
                locationLot = fragment.location,
                studentLogIn = null,
                price = null,
                from_start_date = null,
                quoteIdPurchasedLiveData = fragment.quoteId,
                garageName = fragment.garageName,
                address = fragment.address,
                walkDistance = fragment.walkDistance,
                purchaseOptions = fragment.purchaseOptions,
                selectedPurchaseOptions = fragment.selectedPurchaseOptions,
                url = fragment.url,
                vehicleSizeOptions = OptionGroup(
                    required = fragment.vehicleSizeOptions?.required,
                    options = fragment.vehicleSizeOptions?.options.orEmpty()
                ),
                selectedVehicleSize = selectedVehicleSizeName, // Use passed value
                addons = fragment.addons,
                arrivePrepayExit = fragment.location,
                arriveExtendTime = null,
                className = "ArriveVehicleSizeListFragment",
                isFrom = fragment.dto.sourceFragmentMapORAddress,
                locationId = fragment.location_id,
                null,
                null,
                null,
                null,
                null
            )
            MySingleton.getInstance().fragmentCall(
                fragment.requireActivity().supportFragmentManager, R.id.viewContainer,
                SecondLicensePlateFragment(commonDto),"SecondLicensePlateFragment"
            )
        }
    }
}
