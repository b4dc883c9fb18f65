/*
 * Lets the user pick the vehicle license plate for an arrival checkout, either from the member's
 * saved plates or by typing a new plate and state, and then opens the checkout screen with the
 * result. The fragment starts from an ArriveCommonDataDto, copies its booking fields into
 * properties, and keeps it across recreation through the saved-instance bundle. While the view is
 * built, it shows a loading dialog and asks ElectBenefitViewModel for the member's plates; the
 * LiveData observer reorders them and fills the saved-plate spinner. Two layouts share the screen
 * and are switched by toggling view visibility. The save handler decides which path applies by
 * checking which views are visible, so those visibility flags act as the screen's mode state.
 */
package com.brirolio.activitys.Arrive.LicensePlateDesigns

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.brirolio.R
import com.brirolio.activitys.Arrive.ArriveCheckoutFragment
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.databinding.FragmentEditLicensePlateFromDropdownBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.arrive.AddOns
import com.brirolio.models.arrive.ArriveCommonDataDto
import com.brirolio.models.arrive.OptionGroup
import com.brirolio.models.arrive.PurchaseOption
import com.brirolio.models.licenseApis.GetlicenseplatedetailsDtoItem
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel

import unnamed.CustomLoadingDialog

/**
 * The checkout data arrives as a constructor argument, and the property initializers below read
 * from it. When the fragment is recreated, onCreate replaces it with the copy stored in the bundle
 * and copies the fields again.
 */
class EditLicensePlateFromDropdownFragment(private var dto: ArriveCommonDataDto = ArriveCommonDataDto()) : Fragment(), ScrollViewTopScrollCallBack {

    private lateinit var binding: FragmentEditLicensePlateFromDropdownBinding
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var fm: FragmentManager
    /**
     * Declared but not read or written by any code in this class.
     */
    private var licensePlateList: List<ArriveCommonDataDto>? = null
    /**
     * Holds the DTO built for a manually entered plate just before it is passed to
     * ArriveCheckoutFragment.
     */
    var licensePlateToSend: ArriveCommonDataDto? = null
    /**
     * These properties snapshot booking fields of dto when the fragment is constructed. onCreate
     * copies them again after a restore, and the manual-entry save path rebuilds a new checkout
     * DTO from them.
     */
    var vehicleSizeOptions: OptionGroup? = dto.vehicleSize
    var quoteId: String? = dto.quoteId
    var garageName: String? = dto.garageName
    var startTime: String = dto.startTime ?: ""
    var endTime: String = dto.endTime ?: ""
    var address: String? = dto.locationAddress
    var location: String? = dto.location
    var walkDistance: String? = dto.walkDistance
    var url: String? = dto.parkingImageUrl
    var purchaseOptions: List<PurchaseOption>? = dto.purchaseOptions
    var addons: AddOns? = dto.addons
    var selectedVehicleName: String? = dto.selectedVehicleSizeName
    /**
     * This is the state name chosen in the statelist spinner. It is null while the "Select a
     * state" placeholder at position 0 is selected. validateLicensePlateAndState and the manual
     * save path both read it.
     */
    private var selectedItem: String? = null
    private var selectedVehicleSizeIdNewValue: String? = null
    private lateinit var customLoadingDialog: CustomLoadingDialog
    private var originalData: List<GetlicenseplatedetailsDtoItem> = emptyList()
    /**
     * The saved plates in the order they are shown in the dropdown. Spinner positions index
     * straight into this list, so it must be replaced whenever the adapter's display list is
     * rebuilt from a different list.
     */
    private var reorderedList: List<GetlicenseplatedetailsDtoItem> = emptyList()

    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    private lateinit var errorMessageFragment: ErrorMessageFragment
    private val TAG = "EditLicensePlateFromDropdownFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a fresh start the bundle is null and the values from the constructor stay. On a
        // restore, every derived property is reassigned so it matches the deserialized dto.
        savedInstanceState?.let {
            dto = it.getSerializable("dto") as ArriveCommonDataDto
            vehicleSizeOptions = dto.vehicleSize
            quoteId = dto.quoteId
            garageName = dto.garageName
            startTime = dto.startTime ?: ""
            endTime = dto.endTime ?: ""
            address = dto.locationAddress
            location = dto.location
            walkDistance = dto.walkDistance
            url = dto.parkingImageUrl
            purchaseOptions = dto.purchaseOptions
            addons = dto.addons
            selectedVehicleName = dto.selectedVehicleSizeName
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the whole DTO under the same "dto" key that onCreate reads. ArriveCommonDataDto
        // must therefore be Serializable.
        outState.putSerializable("dto", dto)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must handle header show/hide. onCreateView calls onHeaderHide on it,
        // so any other host fails here, before any view exists.
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_edit_license_plate_from_dropdown,
                container,
                false
            )
        fm = parentFragmentManager
        // Inject Error message Container
        errorMessageFragment = ErrorMessageFragment()
        childFragmentManager.beginTransaction()
            .replace(
                R.id.error_message_container,
                errorMessageFragment
            ).commit()

        Log.d(TAG, "show custom")
        // The header stays hidden and the loading dialog stays visible until the plate-list
        // observer below fires and hides the dialog.
        headerInterfaceRef.onHeaderHide()
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        customLoadingDialog.show()

        // Set license vehicle name and license number
        binding.licenseVehicleName.setText(dto.nickName ?: "")
        binding.licenseNumberText.setText(dto.licensePlateName ?: "")
        bindStateSpinner(dto.state)

        // Set if/else for view show/hide
        if (dto.licensePlateNavigationDropDownAdd == false) {
            binding.chooseFromSavedLicensePlate.visibility = View.VISIBLE
            binding.orTextchooseFromSavedLicensePlate.visibility = View.VISIBLE
            binding.statelistLayout.visibility = View.VISIBLE
            binding.licenseVehicleNickName.visibility = View.VISIBLE
            binding.licenseNumber.visibility = View.VISIBLE
            binding.addNewLicensePlate.visibility = View.GONE
            binding.orText.visibility = View.GONE
            binding.stateLicensePlateListLayout.visibility = View.GONE
        } else if (dto.licensePlateNavigationDropDownAdd == true) {
            binding.chooseFromSavedLicensePlate.visibility = View.GONE
            binding.orTextchooseFromSavedLicensePlate.visibility = View.GONE
            binding.statelistLayout.visibility = View.GONE
            binding.licenseVehicleNickName.visibility = View.GONE
            binding.licenseNumber.visibility = View.GONE
            binding.addNewLicensePlate.visibility = View.VISIBLE
            binding.orText.visibility = View.VISIBLE
            binding.stateLicensePlateListLayout.visibility = View.VISIBLE
        } else if (dto.licensePlateNavigationDropDownAdd == null) {
            binding.chooseFromSavedLicensePlate.visibility = View.GONE
            binding.orTextchooseFromSavedLicensePlate.visibility = View.GONE
            binding.statelistLayout.visibility = View.GONE
            binding.licenseVehicleNickName.visibility = View.GONE
            binding.licenseNumber.visibility = View.GONE
            binding.addNewLicensePlate.visibility = View.VISIBLE
            binding.orText.visibility = View.VISIBLE
            binding.stateLicensePlateListLayout.visibility = View.VISIBLE

        }

        // The Retrofit service is built with the stored access token. The repository and view
        // model are created directly here, so each new view gets its own instances.
        val apiService = RetrofitHelper.getInstance(
            MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
        ).create(ApiService::class.java)

        val electBenefitRepository = ElectBenefitRepository(apiService)
        ebViewModel = ElectBenefitViewModel(
            electBenefitRepository
        )

        // Requests the saved plates for the member id. The result comes back asynchronously
        // through the LiveData observed just below.
        ebViewModel.getlicenseplatedetailsInfo(
            MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt()
        )
        // The observer is tied to viewLifecycleOwner, so it stops delivering when the view is
        // destroyed. It always hides the loading dialog first, whether or not data came back.
        ebViewModel.getlicenseplatedetailsInfoInfoLiveData.observe(viewLifecycleOwner) {
            Log.d(TAG, "hide custom")
            customLoadingDialog.hide()

            if (it != null) {
                var plates: List<GetlicenseplatedetailsDtoItem> = it
                // A plate matches only when both its number and its nickname equal the ones in the
                // DTO. Failing that, the plate flagged default is used. For example, with [A,
                // B(default), C] and no match, the list becomes [B, A, C]. With no match and no
                // default, the server order is kept.
                val matchedItem = it.find { item ->
                    item.licensePlateNumber == dto.licensePlateName &&
                            item.nickName == dto.nickName
                }
                val isDefaultItem = it.find { item -> item.default == true }
                if (matchedItem != null) {
                    // If a match is found at any position, move it to the top
                    plates = listOf(matchedItem) + it.filter { item -> item != matchedItem }
                } else if (isDefaultItem != null) {
                    plates = listOf(isDefaultItem) + it.filter { item -> item != isDefaultItem }
                }
                reorderedList = plates
                initializeLicensePlateDropdown(reorderedList)
            } else {
                // A null response hides the dropdown block. The form views keep the visibility set
                // earlier.
                binding.stateLicensePlateListLayout.visibility = View.GONE
            }
        }

        // In dropdown mode, the spinner position is used as an index into reorderedList. The DTO
        // is copied with that plate's nickname, number, state and mobileVehicleLicensePlate, and
        // the copy is sent to checkout. A position outside the list does nothing.
        binding.saveBtn.setOnClickListener { view ->
            if (binding.stateLicensePlateListLayout.visibility == View.VISIBLE) {
                val selectedIndex = binding.statelicensePlateList.selectedItemPosition
                if (selectedIndex >= 0 && selectedIndex < reorderedList.size) {
                    val selected = reorderedList[selectedIndex]
                    val checkoutDto = dto.copy(
                        nickName = selected.nickName,
                        licensePlateName = selected.licensePlateNumber,
                        state = selected.state,
                        licensePlateNavigation = "LicensePlateFromDropDown",
                        mobileVehicleLicensePlate = selected.mobileVehicleLicensePlate,
                        licensePlateNavigationDropDownAdd = true
                    )
                    MySingleton.getInstance().fragmentCall(
                        fm, R.id.viewContainer, ArriveCheckoutFragment(checkoutDto),
                        "ArriveCheckoutFragment"
                    )
                }
            }
        }

        // Validates the format live as the user types. Clearing the field hides the message
        // instead of showing a "required" error, which appears only when save runs
        // validateLicensePlateAndState.
        binding.licenseNumberText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    if (isValidUSLicensePlate(s.toString().trim())) {
                        binding.requiredValidationlicenseNumber.visibility = View.GONE
                    } else {
                        binding.requiredValidationlicenseNumber.visibility = View.VISIBLE
                        binding.requiredValidationlicenseNumber.text = "* Invalid license plate format"
                    }
                } else {
                    binding.requiredValidationlicenseNumber.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })

        binding.canelBtn.setOnClickListener { view ->
            fm.popBackStack()
        }

        binding.gobackbutton.setOnClickListener { view ->
            fm.popBackStack()
        }

        // Replaces the save listener set above
        binding.saveBtn.setOnClickListener { view ->
            if (binding.stateLicensePlateListLayout.visibility == View.VISIBLE) {
                val selectedIndex = binding.statelicensePlateList.selectedItemPosition
                if (selectedIndex >= 0 && selectedIndex < reorderedList.size) {
                    val selected = reorderedList[selectedIndex]
                    val checkoutDto = dto.copy(
                        nickName = selected.nickName,
                        licensePlateName = selected.licensePlateNumber,
                        state = selected.state,
                        licensePlateNavigation = "LicensePlateFromDropDown",
                        mobileVehicleLicensePlate = selected.mobileVehicleLicensePlate,
                        licensePlateNavigationDropDownAdd = true
                    )
                    MySingleton.getInstance().fragmentCall(
                        fm, R.id.viewContainer, ArriveCheckoutFragment(checkoutDto),
                        "ArriveCheckoutFragment"
                    )
                }
            } else {
                when {
                    binding.statelistLayout.visibility == View.VISIBLE &&
                            binding.licenseNumber.visibility == View.VISIBLE -> {
                        // Navigation happens only when the plate is non-empty, matches the format,
                        // and a real state is selected. Otherwise validateLicensePlateAndState has
                        // already shown the matching error.
                        if (validateLicensePlateAndState()) {
                            val licensePlateNumber = binding.licenseNumberText.text.toString().trim()
                            val licensePlateNumberState: String? = selectedItem
                            val licensePlateNickName: String? = binding.licenseVehicleName.text.toString().trim()

                            // A new DTO is built from the fragment's copied fields rather than
                            // copying dto. Fields not listed here take ArriveCommonDataDto's
                            // defaults, and lat, long, parkingData and selectedPurchaseOptions are
                            // cleared explicitly.
                            val mobileSendData = ArriveCommonDataDto(
                                startTime = startTime,
                                endTime = endTime,
                                locationAddress = address,
                                lat = null,
                                long = null,
                                parkingData = null,
                                quoteId = purchaseOptions!!.first().id,
                                garageName = garageName,
                                subAddress = dto.subAddress,
                                walkDistance = walkDistance,
                                purchaseOptions = purchaseOptions,
                                selectedPurchaseOptions = null,
                                parkingImageUrl = url,
                                vehicleSize = OptionGroup(vehicleSizeOptions?.required, vehicleSizeOptions?.options ?: emptyList()),
                                selectedVehicleSizeName = selectedVehicleName,
                                addons = addons,
                                location = location,
                                selectedVehicleName = null,
                                sourceFragment = "EditLicensePlateFragment",
                                sourceFragmentMapORAddress = dto.sourceFragmentMapORAddress,
                                location_id = dto.location_id,
                                licensePlateName = licensePlateNumber,
                                nickName = licensePlateNickName ?: "",
                                state = licensePlateNumberState ?: "",
                                licensePlateNavigation = "LicensePlateFromDropDown", mobileVehicleLicensePlate = 0,
                                licensePlateNavigationDropDownAdd = false
                            )
                            licensePlateToSend = mobileSendData
                            MySingleton.getInstance().fragmentCall(
                                fm, R.id.viewContainer, ArriveCheckoutFragment(licensePlateToSend!!),
                                "ArriveCheckoutFragment"
                            )
                        }
                    }

                    binding.statelistLayout.visibility == View.VISIBLE &&
                            binding.licenseVehicleNickName.visibility == View.VISIBLE &&
                            binding.licenseNumber.visibility == View.VISIBLE -> {
                        if ((binding.licenseVehicleName.text!!.isNotEmpty() || selectedItem != null) &&
                            validateLicensePlateAndState()
                        ) {
                            val licensePlateNumber = binding.licenseNumberText.text.toString().trim()
                            val licensePlateNumberState: String? = selectedItem
                            val licensePlateNickName: String? = binding.licenseVehicleName.text.toString().trim()

                            val mobileSendData = ArriveCommonDataDto(
                                startTime = startTime,
                                endTime = endTime,
                                locationAddress = address,
                                lat = null,
                                long = null,
                                parkingData = null,
                                quoteId = purchaseOptions!!.first().id,
                                garageName = garageName,
                                subAddress = dto.subAddress,
                                walkDistance = walkDistance,
                                purchaseOptions = purchaseOptions,
                                selectedPurchaseOptions = null,
                                parkingImageUrl = url,
                                vehicleSize = OptionGroup(vehicleSizeOptions?.required, vehicleSizeOptions?.options ?: emptyList()),
                                selectedVehicleSizeName = selectedVehicleName,
                                addons = addons,
                                location = location,
                                selectedVehicleName = null,
                                sourceFragment = "EditLicensePlateFragment",
                                sourceFragmentMapORAddress = dto.sourceFragmentMapORAddress,
                                location_id = dto.location_id,
                                licensePlateName = licensePlateNumber,
                                nickName = licensePlateNickName,
                                state = licensePlateNumberState,
                                licensePlateNavigation = "AddNewLicensePlate", mobileVehicleLicensePlate = dto.mobileVehicleLicensePlate
                            )
                            MySingleton.getInstance().fragmentCall(
                                fm, R.id.viewContainer, ArriveCheckoutFragment(mobileSendData),
                                "EditLicensePlateFragment"
                            )
                        }
                    }
                }
            }
        }

        // Switches to dropdown mode. This set of visibility values is the same one onCreateView
        // uses when the flag is true or null.
        binding.chooseFromSavedLicensePlate.setOnClickListener { view ->
            binding.chooseFromSavedLicensePlate.visibility = View.GONE
            binding.orTextchooseFromSavedLicensePlate.visibility = View.GONE
            binding.statelistLayout.visibility = View.GONE
            binding.licenseVehicleNickName.visibility = View.GONE
            binding.licenseNumber.visibility = View.GONE
            binding.addNewLicensePlate.visibility = View.VISIBLE
            binding.orText.visibility = View.VISIBLE
            binding.stateLicensePlateListLayout.visibility = View.VISIBLE
        }

        // Switches to manual entry and clears the nickname and number. Selecting position 0 resets
        // the state spinner to the placeholder, so selectedItem becomes null when the spinner
        // reports the change.
        binding.addNewLicensePlate.setOnClickListener { view ->
            binding.chooseFromSavedLicensePlate.visibility = View.VISIBLE
            binding.orTextchooseFromSavedLicensePlate.visibility = View.VISIBLE
            binding.statelistLayout.visibility = View.VISIBLE
            binding.licenseVehicleNickName.visibility = View.VISIBLE
            binding.licenseNumber.visibility = View.VISIBLE
            binding.addNewLicensePlate.visibility = View.GONE
            binding.orText.visibility = View.GONE
            binding.stateLicensePlateListLayout.visibility = View.GONE
            binding.licenseVehicleName.text?.clear()
            binding.licenseNumberText.text?.clear()
            binding.statelist.setSelection(0)
        }

        return binding.root
    }

    /**
     * Builds the display strings from the same list in the same order, so spinner position i
     * always refers to licensePlateList[i].
     */
    private fun initializeLicensePlateDropdown(licensePlateList: List<GetlicenseplatedetailsDtoItem>) {
        
        // Check if the list is empty
        if (licensePlateList.isEmpty()) {
            // Empty list: hide the dropdown
            binding.stateLicensePlateListLayout.visibility = View.GONE
            return
        }
        
        // A plate with a nickname shows "nickname | number " with a trailing space. One without
        // shows "number | state". For example, nickname "Work" and number "ABC123" give "Work |
        // ABC123 ", while number "XYZ9" in state "Ohio" gives "XYZ9 | Ohio".
        val displayList = licensePlateList.map { item ->
            if (!item.nickName.isNullOrEmpty()) "${item.nickName} | ${item.licensePlateNumber ?: ""} "
            else "${item.licensePlateNumber ?: ""} | ${item.state ?: ""}"
        }


        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_item,
            displayList
        )

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.statelicensePlateList.adapter = adapter
        // Match the dropdown width to the spinner once it is laid out
        binding.statelicensePlateList.post {
            val width = binding.statelicensePlateList.width
            binding.statelicensePlateList.dropDownWidth = width
            binding.statelicensePlateList.dropDownVerticalOffset = 300
        }

        // Default selection
        binding.statelicensePlateList.setSelection(0)
        binding.statelicensePlateList.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 maps to null and any other position to its display text. The save
                    // handler reads the selection through selectedItemPosition instead.
                    val selectedPlate = if (position == 0) {
                        null
                    } else {
                        parent?.getItemAtPosition(position).toString()
                    }

                    binding.statelicensePlateList.clearFocus()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    /**
     * The checks run in a fixed order (empty number, then plate format, then state) and stop at
     * the first failure. Only one plate message can show at a time, and the state error appears
     * only once the plate itself is valid.
     */
    private fun validateLicensePlateAndState(): Boolean {
        val licenseNumber = binding.licenseNumberText.text.toString().trim()
        val licensePlateNumberState: String? = selectedItem

        // Validate license number is not empty
        if (licenseNumber.isEmpty()) {
            binding.requiredValidationlicenseNumber.visibility = View.VISIBLE
            binding.requiredValidationlicenseNumber.text = "* License Number required"
            return false
        }

        // Validate license plate format
        if (!isValidUSLicensePlate(licenseNumber)) {
            binding.requiredValidationlicenseNumber.visibility = View.VISIBLE
            binding.requiredValidationlicenseNumber.text = "* Invalid license plate format"
            return false
        } else {
            binding.requiredValidationlicenseNumber.visibility = View.GONE
        }

        // Validate state is selected
        if (licensePlateNumberState.isNullOrEmpty() || licensePlateNumberState.equals(
                "Select a state",
                ignoreCase = true
            )
        ) {
            binding.requiredValidationState.visibility = View.VISIBLE
            return false
        } else {
            binding.requiredValidationState.visibility = View.GONE
        }

        return true
    }

    private fun isValidUSLicensePlate(licensePlate: String): Boolean {
        // Allow alphanumeric with spaces, dashes, 2 to 8 characters
        val licensePlateRegex = "^[A-Z0-9\\s\\-]{2,8}$".toRegex()
        return licensePlateRegex.matches(licensePlate.uppercase())
    }
    private fun bindStateSpinner(savedState: String?) {
        try {
            // The placeholder is inserted at index 0, so real states start at position 1. This
            // matches the position-0 checks in the adapter and in the listener.
            val states = MySingleton.getInstance().getUSAStateList().toMutableList()
            states.add(0, "Select a state")

            val context = requireContext()
            val adapter = object : ArrayAdapter<String>(context, R.layout.spinner_item, states) {
                // Keep the "Select a state" placeholder unselectable
                override fun isEnabled(position: Int): Boolean = position != 0
            }
            binding.statelist.adapter = adapter

            // An empty savedState keeps index 0, the placeholder. A state not found in the list
            // gives -1 and skips setSelection, leaving the spinner's current position unchanged.
            // The name comparison ignores case.
            var index = 0
            if (!savedState.isNullOrEmpty()) {
                index = states.indexOfFirst { it.equals(savedState, true) }
            }

            if (index >= 0) {
                binding.statelist.setSelection(index)
            }

            // This listener stays registered and runs on every global layout pass. Once the
            // spinner has a nonzero width, it sets the popup to that width and offsets it 370
            // pixels down. Any exception thrown inside is silently ignored.
            binding.statelist.viewTreeObserver.addOnGlobalLayoutListener {
                try {
                    val spinnerWidth = binding.statelist.width
                    if (spinnerWidth > 0) {
                        binding.statelist.setDropDownVerticalOffset(370)
                        binding.statelist.setDropDownWidth(spinnerWidth)
                    }
                } catch (_: Exception) {
                }
            }

            binding.statelist.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // selectedItem is written only here. It is null for the placeholder and
                        // the state name otherwise.
                        selectedItem =
                            if (position == 0) null else parent?.getItemAtPosition(position)
                                .toString()
                        // Clear validation error when a valid state is selected
                        if (!selectedItem.isNullOrEmpty() && !selectedItem.equals(
                                "Select a state",
                                ignoreCase = true
                            )
                        ) {
                            binding.requiredValidationState.visibility = View.GONE
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
