/*
 * Shows the detail screen for one benefit-election order. The fragment sets up a ProfileViewModel
 * that drives the sub-header, then builds its own ElectBenefitViewModel on an authorized Retrofit
 * service and requests the order by orderId. A loading dialog stays up until orderHistoryData
 * emits. The observer then fills in the totals, the benefit-month line and the product list. If
 * the order holds a CCCPM product, a second call fetches that product's statement data and places
 * it as a BankStatement child fragment. orderId comes from the constructor and is restored from
 * saved state when the fragment is re-created.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.MainActivity
import com.brirolio.R
import com.brirolio.activitys.Common.BankStatement
import com.brirolio.adapters.ElectBenefitOrderHistoryAdapter
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.FragmentElectBenefitOrderHistoryDetailBinding
import com.brirolio.models.order_physical_pass_model.parking_model.ParkingWrapperItem
import com.brirolio.models.recent_activity_claim.OrderHistoryDetails
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog
import com.brirolio.enums.ProductTypeAdminCode

/**
 * The default of 0 lets the framework re-create the fragment with no arguments. In that case the
 * real id is read back from the saved bundle in onCreate, which runs before onCreateView.
 */
class ElectBenefitOrderHistoryDetailFragment(private var orderId: Int = 0) : Fragment() {

    lateinit var headerwithicon: DashboardSubHeaderBinding
    lateinit var fm: FragmentManager
    private lateinit var binding: FragmentElectBenefitOrderHistoryDetailBinding
    lateinit var viewModel: ProfileViewModel
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var adapterrecent: ElectBenefitOrderHistoryAdapter
    private lateinit var customLoadingDialog: CustomLoadingDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_elect_benefit_order_history_detail,
            container,
            false
        )

        val rootView: View = binding.root
        // Scoped to this fragment and bound into the layout, so the setters below switch the
        // header to the back-icon-with-title form.
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        binding.viewModelProfile = viewModel
        headerwithicon = binding.orderViewDerailsId
        fm = parentFragmentManager
        (activity as? MainActivity)?.setElectBenefitActive()
        viewModel.setImageFlag(false)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(true)

        headerwithicon.backwithIcon.setOnClickListener {
            fm.popBackStack()
        }


        // Shown before the request starts and hidden on every emission of orderHistoryData,
        // including a null one.
        customLoadingDialog= CustomLoadingDialog(requireActivity())
        customLoadingDialog.show()
        // For example, orderId 1532 gives the title "Order #1532".
        viewModel.setTextValue("Order #"+orderId)


        // The view model is constructed directly rather than through ViewModelProvider. Each
        // onCreateView therefore gets a fresh instance and sends the order request again.
        val retrofit = RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken())
        val apiService = retrofit.create(ApiService::class.java)
        val repository = ElectBenefitRepository(apiService)
        ebViewModel = ElectBenefitViewModel(repository)

        ebViewModel.getOrderDetailsHistory(orderId);


        // Bound to the view lifecycle, so updates stop once the view is destroyed even if the
        // fragment itself is kept on the back stack.
        ebViewModel.orderHistoryData.observe(viewLifecycleOwner) { data->
            customLoadingDialog.hide()
            if(data != null){

                binding.subTotal.visibility = View.VISIBLE
                binding.subTotalAmount.setText(MySingleton.getInstance().formatAsCurrency(data.amount, "USD"))

                binding.subsidyAmount.visibility = View.VISIBLE
                binding.employerSubsidyAmount.setText(MySingleton.getInstance().formatAmount(data.totalSubsidies!!))

                // The three credit/debit views appear only for a strictly positive total. A null,
                // zero or negative value hides all three.
                if ( data.totalCreditDebit !=null && data.totalCreditDebit!! > 0 ){
                    binding.creditDebit.visibility = View.VISIBLE
                    binding.totalCreditDebit.visibility = View.VISIBLE
                    binding.creditDebitLayout.visibility = View.VISIBLE
                    binding.totalCreditDebit.setText(
                        MySingleton.getInstance().formatAsCurrency(
                            data.totalCreditDebit,
                            "USD"
                        )
                    )
                }else{
                    binding.creditDebit.visibility = View.GONE
                    binding.totalCreditDebit.visibility = View.GONE
                    binding.creditDebitLayout.visibility = View.GONE
                }

                binding.totalOrder.visibility = View.VISIBLE
                binding.ordertotal.setText(MySingleton.getInstance().formatAsCurrency(data.orderTotal, "USD"))

                binding.calenderMonth.visibility = View.VISIBLE
                // Turns the timestamp string into a full month name followed by the year, which is
                // used as the section heading.
                var dateTime=MySingleton.getInstance().formatDate(data.benefitMonth_Date.toString() ,"yyyy-MM-dd'T'HH:mm:ss", "MMMM yyyy")

                binding.calenderMonth.text = "$dateTime Benefit Election Details"


                // The bank statement section is loaded for the first product of type 24
                data.orderProducts?.let {products ->
                    if (products.size > 0) {
                        // Only the first matching product's idProduct is used. If that id is null,
                        // no statement request is made.
                        var items=products.filter {  it.idProductType==ProductTypeAdminCode.CCCPM.value}
                        if (items.any()){
                            var productid=products.filter {  it.idProductType==ProductTypeAdminCode.CCCPM.value }.first().idProduct
                            if (productid != null) {
                                getProductSimpleInfo(productid)
                            }
                        }

                    }
                }

                // Runs whether or not a statement product was found, so the product list is always
                // populated from the same order object.
                loadOrderHistoryData(data)

            }
        }




        // Each footer link passes a different key ("termsOfUse", "pp", "ca") to the shared link
        // helper, which chooses the page to open.
        binding.footerLayout.forTermsofUse.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"termsOfUse")
        }

        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"pp")
        }

        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"ca")
        }

        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { orderId = it.getInt("orderId", orderId) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onCreate under the same "orderId" key.
        outState.putInt("orderId", orderId)
    }

    /**
     * The adapter receives the whole order together with ebViewModel and the parent fragment
     * manager. Any exception during setup is swallowed, which leaves the list empty.
     */
    fun loadOrderHistoryData(data : OrderHistoryDetails) {
        try {
            binding.cardlist.layoutManager=LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
            adapterrecent = ElectBenefitOrderHistoryAdapter(requireActivity(),requireContext(),data,parentFragmentManager,ebViewModel,requireActivity())


            binding.cardlist.adapter = adapterrecent



        }catch (ex: Exception){

        }
    }

    private fun getProductSimpleInfo(productid: Int) {

        try {
            // This service comes from MySingleton rather than RetrofitHelper. If it is null, the
            // call is null and nothing is enqueued.
            val apiService = MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken())
            val call = apiService?.GetProductSimpleInfo(productid)

            call?.enqueue(object : Callback<ParkingWrapperItem> {
                override fun onResponse(
                    call: Call<ParkingWrapperItem>,
                    response: Response<ParkingWrapperItem>
                ) {
                    // The response can arrive after the fragment is detached or its view
                    // destroyed. Without these checks, binding and childFragmentManager would be
                    // used on a dead view.
                    if (response.isSuccessful && isAdded && view != null) {
                        val data = response.body()


                        // Missing body fields become empty strings, so a successful response with
                        // no body still builds the section.
                        val bankS = BankStatement(data?.statement ?: "",data?.cardHolderAggURL?.toString() ?: "")
                        val transaction = childFragmentManager.beginTransaction()
                        // Replace keeps at most one BankStatement in the container. Allowing state
                        // loss avoids a crash when the response lands after the state has been
                        // saved.
                        transaction.replace(binding.bankStatementLayout.id,bankS).commitAllowingStateLoss()

                    }
                }

                override fun onFailure(call: Call<ParkingWrapperItem>, t: Throwable) {
                    t.printStackTrace() // the bank statement section stays empty
                }
            })


        } catch (e: Exception) {
        }
    }



}
