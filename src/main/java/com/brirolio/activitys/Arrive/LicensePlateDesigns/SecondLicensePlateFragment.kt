/*
 * Shows the member's saved license plates in a spinner during the arrive booking flow, then sends
 * the user onward with the chosen plate. The fragment receives an ArriveCommonDataDto and copies
 * its fields into properties. It requests the plates through ElectBenefitViewModel and fills the
 * spinner when the LiveData delivers a non-empty list; an empty or null result sends the user
 * straight to FirstLicensePlateFragment. The save, go-back, cancel and add-new buttons each build
 * a fresh ArriveCommonDataDto from the copied properties and pass it, with a container id and tag,
 * to MySingleton.fragmentCall. The dto is saved to and restored from the instance-state bundle so
 * the copied properties can be rebuilt after recreation.
 */
package com.brirolio.activitys.Arrive.LicensePlateDesigns

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brirolio.R
import com.brirolio.activitys.Arrive.ArriveAddressDetailsFragment
import com.brirolio.activitys.Arrive.ArriveCheckoutFragment
import com.brirolio.activitys.Arrive.ArriveMapViewFragment
import com.brirolio.activitys.Arrive.ArriveVehicleSizeListFragment
import com.brirolio.databinding.FragmentSecondLicensePlateBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.models.arrive.ArriveCommonDataDto
import com.brirolio.models.arrive.OptionGroup
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import unnamed.CustomLoadingDialog

/**
 * The constructor dto brings the whole flow state in and is the only value written to the saved
 * state. Every constructor parameter has a default, so Kotlin also gives the class a no-argument
 * constructor, which the framework uses when it recreates a fragment. In that case dto starts as
 * an empty ArriveCommonDataDto, and onCreate replaces it from the bundle.
 */
class SecondLicensePlateFragment(private var dto: ArriveCommonDataDto = ArriveCommonDataDto()) : Fragment() {
    private lateinit var binding: FragmentSecondLicensePlateBinding
    /**
     * Holds one ArriveCommonDataDto per plate, in the same order as the API result and the spinner
     * entries, so a spinner position indexes straight into it. It is assigned only when a
     * non-empty result arrives, and the spinner adapter is set after it, so a valid spinner
     * position means this list is already initialized.
     */
    internal lateinit var licensePlateList:List<ArriveCommonDataDto>
    private lateinit var customLoadingDialog: CustomLoadingDialog
    /**
     * Created in onCreateView together with a new repository and API service, so each view
     * creation issues its own plate request.
     */
    lateinit var ebViewModel: ElectBenefitViewModel
    /**
     * Set to parentFragmentManager in onCreateView and used for every navigation except the
     * empty-result redirect, which uses the activity's supportFragmentManager.
     */
    lateinit var fm : FragmentManager

    /**
     * Assigned in onAttach, which the fragment lifecycle runs before onCreateView, so the header
     * calls made there and in the click handlers can rely on it.
     */
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack

    /**
     * These copies are taken from the constructor dto when the object is built and refreshed in
     * onCreate from the restored dto. The three string fields turn null into an empty string, so
     * startTime, endTime and address are never null; for example, a dto with endTime null gives
     * endTime "".
     */
    var vehicleSizeOptions = dto.vehicleSize
    var quoteId = dto.quoteId
    var garageName = dto.garageName
    var startTime = dto.startTime ?: ""
    var endTime = dto.endTime ?: ""
    var address = dto.locationAddress ?: ""
    var location = dto.location
    var location_id = dto.location_id
    var selectedPurchaseOptions = dto.selectedPurchaseOptions
    var walkDistance = dto.walkDistance
    var url = dto.parkingImageUrl
    var purchaseOptions = dto.purchaseOptions
    var addons = dto.addons
    var selectedVehicleName = dto.selectedVehicleSizeName

    private val TAG = "SecondLicensePlateFragment"



    /**
     * Restores dto only when a saved bundle exists, then re-derives every copied property from it,
     * because on recreation the initializers above ran against the empty default dto. The property
     * list here must stay in step with the initializers; a field added to one and not the other
     * would keep its empty value after recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // The key matches the one written in onSaveInstanceState, which always writes it, so a
            // bundle saved by this fragment contains a dto.
            dto = it.getSerializable("dto") as ArriveCommonDataDto
            vehicleSizeOptions = dto.vehicleSize
            quoteId = dto.quoteId
            garageName = dto.garageName
            startTime = dto.startTime ?: ""
            endTime = dto.endTime ?: ""
            address = dto.locationAddress ?: ""
            location = dto.location
            location_id = dto.location_id
            selectedPurchaseOptions = dto.selectedPurchaseOptions
            walkDistance = dto.walkDistance
            url = dto.parkingImageUrl
            purchaseOptions = dto.purchaseOptions
            addons = dto.addons
            selectedVehicleName = dto.selectedVehicleSizeName
        }
    }

    /**
     * Only dto is saved. The copied properties are rebuilt from it in onCreate, so a change made
     * directly to one of those var properties would not survive recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("dto", dto)
    }

    /**
     * Requires the host context to implement HeaderShowHideCallBack and fails attachment with a
     * RuntimeException otherwise, so a host without it is caught before any view is built.
     */
    override fun onAttach(context : Context) {
        super.onAttach(context)
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context // Safely assign the context to the interface
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }


    /**
     * Builds the view, starts the plate request and wires up the buttons. Every navigation out of
     * this screen goes through MySingleton.fragmentCall with a freshly built ArriveCommonDataDto
     * whose sourceFragment is "SecondLicensePlateFragment", so the next screen can tell where it
     * was opened from.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding=DataBindingUtil.inflate(inflater, R.layout.fragment_second_license_plate,container,false)
        fm = parentFragmentManager

        // The header is hidden on each view creation; only the map and address branches of the
        // go-back and cancel handlers show it again before leaving.
        headerInterfaceRef.onHeaderHide()

        // The service is built with the access token read from the application object at this
        // moment.
        val apiService = RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken).create(
            ApiService::class.java)
        val repository = ElectBenefitRepository(apiService)
        ebViewModel = ElectBenefitViewModel(repository)

        //Loader Start
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        // The loader is shown before the request and hidden in both branches of the observer,
        // whichever result arrives.
        customLoadingDialog.show()
        Log.d(TAG, "show 1 ")

        // The member id from the application object is converted to Int for the request; the
        // result arrives later through getlicenseplatedetailsInfoInfoLiveData.
        ebViewModel.getlicenseplatedetailsInfo(MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId().toInt())

        // Observing with viewLifecycleOwner ties the observer to this view, so it stops when the
        // view is destroyed and a new one is registered on the next onCreateView.
        ebViewModel.getlicenseplatedetailsInfoInfoLiveData.observe(viewLifecycleOwner) { licensePlateWithId ->
            if (!licensePlateWithId.isNullOrEmpty()) {
                Log.d(TAG, "hide 1 ")
                customLoadingDialog.hide()

                 // Each API entry becomes a dto holding only the times, sourceFragmentMapORAddress
                 // and the plate fields. The inner dto name shadows the fragment's dto, which is
                 // why the outer one is reached through this@SecondLicensePlateFragment. A null
                 // nickName or licensePlateNumber becomes an empty string here, and the label
                 // building below relies on that.
                 licensePlateList = licensePlateWithId.map { data ->
                     val dto = ArriveCommonDataDto(
                         startTime = startTime ?: "",
                         endTime = endTime ?: "",
                         location = null,
                         lat = null,
                         long = null,
                         parkingData = null,
                         quoteId = null,
                         garageName = null,
                         locationAddress = null,
                         walkDistance = null,
                         purchaseOptions = null,
                         selectedPurchaseOptions = null,
                         parkingImageUrl = null,
                         vehicleSize = null,
                         selectedVehicleSizeName = null,
                         addons = null,
                         subAddress = null,
                         sourceFragment = "SecondLicensePlateFragment",
                         sourceFragmentMapORAddress = this@SecondLicensePlateFragment.dto.sourceFragmentMapORAddress,
                         location_id = null,
                         nickName = data.nickName?: "" ,
                         licensePlateName = data.licensePlateNumber?: "",
                         state = data.state,
                         mobileVehicleLicensePlate = data.mobileVehicleLicensePlate

                     )
                     dto
                 }
                // indexOfFirst returns the first entry whose default flag is true, or -1 when
                // there is none. Because licensePlateList was mapped in the same order, the index
                // matches a spinner position; for flags [false, true, true] the result is 1.
                val defaultIndex = licensePlateWithId.indexOfFirst { it.default == true }
                // Extract the license plate names into a list
                try {
                    // A label reads "nickName | plate" when a nickname exists and shows the plate
                    // alone otherwise. For nickName "Home" and plate "ABC123" the label is "Home |
                    // ABC123"; for an empty nickname it is "ABC123". nickName is non-null here
                    // because the mapping above defaulted it to an empty string.
                    val licensePlateNames = licensePlateList.map { dto ->

                        if (dto.nickName!!.isNotEmpty()) {
                            dto.nickName +" | "+ dto.licensePlateName
                        } else {

                            dto.licensePlateName
                        }

                    }


                    // Create and set the adapter
                    val adapter = SecondLicensePlateFragmentOnCreateViewAdapterClosure1x1(licensePlateNames.map { it ?: "" }.toMutableList(), requireContext())

                    binding.statelicensePlateList.apply {
                        // post defers the drop-down sizing until after layout, when the spinner
                        // has a measured width to copy; read any earlier, the width would still be
                        // 0. The vertical offset value is applied as given.
                        post{
                            binding.statelicensePlateList.dropDownVerticalOffset = 270
                            binding.statelicensePlateList.dropDownWidth = binding.statelicensePlateList.width
                        }

                    }
                    // Set the adapter to the spinner
                    binding.statelicensePlateList.adapter = adapter
                    // Preselect the default license plate, if any
                    if (defaultIndex >= 0) {
                        // setSelection runs after the adapter is set, because a spinner position
                        // only has meaning against an adapter. When defaultIndex is -1, the
                        // spinner keeps its own initial selection.
                        binding.statelicensePlateList.setSelection(defaultIndex)
                    }
                    // Handle spinner item selection
                    binding.statelicensePlateList.onItemSelectedListener = SecondLicensePlateFragmentOnCreateViewClosure1x3(this)

                } catch (e: Exception) {
                    // Any exception while building the labels or the adapter is only printed. If
                    // it happens before the adapter is set, the spinner stays empty and the save
                    // button's position check then finds no selection.
                    e.printStackTrace()
                }

            }else{
                Log.d(TAG, "hide 2 ")
                customLoadingDialog.hide()

                //no licensePlateOptions in API call then navigate to first page.
                val dto = ArriveCommonDataDto(
                    startTime = startTime ?: "",
                    endTime = endTime ?: "",
                    location = location,
                    lat = null,
                    long = null,
                    parkingData = null,
                    quoteId = quoteId,
                    garageName = garageName,
                    locationAddress = address,
                    walkDistance = walkDistance,
                    purchaseOptions = purchaseOptions,
                    selectedPurchaseOptions = selectedPurchaseOptions,
                    parkingImageUrl = url,
                    vehicleSize = OptionGroup(vehicleSizeOptions?.required, vehicleSizeOptions?.options ?: emptyList()),
                    selectedVehicleSizeName = selectedVehicleName,
                    addons = addons,
                    subAddress = this@SecondLicensePlateFragment.dto.subAddress,
                    sourceFragment = "SecondLicensePlateFragment",
                    sourceFragmentMapORAddress = this@SecondLicensePlateFragment.dto.sourceFragmentMapORAddress,
                    location_id = location_id,
                    nickName = null,
                    licensePlateName = null,
                    state = null,
                    mobileVehicleLicensePlate = null
                )
                // An empty or null result goes straight to FirstLicensePlateFragment with all
                // booking fields carried over and the plate fields null. vehicleSize is rebuilt as
                // an OptionGroup whose options fall back to an empty list, so it is never null
                // even when vehicleSizeOptions is; for a null vehicleSizeOptions it becomes
                // OptionGroup(null, emptyList()). This call uses the activity's
                // supportFragmentManager rather than fm.
                MySingleton.getInstance().fragmentCall(requireActivity().supportFragmentManager, R.id.viewContainer, FirstLicensePlateFragment(dto),
                    "FirstLicensePlateFragment")
            }

        }



        // Continues to checkout with the plate currently selected in the spinner.
        binding.saveBtn.setOnClickListener {  view ->


            val position = binding.statelicensePlateList.selectedItemPosition
            // INVALID_POSITION covers the case where no adapter or item is set yet, such as before
            // the plate list arrives or after an empty result. The click then does nothing, which
            // also keeps licensePlateList from being read before it is assigned.
            if (position != AdapterView.INVALID_POSITION) {
                val selectedLicensePlate = licensePlateList[position]



                // The checkout dto takes vehicleSize from addons?.vehicle_size rather than from
                // vehicleSizeOptions as the other handlers do, so it is null when addons is null.
                // licensePlateNavigation is "LicensePlateFromDropDown" here and
                // "AddNewLicensePlate" in the add-new handler; the other handlers do not pass it.
                val dto=ArriveCommonDataDto(
                    startTime = startTime ?: "",
                    endTime = endTime ?: "",
                    location = location,
                    lat = null,
                    long = null,
                    parkingData = null,
                    quoteId = quoteId,
                    garageName = garageName,
                    locationAddress = address,
                    walkDistance = walkDistance,
                    purchaseOptions = purchaseOptions,
                    selectedPurchaseOptions = selectedPurchaseOptions,
                    parkingImageUrl = url,
                    vehicleSize = addons?.vehicle_size,
                    selectedVehicleSizeName = selectedVehicleName,
                    addons = addons,
                    subAddress = this@SecondLicensePlateFragment.dto.subAddress,
                    sourceFragment = "SecondLicensePlateFragment",
                    sourceFragmentMapORAddress = this@SecondLicensePlateFragment.dto.sourceFragmentMapORAddress,
                    location_id=location_id,
                    nickName = selectedLicensePlate.nickName,
                    licensePlateName = selectedLicensePlate.licensePlateName,
                    state = selectedLicensePlate.state,
                    licensePlateNavigation ="LicensePlateFromDropDown",
                    mobileVehicleLicensePlate = selectedLicensePlate.mobileVehicleLicensePlate

                )

                MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ArriveCheckoutFragment(dto),
                    "ArriveCheckoutFragment")
            }
        }


        // Goes back to the screen named by the incoming dto.sourceFragment and rebuilds the state
        // that screen is given. Any value not matched, including a null sourceFragment, falls
        // through to checkout.
        binding.gobackbutton.setOnClickListener {  view ->
            when (dto.sourceFragment) {
                "ArriveVehicleSizeListFragment" -> {

                    // Returning to the vehicle size list passes vehicleSizeOptions unchanged,
                    // which may be null, and leaves the header hidden.
                    val dto= ArriveCommonDataDto(
                        startTime = startTime ?: "",
                        endTime = endTime ?: "",
                        location = location,
                        lat = null,
                        long = null,
                        parkingData = null,
                        quoteId = quoteId,
                        garageName = garageName,
                        locationAddress = address,
                        walkDistance = walkDistance,
                        purchaseOptions = purchaseOptions,
                        selectedPurchaseOptions = selectedPurchaseOptions,
                        parkingImageUrl = url,
                        vehicleSize = vehicleSizeOptions,
                        selectedVehicleSizeName = selectedVehicleName,
                        addons = addons,
                        subAddress = this@SecondLicensePlateFragment.dto.subAddress,
                        sourceFragment = "SecondLicensePlateFragment",
                        sourceFragmentMapORAddress = this@SecondLicensePlateFragment.dto.sourceFragmentMapORAddress,
                        location_id = location_id,
                        nickName = null,
                        licensePlateName = null,
                        state = null,
                        mobileVehicleLicensePlate= null
                    )


                    MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ArriveVehicleSizeListFragment(dto),
                        "ArriveVehicleSizeListFragment")
                }
                "ArriveMapViewFragment" -> {
                    //for show header
                    headerInterfaceRef.onHeaderShow()
                    // The map screen receives only the times, location and
                    // sourceFragmentMapORAddress. The quote, garage, purchase options, vehicle
                    // size, addons and location_id are all passed as null.
                    val dto=ArriveCommonDataDto(
                        startTime = startTime ?: "",
                        endTime = endTime ?: "",
                        location = location,
                        lat = null,
                        long = null,
                        parkingData = null,
                        quoteId = null,
                        garageName = null,
                        locationAddress = null,
                        walkDistance = null,
                        purchaseOptions = null,
                        selectedPurchaseOptions = null,
                        parkingImageUrl = null,
                        vehicleSize = null,
                        selectedVehicleSizeName = null,
                        addons = null,
                        subAddress = null,
                        sourceFragment = "SecondLicensePlateFragment",
                        sourceFragmentMapORAddress = this@SecondLicensePlateFragment.dto.sourceFragmentMapORAddress,
                        location_id = null,
                        nickName = null,
                        licensePlateName = null,
                        state = null,
                        mobileVehicleLicensePlate= null

                        )

                    MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ArriveMapViewFragment(dto),
                        "MapFragment")
                }
                "ArriveAddressDetailsFragment" -> {
                    //for show header
                    headerInterfaceRef.onHeaderShow()

                // The address screen keeps the garage, address, distance, purchase options, image,
                // vehicle name and location_id, but drops the quote id, selected purchase options,
                // vehicle size and addons.
                val dto=ArriveCommonDataDto(
                    startTime = startTime ?: "",
                    endTime = endTime ?: "",
                    location = location,
                    lat = null,
                    long = null,
                    parkingData = null,
                    quoteId = null,
                    garageName = garageName,
                    locationAddress = address,
                    walkDistance = walkDistance,
                    purchaseOptions = purchaseOptions,
                    selectedPurchaseOptions = null,
                    parkingImageUrl =  url,
                    vehicleSize = null,
                    selectedVehicleSizeName = selectedVehicleName,
                    addons = null,
                    subAddress = null,
                    sourceFragment = "SecondLicensePlateFragment",
                    sourceFragmentMapORAddress = this@SecondLicensePlateFragment.dto.sourceFragmentMapORAddress,
                    location_id = location_id,
                    nickName= null,
                    licensePlateName= null,
                    state= null,
                    mobileVehicleLicensePlate = null
                )

                    MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ArriveAddressDetailsFragment(dto),
                        "AddressFragment")
                }
                else -> {

                    val dto=ArriveCommonDataDto(
                        startTime = startTime ?: "",
                        endTime = endTime ?: "",
                        location = location,
                        lat = null,
                        long = null,
                        parkingData = null,
                        quoteId = quoteId,
                        garageName = garageName,
                        locationAddress = address,
                        walkDistance = walkDistance,
                        purchaseOptions = purchaseOptions,
                        selectedPurchaseOptions = selectedPurchaseOptions,
                        parkingImageUrl =  url,
                        vehicleSize = OptionGroup(vehicleSizeOptions?.required, vehicleSizeOptions?.options ?: emptyList()),
                        selectedVehicleSizeName = selectedVehicleName,
                        addons = addons,
                        subAddress = this@SecondLicensePlateFragment.dto.subAddress,
                        sourceFragment = "SecondLicensePlateFragment",
                        sourceFragmentMapORAddress = this@SecondLicensePlateFragment.dto.sourceFragmentMapORAddress,
                        location_id = location_id,
                        nickName= null,
                        licensePlateName= null,
                        state= null,
                        mobileVehicleLicensePlate = null
                    )
                    // The fallback goes to ArriveCheckoutFragment with the full booking state and
                    // no plate, and registers it under the tag "EditLicensePlateFragment"; any
                    // lookup by tag has to use that string.
                    MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ArriveCheckoutFragment(dto),
                        "EditLicensePlateFragment")
                }

            }

        }

        // Cancel follows the same routing on dto.sourceFragment as go-back. The two differ only in
        // the address case, where cancel keeps selectedPurchaseOptions and clears
        // selectedVehicleSizeName while go-back does the reverse.
        binding.canelBtn.setOnClickListener {  view ->
            when (dto.sourceFragment) {
                "ArriveVehicleSizeListFragment" -> {

                    val dto= ArriveCommonDataDto(
                        startTime = startTime ?: "",
                        endTime = endTime ?: "",
                        location = location,
                        lat = null,
                        long = null,
                        parkingData = null,
                        quoteId = quoteId,
                        garageName = garageName,
                        locationAddress = address,
                        walkDistance = walkDistance,
                        purchaseOptions = purchaseOptions,
                        selectedPurchaseOptions = selectedPurchaseOptions,
                        parkingImageUrl = url,
                        vehicleSize = vehicleSizeOptions,
                        selectedVehicleSizeName = selectedVehicleName,
                        addons = addons,
                        subAddress = this@SecondLicensePlateFragment.dto.subAddress,
                        sourceFragment = "SecondLicensePlateFragment",
                        sourceFragmentMapORAddress = this@SecondLicensePlateFragment.dto.sourceFragmentMapORAddress,
                        location_id = location_id,
                        nickName = null,
                        licensePlateName = null,
                        state = null,
                        mobileVehicleLicensePlate= null
                    )


                    MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ArriveVehicleSizeListFragment(dto),
                        "ArriveVehicleSizeListFragment")
                }
                "ArriveMapViewFragment" -> {
                    //for show header
                    headerInterfaceRef.onHeaderShow()
                    val dto=ArriveCommonDataDto(
                        startTime = startTime ?: "",
                        endTime = endTime ?: "",
                        location = location,
                        lat = null,
                        long = null,
                        parkingData = null,
                        quoteId = null,
                        garageName = null,
                        locationAddress = null,
                        walkDistance = null,
                        purchaseOptions = null,
                        selectedPurchaseOptions = null,
                        parkingImageUrl = null,
                        vehicleSize = null,
                        selectedVehicleSizeName = null,
                        addons = null,
                        subAddress = null,
                        sourceFragment = "SecondLicensePlateFragment",
                        sourceFragmentMapORAddress = this@SecondLicensePlateFragment.dto.sourceFragmentMapORAddress,
                        location_id = null,
                        nickName = null,
                        licensePlateName = null,
                        state = null,
                        mobileVehicleLicensePlate = null
                    )

                    MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ArriveMapViewFragment(dto),
                        "MapFragment")
                }
                "ArriveAddressDetailsFragment" -> {
                    //for show header
                    headerInterfaceRef.onHeaderShow()

                    val dto=ArriveCommonDataDto(
                        startTime = startTime ?: "",
                        endTime = endTime ?: "",
                        location = location,
                        lat = null,
                        long = null,
                        parkingData = null,
                        quoteId = null,
                        garageName = garageName,
                        locationAddress = address,
                        walkDistance = walkDistance,
                        purchaseOptions = purchaseOptions,
                        selectedPurchaseOptions = selectedPurchaseOptions,
                        parkingImageUrl =  url,
                        vehicleSize = null,
                        selectedVehicleSizeName = null,
                        addons = null,
                        subAddress = null,
                        sourceFragment = "SecondLicensePlateFragment",
                        sourceFragmentMapORAddress = this@SecondLicensePlateFragment.dto.sourceFragmentMapORAddress,
                        location_id = location_id,
                        nickName = null,
                        licensePlateName = null,
                        state = null,
                        mobileVehicleLicensePlate= null)

                    MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ArriveAddressDetailsFragment(dto),
                        "AddressFragment")
                }
                else -> {

                    val dto=ArriveCommonDataDto(
                        startTime = startTime ?: "",
                        endTime = endTime ?: "",
                        location = location,
                        lat = null,
                        long = null,
                        parkingData = null,
                        quoteId = quoteId,
                        garageName = garageName,
                        locationAddress = address,
                        walkDistance = walkDistance,
                        purchaseOptions = purchaseOptions,
                        selectedPurchaseOptions = selectedPurchaseOptions,
                        parkingImageUrl =  url,
                        vehicleSize = OptionGroup(vehicleSizeOptions?.required, vehicleSizeOptions?.options ?: emptyList()),
                        selectedVehicleSizeName = selectedVehicleName,
                        addons = addons,
                        subAddress = this@SecondLicensePlateFragment.dto.subAddress,
                        sourceFragment = "SecondLicensePlateFragment",
                        sourceFragmentMapORAddress = this@SecondLicensePlateFragment.dto.sourceFragmentMapORAddress,
                        location_id = location_id,
                        nickName= null,
                        licensePlateName= null,
                        state= null,
                        mobileVehicleLicensePlate= null
                    )
                    // Same fallback target and tag as the go-back handler.
                    MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ArriveCheckoutFragment(dto),
                        "EditLicensePlateFragment")
                }

            }
        }

        // Opens FirstLicensePlateFragment to enter a new plate, carrying the full booking state
        // and setting licensePlateNavigation to "AddNewLicensePlate". The plate fields are null
        // because no plate has been chosen yet.
        binding.addNewLicensePlate.setOnClickListener {   view ->

            val dto=ArriveCommonDataDto(
                startTime = startTime ?: "",
                endTime = endTime ?: "",
                location = location,
                lat = null,
                long = null,
                parkingData = null,
                quoteId = quoteId,
                garageName = garageName,
                locationAddress = address,
                walkDistance = walkDistance,
                purchaseOptions = purchaseOptions,
                selectedPurchaseOptions = selectedPurchaseOptions,
                parkingImageUrl =  url,
                vehicleSize = OptionGroup(vehicleSizeOptions?.required, vehicleSizeOptions?.options ?: emptyList()),
                selectedVehicleSizeName = selectedVehicleName,
                addons = addons,
                subAddress = this@SecondLicensePlateFragment.dto.subAddress,
                sourceFragment = "SecondLicensePlateFragment",
                sourceFragmentMapORAddress = this@SecondLicensePlateFragment.dto.sourceFragmentMapORAddress,
                location_id = location_id,
                nickName= null,
                licensePlateName= null,
                state= null,
                licensePlateNavigation = "AddNewLicensePlate",
                mobileVehicleLicensePlate = null
            )
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, FirstLicensePlateFragment(dto),
                "FirstLicensePlateFragment")
        }



        // The root is returned while the plate request may still be pending; the observer fills
        // the spinner later.
        return binding.root
    }
    

}
