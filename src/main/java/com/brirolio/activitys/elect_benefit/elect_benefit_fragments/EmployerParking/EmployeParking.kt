/*
 * Lists employer parking lots and routes the two lot actions that EmployeeParkingAdapter can
 * trigger. Two services are used: one carries the member's token and serves the view model and the
 * subsidy fetch, and a lazily built Retrofit serves geocoding. On view creation a coroutine
 * fetches the subsidy data, geocodes the work zip and passes the result to
 * EmployeParkingGetLatLongClosure1x1. Lots arriving on employeeParkingInfoData are handed to the
 * adapter, with this fragment as its callback. Choosing a lot opens the review order screen.
 * Joining a waitlist stores the lot in waitlistLot and asks whether the member is already listed,
 * and the getWaitlistData observer passes that answer, together with the stored lot, to
 * EmployeParkingValidateProductOnResponseClosure1x1.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments.EmployerParking

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking.DirectPayParkingWithProviderDetailFragment
import com.brirolio.adapters.EmployeeParkingAdapter
import com.brirolio.databinding.FragmentEmployeParkingBinding
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.subsidy.SubsidyServiceModel
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.service.ServerConfig
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.CustomLoadingDialog

/** Employer parking lots within [zipRadius] miles of the member's work zip: select a lot to order it, or join its waitlist. */
class EmployeParking(idProduct: Int = 0) : Fragment(), HorizontalDashboardTopMenuCallBack, ScrollViewTopScrollCallBack {

    lateinit var binding: FragmentEmployeParkingBinding
    lateinit var viewModel: ProfileViewModel
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var fm: FragmentManager
    lateinit var customLoadingDialog: CustomLoadingDialog
    private lateinit var errorMessageFragment: ErrorMessageFragment
    /**
     * Starts from the constructor argument, is saved in onSaveInstanceState and restored in
     * onCreate, because a rebuilt fragment gets 0 from the no-argument constructor.
     */
    var selectedIdProduct = idProduct
    /**
     * Shown in bold as miles in the radius line.
     */
    var zipRadius = 10
    var newLatitude: Double? = null
    var newLongitude: Double? = null
    /**
     * Stays null until the coroutine's fetch completes, and stays null if that fetch throws. The
     * adapter receives whatever value this holds when the lots arrive.
     */
    private var subsidyData: SubsidyServiceModel? = null
    /**
     * The lot waiting for a waitlist answer, as (lot id, discounted rate). The observer clears it
     * before acting, so an answer delivered again later, as LiveData does for a newly attached
     * observer, does not trigger a second run.
     */
    private var waitlistLot: Pair<Int, Double>? = null

    /**
     * Built only on first use, separately from RetrofitHelper, so geocoding requests carry no
     * member access token.
     */
    val geocodingApiService: ApiService by lazy {
        Retrofit.Builder().baseUrl(ServerConfig.url("https://maps.googleapis.com/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Sets the header title again on each resume, not only when the view is created.
        viewModel.setTextValue("Employer Parking")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { selectedIdProduct = it.getInt("selectedIdProduct", selectedIdProduct) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("selectedIdProduct", selectedIdProduct)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_employe_parking, container, false)
        fm = parentFragmentManager
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModel
        viewModel.setTextValue("Employer Parking")
        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(true)
        viewModel.setHeadericonsChanges(MySingleton.getInstance().ApplicationObj(requireActivity()).headerIcons)
        binding.orderViewDerailsId.backwithIcon.setOnClickListener { fm.popBackStack() }
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        errorMessageFragment = ErrorMessageFragment()
        childFragmentManager.beginTransaction().replace(binding.messageContainer.id, errorMessageFragment).commit()

        val apiService = RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken).create(ApiService::class.java)
        ebViewModel = ElectBenefitViewModel(ElectBenefitRepository(apiService))
        binding.employeeList.layoutManager = LinearLayoutManager(requireContext())
        binding.radiusValue.text = Html.fromHtml("Showing parking lots within <b> $zipRadius miles </b> of your work zip.", Html.FROM_HTML_MODE_COMPACT)
        binding.addyourproviderbtn.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, DirectPayParkingWithProviderDetailFragment(selectedIdProduct), "directparkingwithproviderdetails")
        }

        // An empty or null list shows the no-data text and hides the list. The adapter is only
        // replaced when lots exist.
        ebViewModel.employeeParkingInfoData.observe(viewLifecycleOwner) { lots ->
            customLoadingDialog.hide()
            val isEmpty = lots.isNullOrEmpty()
            binding.tvNoData.visibility = if (isEmpty) View.VISIBLE else View.GONE
            binding.employeeList.visibility = if (isEmpty) View.GONE else View.VISIBLE
            if (!isEmpty) binding.employeeList.adapter = EmployeeParkingAdapter(requireActivity(), lots, subsidyData, this, selectedIdProduct)
        }
        ebViewModel.getWaitlistData.observe(viewLifecycleOwner) { alreadyOnWaitlist ->
            customLoadingDialog.hide()
            // Acts only if a join request is pending; answers that arrive with no pending lot are
            // ignored.
            waitlistLot?.let { (idParkingProvider, discount) ->
                waitlistLot = null
                EmployeParkingValidateProductOnResponseClosure1x1(this, idParkingProvider, discount, selectedIdProduct).invoke(alreadyOnWaitlist)
            }
        }

        // Hidden again by either of the observers above when their data arrives.
        customLoadingDialog.show()
        val memberId = MySingleton.getInstance().ApplicationObj(requireActivity()).memberId
        val workZip = MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.workZipcode
        // Runs on the view's lifecycle scope, so it is cancelled when the view is destroyed. The
        // subsidy fetch finishes before geocoding starts. With no work zip, getLatLong is skipped
        // and the closure receives null.
        viewLifecycleOwner.lifecycleScope.launch {
            subsidyData = try { apiService.getSubsidyServiceData(memberId).body() } catch (e: Exception) { null }
            EmployeParkingGetLatLongClosure1x1(workZip?.let { getLatLong(it) }, this@EmployeParking).invoke(this)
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
        return binding.root
    }

    /** The latitude and longitude Google's geocoding gives for [address], or null when it finds none. */
    suspend fun getLatLong(address: String): Pair<Double, Double>? = try {
        // Only the first geocoding result is used, and it counts only if both lat and lng are
        // present. A non-2xx response gives a null body and so null, and any exception also gives
        // null.
        geocodingApiService.getCoordinates(address, getString(R.string.google_maps_key)).body()?.results?.firstOrNull()
            ?.geometry?.location?.let { if (it.lat != null && it.lng != null) Pair(it.lat, it.lng) else null }
    } catch (e: Exception) {
        null
    }

    override fun employerClickButton(pos: Int, disCountedRate: Double, idProduct: Int) {
        // The lot position, the discounted rate and the product id are passed to the review order
        // screen.
        MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, EmployerParkingReviewOrderFragment(pos, disCountedRate, idProduct), "EmployerParkingReviewOrderFragment")
    }

    override fun employerJoinWaitListButton(pos: Int, disCountedRate: Double, idProduct: Int) {
        // The pending lot is stored before the request so the getWaitlistData observer finds it
        // when the answer comes back. pos is sent as the lot id and later handed on as
        // idParkingProvider.
        customLoadingDialog.show()
        waitlistLot = Pair(pos, disCountedRate)
        ebViewModel.getIsOnWaitListInfo(pos, MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt())
    }

    fun showErrorMessage(message: String, isSuccess: Boolean) {
        // Both the container and the banner fragment's own view are made visible. Only the
        // container is hidden again after 10000 ms, and the scroll view then returns to the top.
        errorMessageFragment.updateMessageAndColor(message, isSuccess)
        binding.messageContainer.visibility = View.VISIBLE
        errorMessageFragment.view?.visibility = View.VISIBLE
        Handler(Looper.getMainLooper()).postDelayed({ binding.messageContainer.visibility = View.GONE }, 10000)
        onNestedBackToTopCallback(binding.scrollView)
    }

    /**
     * Required by HorizontalDashboardTopMenuCallBack; this and the other menu, history and view
     * callbacks below do nothing on this screen.
     */
    override fun horizontalMenuDashboardItemClick(pos: Int) {}

    override fun horizontalMenuDashboardViewItemClick(pos: Int) {}

    override fun MenuDashboardViewItemClick(pos: String) {}

    override fun OrderTypeItemClick(pos: String) {}

    override fun lyftRideHistoryViewClick(pos: String, occurredAt: String, occurredAtTime: String) {}

    override fun employerParkingViewClick(pos: String) {}

    override fun emailHistoryViewClick(pos: String) {}
}
