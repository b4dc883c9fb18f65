/*
 * Shows the transit and parking prepaid-card reload options for the member's company and lets the
 * member validate the chosen product. onCreateView inflates the layout, wires the header and
 * button listeners, reads the company and member ids from the application object, and then calls
 * loadPCCCards. A successful fetch stores the list in products, decides which of the two product
 * views are visible, fills their descriptions and places a BankStatement child fragment. The two
 * button listeners read products, so they do nothing until the fetch has stored a non-empty list.
 * validateProduct passes its result to ValidateProductCallback along with this fragment, and
 * showErrorMessage shows a timed message in the child ErrorMessageFragment.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments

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
import com.brirolio.activitys.Common.BankStatement
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.ElectBenefitFundMyEdenredMasterFragmentBinding
import com.brirolio.enums.OrderTypeEnum
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.order_physical_pass_model.popular_products.PopularProductsWrapper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.CustomLoadingDialog

class PublicShareTrasFragment : Fragment(), ScrollViewTopScrollCallBack {

    private lateinit var binding: ElectBenefitFundMyEdenredMasterFragmentBinding
    private lateinit var errorMessageFragment: ErrorMessageFragment
    lateinit var fm: FragmentManager
    var message: String = ""
    lateinit var sharedViewModel: SharedViewModel
    lateinit var viewModel: ProfileViewModel
    lateinit var headerwithicon: DashboardSubHeaderBinding
    private lateinit var customLoadingDialog: CustomLoadingDialog
    /**
     * Stays null until loadPCCCards gets a successful response, and stays null if that response
     * has no body.
     */
    var products: PopularProductsWrapper? = null
    /**
     * Set from memberDetailObject in onCreateView and sent with every validateProduct call.
     * loadPCCCards takes its company id from companySettingObject instead.
     */
    var idCompany: Int = 0;
    var idMemeber: Int = 0;


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        binding = DataBindingUtil.inflate(
            inflater,
            com.brirolio.R.layout.elect_benefit_fund_my_edenred_master_fragment,
            container,
            false
        )

        val view: View = binding.getRoot()

        fm = parentFragmentManager
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        // The ProfileViewModel is scoped to this fragment, while the SharedViewModel is scoped to
        // the activity.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)



        binding.setViewModelProfile(viewModel)

        headerwithicon = binding.orderViewDerailsId

        // Uses the parent fragment manager to swap a new SelectABenefitFragment, tagged
        // "selectbenefit", into viewContainer.
        headerwithicon.backwithIcon.setOnClickListener {
            MySingleton.getInstance().fragmentCall(
                fm,
                com.brirolio.R.id.viewContainer,
                SelectABenefitFragment(), "selectbenefit"
            )
        }

        viewModel.setTextValue("Get my prepaid Card")
        // The !! throws NullPointerException when memberDetailObject or its ids are null, which
        // fails view creation.
        idCompany =
            MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.idCompany!!
        idMemeber =
            MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.idMember!!


        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(true)
        viewModel.setHeadericonsChanges(R.drawable.receiptlong)
        // Attached here, before any request runs, so that showErrorMessage has a fragment to
        // update. commit() runs asynchronously.
        errorMessageFragment = ErrorMessageFragment()
        childFragmentManager.beginTransaction()
            .replace(binding.messageContainer.id, errorMessageFragment).commit()


        // Picks the first product whose idCategory matches Transit and passes true as
        // isForTransitProduct. If no product matches, a tap does nothing.
        binding.publicsharetrasnbtn.setOnClickListener {

            products?.let {
                if (it.isNotEmpty()) {
                    val product =
                        it.firstOrNull { it.idCategory == OrderTypeEnum.Transit.value }
                    if (product != null)
                        validateProduct(product.idProduct!!, true)
                }
            }


        }
        // Same lookup for the Parking category, leaving isForTransitProduct at its default of
        // false.
        binding.parkingbtn.setOnClickListener {


            products?.let {
                if (it.isNotEmpty()) {
                    val product =
                        it.firstOrNull { it.idCategory == OrderTypeEnum.Parking.value }
                    if (product != null)
                        validateProduct(product.idProduct!!)
                }
            }


        }
        loadPCCCards()

        return view
    }

    /**
     * Shows the loading dialog before the request. It is hidden in each callback branch and in the
     * catch block, which also covers a null companySettingObject hitting the !! below.
     */
    private fun loadPCCCards() {
        try {
            customLoadingDialog.show()
            val apiService =
                MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)

            val call = apiService?.getPCCCards(
                MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.idCompany!!
            )
            call?.enqueue(object : Callback<PopularProductsWrapper> {
                override fun onResponse(
                    call: Call<PopularProductsWrapper>,
                    response: Response<PopularProductsWrapper>
                ) {
                    // The response can arrive after the fragment is detached or its view
                    // destroyed. Binding and the child manager are left alone then, and only the
                    // dialog is closed.
                    if (!isAdded || view == null) {
                        customLoadingDialog.hide()
                        return
                    }
                    if (response.isSuccessful) {
                        customLoadingDialog.hide()
                        products = response.body()

                        // An empty list leaves both product views and the bank-statement container
                        // as the layout defines them.
                        products?.let {
                            if (it.isNotEmpty()) {
                                if (it.any { it.idCategory == OrderTypeEnum.Transit.value }) {
                                    binding.tranistPccProductView.visibility = View.VISIBLE
                                    // Uses the name of the first Transit product only. If several
                                    // transit products exist, only that one is named.
                                    binding.transDesc.text =
                                        "Reload your transportation balance on your ${it.firstOrNull { it.idCategory == OrderTypeEnum.Transit.value }?.productName}. Can be used to purchase your choice of public and shared transportation."
                                } else {
                                    binding.tranistPccProductView.visibility = View.GONE
                                }
                                if (it.any { it.idCategory == OrderTypeEnum.Parking.value }) {
                                    binding.prakingPccProductView.visibility = View.VISIBLE

                                    binding.parkDesc.text =
                                        "Reload your parking balance on your ${it.firstOrNull { it.idCategory == OrderTypeEnum.Parking.value }?.productName}."
                                } else {
                                    binding.prakingPccProductView.visibility = View.GONE
                                }
                                // Built from element 0 whatever its category. A null statement or
                                // URL becomes an empty string.
                                val bankStatementFragment =
                                    BankStatement(
                                        products!![0].statement ?: "",
                                        products!![0].cardHolderAggURL ?: ""
                                    )
                                // commitAllowingStateLoss is used because this callback can run
                                // after the activity saved its state, where commit() would throw
                                // IllegalStateException.
                                childFragmentManager.beginTransaction()
                                    .replace(
                                        binding.bankStatementLayout.id,
                                        bankStatementFragment
                                    ).commitAllowingStateLoss()

                            }
                        }

                    } else {
                        customLoadingDialog.hide()

                    }
                }

                override fun onFailure(call: Call<PopularProductsWrapper>, t: Throwable) {
                    customLoadingDialog.hide()
                }
            })

        } catch (e: Exception) {
            customLoadingDialog.hide()
        }
    }


    /**
     * The request is sent with the stored member and company ids. If getApiService returns null,
     * the safe calls skip it with no message shown.
     */
    private fun validateProduct(idProduct: Int, isForTransitProduct: Boolean = false) {
        MySingleton.getInstance().getApiService(
            MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
        )?.validateProduct(idMemeber, idProduct, idCompany)
            ?.enqueue(ValidateProductCallback(isForTransitProduct, this))

    }

    /**
     * Shows the message for 10000 ms, which is 10 seconds, and then hides the container. Each call
     * posts its own hide, so an earlier timer can hide a later message early. Exceptions are
     * swallowed, for example binding not yet initialised when called before onCreateView.
     */
    fun showErrorMessage(message: String?, isSuccess: Boolean) {
        try {
            errorMessageFragment.updateMessageAndColor(message, isSuccess)
            binding.messageContainer.visibility = View.VISIBLE

            Handler(Looper.getMainLooper()).postDelayed(
                {
                    binding.messageContainer.visibility = View.GONE

                }, 10000
            )
            // Passes the fragment's scroll view to the ScrollViewTopScrollCallBack method right
            // after the message is made visible.
            onNestedBackToTopCallback(binding.scrollView)
        } catch (e: java.lang.Exception) {

        }
    }


}
