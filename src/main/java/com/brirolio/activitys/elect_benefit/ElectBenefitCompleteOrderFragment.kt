/*
 * Shows the screen confirming a finished benefit order: it fills two confirmation messages from
 * the company settings' dates and lists product tips for the items in the temporary cart. The host
 * activity must implement HeaderShowHideCallBack, and onAttach checks this. onCreateView inflates
 * the binding, shows a loading dialog, builds the API service and view models, and hides the host
 * header. onViewCreated then observes the activity-scoped SharedViewModel cart and writes the
 * messages. Each cart passed to loadProductTips starts one IO coroutine per Transit or parking
 * product, and updateUITipsData adds matching tips to the shared lstTips list, rebuilds the list
 * adapter and hides the dialog.
 */
package com.brirolio.activitys.elect_benefit

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolio.MainActivity
import com.brirolio.R
import com.brirolio.activitys.Common.BankStatement
import com.brirolio.adapters.ProductTipsAdapter
import com.brirolio.databinding.FragmentElectBenefitCompleteOrderBinding
import com.brirolio.enums.OrderTypeEnum
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.models.TipsModel.Tips
import com.brirolio.models.TipsModel.TipsDto
import com.brirolio.models.order_physical_pass_model.parking_model.ParkingWrapperItem
import com.brirolio.models.temp_carts.TempCartsWrapper
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog
import com.brirolio.enums.ParkingTypeEnum

class ElectBenefitCompleteOrderFragment : Fragment(), HeaderShowHideCallBack {

    /**
     * Shown in onCreateView; hidden when the cart is null or empty, at each cart entry, on any
     * exception in loadProductTips, and at the end of every updateUITipsData call.
     */
    private lateinit var customLoadingDialog: CustomLoadingDialog
    /**
     * Starts empty so the message text can still be built when the setting is missing or
     * formatting throws; the message then has an empty gap where the month belongs.
     */
    private var formattedBenefitMonth: String = ""
    private var formattedLastChanceToOrder: String = ""

    /**
     * Set in onAttach to the host activity, so it is always ready before onCreateView calls
     * onHeaderHide on it.
     */
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack

    private lateinit var binding: FragmentElectBenefitCompleteOrderBinding
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var sharedViewModel: SharedViewModel
    /**
     * Only grows: updateUITipsData appends to it, and each adapter is built over the whole
     * accumulated list.
     */
    private val lstTips: MutableList<Tips> = mutableListOf()
    /**
     * Assigned in onCreateView before any tips request can run; parkingProductTips reads this
     * field, not the local of the same name.
     */
    internal lateinit var apiService: ApiService

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that lacks the callback throws at once, so a wrong host fails when
        // attached rather than later at onHeaderHide.
        headerInterfaceRef = if (context is HeaderShowHideCallBack) {
            context
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_elect_benefit_complete_order,
            container,
            false
        )
        val rootView = binding.root
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        // The dialog stays up until one of the loadProductTips or updateUITipsData paths hides it.
        customLoadingDialog.show()

        binding.vieworderbtn.setOnClickListener {
            // The "ElectBenefit" marker goes on the shared application object before navigation,
            // so MainActivity can read where the user came from.
            MySingleton.getInstance().ApplicationObj(requireActivity()).fromBack =
                "ElectBenefit"
            MySingleton.getInstance().navigateTo(requireActivity(), MainActivity::class.java)
        }
        apiService =
            RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                .create(ApiService::class.java)
        val apiService =
            RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                .create(ApiService::class.java)
        // The repository and view model are built directly, so a new ElectBenefitViewModel is made
        // each time the view is created.
        val ebRepository = ElectBenefitRepository(apiService)
        ebViewModel = ElectBenefitViewModel(ebRepository)
        // Scoped to the activity, so it is the same instance that other fragments of this activity
        // use to fill tempShoppingCart.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        headerInterfaceRef.onHeaderHide()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls need binding and sharedViewModel, which onCreateView assigns, so they must
        // stay in onViewCreated or later.
        observeViewModel()
        bindData()
    }

    private fun getProductSimpleInfo(selectedIdProduct: Int) {
        try {
            var apiCall = MySingleton.getInstance()
                .getApiService(
                    MySingleton.getInstance()
                        .ApplicationObj(requireActivity()).accessToken
                )
                ?.GetProductSimpleInfo(selectedIdProduct)
            apiCall?.enqueue(object : Callback<ParkingWrapperItem> {
                override fun onResponse(
                    call: Call<ParkingWrapperItem>,
                    response: Response<ParkingWrapperItem>,
                ) {
                    if (response.isSuccessful) {
                        val responseModel: ParkingWrapperItem? = response.body()

                        val bankStRamtFrag =
                            BankStatement(
                                responseModel?.statement ?: "",
                                responseModel?.cardHolderAggURL?.toString() ?: ""
                            )

                        (childFragmentManager.beginTransaction().replace(
                            binding.bankStatementLayout.id,
                            bankStRamtFrag
                        ))
                            .commitAllowingStateLoss()
                    }
                }

                override fun onFailure(call: Call<ParkingWrapperItem>, t: Throwable) {
                    t.printStackTrace() // the bank statement section stays empty
                }
            })
        } catch (ex: Exception) {
        }
    }

    private fun observeViewModel() {
        try {
            // Tied to viewLifecycleOwner, so the observer stops when this fragment's view is
            // destroyed; each cart it gets goes to loadProductTips.
            sharedViewModel.tempShoppingCart.observe(viewLifecycleOwner) { tempCartsWrapper ->
                loadProductTips(tempCartsWrapper)
            }
        } catch (ex: Exception) {
        }
    }

    private fun bindData() {
        try {
            // The stored benefitMonth must match "EE, MMMM d,yyyy"; only month name and year are
            // kept for the message.
            MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.benefitMonth?.let { benefitMonth ->
                formattedBenefitMonth = MySingleton.getInstance().formatDate(benefitMonth, "EE, MMMM d,yyyy", "MMMM yyyy")
            }

            // lastChanceToOrder is read as "yyyy-MM-dd" and shown as full month name, day and
            // year.
            MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.lastChanceToOrder?.let { lastChanceToOrder ->
                formattedLastChanceToOrder = MySingleton.getInstance().formatDate(lastChanceToOrder, "yyyy-MM-dd", "MMMM dd,yyyy")
            }

            binding.orderMessage.text = "Thank you! Your Benefit Order for $formattedBenefitMonth is Complete."
            binding.orderConfirmationMessage.text = "This order will be finalized on $formattedLastChanceToOrder and will arrive by mail to the delivery address you gave us."
        } catch (ex: Exception) {
        }
    }

    private fun loadProductTips(finalTempShoppingCartList: TempCartsWrapper?) {
        try {
            Log.d("ElectBenefit", "loadProductTips: Start loading product tips")
            // A null or empty cart means no requests: the dialog is hidden and the tips section is
            // removed from layout.
            if (finalTempShoppingCartList == null || finalTempShoppingCartList.isEmpty()) {
                customLoadingDialog.hide()
                binding.tipsLayout.visibility = View.GONE
                return
            }
            finalTempShoppingCartList.forEachIndexed { index, finalTempShoppingCart ->
                customLoadingDialog.hide()
                // Only Transit, Parking and Employer_Parking entries start requests; entries of
                // any other order type are skipped.
                when (finalTempShoppingCart.idOrderType) {
                    OrderTypeEnum.Transit.value -> {
                        finalTempShoppingCart.products?.let { finalProducts ->
                            if (finalProducts.isNotEmpty()) {
                                for (i in finalProducts) {
                                    Log.d(
                                        "ElectBenefit",
                                        "Processing Transit product with id: ${i?.idProduct}, admCode: ${i?.admCode}"
                                    )

                                    Log.d("ElectBenefit", "Entering transitProductTips")
                                    // A missing product id or transit authority id is sent as 0.
                                    transitProductTips(
                                        i.idProduct ?: 0,
                                        i.idTransitAuthority ?: 0
                                    )
                                }
                            }
                        }
                    }
                    OrderTypeEnum.Parking.value, OrderTypeEnum.Employer_Parking.value -> {
                        finalTempShoppingCart.products?.let { finalProducts ->
                            for (i in finalProducts) {
                                val idProduct = i.idProduct
                                // Pick the tips product type code from the parking details
                                when {
                                    // The first matching branch wins. A product 999 with parking
                                    // provider 12065 and payment address 1153 gets "DP_WMATA",
                                    // even when its parking type is DirectPay.
                                    idProduct == 999 && i.parking?.idParkingProvider == 12065 &&
                                            i.parking?.idParkingPaymentAddress == 1153 -> {
                                        parkingProductTips(i.idProduct!!, "DP_WMATA")
                                    }

                                    idProduct == 999 && i.parking?.idParkingType == ParkingTypeEnum.DirectPay.value -> {
                                        parkingProductTips(i.idProduct!!, "DP")
                                    }

                                    // DirectPay was caught above, so this matches every other
                                    // non-SelfElect type, including a product 999 with no parking
                                    // details, since null differs from the SelfElect value.
                                    idProduct == 999 && i.parking?.idParkingType != ParkingTypeEnum.SelfElect.value -> {
                                        parkingProductTips(i.idProduct!!, "DP_UV")
                                    }

                                    // Any product 999 that reaches here is SelfElect, because the
                                    // branch above took all others.
                                    idProduct == 999 && i.parking?.idParkingType == ParkingTypeEnum.SelfElect.value -> {
                                        parkingProductTips(i.idProduct!!, "CHECK")
                                    }

                                    // Products other than 999 get an empty type code in a Parking
                                    // order and "EMPPRK" in an Employer_Parking order. A null
                                    // idProduct throws at "!!", which jumps to the catch and ends
                                    // the loop.
                                    finalTempShoppingCart.idOrderType != OrderTypeEnum.Employer_Parking.value -> {
                                        parkingProductTips(i.idProduct!!, "")
                                    }

                                    else -> parkingProductTips(i.idProduct!!, "EMPPRK")
                                }
                            }
                        }
                    }
                }
                // Runs at the last cart entry, while the requests started above are still pending,
                // so lstTips holds only tips added before this call.
                if (index == finalTempShoppingCartList.size - 1) {
                    if (lstTips.isNotEmpty()) {
                        binding.tipsRecyclerview.layoutManager =
                            LinearLayoutManager(
                                requireActivity(),
                                LinearLayoutManager.VERTICAL,
                                false
                            )
                        val shoppingCartTipsAdapter =
                            ProductTipsAdapter(requireActivity(), lstTips)
                        binding.tipsRecyclerview.adapter = shoppingCartTipsAdapter
                    }
                }
            }
        } catch (ex: Exception) {
            // Any exception ends processing of the remaining cart entries, and only the dialog is
            // hidden.
            customLoadingDialog.hide()
        }
    }

    private fun transitProductTips(productId: Int, transitAuthorityId: Int) {
        // The coroutine body is a separate closure object given both ids and this fragment; it
        // runs on Dispatchers.IO.
        CoroutineScope(Dispatchers.IO).launch(
            block = ElectBenefitCompleteOrderFragmentTransitProductTipsClosure(
                productId,
                transitAuthorityId,
                this@ElectBenefitCompleteOrderFragment
            )
        )
    }

    private fun parkingProductTips(productId: Int, productTypeCode: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The lookup always sends 0 as the second argument and "FCN.Tips" as the last,
                // with only the product id and type code varying per product.
                val result =
                    apiService.getParkingTips(
                        productId,
                        0, productTypeCode,
                        "FCN.Tips"
                    )

                // The result is passed, with this fragment, to a closure object run on the main
                // thread, so any view work it does happens on the UI thread.
                withContext(
                    Dispatchers.Main,
                    ElectBenefitCompleteOrderFragmentParkingProductTipsClosure1x1(
                        result,
                        this@ElectBenefitCompleteOrderFragment
                    )
                )
            } catch (ex: Exception) {

                // On any request failure a different main-thread closure runs, and it receives
                // neither the error nor the fragment.
                withContext(Dispatchers.Main, ElectBenefitCompleteOrderFragmentParkingProductTipsClosure1x2())
            }
        }
    }

    /**
     * Internal so the closure classes, which are handed this fragment, can call it. Each response
     * is handled on its own, so several parking products lead to several calls.
     */
    internal fun updateUITipsData(tipsData: TipsDto?) {
        Log.d("ElectBenefit", "updateUITipsData: Processing received tips data")
        // Update the UI in binding.tipsRecyclerview with the tipsData
        if (tipsData != null && tipsData.tips.isNotEmpty()) {
            Log.d("ElectBenefit", "updateUITipsData: Received ${tipsData.tips.size} tips")
            // Only tips whose orderingStep is exactly "PRODCHK" are shown. For example, a response
            // of 5 tips with 2 marked "PRODCHK" adds 2 tips to lstTips and shows the section.
            val filteredTips = tipsData.tips.filter { it.orderingStep == "PRODCHK" }
            if (filteredTips.isNotEmpty()) {
                Log.d(
                    "ElectBenefit",
                    "updateUITipsData: ${filteredTips.size} tips match ordering step criteria"
                )
                lstTips.addAll(filteredTips)
                binding.tipsLayout.visibility = View.VISIBLE
                binding.tipsText.visibility = View.VISIBLE // Show the "TIPS" textview
                // A new layout manager and adapter are set on every matching response, so the list
                // always shows all tips gathered so far.
                binding.tipsRecyclerview.layoutManager =
                    LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                val shoppingCartTipsAdapter =
                    ProductTipsAdapter(requireActivity(), lstTips)
                binding.tipsRecyclerview.adapter = shoppingCartTipsAdapter
            } else {
                Log.d("ElectBenefit", "updateUITipsData: No tips matched ordering step criteria")
                binding.tipsLayout.visibility = View.GONE
                binding.tipsText.visibility = View.GONE // Hide the "TIPS" textview
            }
        } else {
            Log.d("ElectBenefit", "updateUITipsData: Tips data is null or empty")
            binding.tipsLayout.visibility = View.GONE
            binding.tipsText.visibility = View.GONE // Hide the "TIPS" textview
        }
        // Hide the dialog after processing is complete
        customLoadingDialog.hide()
    }

    override fun onHeaderShow() {
        TODO("Not yet implemented")
    }

    override fun onHeaderHide() {
        TODO("Not yet implemented")
    }
}
