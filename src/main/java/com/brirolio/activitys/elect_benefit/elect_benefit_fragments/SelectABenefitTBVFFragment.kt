/*
 * Lets the member pick a transit product or transit authority for one commuting type, filtered
 * either by the member's saved home and work zip codes (selectedTab 0) or across all zip codes
 * (any other selectedTab value, sent as empty zip strings). onCreateView reads member and company
 * data from the MySingleton application object, builds an ElectBenefitViewModel, attaches
 * listeners and then calls myZipCodes() for the first load. Each load calls the view model, then
 * clears and re-adds one LiveData observer that passes the result to popularProducts or
 * popularProductsAuthority for rendering. The shared state is selectedTab, the zip fields,
 * commutingTypes and the two radio buttons, which together choose the request and the no-data
 * text. Tapping a product posts a validateProduct call whose response is handled by a separate
 * callback class. handleProductSelection publishes the item to the activity-scoped SharedViewModel
 * and navigates by product type.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.adapters.ElectBenefitPhysicalPassPopularProductssAdapter
import com.brirolio.adapters.GenericAdapter
import com.brirolio.adapters.exp.ExpandableAdapter
import com.brirolio.adapters.exp.GroupItem
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.ElectBenefitTrainBinding
import com.brirolio.databinding.MyZipCodesLayoutBinding
import com.brirolio.enums.getTransitProductNavigation
import com.brirolio.interfaces.PhysicalPassSelectedProductCallBack
import com.brirolio.interfaces.PopularProductCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.interfaces.SubProductClickCallBack
import com.brirolio.models.TrainProductModel
import com.brirolio.models.memberdetails.MemberZipCodeDto
import com.brirolio.models.order_physical_pass_model.authority.AuthoritiesWrapper
import com.brirolio.models.order_physical_pass_model.authority.SearchTAAndProduct
import com.brirolio.models.order_physical_pass_model.popular_products.PopularProductsWrapper
import com.brirolio.models.order_physical_pass_model.popular_products.PopularProductsWrapperItem
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import java.util.concurrent.atomic.AtomicReference
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that the system uses when it recreates the fragment. In that case productTypeName is "", and
 * onCreate restores the real commutingTypes from the saved state.
 */
class SelectABenefitTBVFFragment(productTypeName: String = "") : Fragment(),
    PhysicalPassSelectedProductCallBack, PopularProductCallBack, SubProductClickCallBack,
    ScrollViewTopScrollCallBack {
    private lateinit var binding: ElectBenefitTrainBinding
    lateinit var headerwithicon: DashboardSubHeaderBinding
    lateinit var myzipcodesLayout: MyZipCodesLayoutBinding
    lateinit var fm: FragmentManager
    lateinit var viewModel: ProfileViewModel
    lateinit var customLoadingDialog: CustomLoadingDialog

    lateinit var ebViewModel: ElectBenefitViewModel
    /**
     * Filled from memberDetailObject in onCreateView and may be null. The later `!!` uses then
     * throw inside the try blocks, and the catch only hides the loading dialog.
     */
    var idCompany: Int? = 0
    var idMember: Int? = 0
    /**
     * Sent as the commuting-type filter on every product, authority and search request, and shown
     * in quotes in the no-data messages.
     */
    var commutingTypes: String? = productTypeName
    /**
     * homeZip and workZip hold the last values sent or loaded. The zip TextWatchers compare new
     * input against them, so retyping the stored value does not post again.
     */
    var workZip: String? = null
    var homeZip: String? = null
    /**
     * 0 means the "my zip codes" tab and sends homeZip and workZip. 1 or null means all zip codes
     * and sends "" for both.
     */
    var selectedTab: Int? = 0
    /**
     * Taken from company settings in onCreateView. The authority and search calls unwrap it with
     * `!!`.
     */
    private var enableStripDownPayment: Boolean? = false
    lateinit var sharedViewModel: SharedViewModel

    private lateinit var errorMessageFragment: ErrorMessageFragment


    /**
     * Rebuilt on every successful authority render, so earlier expand state is not kept.
     */
    private lateinit var adapter: ExpandableAdapter
    var message: String = ""
    var products: PopularProductsWrapper? = null
    lateinit var adapterrecent: GenericAdapter<TrainProductModel>

    private var selectedProductType: String = "Train"
    /**
     * Holds the latest search result. Both the clear-icon tap and searchProduct reset it to null
     * before a new search.
     */
    private var searchData: SearchTAAndProduct? = null

    /**
     * Runs before onCreateView, so the restored commutingTypes is already in place for the first
     * myZipCodes() load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString("commutingTypes")?.let { commutingTypes = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("commutingTypes", commutingTypes)
    }

    /**
     * Setup order matters here. The zip fields are filled before their TextWatchers are attached,
     * and the first load runs only after every listener exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment using DataBindingUtil
        binding = DataBindingUtil.inflate(inflater, R.layout.elect_benefit_train, container, false)

        // Access the root view
        val view = binding.root
        // The parent manager is used both for the back arrow and for product navigation, which
        // replace the activity's R.id.viewContainer rather than a child container.
        fm = parentFragmentManager
        headerwithicon = binding.orderViewDerailsId
        myzipcodesLayout = binding.myzipLay
        // Scoped to this fragment and bound to the layout, where it drives the header title, icons
        // and back-with-text display.
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        binding.viewModelProfile = viewModel
        // Scoped to the activity, so later fragments in the same activity see the same instance.
        this.sharedViewModel =
            ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        viewModel.setTextValue(MySingleton.getInstance().ApplicationObj(requireActivity()).headerTitle)

        customLoadingDialog = CustomLoadingDialog(requireActivity())

        viewModel.imageFlag = true
        viewModel.hideShowTextView2 = false
        viewModel.setBackIconWithText(true)

        viewModel.headericonsChanges =
            MySingleton.getInstance().ApplicationObj(requireActivity()).headerIcons
        // Back replaces the container with SelectABenefit_PhysicalPassTicketFragment under the tag
        // "physicalticket".
        headerwithicon.backwithIcon.setOnClickListener {
            MySingleton.getInstance().fragmentCall(
                fm,
                R.id.viewContainer,
                SelectABenefit_PhysicalPassTicketFragment(), "physicalticket"
            )
        }

        errorMessageFragment = ErrorMessageFragment()


        // showErrorMessage relies on this child fragment being inside messageContainer. commit()
        // is asynchronous, so the fragment is attached on a later frame.
        val container = childFragmentManager.beginTransaction()
        container.replace(binding.messageContainer.id, errorMessageFragment).commit()

        // The API service carries the member's access token. The view model below is built
        // directly rather than through ViewModelProvider, so each onCreateView makes a fresh
        // instance that keeps no earlier LiveData.
        val apiService = RetrofitHelper.getInstance(
            MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
        ).create(ApiService::class.java)

        val repository = ElectBenefitRepository(apiService)
        ebViewModel = ElectBenefitViewModel(repository)
        idCompany =
            MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.idCompany
        idMember = MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt()
        enableStripDownPayment =
            MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.enableStrippedDownOrderFlow

        homeZip =
            MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.homeZipCode
        workZip =
            MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.workZipcode
        // These setText calls run before the zip TextWatchers are added further down. Because of
        // that, filling in the saved zip codes does not trigger updateZipCode.
        myzipcodesLayout.workzip.setText(
            MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.workZipcode
        )
        myzipcodesLayout.homezip.setText(
            MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.homeZipCode
        )

        // The tab handlers set selectedTab themselves as well, so the assignment here and the one
        // inside the called method agree.
        binding.allzipcodeTab.setOnClickListener {
            selectedTab = 1
            allZipCodes()
        }
        binding.myzipCodeTab.setOnClickListener {
            selectedTab = 0
            myZipCodes()
        }

        // The authority radio runs the typed search when there is text, otherwise it loads the
        // full authority list for the current tab.
        myzipcodesLayout.taRadio.setOnClickListener {
            myzipcodesLayout.taRadio.isChecked = true
            myzipcodesLayout.productradio.isChecked = false
            val searchText = myzipcodesLayout.searchProduct.text.toString()
            if (searchText.isNotBlank()) {
                if (myzipcodesLayout.searchProduct.text == null) {
                    return@setOnClickListener
                }
                searchProduct()
            } else {
                transitAuthority()
            }

        }

        // Mirror of the authority radio: blank or whitespace-only text loads popular products, any
        // other text runs the search. The `?:` returns early when the Editable is null.
        myzipcodesLayout.productradio.setOnClickListener {
            myzipcodesLayout.taRadio.isChecked = false
            myzipcodesLayout.productradio.isChecked = true
            val searchText = myzipcodesLayout.searchProduct.text ?: return@setOnClickListener

            if (searchText.trim().isBlank()) {
                productList()
            } else {
                searchProduct()
            }
        }

        // Treats a tap release on the trailing compound drawable as a search button. For example,
        // with width 400, totalPaddingRight 64 and paddingRight 16, an x between 336 and 384
        // counts. Returning true consumes that touch.
        myzipcodesLayout.searchProduct.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val touchX = event.x.toInt()
                if (touchX > myzipcodesLayout.searchProduct.width - myzipcodesLayout.searchProduct.totalPaddingRight &&
                    touchX < myzipcodesLayout.searchProduct.width - myzipcodesLayout.searchProduct.paddingRight
                ) {
                    searchData = null
                    searchProduct()
                    return@setOnTouchListener true
                }
            }
            false
        }


        myzipcodesLayout.searchProduct.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Clearing the search box reloads the current tab. Both tab methods reset the radios
            // to products and call productList, so the authority view is left.
            override fun afterTextChanged(s: Editable?) {
                val searchQuery = s.toString()
                if (searchQuery.isBlank()) {
                    // Same tab rule as the request builders: only an exact 0 selects "my zip
                    // codes".
                    if (selectedTab == null || selectedTab != 0) {
                        allZipCodes()
                    } else {
                        myZipCodes()
                    }
                }

            }
        })

        myzipcodesLayout.workzip.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Method intentionally left empty
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Method intentionally left empty
            }

            // Posts only when exactly five characters are present and the value differs from
            // workZip. For example, typing "1234" does nothing, and "12345" posts if it is new.
            override fun afterTextChanged(s: Editable?) {
                val num = s.toString()
                if (num.length == 5 && num != workZip) {
                    updateZipCode()
                }
            }
        })

        myzipcodesLayout.homezip.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Method intentionally left empty
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Method intentionally left empty
            }

            // Same rule as the work-zip watcher. updateZipCode always sends both fields, so a
            // change to either one resends both.
            override fun afterTextChanged(s: Editable?) {
                val num = s.toString()
                if (num.length == 5 && num != homeZip) {
                    updateZipCode()
                }
            }
        })

        // First load: the "my zip codes" tab with the product radio checked.
        myZipCodes()
        // The three footer links pass the keys "termsOfUse", "pp" and "ca" to the shared link
        // opener.
        binding.footerLayout.forTermsofUse.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(
                requireActivity(),
                "termsOfUse"
            )

        }
        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(
                requireActivity(),
                "pp"
            )

        }
        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(
                requireActivity(),
                "ca"
            )

        }


        return view
    }


    /**
     * Copies both text fields into homeZip and workZip before the request is sent. Later product
     * and authority loads therefore use the new values whatever the server answers, and the
     * watchers stop re-posting the same text.
     */
    private fun updateZipCode() {

        try {

            customLoadingDialog.show()

            homeZip = myzipcodesLayout.homezip.text.toString()
            workZip = myzipcodesLayout.workzip.text.toString()

            // Handed to the response callback together with this fragment. This method never reads
            // it after enqueueing.
            val isSuccess = AtomicReference<Boolean?>(false)

            // A null idMember or field value throws here, and the catch hides the dialog without
            // sending anything.
            val postZipCodeFormData = MemberZipCodeDto(idMember!!, homeZip!!, workZip!!)
            val apiService =
                MySingleton.getInstance().getApiService(
                    MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
                )
            if (apiService != null) {

                apiService.updateZipCode(postZipCodeFormData)?.enqueue(
                    SelectABenefitTBVFFragmentUpdateZipCodeClosure(isSuccess, this)
                )

            }


        } catch (e: Exception) {
            customLoadingDialog.hide()
        }

    }

    /**
     * Searches products and transit authorities in one request. The radio checked when the result
     * arrives decides which list is shown, so switching radios before the response changes what is
     * rendered.
     */
    private fun searchProduct() {
        try {

            // Empty input shows the error banner and sends nothing, so the loading dialog is only
            // shown for a real query.
            if (myzipcodesLayout.searchProduct.text == null || myzipcodesLayout.searchProduct.text!!.trim()
                    .isBlank()
            ) {
                showErrorMessage("Please enter text to search", false)
                return
            } else {
                customLoadingDialog.show()
            }
            searchData = null
            if (selectedTab == null || selectedTab != 0) {
                // All-zip searches send empty home and work zip strings. The query text is
                // trimmed, so "  bus " is sent as "bus".
                ebViewModel.serachTAAndProduct(
                    idCompany!!,
                    "",
                    "",
                    commutingTypes!!,
                    myzipcodesLayout.searchProduct.text?.trim().toString(),
                    enableStripDownPayment!!
                )
            } else {
                ebViewModel.serachTAAndProduct(
                    idCompany!!,
                    homeZip!!,
                    workZip!!,
                    commutingTypes!!,
                    myzipcodesLayout.searchProduct.text?.trim().toString(),
                    enableStripDownPayment!!
                )

            }


            // Removing earlier observers first stops repeated searches from stacking callbacks
            // that would each render the result.
            ebViewModel.serachTAAndProductData.removeObservers(viewLifecycleOwner)
            ebViewModel.serachTAAndProductData.observe(
                viewLifecycleOwner
            ) {

                if (it != null) {
                    searchData = it

                    if (myzipcodesLayout.productradio.isChecked) {
                        searchData?.let { it1 -> popularProducts(it1.productList!!) }
                    }
                    if (myzipcodesLayout.taRadio.isChecked) {
                        searchData?.let { it2 -> popularProductsAuthority(it2.taList!!) }
                    }

                }
                // Runs on every emission, including null, so the dialog is hidden even when the
                // result is null.
                customLoadingDialog.hide()
            }

        } catch (e: Exception) {
            customLoadingDialog.hide()
        }
    }


    /**
     * Hides the zip-entry row, highlights the all-zip tab, forces the product radio and loads
     * products without zip filtering. Exceptions are swallowed.
     */
    override fun allZipCodes() {
        try {
            selectedTab = 1
            binding.myzipTabLay.visibility = View.VISIBLE
            myzipcodesLayout.ziplay.visibility = View.GONE
            binding.mainmatchestype.setBackgroundResource(R.drawable.radius_corren)
            binding.allzipcodeTab.setBackgroundResource(R.drawable.tab_selected_radius)
            binding.myzipCodeTab.setBackgroundResource(R.drawable.tab_unselected)
            myzipcodesLayout.productradio.isChecked = true
            myzipcodesLayout.taRadio.isChecked = false
            productList()

        } catch (e: Exception) {

        }


    }

    /**
     * Same as allZipCodes, but it shows the zip-entry row and marks selectedTab 0, so requests
     * carry homeZip and workZip.
     */
    override fun myZipCodes() {
        try {
            selectedTab = 0
            myzipcodesLayout.ziplay.visibility = View.VISIBLE
            binding.myzipTabLay.visibility = View.VISIBLE
            binding.mainmatchestype.setBackgroundResource(R.drawable.radius_corren)
            binding.allzipcodeTab.setBackgroundResource(R.drawable.tab_unselected)
            binding.myzipCodeTab.setBackgroundResource(R.drawable.tab_selected_radius)
            myzipcodesLayout.productradio.isChecked = true
            myzipcodesLayout.taRadio.isChecked = false
            productList()

        } catch (e: Exception) {

        }


    }

    /**
     * Shows the product list area and hides the authority layout before the request, so the old
     * authority list is not visible while loading.
     */
    override fun productList() {
        try {

            customLoadingDialog.show()

            myzipcodesLayout.populartProductsLs.visibility = View.VISIBLE
            myzipcodesLayout.TALayout.visibility = View.GONE
            if (selectedTab == null || selectedTab != 0) {
                ebViewModel.getpopularProducts(idCompany!!, "", "", commutingTypes!!)
            } else {
                ebViewModel.getpopularProducts(idCompany!!, homeZip!!, workZip!!, commutingTypes!!)

            }

            // One observer at a time, as in searchProduct. A null or empty list is passed on as
            // null so that popularProducts shows the no-data text.
            ebViewModel.popularProductsData.removeObservers(viewLifecycleOwner)
            ebViewModel.popularProductsData.observe(
                viewLifecycleOwner
            ) {
                if (it != null && !it.isEmpty()) {
                    popularProducts(it)
                } else {
                    popularProducts(null)

                }
                customLoadingDialog.hide()
            }


        } catch (e: Exception) {
            customLoadingDialog.hide()
        }


    }


    /**
     * Picks the text from the tab and radio state. For example, with selectedTab 0, the product
     * radio checked, commutingTypes "Train", workZip "12345" and homeZip "67890", the text names
     * "Train" and both zips in that order. With the all-zip tab, no zips are named.
     */
    fun setNoDataFoundMessage(): String {
        try {
            return if (selectedTab == null || selectedTab != 0) {
                if (myzipcodesLayout.productradio.isChecked) {
                    "Sorry, no products were found for \"$commutingTypes\" in all Zip Codes."
                } else
                    "Sorry, no transit authorities were found for \"$commutingTypes\" in all Zip Codes."

            } else {
                if (myzipcodesLayout.productradio.isChecked) {
                    "Sorry, no products were found for \"$commutingTypes\" in the Zip Codes \"$workZip\" and \"$homeZip\"."
                } else
                    "Sorry, no transit authorities were found for \"$commutingTypes\" in the Zip Codes \"$workZip\" and \"$homeZip\"."

            }

        } catch (e: Exception) {
            return ""
        }


    }

    /**
     * The authority counterpart of productList. It also sends enableStripDownPayment and reuses
     * the same tab rule for zip arguments.
     */
    override fun transitAuthority() {

        try {

            customLoadingDialog.show()

            myzipcodesLayout.populartProductsLs.visibility = View.GONE
            myzipcodesLayout.TALayout.visibility = View.VISIBLE

            if (selectedTab == null || selectedTab != 0) {
                ebViewModel.getAuthority(
                    idCompany!!, "", "", commutingTypes!!, enableStripDownPayment!!
                )
            } else {
                ebViewModel.getAuthority(
                    idCompany!!, homeZip!!, workZip!!, commutingTypes!!, enableStripDownPayment!!
                )
            }

            // Null or empty authority results become null here, so popularProductsAuthority shows
            // noTAFound.
            ebViewModel.authorityData.removeObservers(viewLifecycleOwner)
            ebViewModel.authorityData.observe(
                viewLifecycleOwner
            ) {
                if (it != null && !it.isEmpty()) {
                    popularProductsAuthority(it)
                } else {
                    popularProductsAuthority(null)

                }

                customLoadingDialog.hide()
            }

        } catch (e: Exception) {
            customLoadingDialog.hide()
        }

    }

    /**
     * A non-empty list gets a new adapter with this fragment as its callback and a vertical layout
     * manager. Null or empty shows noProductFound with the message for the current tab and radio
     * state.
     */
    override fun popularProducts(data: PopularProductsWrapper?) {
        try {


            customLoadingDialog.show()

            if (data != null && !data.isEmpty()) {

                myzipcodesLayout.productListLayout.visibility = View.VISIBLE
                myzipcodesLayout.populartProductsLs.visibility = View.VISIBLE

                myzipcodesLayout.noProductFound.visibility = View.GONE
                myzipcodesLayout.TALayout.visibility = View.GONE

                val dataAdapter = requireActivity().let {
                    ElectBenefitPhysicalPassPopularProductssAdapter(
                        it, data, this
                    )
                }

                myzipcodesLayout.populartProductsLs.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                myzipcodesLayout.populartProductsLs.adapter = dataAdapter
            } else {

                myzipcodesLayout.productListLayout.visibility = View.VISIBLE
                myzipcodesLayout.populartProductsLs.visibility = View.GONE
                myzipcodesLayout.noProductFound.visibility = View.VISIBLE
                myzipcodesLayout.TALayout.visibility = View.GONE

                myzipcodesLayout.noProductFound.text = setNoDataFoundMessage()

            }


            customLoadingDialog.hide()
        } catch (e: Exception) {
            customLoadingDialog.hide()
        }


    }


    /**
     * Builds one GroupItem per authority and hands all of them to a new ExpandableAdapter. The
     * authority name is passed twice, the second time through toString(), so a null name becomes
     * the text "null". Empty or null data shows noTAFound instead.
     */
    override fun popularProductsAuthority(authData: AuthoritiesWrapper?) {
        try {


            customLoadingDialog.show()

            if (authData != null && authData.size > 0) {


                myzipcodesLayout.TALayout.visibility = View.VISIBLE
                myzipcodesLayout.authorityLs.visibility = View.VISIBLE

                myzipcodesLayout.productListLayout.visibility = View.GONE
                myzipcodesLayout.noTAFound.visibility = View.GONE


                val groups = ArrayList<GroupItem>()
                for (i in authData.indices) {
                    val expandableGroupModel: GroupItem =
                        GroupItem(
                            authData[i]?.enableLineSelection,
                            authData[i]?.idFulMethod,
                            authData[i]!!.idTransitAuthority,
                            authData[i]?.isPCCCAccepted,
                            authData[i]?.isTrackInventory,
                            authData[i]?.isVanpool,
                            authData[i]?.isVoucherAccepted,
                            authData[i]?.isWCTA,
                            authData[i]?.logoURL,
                            authData[i]?.maxOrderAmount,
                            authData[i]?.maxOrderCount,
                            authData[i]?.transitAuthorityName,
                            authData[i]?.transitDescription,
                            authData[i]?.transitInstruction,
                            authData[i]?.transitAuthorityName.toString(),
                            false
                        )
                    groups.add(expandableGroupModel)
                }

                myzipcodesLayout.TALayout.visibility = View.VISIBLE
                myzipcodesLayout.populartProductsLs.visibility = View.GONE
                adapter = ExpandableAdapter()
                myzipcodesLayout.authorityLs.adapter = adapter
                myzipcodesLayout.authorityLs.layoutManager =
                    LinearLayoutManager(requireActivity())
                // Items are only set when commutingTypes is non-null. The adapter also gets the
                // view model, the activity and this fragment for its own callbacks.
                commutingTypes?.let { adapter.setItems(groups, ebViewModel, requireActivity(), it, this) }


            } else {

                myzipcodesLayout.TALayout.visibility = View.VISIBLE
                myzipcodesLayout.authorityLs.visibility = View.GONE
                myzipcodesLayout.productListLayout.visibility = View.GONE
                myzipcodesLayout.noTAFound.visibility = View.VISIBLE

                myzipcodesLayout.noTAFound.text = setNoDataFoundMessage()

            }


            customLoadingDialog.hide()
        } catch (e: Exception) {
            customLoadingDialog.hide()
        }

    }

    /**
     * A null idProduct throws at `!!`, and the empty catch makes the tap do nothing.
     */
    override fun onClickProduct(data: PopularProductsWrapperItem) {

        try {
            val idProduct = data.idProduct
            validateProduct(data, idProduct!!, true)
        } catch (e: Exception) {
        }

    }

    /**
     * Same path as onClickProduct, used for sub-products.
     */
    override fun onClickSubProduct(product: PopularProductsWrapperItem) {

        try {
            val idProduct = product.idProduct
            validateProduct(product, idProduct!!, true)
        } catch (e: Exception) {
        }

    }

    /**
     * Sends the member id, product id and company id to the validation endpoint. The response,
     * along with the tapped item and this fragment, goes to
     * SelectABenefitTBVFFragmentValidateProductOnResponseClosure1x1. A missing member detail
     * object makes `!!` throw here, and nothing in this method catches it.
     */
    private fun validateProduct(
        data: PopularProductsWrapperItem,
        idProduct: Int,
        isForTransitProduct: Boolean = false,
    ) {


        val apiService =
            MySingleton.getInstance().getApiService(
                MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
            )
        if (apiService != null) {
            val call = apiService.validateProduct(
                MySingleton.getInstance().ApplicationObj(requireActivity())
                    .memberDetailObject?.idMember!!,
                idProduct,
                MySingleton.getInstance().ApplicationObj(requireActivity())
                    .memberDetailObject?.idCompany!!
            )


            call?.enqueue(
                SelectABenefitTBVFFragmentValidateProductOnResponseClosure1x1(this@SelectABenefitTBVFFragment, data)
            )
        }
    }


    /**
     * Stores the item in the activity-scoped SharedViewModel before navigating, so the next screen
     * can read it. A null idProductType skips both steps. A null idProduct still stores the item
     * but does not navigate.
     */
    fun handleProductSelection(data: PopularProductsWrapperItem) {
        // Start navigation using the product type
        val productType = data.idProductType
        if (productType != null) {
            ViewModelProvider(requireActivity())[SharedViewModel::class.java].selectedProduct.value =
                data
            val productType1 = productType.toInt()
            val idProduct = data.idProduct
            if (idProduct != null) {
                getProductTypeCode(productType1, idProduct.toInt())
            }
        }
    }

    override fun onClickAuthority(data: AuthoritiesWrapper) {

    }

    /**
     * Navigation is chosen by getTransitNavigation from the product type and id, and it uses the
     * parent FragmentManager and commutingTypes. Any exception, including a null commutingTypes,
     * is swallowed.
     */
    private fun getProductTypeCode(idProductType: Int, idProduct: Int) {
        try {
        getTransitProductNavigation.getTransitNavigation(idProductType, idProduct,fm,commutingTypes!!,requireActivity())
        } catch (e: Exception) {
        }


    }

    /**
     * Updates the child ErrorMessageFragment, then shows its container. The isSuccess flag is
     * passed along to set the message's colour.
     */
    fun showErrorMessage(message: String, isSuccess: Boolean) {
        try {
            // Update the color and text of the existing error view
            errorMessageFragment.updateMessageAndColor(message, isSuccess)

            binding.messageContainer.visibility = View.VISIBLE
            // Set the visibility to GONE after 10 seconds
            Handler(Looper.getMainLooper()).postDelayed({
                binding.messageContainer.visibility = View.GONE
            }, 10000)
            // Passes the scroll view to onNestedBackToTopCallback so the banner at the top comes
            // back into view.
            onNestedBackToTopCallback(binding.scrollView)

        } catch (e: Exception) {
        }

    }

}
