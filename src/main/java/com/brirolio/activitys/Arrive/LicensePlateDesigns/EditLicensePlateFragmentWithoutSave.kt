/*
 * Lets the user pick a license plate for the arrive checkout flow, either from the member's saved
 * plates or by typing a plate, state and nickname, and passes the result on without storing it to
 * the account. The incoming dto's addNewLicensePlateEdit flag picks the first panel: false or null
 * shows the manual form, true shows the saved-plate spinner, and the "choose from saved" and
 * "edit" click handlers later swap between the two. onCreateView seeds the activity-scoped
 * SharedViewModel, requests the saved plates by member id and fills the spinners as the LiveData
 * answers. The save button checks which panel is visible, builds a copy of dto and hands an
 * ArriveCheckoutFragment built from it to MySingleton.fragmentCall.
 */
package com.brirolio.activitys.Arrive.LicensePlateDesigns

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.brirolio.R
import com.brirolio.activitys.Arrive.ArriveCheckoutFragment
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.databinding.FragmentEditLicensePlateWithoutSaveBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.arrive.AddOns
import com.brirolio.models.arrive.ArriveCommonDataDto
import com.brirolio.models.arrive.OptionGroup
import com.brirolio.models.arrive.PurchaseOption
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel

import kotlin.text.Regex

import unnamed.CustomLoadingDialog
import unnamed.GenericSpinnerAdapter

/**
 * The dto passed to the constructor fills every field below at construction; after a restore,
 * onCreate takes dto from the saved bundle and sets those fields again from it.
 */
class EditLicensePlateFragmentWithoutSave(
    private var dto: ArriveCommonDataDto = ArriveCommonDataDto(),
) : Fragment(), ScrollViewTopScrollCallBack {
    /**
     * Set only by the listener in bindStateSpinner: null while the "Select a state" placeholder at
     * position 0 is chosen, otherwise the chosen state text. The manual save path reads it to
     * require a state.
     */
    private var selectedItem: String? = null
    lateinit var binding: FragmentEditLicensePlateWithoutSaveBinding
    lateinit var fm: FragmentManager
    private lateinit var sharedViewModel: SharedViewModel
    lateinit var ebViewModel: ElectBenefitViewModel
    /**
     * Assigned only when the saved-plate fetch returns a non-null list, so it stays uninitialised
     * if the result is null.
     */
    private lateinit var licensePlateList: List<ArriveCommonDataDto>
    private var selectedVehicleSizeIdNewValue: String? = null
    private lateinit var errorMessageFragment: ErrorMessageFragment
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    private lateinit var customLoadingDialog: CustomLoadingDialog
    /**
     * Set by the saved-plate spinner listener to the entry at the chosen position of the reordered
     * list; the saved-plate save path prefers it.
     */
    var licensePlateToSend: ArriveCommonDataDto? = null
    /**
     * Set to dto in onCreateView; its fields prefill the manual form when the shared view model
     * has no stored plate yet.
     */
    private var storedLicensePlateDto: ArriveCommonDataDto? = null
    var vehicleSizeOptions: OptionGroup? = dto.vehicleSize
    var quoteId: String? = dto.quoteId
    var garageName: String? = dto.garageName
    var startTime: String = dto.startTime ?: ""
    /**
     * Start time copied into every saved-plate entry built from the fetch result; onResume
     * refreshes it from dto.
     */
    var preservedStartTime: String? = dto.startTime
    var endTime: String = dto.endTime ?: ""
    var address: String? = dto.subAddress
    var location: String? = dto.locationAddress
    var walkDistance: String? = dto.walkDistance
    var url: String? = dto.parkingImageUrl
    var purchaseOptions: List<PurchaseOption>? = dto.purchaseOptions
    var addons: AddOns? = dto.addons
    var selectedVehicleName: String? = dto.selectedVehicleSizeName
    /**
     * Stamped as sourceFragment on each saved-plate entry so later screens can see where the entry
     * came from.
     */
    private val TAG = "EditLicensePlateFragmentWithoutSave"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // Same key as onSaveInstanceState; the fields below must be set again because their
            // initialisers ran against the constructor's dto.
            dto = it.getSerializable("dto") as ArriveCommonDataDto
            vehicleSizeOptions = dto.vehicleSize
            quoteId = dto.quoteId
            garageName = dto.garageName
            startTime = dto.startTime ?: ""
            preservedStartTime = dto.startTime
            endTime = dto.endTime ?: ""
            address = dto.subAddress
            location = dto.locationAddress
            walkDistance = dto.walkDistance
            url = dto.parkingImageUrl
            purchaseOptions = dto.purchaseOptions
            addons = dto.addons
            selectedVehicleName = dto.selectedVehicleSizeName
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only dto is saved, so every field derived from it comes back through onCreate and
        // nothing else survives a recreation.
        outState.putSerializable("dto", dto)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement HeaderShowHideCallBack; onCreateView calls it to hide
        // the header, so any other host fails here at attach time.
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_edit_license_plate_without_save,
            container,
            false,
        )
        fm = parentFragmentManager
        // Scoped to the activity, so the stored plate set here is visible to other fragments of
        // the same activity.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        errorMessageFragment = ErrorMessageFragment()
        // The error panel lives in a child fragment, placed into this layout's
        // error_message_container.
        childFragmentManager.beginTransaction()
            .replace(R.id.error_message_container, errorMessageFragment).commit()
        // Built directly rather than through ViewModelProvider, so each view creation gets a new
        // instance whose API client uses the current access token.
        ebViewModel = ElectBenefitViewModel(
            ElectBenefitRepository(
                RetrofitHelper.getInstance(
                    MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken,
                ).create(
                    ApiService::class.java,
                ),
            ),
        )
        headerInterfaceRef.onHeaderHide()
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        // Shown before the fetch; the observers of getlicenseplatedetailsInfoInfoLiveData hide it,
        // and the one registered after the fetch call does so in every mode.
        customLoadingDialog.show()
        storedLicensePlateDto = dto
        // licensePlateDto is the stored plate if one exists, else dto; the "choose from saved"
        // handler reads it later.
        val storedDto = sharedViewModel.storedLicensePlateDto_2
        val licensePlateDto = storedDto ?: dto
        // When nothing is stored yet, the incoming dto becomes the stored plate and the manual
        // form is filled from it.
        if (storedDto == null) {
            sharedViewModel.setStoredLicensePlateDto(licensePlateDto)
            storedLicensePlateDto?.let {
                binding.licenseVehicleName.setText(it.nickName ?: "")
                binding.licenseNumberText.setText(it.licensePlateName ?: "")
                bindStateSpinner(it.state)
            }
        }
        // Three cases of addNewLicensePlateEdit: false is the manual form fed by the stored plate,
        // true is the saved-plate spinner, null is the manual form fed by dto.
        if (dto.addNewLicensePlateEdit == false) {
            // LiveData delivers only once the view lifecycle is started, so this runs after
            // onCreateView returns and replaces the state adapter set by bindStateSpinner; the
            // listener set there stays on the spinner.
            sharedViewModel.storedLicensePlateDto.observe(viewLifecycleOwner) {
                it?.let {
                    binding.licenseVehicleName.setText(it.nickName ?: "")
                    binding.licenseNumberText.setText(it.licensePlateName ?: "")
                    val states = MySingleton.getInstance().getUSAStateList().toMutableList()
                    states.add(0, "Select a state")
                    val adapter = GenericSpinnerAdapter(requireContext(), states)
                    binding.statelist.adapter = adapter

                    // indexOfFirst gives -1 when no entry matches, and the selection is then left
                    // unchanged.
                    val index = states.indexOfFirst { state -> state.equals(it.state, ignoreCase = true) }
                    if (index >= 0) binding.statelist.setSelection(index)
                }
            }
            // The "choose from saved" link and its "or" text show only when the fetch returned a
            // list.
            ebViewModel.getlicenseplatedetailsInfoInfoLiveData.observe(viewLifecycleOwner) { it1 ->
                customLoadingDialog.hide()
                if(it1 != null) {
                    binding.chooseFromSavedLicensePlate.visibility = View.VISIBLE
                    binding.orTextchooseFromSavedLicensePlate.visibility = View.VISIBLE
                } else {
                    binding.chooseFromSavedLicensePlate.visibility = View.GONE
                    binding.orTextchooseFromSavedLicensePlate.visibility = View.GONE
                }
            }
            // Manual form visible, saved-plate panel hidden.
            binding.statelistLayout.visibility = View.VISIBLE
            binding.licenseVehicleNickName.visibility = View.VISIBLE
            binding.licenseNumber.visibility = View.VISIBLE
            binding.orText.visibility = View.GONE
            binding.stateLicensePlateListLayout.visibility = View.GONE
            binding.editYourLicensePlate.visibility = View.GONE
        } else if (dto.addNewLicensePlateEdit == true) {
            binding.orTextchooseFromSavedLicensePlate.visibility = View.GONE
            binding.statelistLayout.visibility = View.GONE
            binding.licenseVehicleNickName.visibility = View.GONE
            binding.licenseNumber.visibility = View.GONE
            binding.chooseFromSavedLicensePlate.visibility = View.GONE
            binding.orText.visibility = View.VISIBLE
            binding.stateLicensePlateListLayout.visibility = View.VISIBLE
            binding.editYourLicensePlate.visibility = View.VISIBLE
        } else if (dto.addNewLicensePlateEdit == null) {
            binding.licenseVehicleName.setText(dto.nickName ?: "")
            binding.licenseNumberText.setText(dto.licensePlateName ?: "")
            bindStateSpinner(dto.state)
            ebViewModel.getlicenseplatedetailsInfoInfoLiveData.observe(viewLifecycleOwner) { it1 ->
                customLoadingDialog.hide()
                if(it1 != null) {
                    binding.chooseFromSavedLicensePlate.visibility = View.VISIBLE
                    binding.orTextchooseFromSavedLicensePlate.visibility = View.VISIBLE
                } else {
                    binding.chooseFromSavedLicensePlate.visibility = View.GONE
                    binding.orTextchooseFromSavedLicensePlate.visibility = View.GONE
                }
            }
            binding.statelistLayout.visibility = View.VISIBLE
            binding.licenseVehicleNickName.visibility = View.VISIBLE
            binding.licenseNumber.visibility = View.VISIBLE
            binding.orText.visibility = View.GONE
            binding.stateLicensePlateListLayout.visibility = View.GONE
            binding.editYourLicensePlate.visibility = View.GONE
        }
        // memberId must be a decimal integer string; Integer.parseInt throws NumberFormatException
        // otherwise.
        ebViewModel.getlicenseplatedetailsInfo(
            Integer.parseInt(
                MySingleton.getInstance().ApplicationObj(
                    requireActivity(),
                ).memberId,
            ),
        )
        // Registered in every mode, in addition to any observer above; each observer receives
        // every value the LiveData posts.
        ebViewModel.getlicenseplatedetailsInfoInfoLiveData.observe(
            viewLifecycleOwner,
            Observer {
                customLoadingDialog.hide()
                if (it != null) {
                    customLoadingDialog.hide()
                    // Each saved plate becomes a dto carrying this screen's times, location and
                    // navigation values; a null nickname or plate number becomes "".
                    licensePlateList = it.map { item ->
                        ArriveCommonDataDto(
                            startTime = preservedStartTime,
                            endTime = endTime,
                            locationAddress = location,
                            nickName = item.nickName ?: "",
                            licensePlateName = item.licensePlateNumber ?: "",
                            state = item.state,
                            licensePlateNavigation = dto.licensePlateNavigation,
                            mobileVehicleLicensePlate = item.mobileVehicleLicensePlate,
                            sourceFragment = TAG,
                            sourceFragmentMapORAddress = dto.sourceFragmentMapORAddress,
                            default = item.default
                        )

                    }
                    // The first entry whose plate name or nickname equals dto's. A saved plate
                    // with no nickname maps to "", so it also matches when dto.nickName is "".
                    val matchingItem = licensePlateList.firstOrNull {
                        (it.licensePlateName == dto.licensePlateName) || (it.nickName == dto.nickName)
                    }

                    val defaultItem = licensePlateList.firstOrNull { it.default == true}

                    // The match goes first, else the default plate, else the order is unchanged.
                    // For [A, B(default), C] with dto matching C the result is [C, A, B]. The
                    // filter uses data class equality, so entries equal to the one moved to the
                    // front are dropped too.
                    val reorderedList = if (matchingItem != null) {
                        listOf(matchingItem) + licensePlateList.filter { it != matchingItem }
                    } else if(defaultItem != null) {
                        listOf(defaultItem) + licensePlateList.filter { it != defaultItem }
                    } else {
                        licensePlateList
                    }
                    // Labels read "nickname | plate", or just the plate when the nickname is
                    // empty; the !! holds because the mapping above never leaves nickName null.
                    val displayList = reorderedList.map { item ->
                        if (item.nickName!!.isNotEmpty())
                            "${item.nickName} | ${item.licensePlateName}"
                        else
                            item.licensePlateName
                    }

                    val adapter = ArrayAdapter(
                        requireContext(),
                        R.layout.spinner_item,
                        displayList
                    )
                    // The closed spinner uses spinner_item and the open list uses the platform
                    // dropdown row.
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding.statelicensePlateList.adapter = adapter
                    binding.statelicensePlateList.post {
                        // Posted so the offset is set after the spinner has been laid out.
                        binding.statelicensePlateList.dropDownVerticalOffset = 300

                    }
                    // Positions match reorderedList, not licensePlateList, because the adapter was
                    // built from the reordered labels.
                    binding.statelicensePlateList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            val selectedDto = reorderedList[position]
                            licensePlateToSend = selectedDto
                        }

                        override fun onNothingSelected(parent: AdapterView<*>) {}
                    }

                } else {
                    // With no saved plates, the manual form is shown and dto's navigation is
                    // marked as a new plate, though addNewLicensePlateEdit is left as it was.
                    binding.statelistLayout.visibility = View.VISIBLE
                    binding.licenseVehicleNickName.visibility = View.VISIBLE
                    binding.licenseNumber.visibility = View.VISIBLE
                    dto.licensePlateNavigation = "AddNewLicensePlateWithoutSave"
                    binding.orText.visibility = View.GONE
                    binding.stateLicensePlateListLayout.visibility = View.GONE
                }
            },
        )

        // Checks the plate as it is typed; an empty field clears the error instead of showing one.
        binding.licenseNumberText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) { }
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                val hasInput = s.isNotEmpty()
                if (hasInput) {
                    val input = s.toString().trim()
                    // The input is trimmed first, so leading or trailing spaces never count toward
                    // the eight-character limit.
                    if (isValidUSLicensePlate(input)) {
                        binding.requiredValidationlicenseNumber.visibility = View.GONE
                    } else {
                        binding.requiredValidationlicenseNumber.visibility = View.VISIBLE
                        binding.requiredValidationlicenseNumber.text = "* Invalid license plate format"
                    }
                }
                else {
                    binding.requiredValidationlicenseNumber.visibility = View.GONE

                }
            }
            override fun afterTextChanged(s: Editable) { }
        })
        // Runs in every mode after the observers are registered; in the false and null cases the
        // spinner is bound twice and this call's adapter and listener are the newest.
        bindStateSpinner(dto.state)

        // Cancel and the back button both pop the parent fragment manager's back stack.
        binding.canelBtn.setOnClickListener {
            fm.popBackStack()
        }
        binding.gobackbutton.setOnClickListener {
            fm.popBackStack()
        }
        // Which panel is visible decides the save path: the saved-plate spinner, or the manual
        // form.
        binding.saveBtn.setOnClickListener {
            if (binding.stateLicensePlateListLayout.visibility == View.VISIBLE && binding.editYourLicensePlate.visibility == View.VISIBLE) {
                // selectedItemPosition is -1 when the spinner has no selection, and nothing
                // happens then.
                val selectedIndex = binding.statelicensePlateList.selectedItemPosition
                if (selectedIndex != -1) {
                    val selectedDto = licensePlateToSend ?: licensePlateList[selectedIndex]
                    // Keeps every other dto field and replaces only the plate fields;
                    // addNewLicensePlateEdit becomes true.
                    val updatedModel = dto.copy(
                        nickName = selectedDto.nickName,
                        licensePlateName = selectedDto.licensePlateName,
                        state = selectedDto.state,
                        licensePlateNavigation = "AddNewLicensePlateWithoutSave",
                        mobileVehicleLicensePlate = selectedDto.mobileVehicleLicensePlate,
                        addNewLicensePlateEdit = true
                    )

                    MySingleton.getInstance().fragmentCall(
                        fm, R.id.viewContainer, ArriveCheckoutFragment(updatedModel), "EditLicensePlateFragment",
                    )
                }
                // Returns even when nothing was selected, so the manual path never runs while the
                // saved-plate panel is visible.
                return@setOnClickListener
            }
            // Manual path: format, then emptiness, then state, each showing its own message and
            // stopping at the first failure.
            if (binding.statelistLayout.visibility == View.VISIBLE && binding.licenseVehicleNickName.visibility == View.VISIBLE && binding.licenseNumber.visibility == View.VISIBLE){
                val licenseNumber = binding.licenseNumberText.text.toString().trim()
                val selectedItem = selectedItem

                // An empty field also fails here, because the pattern needs at least two
                // characters.
                if (!isValidUSLicensePlate(licenseNumber)) {
                    binding.requiredValidationlicenseNumber.visibility = View.VISIBLE
                    binding.requiredValidationlicenseNumber.text = "* Invalid license plate format"

                    return@setOnClickListener
                }
                if (licenseNumber.isEmpty()) {
                    binding.requiredValidationlicenseNumber.visibility = View.VISIBLE
                    binding.requiredValidationlicenseNumber.text = "* License Number required"
                    return@setOnClickListener
                }
                // selectedItem is null while the placeholder is chosen, so this catches a state
                // that was never picked.
                if(selectedItem.isNullOrEmpty() || selectedItem.equals("Select a state", ignoreCase = true)) {
                    binding.requiredValidationState.visibility = View.VISIBLE
                    binding.requiredValidationState.text = "* State selection required"

                    return@setOnClickListener
                }
                // All checks passed, so both error labels are cleared before navigating.
                binding.requiredValidationlicenseNumber.visibility = View.GONE
                binding.requiredValidationState.visibility = View.GONE
                    // mobileVehicleLicensePlate is cleared and addNewLicensePlateEdit is false,
                    // marking a typed plate rather than a saved one.
                    val updatedModel = dto.copy(
                        state = selectedItem ?: "AK",
                        licensePlateName = binding.licenseNumberText.text.toString().trim(),
                        nickName = binding.licenseVehicleName.text.toString().trim(),
                        licensePlateNavigation = "AddNewLicensePlateWithoutSave",
                        mobileVehicleLicensePlate = null,
                        addNewLicensePlateEdit = false
                    )
                    // dto and the shared view model both take the typed plate, so a recreation or
                    // a later screen sees the new values.
                    dto = updatedModel
                    sharedViewModel.setStoredLicensePlateDto(updatedModel)
                    MySingleton.getInstance().fragmentCall(
                        fm, R.id.viewContainer, ArriveCheckoutFragment(updatedModel), "EditLicensePlateFragment",
                    )
                }
        }

        // Switches to the saved-plate panel; if nothing is stored yet, it first stores dto and
        // refills the manual form and state spinner from licensePlateDto.
        binding.chooseFromSavedLicensePlate.setOnClickListener {
            if(sharedViewModel.storedLicensePlateDto_2 == null) {
                sharedViewModel.setStoredLicensePlateDto(dto)
                binding.licenseVehicleName.setText(licensePlateDto.nickName ?: "")
                binding.licenseNumberText.setText(licensePlateDto.licensePlateName ?: "")
                try {
                    val originalStates = MySingleton.getInstance().getUSAStateList()

                    // ✅ Add "Select a state" as the first item
                    val states = originalStates.toMutableList()
                    states.add(0, "Select a state")

                    val adapter = FirstLicensePlateFragmentOnCreateViewAdapterClosure(states, requireContext())
                    binding.statelist.post {
                        // Offset 270 here, against 370 in bindStateSpinner; each is applied after
                        // layout, and the dropdown width matches the spinner.
                        binding.statelist.dropDownVerticalOffset = 270
                        binding.statelist.dropDownWidth = binding.statelist.width
                    }
                    binding.statelist.adapter = adapter

                    // ✅ Select existing state if any
                    val existingState = licensePlateDto.state
                    // An empty state picks the placeholder at 0; a state not in the list gives -1
                    // and leaves the selection unchanged.
                    val preselectIndex = if (!existingState.isNullOrEmpty())
                        states.indexOfFirst { state -> state.equals(existingState, ignoreCase = true) }
                    else 0 // default to "Select a state"

                    if (preselectIndex >= 0) binding.statelist.setSelection(preselectIndex)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Saved-plate panel shown, manual form and its "choose from saved" link hidden.
            binding.chooseFromSavedLicensePlate.visibility = View.GONE
            binding.orTextchooseFromSavedLicensePlate.visibility = View.GONE
            binding.statelistLayout.visibility = View.GONE
            binding.licenseVehicleNickName.visibility = View.GONE
            binding.licenseNumber.visibility = View.GONE
            binding.orText.visibility = View.VISIBLE
            binding.stateLicensePlateListLayout.visibility = View.VISIBLE
            binding.editYourLicensePlate.visibility = View.VISIBLE
        }

        // Back to the manual form; every click adds another observer that fills the fields from
        // the stored plate.
        binding.editYourLicensePlate.setOnClickListener {
            sharedViewModel.storedLicensePlateDto.observe(viewLifecycleOwner) {
                it?.let {
                    binding.licenseVehicleName.setText(it.nickName ?: "")
                    binding.licenseNumberText.setText(it.licensePlateName ?: "")
                }
            }
            binding.chooseFromSavedLicensePlate.visibility = View.VISIBLE
            binding.orTextchooseFromSavedLicensePlate.visibility = View.VISIBLE
            binding.statelistLayout.visibility = View.VISIBLE
            binding.licenseVehicleNickName.visibility = View.VISIBLE
            binding.licenseNumber.visibility = View.VISIBLE
            binding.orText.visibility = View.GONE
            binding.stateLicensePlateListLayout.visibility = View.GONE
            binding.editYourLicensePlate.visibility = View.GONE
        }
        return binding.root
    }

    /**
     * After uppercasing, allows 2 to 8 characters of A–Z, digits, whitespace and hyphens. "abc
     * 123" becomes "ABC 123", seven characters, and passes; "ABC-12345" has nine and fails.
     */
    private fun isValidUSLicensePlate(licensePlate: String): Boolean {
        val allowedPattern = Regex("^[A-Z0-9\\s\\-]{2,8}$")
        return allowedPattern.matches(licensePlate.uppercase())
    }

    /**
     * Rebuilds the state spinner with a "Select a state" placeholder at index 0 and installs the
     * listener that keeps selectedItem current.
     */
    private fun bindStateSpinner(state: String?) {
        try {
            val originalStates = MySingleton.getInstance().getUSAStateList()
            val states = originalStates.toMutableList()
            states.add(0, "Select a state")
            val adapter = FirstLicensePlateFragmentOnCreateViewAdapterClosure(states, requireContext())
            binding.statelist.post {
                binding.statelist.dropDownVerticalOffset = 370
                binding.statelist.dropDownWidth = binding.statelist.width
            }
            binding.statelist.adapter = adapter
            // Preselect existing state if editing
            val preselectIndex =
                if (!state.isNullOrEmpty())
                    // The placeholder shifts every state by one: if the list's third state equals
                    // state ignoring case, the index is 3.
                    states.indexOfFirst { it.equals(state, ignoreCase = true) }
                else 0
            if (preselectIndex >= 0)
                // A state not in the list gives -1, which is skipped and leaves the spinner's
                // default selection.
                binding.statelist.setSelection(preselectIndex)
            binding.statelist.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is the placeholder, so it sets null; any other position sets the
                    // chosen text and clears the state error.
                    selectedItem = if (position == 0) null else parent?.getItemAtPosition(position).toString()
                    if (!selectedItem.isNullOrEmpty() && !selectedItem.equals("Select a state", ignoreCase = true)) {
                        binding.requiredValidationState.visibility = View.GONE
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        } catch (e: Exception) {
            // Any failure is only printed, so the spinner may stay without an adapter or listener.
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Picks up dto's start time again on every resume, including a dto replaced by a manual
        // save, for the next saved-plate mapping.
        preservedStartTime = dto.startTime
    }
}
