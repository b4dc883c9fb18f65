/*
 * Presents a bottom sheet of filter choices for one of three screens: order history, claims or
 * card transactions. The constructor flags pick the screen, and they survive recreation through
 * the saved-state bundle. The current selection lives in the activity-scoped SharedViewModel.
 * Adapter clicks toggle it there, its observer rebuilds the list, and choosing "Custom Date Range"
 * opens a dialog that fills startDate and endDate. The Update button sends the selection, plus
 * dates for cards, to the view model's filter methods. Clear all copies the full data back into
 * the filtered holders, and either button closes the sheet.
 */
package com.brirolio.activitys.Filter

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolio.R
import com.brirolio.adapters.CardFilterAdapter
import com.brirolio.adapters.OrderTypeAdapter
import com.brirolio.databinding.DialogDatePickerBinding
import com.brirolio.databinding.FragmentItemListDialogListDialogBinding
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.interfaces.claimradio
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.CustomLoadingDialog

/**
 * Each flag turns on its own block in onCreateView, the button handlers and updateRecyclerView.
 * They are checked independently, so setting more than one runs every matching block.
 */
class FilterFormBottomSheet(
    var isClaimsFragment: Boolean = false,
    var isElectBenefitFragment: Boolean = false,
    var isCardsFragment: Boolean = false,
) :
    BottomSheetDialogFragment(), HorizontalDashboardTopMenuCallBack, claimradio {

    private val TAG = "FilterFormBottomSheet"
    private lateinit var binding: FragmentItemListDialogListDialogBinding
    private lateinit var bindingNew: DialogDatePickerBinding
    lateinit var adapterrecentNew: OrderTypeAdapter
    lateinit var adapterCardFilter: CardFilterAdapter
    lateinit var EbViewModel: ElectBenefitViewModel
    lateinit var sharedViewModel: SharedViewModel // ✅ Inject SharedViewModel
    /**
     * This list is replaced whenever the selectedOrderTypes observer fires. Adapters receive
     * whichever list is current when they are built, which is why updateRecyclerView creates new
     * adapters rather than reusing old ones.
     */
    var selectedOrderType = mutableListOf<String>()
    /**
     * Both dates stay null until the user picks them in the date dialog. Only the Update button
     * reads them, and Clear all does not reset them.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null
    var selectedClaimType: String? = null
    lateinit var customLoadingDialog: CustomLoadingDialog

    /**
     * When the system recreates the fragment it uses the no-argument constructor, which sets every
     * flag to false. The saved bundle restores them, and each current value serves as the fallback
     * when a key is absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            isClaimsFragment = it.getBoolean("isClaimsFragment", isClaimsFragment)
            isElectBenefitFragment = it.getBoolean("isElectBenefitFragment", isElectBenefitFragment)
            isCardsFragment = it.getBoolean("isCardsFragment", isCardsFragment)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isClaimsFragment", isClaimsFragment)
        outState.putBoolean("isElectBenefitFragment", isElectBenefitFragment)
        outState.putBoolean("isCardsFragment", isCardsFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_item_list_dialog_list_dialog, container, false
        )
        bindingNew = DataBindingUtil.inflate(inflater, R.layout.dialog_date_picker, container, false)

        val rootView = binding.root
        // A new ElectBenefitViewModel is built by hand on every onCreateView call, using the
        // access token the singleton holds at that moment.
        EbViewModel = ElectBenefitViewModel(ElectBenefitRepository(
            RetrofitHelper.getInstance(
                MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
            ).create(ApiService::class.java)))

        customLoadingDialog = CustomLoadingDialog(requireActivity())
        // Scoping to the activity gives this sheet the same SharedViewModel instance as the screen
        // that opened it, so filters written here reach that screen.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        if (isElectBenefitFragment){
            binding.claimDate.visibility = View.GONE
            // The option list comes from the full order list. Types are de-duplicated through a
            // Set, so orders typed A, B, A show two rows, A and B. The `!!` requires every order
            // to have a non-null orderType.
            sharedViewModel.fullOrderDetails.observe(viewLifecycleOwner) { fullOrders ->
                fullOrders?.let { orderWrapper ->
                    if (orderWrapper.lstOrderDetails.isNotEmpty()) {
                        val uniqueOrderTypes = orderWrapper.lstOrderDetails.map { it.orderType!! }.toSet()
                        binding.cardlist.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                        adapterrecentNew = OrderTypeAdapter(uniqueOrderTypes.toList(), selectedOrderType, this)
                        binding.cardlist.adapter = adapterrecentNew
                    }
                }
            }
        }
        // Card filters come from CardFilterAdapter rather than from loaded data, so no observer is
        // needed and the header is relabelled.
        if (isCardsFragment){
            binding.claimDate.visibility = View.GONE
            binding.filterTypeName.text = "Order Date"
            binding.cardlist.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
             adapterCardFilter = CardFilterAdapter(requireContext(),selectedOrderType,this)
            binding.cardlist.adapter = adapterCardFilter
        }
        // Each emission replaces the local selection and rebuilds the list, which keeps checked
        // states in step with the shared view model.
        sharedViewModel.selectedOrderTypes.observe(viewLifecycleOwner) { selectedOrders ->
            selectedOrderType = selectedOrders
            if (isElectBenefitFragment || isClaimsFragment || isCardsFragment) {
                updateRecyclerView()
            }
        }
        // The loading dialog appears on every tap, but filters are applied only when something is
        // selected. Either way, the delayed runnable hides the dialog 2000 ms later.
        binding.updateFilters.setOnClickListener {
            customLoadingDialog.show()
            if (selectedOrderType.isNotEmpty()) {
                if (isElectBenefitFragment) {
                    sharedViewModel.filterOrdersByType(selectedOrderType)
                }

                if (isClaimsFragment) {
                    sharedViewModel.filterClaims(selectedOrderType, startDate, endDate)
                }

                if (isCardsFragment) {
                    // The picked Date values are converted to LocalDate in the device zone. Their
                    // toString gives the ISO yyyy-MM-dd form that is appended to the selection.
                    val finalStart = startDate?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()
                    val finalEnd = endDate?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()
                    // Dates are appended only when "Custom Date Range" is selected and both ends
                    // are set. For example, ["Custom Date Range"] becomes a three-item list: the
                    // label, then the start, then the end. Otherwise the selection is sent alone.
                    if (selectedOrderType.contains("Custom Date Range") && finalStart != null && finalEnd != null) {
                        val orderTypesWithDates: List<String> = selectedOrderType + listOf(finalStart.toString(), finalEnd.toString())
                        sharedViewModel.filterTransactionsByDescription(orderTypesWithDates)

                    } else {
                        sharedViewModel.filterTransactionsByDescription(selectedOrderType)
                    }
                }
                dismiss()
            }
            Handler(Looper.getMainLooper()).postDelayed({
                customLoadingDialog.dismiss()
                dismiss()
            }, 2000)
        }
        // ✅ Clear all listener - Reset filters and close the dialog
        binding.clearAllButton.setOnClickListener {
            customLoadingDialog.show()
            // After the selection is emptied, each enabled screen gets its full data copied back
            // into its filtered holder, which undoes any earlier filter.
            selectedOrderType.clear()
            if (isElectBenefitFragment) {
                sharedViewModel.orderHistoryMutable.value = sharedViewModel.fullOrderHistory.value
            }

            if (isClaimsFragment) {
                sharedViewModel._filteredClaimHistory.value = sharedViewModel.fullClaimHistory.value
            }

            if (isCardsFragment) {
                sharedViewModel.filteredTransactionDetails.value = sharedViewModel.fullTransactionDetails.value
            }
            Handler(Looper.getMainLooper()).postDelayed({
                customLoadingDialog.dismiss()
                dismiss()
            }, 2000)

            dismiss()
        }
        return rootView
    }

    // ✅ Manually Open Date Picker Dialog
    private fun showDatePickerDialog() {
        // The dialog needs a live context, so it returns silently when the fragment is detached.
        if (!isAdded) return
        val context = context ?: return
        val dialogBuilder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        // A fresh copy of the date layout is inflated for each dialog, separate from bindingNew.
        val dialogView = inflater.inflate(R.layout.dialog_date_picker, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()

        // bind returns null when the view is not a data-binding layout, and in that case no dialog
        // is shown.
        val dialogBinding = DataBindingUtil.bind<DialogDatePickerBinding>(dialogView)

        // Add null check
        if (dialogBinding == null) {
            return
        }

        val startDateButton = dialogBinding.startDate
        val endDateButton = dialogBinding.expenseDate
        val cancelButton = dialogBinding.cancelbtn
        val selectButton = dialogBinding.selectButton

        startDateButton.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The picker opens on today's date. Its zero-based month matches Calendar.set, and the
            // stored Date keeps the current time of day alongside the chosen date.
            DatePickerDialog(context, { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                startDate = calendar.time
                // The MM/dd/yyyy text with Locale.US is for display only. The filter uses
                // startDate itself.
                val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                startDateButton.setText(sdf.format(calendar.time))
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }

        endDateButton.setOnClickListener {
            val calendar = Calendar.getInstance()
            DatePickerDialog(context, { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                endDate = calendar.time
                val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                endDateButton.setText(sdf.format(calendar.time))
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
        // Each date is stored as soon as it is picked, so Cancel and Select both just close the
        // dialog and neither discards a choice.
        cancelButton.setOnClickListener {  alertDialog.dismiss() }
        selectButton.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    // ✅ Update RecyclerView Based on Available Data
    private fun updateRecyclerView() {
        // The set gathers distinct type labels from whichever full lists belong to the enabled
        // screens.
        val orderTypes = mutableSetOf<String>()

        if (isElectBenefitFragment) {
            val orders = sharedViewModel.fullOrderDetails.value
            orders?.let {
                // Every order must have a non-null orderType, or `!!` throws while the list is
                // being rebuilt.
                it.lstOrderDetails?.forEach { order ->
                    orderTypes.add(order.orderType!!)
                }
            }
        }

        if (isClaimsFragment) {
            val claims = sharedViewModel.fullClaimHistory.value
            claims?.let {
                // Every claim must have a non-null issueTypeDescription, or `!!` throws.
                it.claims?.forEach { claim ->
                    orderTypes.add(claim.issueTypeDescription!!)
                }
            }
        }

        // The cards branch takes precedence and ignores orderTypes. It rebuilds CardFilterAdapter
        // so that it receives the latest selection list.
        if (isCardsFragment) {
            adapterCardFilter = CardFilterAdapter(requireContext(),selectedOrderType,this)
            binding.cardlist.adapter = adapterCardFilter
            adapterCardFilter.notifyDataSetChanged()
        }
        else if (isClaimsFragment){
            adapterrecentNew = OrderTypeAdapter(orderTypes.toList(), selectedOrderType, this)
            binding.cardlist.adapter = adapterrecentNew
            adapterrecentNew.notifyDataSetChanged()
        }else {
            adapterrecentNew = OrderTypeAdapter(orderTypes.toList(), selectedOrderType, this)
            binding.cardlist.adapter = adapterrecentNew
        }
    }
        // ✅ Handle clicks from adapters
        override fun horizontalMenuDashboardItemClick(pos: Int) { TODO("Not yet implemented") }
        override fun horizontalMenuDashboardViewItemClick(pos: Int) { TODO("Not yet implemented") }
        override fun MenuDashboardViewItemClick(pos: String) { TODO("Not yet implemented") }

        /**
         * The selection change goes to the shared view model, and this sheet sees it through the
         * selectedOrderTypes observer. The date dialog opens on every click of "Custom Date
         * Range", whether that click selects it or deselects it.
         */
        override fun OrderTypeItemClick(position: String) {
            val currentSelections = sharedViewModel.selectedOrderTypes.value
            sharedViewModel.toggleOrderType(position)
            if (position == "Custom Date Range") {
                showDatePickerDialog()
            }
        }

        override fun ClaimTypeItemClick(position: String) {
            selectedClaimType = position
            // Claim clicks toggle the shared selection only while selectedOrderTypes holds no
            // value. After that, a click records only selectedClaimType, and the date dialog still
            // opens for "Custom Date Range".
            if (sharedViewModel.selectedOrderTypes.value == null) {
                sharedViewModel.toggleOrderType(position)
            }
            if (position == "Custom Date Range") {

                showDatePickerDialog()
            }
        }
        override fun emailHistoryViewClick(pos: String) { TODO("Not yet implemented") }
        override fun employerParkingViewClick(pos: String) { TODO("Not yet implemented") }
        override fun employerClickButton(pos: Int, disCountedRate: Double, idProduct: Int) { TODO("Not yet implemented") }
        override fun employerJoinWaitListButton(pos: Int, disCountedRate: Double, idProduct: Int) { TODO("Not yet implemented") }
        override fun lyftRideHistoryViewClick(pos: String, occurredAt: String, occurredAtTime: String) { TODO("Not yet implemented") }
    }
