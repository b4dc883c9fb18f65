/*
 * Shows a member's claim balance and claim history, and lets the user filter, sort and open single
 * claims. onCreateView builds an ElectBenefitViewModel and requests the balance and the history.
 * The history observer sorts the claims, stores them in lstClaims and in the activity-scoped
 * SharedViewModel, then passes them to loadClaims; loadMoreData later extends the shown list 50
 * claims at a time. The filter bottom sheet and the custom date dialog write their choices into
 * the selection fields, which persist between openings of the sheet. Those choices are applied
 * only when the update button builds a filtered copy of lstClaims. Tapping a claim opens a detail
 * fragment chosen by its issue type.
 */
package com.brirolio.activitys.claim.fragments

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.R
import com.brirolio.activitys.claims_types.ClaimListFragment
import com.brirolio.activitys.claims_types.ViewBikingClaimFragment
import com.brirolio.activitys.claims_types.ViewGrhClaimFragment
import com.brirolio.activitys.dashboard.OrderDetailsAddressScreenActivity
import com.brirolio.adapters.ClaimTypeAdapterForFilter
import com.brirolio.adapters.ClaimsAdapter
import com.brirolio.databinding.BackToTopFooterBinding
import com.brirolio.databinding.ClaimFragmentBinding
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.DialogDatePickerBinding
import com.brirolio.interfaces.ClaimViewButtonCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.interfaces.claimradio
import com.brirolio.models.recent_activity_claim.ClaimHistory
import com.brirolio.models.recent_activity_claim.ClaimNew
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CustomLoadingDialog

/**
 * Implements three callbacks: claimsClickButton opens a claim, ClaimTypeItemClick handles the
 * filter's type rows, and setElectBenefitActive does nothing here.
 */
class ClaimFragment : Fragment(), ScrollViewTopScrollCallBack, ClaimViewButtonCallBack, claimradio {
    private lateinit var included_layout_backtotop: BackToTopFooterBinding
    lateinit var customLoadingDialog: CustomLoadingDialog
    lateinit var binding: ClaimFragmentBinding
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var adapterrecent: ClaimsAdapter
    /**
     * Holds the result of the last filter run. It is rebuilt from scratch on each update tap, and
     * its list is shown only when non-empty.
     */
    private var filterlstClaims = ClaimHistory(ArrayList(),0)
    /**
     * Used only to choose the sort icon. It starts true and flips on each sort tap, alongside the
     * adapter's own toggle.
     */
    private var isSortedAscending = true
    lateinit var headerwithicon: DashboardSubHeaderBinding
    lateinit var viewModel: ProfileViewModel
    /**
     * Full sorted history as last received. Every filter run starts from this list, and Clear All
     * reloads it. It is lateinit, so reading it before the history arrives throws.
     */
    lateinit var lstClaims: ClaimHistory
    var idClaimType = 0
    lateinit var fm: FragmentManager
    lateinit var sharedViewModel: SharedViewModel
    var idExpenseType = 0
    /**
     * Issue type descriptions chosen in the filter sheet. This same list instance is handed to
     * ClaimTypeAdapterForFilter and toggled by ClaimTypeItemClick. An empty list means no type
     * filter.
     */
    val selectedClaimType: MutableList<String> = mutableListOf()
    private var TAG = "ClaimFragment"
    /**
     * Label of the chosen date preset, matched by exact string in several when blocks. Null or
     * empty means no date filter.
     */
    var selectedClaimDate: String? = null
    /**
     * Custom range bounds written directly by the date picker callbacks, so each holds the picked
     * day with the time of day at which it was picked. Every preset radio clears both.
     */
    private var selectedStartDate: Date? = null
    private var selectedEndDate: java.util.Date? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.claim_fragment, container, false)
        included_layout_backtotop = binding.cardbcktotop
        val view = binding.root
        fm = parentFragmentManager
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        // The loading dialog is shown at once and hidden by whichever path ends loading: list
        // setup, the empty-history branch, a missing member id, or an exception in the history
        // observer.
        customLoadingDialog.show()
        val decodedJwt = MySingleton.getInstance().decodeToken(
            MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
        )
        // Roles come from the role array of the decoded access token. hasCRRole is true if any
        // entry equals CRRole exactly.
        val rolesArray = decodedJwt.getJSONArray("role")
        val hasCRRole = (0 until rolesArray.length()).any { rolesArray.getString(it) == "CRRole" }
        val companySetting = if (hasCRRole) {
            MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject
        } else null
        // Only users with that role and this exact tpaCompanyId lose the balance transfer button,
        // and change address then takes weight 2 to fill the row. Every other case shows both
        // buttons at weight 1, splitting the row evenly.
        if (hasCRRole && companySetting?.tpaCompanyId == "AMZN") {
            binding.balanceTrasfer.visibility = View.GONE
            binding.changeAddress.layoutParams = (binding.changeAddress.layoutParams as LinearLayout.LayoutParams).apply {
                weight = 2f
            }
        }
        else{
            binding.balanceTrasfer.visibility = View.VISIBLE
            binding.balanceTrasfer.layoutParams = (binding.balanceTrasfer.layoutParams as LinearLayout.LayoutParams).apply {
                weight = 1f
            }
            binding.changeAddress.layoutParams = (binding.changeAddress.layoutParams as LinearLayout.LayoutParams).apply {
                weight = 1f
            }

        }
        // The API client is built with the current access token. The view model is constructed
        // directly, not through a ViewModelProvider, so a new instance is made each time the view
        // is created.
        val apiService = RetrofitHelper.getInstance(
                MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
            ).create(ApiService::class.java)
        val repository = ElectBenefitRepository(apiService)
        ebViewModel = ElectBenefitViewModel(repository)
        
        // memberId is stored as a string and converted with toInt, so a non-numeric id throws
        // here.
        val memberIdStr = MySingleton.getInstance().ApplicationObj(requireActivity()).memberId
        if (memberIdStr != null) {
            
            ebViewModel.getClaimData(memberIdStr!!.toInt())
            // The balance is shown as USD currency text. A null emission leaves the previous text
            // in place.
            ebViewModel.claimData.observe(viewLifecycleOwner) { it ->
                if (it != null) {
                    if (!it.toString().isNullOrEmpty()) {
                        binding.parkingBalance.text =
                            MySingleton.getInstance()
                                .formatAsCurrency(it.claimBalance!!, "USD")
                    }
                }
            }
        } else {
            customLoadingDialog.hide()
        }
        // Scoped to the activity, so other fragments in the same activity see the history loaded
        // here.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        // History is requested separately from the balance. Both observers use viewLifecycleOwner,
        // so their updates stop when this view is destroyed.
        ebViewModel.getClaimHistory(
            MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt()
        )
        // Non-empty history is sorted, stored and displayed. Null or empty history shows the
        // no-data layout and hides the filter button, the sort button and the column header. Any
        // exception only hides the loading dialog.
        ebViewModel.claimHistoryData.observe(viewLifecycleOwner) { it ->
            try {
                if (it != null && it.claims != null && it.claims.size > 0) {
                    // Sorting the claims before showing them.
                    it.claims = it.claims.sortedWith(ClaimFragmentOnCreateViewInvokeInlinedSortedByDescendingClosure5x1<ClaimNew>()).toMutableList()
                    // The sorted list was assigned back into it.claims first, so lstClaims and
                    // both shared view model paths receive the same sorted object.
                    lstClaims = it
                    sharedViewModel.loadClaimHistory(it)
                    sharedViewModel._fullClaimHistory.value = it
                    binding.filterButton.visibility = View.VISIBLE
                    binding.sortingButton.visibility = View.VISIBLE
                    loadClaims(lstClaims)
                } else {
                    binding.nodatalayout.visibility = View.VISIBLE
                    customLoadingDialog.hide()
                    binding.filterButton.visibility = View.GONE
                    binding.sortingButton.visibility = View.GONE
                    binding.dateStatusAmount.visibility = View.GONE
                }
            } catch (e: Exception) {
                customLoadingDialog.hide()
            }
        }
        // The navigation buttons replace the content of R.id.viewContainer through the parent
        // fragment manager.
        binding.editReimbursementOption.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer,ClaimEditReimburesementFragment(),"ClaimEditReimburesementFragment")
        }
        binding.balanceTrasfer.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer,BalanceTransferFragment(),"balanceTransfer")
        }
        binding.changeAddress.setOnClickListener {
            // The header title is written to the application object before navigating, so it is
            // already set when the address activity opens.
            MySingleton.getInstance().ApplicationObj(requireActivity()).headerTitle = "Edit Delivery Address"
            MySingleton.getInstance().navigateTo(requireContext(), OrderDetailsAddressScreenActivity::class.java)
        }

        binding.claimbtn.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer,ClaimListFragment(null),"ClaimListFragment")
        }
        binding.footerLayout.forTermsofUse.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"termsOfUse")
        }
        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"pp")
        }

        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"ca")
        }
        binding.filterButton.setOnClickListener {
            filterClaimsBottomSheet()
        }
        // The adapter reorders itself, and the flag and icon only mirror that. The loading dialog
        // is hidden after a fixed 2000 ms, however long the reorder takes.
        binding.sortingButton.setOnClickListener {
            customLoadingDialog.show()
            adapterrecent.toggleSortOrder()
            isSortedAscending = !isSortedAscending
            updateSortIcon()

            Handler(Looper.getMainLooper()).postDelayed({
                customLoadingDialog.hide()
            }, 2000) // Delay
        }
        return view
    }
    /**
     * The icon depends only on isSortedAscending. It stays in step with the adapter only while
     * both are toggled together, as the sort click does.
     */
    private fun updateSortIcon() {
        if (isSortedAscending) {
            binding.sortIcon.setImageResource(R.drawable.sort_reverse_ic)
        } else {
            binding.sortIcon.setImageResource(R.drawable.sort_ic)
        }
    }

    /**
     * Used for both the full history and filter results. A non-empty list starts loading and shows
     * the list. Null or empty shows the no-data layout but keeps filter and sort visible, unlike
     * the empty-history branch in onCreateView, so the user can change the filter again.
     * Exceptions are swallowed.
     */
    private fun loadClaims(claimsList: ClaimHistory? = null) {
        try {
            
            if (claimsList != null && claimsList.claims.isNotEmpty()) {
                loadClaimHistoryData(claimsList)
                binding.cardlist.visibility = View.VISIBLE
                binding.nodatalayout.visibility = View.GONE
                binding.dateStatusAmount.visibility = View.VISIBLE
            } else {
                binding.nodatalayout.visibility = View.VISIBLE
                binding.cardlist.visibility = View.GONE
                customLoadingDialog.hide()
                binding.filterButton.visibility = View.VISIBLE
                binding.sortingButton.visibility = View.VISIBLE
                binding.dateStatusAmount.visibility = View.GONE
            }
        } catch (e: Exception) {
            
        }
    }
    /**
     * Starts a new coroutine on the IO dispatcher, with a block built from the data and this
     * fragment. Nothing here waits for it to finish.
     */
    private fun loadClaimHistoryData(data: ClaimHistory) {
        CoroutineScope(Dispatchers.IO).launch(
            block = ClaimFragmentLoadClaimHistoryDataClosure(data, this@ClaimFragment)
        )

    }
    /**
     * Hides the loader, then replaces any earlier scroll listener with one bound to data. This way
     * a list loaded after filtering does not keep the listener of the previous list. The
     * RecyclerView must already use a LinearLayoutManager, or the cast throws.
     */
    internal fun setupPagination(data: ClaimHistory) {
        val layoutManager = binding.cardlist.layoutManager as LinearLayoutManager
        customLoadingDialog.hide()
        binding.cardlist.clearOnScrollListeners()
        binding.cardlist.addOnScrollListener(
            ClaimFragmentSetupPaginationClosure(layoutManager,this@ClaimFragment, data)
        )
    }
    /**
     * Pages by position: the adapter's current item count is taken as the number of claims already
     * shown, and the next 50 after them are taken.
     */
    internal fun loadMoreData(data: ClaimHistory) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val alreadyLoadedCount = adapterrecent.itemCount

                // Example: with 120 claims and 50 shown, claims 50 to 99 are taken. With 100
                // shown, the last 20 are taken. With 120 shown the slice is empty, and the
                // no-more-data block runs instead.
                val nextData = data.claims.drop(alreadyLoadedCount).take(50)

                if (nextData.isNotEmpty()) {
                    // The slice is computed on an IO thread, so each outcome, including an
                    // exception, switches to Dispatchers.Main before touching the UI.
                    withContext(
                        Dispatchers.Main,
                        ClaimFragmentLoadMoreDataClosure1x2(this@ClaimFragment, nextData)
                    )
                } else {
                    withContext(
                        Dispatchers.Main,
                        ClaimFragmentLoadMoreDataClosure1x1(this@ClaimFragment)
                    )
                }
            } catch (e: Exception) {
                withContext(
                    Dispatchers.Main,
                    ClaimFragmentLoadMoreDataClosure1x3(this@ClaimFragment)
                )
            }
        }
    }

    /**
     * Builds a fresh bottom sheet on every call, restores the stored selections into it, and
     * filters only when the update button is tapped. All setup is in one try block, so a failure
     * such as lstClaims not yet being set ends silently without showing the sheet.
     */
    private fun filterClaimsBottomSheet() {
        try {
            val bottomSheetDialog = BottomSheetDialog(requireContext())
            val bottomSheetView = layoutInflater.inflate(R.layout.claim_filter_fragment, null)
            val claimTypeRecyclerView = bottomSheetView.findViewById<RecyclerView>(R.id.claimTypeRecyclerView)
            val rbnPast24Hours = bottomSheetView.findViewById<RadioButton>(R.id.rbnPast24Hours)
            val rbnPastWeek = bottomSheetView.findViewById<RadioButton>(R.id.rbnPastWeek)
            val rbnPastMonth = bottomSheetView.findViewById<RadioButton>(R.id.rbnPastMonth)
            val rbnPast6Months = bottomSheetView.findViewById<RadioButton>(R.id.rbnPast6Months)
            val rbnPast12Months = bottomSheetView.findViewById<RadioButton>(R.id.rbnPast12Months)
            val rbnCustomDateRange = bottomSheetView.findViewById<RadioButton>(R.id.rbnCustomDateRange)
            val rbnDisplayAll = bottomSheetView.findViewById<RadioButton>(R.id.rbnDisplayAll)
            val clearAllFilters = bottomSheetView.findViewById<TextView>(R.id.clearAllFilters)
            val updateClaimFilters = bottomSheetView.findViewById<TextView>(R.id.updateClaimFilters)
            claimTypeRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // Example: descriptions A, B, A, null become A, B, null after distinctBy keeps first
            // occurrences, then A, B after mapNotNull drops the null.
            val uniqueClaimList = lstClaims.claims
                .distinctBy { it.issueTypeDescription }
                .mapNotNull { it.issueTypeDescription }

            val adapter = ClaimTypeAdapterForFilter(
                requireContext(),
                uniqueClaimList,
                selectedClaimType,
                this
            )
            claimTypeRecyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
            // Clear All resets every selection and reloads the unfiltered lstClaims at once,
            // without the update button.
            clearAllFilters.setOnClickListener {
                selectedClaimType.clear()
                selectedClaimDate = null
                selectedStartDate = null
                selectedEndDate = null
                loadClaims(lstClaims)
                bottomSheetDialog.dismiss()
            }
            // Presets only record their label and discard any custom bounds. No filtering happens
            // until update is tapped.
            rbnPast24Hours.setOnClickListener {
                selectedClaimDate = "Past 24 Hours"
                selectedStartDate = null
                selectedEndDate = null
            }
            rbnPastWeek.setOnClickListener {
                selectedClaimDate = "Past Week"
                selectedStartDate = null
                selectedEndDate = null
            }
            rbnPastMonth.setOnClickListener {
                selectedClaimDate = "Past Month"
                selectedStartDate = null
                selectedEndDate = null
            }
            rbnPast6Months.setOnClickListener {
                selectedClaimDate = "Past 6 Months"
                selectedStartDate = null
                selectedEndDate = null
            }
            rbnPast12Months.setOnClickListener {
                selectedClaimDate = "Past 12 Months"
                selectedStartDate = null
                selectedEndDate = null
            }
            // Custom range keeps the existing bounds and passes them to the dialog, so it opens
            // prefilled.
            rbnCustomDateRange.setOnClickListener {
                selectedClaimDate = "Custom Date Range"
                showDatePickerDialog(selectedStartDate, selectedEndDate)
            }
            rbnDisplayAll.setOnClickListener {
                selectedClaimDate ="Display All"
                selectedStartDate = null
                selectedEndDate = null
            }
            // When the sheet reopens with a custom range stored, that radio is checked and then
            // clicked in code after 300 ms. This reopens the date dialog with the saved bounds.
            bottomSheetDialog.setOnShowListener {
                if (selectedClaimDate == "Custom Date Range") {
                    rbnCustomDateRange.isChecked = true
                    Handler(Looper.getMainLooper()).postDelayed({
                        rbnCustomDateRange.performClick()
                    }, 300)
                }
            }
            // Restores the checked radio from the stored label. An unknown label checks nothing.
            if (selectedClaimDate != null && selectedClaimDate != "") {
                when (selectedClaimDate) {
                    "Past 6 Months" -> rbnPast6Months.isChecked = true
                    "Display All" -> rbnDisplayAll.isChecked = true
                    "Past 24 Hours" -> rbnPast24Hours.isChecked = true
                    "Past 12 Months" -> rbnPast12Months.isChecked = true
                    "Past Week" -> rbnPastWeek.isChecked = true
                    "Past Month" -> rbnPastMonth.isChecked = true
                    "Custom Date Range" -> rbnCustomDateRange.isChecked = true
                }
            }

            // Filters a copy of lstClaims in two stages, first by date and then by claim type. A
            // preset label sets endDate to now and startDate to now minus that preset's span. The
            // custom label uses the picked bounds, and if either bound is missing no date filter
            // is applied.
            updateClaimFilters.setOnClickListener {
                try {
                    customLoadingDialog.show()
                    filterlstClaims = ClaimHistory(ArrayList(), 0)
                    var startDate: java.util.Date? = null

                    var endDate: java.util.Date? = null
                    if (!selectedClaimDate.isNullOrEmpty() && !selectedClaimDate!!.isBlank()) {
                        endDate = Calendar.getInstance().time
                        startDate = Calendar.getInstance().time
                        when (selectedClaimDate) {
                            "Past 24 Hours" -> {
                                val calendar = Calendar.getInstance()
                                calendar.add(Calendar.HOUR_OF_DAY, -24)
                                startDate = calendar.time
                            }
                            "Past Week" -> {
                                val calendar = Calendar.getInstance()
                                // Calendar.add with WEEK_OF_MONTH moves back seven days, crossing
                                // month boundaries as needed.
                                calendar.add(Calendar.WEEK_OF_MONTH, -1)
                                startDate = calendar.time
                            }
                            "Past Month" -> {
                                val calendar = Calendar.getInstance()
                                calendar.add(Calendar.MONTH, -1)
                                startDate = calendar.time
                            }
                            "Past 6 Months" -> {
                                val calendar = Calendar.getInstance()
                                calendar.add(Calendar.MONTH, -6)
                                startDate = calendar.time
                            }
                            "Past 12 Months" -> {
                                val calendar = Calendar.getInstance()
                                calendar.add(Calendar.YEAR, -1)
                                startDate = calendar.time
                            }
                            "Custom Date Range" -> {
                                startDate = selectedStartDate
                                endDate = selectedEndDate
                            }
                        }
                    }
                    var filteredClaims = lstClaims.claims.toMutableList()

                    if (startDate != null && endDate != null) {
                        // claimDate is force-unwrapped, so a claim with a null date throws. The
                        // outer catch then dismisses only the loading dialog and leaves the sheet
                        // open. A date that fails to parse yields null, and that claim is
                        // excluded.
                        filteredClaims = filteredClaims.filter { claimItem ->
                            val claimDate = stringToLocalDateTime(claimItem.claimDate!!, "yyyy-MM-dd'T'HH:mm:ss")
                            // Determine if the filtering should be inclusive or exclusive
                            if (selectedClaimDate == "Custom Date Range") {
                                if (selectedStartDate != null && selectedEndDate != null) {
                                    // The custom range compares calendar days in the system zone,
                                    // so the bounds' time of day is ignored and both end days are
                                    // included. Example: a range from 03/01 to 03/05 keeps a claim
                                    // dated 23:59 on 03/05.
                                    val claimLocalDate = claimDate?.toInstant()?.atZone(java.time.ZoneId.systemDefault())?.toLocalDate()
                                    val startLocalDate = selectedStartDate!!.toInstant().atZone(java.time.ZoneId.systemDefault()).toLocalDate()
                                    val endLocalDate = selectedEndDate!!.toInstant().atZone(java.time.ZoneId.systemDefault()).toLocalDate()

                                    // Claim date must be on or after the start date,
                                    // and on or before the end date
                                    claimLocalDate != null && claimLocalDate >= startLocalDate && claimLocalDate <= endLocalDate
                                } else {
                                    false
                                }
                            } else {
                                if (claimDate != null) {
                                    // Presets compare full timestamps, inclusive at both ends,
                                    // using the Comparable range of Date.
                                    claimDate in startDate..endDate
                                } else {
                                    false
                                }
                            }
                        }.toMutableList()
                    }

                    // A claim is kept only if its issueTypeDescription is one of the selected
                    // entries. A claim with a null description is dropped while any type is
                    // selected.
                    if (selectedClaimType.isNotEmpty()) {
                        filteredClaims = filteredClaims.filter { claimItem ->
                            // Filter by issueTypeDescription
                            selectedClaimType.contains(claimItem.issueTypeDescription)
                        }.toMutableList()
                    }
                    filterlstClaims.claims = filteredClaims
                    // An empty result shows the no-data layout directly instead of going through
                    // loadClaims. The adapter is not touched, so its previous items stay in it,
                    // only hidden.
                    if (filterlstClaims.claims.isNotEmpty() == true) {
                        // Perform your action if filteredClaims is not empty
                        loadClaims(filterlstClaims)
                    } else {
                        binding.nodatalayout.visibility = View.VISIBLE
                        binding.cardlist.visibility = View.GONE
                    }
                    // Both dialogs close only after a run that did not throw.
                    customLoadingDialog.dismiss()
                    bottomSheetDialog.dismiss()
                } catch (e: Exception) {
                    customLoadingDialog.dismiss()
                }
            }
            bottomSheetDialog.setContentView(bottomSheetView)
            bottomSheetDialog.show()
        } catch (e: Exception) {
            
        }
    }

    /**
     * Returns a java.util.Date, not a local date-time. It parses with the default locale and time
     * zone. Any parse failure is printed and yields null, which the filter treats as outside every
     * range.
     */
    fun stringToLocalDateTime(dateString: String, format: String): java.util.Date? {
        return try {
            val formatter = SimpleDateFormat(format, Locale.getDefault())
            formatter.parse(dateString)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Each picked date is written into selectedStartDate or selectedEndDate as soon as it is
     * chosen. It stays stored even if the dialog is then cancelled, since Select and Cancel both
     * only dismiss.
     */
    private fun showDatePickerDialog(
        startDate: Date? = null,
        endDate: Date? = null
    ) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_date_picker, null)
        val alertDialog = AlertDialog.Builder(context)
            .setView(dialogView)
            .create()
        // If no binding can be made for the inflated view, the dialog is never shown.
        val dialogBinding = DataBindingUtil.bind<DialogDatePickerBinding>(dialogView)
        if (dialogBinding == null) {
            
            return
        }
        // Display uses a US month/day/year pattern, independent of the default locale used to
        // parse claim dates.
        val displayFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        // Prefilled bounds are shown and written back to the fields. The caller passes those same
        // field values.
        startDate?.let {
            dialogBinding.startDate.setText(displayFormat.format(it))
            selectedStartDate = startDate
        }
        endDate?.let {
            dialogBinding.expenseDate.setText(displayFormat.format(it))
            selectedEndDate = endDate
        }

        // The Select button is enabled only when both dates are set and the start is not after the
        // end; equal dates pass. This runs only after a date is picked, not when the dialog opens
        // prefilled.
        fun validateAndToggleSelectButton() {
            if (selectedStartDate != null && selectedEndDate != null) {
                if (selectedStartDate!!.after(selectedEndDate)) {
                    dialogBinding.requiredValidationstartdate.text =
                        "* Start Date should be smaller than End Date!"
                    dialogBinding.requiredValidationstartdate.visibility = View.VISIBLE
                    dialogBinding.requiredValidationenddate.text =
                        "* End Date should be greater than Start Date!"
                    dialogBinding.requiredValidationenddate.visibility = View.VISIBLE
                    dialogBinding.selectButton.setBackgroundResource(R.drawable.view_button_radius_view_mode)
                    dialogBinding.selectButton.isClickable = false
                } else {
                    dialogBinding.requiredValidationstartdate.visibility = View.GONE
                    dialogBinding.requiredValidationenddate.visibility = View.GONE
                    dialogBinding.selectButton.setBackgroundResource(R.drawable.view_button_radius_blue_color)
                    dialogBinding.selectButton.isClickable = true
                }
            } else {
                dialogBinding.requiredValidationstartdate.visibility = View.GONE
                dialogBinding.requiredValidationenddate.visibility = View.GONE
                // Disable the button if either date is missing
                dialogBinding.selectButton.setBackgroundResource(R.drawable.view_button_radius_view_mode)
                dialogBinding.selectButton.isClickable = false
            }
        }

        // The picker opens on today whatever is already selected, and maxDate blocks future days.
        // Calendar.set keeps the current time of day, so the stored bound carries it. The custom
        // range filter compares days only, so this time does not affect results.
        dialogBinding.startDate.setOnClickListener {
            val datePickerDialog = DatePickerDialog(
                requireActivity(),
                { _, year, month, dayOfMonth ->
                    val selectedDate = Calendar.getInstance().apply {
                        set(year, month, dayOfMonth)
                    }
                    selectedStartDate = selectedDate.time
                    dialogBinding.startDate.setText(displayFormat.format(selectedStartDate))
                    validateAndToggleSelectButton()
                },
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }
        // Same as the start picker but writes the end bound. In the binding this field is named
        // expenseDate.
        dialogBinding.expenseDate.setOnClickListener {
            val datePickerDialog = DatePickerDialog(
                requireActivity(),
                { _, year, month, dayOfMonth ->
                    val selectedDate = Calendar.getInstance().apply {
                        set(year, month, dayOfMonth)
                    }
                    selectedEndDate = selectedDate.time
                    dialogBinding.expenseDate.setText(displayFormat.format(selectedEndDate))
                    validateAndToggleSelectButton()
                },
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }

        dialogBinding.cancelbtn.setOnClickListener {
            alertDialog.dismiss()
        }
        dialogBinding.selectButton.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

     /**
      * Sets the header title and icon in the application object, then routes by issue type. PRKCR
      * opens the parking view, GRH opens the GRH view, and any other value, null included, opens
      * the biking view.
      */
     override fun claimsClickButton(claimId: Int, claimIssueType: String?, issueTypeDescription: String?) {
        MySingleton.getInstance().ApplicationObj(requireActivity()).headerTitle = "Claim #"+ claimId
        MySingleton.getInstance().ApplicationObj(requireActivity()).setHeaderIcon(R.drawable.ic_side_car_image)
        if (claimIssueType == "PRKCR") {
            MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer,ViewParkingClaimTypeFragment(claimId.toInt()),"ViewParkingClaimTypeFragment")
        } else if (claimIssueType == "GRH") {
            MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer,ViewGrhClaimFragment(claimId.toInt()),"ViewGrhClaimFragment")
        } else {
            MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer,ViewBikingClaimFragment(claimId.toInt()),"ViewBikingClaimFragment")
        }

    }
    override fun setElectBenefitActive() {
       //do nothing
    }
    /**
     * Toggles the type in selectedClaimType: removed if present, added otherwise. The empty-list
     * branch does the same add. Changes take effect only on the next update tap.
     */
    override fun ClaimTypeItemClick(claimType: String) {
        try {
            if (selectedClaimType.isNotEmpty()) {
                if (selectedClaimType.contains(claimType)) {
                    selectedClaimType.remove(claimType)
                } else {
                    selectedClaimType.add(claimType)
                }
            } else {
                selectedClaimType.add(claimType)
            }
        } catch (e: Exception) {

        }
    }
    fun updateClaims() {

    }
}
