/*
 * Shows a member's stored payment card with its billing address, and lets the member edit or
 * delete it. onCreateView requests payment settings and contact info through
 * ElectBenefitViewModel, fills the form from each payment reply, and attaches watchers that check
 * each field as it is typed. The save button runs validateFields, then compares the form with the
 * snapshot in initialCreditCardInfo to decide whether to refuse, ask for the card number again, or
 * send a CreditCardDto through updateMemberCreditCardDetails. A successful save calls
 * refreshPaymentSettingsInfo, which rebuilds the snapshot and the form from a fresh fetch. Delete
 * goes through a confirmation dialog, and every result message appears in a child
 * ErrorMessageFragment whose container hides itself 30 seconds later.
 */
package com.brirolio.activitys.NewEditProfile

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.databinding.FragmentProfilePersonalCreditCardBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.EditProfile.ContactInfoDataClass
import com.brirolio.models.EditProfile.CreditCardDto
import com.brirolio.models.edit_order.InitialContactInfo
import com.brirolio.models.edit_order.InitialCreditCardInfo
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog
import unnamed.GenericSpinnerAdapter
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference

/**
 * The header is hidden and shown through headerInterfaceRef, which is the host context checked in
 * onAttach, rather than through the onHeaderHide and onHeaderShow defined in this class.
 */
class ProfilePersonalCreditCardFragment : Fragment(), ScrollViewTopScrollCallBack,
    HeaderShowHideCallBack {
    /**
     * These three watchers are stored in fields so the same-as-billing toggle can detach them
     * while it copies the contact address and attach them again afterwards. They are assigned near
     * the end of onCreateView, after the toggle listener is installed, so the toggle must not
     * change state before onCreateView finishes.
     */
    internal lateinit var zipTextWatcher: TextWatcher
    internal lateinit var cityTextWatcher: TextWatcher
    internal lateinit var addressOneTextWatcher: TextWatcher
    /**
     * The parent manager is used to open DashboardFragment when the view model signals finish, and
     * to pop the back stack when the back button is pressed.
     */
    lateinit var fm: FragmentManager
    internal lateinit var binding: FragmentProfilePersonalCreditCardBinding
    private lateinit var errorMessageFragment: ErrorMessageFragment
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack

    lateinit var viewModel: ProfileViewModel
    /**
     * The card type sent in the update DTO. Every payment settings reply overwrites it, so it
     * becomes null when the reply holds no card, and the save handler compares it with
     * initialCreditCardInfo.cardType.
     */
    internal var selectedCardTypeId: Int? = 0
    /**
     * The stored card's identifier, sent back with each update. It is taken from every non-null
     * payment reply and reset to 0 after a successful delete.
     */
    private var idMemberCreditCard: Int? = 0

    /**
     * The baseline for the address, city, zip and state checks on save. While it is null, each of
     * those baselines reads as an empty string, so any filled address field counts as changed.
     */
    internal var initialContactInfoPayment: InitialContactInfo? = null


    /**
     * Filled from MySingleton.getUSAStateList and also used as the state spinner's adapter data.
     * Positions therefore match: indexOf turns a state into a spinner position, and getOrNull
     * turns a position back into a state.
     */
    internal var statesList: List<String> = emptyList()
    /**
     * A snapshot of the last fetched card, used to detect edits on save. It is rebuilt from every
     * payment reply, and null names and card numbers are stored as empty strings.
     */
    private var initialCreditCardInfo: InitialCreditCardInfo? = null
    internal var TAG = "ProfilePersonalCreditCardFragment";
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var customLoadingDialog: CustomLoadingDialog
    private var initialUnmaskedCreditCardNumber: String? = null

    /**
     * Set to true on every toggle change, including changes made by code that assigns isChecked,
     * because the listener cannot tell the two apart.
     */
    internal var isToggleChangedManually = false
    var selectedItem: String? = null
    /**
     * Carried unchanged from the fetched payment settings into the update DTO. It is 0 when the
     * reply or its value is null.
     */
    private var idTaxType: Int? = 0
    // The payment address pick of the latest payment settings; each new reply replaces it
    private var paymentContactInfoObserver: Observer<ContactInfoDataClass?>? = null
    /**
     * Gates the live card number validation. Until the field has received a touch, text set by
     * code, such as the bullet mask, raises no error message.
     */
    var hasUserTouched = false

    /**
     * Throws a RuntimeException when the host does not implement HeaderShowHideCallBack, so later
     * calls through headerInterfaceRef can rely on a host that has those methods.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is HeaderShowHideCallBack) {
            throw RuntimeException("$context must implement MyInterface")
        }
        headerInterfaceRef = context // Assign reference to interface
    }


    /**
     * Sets up the whole screen in order: it binds the layout, starts the payment and contact
     * fetches, registers observers for their replies, installs the field watchers and buttons, and
     * finally adds the child error fragment. Observers tied to viewLifecycleOwner run only once
     * the view lifecycle is started, so statesList and the watcher fields are assigned by the time
     * the replies are handled.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_profile_personal_credit_card,
                container,
                false
            )
        val v = binding.root
        fm = parentFragmentManager;
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModel
        binding.lifecycleOwner = this
        // Any finish event restores the header and passes DashboardFragment for R.id.viewContainer
        // to MySingleton.fragmentCall. The value carried by the event is not inspected.
        viewModel.finishActivityEvent.observe(viewLifecycleOwner) { finish ->
            headerInterfaceRef.onHeaderShow()
            MySingleton.getInstance().fragmentCall(
                fm,
                R.id.viewContainer,
                DashboardFragment(),
                "DashboardFragment"
            )
        }
        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(true)

        viewModel.setHeadericonsChanges(R.drawable.user_ic)
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        // The loader stays visible until the first payment settings reply arrives, and that
        // observer is where it is hidden.
        customLoadingDialog.show()
        headerInterfaceRef.onHeaderHide()
        // This service is built from the stored access token. Updates and deletes further down get
        // their service from MySingleton.getApiService instead.
        val apiService =
            RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                .create(
                    ApiService::class.java
                )
        val repository = ElectBenefitRepository(apiService)
        // The view model is constructed directly rather than through ViewModelProvider, so every
        // onCreateView creates a new instance that no ViewModelStore retains.
        ebViewModel = ElectBenefitViewModel(repository)

        // Starts the payment settings fetch. Its reply drives the form fill, the expiry spinners
        // and the card type request in the observer below.
        ebViewModel.getPaymentSettingsInfo(
            MySingleton
                .getInstance()
                .ApplicationObj(requireActivity())
                .memberId
                .toInt()
        )
        // Runs for every payment settings value. It rebuilds the change-detection snapshot, fills
        // the form, sets up the expiry spinners, and registers the contact info and card type
        // observers again, replacing the earlier ones.
        ebViewModel.paymentSettingsData.observe(viewLifecycleOwner) { creditCardDto ->
            // Shared with the contact info observer, which may replace it
            val creditCardDtoRef = AtomicReference<CreditCardDto?>(creditCardDto)
            // This is the baseline the save handler compares against. Null fields become empty
            // strings, so a missing card compares equal to empty input.
            initialCreditCardInfo = InitialCreditCardInfo(
                firstName = creditCardDto?.firstName ?: "",
                lastName = creditCardDto?.lastName ?: "",
                cardNumber = creditCardDto?.cardNumber ?: "",
                cardType = creditCardDto?.cardType,
                expirationMonth = creditCardDto?.expirationMonth,
                expirationYear = creditCardDto?.expirationYear
            )
            // Hidden on every reply, including null ones, so the loader from onCreateView never
            // waits on the contact info or card type requests.
            customLoadingDialog.hide()
            // Save idTaxType from creditCardDto
            idTaxType = creditCardDto?.idTaxType ?: 0
            // Mirrors the stored card type, so a form the user has not touched reports no type
            // change on save.
            selectedCardTypeId = creditCardDto?.cardType
            Log.d(TAG, "idTaxType is $idTaxType") // Debugging
            // A null value means no card is stored. The delete button is hidden and the toggle is
            // forced off; if the toggle was on, its listener runs and fetches the payment settings
            // again.
            if (creditCardDto == null) {
                binding.deletebtn.visibility = View.GONE // Hide delete button
                binding.toggleButtonSameAsBillingAddress.isChecked = false // Ensure the toggle is off
            } else {
                Log.d(TAG, "onCreateView idMemberCreditCard $idMemberCreditCard")

                idMemberCreditCard = creditCardDto.idMemberCreditCard
                binding.firstName.setText(creditCardDto.firstName ?: "")
                binding.lastName.setText(creditCardDto.lastName ?: "")
                val cardNumber = creditCardDto.cardNumber
                // Only the last four digits are shown, after four bullets. For example,
                // 4111111111111111 becomes ••••1111, and a two-digit value such as 12 becomes
                // ••••••12 because padStart fills the short tail with bullets. The bullets are how
                // the save handler later tells that the number was not retyped.
                if (!cardNumber.isNullOrEmpty()) {
                    // Extract the last 4 digits (or fewer if the number is shorter)
                    val last4Digits = cardNumber.takeLast(4)

                    // Bullet mask (4 bullet points)
                    val bulletMask = "••••"

                    // Combine the mask with the last digits
                    val displayedCardNumber = bulletMask + last4Digits.padStart(4, '•')

                    // Set the masked credit card number in the EditText
                    binding.cardNumber.setText(displayedCardNumber)
                } else {
                    // If cardNumber is null or empty, set an empty string
                    binding.cardNumber.setText("")
                }
                binding.ccDeliveryAddressOne.setText(creditCardDto.street1 ?: "")
                binding.ccDeliveryAddressTwo.setText(creditCardDto.street2 ?: "")
                binding.ccDeliveryCity.setText(creditCardDto.city ?: "")
                binding.ccDeliveryZipCode.setText(creditCardDto.zip ?: "")
                // Set the delivery state list to the provided state
                val newStateIndex = statesList.indexOf(creditCardDto.state ?: "")
                binding.ccDeliveryStateList.setSelection(newStateIndex)
            }
            // These values are the expiry defaults. When the stored card has no year or month, the
            // current year is used, with the month taken from the zero-based Calendar.MONTH plus
            // one.
            val currentYear = Calendar
                .getInstance()
                .get(Calendar.YEAR)
            val currentMonth = Calendar
                .getInstance()
                .get(Calendar.MONTH) + 1
            // The closure receives creditCardDtoRef, so any value it stores there is what the
            // expiry block below reads.
            val onContactInfo = ProfilePersonalCreditCardFragmentOnCreateViewClosure2x1(this, creditCardDtoRef)
            // The previous payment contact observer is removed first, so each reply leaves exactly
            // one such observer on contactInfoData. This is in addition to the header observer
            // registered separately.
            paymentContactInfoObserver?.let { ebViewModel.contactInfoData.removeObserver(it) }
            paymentContactInfoObserver = Observer<ContactInfoDataClass?> { contactInfoData -> onContactInfo(contactInfoData) }
            // When the view lifecycle is already started and contact info has a value, observe
            // delivers it immediately. The closure can therefore run before the expiry block reads
            // the reference.
            ebViewModel.contactInfoData.observe(viewLifecycleOwner, paymentContactInfoObserver!!)
            try {
                // Reads through the reference rather than creditCardDto, so any replacement set by
                // the contact info closure is the one used.
                val expirationYear = creditCardDtoRef.get()?.expirationYear ?: currentYear
                val expirationMonth = creditCardDtoRef.get()?.expirationMonth ?: currentMonth

                // Populate the expiration year list
                val yearList = currentYear..currentYear + 9
                // The year list covers ten years, from the current year through nine years ahead.
                // A stored year outside this window is not found, so the first entry is selected.
                // For example, with current year Y, a stored year of Y-1 gives index -1 and falls
                // back to Y.
                val yearsList = yearList.toList()
                binding.expirationYearList.adapter =
                    GenericSpinnerAdapter(requireContext(), yearsList)

                // Preselect the expiration year
                val yearIndex = yearsList.indexOf(expirationYear)
                binding.expirationYearList.setSelection(if (yearIndex >= 0) yearIndex else 0)

                // Populate the expiration month list
                val monthList = (1..12).toList() // List of months from 1 to 12

                // Months reach the adapter as strings, while years go in as Ints. validateFields
                // casts the year item to Int and parses the month item from its text.
                binding.expirationMonthList.adapter = GenericSpinnerAdapter(
                    requireContext(),
                    monthList.map { it.toString() })

                // Preselect the expiration month
                val monthIndex = monthList.indexOf(expirationMonth)
                // The lookup runs against the Int list, so a stored month of 7 selects position 6.
                // A missing or out-of-range month falls back to position 0, which is month 1.
                binding.expirationMonthList.setSelection(if (monthIndex >= 0) monthIndex else 0)
                // Both listeners receive the current year and month captured when this reply was
                // handled, not values read at selection time.
                binding.expirationMonthList.onItemSelectedListener =
                    ProfilePersonalCreditCardFragmentOnCreateViewClosure2x2(this, currentYear, currentMonth)

                binding.expirationYearList.onItemSelectedListener =
                    ProfilePersonalCreditCardFragmentOnCreateViewClosure2x3(this, currentYear, currentMonth)
            } catch (e: Exception) {
                // A failure anywhere in the spinner setup is only printed, so the spinners stay as
                // they were before this reply.
                e.printStackTrace()
            }
            // Card types are requested again on every payment reply.
            ebViewModel.getMemberCreditCardType()
            val onCreditCardType = ProfilePersonalCreditCardFragmentOnCreateViewClosure2x4(this)
            // Observers owned by the view lifecycle are removed before observing again, so
            // repeated payment replies keep a single card type observer per view.
            ebViewModel.creditCardTypeData.removeObservers(viewLifecycleOwner)
            ebViewModel.creditCardTypeData.observe(viewLifecycleOwner) { memberCreditCardTypeData ->
                onCreditCardType(memberCreditCardTypeData)
            }
        }
        // Contact info feeds both the header name and the payment address closure. Its cached
        // value is also read directly when the same-as-billing toggle is switched on.
        ebViewModel.getcontactInfo(
            MySingleton
                .getInstance()
                .ApplicationObj(requireActivity())
                .memberId
                .toInt()
        )
        // The header shows the first and last name joined by a space and trimmed, so an empty last
        // name leaves just the first name. A null value leaves the header unchanged.
        ebViewModel.contactInfoData.observe(viewLifecycleOwner) { contactInfoData ->
            if (contactInfoData != null) {
                binding.headerProfile.headerText.text =
                    "${contactInfoData.firstName} ${contactInfoData.lastName}".trim()
                val layoutParams =
                    binding.headerProfile.headerText.layoutParams as ViewGroup.MarginLayoutParams
                // Layout params take raw pixels, so this margin is 40 px whatever the screen
                // density.
                layoutParams.topMargin = 40
                binding.headerProfile.headerText.layoutParams = layoutParams
            }

        }
        // Switching on copies the contact delivery address into the billing fields. Switching off
        // fetches the payment settings again, so the stored billing values come back through the
        // observers.
        binding.toggleButtonSameAsBillingAddress.setOnCheckedChangeListener { _, isChecked ->
            isToggleChangedManually = true
            if (isChecked) {
                // Reads the latest cached value instead of fetching. If contact info has not
                // arrived yet or has no delivery address, nothing is copied and the fields keep
                // their text.
                val contactInfo = ebViewModel.contactInfoData.value
                val apiEmail = contactInfo?.deliveryAddress
                Log.d(TAG, "Delivery address from API: $apiEmail")
                if (apiEmail != null) {
                    Log.d(TAG, "Updating fields with API data for delivery address")
                    // The three stored watchers are detached so that the setText calls below raise
                    // no validation messages. The address-two watcher is anonymous, so it stays
                    // attached and checks the copied text.
                    binding.ccDeliveryAddressOne.removeTextChangedListener(addressOneTextWatcher)
                    binding.ccDeliveryCity.removeTextChangedListener(cityTextWatcher)
                    binding.ccDeliveryZipCode.removeTextChangedListener(zipTextWatcher)
                    binding.ccDeliveryAddressOne.setText(apiEmail.address1 ?: "")
                    binding.ccDeliveryAddressTwo.setText(apiEmail.address2 ?: "")
                    binding.ccDeliveryCity.setText(apiEmail.city ?: "")
                    binding.ccDeliveryZipCode.setText(apiEmail.zip ?: "")

                    // Ensure the state is set after disabling TextWatchers
                    val newStateIndex = statesList.indexOf(apiEmail.state ?: "")
                    binding.ccDeliveryStateList.setSelection(newStateIndex)

                    Log.d(
                        TAG,
                        "Updated fields: AddressOne=${binding.ccDeliveryAddressOne.text}, " +
                                "City=${binding.ccDeliveryCity.text}, " +
                                "Zip=${binding.ccDeliveryZipCode.text}, " +
                                "State=${binding.ccDeliveryStateList.selectedItem}"
                    )

                    // Hide validation errors
                    binding.ccRequiredValidationDeliveryAddressOne.visibility = View.GONE
                    // Any errors left over from earlier typing are cleared, because the detached
                    // watchers did not see the new text and would not have cleared them.
                    binding.ccRequiredValidationDeliveryCity.visibility = View.GONE
                    binding.ccRequiredValidationdeliveryZipCode.visibility = View.GONE

                    // Re-enable TextWatchers
                    binding.ccDeliveryAddressOne.addTextChangedListener(addressOneTextWatcher)
                    // Reattached only in this branch. When the delivery address is null, the
                    // watchers were never detached.
                    binding.ccDeliveryCity.addTextChangedListener(cityTextWatcher)
                    binding.ccDeliveryZipCode.addTextChangedListener(zipTextWatcher)
                }
            } else {
                // Reload the payment settings when the toggle is turned off
                ebViewModel.getPaymentSettingsInfo(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt())

                // Observers added here stay registered until the view is destroyed. The observer
                // from onCreateView also receives the same reply, so both the full refill and this
                // closure run on it.
                val onPaymentSettings = ProfilePersonalCreditCardFragmentOnCreateViewClosure4x1(this)
                ebViewModel.paymentSettingsData.observe(viewLifecycleOwner) { paymentSettings ->
                    onPaymentSettings(paymentSettings)
                }
            }
        }

        // The state listener is set before the adapter. statesList must be assigned here for the
        // index lookups in the payment observers and in the toggle to find any state.
        try {
            binding.ccDeliveryStateList.onItemSelectedListener = ProfilePersonalCreditCardFragmentOnCreateViewClosure5()
            statesList = MySingleton.getInstance().getUSAStateList();
            binding.ccDeliveryStateList.adapter = GenericSpinnerAdapter(requireContext(),statesList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Live check for address line one. It has no recursion guard, so when a leading space is
        // stripped, the nested onTextChanged raised by setText validates the trimmed text, and the
        // outer call then returns.
        addressOneTextWatcher =
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                    val inputText = charSequence.toString()
                    if (inputText.startsWith(" ")) {
                        val trimmedText = inputText.trimStart()
                        binding.ccDeliveryAddressOne.setText(trimmedText)
                        binding.ccDeliveryAddressOne.setSelection(trimmedText.length)
                        return
                    }

                    val trimmedInput = inputText.trim()


                    // Text that is empty after trimming shows the required message. Otherwise
                    // validateAddressField decides: 12 Main St. passes, while Unit@4 fails on the
                    // @.
                    when {
                        trimmedInput.isEmpty() -> {
                            Log.d(TAG, "addressOneTextWatcher 1")

                            binding.ccRequiredValidationDeliveryAddressOne.visibility = View.VISIBLE
                            binding.ccRequiredValidationDeliveryAddressOne.text =
                                "* Please enter a valid address"
                        }

                        !validateAddressField(trimmedInput) -> {
                            Log.d(TAG, "addressOneTextWatcher 2")
                            binding.ccRequiredValidationDeliveryAddressOne.visibility = View.VISIBLE
                            binding.ccRequiredValidationDeliveryAddressOne.text =
                                "* Invalid address format"
                        }

                        else -> {
                            Log.d(TAG, "addressOneTextWatcher 3")
                            binding.ccRequiredValidationDeliveryAddressOne.visibility =
                                View.GONE // Hide the error

                        }
                    }
                }

                override fun afterTextChanged(editable: Editable?) {
                }
            }

        // The live city check uses isAlphaNumericBankAccount, which allows only letters, digits,
        // spaces and underscores. validateFields on save uses the wider isAlphaNumeric, so St.
        // Louis is flagged while typing but accepted on save.
        cityTextWatcher =
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                    val inputText = charSequence.toString()
                    if (inputText.startsWith(" ")) {
                        val trimmedText = inputText.trimStart()
                        binding.ccDeliveryCity.setText(trimmedText)
                        binding.ccDeliveryCity.setSelection(trimmedText.length)
                        return
                    }
                    val trimmedInput = inputText.trim()

                    when {
                        trimmedInput.isEmpty() -> {
                            binding.ccRequiredValidationDeliveryCity.visibility = View.VISIBLE
                            binding.ccRequiredValidationDeliveryCity.text = "* Please enter a valid city"
                        }
                        !isAlphaNumericBankAccount(trimmedInput) -> {
                            binding.ccRequiredValidationDeliveryCity.visibility = View.VISIBLE
                            binding.ccRequiredValidationDeliveryCity.text = "* Only alphanumeric characters are allowed"
                        }
                        else -> {
                            binding.ccRequiredValidationDeliveryCity.visibility = View.GONE // Hide the error
                        }
                    }
                }

                override fun afterTextChanged(editable: Editable?) {
                }
            }
        // The isEditing flag makes the onTextChanged raised by this watcher's own setText return
        // at once, so formatting runs once per user edit instead of recursing.
        zipTextWatcher =
            object : TextWatcher {
                private var isEditing = false // Flag to track if we're editing

                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) = Unit

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                    // The flag must be cleared on every exit path. Both the leading-space return
                    // and the normal end reset it themselves.
                    if (isEditing) return // Avoid recursion
                    isEditing = true

                    val inputText = charSequence.toString()

                    // Handle spaces
                    if (inputText.startsWith(" ")) {
                        // The trimmed text is set while isEditing is still true, so it is not
                        // formatted or validated until the next edit.
                        val trimmedText = inputText.trimStart()
                        binding.ccDeliveryZipCode.setText(trimmedText)
                        binding.ccDeliveryZipCode.setSelection(trimmedText.length)
                        isEditing = false
                        return
                    }

                    // Format the input text using the MySingleton object
                    val formattedText = MySingleton.getInstance().formatZipCode(inputText)

                    // Update the EditText if the formatted text is different from the input
                    if (inputText != formattedText) {
                        // formatZipCode's result replaces the text only when it differs from the
                        // input, which avoids an extra setText and a jump of the cursor.
                        binding.ccDeliveryZipCode.setText(formattedText)
                        binding.ccDeliveryZipCode.setSelection(formattedText.length) // Move cursor to end
                    }

                    // Validate zip code length
                    if (formattedText.length < 5) { // Assuming 5 is the minimum length for a valid zip
                        // Length is measured on the formatted text. For example, 123 shows this
                        // message and 12345 clears it.
                        binding.ccRequiredValidationdeliveryZipCode.text = "* Please enter a valid zipcode"
                        binding.ccRequiredValidationdeliveryZipCode.visibility = View.VISIBLE
                    } else {
                        binding.ccRequiredValidationdeliveryZipCode.visibility = View.GONE
                    }

                    isEditing = false // Reset editing flag
                }

                override fun afterTextChanged(editable: Editable?) = Unit
            }

        binding.ccDeliveryAddressOne.addTextChangedListener(addressOneTextWatcher)
        binding.ccDeliveryCity.addTextChangedListener(cityTextWatcher)
        binding.ccDeliveryZipCode.addTextChangedListener(zipTextWatcher)
        // Address line two is optional. Empty text clears its error, and only non-empty text is
        // checked with validateAddressField.
        binding.ccDeliveryAddressTwo.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                    val inputText = charSequence.toString()

                    if (inputText.startsWith(" ")) {
                        val trimmedText = inputText.trimStart()
                        binding.ccDeliveryAddressTwo.setText(trimmedText)
                        binding.ccDeliveryAddressTwo.setSelection(trimmedText.length)
                        return
                    }

                    val trimmedInput = inputText.trim()

                    when {
                        trimmedInput.isEmpty() -> {
                            binding.ccRequiredValidationdeliveryAddressTwo.visibility =
                                View.GONE
                        }

                        !validateAddressField(trimmedInput) -> {
                            binding.ccRequiredValidationdeliveryAddressTwo.visibility = View.VISIBLE
                            binding.ccRequiredValidationdeliveryAddressTwo.text =
                                "* Please enter a valid address (only alphanumeric and ./,-#_ are allowed)"
                        }

                        else -> {
                            binding.ccRequiredValidationdeliveryAddressTwo.visibility =
                                View.GONE
                        }
                    }

                }

                override fun afterTextChanged(editable: Editable) {
                }
            },
        )

        // Normalises spacing before validating. When updateText runs, setText fires while
        // isEditing is still true, so the nested call returns at the guard and validation waits
        // for the next edit.
        binding.firstName.addTextChangedListener(
            object : TextWatcher {
                private var isEditing = false

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (isEditing) return // Avoid recursion

                    isEditing = true

                    val inputText = s.toString()
                    // The cursor is read before any rewrite, so updateText can put it back near
                    // where the user was typing.
                    val cursorPosition = binding.firstName.selectionStart

                    // Strip leading spaces
                    if (inputText.startsWith(" ")) {
                        updateText(inputText.trimStart(), cursorPosition)
                        return
                    }

                    // Collapse consecutive spaces into one
                    if (inputText.contains("  ")) {
                        // \\s+ also matches tabs and newlines, so every whitespace run becomes one
                        // space. For example, ab  cd becomes ab cd.
                        val modifiedText = inputText.replace("\\s+".toRegex(), " ")
                        updateText(modifiedText, cursorPosition)
                        return
                    }

                    // Validate input
                    when {
                        inputText.isEmpty() -> {
                            binding.requiredValidationFirstName.visibility = View.VISIBLE
                            binding.requiredValidationFirstName.text = "* Please enter a valid First Name"
                        }
                        // isAlphaNumeric allows letters, digits, spaces and . # _ / -, so Ab-Cd
                        // passes and a name with an apostrophe fails.
                        !isAlphaNumeric(inputText) -> {
                            binding.requiredValidationFirstName.visibility = View.VISIBLE
                            binding.requiredValidationFirstName.text = "* Only alpha-numeric values are allowed"
                        }
                        else -> {
                            binding.requiredValidationFirstName.visibility = View.GONE
                        }
                    }

                    isEditing = false
                }

                // The old cursor position is clamped to the new length because the cleaned text
                // can be shorter. The flag is cleared only after setText has returned, which keeps
                // the nested call out.
                private fun updateText(newText: String, cursorPosition: Int) {
                    binding.firstName.setText(newText)
                    binding.firstName.setSelection(minOf(cursorPosition, newText.length)) // Restore cursor position
                    isEditing = false
                }

                override fun afterTextChanged(s: Editable) {}
            }
        )




        // Detect when the user interacts with card number
        binding.cardNumber.setOnTouchListener { _, _ ->
            hasUserTouched = true  // Mark as touched
            // Returning false leaves the touch unconsumed, so the field still receives focus and
            // cursor handling as usual.
            false
        }

        // Checks the number with spaces and bullets removed, and only after hasUserTouched is set.
        // This keeps the bullet mask set by code from raising an error on load.
        binding.cardNumber.addTextChangedListener(object : TextWatcher {
            private var isUpdating = false
            private var initialMaskedNumber = "••••"

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (isUpdating) return

                // The cases below are tried in order: empty, fewer than 15 digits, exactly 15, and
                // then the brand and Luhn check for anything longer. A touched field still holding
                // ••••1111 cleans to 1111, four digits, and shows the incorrect number message.
                val inputText = s.toString()

                // Step 1: Remove spaces and bullets
                val cleanedInput = inputText.replace(" ", "").replace("•", "")

                // Debugging logs
                Log.d("CardValidation", "User entered (cleaned): ${cleanedInput.takeLast(4)}, Length: ${cleanedInput.length}")

                // Step 2: Validate only after the user has touched the field
                if (hasUserTouched) {
                    // Step 3: Apply full validation logic
                    when {
                        // Case 1: Fully empty field
                        cleanedInput.isEmpty() -> {
                            binding.requiredValidationCardNumber.visibility = View.VISIBLE
                            binding.requiredValidationCardNumber.text = "* Please enter a valid Card Number"
                            Log.d("CardValidation", "Validation Triggered: Card number is empty")
                        }

                        // Case 2: Card number exists but is incomplete (less than 15 digits)
                        cleanedInput.length < 15 -> {
                            binding.requiredValidationCardNumber.visibility = View.VISIBLE
                            binding.requiredValidationCardNumber.text = "* Incorrect Credit Card number"
                            Log.d("CardValidation", "Validation Triggered: Card number length < 15")
                        }

                        // Case 3: Exactly 15 digits, no error shown
                        cleanedInput.length == 15 -> {
                            // Fifteen digits pass here without the format check, but the save
                            // handler rejects fifteen-digit numbers, so that length is refused
                            // only when saving.
                            binding.requiredValidationCardNumber.visibility = View.GONE
                            Log.d("CardValidation", "Validation Passed: Card number length is 15")

                        }

                        // Case 4: Fails the card format or Luhn check
                        !isValidCreditCardNumber(cleanedInput) -> {
                            binding.requiredValidationCardNumber.visibility = View.VISIBLE
                            binding.requiredValidationCardNumber.text = "* Invalid credit card number"
                            Log.d("CardValidation", "Validation Triggered: Invalid Credit Card Number")
                        }

                        // Case 5: Valid card number
                        else -> {
                            binding.requiredValidationCardNumber.visibility = View.GONE
                            Log.d("CardValidation", "Validation Passed: Valid Credit Card Number")
                        }
                    }
                }
            }

            // Only the last four cleaned digits reach the log.
            override fun afterTextChanged(s: Editable) {
                val cleanedInput = s.toString().replace(" ", "").replace("•", "")
                Log.d("CardValidation", "Final card number (cleaned): ${cleanedInput.takeLast(4)}")
            }
        })


        // This watcher has no recursion guard. The setText after trimming re-enters onTextChanged
        // with the trimmed text, which is validated there, and the outer call then returns.
        binding.lastName.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {

                    val inputText = s.toString()

                    if (inputText.startsWith(" ")) {
                        val trimmedText = inputText.trimStart()
                        binding.lastName.setText(trimmedText)
                        binding.lastName.setSelection(trimmedText.length)
                        return
                    }

                    // Now validate the text
                    if (s.isEmpty() || !isAlphaNumeric(s.toString())) {
                        // The message depends on which test failed. Empty text asks for a last
                        // name, and any other failure reports characters that are not allowed.
                        binding.requiredValidationLastName.visibility = View.VISIBLE
                        binding.requiredValidationLastName.text =
                            if (s.isEmpty())
                                "* Please enter a valid Last Name"
                            else
                                "* Only alpha numeric values are allowed"

                    } else {
                        binding.requiredValidationLastName.visibility = View.GONE
                    }

                }

                override fun afterTextChanged(s: Editable) {

                }
            },
        )

        // Uses the dialog's default arguments, which give a Delete button that runs
        // deleteCreditCardInfo after the dialog closes.
        binding.deletebtn.setOnClickListener {
            showDeletePopup(
                this.requireContext(),
                "Delete Credit Card Information",
                "Deleting your credit card information may cause your future orders to not be processed! Are you sure you want to delete it?"
            )
        }
        initialUnmaskedCreditCardNumber = initialCreditCardInfo?.cardNumber
            ?.replace(" ", "")   // Remove spaces
            ?.replace("-", "")   // Remove hyphens

        // Save has four outcomes: refuse with a message, ask for the card number to be retyped,
        // reject an invalid new number, or send the update.
        binding.saveButtonNew.setOnClickListener {
            Log.d(TAG, "Save button clicked")
            // validateFields updates every field's message before this check, so all problems show
            // together rather than only the first one.
            if (!validateFields()) {
                Log.d(TAG, "Validation failed, returning")
                return@setOnClickListener
            }

            /* ---------------------- STEP 1: Normalize Card Number ---------------------- */

            // Normalize the initial card number from initialCreditCardInfo
            val initialCardNumber = initialCreditCardInfo?.cardNumber
                ?.replace(" ", "")  // Remove spaces
                ?.replace("-", "")  // Remove hyphens
                ?: ""

            // Get the current card number from the UI
            val currentRawCardNumber = binding.cardNumber.text?.toString() ?: ""
            // A bullet anywhere means the field still holds the mask from the last fetch, which
            // means the number was not retyped.
            val isMaskedCard = currentRawCardNumber.contains("•")

            // Clean the current card number (remove spaces, hyphens and bullets)
            val cleanedCurrentCardNumber = currentRawCardNumber
                .replace(" ", "")
                .replace("-", "")
                .replace("•", "")
                .trim()

            // A number counts as changed only when it has no bullets, is not empty, and differs
            // from the stored one after spaces and hyphens are removed. Retyping the same number
            // therefore counts as unchanged.
            Log.d(TAG, "Initial Unmasked Card: ${initialCardNumber.takeLast(4)}")
            Log.d(TAG, "Current Raw Card Number: ${currentRawCardNumber.takeLast(4)}")
            Log.d(TAG, "Is Masked Card: $isMaskedCard")
            Log.d(TAG, "Processed Current Card Number: ${cleanedCurrentCardNumber.takeLast(4)}")

            // Check if the card number has changed
            val isCreditCardFieldChanged = !isMaskedCard &&
                    cleanedCurrentCardNumber.isNotEmpty() &&
                    cleanedCurrentCardNumber != initialCardNumber
            Log.d(TAG, "Credit Card Field Changed: $isCreditCardFieldChanged")

            /* ---------------------- STEP 2: Check Other Payment Fields ---------------------- */

            // Get current values from the UI
            val currentFirstName = binding.firstName.text.toString().trim()
            val currentLastName = binding.lastName.text.toString().trim()
            val currentAddressOne = binding.ccDeliveryAddressOne.text.toString().trim()
            val currentAddressTwo = binding.ccDeliveryAddressTwo.text.toString().trim()
            val currentCity = binding.ccDeliveryCity.text.toString().trim()
            val currentZipCode = binding.ccDeliveryZipCode.text.toString().trim()
            // getOrNull returns null when the spinner has no valid position. Null differs from the
            // empty baseline, so that case counts as a state change.
            val currentPaymentState = statesList.getOrNull(binding.ccDeliveryStateList.selectedItemPosition)?.trim()

            // Get initial values from initialCreditCardInfo and initialContactInfoPayment
            val initialFirstName = initialCreditCardInfo?.firstName?.trim() ?: ""
            val initialLastName = initialCreditCardInfo?.lastName?.trim() ?: ""
            // Address baselines come from initialContactInfoPayment, while names, card type and
            // expiry come from initialCreditCardInfo.
            val initialAddressOne = initialContactInfoPayment?.address1?.trim() ?: ""
            val initialAddressTwo = initialContactInfoPayment?.address2?.trim() ?: ""
            val initialCity = initialContactInfoPayment?.city?.trim() ?: ""
            val initialZipCode = initialContactInfoPayment?.zip?.trim() ?: ""
            val initialPaymentState = initialContactInfoPayment?.state?.trim() ?: ""

            // The checks stop at the first difference, so the logs show only the comparisons up to
            // that field. The order is address one, address two, city, zip, state, first name,
            // last name, card type, expiry month and expiry year.
            val isAnyFieldChanged = run {
                // Check each field in turn, logging each comparison until one has changed
                val isAddressOneChanged = currentAddressOne != initialAddressOne
                Log.d(TAG, "Address One Payment Changed: $isAddressOneChanged ($currentAddressOne != $initialAddressOne)")
                if (isAddressOneChanged) {
                    return@run true
                }

                val isAddressTwoChanged = currentAddressTwo != initialAddressTwo
                Log.d(TAG, "Address Two Payment Changed: $isAddressTwoChanged ($currentAddressTwo != $initialAddressTwo)")
                if (isAddressTwoChanged) {
                    return@run true
                }

                val isCityChanged = currentCity != initialCity
                Log.d(TAG, "City Payment Changed: $isCityChanged ($currentCity != $initialCity)")
                if (isCityChanged) {
                    return@run true
                }

                val isZipCodeChanged = currentZipCode != initialZipCode
                Log.d(TAG, "Zip Code Payment Changed: $isZipCodeChanged ($currentZipCode != $initialZipCode)")
                if (isZipCodeChanged) {
                    return@run true
                }

                val isStateChanged = currentPaymentState != initialPaymentState
                Log.d(TAG, "State Payment Changed: $isStateChanged ($currentPaymentState != $initialPaymentState)")
                if (isStateChanged) {
                    return@run true
                }

                val isFirstNameChanged = currentFirstName != initialFirstName
                Log.d(TAG, "First Name Changed: $isFirstNameChanged ($currentFirstName != $initialFirstName)")
                if (isFirstNameChanged) {
                    return@run true
                }

                val isLastNameChanged = currentLastName != initialLastName
                Log.d(TAG, "Last Name Changed: $isLastNameChanged ($currentLastName != $initialLastName)")
                if (isLastNameChanged) {
                    return@run true
                }

                // Both sides may be null: no stored card and no chosen type compare equal, while a
                // chosen type against a null baseline counts as a change.
                val isCardTypeChanged = selectedCardTypeId != initialCreditCardInfo?.cardType
                Log.d(TAG, "Card Type Changed: $isCardTypeChanged ($selectedCardTypeId != ${initialCreditCardInfo?.cardType})")
                if (isCardTypeChanged) {
                    return@run true
                }

                // Month items are strings, so they are parsed with toIntOrNull. A null selection
                // becomes the text null, which parses to null and differs from any stored month.
                val currentExpMonth = binding.expirationMonthList.selectedItem.toString().toIntOrNull()
                val isExpMonthChanged = currentExpMonth != initialCreditCardInfo?.expirationMonth
                Log.d(TAG, "Expiration Month Changed: $isExpMonthChanged ($currentExpMonth != ${initialCreditCardInfo?.expirationMonth})")
                if (isExpMonthChanged) {
                    return@run true
                }

                val currentExpYear = binding.expirationYearList.selectedItem.toString().toIntOrNull()
                val isExpYearChanged = currentExpYear != initialCreditCardInfo?.expirationYear
                Log.d(TAG, "Expiration Year Changed: $isExpYearChanged ($currentExpYear != ${initialCreditCardInfo?.expirationYear})")
                if (isExpYearChanged) {
                    return@run true
                }

                // If none of the conditions are true, return false
                false
            }

            Log.d(TAG, "Final isAnyFieldChanged: $isAnyFieldChanged")

            Log.d(TAG, "Any Field Changed: $isAnyFieldChanged")

            // Log values for firstName and lastName
            Log.d(TAG, "First Name: ${binding.firstName.text.toString().trim()}")
            Log.d(TAG, "Last Name: ${binding.lastName.text.toString().trim()}")

            /* ---------------------- STEP 3: Validate if No Changes are Made ---------------------- */
            if (!isAnyFieldChanged && isMaskedCard) {
                // The mask is still in place and no other field differs, so there is nothing to
                // send.
                Log.d(TAG, "No changes detected, showing error message")
                showErrorMessage("No changes have been made!", false)
                return@setOnClickListener
            }

            /* ---------------------- STEP 4: Handle Credit Card Number Changes ---------------------- */
            if (isCreditCardFieldChanged) {
                // A retyped number must be exactly 16 digits and pass isValidCreditCardNumber.
                // Fifteen digits are rejected first, with the same message, even though the live
                // watcher accepts them.
                Log.d(TAG, "Credit Card Number has changed")

                // Reject 15-digit card numbers
                if (cleanedCurrentCardNumber.length == 15) {
                    Log.d(TAG, "Invalid Credit Card Number: Length is 15")
                    showErrorMessage("Invalid Credit Card Number!", false)
                    return@setOnClickListener
                }

                // Validate if the card number length is not 16
                if (cleanedCurrentCardNumber.length != 16) {
                    Log.d(TAG, "Invalid Credit Card Number: Length is not 16")
                    showErrorMessage("Invalid Credit Card Number!", false)
                    return@setOnClickListener
                }

                // Validate the card number
                if (!isValidCreditCardNumber(cleanedCurrentCardNumber)) {
                    Log.d(TAG, "Invalid Credit Card Number: Validation Failed")
                    showErrorMessage("Invalid Credit Card Number!", false)
                    return@setOnClickListener
                } else {
                    Log.d(TAG, "Credit Card Number is valid, proceeding with update")
                }

                // If valid, update the credit card details
                updateCreditCardDetailsInfo()
                return@setOnClickListener
            } else if (!isCreditCardFieldChanged && isAnyFieldChanged) {
                Log.d(TAG, "Some fields changed but not the credit card, asking for card re-entry")
                showErrorMessage("Please re-enter your card number to update your information.", false)
                return@setOnClickListener
            }

            // If credit card number hasn't changed, directly update credit card details
            Log.d(TAG, "Updating credit card details")
            // Reached only when the card field holds no bullets, is empty or matches the stored
            // number, and no other field changed.
            updateCreditCardDetailsInfo()
        }

        // Pops the parent manager's back stack, the same manager used for the dashboard
        // navigation.
        binding.backButton.setOnClickListener {
            fm.popBackStack()
        }

        // The child fragment is added with an asynchronous commit, so its view can still be null
        // the first time showErrorMessage runs, which is why that method reads the view with a
        // safe call.
        errorMessageFragment =
            ErrorMessageFragment()
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.error_message_container, errorMessageFragment).commit()
        return v
    }



    private fun isValidCreditCardNumber(ccNumber: String): Boolean {
        // Accepts Visa numbers of 13 or 16 digits that start with 4.
        val visaRegex = Regex("^4\\d{12}(\\d{3})?$") // Visa validation
        // Accepts 16-digit Mastercard numbers whose prefixes fall in 51 to 55 or in 2221 to 2720.
        // The alternatives split the 2-series into sub-ranges so that each one matches exactly 16
        // digits.
        val mastercardRegex = Regex("^(5[1-5]\\d{14}|222[1-9]\\d{12}|22[3-9]\\d{13}|2[3-6]\\d{14}|27[01]\\d{13}|2720\\d{12})$") // Mastercard validation

        // A number matching neither brand fails before the checksum runs, so a Luhn-valid number
        // from another brand is still refused.
        if (!ccNumber.matches(visaRegex) && !ccNumber.matches(mastercardRegex)) {
            return false
        }

        // Luhn check: double every second digit from the right
        val sum1 = (ccNumber.length - 2 downTo 0 step 2).map { index ->
            val doubled = ccNumber[index].digitToInt() * 2
            // A doubled digit above 9 has 9 subtracted, so 8 doubled to 16 counts as 7. For
            // 4111111111111111, the doubled positions give 8 plus seven 2s, which is 22.
            if (doubled > 9) doubled - 9 else doubled
        }.sum()
        // In the reversed string, the even indices are the rightmost digit and every second digit
        // after it, which are the digits not doubled above. In the same example they are eight 1s,
        // giving 8.
        val sum2 = ccNumber.reversed().filterIndexed { index, _ -> index % 2 == 0 }.sumOf { it.digitToInt() }

        // The total must be a multiple of ten. In the example, 22 plus 8 is 30, so
        // 4111111111111111 passes.
        return (sum1 + sum2) % 10 == 0
    }


    /**
     * Checks each field without stopping at the first failure, and returns false if any check
     * failed. The card number is only tested for non-empty raw text, so a field holding just the
     * bullet mask passes here, and the zip is only tested for being non-empty.
     */
    private fun validateFields(): Boolean {
        // Default validation status
        var isValid = true

        // Validate First Name
        val firstName = binding.firstName.text.toString().trim()
        if (firstName.isEmpty()) {
            binding.requiredValidationFirstName.visibility = View.VISIBLE
            binding.requiredValidationFirstName.text = "* Please enter a valid First Name"
            isValid = false
        } else if (!isAlphaNumeric(firstName)) {
            binding.requiredValidationFirstName.visibility = View.VISIBLE
            binding.requiredValidationFirstName.text = "* Only alpha-numeric values are allowed"
            isValid = false
        } else {
            binding.requiredValidationFirstName.visibility = View.GONE
        }
        // Validate Expiration Year and Month
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1 // Calendar.MONTH is zero-indexed

        // Get the selected expiration year and month from spinners
        val selectedYear = binding.expirationYearList.selectedItem as? Int ?: currentYear
        // Year items are Ints, so the safe cast works, and a missing selection falls back to the
        // current year. For example, in month 6, choosing the current year with month 3 marks the
        // card expired, while any later year passes.
        val selectedMonth = binding.expirationMonthList.selectedItem.toString().toIntOrNull() ?: currentMonth

        if (selectedYear == currentYear && selectedMonth < currentMonth) {
            binding.requiredValidationExpirationMonth.text = "* You are entering an expired credit card"
            binding.requiredValidationExpirationMonth.visibility = View.VISIBLE
            isValid = false
        } else {
            binding.requiredValidationExpirationMonth.visibility = View.GONE
        }

        // Validate Last Name
        val lastName = binding.lastName.text?.trim()
        // The trimmed CharSequence makes null text and text with only spaces count as empty.
        if (lastName.isNullOrEmpty()) {

            binding.requiredValidationLastName.visibility = View.VISIBLE
            binding.requiredValidationLastName.text = "* Please enter a valid Last Name"
            isValid = false
        } else {
            val lastNameText = binding.lastName.text.toString().trim()

            if (isAlphaNumeric(lastNameText)) {
                binding.requiredValidationLastName.visibility = View.GONE
            } else {

                binding.requiredValidationLastName.visibility = View.VISIBLE
                binding.requiredValidationLastName.text = "* Only alpha numeric values are allowed"
                isValid = false
            }
        }

        // Validate Card Number
        if (binding.cardNumber.text.toString().isEmpty()) {

            binding.requiredValidationCardNumber.visibility = View.VISIBLE
            binding.requiredValidationCardNumber.text = "* Please enter a valid Card Number"
            isValid = false
        } else {
            binding.requiredValidationCardNumber.visibility = View.GONE
        }

        // Validate ZipCode
        val zipCode = binding.ccDeliveryZipCode.text.toString().trim()
        // Only emptiness is tested on save. The five-character minimum is enforced only by the
        // live zip watcher.
        if (zipCode.isEmpty()) {
            binding.ccRequiredValidationdeliveryZipCode.visibility = View.VISIBLE
            binding.ccRequiredValidationdeliveryZipCode.text = "* Please enter a valid ZipCode"
            isValid = false
        } else {
            binding.ccRequiredValidationdeliveryZipCode.visibility = View.GONE
        }

        // Validate Address One
        val addressOne = binding.ccDeliveryAddressOne.text.toString().trim()
        if (addressOne.isEmpty()) {
            binding.ccRequiredValidationDeliveryAddressOne.visibility = View.VISIBLE
            binding.ccRequiredValidationDeliveryAddressOne.text = "* Please enter a valid Address"
            isValid = false
        } else if (!validateAddressField(addressOne)) {
            binding.ccRequiredValidationDeliveryAddressOne.visibility = View.VISIBLE
            binding.ccRequiredValidationDeliveryAddressOne.text =
                "* Please enter a valid address (only alphanumeric and ./,-#_ are allowed)"
            isValid = false
        } else {
            binding.ccRequiredValidationDeliveryAddressOne.visibility = View.GONE
        }

        // Validate Delivery City
        val deliveryCity = binding.ccDeliveryCity.text.toString().trim()
        if (deliveryCity.isEmpty()) {
            binding.ccRequiredValidationDeliveryCity.visibility = View.VISIBLE
            binding.ccRequiredValidationDeliveryCity.text = "* Please enter a valid City"
            isValid = false
        } else if (!isAlphaNumeric(deliveryCity)) {
            binding.ccRequiredValidationDeliveryCity.visibility = View.VISIBLE
            binding.ccRequiredValidationDeliveryCity.text = "* Only alphanumeric characters are allowed"
            isValid = false
        } else {
            binding.ccRequiredValidationDeliveryCity.visibility = View.GONE
        }


        return isValid
    }

    /**
     * Sends the form as a CreditCardDto. The save handler reaches this only when the card field
     * holds no bullets, so cardNumber carries the digits as typed, with spaces removed. The loader
     * stays up until the callback or the catch hides it.
     */
    private fun updateCreditCardDetailsInfo() {
        customLoadingDialog.show()
        try {
            Log.d(TAG, "Starting update process")

            // Trim the inputs before processing
            val firstName = binding.firstName.text.toString().trim()
            val lastName = binding.lastName.text.toString().trim()
            val cardNumber = binding.cardNumber.text.toString().replace(" ", "").trim()
            val city = binding.ccDeliveryCity.text.toString().trim()
            val street1 = binding.ccDeliveryAddressOne.text.toString().trim()
            val street2 = binding.ccDeliveryAddressTwo.text.toString().trim()
            val zip = binding.ccDeliveryZipCode.text.toString().trim()

            // Log the trimmed inputs
            Log.d(TAG, "Trimmed Input - FirstName: $firstName, LastName: $lastName, CardNumber: ${cardNumber.takeLast(4)}, City: $city, Street1: $street1, Street2: $street2, Zip: $zip")

            // toInt throws when a spinner has no selection. The catch below turns that into the
            // generic error message and hides the loader.
            val expirationMonth = binding.expirationMonthList.selectedItem.toString().toInt()
            val expirationYear = binding.expirationYearList.selectedItem.toString().toInt()
            val idMember = MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt()
            val nameOnCard = "$firstName $lastName"
            // The state is sent as the spinner item's text, while change detection read it from
            // statesList by position. The two agree because the adapter was built from statesList.
            val accountState = binding.ccDeliveryStateList.selectedItem.toString()

            // Create the DTO
            val dto = CreditCardDto(
                cardNumber = cardNumber,  // Already trimmed
                cardType = selectedCardTypeId,
                city = city,  // Already trimmed
                country = "US",  // Defaulting to US
                expirationMonth = expirationMonth,
                expirationYear = expirationYear,
                firstName = firstName,  // Already trimmed
                idMember = idMember,
                idMemberCreditCard = idMemberCreditCard,
                isValid = true,
                lastName = lastName,  // Already trimmed
                nameOnCard = nameOnCard,
                state = accountState,
                street1 = street1,  // Already trimmed
                street2 = street2,  // Already trimmed
                zip = zip,  // Already trimmed,
                idTaxType = idTaxType


            )

            Log.d(TAG, "Created DTO for card ending in ${cardNumber.takeLast(4)}")

            // Convert DTO to JSON
            val json = Gson().toJson(dto)
            // The JSON string is built only so its length can be logged. The request passes the
            // dto object to the service.
            Log.d(TAG, "JSON Body length: ${json.length}")

            // Make API request
            val apiService = MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
            Log.d(TAG, "Calling API with accessToken")

            // Safe calls skip the request entirely when getApiService returns null. The callbacks
            // run on the main thread, as Retrofit's enqueue does on Android, so they can touch the
            // views.
            apiService?.updateMemberCreditCardDetails(dto)?.enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    customLoadingDialog.hide()
                    // Check response
                    Log.d(TAG, "API Response: ${response.code()} - ${response.message()}")
                    if (response.isSuccessful) {
                        val responseBody = response.body()

                        // Show success message
                        showErrorMessage("Credit Card details have been updated successfully", true)
                        // Show delete button
                        binding.deletebtn.visibility = View.VISIBLE

                        // Fetching again rebuilds initialCreditCardInfo, so the next save compares
                        // against what was just stored, and the field shows the bullet mask once
                        // more.
                        refreshPaymentSettingsInfo()
                    } else {
                        val errorBody = response.errorBody()?.string()  // Read the error body
                        val statusCode = response.code()

                        // Show error message if response is not successful
                        showErrorMessage("Something went wrong. Please try again later.", false)
                    }
                }

                // Transport failures show the same generic message as an unsuccessful response.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    customLoadingDialog.hide()
                    showErrorMessage("Something went wrong. Please try again later.", false)
                }
            })
        } catch (ex: Exception) {
            // Handle any unexpected errors
            customLoadingDialog.hide()
            showErrorMessage("Something went wrong. Please try again later.", false)
        }
    }

    /**
     * Shows the message in the child fragment, reveals its container, schedules the container to
     * hide 30000 ms later on the main thread, and passes binding.scrollView to
     * onNestedBackToTopCallback. Each call posts its own hide, and any exception thrown inside is
     * caught here, so it never reaches the caller.
     */
    private fun showErrorMessage(mMessage: String, isSuccess: Boolean) {
        try {

            // Update message and color in ErrorMessageFragment
            errorMessageFragment.updateMessageAndColor(mMessage, isSuccess)
            // Show the container and set visibility of the fragment's view
            binding.errorMessageContainer.visibility = View.VISIBLE
            // Set visibility of the fragment view (optional, useful if you want better control)
            val fragmentView = errorMessageFragment.view
            // The fragment's own view is made visible too, in case it was hidden separately from
            // the container.
            fragmentView?.visibility = View.VISIBLE
            // Use Handler with MainLooper to hide the message after 30 seconds
            Handler(Looper.getMainLooper()).postDelayed({
                // Hide the container
                binding.errorMessageContainer.visibility = View.GONE
            }, 30000)
            onNestedBackToTopCallback(binding.scrollView)
        } catch (ex: Exception) {

        }
    }

    /**
     * Builds a dialog from custom_dialog_layout that cannot be dismissed from outside. With
     * showOkButton, the action button reads OK and runs onNavigate. Otherwise it reads Delete,
     * closes the dialog and starts deleteCreditCardInfo. The close icon dismisses without any
     * action.
     */
    private fun showDeletePopup(
        context: Context,
        title: String,
        message: String,
        onNavigate: (() -> Unit)? = null,
        showOkButton: Boolean = false,
    ) {
        // Inflate the custom layout
        val dialogLayout =
            LayoutInflater.from(context).inflate(R.layout.custom_dialog_layout, null)

        // Build the AlertDialog
        val builder = AlertDialog.Builder(context)
        builder.setView(dialogLayout)
        builder.setCancelable(false) // This ensures the dialog can't be dismissed by tapping outside or pressing back

        val dialog = builder.create() // Use 'create()' instead of 'show()' to return the dialog instance

        // Set the title and message
        val alertTitle = dialogLayout.findViewById<TextView>(R.id.alertTitle)
        alertTitle.text = title

        val alertMessage = dialogLayout.findViewById<TextView>(R.id.alertMessage)
        alertMessage.text = message

        // Close the dialog when the close icon is clicked
        val closeIcon = dialogLayout.findViewById<ImageView>(R.id.closeIcon)
        closeIcon.setOnClickListener {
            dialog.dismiss() // Dismiss the alert dialog
        }

        // Set the button text and functionality based on which popup is shown
        val actionButton = dialogLayout.findViewById<TextView>(R.id.closebtn)
        if (showOkButton) {
            actionButton.text = "OK" // Set the button text to "OK"
            // Navigate when OK is clicked
            actionButton.setOnClickListener {
                onNavigate?.invoke() // Call the navigation function
                dialog.dismiss() // Close the alert
            }
        } else {
            actionButton.text = "Delete" // Set the button text to "Delete"
            // The dialog is dismissed before the delete starts, so the loader shown by
            // deleteCreditCardInfo is not covered by the dialog.
            actionButton.setOnClickListener {
                dialog.dismiss() // Close the alert
                deleteCreditCardInfo() // Delete the credit card information
            }
        }

        // Show the dialog
        dialog.show()
    }

    /**
     * Deletes using the member id, not idMemberCreditCard. An unsuccessful response only hides the
     * loader, while transport failures and thrown exceptions also show the error message.
     */
    private fun deleteCreditCardInfo() {
        customLoadingDialog.show()
        try {
            val apiService =
                MySingleton
                    .getInstance()
                    .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
            apiService
                ?.deleteMemberCreditCardDetails(
                    MySingleton
                        .getInstance()
                        .ApplicationObj(requireActivity())
                        .memberId
                        .toLong(),
                )?.enqueue(
                    object : Callback<String> {
                        override fun onResponse(
                            call: Call<String>,
                            response: Response<String>,
                        ) {
                            customLoadingDialog.hide()
                            if (response.isSuccessful) {
                                // Clearing the fields fires their watchers, which show required
                                // messages. The visibility lines that follow hide those messages
                                // again, so they must stay after the setText calls.
                                binding.firstName.setText("")
                                binding.lastName.setText("")
                                binding.cardNumber.setText("")
                                binding.ccDeliveryAddressOne.setText("")
                                binding.ccDeliveryAddressTwo.setText("")
                                binding.requiredValidationFirstName.visibility = View.GONE
                                binding.ccDeliveryCity.setText("")
                                binding.ccDeliveryZipCode.setText("")
                                binding.requiredValidationLastName.visibility = View.GONE
                                binding.requiredValidationCardNumber.visibility = View.GONE
                                binding.ccRequiredValidationDeliveryAddressOne.visibility = View.GONE
                                binding.ccRequiredValidationdeliveryAddressTwo.visibility = View.GONE
                                binding.ccRequiredValidationDeliveryCity.visibility = View.GONE
                                binding.ccRequiredValidationdeliveryZipCode.visibility = View.GONE
                                binding.deletebtn.visibility = View.GONE
                                // Setting the toggle to false runs its listener only if it was
                                // checked. In that case it fetches the payment settings again.
                                binding.toggleButtonSameAsBillingAddress.isChecked = false // Ensure the toggle is off
                                // Later updates then send 0 as the card identifier until a payment
                                // reply sets it again.
                                idMemberCreditCard = 0;
                            }
                        }

                        override fun onFailure(
                            call: Call<String>,
                            t: Throwable,
                        ) {
                            customLoadingDialog.hide()
                            showErrorMessage("Some error occurred, Please Try again!", false)
                        }
                    },
                )
        } catch (ex: java.lang.Exception) {
            customLoadingDialog.hide()
            showErrorMessage("Some error occurred, Please Try again!", false)
        }
    }

    private fun isAlphaNumeric(input: String): Boolean {
        // Letters, digits, spaces and . # _ / -
        val regex = "^[a-zA-Z0-9 .#_/-]+( [a-zA-Z0-9 ._#/-]+)*\$".toRegex()
        // The first character class already includes the space, so the optional repeated group
        // adds nothing and any non-empty string of these characters matches. For example, Apt #4
        // and Ab-Cd pass, while an empty string or one containing an apostrophe fails.
        return input.matches(regex)
    }

    /**
     * Same shape as isAlphaNumeric with the comma added, so 12 Main St., Apt 4 passes and Unit@4
     * fails.
     */
    private fun validateAddressField(address: String): Boolean {
        // Letters, digits, spaces and . , # _ / -
        val regex = "^[a-zA-Z0-9 .,#_/-]+( [a-zA-Z0-9 .,_#/-]+)*$".toRegex()
        return address.matches(regex)
    }

    /**
     * Allows only letters, digits, spaces and underscores. The live city watcher uses it, so St.
     * Louis fails here.
     */
    private fun isAlphaNumericBankAccount(input: String): Boolean {
        val regex = "^[a-zA-Z0-9 _]+( [a-zA-Z0-9 _]+)*\$".toRegex()
        return input.matches(regex)
    }

    override fun onHeaderHide() {
        TODO("Not yet implemented")
    }

    override fun onHeaderShow() {
        TODO("Not yet implemented")
    }


    /**
     * Fetches the payment settings again after a save, then rebuilds initialCreditCardInfo and the
     * form from the reply.
     */
    private fun refreshPaymentSettingsInfo() {
        customLoadingDialog.show()
        // Make API call to refresh data
        ebViewModel.getPaymentSettingsInfo(
            MySingleton.getInstance()
                .ApplicationObj(requireActivity())
                .memberId.toInt()
        )

        // Observe the payment settings data (once, however many saves)
        ebViewModel.paymentSettingsData.removeObservers(requireActivity())
        // Bound to the activity, so removeObservers for the activity clears only observers added
        // here. The observer registered in onCreateView with the view lifecycle stays attached and
        // also handles this reply.
        ebViewModel.paymentSettingsData.observe(requireActivity()) { creditCardDto ->
            // Stop the loader
            customLoadingDialog.hide()

            // A null reply only hides the loader. The form and the baseline keep their current
            // values.
            creditCardDto?.let {
                // Replacing the baseline makes the just-saved values the reference for the next
                // save's change checks.
                val newInitialCreditCardInfo = InitialCreditCardInfo(
                    firstName = it.firstName ?: "",
                    lastName = it.lastName ?: "",
                    cardNumber = it.cardNumber ?: "",
                    cardType = it.cardType,
                    expirationMonth = it.expirationMonth,
                    expirationYear = it.expirationYear
                )
                // Update the initialCreditCardInfo
                initialCreditCardInfo = newInitialCreditCardInfo

                binding.firstName.setText(it.firstName ?: "")
                binding.lastName.setText(it.lastName ?: "")

                // Uses the same bullet mask as the first fill, so the card field counts as
                // unchanged until the user retypes it.
                val cardNumber = it.cardNumber
                if (!cardNumber.isNullOrEmpty()) {
                    // Extract last 4 digits or use the entire number if it's shorter
                    val last4Digits = cardNumber.takeLast(4)
                    // Generate a bullet mask, e.g., "••••"
                    val bulletMask = "••••"
                    // Combine bullet mask with last 4 digits
                    val displayedCardNumber = bulletMask + last4Digits.padStart(4, '•')

                    binding.cardNumber.setText(displayedCardNumber)
                } else {
                    binding.cardNumber.setText("")
                }


                // Setting the mask runs the card watcher, which shows an error for the four
                // cleaned digits once the field has been touched. This line hides that error
                // again.
                binding.requiredValidationCardNumber.visibility = View.GONE
                binding.ccDeliveryAddressOne.setText(it.street1 ?: "")
                binding.ccDeliveryAddressTwo.setText(it.street2 ?: "")
                binding.ccDeliveryCity.setText(it.city ?: "")
                binding.ccDeliveryZipCode.setText(it.zip ?: "")

                // Update Delivery State Selection
                val newStateIndex = statesList.indexOf(it.state ?: "")
                // As in the first fill, a state missing from statesList gives -1 here.
                binding.ccDeliveryStateList.setSelection(newStateIndex)
                Log.d(TAG, "refreshPaymentSettingsInfo idMemberCreditCard $idMemberCreditCard")
                idMemberCreditCard = it.idMemberCreditCard;
                // The closure receives this reply's dto. The previous payment contact observer is
                // swapped out so only the newest one stays registered on contactInfoData.
                val onContactInfo = ProfilePersonalCreditCardFragmentRefreshPaymentSettingsInfoClosure1x1(this, it)
                paymentContactInfoObserver?.let { ebViewModel.contactInfoData.removeObserver(it) }
                paymentContactInfoObserver = Observer<ContactInfoDataClass?> { contactInfoData -> onContactInfo(contactInfoData) }
                ebViewModel.contactInfoData.observe(requireActivity(), paymentContactInfoObserver!!)
            }
        }
    }
}
