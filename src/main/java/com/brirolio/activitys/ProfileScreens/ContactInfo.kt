/*
 * Loads the signed-in member's contact details and shows them in an editable profile form, then
 * sends the edited values back as one update request. onCreateView builds the
 * ElectBenefitViewModel, asks it for the member's contact info and shows a loading dialog. The
 * contactInfoData observer then fills the name, phone, email, delivery-address and office-address
 * fields. It enables or disables each field from CompanySettings flags and wires the save and
 * cancel buttons. On save, validateForm sets the visibility of each required-field label; only
 * when every checked label is GONE does updateContactInfo build a RequestBodyAddressUpdate,
 * enqueue it and report the result through the child ErrorMessageFragment.
 */
package com.brirolio.activitys.ProfileScreens

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.databinding.FragmentContactInfoBinding
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.address.DeliveryAddress
import com.brirolio.models.address.OfficeAddress
import com.brirolio.models.address.RequestBodyAddressUpdate
import com.brirolio.models.company.CompanySettings
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.utils.Const
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.CustomLoadingDialog
import unnamed.GenericSpinnerAdapter

/**
 * Implements ScrollViewTopScrollCallBack so that showErrorMessage can call
 * onNestedBackToTopCallback to bring the scroll view back to the top, where the message container
 * sits.
 */
class ContactInfo : Fragment(), ScrollViewTopScrollCallBack {
    lateinit var binding: FragmentContactInfoBinding
    /**
     * Snapshot of the company settings, read once in onCreateView. When it is null, every `==
     * true` permission check below fails, so editable fields are disabled and their validation is
     * skipped.
     */
    private var companySettings: CompanySettings? = null
    lateinit var ebViewModel: ElectBenefitViewModel
    /**
     * Address type taken from the loaded delivery address and sent back unchanged in
     * DeliveryAddress; it stays 0 if the loaded data never supplies one.
     */
    var idAddressType: Int = 0
    lateinit var sharedViewModel: SharedViewModel
    lateinit var fm: FragmentManager
    private lateinit var errorMessageFragment: ErrorMessageFragment
    lateinit var customLoadingDialog: CustomLoadingDialog
    /**
     * Written by StateSpinnerListener each time the delivery-state spinner reports a selection.
     */
    var selectedItem: String? = null
    /**
     * Ids of the loaded delivery and office addresses, echoed in the update request; 0 is stored
     * whenever the loaded address or its id is missing.
     */
    var idMemberAddress: Int? = 0
    var idMemberAddressOffice: Int? = 0
    var message = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment returns the root itself and the
        // system attaches it to the container.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_contact_info, container, false
        )
        val view = binding.root


        // The ViewModel is built directly rather than through ViewModelProvider, so each
        // onCreateView call creates a new instance. Its repository talks to a Retrofit ApiService
        // authorised with the stored access token.
        ebViewModel = ElectBenefitViewModel(
            ElectBenefitRepository(
                RetrofitHelper.getInstance(
                    MySingleton.getInstance()
                        .ApplicationObj(requireActivity()).accessToken
                )
                    .create(ApiService::class.java)
            )
        )

        customLoadingDialog = CustomLoadingDialog(requireActivity())

        // The edit-permission flags used by the observer and validateForm all come from this
        // object.
        companySettings = MySingleton.getInstance()
            .ApplicationObj(requireActivity()).companySettingObject



        // Starts the contact-info request for the current member; the result arrives through
        // contactInfoData, observed below.
        ebViewModel.getcontactInfo(
            MySingleton.getInstance()
                .ApplicationObj(requireActivity()).memberId.toInt()
        )

        fm = parentFragmentManager

        // This dialog stays visible until the observer's first emission hides it.
        customLoadingDialog.show()

        // Activity-scoped, so other fragments of the same activity share editProfileName with this
        // one.
        sharedViewModel =
            ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)


        // Runs on each emission. It first publishes the record, null included, to the shared
        // ViewModel, because updateContactInfo later reads middle name, birth date and personal
        // email from there. The save and cancel listeners are only attached inside this block, so
        // the buttons do nothing until data has arrived.
        ebViewModel.contactInfoData.observe(viewLifecycleOwner) { cidc ->
            sharedViewModel.editProfileName.value = cidc

            if (cidc != null) {

                // Keeps the previous value when either the delivery address or its type is null.
                idAddressType = cidc.deliveryAddress?.idAddressType ?: idAddressType

                // A non-null Int always prints at least one digit, so the length test always
                // passes; in effect the id is copied when present, e.g. 1234 gives "1234" of
                // length 4 and stores 1234, and 0 is stored when it is absent.
                if (cidc.deliveryAddress?.idMemberAddress != null) {
                    if (cidc.deliveryAddress?.idMemberAddress.toString().length
                        > 0
                    ) {
                        idMemberAddress = cidc.deliveryAddress?.idMemberAddress
                    } else {
                        idMemberAddress = 0
                    }
                } else {
                    idMemberAddress = 0
                }

                if (cidc.officeAddress?.idMemberAddress != null) {
                    if (cidc.officeAddress?.idMemberAddress.toString().length
                        > 0
                    ) {
                        idMemberAddressOffice = cidc.officeAddress?.idMemberAddress
                    } else {
                        idMemberAddressOffice = 0
                    }
                } else {
                    idMemberAddressOffice = 0
                }







                // The name field is only filled when both parts are non-empty, e.g. "Ann" and
                // "Lee" give "Ann Lee"; otherwise the field keeps its layout content.
                if (cidc.firstName != null && cidc.lastName != null) {
                    if (cidc.firstName!!.length > 0 && cidc.lastName!!.length > 0) {
                        binding.name.setText(cidc.firstName + " " + cidc.lastName)
                    }
                }



                // A stored number is shown in the format produced by Const.formatPhoneNumber. Both
                // branches attach the same phone watcher, which drives
                // requiredValidationPhoneNumber while the user types.
                if (cidc.phoneNumber != null && cidc.phoneNumber!!.length > 0) {
                    binding.phone.setText(
                        Const.formatPhoneNumber(cidc.phoneNumber.toString())
                    )
                    binding.phone.addTextChangedListener(
                        Const.createPhoneNumberTextWatcher(
                            binding.phone as EditText,
                            binding.requiredValidationPhoneNumber
                        )
                    )
                } else {
                    binding.phone.addTextChangedListener(
                        Const.createPhoneNumberTextWatcher(
                            binding.phone as EditText,
                            binding.requiredValidationPhoneNumber
                        )
                    )
                }



                // When pptIsShowEditContact is true, a further watcher of the same kind is added.
                // Otherwise the field is disabled, and the watcher attached above stays
                // registered.
                if (companySettings?.pptIsShowEditContact == true) {
                    binding.phone.addTextChangedListener(
                        Const.createPhoneNumberTextWatcher(
                            binding.phone as EditText,
                            binding.requiredValidationPhoneNumber
                        )
                    )
                } else {
                    binding.phone.isEnabled = false
                }

                // Email, address one, city and zip all follow the same pattern: fill the field,
                // then attach a required-label watcher if editing is allowed, or disable the field
                // if it is not.
                binding.email.setText(cidc.emailAddress)
                if (companySettings?.pptIsAllowEditEmail == true) {
                    binding.email.addTextChangedListener(EmailTextWatcher())
                } else {
                    binding.email.isEnabled = false
                }


                binding.addressOne.setText(cidc.deliveryAddress?.address1)
                if (companySettings?.pptIsAllowEditAddress == true) {
                    binding.addressOne.addTextChangedListener(AddressOneTextWatcher())
                } else {
                    binding.addressOne.isEnabled = false
                }

                // Address two gets no watcher; it is only enabled or disabled. validateForm sets
                // its label, but the save handler does not check that label.
                binding.addressTwo.setText(cidc.deliveryAddress?.address2)
                if (companySettings?.pptIsAllowEditAddress == true) {
                    binding.addressTwo.isEnabled = true
                } else {
                    binding.addressTwo.isEnabled = false
                }



                binding.city.setText(cidc.deliveryAddress?.city)
                if (companySettings?.pptIsAllowEditAddress == true) {
                    binding.city.addTextChangedListener(CityTextWatcher())
                } else {
                    binding.city.isEnabled = false
                }




                // Any exception while building the delivery-state spinner is printed and
                // swallowed. That leaves the spinner with whatever listener and adapter were set
                // before the failure.
                try {
                    // The listener is set before the adapter, so the selection the spinner reports
                    // after the adapter is attached also reaches selectedItem.
                    binding.statelist.onItemSelectedListener = StateSpinnerListener()


                    val usaStateList = MySingleton.getInstance().getUSAStateList()
                    val adapter = GenericSpinnerAdapter(requireContext(), usaStateList)
                    binding.statelist.adapter = adapter

                    val targetItem = cidc.deliveryAddress?.state
                    // The match ignores case, so a stored value that differs from a list entry
                    // only in letter case still selects that entry. With no match, the position is
                    // -1 and the spinner keeps the adapter's default position.
                    val position = usaStateList.indexOfFirst {
                        it.equals(targetItem, ignoreCase = true)
                    }

                    if (position >= 0) {
                        binding.statelist.setSelection(position)
                    }

                    if (companySettings?.pptIsAllowEditAddress == true) {
                        binding.statelist.isEnabled = true
                    } else {
                        binding.statelist.isEnabled = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                binding.zipCode.setText(cidc.deliveryAddress?.zip)
                if (companySettings?.pptIsAllowEditAddress == true) {
                    binding.zipCode.addTextChangedListener(ZipCodeTextWatcher())
                } else {
                    binding.zipCode.isEnabled = false
                }




                // The office fields use pptIsAllowEditOfficeAddress rather than the
                // delivery-address flag, so each block can be editable on its own.
                binding.officeAddress1.setText(cidc.officeAddress?.address1)
                if (companySettings?.pptIsAllowEditOfficeAddress == true) {
                    binding.officeAddress1.addTextChangedListener(OfficeAddressOneTextWatcher())
                } else {
                    binding.officeAddress1.isEnabled = false
                }


                binding.officeAddress2.setText(cidc.officeAddress?.address2)
                if (companySettings?.pptIsAllowEditOfficeAddress == true) {
                    binding.officeAddress2.addTextChangedListener(OfficeAddressTwoTextWatcher())
                } else {
                    binding.officeAddress2.isEnabled = false
                }


                binding.officeCity.setText(cidc.officeAddress?.city)
                if (companySettings?.pptIsAllowEditOfficeAddress == true) {
                    binding.officeCity.addTextChangedListener(OfficeCityTextWatcher())
                } else {
                    binding.officeCity.isEnabled = false
                }






                // The office state is set up like the delivery state, except that a missing match
                // explicitly calls setSelection(-1).
                if (cidc.officeAddress?.state != null &&
                    cidc.officeAddress?.state.toString().length > 0) {

                    try {
                        binding.statelistparkingpayment.onItemSelectedListener =
                            ParkingPaymentStateListener()

                        val usaStateList = MySingleton.getInstance().getUSAStateList()
                        val adapter = GenericSpinnerAdapter(requireContext(), usaStateList)
                        binding.statelistparkingpayment.adapter = adapter

                        val targetItem = cidc.officeAddress?.state
                        val position = usaStateList.indexOfFirst {
                            it.equals(targetItem, ignoreCase = true)
                        }

                        if (position >= 0) {
                            binding.statelistparkingpayment.setSelection(position)
                        } else {
                            binding.statelistparkingpayment.setSelection(-1)
                        }

                        if (companySettings?.pptIsAllowEditOfficeAddress == true) {
                            binding.statelistparkingpayment.isEnabled = true
                        } else {
                            binding.statelistparkingpayment.isEnabled = false
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // With no stored office state, an editable spinner gets a list that starts
                    // with an empty entry, so the initial selection is blank. A non-editable
                    // spinner gets no adapter here.
                    if (companySettings?.pptIsAllowEditOfficeAddress == true) {
                        binding.statelistparkingpayment.adapter = GenericSpinnerAdapter(
                            requireContext(), listOf("") + MySingleton.getInstance().getUSAStateList()
                        )
                    }
                    binding.statelistparkingpayment.isEnabled =
                        companySettings?.pptIsAllowEditOfficeAddress == true
                    binding.statelistparkingpayment.setSelection(-1)
                }







                binding.officeZipCode.setText(cidc.officeAddress?.zip)
                if (companySettings?.pptIsAllowEditOfficeAddress == true) {
                    binding.officeZipCode.addTextChangedListener(
                        OfficeZipCodeTextWatcher()
                    )
                } else {
                    binding.officeZipCode.isEnabled = false
                }
            }
            // Hidden whether or not the record was null, so a null emission does not leave the
            // dialog up.
            customLoadingDialog.hide()



            // validateForm must run first, because the checks below only read the label
            // visibilities it sets. The labels checked are phone, email, address one, city, zip,
            // office address one, office address two, office city and office zip. Address one and
            // city are each checked twice, and the address-two label is not checked at all.
            binding.saveButton.setOnClickListener {

                validateForm()
                if (binding.requiredValidationPhoneNumber.visibility == View.GONE) {
                    if (binding.requiredValidationEmail.visibility == View.GONE) {
                        if (binding.requiredValidationAddressOne.visibility == View.GONE) {
                            if (binding.requiredValidationCity.visibility == View.GONE) {
                                if (binding.requiredValidationAddressOne.visibility == View.GONE) {
                                    if (binding.requiredValidationCity.visibility == View.GONE) {
                                        if (binding.requiredValidationZipCode.visibility == View.GONE) {
                                            if (binding.requiredValidationOfficeAddressOne.visibility ==
                                                View.GONE
                                            ) {
                                                if (binding.requiredValidationOfficeAddressTwo.visibility ==
                                                    View.GONE
                                                ) {
                                                    if (binding.requiredValidationOfficeCity.visibility ==
                                                        View.GONE
                                                    ) {

                                                        if (binding.requiredValidationOfficeZip.visibility ==
                                                            View.GONE
                                                        ) {
                                                            updateContactInfo()
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }




            // Cancel closes the whole hosting activity, not just this fragment.
            binding.claimsCancel.setOnClickListener {
                activity?.finish()
            }
        }

        // A new message fragment replaces the container's content on every view creation;
        // showErrorMessage talks to this instance.
        errorMessageFragment = ErrorMessageFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.error_message_container, errorMessageFragment)
            .commit()

        return view
    }


    fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }


    /**
     * For each field, its label becomes VISIBLE only when the matching edit flag is true and the
     * text is empty; in every other case the label is set to GONE. Zip has a second failure state
     * for short input. Any exception aborts the remaining checks silently, leaving later labels as
     * they were.
     */
    private fun validateForm() {
        try {
            // Phone Number Validation
            if (companySettings?.pptIsShowEditContact == true) {
                if (binding.phone.text.toString().isEmpty()) {
                    binding.requiredValidationPhoneNumber.visibility = View.VISIBLE
                } else {
                    binding.requiredValidationPhoneNumber.visibility = View.GONE
                }
            } else {
                binding.requiredValidationPhoneNumber.visibility = View.GONE
            }

            // Email Validation
            if (companySettings?.pptIsAllowEditEmail == true) {
                if (binding.email.text.toString().isEmpty()) {
                    binding.requiredValidationEmail.visibility = View.VISIBLE
                } else {
                    binding.requiredValidationEmail.visibility = View.GONE
                }
            } else {
                binding.requiredValidationEmail.visibility = View.GONE
            }

            // Address One Validation
            if (companySettings?.pptIsAllowEditAddress == true) {
                if (binding.addressOne.text.toString().isEmpty()) {
                    binding.requiredValidationAddressOne.visibility =
                        View.VISIBLE
                } else {
                    binding.requiredValidationAddressOne.visibility =
                        View.GONE
                }
            } else {
                binding.requiredValidationAddressOne.visibility =
                    View.GONE
            }

            // Address Two Validation
            if (companySettings?.pptIsAllowEditAddress == true) {
                if (binding.addressTwo.text.toString().isEmpty()) {
                    binding.requiredValidationAddressTwo.visibility =
                        View.VISIBLE
                } else {
                    binding.requiredValidationAddressTwo.visibility =
                        View.GONE
                }
            } else {
                binding.requiredValidationAddressTwo.visibility =
                    View.GONE
            }

            // City Validation
            if (companySettings?.pptIsAllowEditAddress == true) {
                if (binding.city.text.toString().isEmpty()) {
                    binding.requiredValidationCity.visibility = View.VISIBLE
                } else {
                    binding.requiredValidationCity.visibility = View.GONE
                }
            } else {
                binding.requiredValidationCity.visibility = View.GONE
            }

            // Zip Code Validation
            if (companySettings?.pptIsAllowEditAddress == true) {
                val zipCode = binding.zipCode.text.toString()
                if (zipCode.isEmpty()) {
                    binding.requiredValidationZipCode.visibility = View.VISIBLE
                    binding.requiredValidationZipCode.text = "* Required"
                } else if (zipCode.length < 5) {
                    binding.requiredValidationZipCode.visibility = View.VISIBLE
                    binding.requiredValidationZipCode.text = "Please enter a valid 5 digit zipcode"
                } else {
                    binding.requiredValidationZipCode.visibility = View.GONE
                }
            } else {
                binding.requiredValidationZipCode.visibility = View.GONE
            }

            // Office Address One Validation
            if (companySettings?.pptIsAllowEditOfficeAddress == true) {
                if (binding.officeAddress1.text.toString().isEmpty()) {
                    binding.requiredValidationOfficeAddressOne.visibility =
                        View.VISIBLE
                } else {
                    binding.requiredValidationOfficeAddressOne.visibility =
                        View.GONE
                }
            } else {
                binding.requiredValidationOfficeAddressOne.visibility =
                    View.GONE
            }

            // Office Address Two Validation
            if (companySettings?.pptIsAllowEditOfficeAddress == true) {
                if (binding.officeAddress2.text.toString().isEmpty()) {
                    binding.requiredValidationOfficeAddressTwo.visibility =
                        View.VISIBLE
                } else {
                    binding.requiredValidationOfficeAddressTwo.visibility =
                        View.GONE
                }
            } else {
                binding.requiredValidationOfficeAddressTwo.visibility =
                    View.GONE
            }

            // Office City Validation
            if (companySettings?.pptIsAllowEditOfficeAddress == true) {
                if (binding.officeCity.text.toString().isEmpty()) {
                    binding.requiredValidationOfficeCity.visibility = View.VISIBLE
                } else {
                    binding.requiredValidationOfficeCity.visibility = View.GONE
                }
            } else {
                binding.requiredValidationOfficeCity.visibility = View.GONE
            }

            // Office Zip Code Validation
            if (companySettings?.pptIsAllowEditOfficeAddress == true) {
                // Office zip is only checked for emptiness, with no length rule.
                if (binding.officeZipCode.text.toString().isEmpty()) {
                    binding.requiredValidationOfficeZip.visibility = View.VISIBLE
                } else {
                    binding.requiredValidationOfficeZip.visibility = View.GONE
                }
            } else {
                binding.requiredValidationOfficeZip.visibility = View.GONE
            }

        } catch (ex: Exception) {
        }
    }


    /**
     * Collects the form into RequestBodyAddressUpdate and posts it. The loading dialog is shown
     * before the call and hidden in every callback path and in the catch block.
     */
    private fun updateContactInfo() {
        var selectedOfficeAddressState = "";

        // A position of -1 means the spinner has no selection, and an empty string is sent in that
        // case. Picking the blank first entry that is added when there is no stored state also
        // yields "".
        if (binding.statelistparkingpayment.selectedItemPosition != -1) {
            selectedOfficeAddressState = binding.statelistparkingpayment.selectedItem.toString()
        } else {
            selectedOfficeAddressState = "";
        }

        // Splits on the first space only: "Mary Ann Lee" gives first "Mary" and last "Ann Lee",
        // "Cher" gives last "", and an empty field gives "" for both.
        val firstName = binding.name.text.toString().trim().split(" ", limit = 2)
        val firstname = firstName[0]
        val lastname = firstName.getOrElse(1) { "" }
        try {
            customLoadingDialog.show()
            // The arguments are positional, so their order must follow the DeliveryAddress
            // constructor. The state is read straight from the spinner's current selection at save
            // time.
            val deliveryAddress = DeliveryAddress(
                binding.addressOne.text.toString(),
                binding.addressTwo.text.toString(),
                binding.city.text.toString(),
                idAddressType,
                idMemberAddress,
                true,
                binding.statelist.selectedItem.toString(),
                binding.zipCode.text.toString()
            )


            // Same layout as the delivery address, but with a fixed address type of 0 and the
            // office id and state resolved above.
            val officeAddress = OfficeAddress(
                binding.officeAddress1.text.toString(),
                binding.officeAddress2.text.toString(),
                binding.officeCity.text.toString(),
                0,
                idMemberAddressOffice,
                true,
                selectedOfficeAddressState,
                binding.officeZipCode.text.toString()
            )



            // Middle name, birth date and personal email are not on this form. They are passed
            // back from the loaded record in the shared ViewModel, and are null if no record was
            // loaded.
            val requestBodyAddressUpdate = RequestBodyAddressUpdate(
                deliveryAddress,
                binding.email.text.toString(),
                firstname,
                MySingleton.getInstance()
                    .ApplicationObj(requireActivity()).memberId.toInt(),
                lastname,
                sharedViewModel.editProfileName.value?.middleName,
                officeAddress,
                binding.phone.text.toString(),
                sharedViewModel.editProfileName.value?.birthDate,
                sharedViewModel.editProfileName.value?.personalEmailAddress
            )



            // A fresh service is obtained with the current access token. If getApiService returns
            // null, the safe calls skip the request entirely.
            MySingleton.getInstance().getApiService(
                MySingleton.getInstance()
                    .ApplicationObj(requireActivity()).accessToken
            )?.updateContactInfo(requestBodyAddressUpdate)?.enqueue(object : Callback<String?> {
                // Only a successful HTTP response produces a message. A body of exactly "1" counts
                // as success, and any other body or a null body counts as failure. Non-successful
                // HTTP codes only hide the dialog.
                override fun onResponse(
                    call: Call<String?>,
                    response: Response<String?>
                ) {
                    customLoadingDialog.hide()

                    if (response.isSuccessful) {
                        val resposne = response.body()
                        if (resposne != null && resposne.toString().equals("1")) {
                            showErrorMessage(
                                "Delivery Address has been updated successfully",
                                true
                            )
                        } else {
                            showErrorMessage(
                                "Delivery Address has not been  updated successfully",
                                false
                            )
                        }
                    }
                }

                // Network or conversion failures hide the dialog and print the error, without
                // showing the user a message.
                override fun onFailure(call: Call<String?>, throwable: Throwable) {
                    throwable.printStackTrace()
                    customLoadingDialog.hide()
                }
            })
        } catch (e: Exception) {
            customLoadingDialog.hide()
            e.printStackTrace()
        }
    }

    /**
     * Updates the child fragment's text and colour, then makes both the container and the fragment
     * view visible. It posts a hide of the container to the main looper after 10000 ms and scrolls
     * to the top so the message is in view. Every call posts its own delayed hide, and any
     * exception is ignored.
     */
    private fun showErrorMessage(message: String, isSuccess: Boolean) {
        try {
            errorMessageFragment.updateMessageAndColor(message, isSuccess)
            binding.errorMessageContainer.visibility = View.VISIBLE
            errorMessageFragment.view?.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                binding.errorMessageContainer.visibility = View.GONE
            }, 10000) // Hide after 10 seconds
            val scrollView = binding.scrollView;
            onNestedBackToTopCallback(scrollView)
        } catch (ex: Exception) {
        }
    }

    // Shows the given required label while the watched field is empty, hides it otherwise
    private open class RequiredFieldTextWatcher(private val requiredLabel: TextView) : TextWatcher {
        /**
         * The two callbacks before and during the change do nothing; only the final text matters.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Runs after each edit: clearing the field shows the label and typing any character hides
         * it again.
         */
        override fun afterTextChanged(s: Editable?) {
            requiredLabel.visibility = if (s.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * The subclasses are inner so that they can reach binding, and each passes the label that
     * belongs to its field. Because the base only toggles visibility, the zip label keeps whatever
     * text validateForm last wrote.
     */
    private inner class EmailTextWatcher :
        RequiredFieldTextWatcher(binding.requiredValidationEmail)

    private inner class AddressOneTextWatcher :
        RequiredFieldTextWatcher(binding.requiredValidationAddressOne)

    private inner class CityTextWatcher :
        RequiredFieldTextWatcher(binding.requiredValidationCity)

    private inner class ZipCodeTextWatcher :
        RequiredFieldTextWatcher(binding.requiredValidationZipCode)

    private inner class OfficeAddressOneTextWatcher :
        RequiredFieldTextWatcher(binding.requiredValidationOfficeAddressOne)

    private inner class OfficeAddressTwoTextWatcher :
        RequiredFieldTextWatcher(binding.requiredValidationOfficeAddressTwo)

    private inner class OfficeCityTextWatcher :
        RequiredFieldTextWatcher(binding.requiredValidationOfficeCity)

    private inner class OfficeZipCodeTextWatcher :
        RequiredFieldTextWatcher(binding.requiredValidationOfficeZip)

    // Keeps the chosen delivery state in selectedItem
    private inner class StateSpinnerListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Stores null when parent is null; otherwise it stores the selected entry's string.
            selectedItem = parent?.getItemAtPosition(position)?.toString()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * Both callbacks are empty, so the office state is only read from the spinner at save time.
     */
    private class ParkingPaymentStateListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }


}
