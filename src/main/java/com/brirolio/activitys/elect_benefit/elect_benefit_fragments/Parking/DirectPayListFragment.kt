/*
 * Lists parking providers for direct pay, built from parking orders fetched for the current member
 * once the activity-scoped SharedViewModel supplies a location, radius and provider name.
 * onCreateView sets up the header through ProfileViewModel. It then observes the shared direct
 * product details, and each emission requests parking orders from ElectBenefitViewModel and
 * rewrites the radius text. A second observer on defaultProductOrderData maps each ParkingOrder to
 * a row model and binds the rows to a GenericAdapter, or shows the no-data view when the list is
 * empty. The add-provider button and a row's select button both replace R.id.viewContainer with a
 * detail fragment that receives selectedIdProduct, which is kept across recreation through the
 * saved instance state.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolio.R
import com.brirolio.adapters.GenericAdapter
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.ElectBenefitDirectPayListBinding
import com.brirolio.interfaces.OnItemClickListener
import com.brirolio.models.ElectBenefitDirectPayListModel
import com.brirolio.models.parking_order.ParkingOrder
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import unnamed.CustomLoadingDialog

/**
 * idProduct only seeds selectedIdProduct; a fragment rebuilt by the system gets the default 0 here
 * and takes the real value from the saved state in onCreate.
 */
class DirectPayListFragment(idProduct: Int = 0) : Fragment() {


    lateinit var viewModel : ProfileViewModel
    lateinit var fm: FragmentManager
    lateinit var adapterrecent: GenericAdapter<ElectBenefitDirectPayListModel>
    lateinit var headerwithicon: DashboardSubHeaderBinding
    private lateinit var binding: ElectBenefitDirectPayListBinding
    private var selectedFileUri: Uri? = null
    /**
     * Product id forwarded to both detail fragments this screen opens.
     */
    var selectedIdProduct = idProduct
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var sharedViewModel: SharedViewModel
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so it overrides the title taken from headerTitle in onCreateView
        // whenever the fragment comes back into view.
        viewModel.setTextValue("Direct Pay")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The current value is the fallback, so a saved bundle without the key leaves the
        // constructor value in place.
        savedInstanceState?.let { selectedIdProduct = it.getInt("selectedIdProduct", selectedIdProduct) }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("selectedIdProduct", selectedIdProduct)
    }
    private lateinit var customLoadingDialog: CustomLoadingDialog
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.elect_benefit_direct_pay_list, container, false)
        val rootView = binding.root
        fm = parentFragmentManager
        headerwithicon=binding.orderViewDerailsId
        // ProfileViewModel is scoped to this fragment, while SharedViewModel is scoped to the
        // activity and so carries the details chosen on earlier screens.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModel
        viewModel.setTextValue(MySingleton.getInstance().ApplicationObj(requireActivity()).headerTitle)
        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(true)
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        viewModel.setHeadericonsChanges(MySingleton.getInstance().ApplicationObj(requireActivity()).headerIcons)
        headerwithicon.backwithIcon.setOnClickListener {
            fm.popBackStack()
        }

        binding.directpaylist.layoutManager= LinearLayoutManager(requireContext())
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        binding.addyourproviderbtn.setOnClickListener {
            MySingleton.getInstance()
                .fragmentCall(
                    fm,
                    R.id.viewContainer,
                    DirectPayParkingWithProviderDetailFragment(selectedIdProduct),
                    "directparkingwithproviderdetails"
                )
        }


        // The Retrofit service is built with the access token held by the application object at
        // this moment. ebViewModel is constructed directly, so each view creation gets a new
        // instance with its own LiveData.
        val apiService = RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken).create(ApiService::class.java)
        val repository = ElectBenefitRepository(apiService)
        ebViewModel = ElectBenefitViewModel(repository)
        try {
            // The dialog stays up until the order observer runs: hide() on a non-empty list,
            // dismiss() on an empty one.
            customLoadingDialog.show()
            var latitude: Double?=null
            var longitude:Double?=null
            var radius:Float?=null
            var providerName:String?=null
            // Bound to viewLifecycleOwner, so this observer stops when the view is destroyed. The
            // captured locals only pass the latest values into the request.
            sharedViewModel.getDirectProductDetails().observe(viewLifecycleOwner){
                it?.let {
                        latitude = it.latitude
                        longitude = it.longitude
                        radius = it.radius
                    providerName = it.providerName
                        // Orders are requested only when a radius is present. memberId!! throws if
                        // the application object has no member id.
                        radius?.let {
                            ebViewModel.getParkingOrderData(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId!!.toLong(), it.toFloat(), longitude, latitude,providerName, false)
                        }
                    // Here it is the details object, not the radius. For example, a radius of 5.0
                    // gives "Showing parking lots within <b> 5.0 miles </b> of your work zip."
                    val htmlContent = "Showing parking lots within <b> " + it.radius + " miles </b> of your work zip."
                    // The flags overload of Html.fromHtml exists only from API 24, so older
                    // devices use the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.radiusValue.text=
                            Html.fromHtml(htmlContent, FROM_HTML_MODE_COMPACT)
                    } else {
                        binding.radiusValue.text=
                            Html.fromHtml(htmlContent)
                    }
                }
            }
            // The owner is the activity, not the view lifecycle, so this observer stays registered
            // for as long as the activity lives.
            ebViewModel.defaultProductOrderData.observe(requireActivity()) {
                // A null list is treated the same as an empty one.
                val isListEmpty = it?.isEmpty() ?: true
                if (!isListEmpty) {
                    val memberModelList: List<ElectBenefitDirectPayListModel?>? = it?.let { it1 -> mapParkingOrderToElectBenefitDirectPayListModel(it1) }
                    binding.directpaylist.layoutManager= LinearLayoutManager(context)
                    customLoadingDialog.hide()
                    adapterrecent =
                        GenericAdapter(R.layout.elect_benefit_direct_pay_list_row, memberModelList as List<ElectBenefitDirectPayListModel>, object :
                            OnItemClickListener<ElectBenefitDirectPayListModel> {
                            override fun onSelectButtonClick(item: ElectBenefitDirectPayListModel) {
                                // The title and icon are stored in the application object before
                                // navigating, so the next screen's header reads them.
                                MySingleton.getInstance().ApplicationObj(requireActivity()).headerTitle = "Direct Pay"
                                MySingleton.getInstance().ApplicationObj(requireActivity()).headerIcon = R.drawable.p_ic
                                // A provider id that is null or not numeric becomes -1.
                                val intValue = item.idParkingProvider?.toIntOrNull() ?: -1
                                MySingleton.getInstance()
                                    .fragmentCall(
                                        fm,
                                        R.id.viewContainer,
                                        DirectPayParkingProviderAffliated(selectedIdProduct, false,intValue),
                                        "DirectPayParkingProviderAffliated"
                                    )

                            }

                            // Only the select button navigates; this callback and onClick are left
                            // empty.
                            override fun onButtonClick(item: ElectBenefitDirectPayListModel) {

                            }

                            override fun onClick(item: ElectBenefitDirectPayListModel) {

                            }

                        })
                    binding.directpaylist.adapter=adapterrecent
                } else {
                    binding.tvNoData.visibility=View.VISIBLE
                    binding.directpaylist.visibility=View.GONE
                    customLoadingDialog.dismiss()
                }
            }
        } catch (ex: Exception) {
            // Only exceptions thrown while wiring the observers land here. Exceptions raised later
            // inside the observer callbacks are not caught by this block.
            ex.printStackTrace()
        }
        // The footer links pass the keys "termsOfUse", "pp" and "ca" to the singleton, which opens
        // the matching page.
        binding.footerLayout.forTermsofUse.setOnClickListener {
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(requireActivity(),"termsOfUse")
        }

        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(requireActivity(),"pp")
        }

        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(requireActivity(),"ca")
        }
        return rootView
    }

    /**
     * Maps orders one to one into row models. For example, management company "M", provider "P"
     * and officeDistance 1.234 become the title "M,P" and the distance "1.23 miles". String.format
     * uses the default locale, so the decimal separator follows the device settings.
     */
    private fun mapParkingOrderToElectBenefitDirectPayListModel(parkingOrders: List<ParkingOrder>): List<ElectBenefitDirectPayListModel> {
        return parkingOrders.map { order ->
            ElectBenefitDirectPayListModel(
                textTitle =order.managementCompany+","+order.parkingProviderName,
                address = "${order.street1}, ${order.city}, ${order.state}",
                distanceDetail = "${String.format("%.2f", order.officeDistance)} miles",
                idParkingProvider = order.idParkingProvider.toString()
            )
        }
    }

}
