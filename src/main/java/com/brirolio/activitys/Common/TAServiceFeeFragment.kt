/*
 * Shows the service fees for an offered transit product, lets the user accept them with a
 * checkbox, and offers other products in a spinner for users who decline. The product details and
 * a ProductServiceFeeCallBack come from the constructor, or from the saved bundle and the parent
 * fragment when the fragment is recreated. onCreateView binds the views and listeners, then calls
 * bindData. If the product has fees, bindData calls getServiceFee, which queues a company-fee
 * request and then calls getSimilarProducts_2. Each response changes visibility and reports to the
 * callback on its own, and failures and caught exceptions are silently ignored.
 */
package com.brirolio.activitys.Common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.adapters.ProductServiceFeeAdapter
import com.brirolio.enums.OrderTypeEnum
import com.brirolio.interfaces.ProductServiceFeeCallBack
import com.brirolio.models.ElectBenefits.OfferedProductDetailsDto
import com.brirolio.models.ElectBenefits.TAPrefferedProducts
import com.brirolio.models.company.CompanyFee
import com.brirolio.models.order_physical_pass_model.popular_products.PopularProductsWrapper
import com.brirolio.service.ApiService
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel

import unnamed.GenericSpinnerAdapter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The constructor arguments are used only when they are non-null. An instance built with the
 * defaults has its lateinit fields filled in onCreate, and only when there is saved state.
 */
class TAServiceFeeFragment(
    productDetails: OfferedProductDetailsDto? = null,
    back: ProductServiceFeeCallBack? = null
) : Fragment() {

    var mainLayout: LinearLayout? = null
    var feeRecyclerView: RecyclerView? = null
    /**
     * Holds the last non-empty preferred-products response. The spinner listener matches the
     * selected label against the cleaned names in this list.
     */
    var similarProducts: List<TAPrefferedProducts> = emptyList()
    var planserviceFeeText: TextView? = null
    var productsLayout: FrameLayout? = null
    /**
     * These are the spinner labels: a prompt at index 0, then cleaned product names in response
     * order, skipping blank ones. Because blanks are skipped, a spinner position does not map
     * reliably to an index in similarProducts, which is why selection matches by name.
     */
    var similarItem: MutableList<String> = mutableListOf()
    var productsSpinner: Spinner? = null
    lateinit var back: ProductServiceFeeCallBack
    lateinit var sharedViewModel: SharedViewModel
    private lateinit var offeredProductDetails: OfferedProductDetailsDto
    lateinit var callBack: ProductServiceFeeCallBack
    /**
     * If an argument is null, its lateinit field stays unset, and reading it before onCreate
     * restores it throws UninitializedPropertyAccessException.
     */
    init {
        productDetails?.let { offeredProductDetails = it }
        back?.let { this.back = it; callBack = it }
    }
    var chck: CheckBox? = null
    /**
     * Filled by loadPCCCards with the last successful response and read only inside its completion
     * lambda.
     */
    var products: PopularProductsWrapper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on recreation. It reads back the details stored under the same key in
        // onSaveInstanceState, and the cast fails with a ClassCastException if the parent fragment
        // does not implement the callback.
        savedInstanceState?.let {
            offeredProductDetails = it.getSerializable("offeredProductDetails") as OfferedProductDetailsDto
            back = parentFragment as ProductServiceFeeCallBack
            callBack = back
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must stay identical to the one read in onCreate.
        outState.putSerializable("offeredProductDetails", offeredProductDetails)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_ta_service_fee, container, false)
        mainLayout = view.findViewById(R.id.mainLayout)
        feeRecyclerView = view.findViewById(R.id.feeRecyclerview)
        planserviceFeeText = view.findViewById(R.id.planServiceFeeText)
        productsSpinner = view.findViewById(R.id.similarproductsSpinner)
        productsLayout = view.findViewById(R.id.productsFrameLayout)
        chck = view.findViewById(R.id.acceptFeeCheck)
        // Scoped to the activity, so other fragments in the same activity see the same
        // selectedProduct.
        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]


        // Every toggle is forwarded to the callback, including unchecking.
        chck?.setOnCheckedChangeListener { _, isAccept ->
            callBack.onAcceptTerm(isAccept)
        }
        // Selecting the index-0 prompt triggers nothing unless some product's cleaned name equals
        // that prompt text.
        productsSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                selectedView: View?,
                position: Int,
                id: Long
            ) {
                // A null selection becomes the string "null", which matches no product.
                val selectedProductName = productsSpinner?.selectedItem.toString().trim()
                for (item in similarProducts) {
                    // The tags are stripped exactly as when the labels were built, so
                    // "Pass<sup>®</sup>" becomes "Pass®" on both sides and the comparison
                    // succeeds.
                    val formattedName = item.productName?.replace("<sup>", "")
                        ?.replace("</sup>", "")?.trim()
                    if (formattedName == selectedProductName) {
                        // Products without both ids are skipped, and scanning continues with the
                        // next item.
                        val productTypeId = item.idProductType ?: continue
                        val productId = item.idProduct ?: continue
                        // The prepaid card product is loaded first and shared before it is selected
                        if (formattedName == "Commuter Benefits Prepaid Mastercard®") {
                            // The callback fires only after the asynchronous card request returns
                            // a non-empty body. If the request fails or returns nothing, this
                            // selection is never reported.
                            loadPCCCards {
                                val pccProduct =
                                    products?.firstOrNull { it.idCategory == OrderTypeEnum.Transit.value }
                                sharedViewModel.selectedProduct?.value = pccProduct
                                callBack.onProductSelected(
                                    productTypeId,
                                    productId,
                                    "",
                                    activity ?: return@loadPCCCards
                                )
                            }
                            // Skips the immediate report below. The loop keeps scanning, so every
                            // other item with the same cleaned name is also reported.
                            continue

                        }
                        callBack.onProductSelected(productTypeId, productId, "", requireActivity())
                    }

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        bindData()
        return view
    }

    /**
     * Fetches cards for the company from companySettingObject, while the other requests use
     * memberDetailObject. onProductsLoaded runs only on a successful, non-empty body.
     */
    private fun loadPCCCards(onProductsLoaded: () -> Unit) {
        try {
            val apiService: ApiService? = MySingleton.getInstance()
                .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
            if (apiService != null) {
                // A missing company setting throws here; the catch below swallows it, so no
                // request is sent.
                val companyId: Int = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.idCompany!!
                val call: Call<PopularProductsWrapper> = apiService.getPCCCards(companyId) ?: return

                call.enqueue(object : Callback<PopularProductsWrapper> {
                    override fun onResponse(call: Call<PopularProductsWrapper>, response: Response<PopularProductsWrapper>) {
                        if (response.isSuccessful) {
                            products = response.body()
                            if (products != null && products!!.isNotEmpty()) {
                                onProductsLoaded()

                            }
                        }
                    }

                    override fun onFailure(call: Call<PopularProductsWrapper>, t: Throwable) {
                    }
                })
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * The whole chain depends on a non-empty productTAFees. When it is null or empty, mainLayout
     * keeps its layout visibility and no request is made.
     */
    private fun bindData() {
        try {
            if (offeredProductDetails.productTAFees != null
                && offeredProductDetails.productTAFees!!.isNotEmpty()
            ) {
                mainLayout?.visibility = View.VISIBLE
                // hasFeeSection(true) can reach the callback up to three times: here, after the
                // fee response, and after the products response.
                callBack.hasFeeSection(true)
                feeRecyclerView?.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                val adapter = ProductServiceFeeAdapter(
                    requireActivity(),
                    offeredProductDetails.productTAFees!!
                )
                feeRecyclerView?.adapter = adapter
                getServiceFee()
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Queues the company-fee request and then starts the similar-products request without waiting
     * for the fee response.
     */
    private fun getServiceFee() {
        try {
            val apiService: ApiService? = MySingleton.getInstance()
                .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
            if (apiService != null) {
                val companyId: Int = MySingleton.getInstance()
                    .ApplicationObj(requireActivity()).memberDetailObject?.idCompany!!
                val call: Call<List<CompanyFee>>? = apiService.getCompanyFee(companyId)

                call?.enqueue(object : Callback<List<CompanyFee>> {
                    override fun onResponse(
                        call: Call<List<CompanyFee>>,
                        response: Response<List<CompanyFee>>
                    ) {
                        if (response.isSuccessful) {
                            val fees = response.body()

                            if (fees != null && fees.isNotEmpty()) {
                                mainLayout?.visibility = View.VISIBLE
                                callBack.hasFeeSection(true)
                                // Only the first CompanyFee in the list is used.
                                val pptFee = fees[0]
                                // The fee text is shown only when the fee is enabled and positive.
                                // Otherwise its visibility stays as the layout defines it.
                                if (pptFee.pptServiceFeeEnabled == true && pptFee.pptServiceFee!! > 0.0) {
                                    planserviceFeeText?.visibility = View.VISIBLE
                                    // For example, a fee of 5.0 shows as "5.0 per month" when
                                    // multi-month charging is on, and as "5.0" otherwise.
                                    if (pptFee.chargeMultiMonthFee == true)
                                        planserviceFeeText?.text =
                                            "${pptFee.pptServiceFee
                                                .toString()} per month"
                                    else
                                        planserviceFeeText?.text = pptFee.pptServiceFee.toString()
                                }
                            } else {
                                // An empty or null body hides the fee text, while an unsuccessful
                                // response leaves it unchanged.
                                planserviceFeeText?.visibility = View.GONE
                            }

                        }
                    }

                    override fun onFailure(call: Call<List<CompanyFee>>, t: Throwable) {
                    }
                })
            }
            // This is reached even when apiService is null, but not when the companyId lookup
            // throws.
            getSimilarProducts_2()
        } catch (ex: Exception) {
        }
    }

    /**
     * Loads preferred products for the transit authority and company, then rebuilds the spinner
     * labels and adapter from them.
     */
    private fun getSimilarProducts_2() {
        try {
            val apiService: ApiService? = MySingleton.getInstance()
                .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
            if (apiService != null) {
                // A null transit authority id throws here, is caught, and no spinner is shown.
                val transitAuthorityId: Int = offeredProductDetails.idTransitAuthority!!
                val companyId: Int = MySingleton.getInstance()
                    .ApplicationObj(requireActivity()).memberDetailObject?.idCompany!!
                val call: Call<List<TAPrefferedProducts>> =
                    apiService.getTAPreffredProducts(transitAuthorityId, companyId) ?: return

                call.enqueue(object : Callback<List<TAPrefferedProducts>> {
                    override fun onResponse(
                        call: Call<List<TAPrefferedProducts>>,
                        response: Response<List<TAPrefferedProducts>>
                    ) {
                        if (response.isSuccessful) {
                            val similarProductList = response.body()
                            if (similarProductList != null && similarProductList.isNotEmpty()
                            ) {
                                similarProducts = similarProductList
                                mainLayout?.visibility = View.VISIBLE
                                productsLayout?.visibility = View.VISIBLE
                                // Clearing first stops a repeated response from appending
                                // duplicate labels after the prompt.
                                similarItem.clear()
                                similarItem.add(0, "If you do not accept the fee(s)")
                                for (product in similarProducts) {
                                    val productName = product.productName
                                    val formattedName =
                                        productName?.replace("<sup>", "")?.replace("</sup>", "")?.trim() ?: ""
                                    if (formattedName.isNotEmpty()) {
                                        similarItem.add(formattedName)
                                    }
                                }
                                var adapter =
                                    GenericSpinnerAdapter(activity ?: return, similarItem)
                                productsSpinner?.adapter = adapter
                                callBack.hasFeeSection(true)

                            } else {
                                // An empty or null list hides the alternatives, while an
                                // unsuccessful response leaves them as they were.
                                productsLayout?.visibility = View.GONE
                            }
                        }
                    }

                    override fun onFailure(call: Call<List<TAPrefferedProducts>>, t: Throwable) {
                    }
                })
            }
        } catch (ex: Exception) {
        }
    }

}
