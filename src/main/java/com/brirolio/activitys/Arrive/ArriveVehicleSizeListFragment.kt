/*
 * Shows the vehicle size choices carried in an ArriveCommonDataDto and lets the user pick one, go
 * back, cancel, or continue. The adapter reports each pick through onSizeSelected, and the three
 * button handlers read that pick. Each handler builds a new DTO from the fields copied out of the
 * incoming one and swaps the next screen into R.id.viewContainer. Which screen that is depends on
 * dto.sourceFragment and dto.sourceFragmentMapORAddress. The host activity must implement
 * HeaderShowHideCallBack before onCreateView runs, and the error banner fragment must be attached
 * before showErrorMessage is called.
 */
package com.brirolio.activitys.Arrive

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.databinding.FragmentArriveVehicleSizeListBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.arrive.ArriveCommonDataDto
import com.brirolio.models.arrive.Option
import com.brirolio.models.arrive.OptionGroup
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel

import unnamed.ArriveVehicleSizeAdapter

/**
 * The screen's state comes from the constructor's dto, which also serves as the only value saved
 * across recreation. The fragment gets the adapter's selection callback and the scroll-to-top
 * helper used by showErrorMessage.
 */
class ArriveVehicleSizeListFragment(internal var dto: ArriveCommonDataDto = ArriveCommonDataDto()) : Fragment(),
    ArriveVehicleSizeAdapter.OnSizeSelectedListener, ScrollViewTopScrollCallBack {
    private lateinit var binding: FragmentArriveVehicleSizeListBinding
    /**
     * These initializers copy from dto once, when the fragment is constructed, so reassigning dto
     * does not update them. onCreate copies them again only when restoring from saved state.
     */
    var vehicleSizeOptions = dto.vehicleSize
    /**
     * Holds the same source value as selectedPurchaseOptions, but only this copy is read, for the
     * license plate requirement check in the select handler.
     */
    var purchaseOptionSingleForLicesnePlate = dto.selectedPurchaseOptions
    var quoteId = dto.quoteId
    var garageName = dto.garageName
    var startTime = dto.startTime ?: ""
    var endTime = dto.endTime ?: ""
    var location = dto.locationAddress
    var address = dto.subAddress
    var walkDistance = dto.walkDistance
    var url = dto.parkingImageUrl
    var location_id = dto.location_id
    var selectedPurchaseOptions = dto.selectedPurchaseOptions
    var purchaseOptions = dto.purchaseOptions
    var addons = dto.addons
    lateinit var ebViewModel: ElectBenefitViewModel
    /**
     * Set by onSizeSelected together with selectedVehicleSizeName.
     */
    private var selectedVehicleSize: Option? = null
    /**
     * Stays null until the user taps a row. Until then, every handler falls back to
     * selectedVehicleName from the DTO.
     */
    private var selectedVehicleSizeName: String? = null
    /**
     * Comes from the incoming DTO. It is given to the adapter and used as the fallback size when
     * the user has made no new pick.
     */
    private var selectedVehicleName = dto.selectedVehicleName
    private var TAG = "ArriveVehicleSizeListFragment"
    /**
     * Assigned from parentFragmentManager in onCreateView, before any click can happen. The
     * checkout navigations use the activity's supportFragmentManager instead.
     */
    lateinit var fm: FragmentManager
    /**
     * Assigned in onAttach, which runs before onCreateView calls onHeaderHide on it.
     */
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the fragment is being recreated. The DTO is read back under the
        // key "dto" and every copied field is derived again. A size picked but not yet sent is not
        // part of the DTO, so it is not restored.
        savedInstanceState?.let {
            dto = it.getSerializable("dto") as ArriveCommonDataDto
            vehicleSizeOptions = dto.vehicleSize
            purchaseOptionSingleForLicesnePlate = dto.selectedPurchaseOptions
            quoteId = dto.quoteId
            garageName = dto.garageName
            startTime = dto.startTime ?: ""
            endTime = dto.endTime ?: ""
            location = dto.locationAddress
            address = dto.subAddress
            walkDistance = dto.walkDistance
            url = dto.parkingImageUrl
            location_id = dto.location_id
            selectedPurchaseOptions = dto.selectedPurchaseOptions
            purchaseOptions = dto.purchaseOptions
            addons = dto.addons
            selectedVehicleName = dto.selectedVehicleName
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the DTO under the same "dto" key that onCreate reads back.
        outState.putSerializable("dto", dto)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at once when the host does not implement HeaderShowHideCallBack, because the
        // header calls below have no fallback.
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        } else {
            throw RuntimeException("${context} must implement MyInterface")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_arrive_vehicle_size_list, container, false
        )
        this.fm = parentFragmentManager
        // Needs binding, so it must come after the inflate call.
        setupVehicleSize(vehicleSizeOptions)
        // The header stays hidden while this list is showing. Only the branches that go to the map
        // view show it again.
        headerInterfaceRef.onHeaderHide()

        // Back button. If the source is the checkout screen, routing depends on
        // sourceFragmentMapORAddress. If the source is the map view, it returns there. Any other
        // source goes to the address details screen with the garage data.
        binding.gobackbutton.setOnClickListener {
            // Only the branch that rebuilds the checkout screen reads this value.
            val vehicleSize = selectedVehicleSizeName ?: selectedVehicleName

            // Example: sourceFragment "ArriveCheckoutFragment" with sourceFragmentMapORAddress
            // "ArriveMapViewFragment" shows the header and opens the map view with a DTO holding
            // only times and location.
            if (dto.sourceFragment == "ArriveCheckoutFragment") {
                // This local shadows the field. Inside its own constructor call,
                // dto.sourceFragmentMapORAddress still refers to the field. The three checks below
                // read the local copy, which carries the same value.
                val dto = ArriveCommonDataDto(
                    startTime ?: "", endTime ?: "", location, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    sourceFragment = "ArriveAddressDetailsFragment",
                    sourceFragmentMapORAddress = dto.sourceFragmentMapORAddress,
                    null, null, null, null, null, null
                )
                // The three checks below are mutually exclusive and together cover every value, so
                // exactly one navigation happens.
                if (dto.sourceFragmentMapORAddress == "ArriveMapViewFragment") {
                    headerInterfaceRef.onHeaderShow()
                    MySingleton.getInstance().fragmentCall(
                        fm, R.id.viewContainer, ArriveMapViewFragment(dto), "ArriveMapViewFragment"
                    )
                }
                if (dto.sourceFragmentMapORAddress == "ArriveAddressDetailsFragment") {
                    // Rebuilds the address details screen with the garage, purchase options, image
                    // and the original size group, but no selected size.
                    val dto = ArriveCommonDataDto(
                        startTime ?: "",
                        endTime ?: "",
                        location,
                        null, null, null,
                        quoteId = quoteId,
                        garageName = garageName,
                        subAddress = address,
                        walkDistance = walkDistance,
                        purchaseOptions = purchaseOptions,
                        null,
                        parkingImageUrl = url,
                        vehicleSize = vehicleSizeOptions,
                        null,
                        addons = addons,
                        null, null,
                        sourceFragment = "ArriveVehicleSizeListFragment",
                        sourceFragmentMapORAddress = dto.sourceFragmentMapORAddress,
                        location_id = location_id,
                        null, null, null, null, null
                    )
                    MySingleton.getInstance().fragmentCall(
                        fm,
                        R.id.viewContainer,
                        ArriveAddressDetailsFragment(dto),
                        "ArriveMapViewFragment"
                    )
                }
                // Any value other than the two screen names, including null, leads back to
                // checkout.
                if (dto.sourceFragmentMapORAddress != "ArriveMapViewFragment" && dto.sourceFragmentMapORAddress != "ArriveAddressDetailsFragment") {
                    // Checkout receives a new OptionGroup that copies required and options, with
                    // an empty list when the original group or its options are null. It also
                    // receives the chosen or fallback size name.
                    val dto = ArriveCommonDataDto(
                        startTime ?: "",
                        endTime ?: "",
                        location,
                        null, null, null,
                        quoteId = quoteId,
                        garageName = garageName,
                        subAddress = address,
                        walkDistance = walkDistance,
                        purchaseOptions = purchaseOptions,
                        null,
                        parkingImageUrl = url,
                        vehicleSize = OptionGroup(
                            required = vehicleSizeOptions?.required,
                            options = vehicleSizeOptions?.options ?: listOf()
                        ),
                        selectedVehicleSizeName = vehicleSize,
                        addons = addons,
                        location = location,
                        null,
                        sourceFragment = "ArriveVehicleSizeListFragment",
                        sourceFragmentMapORAddress = dto.sourceFragmentMapORAddress,
                        location_id = location_id,
                        null, null, null, null, null
                    )
                    MySingleton.getInstance().fragmentCall(
                        requireActivity().supportFragmentManager,
                        R.id.viewContainer,
                        ArriveCheckoutFragment(dto),
                        "ArriveCheckoutFragment"
                    )
                }
            } else if (dto.sourceFragment == "ArriveMapViewFragment") {
                // Returning to the map needs only the times and location; every other position is
                // null.
                val dto = ArriveCommonDataDto(
                    startTime ?: "", endTime ?: "", location, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    sourceFragment = "ArriveVehicleSizeListFragment",
                    null, null, null, null, null, null, null
                )
                headerInterfaceRef.onHeaderShow()
                MySingleton.getInstance().fragmentCall(
                    fm, R.id.viewContainer, ArriveMapViewFragment(dto), "ArriveMapViewFragment"
                )
            } else {
                // The default return to address details passes the size group unchanged and no
                // selected size.
                val dto = ArriveCommonDataDto(
                    startTime ?: "",
                    endTime ?: "",
                    location,
                    null, null, null,
                    quoteId = quoteId,
                    garageName = garageName,
                    subAddress = address,
                    walkDistance = walkDistance,
                    purchaseOptions = purchaseOptions,
                    null,
                    parkingImageUrl = url,
                    vehicleSize = vehicleSizeOptions,
                    null,
                    addons = addons,
                    null, null,
                    sourceFragment = "ArriveVehicleSizeListFragment",
                    sourceFragmentMapORAddress = dto.sourceFragmentMapORAddress,
                    location_id = location_id,
                    null, null, null, null, null
                )
                MySingleton.getInstance().fragmentCall(
                    fm,
                    R.id.viewContainer,
                    ArriveAddressDetailsFragment(dto),
                    "ArriveMapViewFragment"
                )
            }
        }

        // Cancel routes exactly like the back button. In its map branch, the DTO also carries
        // sourceFragmentMapORAddress.
        binding.canelBtn.setOnClickListener {
            val vehicleSize = selectedVehicleSizeName ?: selectedVehicleName

            if (dto.sourceFragment == "ArriveCheckoutFragment") {
                // As in the back handler, this local shadows the field, and both hold the same
                // sourceFragmentMapORAddress.
                val dto = ArriveCommonDataDto(
                    startTime ?: "", endTime ?: "", location, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    sourceFragment = "ArriveAddressDetailsFragment",
                    sourceFragmentMapORAddress = dto.sourceFragmentMapORAddress,
                    null, null, null, null, null, null
                )
                if (dto.sourceFragmentMapORAddress == "ArriveMapViewFragment") {
                    headerInterfaceRef.onHeaderShow()
                    MySingleton.getInstance().fragmentCall(
                        fm, R.id.viewContainer, ArriveMapViewFragment(dto), "ArriveMapViewFragment"
                    )
                }
                if (dto.sourceFragmentMapORAddress == "ArriveAddressDetailsFragment") {
                    val dto = ArriveCommonDataDto(
                        startTime ?: "",
                        endTime ?: "",
                        location,
                        null, null, null,
                        quoteId = quoteId,
                        garageName = garageName,
                        subAddress = address,
                        walkDistance = walkDistance,
                        purchaseOptions = purchaseOptions,
                        null,
                        parkingImageUrl = url,
                        vehicleSize = vehicleSizeOptions,
                        null,
                        addons = addons,
                        null, null,
                        sourceFragment = "ArriveVehicleSizeListFragment",
                        sourceFragmentMapORAddress = dto.sourceFragmentMapORAddress,
                        location_id = location_id,
                        null, null, null, null, null
                    )
                    MySingleton.getInstance().fragmentCall(
                        fm,
                        R.id.viewContainer,
                        ArriveAddressDetailsFragment(dto),
                        "ArriveMapViewFragment"
                    )
                }
                if (dto.sourceFragmentMapORAddress != "ArriveMapViewFragment" && dto.sourceFragmentMapORAddress != "ArriveAddressDetailsFragment") {
                    // Same checkout DTO as the back handler builds, including the copied
                    // OptionGroup and the chosen or fallback size name.
                    val dto = ArriveCommonDataDto(
                        startTime ?: "",
                        endTime ?: "",
                        location,
                        null, null, null,
                        quoteId = quoteId,
                        garageName = garageName,
                        subAddress = address,
                        walkDistance = walkDistance,
                        purchaseOptions = purchaseOptions,
                        null,
                        parkingImageUrl = url,
                        vehicleSize = OptionGroup(
                            required = vehicleSizeOptions?.required,
                            options = vehicleSizeOptions?.options ?: listOf()
                        ),
                        selectedVehicleSizeName = vehicleSize,
                        addons = addons,
                        location = location,
                        null,
                        sourceFragment = "ArriveVehicleSizeListFragment",
                        sourceFragmentMapORAddress = dto.sourceFragmentMapORAddress,
                        location_id = location_id,
                        null, null, null, null, null
                    )
                    MySingleton.getInstance().fragmentCall(
                        requireActivity().supportFragmentManager,
                        R.id.viewContainer,
                        ArriveCheckoutFragment(dto),
                        "ArriveCheckoutFragment"
                    )
                }
            } else if (dto.sourceFragment == "ArriveMapViewFragment") {
                // Besides times and location, this DTO carries sourceFragmentMapORAddress forward.
                val dto = ArriveCommonDataDto(
                    startTime ?: "", endTime ?: "", location, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    sourceFragment = "ArriveVehicleSizeListFragment",
                    sourceFragmentMapORAddress = dto.sourceFragmentMapORAddress,
                    null, null, null, null, null, null
                )
                headerInterfaceRef.onHeaderShow()
                MySingleton.getInstance().fragmentCall(
                    fm, R.id.viewContainer, ArriveMapViewFragment(dto), "ArriveMapViewFragment"
                )
            } else {
                val dto = ArriveCommonDataDto(
                    startTime ?: "",
                    endTime ?: "",
                    location,
                    null, null, null,
                    quoteId = quoteId,
                    garageName = garageName,
                    subAddress = address,
                    walkDistance = walkDistance,
                    purchaseOptions = purchaseOptions,
                    null,
                    parkingImageUrl = url,
                    vehicleSize = vehicleSizeOptions,
                    null,
                    addons = addons,
                    null, null,
                    sourceFragment = "ArriveVehicleSizeListFragment",
                    sourceFragmentMapORAddress = dto.sourceFragmentMapORAddress,
                    location_id = location_id,
                    null, null, null, null, null
                )
                MySingleton.getInstance().fragmentCall(
                    fm,
                    R.id.viewContainer,
                    ArriveAddressDetailsFragment(dto),
                    "ArriveMapViewFragment"
                )
            }
        }

        // A new view model and repository are built each time the view is created, using the
        // access token from the application object at that moment.
        ebViewModel = ElectBenefitViewModel(
            ElectBenefitRepository(
                RetrofitHelper.getInstance(
                    MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
                ).create(ApiService::class.java)
            )
        )
        // Continue button. It needs a size name, either a fresh pick or the one from the DTO.
        binding.selectSizeButton.setOnClickListener {
            val sizeToSend = selectedVehicleSizeName ?: selectedVehicleName

            // Example: the user taps no row and dto.selectedVehicleName is null, so sizeToSend is
            // null. The error banner shows and no navigation happens.
            if (sizeToSend.isNullOrEmpty()) {
                showErrorMessage("Please select your vehicle's size to continue", false)
            } else if (purchaseOptionSingleForLicesnePlate?.validation?.require_license_plate == true && dto.sourceFragment != "ArriveCheckoutFragment") {
                // Fetches license plate details only when the selected purchase option requires a
                // plate and the user did not arrive from checkout.
                ebViewModel.getlicenseplatedetailsInfo(
                    MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt()
                )
                // Handles the license plate details once they are loaded
                val function = ArriveVehicleSizeListFragmentOnCreateViewClosure3x1(this, sizeToSend)
                // Clears observers from earlier taps, so each value is handled once. LiveData may
                // also hand a newly added observer the last value right away.
                ebViewModel.getlicenseplatedetailsInfoInfoLiveData.removeObservers(viewLifecycleOwner)
                ebViewModel.getlicenseplatedetailsInfoInfoLiveData.observe(viewLifecycleOwner) {
                    function.invoke(it)
                }
            } else {


                // No plate lookup is needed, so the handler goes straight to checkout. It carries
                // the selected purchase options and the license plate fields from the incoming
                // DTO.
                MySingleton.getInstance().fragmentCall(
                    requireActivity().supportFragmentManager, R.id.viewContainer, ArriveCheckoutFragment(
                        ArriveCommonDataDto(
                            startTime ?: "",
                            endTime ?: "",
                            location,
                            null, null, null,
                            quoteId = quoteId,
                            garageName = garageName,
                            subAddress = address,
                            walkDistance = walkDistance,
                            purchaseOptions = purchaseOptions,
                            selectedPurchaseOptions = selectedPurchaseOptions,
                            parkingImageUrl = url,
                            vehicleSize = OptionGroup(
                                required = vehicleSizeOptions?.required,
                                options = vehicleSizeOptions?.options ?: listOf()
                            ),
                            selectedVehicleSizeName = sizeToSend,
                            addons = dto.addons,
                            location = location,
                            null,
                            sourceFragment = "ArriveVehicleSizeListFragment",
                            sourceFragmentMapORAddress = dto.sourceFragmentMapORAddress,
                            location_id = location_id,
                            nickName = dto.nickName,
                            licensePlateName = dto.licensePlateName,
                            state = dto.state,
                            licensePlateNavigation = dto.licensePlateNavigation,
                            mobileVehicleLicensePlate = dto.mobileVehicleLicensePlate,
                        )
                    ), "ArriveCheckoutFragment"
                )
            }
        }
        // showErrorMessage depends on this lateinit being set. Because the transaction is
        // committed asynchronously, the child fragment's view may still be null right afterwards.
        errorMessageFragment = ErrorMessageFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.error_message_container, errorMessageFragment).commit()


        return binding.root
    }

    /**
     * Builds the size list from the group's options. A null group or an empty option list hides
     * the list entirely.
     */
    private fun setupVehicleSize(optionGroup: OptionGroup?) {
        val vehicleSizeOptions1 = optionGroup?.options ?: emptyList()
        if (vehicleSizeOptions1.isNotEmpty()) {
            binding.vehicleSizeList.layoutManager = LinearLayoutManager(
                requireContext(), RecyclerView.VERTICAL, false
            )
            // The fragment itself is the selection listener, and the DTO's vehicle name is passed
            // along with the options.
            val adapter = ArriveVehicleSizeAdapter(
                requireContext(), vehicleSizeOptions1,
                this, true, selectedVehicleName
            )
            binding.vehicleSizeList.adapter = adapter
            binding.vehicleSizeList.visibility = View.VISIBLE
        } else {
            binding.vehicleSizeList.visibility = View.GONE
        }
    }

    /**
     * Only records the pick. Navigation waits for one of the buttons, which read
     * selectedVehicleSizeName.
     */
    override fun onSizeSelected(option: Option, selectedItem: String) {
        selectedVehicleSize = option
        selectedVehicleSizeName = selectedItem
    }

    /**
     * Initialized in onCreateView, which happens before any button can call showErrorMessage.
     */
    private lateinit var errorMessageFragment: ErrorMessageFragment
    /**
     * Passes the text and the success flag to the banner fragment, makes both the container and
     * the fragment's view visible, and scrolls the page to the top. Any exception is caught and
     * ignored, leaving the screen as it was.
     */
    private fun showErrorMessage(message: String, isSuccess: Boolean) {
        try {
            errorMessageFragment.updateMessageAndColor(message, isSuccess)
            binding.errorMessageContainer.visibility = View.VISIBLE // Show fragment container
            errorMessageFragment.view?.visibility = View.VISIBLE // Show fragment

            // Each call posts its own 10000 ms (10 second) timer on the main looper to hide the
            // container, so an earlier timer can hide a later message.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.errorMessageContainer.visibility = View.GONE
            }, 10000)

            // Brings the scroll view back to the top so the banner is in view.
            onNestedBackToTopCallback(binding.scrollView)
        } catch (ex: Exception) {
        }
    }
}
