/*
 * Shows and saves a member's payment settings: a credit card with its billing address, and bank
 * details used when direct deposit is chosen. onCreateView builds an ElectBenefitViewModel, asks
 * it for payment settings, contact info, ACH details and claim settings, and fills the form as
 * each LiveData emits. The card and address block is hidden when the company's PMI id equals
 * PMIType.ERP. Saving runs validateForm, which toggles required-field indicators, then
 * contactInfoSaveCall, which sends the card update only if that block is visible and always sends
 * the bank update. The two save replies share isCardUpdateFailed, and results appear in an
 * ErrorMessageFragment placed in the error container.
 */
package com.brirolio.activitys.ProfileScreens

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.databinding.FragmentPaymentSettingsBinding
import com.brirolio.enums.PMIType
import com.brirolio.models.EditProfile.CreditCardDto
import com.brirolio.models.EditProfile.GetMemberAchDetailsData
import com.brirolio.models.EditProfile.CreditCardTypeItem
import com.brirolio.models.company.CompanySettings
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog
import unnamed.GenericSpinnerAdapter

class PaymentSettings : Fragment() {
    /**
     * Inflated in onCreateView; every listener and observer below reads and writes views through
     * it, so it must be set before any of them run.
     */
    lateinit var binding: FragmentPaymentSettingsBinding
    /**
     * Created directly in onCreateView, not through a ViewModel provider, with a repository
     * wrapping an ApiService built from the stored access token; its LiveData fields feed the
     * observers below.
     */
    lateinit var ebViewModel: ElectBenefitViewModel
    /**
     * Shown when loading starts and before each save request; hidden when contact info arrives and
     * when a save reply or exception comes back.
     */
    lateinit var customLoadingDialog: CustomLoadingDialog
    /**
     * Created and attached to the error container at the end of onCreateView; the save paths write
     * their result messages into it.
     */
    private lateinit var errorMessageFragment: ErrorMessageFragment
    private var companySettings: CompanySettings? = null


    var selectedItem: String? = null
    /**
     * Written by the card-type spinner listener from the chosen item's idTenderType and sent as
     * cardType on save; it stays 0 until the spinner reports a selection.
     */
    var selectedCardTypeId: Int?=0
    /**
     * Copied from the loaded payment settings and sent back unchanged as idMemberCreditCard in the
     * card update.
     */
    var idMemberCreditCard: Int?=0
    /**
     * Reset to false at the start of each save by contactInfoSaveCall, set by showCardUpdateError,
     * and read when the bank update reply arrives.
     */
    var isCardUpdateFailed = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // The layout is inflated through DataBindingUtil so the generated binding exposes each
        // view by id; attachToParent is false because the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_payment_settings, container, false
        )
        val view = binding.root
        ebViewModel = ElectBenefitViewModel(
            ElectBenefitRepository(
                RetrofitHelper.getInstance(
                    MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
                ).create(
                    ApiService::class.java
                )
            )
        )

        //Show Loading Animation
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        // The dialog stays up until the contact info observer hides it, so it covers the initial
        // loads started here and below.
        customLoadingDialog.show()
        // Every request in this class converts the application object's member id with toInt
        // before sending it.
        ebViewModel.getPaymentSettingsInfo(
            MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt()
        )



        // The !! makes a missing company settings object throw here, before any of the form setup
        // below runs.
        val companySettingObject =
            MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject!!


        // The card and address views are shown unless the company's PMI id equals PMIType.ERP; a
        // null id counts as non-ERP. validateForm and contactInfoSaveCall read these visibilities
        // later, so hidden fields are never required and the card update is skipped.
        if (companySettingObject.idCompanyPmi == null || companySettingObject.idCompanyPmi != PMIType.ERP.value) {
            binding.personalCreditCardText.visibility = View.VISIBLE
            binding.creditCardText.visibility = View.VISIBLE
            binding.firstNameLayout.visibility = View.VISIBLE
            binding.lastNameLayout.visibility = View.VISIBLE
            binding.cardTypeListLayout.visibility = View.VISIBLE
            binding.cardNumberLayout.visibility = View.VISIBLE
            binding.expirationMonthListLayout.visibility = View.VISIBLE
            binding.expirationYearListLayout.visibility = View.VISIBLE
            binding.address.visibility = View.VISIBLE
            binding.sameAsBillingLayout.visibility = View.VISIBLE
            binding.deliveryAddressOneLayout.visibility = View.VISIBLE
            binding.deliveryAddressTwoLayout.visibility = View.VISIBLE
            binding.deliveryCityLayout.visibility = View.VISIBLE
            binding.deliveryStateListLayout.visibility = View.VISIBLE
            binding.deliveryZipCodeLayout.visibility = View.VISIBLE

        } else {
            // In ERP mode every card and delivery field is GONE, and the save path relies on that:
            // the card number layout's visibility alone decides whether updateContactInfoAddress
            // runs.
            binding.personalCreditCardText.visibility = View.GONE
            binding.creditCardText.visibility = View.GONE
            binding.firstNameLayout.visibility = View.GONE
            binding.lastNameLayout.visibility = View.GONE
            binding.cardTypeListLayout.visibility = View.GONE
            binding.cardNumberLayout.visibility = View.GONE
            binding.expirationMonthListLayout.visibility = View.GONE
            binding.expirationYearListLayout.visibility = View.GONE
            binding.address.visibility = View.GONE
            binding.sameAsBillingLayout.visibility = View.GONE
            binding.deliveryAddressOneLayout.visibility = View.GONE
            binding.deliveryAddressTwoLayout.visibility = View.GONE
            binding.deliveryCityLayout.visibility = View.GONE
            binding.deliveryStateListLayout.visibility = View.GONE
            binding.deliveryZipCodeLayout.visibility = View.GONE
        }


        // Runs each time payment settings emit, with a null value leaving the fields empty; it
        // fills the card and delivery fields and attaches the watchers and spinner listeners for
        // them.
        ebViewModel.paymentSettingsData.observe(viewLifecycleOwner) { it ->
            idMemberCreditCard = it?.idMemberCreditCard

            binding.firstName.setText(it?.firstName)
            // The watcher is added after setText, so filling the field from the server does not
            // trigger this watcher.
            binding.firstName.addTextChangedListener(FirstNameWatcher(this))

            binding.lastName.setText(it?.lastName)
            binding.lastName.addTextChangedListener(LastNameWatcher(this))


            // Card types are requested only after payment settings arrive, so the nested observer
            // below always has the stored card type to match against.
            ebViewModel.getMemberCreditCardType()

            ebViewModel.creditCardTypeData.observe(viewLifecycleOwner) { data ->
                data?.let { creditCardTypeList ->

                    val adapter = GenericSpinnerAdapter(requireContext(), creditCardTypeList)
                    binding.cardTypeList.adapter = adapter
                    // Read before indexOfFirst because inside that lambda it names the list item,
                    // not the payment settings; the stored cardType is compared with each item's
                    // idTenderType.
                    val selectedCardTypeDescription = it?.cardType
                    val selectedIndex = creditCardTypeList.indexOfFirst {
                        it.idTenderType == selectedCardTypeDescription
                    }

                    // indexOfFirst returns -1 when no type matches, and then the adapter's default
                    // selection is kept.
                    if (selectedIndex >= 0) {
                        binding.cardTypeList.setSelection(selectedIndex)
                    }

                    // The listener is set after setSelection, but a Spinner reports its selection
                    // on its next layout, so onItemSelected still fires for the chosen or default
                    // item and fills selectedCardTypeId.
                    binding.cardTypeList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                            // The cast holds because this adapter was built from
                            // creditCardTypeList, whose items are CreditCardTypeItem values.
                            val selectedCardType = parent.getItemAtPosition(position) as CreditCardTypeItem

                            selectedCardTypeId = selectedCardType.idTenderType
                        }

                        override fun onNothingSelected(parent: AdapterView<*>) {
                        }
                    }
                }


            }

            val cardNumberValue = it?.cardNumber
            if (!cardNumberValue.isNullOrEmpty()) {

                // Shows only the last four characters behind four dots: "1234567812345678" becomes
                // "••••5678", and a short value such as "12" is padded to "••12" first, giving
                // "••••••12".
                val maskedCardNumber = "••••" + cardNumberValue.takeLast(4).padStart(4, '•')
                binding.cardNumber.setText(maskedCardNumber)
            } else {
                binding.cardNumber.setText("")
            }
            // The field keeps this masked text unless edited, and updateContactInfoAddress sends
            // whatever text the field holds as cardNumber.
            binding.cardNumber.addTextChangedListener(CardNumberWatcher(this))

            //expiration month
            try {
                // The listener is attached before the adapter and selection so the selection made
                // below is reported to it.
                binding.expirationMonthList.onItemSelectedListener = ExpirationMonthSelectionListener(this@PaymentSettings)
                val allMonths = MySingleton.getInstance().expirationMonthList
                var adapter = GenericSpinnerAdapter(requireContext(), allMonths)
                binding.expirationMonthList.setAdapter(adapter)

                val selectedMonth = it?.expirationMonth

                // Months are matched by equality with the stored expirationMonth, so a match needs
                // the list items and that value to be equal as objects; with no match the spinner
                // keeps its default.
                val position = allMonths.indexOfFirst { it == selectedMonth }
                if (position >= 0) {
                    binding.expirationMonthList.setSelection(position)
                }


            } catch (ex: Exception) {
                // A failure here only skips the month spinner setup; the rest of the observer
                // still runs.
                ex.printStackTrace()

            }

            //expiration year
            try {
                // The year list starts at the stored expiration year, or the current year when
                // none is stored, and spans ten entries: a start year Y gives Y through Y+9.
                val minYear =
                    it?.expirationYear ?: Calendar.getInstance().get(Calendar.YEAR)


                val maxYear = minYear + 9
                val allYears = (minYear..maxYear).toList()

                val adapter = GenericSpinnerAdapter(requireContext(), allYears)
                binding.expirationYearList.adapter = adapter


                // Index 0 is always the start year, so the stored year, or the current year, is
                // preselected.
                binding.expirationYearList.setSelection(0)

                binding.expirationYearList.onItemSelectedListener = ExpirationYearSelectionListener(this@PaymentSettings)

            } catch (ex: Exception) {
                ex.printStackTrace()

            }

            //Delivery Address one

            binding.deliveryAddressOne.setText(it?.street1)
            // Only the required delivery fields get watchers; deliveryAddressTwo below is filled
            // but left without one.
            binding.deliveryAddressOne.addTextChangedListener(DeliveryAddressOneWatcher(this))

            //Delivery Address two
            binding.deliveryAddressTwo.setText(it?.street2)

            //Delivery City
            binding.deliveryCity.setText(it?.city)
            binding.deliveryCity.addTextChangedListener(DeliveryCityWatcher(this))

            //Delivery State
            try {
                // States come from the singleton's usaStateList and the stored state is selected
                // by equality; an unknown or null state leaves the default selection.
                binding.deliveryStateList.onItemSelectedListener =
                    DeliveryStateSelectionListener(this@PaymentSettings)
                val allMStates = MySingleton.getInstance().usaStateList
                var adapter = GenericSpinnerAdapter(requireContext(), allMStates)
                binding.deliveryStateList.setAdapter(adapter)

                val selectedStates = it?.state
                val position = allMStates.indexOfFirst { it == selectedStates }
                if (position >= 0) {
                    binding.deliveryStateList.setSelection(position)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()

            }

            //Delivery ZipCode
            binding.deliveryZipCode.setText(it?.zip)
            binding.deliveryZipCode.addTextChangedListener(DeliveryZipWatcher(this))


        }


        //For Checkbox
        ebViewModel.getcontactInfo(
            MySingleton.getInstance()
                .ApplicationObj(requireActivity()).memberId.toInt()
        )


        // Observed with the activity as owner; each emission installs a new checkbox listener that
        // captures this contact info, and also hides the loading dialog shown at the start.
        ebViewModel.contactInfoData.observe(requireActivity()) { it ->

            //On checkbox checked.....sameAsBilling call
            binding.sameAsBilling.setOnCheckedChangeListener { _, isChecked ->
                //It will be triggered when you check or unchecked checkbox
                if (isChecked) {

                    //If checked then fill delivery address automatically from contactInfo delivery address data
                    val data = it?.deliveryAddress

                    // Checking the box copies the contact info's delivery address into the form;
                    // when there is no delivery address, setText(null) clears each field.
                    binding.deliveryAddressOne.setText(data?.address1)
                    binding.deliveryAddressTwo.setText(data?.address2)
                    binding.deliveryCity.setText(data?.city)
                    binding.deliveryZipCode.setText(data?.zip)

                    //Delivery State
                    try {
                        // This branch installs DeliveryStateListener rather than
                        // DeliveryStateSelectionListener and rebuilds the adapter so the contact
                        // address state can be selected.
                        binding.deliveryStateList.onItemSelectedListener =
                            DeliveryStateListener(this@PaymentSettings)
                        val allMStates = MySingleton.getInstance().usaStateList
                        var adapter = GenericSpinnerAdapter(requireContext(), allMStates)
                        binding.deliveryStateList.setAdapter(adapter)

                        val selectedStates = data?.state
                        val position = allMStates.indexOfFirst { it == selectedStates }
                        if (position >= 0) {
                            binding.deliveryStateList.setSelection(position)
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()

                    }

                    // The copied values are taken as filling the required fields, so their
                    // indicators are cleared at once; validateForm still rechecks them on save.
                    binding.requiredValidationDeliveryAddressOne.visibility = View.GONE
                    binding.requiredValidationDeliveryCity.visibility = View.GONE
                    binding.requiredValidationdeliveryZipCode.visibility = View.GONE


                } else {

                    //If unchecked then fill delivery address automatically from paymentSettingInfo delivery address data
                    ebViewModel.paymentSettingsData.observe(requireActivity()) {it->

                        //Delivery Address one

                        binding.deliveryAddressOne.setText(it?.street1)

                        //Delivery Address two
                        binding.deliveryAddressTwo.setText(it?.street2)

                        //Delivery City
                        binding.deliveryCity.setText(it?.city)

                        //Delivery State
                        try {
                            // Unchecking observes paymentSettingsData again, which delivers its
                            // current value if one is held, refilling the delivery fields from
                            // payment settings and resetting the state spinner with
                            // DeliveryStateSelectionListener.
                            binding.deliveryStateList.onItemSelectedListener =
                                DeliveryStateSelectionListener(this@PaymentSettings)
                            val allMStates = MySingleton.getInstance().usaStateList
                            var adapter = GenericSpinnerAdapter(requireContext(), allMStates)
                            binding.deliveryStateList.setAdapter(adapter)

                            val selectedStates = it?.state
                            val position = allMStates.indexOfFirst { it == selectedStates }
                            if (position >= 0) {
                                binding.deliveryStateList.setSelection(position)
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()

                        }

                        //Delivery ZipCode
                        binding.deliveryZipCode.setText(it?.zip)


                    }


                }
            }
            // The dialog shown before the first request closes here, when contact info arrives,
            // whether or not the other loads have finished.
            customLoadingDialog.hide()
        }

        //Call Reimbursements Details
        ebViewModel.getMemberAchDetails(
            MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(),
            1
        )
        // Observed with the activity as owner; each bank field gets one watcher class when the
        // server has a value and an Empty variant otherwise.
        ebViewModel.getAchDetailsData.observe(requireActivity()) {

            // Only a non-empty bank name is written; otherwise the field keeps its current text
            // and gets BankNameEmptyWatcher.
            if (it?.accountHolderBankName != null && !it?.accountHolderBankName.isNullOrEmpty()) {
                binding.bankName.setText(it?.accountHolderBankName)
                binding.bankName.addTextChangedListener(BankNameWatcher(this))
            } else {
                binding.bankName.addTextChangedListener(BankNameEmptyWatcher(this))
            }

            if (it?.accountHolderName != null && !it?.accountHolderName.isNullOrEmpty()) {
                binding.accountHolderName.setText(it?.accountHolderName)
                binding.accountHolderName.addTextChangedListener(AccountHolderNameWatcher(this))
            } else {
                binding.accountHolderName.addTextChangedListener(AccountHolderNameEmptyWatcher(this))
            }



            if (it?.routingNumber != null && !it?.routingNumber.isNullOrEmpty()) {


                // The watcher receives a setter lambda that writes this local flag; the flag
                // becomes true once a stored routing number is shown masked.
                var getRoutingNumberCheckBoolean = false

                if (it?.routingNumber != null && !it?.routingNumber.isNullOrEmpty()) {
                    getRoutingNumberCheckBoolean = true

                    // Same masking as the card number: a routing number "123456789" shows as
                    // "••••6789".
                    val maskedString = "••••" + it?.routingNumber!!.takeLast(4).padStart(4, '•')
                    binding.routingNumber.setText(maskedString)
                }
                binding.routingNumber.addTextChangedListener(
                    RoutingNumberWatcher(
                        { getRoutingNumberCheckBoolean = it },
                        this,
                    )
                )
            } else {
                binding.routingNumber.addTextChangedListener(RoutingNumberEmptyWatcher(this))
            }


            if (it?.accountNo != null && !it?.accountNo.isNullOrEmpty()) {
                // Account numbers are masked the same way, and updateMemberACHInformationDetails
                // sends the field's text as accountNo, masked unless the user edits it.
                val maskedAccountNumber = "••••" + it?.accountNo!!.takeLast(4).padStart(4, '•')
                binding.accountNumber.setText(maskedAccountNumber)
                binding.accountNumber.addTextChangedListener(AccountNumberWatcher(this))
            } else {
                binding.accountNumber.addTextChangedListener(AccountNumberEmptyWatcher(this))
            }



            // Both branches build the same adapter and lookup and differ only in the listener:
            // AccountTypeListener when a stored type exists, AccountTypeEmptyListener otherwise.
            if (it?.achAccountType != null && !it?.achAccountType.isNullOrEmpty()) {

                //AccountType
                try {
                    binding.accountListType.onItemSelectedListener = AccountTypeListener()
                    val allAccount = MySingleton.getInstance().accountTypeList
                    var adapter = GenericSpinnerAdapter(requireContext(), allAccount)
                    binding.accountListType.setAdapter(adapter)

                    val selectedAccount = it?.achAccountType
                    // A stored type equal to an accountTypeList entry is preselected; no match
                    // keeps the adapter's default.
                    val position = allAccount.indexOfFirst { it == selectedAccount }
                    if (position >= 0) {
                        binding.accountListType.setSelection(position)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()

                }
            } else {
                try {
                    binding.accountListType.onItemSelectedListener = AccountTypeEmptyListener()
                    val allAccount = MySingleton.getInstance().accountTypeList
                    var adapter = GenericSpinnerAdapter(requireContext(), allAccount)
                    binding.accountListType.setAdapter(adapter)

                    val selectedAccount = it?.achAccountType
                    val position = allAccount.indexOfFirst { it == selectedAccount }
                    if (position >= 0) {
                        binding.accountListType.setSelection(position)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()

                }
            }
        }

        //Radio Button
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Direct deposit enables and shows the bank fields and the claim text and hides
                // the check text; validateForm checks the bank fields only while this button is
                // checked.
                R.id.radioButtonDirectDeposit -> {

                    binding.claimText.visibility = View.VISIBLE
                    binding.accountHolderName.isEnabled = true
                    binding.accountNumber.isEnabled = true
                    binding.routingNumber.isEnabled = true
                    binding.bankName.isEnabled = true
                    binding.accountListType.isEnabled = true

                    binding.accountNumberTextInputLayout.visibility = View.VISIBLE
                    binding.routingNumberTextInputLayout.visibility = View.VISIBLE
                    binding.bankNameTextInputLayout.visibility = View.VISIBLE
                    binding.accountHolderNameTextInputLayout.visibility = View.VISIBLE
                    binding.accountTypeText.visibility = View.VISIBLE

                    binding.checkText.visibility = View.GONE


                }
                else -> {

                    // Any other checked id disables and hides the bank fields and clears their
                    // required indicators, so those fields cannot block the save check at the
                    // button.
                    binding.accountHolderName.isEnabled = false
                    binding.accountNumber.isEnabled = false
                    binding.routingNumber.isEnabled = false
                    binding.bankName.isEnabled = false
                    binding.accountListType.isEnabled = false

                    binding.claimText.visibility = View.GONE
                    binding.accountNumberTextInputLayout.visibility = View.GONE
                    binding.routingNumberTextInputLayout.visibility = View.GONE
                    binding.bankNameTextInputLayout.visibility = View.GONE
                    binding.accountHolderNameTextInputLayout.visibility = View.GONE
                    binding.accountTypeText.visibility = View.GONE

                    binding.checkText.visibility = View.VISIBLE

                    binding.requiredValidationbankName.visibility=View.GONE
                    binding.requiredValidationaccountHolderName.visibility=View.GONE
                    binding.requiredValidationRoutingNumber.visibility=View.GONE
                    binding.requiredValidationAccountNumber.visibility=View.GONE
                }

            }
        }

        //For check
        ebViewModel.getradioButtonClaimSettingsInfo(
            MySingleton.getInstance().ApplicationObj(requireActivity())
                .memberId.toInt(),
            1
        )

        // Both branches check direct deposit, which fires the radio group listener above and shows
        // the bank fields; the check option is offered only when settings arrive with isAchOnly
        // equal to false, and a null value hides it.
        ebViewModel.getcheckClaimSettingsData.observe(
            requireActivity()
        ) {


            if (it != null && it.isAchOnly == false) {
                binding.radioButtonCheck.visibility = View.VISIBLE
                binding.radioButtonDirectDeposit.isChecked = true
            } else {
                binding.radioButtonDirectDeposit.isChecked = true
                binding.radioButtonCheck.visibility = View.GONE
            }

        }

        //Button Save Call


        binding.saveButtonNew.setOnClickListener {


            // validateForm only sets indicator visibilities; the save decision below reads them
            // back, so any indicator left VISIBLE blocks the save.
            validateForm()

            // Card and delivery indicators are GONE whenever their layouts are hidden, and bank
            // indicators are GONE while the other payment option is checked, so only visible empty
            // fields block the save.
            if ((binding.requiredValidationFirstName.visibility == View.GONE) &&
                (binding.requiredValidationLastName.visibility == View.GONE) &&
                (binding.requiredValidationCardNumber.visibility == View.GONE) &&
                (binding.requiredValidationDeliveryAddressOne.visibility == View.GONE) &&
                (binding.requiredValidationDeliveryCity.visibility == View.GONE) &&
                (binding.requiredValidationdeliveryZipCode.visibility == View.GONE) &&
                (binding.requiredValidationbankName.visibility == View.GONE) &&
                (binding.requiredValidationaccountHolderName.visibility == View.GONE) &&
                (binding.requiredValidationAccountNumber.visibility == View.GONE) &&
                (binding.requiredValidationRoutingNumber.visibility == View.GONE)
            ) {

                contactInfoSaveCall()

            }
        }

        // Cancel finishes the host activity without saving anything.
        binding.cancelButton.setOnClickListener {
            activity?.finish()
        }

        // Replaces whatever is in error_message_container_payment; the save replies write into
        // this instance, so it has to exist before the save button can be pressed.
        errorMessageFragment = ErrorMessageFragment()

        childFragmentManager.beginTransaction()
            .replace(
                R.id.error_message_container_payment,
                errorMessageFragment
            ).commit()


        return view
    }

    /**
     * Resets the card failure flag from any earlier save, sends the card update only when the card
     * block is visible, and always sends the bank update; both requests are enqueued without
     * waiting for each other.
     */
    fun contactInfoSaveCall() {
        isCardUpdateFailed = false
        if (binding.cardNumberLayout.visibility == View.VISIBLE) {
            updateContactInfoAddress()
        }
        updateMemberACHInformationDetails()

    }


    /**
     * Shows the loading dialog, builds a CreditCardDto from the current form values and enqueues
     * updateMemberCreditCardDetails; a non-success response or a network failure calls
     * showCardUpdateError.
     */
    public fun updateContactInfoAddress() {
        try {

            customLoadingDialog.show()

            // Month and year are parsed from the spinners' selected items with toInt; a null or
            // non-numeric item throws, which the catch below turns into hiding the dialog with no
            // request sent.
            val creditCardDto = CreditCardDto(
                cardNumber = binding.cardNumber.text.toString(),
                cardType = selectedCardTypeId,
                city = binding.deliveryCity.text.toString(),
                country = "US",
                expirationMonth = binding.expirationMonthList.selectedItem.toString().toInt(),
                expirationYear = binding.expirationYearList.selectedItem.toString().toInt() ,
                firstName = binding.firstName.text.toString(),
                idMember = MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(),
                idMemberCreditCard = idMemberCreditCard,
                isValid = true,
                lastName = binding.lastName.text.toString(),
                nameOnCard = binding.firstName.text.toString(),
                state = binding.deliveryStateList.selectedItem.toString(),
                street1 = binding.deliveryAddressOne.text.toString(),
                street2 = binding.deliveryAddressTwo.text.toString(),
                zip = binding.deliveryZipCode.text.toString(),
                idTaxType = 2,
            )

            // The API service is fetched with the current access token; the ?. operators skip the
            // request when the service or the call is null.
            MySingleton.getInstance().getApiService(
                MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
            )?.updateMemberCreditCardDetails(
                creditCardDto

            )
                ?.enqueue(object : Callback<String> {
                    override fun onResponse(
                        call: Call<String>, response: Response<String>
                    ) {
                        customLoadingDialog.hide()
                        // A successful card response shows nothing here; the bank update reply
                        // shows the message for the whole save.
                        if (response.isSuccessful) {

                            val authEnrollApiResult = response.body()


                        } else {
                            showCardUpdateError()
                        }
                    }

                    // A transport failure is handled like an error response: the dialog closes and
                    // the card error is shown.
                    override fun onFailure(call: Call<String>, t: Throwable) {
                        t.printStackTrace()
                        customLoadingDialog.hide()
                        showCardUpdateError()
                    }
                })
        } catch (ex: Exception) {
            // Reached when building the DTO or enqueuing throws; the dialog is hidden and
            // isCardUpdateFailed stays false.
            customLoadingDialog.hide()
            ex.printStackTrace()

        }
    }

    // A failed card update says so
    private fun showCardUpdateError() {
        // The bank update reply reads this flag and skips its own message when it is set, so the
        // card error stays on screen.
        isCardUpdateFailed = true
        errorMessageFragment.updateMessageAndColor("Credit Card details has not updated successfully", false)
        binding.errorMessageContainerPayment.visibility = View.VISIBLE
        // Both the container and the fragment's own root are made visible; view is null until the
        // fragment has created it, and then only the container changes.
        errorMessageFragment.view?.visibility = View.VISIBLE
    }

    /**
     * Reads the reimbursement option id from the claim settings LiveData, builds a
     * GetMemberAchDetailsData from the bank fields and enqueues updateReimbursementDetails; its
     * reply decides the message shown for the whole save.
     */
    fun updateMemberACHInformationDetails() {
        try {

            var idPaymentMethodType = 0
            // observe runs the lambda at once when the LiveData already holds a value and the
            // activity is started, so idPaymentMethodType is set before the DTO below is built;
            // otherwise, or with a null value, 0 is sent.
            ebViewModel.getcheckClaimSettingsData.observe(requireActivity()) {
                idPaymentMethodType = it?.idReimbursementOptions ?: 0
            }


            customLoadingDialog.show()

            // achAccountType is the spinner's selected item through toString, so with no selection
            // the text "null" is sent.
            val achInformationDetails = GetMemberAchDetailsData(
                accountHolderBankName = binding.bankName.text.toString(),
                achAccountNo = "0",
                routingNumber = binding.routingNumber.text.toString(),
                accountHolderName = binding.accountHolderName.text.toString(),
                achAccountType = binding.accountListType.selectedItem.toString(),
                accountNo = binding.accountNumber.text.toString(),
                idAchmemberSettings = 0,
                idClaimType = 1,
                achRoutingNo = "0",
                idMember = MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(),
                idReimbursementOptions = idPaymentMethodType

            )



            MySingleton.getInstance().getApiService(
                MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
            )?.updateReimbursementDetails(
                achInformationDetails

            )
                ?.enqueue(object : Callback<String> {
                    override fun onResponse(
                        call: Call<String>,
                        response: Response<String>
                    ) {
                        // The dialog is hidden first so it closes on every response, including a
                        // non-success one that shows no message.
                        customLoadingDialog.hide()
                        // the bank reply does not report a save whose card update failed
                        if (response.isSuccessful && !isCardUpdateFailed) {

                            val authEnrollApiResult = response.body()

                            // Only a body equal to the string "1" counts as success; any other
                            // body, null included, takes the else branch.
                            if (authEnrollApiResult != null && authEnrollApiResult == "1") {


                                errorMessageFragment.updateMessageAndColor(
                                    "Credit Card details has been updated successfully",
                                    true
                                )

                                binding.errorMessageContainerPayment.visibility = View.VISIBLE
                                errorMessageFragment.view?.visibility = View.VISIBLE


                                // Delay hiding the View using a Handler
                                val delayMillis: Long = 10000 // 10 seconds
                                // After 10 s only the container is hidden, on the main thread; the
                                // fragment's own view keeps its visibility.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    binding.errorMessageContainerPayment.visibility =View.GONE
                                }, delayMillis)


                                // The scroll is posted so it runs after the now-visible container
                                // has been laid out and its top offset is known.
                                binding.scroolView.post{

                                    // Scroll to the position of the View
                                    binding.scroolView.scrollTo(0, binding.errorMessageContainerPayment.top)
                                }

                            } else {
                                // Any body other than "1" shows the container with the false flag,
                                // then uses the same 10 s hide and scroll as the success branch.
                                errorMessageFragment.updateMessageAndColor("", false)

                                binding.errorMessageContainerPayment.visibility = View.VISIBLE
                                errorMessageFragment.view?.visibility = View.VISIBLE


                                // Delay hiding the View using a Handler
                                val delayMillis: Long = 10000 // 10 seconds
                                Handler(Looper.getMainLooper()).postDelayed({
                                    binding.errorMessageContainerPayment.visibility =View.GONE
                                }, delayMillis)


                                binding.scroolView.post{

                                    // Scroll to the position of the View
                                    binding.scroolView.scrollTo(0, binding.errorMessageContainerPayment.top)
                                }

                            }

                        }
                    }

                    // A network failure on the bank update only hides the dialog; no message is
                    // shown for it.
                    override fun onFailure(call: Call<String>, t: Throwable) {
                        t.printStackTrace()
                        customLoadingDialog.hide()

                    }
                })
        } catch (ex: Exception) {
            customLoadingDialog.hide()
            ex.printStackTrace()

        }
    }


    //Form Validation
    fun validateForm() {
        // Any exception ends validation at that point and is swallowed by the outer catch, leaving
        // later indicators as they were.
        try {


            //First Name
            val firstNameLength = binding.firstName.text.toString()

            // Each card and address check shows its indicator only when the field is empty and its
            // layout is VISIBLE, so in ERP mode these indicators always end GONE; an empty first
            // name in non-ERP mode shows "* Required".
            if (firstNameLength.length == 0 && binding.firstNameLayout.visibility == View.VISIBLE) {
                binding.requiredValidationFirstName.visibility = (View.VISIBLE)
                binding.requiredValidationFirstName.setText("* Required")
            } else {
                binding.requiredValidationFirstName.visibility = (View.GONE)
            }


            //lastName
            val lastName = binding.lastName.text.toString()
            if (lastName.isEmpty() && binding.lastNameLayout.visibility == View.VISIBLE) {
                binding.requiredValidationLastName.visibility = (View.VISIBLE)
                binding.requiredValidationLastName.setText("* Required")
            } else {
                binding.requiredValidationLastName.visibility = (View.GONE)
            }



            //CardNumber
            val cardNumber = binding.cardNumber.text.toString()
            if (cardNumber.isEmpty() && binding.cardNumberLayout.visibility == View.VISIBLE) {
                binding.requiredValidationCardNumber.visibility = (View.VISIBLE)
                binding.requiredValidationCardNumber.setText("* Required")
            } else {
                binding.requiredValidationCardNumber.visibility = (View.GONE)
            }


            //deliveryAddressOne
            val deliveryAddressOne = binding.deliveryAddressOne.text.toString()
            if (deliveryAddressOne.isEmpty() && binding.deliveryAddressOneLayout.visibility == View.VISIBLE) {
                binding.requiredValidationDeliveryAddressOne.visibility = (View.VISIBLE)
                binding.requiredValidationDeliveryAddressOne.setText("* Required")
            } else {
                binding.requiredValidationDeliveryAddressOne.visibility = (View.GONE)
            }



            //deliveryCity
            val deliveryCity = binding.deliveryCity.text.toString()
            if (deliveryCity.isEmpty() && binding.deliveryCityLayout.visibility == View.VISIBLE) {
                binding.requiredValidationDeliveryCity.visibility = (View.VISIBLE)
                binding.requiredValidationDeliveryCity.setText("* Required")
            } else {
                binding.requiredValidationDeliveryCity.visibility = (View.GONE)
            }

            //deliveryZipCode
            val deliveryZipCode = binding.deliveryZipCode.text.toString()
            if (deliveryZipCode.isEmpty() && binding.deliveryZipCodeLayout.visibility == View.VISIBLE) {
                binding.requiredValidationdeliveryZipCode.visibility = (View.VISIBLE)
                binding.requiredValidationdeliveryZipCode.setText("* Required")
            } else {
                binding.requiredValidationdeliveryZipCode.visibility = (View.GONE)
            }



            //Direct Deposit radio button is checked

            if (binding.radioButtonDirectDeposit.isChecked) {

                //bankName
                val bankName = binding.bankName.text.toString()
                // Bank fields are checked only while direct deposit is checked; otherwise their
                // indicators keep the GONE set by the radio group listener.
                if (bankName.isEmpty()) {

                    binding.requiredValidationbankName.visibility = (View.VISIBLE)
                    binding.requiredValidationbankName.setText("* Required")


                    // An empty field also gets a watcher that hides the indicator as soon as text
                    // is typed and shows "* Required" again when the field is cleared.
                    binding.bankName.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            if (s.length > 0) {
                                // User has entered text, hide the error
                                binding.requiredValidationbankName.visibility = View.GONE
                            } else {
                                // User has removed all text, show the error
                                binding.requiredValidationbankName.visibility = View.VISIBLE
                                binding.requiredValidationbankName.setText("* Required")
                            }
                        }

                        override fun afterTextChanged(s: Editable) {}
                    })

                } else {
                    binding.requiredValidationbankName.visibility = (View.GONE)
                }


                //accountHolderName
                val accountHolderName = binding.accountHolderName.text.toString()
                if (accountHolderName.isEmpty()) {

                    binding.requiredValidationaccountHolderName.visibility = (View.VISIBLE)
                    binding.requiredValidationaccountHolderName.setText("* Required")

                    // Same live watcher as for the bank name, applied to the account holder name.
                    binding.accountHolderName.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            if (s.length > 0) {
                                // User has entered text, hide the error
                                binding.requiredValidationaccountHolderName.visibility = View.GONE
                            } else {
                                // User has removed all text, show the error
                                binding.requiredValidationaccountHolderName.visibility =
                                    View.VISIBLE
                                binding.requiredValidationaccountHolderName.setText("* Required")
                            }
                        }

                        override fun afterTextChanged(s: Editable) {}
                    })

                } else {
                    binding.requiredValidationaccountHolderName.visibility = (View.GONE)

                }


                //RoutingNumber
                val routingNumber = binding.routingNumber.text.toString()

                if (routingNumber.isEmpty()) {

                    binding.requiredValidationRoutingNumber.visibility = (View.VISIBLE)
                    binding.requiredValidationRoutingNumber.setText("* Required")

                    //TextChanged Listener
                    binding.routingNumber.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            if (s.length > 0) {


                                // User has entered text, hide the error
                                binding.requiredValidationRoutingNumber.visibility = View.GONE

                                //Check enter data equal to 9(Routing Number)....
                                if (s.toString().length != 9) {
                                    // Any non-empty length other than 9 shows "Incorrect Routing
                                    // Number": 8 typed digits show it, and the 9th hides it.
                                    binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
                                    binding.requiredValidationRoutingNumber.setText("Incorrect Routing Number")
                                }else{
                                    binding.requiredValidationRoutingNumber.visibility = View.GONE
                                }
                            } else {
                                // User has removed all text, show the error
                                binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
                                binding.requiredValidationRoutingNumber.setText("* Required")
                            }
                        }

                        override fun afterTextChanged(s: Editable) {}
                    })

                } else {
                    binding.requiredValidationRoutingNumber.visibility = (View.GONE)
                }


                //AccountNumber
                val accountNumber = binding.accountNumber.text.toString()
                if (accountNumber.isEmpty()) {

                    binding.requiredValidationAccountNumber.visibility = (View.VISIBLE)
                    binding.requiredValidationAccountNumber.setText("* Required")

                    //TextChanged Listener
                    binding.accountNumber.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            if (s.length > 0) {
                                // User has entered text, hide the error
                                binding.requiredValidationAccountNumber.visibility = View.GONE

                                // Fewer than 4 characters show "Incorrect Account Number": "123"
                                // shows it and "1234" hides it.
                                if (s.toString().length < 4) {
                                    binding.requiredValidationAccountNumber.visibility = View.VISIBLE
                                    binding.requiredValidationAccountNumber.setText("Incorrect Account Number")
                                }else{
                                    binding.requiredValidationAccountNumber.visibility = View.GONE
                                }
                            } else {
                                // User has removed all text, show the error
                                binding.requiredValidationAccountNumber.visibility = View.VISIBLE
                                binding.requiredValidationAccountNumber.setText("* Required")
                            }
                        }

                        override fun afterTextChanged(s: Editable) {}
                    })

                } else {
                    binding.requiredValidationAccountNumber.visibility = (View.GONE)
                }

                //AccountType
                try {
                    // AccountTypeValidationListener replaces whichever account type listener was
                    // set while loading.
                    binding.accountListType.onItemSelectedListener =
                        AccountTypeValidationListener()
                    val allAccount = MySingleton.getInstance().accountTypeList
                    var adapter = GenericSpinnerAdapter(requireContext(), allAccount)
                    // The position is read before setAdapter because setting a new adapter resets
                    // the spinner's selection; restoring it afterwards keeps the user's choice.
                    val selectedAccountPosition = binding.accountListType.selectedItemPosition
                    binding.accountListType.setAdapter(adapter)
                    if (selectedAccountPosition >= 0) {
                        binding.accountListType.setSelection(selectedAccountPosition)
                    }

                } catch (ex: Exception) {
                    ex.printStackTrace()

                }

            }


        } catch (ex: Exception) {

        }

    }
}
