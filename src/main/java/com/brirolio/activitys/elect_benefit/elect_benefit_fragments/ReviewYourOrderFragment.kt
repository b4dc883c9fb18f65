/*
 * Loads the member's temp carts, order summary and contact info once the view exists, and shows
 * them through LiveData observers tied to the view lifecycle. A cart load with products stores the
 * carts and enables Place order. If any cart asks for a card, it also shows the card section and
 * fetches the saved card. Place order checks the terms box and the card fields, then saves the
 * carts one at a time by id, moving to the next only after a success and stopping at the first
 * failure. After the last save it hands the carts to the completion screen through the shared
 * model.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.activitys.NewEditProfile.ProfileDeliveryAddressFragment
import com.brirolio.activitys.elect_benefit.ElectBenefitCompleteOrderFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking.DirectPayParkingProviderAffliated
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking.ParkingCalTrainFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking.ParkingReimbursementFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking.ParkingVoucherFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking.ParkingWmataFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Transit.TransitSmartCardFargment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Transit.TransitStationToStationFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Transit.TransitVentraFragment
import com.brirolio.adapters.ElectBenefitTempCartsListItemAdapter
import com.brirolio.adapters.OrderPaymentSumarryAdapter
import com.brirolio.databinding.ElectBenefitReviewYourOrderBinding
import com.brirolio.enums.orderType
import com.brirolio.interfaces.ProductListCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.interfaces.TempCartsListCallback
import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.EditProfile.CreditCardDto
import com.brirolio.models.cart.CartWrapper
import com.brirolio.models.shoppingcart.DeleteShoppingCartProductRequest
import com.brirolio.models.temp_carts.Product
import com.brirolio.models.temp_carts.TempCartsWrapper
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog

/**
 * Review your order: the member's temp carts (edit or delete a product), the order summary, the delivery address
 * and, when an order needs one, the credit card that pays its post-tax part; accepting the terms places every temp
 * cart and opens the order-complete page.
 */
class ReviewYourOrderFragment : Fragment(), ProductListCallBack, TempCartsListCallback,
    ScrollViewTopScrollCallBack {

    lateinit var binding: ElectBenefitReviewYourOrderBinding
    lateinit var fm: FragmentManager
    lateinit var viewModel: ProfileViewModel
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var sharedViewModel: SharedViewModel
    private lateinit var customLoadingDialog: CustomLoadingDialog
    private lateinit var errorMessageFragment: ErrorMessageFragment
    /**
     * Last cart list that loaded with at least one product. It is null after a failed or empty
     * load, and then Place order does nothing.
     */
    private var tempCarts: TempCartsWrapper? = null
    /**
     * Card from payment settings. While the card section is shown, an order is placed only if this
     * is non-null, even when every field is filled.
     */
    private var creditCard: CreditCardDto? = null
    /**
     * Role names read from the access token's role array; passed to the summary adapter.
     */
    private val roles: MutableList<String> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.elect_benefit_review_your_order, container, false)
        fm = parentFragmentManager
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        // Scoped to this fragment, unlike the shared model below, which is scoped to the activity
        // and so outlives this screen.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModel
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // Built directly rather than through ViewModelProvider, so each onCreateView makes a new
        // instance using the access token current at that moment. Its LiveData is observed in
        // onViewCreated.
        ebViewModel = ElectBenefitViewModel(
            ElectBenefitRepository(
                RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                    .create(ApiService::class.java)
            )
        )

        viewModel.setTextValue("Review your order")
        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(true)
        viewModel.setHeadericonsChanges(R.drawable.receiptlong)
        binding.orderViewDerailsId.backwithIcon.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ElectBenefitFragment(), "electbenefits")
        }
        errorMessageFragment = ErrorMessageFragment()
        // Child fragment that renders what showErrorMessage sends; it is attached here so it
        // exists before any message is shown.
        childFragmentManager.beginTransaction().replace(binding.messageContainer.id, errorMessageFragment).commit()

        val roleArray = MySingleton.getInstance()
            .decodeToken(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken).getJSONArray("role")
        for (i in 0 until roleArray.length()) roles.add(roleArray.getString(i))

        // payment by bank account and the identity check are not part of this order flow
        binding.achInformation.visibility = View.GONE
        binding.idInfoLayout.visibility = View.GONE
        // Starts hidden; onSuccessTempCarts shows it when a cart needs a card.
        binding.ccLayout.visibility = View.GONE

        // The edit icon shows only when the company setting is exactly true. A null settings
        // object or a null flag hides the icon and shows the information layout instead.
        if (MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.pptIsAllowEditAddress == true) {
            binding.imageEditAddress.visibility = View.VISIBLE
        } else {
            binding.imageEditAddress.visibility = View.GONE
            binding.informationLayoutForDeliveryAddress.visibility = View.VISIBLE
        }
        binding.imageEditAddress.setOnClickListener {
            MySingleton.getInstance().fragmentCall(
                fm, R.id.viewContainer, ProfileDeliveryAddressFragment("ReveiewAndOrderFragment"), "editorderP_Default"
            )
        }
        binding.addproductbtn.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, SelectABenefitFragment(), "selectbenefit")
        }
        binding.cancelbtn.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ElectBenefitFragment(), "electbenefits")
        }
        binding.placeorderbtn.setOnClickListener { placeOrder() }

        binding.footerLayout.forTermsofUse.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "termsOfUse")
        }
        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "pp")
        }
        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "ca")
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val idMember = MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt()
        // The loading dialog shown below is hidden only here, when the cart result arrives.
        ebViewModel.tempCartsList.observe(viewLifecycleOwner) { carts ->
            customLoadingDialog.hide()
            // A null list, or a list where every cart has an empty product list, takes the
            // empty-cart path.
            if (carts != null && carts.any { it.products.isNotEmpty() }) onSuccessTempCarts(carts)
            else onFailedTempCarts("Your cart is empty.")
        }
        // A null or empty summary hides the whole summary section. Every non-null result gets a
        // new layout manager and adapter.
        ebViewModel.orderSummary.observe(viewLifecycleOwner) { summary ->
            binding.benefitElecitonSummaryLayout.visibility = if (summary.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (summary != null) {
                binding.orderSummaryRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
                binding.orderSummaryRecyclerView.adapter = OrderPaymentSumarryAdapter(requireActivity(), summary, roles)
            }
        }
        // Joins the address parts that are neither null nor empty with commas. For example, parts
        // "A", "", "C", "D", "E" give "A, C, D, E". A null address leaves the previous text in
        // place.
        ebViewModel.contactInfoData.observe(viewLifecycleOwner) { contactInfo ->
            contactInfo?.deliveryAddress?.let { address ->
                binding.addressText.text = listOf(address.address1, address.address2, address.city, address.state, address.zip)
                    .filterNotNull().filter(CharSequence::isNotEmpty).joinToString(", ")
            }
        }
        // Stores the card even when it is null, so placeOrder can require it. Fields are filled
        // only for a non-null card. This data is requested only from onSuccessTempCarts.
        ebViewModel.paymentSettingsData.observe(viewLifecycleOwner) { card ->
            creditCard = card
            card?.let {
                binding.firstName.setText(it.firstName)
                binding.lastName.setText(it.lastName)
                binding.cardNumber.setText(it.cardNumber)
                binding.ccDeliveryAddressOne.setText(it.street1)
                binding.ccDeliveryAddressTwo.setText(it.street2)
                binding.ccDeliveryCity.setText(it.city)
                binding.ccDeliveryZipCode.setText(it.zip)
            }
        }
        // One dialog covers all three loads, but only the cart observer hides it.
        customLoadingDialog.show()
        ebViewModel.tempCartsList(idMember)
        ebViewModel.orderSummary(idMember)
        ebViewModel.getcontactInfo(idMember)
    }

    /**
     * Also pushes the carts to the shared model for other screens. The title lists every cart id;
     * for example, ids 5 and 9 give "Shopping Cart #5, 9".
     */
    override fun onSuccessTempCarts(data: TempCartsWrapper) {
        tempCarts = data
        sharedViewModel.updateTempCartsList(data)
        binding.shoppingcartId.text = "Shopping Cart #" + data.joinToString(", ") { it.idShoppingCart.toString() }
        binding.tempCartsList.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter gets the products of all carts flattened into one list, plus the carts
        // themselves, and calls back into this fragment for edits and deletes.
        binding.tempCartsList.adapter =
            ElectBenefitTempCartsListItemAdapter(fm, requireActivity(), data.flatMap { it.products }, this, data)
        binding.placeorderbtn.isEnabled = true
        // the post-tax part of an order is charged to the member's credit card
        if (data.any { it.creditCardRequired == true || it.payment?.isPostCardRequired == true }) {
            binding.ccLayout.visibility = View.VISIBLE
            // The card arrives later through the paymentSettingsData observer.
            ebViewModel.getPaymentSettingsInfo(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt())
        } else {
            binding.ccLayout.visibility = View.GONE
        }
    }

    /**
     * Clears the stored carts and publishes an empty wrapper to the shared model. Place order is
     * then disabled, and it would return at once if tapped.
     */
    override fun onFailedTempCarts(msg: String) {
        tempCarts = null
        sharedViewModel.updateTempCartsList(TempCartsWrapper())
        binding.shoppingcartId.text = msg
        binding.tempCartsList.adapter = null
        binding.benefitElecitonSummaryLayout.visibility = View.GONE
        binding.placeorderbtn.isEnabled = false
    }

    /** Places every temp cart (the order needs the terms accepted and, when the cart asks for one, a credit card). */
    private fun placeOrder() {
        // With no loaded carts, the tap is ignored silently.
        val carts = tempCarts ?: return
        if (!binding.checktc.isChecked) {
            showErrorMessage("Please accept the terms and conditions to place your order.", false)
            return
        }
        // Card fields are checked only while the card section is shown; street 2 is not among
        // them.
        if (binding.ccLayout.visibility == View.VISIBLE) {
            // filter runs showRequired on every pair, so each field's marker is updated, not just
            // the first missing one.
            val missing = listOf(
                binding.firstName to binding.requiredValidationFirstName,
                binding.lastName to binding.requiredValidationLastName,
                binding.cardNumber to binding.requiredValidationCardNumber,
                binding.ccDeliveryAddressOne to binding.ccRequiredValidationDeliveryAddressOne,
                binding.ccDeliveryCity to binding.ccRequiredValidationDeliveryCity,
                binding.ccDeliveryZipCode to binding.ccRequiredValidationdeliveryZipCode
            ).filter { (field, validation) -> showRequired(field.text.isNullOrBlank(), validation) }
            // A missing saved card blocks the order even when every field has text.
            if (missing.isNotEmpty() || creditCard == null) {
                showErrorMessage("Please add the credit card for the post-tax part of your order in your profile.", false)
                return
            }
        }
        customLoadingDialog.show()
        // Carts with a null id are dropped. If none remain, the order completes at once without
        // any request.
        placeCarts(carts.mapNotNull { it.idShoppingCart })
    }

    /**
     * Shows or hides the field's required marker and returns whether the field is missing, so one
     * call updates the view and serves as the filter test.
     */
    private fun showRequired(isMissing: Boolean, validation: TextView): Boolean {
        validation.visibility = if (isMissing) View.VISIBLE else View.GONE
        return isMissing
    }

    /**
     * Saves the first id, and after a success calls itself with the rest. For example, [3, 7]
     * saves 3, then 7, then reaches the empty list, which hides the dialog and opens the
     * completion screen. An error response or a network failure ends the chain there, with a
     * message.
     */
    private fun placeCarts(idShoppingCartTemps: List<Int>) {
        if (idShoppingCartTemps.isEmpty()) {
            customLoadingDialog.hide()
            onOrderPlace()
            return
        }
        MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
            ?.saveTempShoppingCart(idShoppingCartTemps.first())
            ?.enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    if (response.isSuccessful) {
                        placeCarts(idShoppingCartTemps.drop(1))
                    } else {
                        customLoadingDialog.hide()
                        // Uses the first rule message from the error body when there is one,
                        // otherwise a fixed text.
                        showErrorMessage(ruleMessage(response.errorBody()?.string()) ?: "Your order could not be placed.", false)
                    }
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    customLoadingDialog.hide()
                    showErrorMessage("Your order could not be placed.", false)
                }
            })
    }

    override fun onOrderPlace() {
        // Publishes the placed carts to the activity-scoped model before this screen is replaced,
        // so they remain reachable afterwards.
        sharedViewModel.tempShoppingCart.value = tempCarts
        MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ElectBenefitCompleteOrderFragment(), "completeorder")
    }

    override fun onCart(data: CartWrapper) {
    }

    /**
     * Reads the error body as a list of rule messages and returns the first. A null body, an empty
     * list or a parse error all give null.
     */
    private fun ruleMessage(errorBody: String?): String? = try {
        Gson().fromJson(errorBody, ErrorMessageDTO::class.java)?.firstOrNull()?.ruleMessage
    } catch (e: Exception) {
        null
    }

    /**
     * The banner hides itself after 10 seconds, and the scroll view is moved to the top so the
     * banner can be seen. Any exception here is swallowed.
     */
    fun showErrorMessage(message: String, isSuccess: Boolean) {
        try {
            errorMessageFragment.updateMessageAndColor(message, isSuccess)
            binding.messageContainer.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({ binding.messageContainer.visibility = View.GONE }, 10000)
            onNestedBackToTopCallback(binding.scrollView)
        } catch (e: Exception) {
        }
    }

    override fun deleteProduct(idTempShoppingCart: Int, idProduct: Int, idProductType: Int) {
        // Standard products are deleted through the common temp-cart endpoint.
        deleteFromTempCart(idTempShoppingCart, idProduct, false)
    }

    /**
     * On success the carts and the summary are requested again, and the cart observer then hides
     * the dialog. The flag picks the other delete endpoint. On a network failure the dialog is
     * hidden and no message is shown.
     */
    private fun deleteFromTempCart(idTempShoppingCart: Int, idCartProduct: Int, isVentra: Boolean) {
        val idMember = MySingleton.getInstance().ApplicationObj(requireActivity()).memberId
        val request = DeleteShoppingCartProductRequest(idMember.toLong(), idTempShoppingCart, idCartProduct)
        val apiService = MySingleton.getInstance()
            .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken) ?: return
        customLoadingDialog.show()
        val call = if (isVentra) apiService.deleteVentraProduct(request) else apiService.deleteProductFromTempShoppingCart(request)
        call.enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    ebViewModel.tempCartsList(idMember.toInt())
                    ebViewModel.orderSummary(idMember.toInt())
                } else {
                    customLoadingDialog.hide()
                    showErrorMessage(ruleMessage(response.errorBody()?.string()) ?: "The product could not be removed.", false)
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                customLoadingDialog.hide()
            }
        })
    }

    /** Puts the cart product where the product screens read it when editing, then opens [fragment] with [title]. */
    private fun edit(selectedProduct: Product, title: String, icon: Int, fragment: Fragment) {
        try {
            MySingleton.getInstance().ApplicationObj(requireActivity()).setHeaderIcon(icon)
            MySingleton.getInstance().ApplicationObj(requireActivity()).setHeaderTitle(title)
            sharedViewModel.editProductDetails.value = selectedProduct
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, fragment, "eb")
        } catch (e: Exception) {
        }
    }

    /**
     * The non-null assertion throws for a product without an order type id, before any navigation
     * happens.
     */
    private fun transitOrderType(selectedProduct: Product) = orderType.getById(selectedProduct.idOrderType!!)

    /**
     * Prepaid card products open the card screen with its edit flag set to true.
     */
    override fun editProduct(selectedProduct: Product) =
        edit(selectedProduct, getString(R.string.TrainProducts), R.drawable.train_ic, MasterCardsFragment(true))

    override fun defaultProductEditProduct(selectedProduct: Product) = edit(
        selectedProduct, getString(R.string.TrainProducts), R.drawable.train_ic,
        DefaultProductFragment(true, transitOrderType(selectedProduct))
    )

    /**
     * The flag picks edit or delete. False deletes the product through the separate endpoint,
     * using its temp cart id and cart product id.
     */
    override fun ventraProductEdit(selectedProduct: Product, isEdit: Boolean) {
        if (isEdit) {
            edit(
                selectedProduct, getString(R.string.TrainProducts), R.drawable.train_ic,
                TransitVentraFragment(selectedProduct.idProduct!!, transitOrderType(selectedProduct))
            )
        } else {
            deleteFromTempCart(selectedProduct.idShoppingCartTemp!!, selectedProduct.idCartProducts!!, true)
        }
    }

    override fun smartCardProductEdit(selectedProduct: Product) = edit(
        selectedProduct, getString(R.string.TrainProducts), R.drawable.train_ic,
        TransitSmartCardFargment(selectedProduct.idProduct!!, true, transitOrderType(selectedProduct))
    )

    override fun VanpoolProductEdit(selectedProduct: Product) = edit(
        selectedProduct, getString(R.string.TrainProducts), R.drawable.train_ic,
        NewVanpoolFragment(selectedProduct.idProduct!!, true, transitOrderType(selectedProduct))
    )

    override fun stationStationEdit(selectedProduct: Product) = edit(
        selectedProduct, getString(R.string.TrainProducts), R.drawable.train_ic,
        TransitStationToStationFragment(selectedProduct.idProduct!!, true, transitOrderType(selectedProduct))
    )

    override fun voucherProductEdit(selectedProduct: Product) = edit(
        selectedProduct, getString(R.string.TrainProducts), R.drawable.train_ic,
        ElectBenefitproductVoucherFragment(selectedProduct.idProduct!!, true)
    )

    /**
     * Each parking edit opens its screen with the product id and the edit flag set to true; only
     * the header title and icon differ.
     */
    override fun parkingdirectPayEdit(selectedProduct: Product) =
        edit(selectedProduct, "Direct Pay", R.drawable.p_ic, DirectPayParkingProviderAffliated(selectedProduct.idProduct!!, true))

    override fun parkingVoucherEdit(selectedProduct: Product) =
        edit(selectedProduct, "Parking Vouchers", R.drawable.voucher_ic, ParkingVoucherFragment(selectedProduct.idProduct!!, true))

    override fun parkingCalTrainEdit(selectedProduct: Product) = edit(
        selectedProduct, "Getting your parking provider affiliated", R.drawable.p_ic,
        ParkingCalTrainFragment(selectedProduct.idProduct!!, true)
    )

    override fun parkingReimburesementEdit(selectedProduct: Product) = edit(
        selectedProduct, "Cash Reimbursement", R.drawable.usd_sign_ic,
        ParkingReimbursementFragment(selectedProduct.idProduct!!, true)
    )

    override fun parkingWmataEdit(selectedProduct: Product) = edit(
        selectedProduct, "WMATA SmarTrip Card for Parking", R.drawable.train_ic,
        ParkingWmataFragment(selectedProduct.idProduct!!, true)
    )
}
