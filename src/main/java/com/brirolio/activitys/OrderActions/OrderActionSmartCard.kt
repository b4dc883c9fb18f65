/*
 * Lets a member report a replacement smart card, then sends the request through one of two paths.
 * onCreateView sets up the header, footer, error banner and loading dialog. It then asks
 * ElectBenefitViewModel for the member's contact info, the product's lost reasons and its delivery
 * methods, and observes each result. The delivery methods decide whether the mail-or-pickup choice
 * is shown and fill in the pickup location. Submit runs validateForm, which sets the validation
 * labels, and areAllFieldsValid, which reads them back. submitRequest then builds a
 * SmartCardReplacementDTO and either reports it at once for pickup, or first saves the edited
 * delivery address and reports only if that succeeds. Every outcome appears in the child
 * ErrorMessageFragment banner.
 */
package com.brirolio.activitys.OrderActions

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.FragmentOrderActionSmartCardBinding
import com.brirolio.models.address.DeliveryAddress
import com.brirolio.models.address.OfficeAddress
import com.brirolio.models.address.RequestBodyAddressUpdate
import com.brirolio.models.order_actions.DeliveryAddressMethods
import com.brirolio.models.order_actions.OrderActionLostCardReasonItem
import com.brirolio.models.order_actions.SmartCardReplacementDTO
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog

// Report a lost, stolen or damaged smart card: the new card's number, the reason, and a replacement mailed to the
// member's delivery address or picked up at the product's fulfilment location.
class OrderActionSmartCard(private var idProduct: Int = 0) : Fragment() {
    lateinit var fm: FragmentManager
    lateinit var binding: FragmentOrderActionSmartCardBinding
    lateinit var headerwithicon: DashboardSubHeaderBinding
    lateinit var viewModel: ProfileViewModel
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var customLoadingDialog: CustomLoadingDialog
    private lateinit var errorMessageFragment: ErrorMessageFragment

    /**
     * Sent as the delivery address type and the ids of the two member addresses when
     * updateDeliveryAddress saves the address.
     */
    var idAddressType = 0
    var idMemberAddress: Int? = 0
    var idMemberAddressOffice: Int? = 0
    /**
     * The chosen lost-reason text. submitRequest sends it as is and also matches it against
     * lostReasons by lostReasonDesc to get idProductTransitionStatus; when it is null or matches
     * nothing, that status id goes as null.
     */
    var selectedItem: String? = null
    var lostReasons: List<OrderActionLostCardReasonItem> = emptyList()
    /**
     * Replaced on every emission of deliveryAddressMethodsInfoData, with a null emission stored as
     * an empty list; pickupMethod and mailMethod both search this list.
     */
    private var deliveryMethods: List<DeliveryAddressMethods?> = emptyList()

    /**
     * The framework rebuilds a fragment through its no-argument constructor, which leaves
     * idProduct at 0, so the value saved in onSaveInstanceState is put back here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { idProduct = it.getInt("idProduct", idProduct) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("idProduct", idProduct)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_action_smart_card, container, false)
        val root: View = binding.root
        headerwithicon = binding.orderActionSmartCard
        fm = parentFragmentManager
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        binding.viewModelProfile = viewModel
        viewModel.setImageFlag(false)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(true)
        viewModel.setTextValue("Lost/Stolen/Damaged Card")
        headerwithicon.backwithIcon.setOnClickListener {
            fm.popBackStack()
        }
        binding.footerLayout.forTermsofUse.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "termsOfUse")
        }
        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "pp")
        }
        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "ca")
        }
        // The banner fragment has to be in place before any network callback reaches
        // showErrorMessage, which writes into it.
        errorMessageFragment = ErrorMessageFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.error_message_container, errorMessageFragment)
            .commit()
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        customLoadingDialog.show()

        val app = MySingleton.getInstance().ApplicationObj(requireActivity())
        // The Retrofit service carries the member's access token, and the view model reads through
        // an ElectBenefitRepository built on it.
        val apiService = RetrofitHelper.getInstance(app.accessToken).create(ApiService::class.java)
        ebViewModel = ElectBenefitViewModel(ElectBenefitRepository(apiService))
        // The contact info fetched here is read again in updateDeliveryAddress through
        // contactInfoData.value. If it has not arrived by then, the name, email, phone and office
        // fields go out as null.
        ebViewModel.getcontactInfo(app.memberId.toInt())
        ebViewModel.contactInfoData.observe(viewLifecycleOwner) { OrderActionSmartCardOnCreateViewClosure7x1(this)(it) }
        binding.newAccountNumber.addTextChangedListener(OrderActionSmartCardOnCreateViewClosure7x2(this))
        ebViewModel.getProductLostReasons(idProduct)
        ebViewModel.getproductlostreasonsData.observe(viewLifecycleOwner) { OrderActionSmartCardOnCreateViewClosure7x3(this)(it) }

        // Mail is the default. The choice row, the new-address block and the pickup block all
        // start hidden until the delivery methods show that a pickup location exists.
        binding.radioButtonMailItToMe.isChecked = true
        binding.radioButtonsLayout.visibility = View.GONE
        binding.deliveryAddressNewLayout.visibility = View.GONE
        binding.pickupUpLocation.visibility = View.GONE
        // Missing company settings send 0 for both idTpa and idCompany.
        ebViewModel.getProductDeliveryMethod(idProduct, app.companySettingObject?.idTpa ?: 0, app.companySettingObject?.idCompany ?: 0)
        ebViewModel.deliveryAddressMethodsInfoData.observe(viewLifecycleOwner) { methods ->
            deliveryMethods = methods ?: emptyList()
            // Only the first location of the first method that has any is shown. For example, with
            // [mail with no locations, pickup with locations A and B], A is shown and B is never
            // used. With no location the row stays hidden, so mail remains the only choice.
            val location = pickupMethod()?.ProductFulfillmentLocationList?.firstOrNull()
            binding.radioButtonsLayout.visibility = if (location != null) View.VISIBLE else View.GONE
            location?.let {
                binding.pickupLocationStreet.text = it.Street1
                binding.pickupLocationFloor.text = it.Street2
                binding.pickupLocationCity.text = "${it.City}, ${it.State} ${it.Zip}"
                binding.operationHours.text = it.OperationHours
            }
        }
        // Switching the choice swaps the pickup block for the delivery address layout. The
        // new-address layout hidden earlier is not touched here.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val pickup = checkedId == R.id.radioButtonPickupInPerson
            binding.pickupUpLocation.visibility = if (pickup) View.VISIBLE else View.GONE
            binding.deliveryAddressLayout.visibility = if (pickup) View.GONE else View.VISIBLE
        }

        binding.submitRequestButton.setOnClickListener {
            // validateForm must run first, because areAllFieldsValid only reads the label
            // visibilities it sets; otherwise labels left over from an earlier try would decide
            // the result.
            validateForm()
            if (areAllFieldsValid()) {
                submitRequest()
            }
        }
        return root
    }

    /**
     * The pickup method is the first one with a non-empty location list, and the mail method is
     * the first one whose list is null or empty. A null entry is skipped by pickupMethod, but
     * mailMethod matches it, which gives a null delivery method id.
     */
    private fun pickupMethod() = deliveryMethods.firstOrNull { !it?.ProductFulfillmentLocationList.isNullOrEmpty() }

    private fun mailMethod() = deliveryMethods.firstOrNull { it?.ProductFulfillmentLocationList.isNullOrEmpty() }

    /**
     * Reads the radio button each time it is called, so validation, the validity check and the
     * request all follow the choice at the moment of the tap.
     */
    private fun isPickup() = binding.radioButtonPickupInPerson.isChecked

    /**
     * Only lengths are checked. An account number of "123" gets the 20-digit message, and 20 or
     * more characters pass.
     */
    fun validateForm() {
        val accountNumber = binding.newAccountNumber.text.toString()
        if (accountNumber.isEmpty()) {
            binding.requiredValidationNewAccountNumber.visibility = View.VISIBLE
            binding.requiredValidationNewAccountNumber.text = "* Required"
        } else if (accountNumber.length < 20) {
            binding.requiredValidationNewAccountNumber.visibility = View.VISIBLE
            binding.requiredValidationNewAccountNumber.text = "Card number must be 20 digits long"
        } else {
            binding.requiredValidationNewAccountNumber.visibility = View.GONE
        }
        // Pickup needs no address, so the address labels keep whatever state they had;
        // areAllFieldsValid ignores them for pickup.
        if (isPickup()) {
            return
        }
        if (binding.deliveryAddressOne.text.toString().isEmpty()) {
            binding.requiredValidationDeliveryAddressOne.visibility = View.VISIBLE
            binding.requiredValidationDeliveryAddressOne.text = "* Required"
        } else {
            binding.requiredValidationDeliveryAddressOne.visibility = View.GONE
        }
        if (binding.deliveryCity.text.toString().isEmpty()) {
            binding.requiredValidationDeliveryCity.visibility = View.VISIBLE
            binding.requiredValidationDeliveryCity.text = "* Required"
        } else {
            binding.requiredValidationDeliveryCity.visibility = View.GONE
        }
        val zipCode = binding.deliveryZipCode.text.toString()
        if (zipCode.isEmpty()) {
            binding.requiredValidationDeliveryZipCode.visibility = View.VISIBLE
            binding.requiredValidationDeliveryZipCode.text = "* Required"
        } else if (zipCode.length < 5) {
            binding.requiredValidationDeliveryZipCode.visibility = View.VISIBLE
            binding.requiredValidationDeliveryZipCode.text = "Please enter a valid 5 digit zipcode"
        } else {
            binding.requiredValidationDeliveryZipCode.visibility = View.GONE
        }
    }

    private fun areAllFieldsValid(): Boolean {
        // The card number must be valid in every case; the three address labels count only when
        // mail is chosen.
        return binding.requiredValidationNewAccountNumber.visibility == View.GONE &&
                (isPickup() || (binding.requiredValidationDeliveryAddressOne.visibility == View.GONE &&
                        binding.requiredValidationDeliveryCity.visibility == View.GONE &&
                        binding.requiredValidationDeliveryZipCode.visibility == View.GONE))
    }

    private fun submitRequest() {
        val app = MySingleton.getInstance().ApplicationObj(requireActivity())
        // The method is re-picked from the current choice, so the delivery method id matches the
        // selected radio button.
        val method = if (isPickup()) pickupMethod() else mailMethod()
        val reason = lostReasons.firstOrNull { it.lostReasonDesc == selectedItem }
        // The second and last constructor arguments go as null. The fulfilment location id is
        // filled only for pickup, using the same first location that the screen displays.
        val request = SmartCardReplacementDTO(
            app.memberId.toInt(),
            null,
            idProduct,
            binding.newAccountNumber.text.toString(),
            reason?.idProductTransitionStatus,
            selectedItem,
            method?.IdDeliveryMethod,
            if (isPickup()) method?.ProductFulfillmentLocationList?.firstOrNull()?.IdFulfillmentLocation else null,
            null
        )
        // Shown before either network call and hidden in their callbacks.
        customLoadingDialog.show()
        // Pickup reports straight away. Mail first saves the address, and reportReplacement runs
        // only if that save succeeds.
        if (isPickup()) {
            reportReplacement(request)
        } else {
            updateDeliveryAddress(request)
        }
    }

    // The replacement is mailed to the delivery address, so the edited address is saved first.
    private fun updateDeliveryAddress(request: SmartCardReplacementDTO) {
        val app = MySingleton.getInstance().ApplicationObj(requireActivity())
        // The member's current name, emails, phone, birth date and office address are copied from
        // the loaded contact info, so that the update changes only the delivery address.
        val contactInfo = ebViewModel.contactInfoData.value
        val office = contactInfo?.officeAddress
        // true sits in the same slot where the office address passes isPrimaryAddress. The state
        // comes from the spinner's selected item and is null when nothing is selected.
        val deliveryAddress = DeliveryAddress(
            binding.deliveryAddressOne.text.toString(), binding.deliveryAddressTwo.text.toString(),
            binding.deliveryCity.text.toString(), idAddressType, idMemberAddress, true,
            binding.deliveryStateList.selectedItem?.toString(), binding.deliveryZipCode.text.toString()
        )
        val officeAddress = OfficeAddress(
            office?.address1, office?.address2, office?.city, office?.idAddressType,
            idMemberAddressOffice, office?.isPrimaryAddress, office?.state, office?.zip
        )
        val updateAddressParams = RequestBodyAddressUpdate(
            deliveryAddress, contactInfo?.emailAddress, contactInfo?.firstName, app.memberId.toInt(), contactInfo?.lastName,
            contactInfo?.middleName, officeAddress, contactInfo?.phoneNumber, contactInfo?.birthDate, contactInfo?.personalEmailAddress
        )
        MySingleton.getInstance().getApiService(app.accessToken)?.updateAddressNew(updateAddressParams)
            ?.enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // Success needs both a 2xx status and a body of exactly "1"; any other body is
                    // treated as a failure.
                    if (response.isSuccessful && response.body() == "1") {
                        // The callback can arrive after the fragment has left its activity, and
                        // reportReplacement calls requireActivity, so it runs only while the
                        // fragment is added.
                        if (isAdded) reportReplacement(request)
                    } else {
                        customLoadingDialog.hide()
                        showErrorMessage("Delivery Address has not been updated successfully", false)
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    t.printStackTrace()
                    customLoadingDialog.hide()
                    showErrorMessage("Delivery Address has not been updated successfully", false)
                }
            })
    }

    private fun reportReplacement(request: SmartCardReplacementDTO) {
        val app = MySingleton.getInstance().ApplicationObj(requireActivity())
        MySingleton.getInstance().getApiService(app.accessToken)?.reportsmartcardreplacement(request)
            ?.enqueue(object : Callback<ResponseBody> {
                // Any 2xx status counts as submitted, and the response body is not read.
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    customLoadingDialog.hide()
                    if (response.isSuccessful) {
                        showErrorMessage("Your request has been submitted!", true)
                    } else {
                        showErrorMessage("Error occurred, Not able to submit request.Please try again later!", false)
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.printStackTrace()
                    customLoadingDialog.hide()
                    showErrorMessage("Error occurred, Not able to submit request.Please try again later!", false)
                }
            })
    }

    /**
     * isSuccess lets ErrorMessageFragment pick the message colour. The banner hides itself after
     * 10000 ms, and the view scrolls to the top so the banner can be seen.
     */
    private fun showErrorMessage(message: String, isSuccess: Boolean) {
        try {
            errorMessageFragment.updateMessageAndColor(message, isSuccess)
            binding.errorMessageContainer.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                binding.errorMessageContainer.visibility = View.GONE
            }, 10000)
            binding.scrollView.smoothScrollTo(0, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
