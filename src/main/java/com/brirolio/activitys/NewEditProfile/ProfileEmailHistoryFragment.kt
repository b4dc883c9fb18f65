/*
 * Shows a member's email history on a profile sub-screen: it hides the host header, fetches
 * contact info and the email list through a ElectBenefitViewModel, and renders the list in a
 * RecyclerView. The full list is kept in emailHistoryData. Each time the time-frame spinner
 * selection changes, filterEmailHistoryData re-filters that list by creation date and passes the
 * result to loadEmailHistoryData, which rebuilds the adapter. Row clicks come back through the
 * HorizontalDashboardTopMenuCallBack interface and open a detail fragment. The back button and the
 * finish event replace this fragment inside R.id.viewContainer.
 */
package com.brirolio.activitys.NewEditProfile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.brirolio.R
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.adapters.EmailHistoryItemAdapter
import com.brirolio.databinding.FragmentProfileEmailHistoryBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.models.EditProfile.EmailHistoryResponse
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import unnamed.CustomLoadingDialog
import unnamed.GenericSpinnerAdapter

class ProfileEmailHistoryFragment : Fragment(), HorizontalDashboardTopMenuCallBack {

    private lateinit var binding: FragmentProfileEmailHistoryBinding
    /**
     * Set in onAttach, which runs before onCreateView, so it can be used to hide and show the
     * header there.
     */
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    lateinit var fm: FragmentManager
    lateinit var viewModel: ProfileViewModel
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var adapterEmail: EmailHistoryItemAdapter
    lateinit var customLoadingDialog: CustomLoadingDialog

    /**
     * The latest unfiltered list from the server; filterByDateRange reads only this copy, never
     * the adapter's current data.
     */
    private var emailHistoryData: List<EmailHistoryResponse> = emptyList()

    /**
     * Makes it a precondition that the host context implements HeaderShowHideCallBack; otherwise
     * attaching fails with a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_email_history, container, false)
        val view = binding.root
        fm = parentFragmentManager
        headerInterfaceRef.onHeaderHide()

        // Scoped to this fragment through ViewModelProvider and bound to the layout, with this
        // fragment as lifecycle owner so LiveData bindings update.
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        binding.viewModelProfile = viewModel
        binding.lifecycleOwner = this

        // Restores the header before navigating, because this screen hid it on creation.
        viewModel.finishActivityEvent.observe(viewLifecycleOwner, Observer {
            headerInterfaceRef.onHeaderShow()
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, DashboardFragment(), "DashboardFragment")
        })

        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(true)
        viewModel.setHeadericonsChanges(R.drawable.user_ic)

        customLoadingDialog = CustomLoadingDialog(requireActivity())
        customLoadingDialog.show()

        val apiService = RetrofitHelper.getInstance(
            MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken()
        ).create(ApiService::class.java)
        val repository = ElectBenefitRepository(apiService)
        // Built directly rather than through ViewModelProvider, so each onCreateView gets a new
        // instance with its own repository and token-bearing ApiService.
        ebViewModel = ElectBenefitViewModel(repository)
        ebViewModel.getcontactInfo(MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId().toInt())

        // The observer is tied to viewLifecycleOwner, so it stops receiving when the view is
        // destroyed.
        ebViewModel.contactInfoData.observe(viewLifecycleOwner) { data ->
            customLoadingDialog.show()
            if (data != null) {
                customLoadingDialog.hide()
                // The trim removes the outer space left when one of the name parts is empty.
                val holderName = "${data.firstName} ${data.lastName}".trim()
                binding.headerProfile.headerText.setText(holderName)
                val params = binding.headerProfile.headerText.layoutParams as ViewGroup.MarginLayoutParams
                // Margins in MarginLayoutParams are in pixels. The params are reassigned on the
                // next line so the view lays out again with the new margin.
                params.topMargin = 40
                binding.headerProfile.headerText.layoutParams = params
            } else {
                customLoadingDialog.hide()
            }
        }

        binding.backButton.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ProfileScreenFragment(), "ProfileScreenFragment")
        }

        // Fires on every selection, and the spinner's own initial selection can trigger it once
        // the adapter is set.
        binding.timeFrameListType.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long) {
                parent?.let {
                    val selectedTimeFrame = it.getItemAtPosition(position) as String
                    filterEmailHistoryData(selectedTimeFrame)
                }
            }

            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {
                // No action needed
            }
        }

        val timeFrameList = getTimeFrameTypeList()
        val adapter2 = GenericSpinnerAdapter(requireContext(), timeFrameList)
        binding.timeFrameListType.adapter = adapter2

        // Each non-null emission is rendered in full and then stored as the base for later
        // filtering, whatever the spinner currently shows.
        ebViewModel.getEmailHistoryInfo(MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId().toInt())
        ebViewModel.getEmailHistoryInfoData.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                loadEmailHistoryData(data)
                emailHistoryData = data
            }
        }

        return view
    }

    /**
     * These labels must match the cases in filterEmailHistoryData character for character; any
     * label not matched there shows the full list.
     */
    private fun getTimeFrameTypeList(): List<String> {
        return listOf("All Time", "Past Month", "Past 2 Month", "Past 3 Month", "Past 12 Month")
    }

    /**
     * Creates a new adapter on every call and passes this fragment as its callback. The header
     * buttons are shown only when there are rows, and a null or empty list shows the no-data
     * layout instead. Any exception while binding just hides the loading dialog.
     */
    private fun loadEmailHistoryData(data: List<EmailHistoryResponse>?) {
        try {
            if (!data.isNullOrEmpty()) {
                customLoadingDialog.hide()
                binding.emailDetailslist.visibility = View.VISIBLE
                binding.emailDetailslist.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapterEmail = EmailHistoryItemAdapter(requireContext(), data, this)
                binding.emailDetailslist.adapter = adapterEmail

                binding.subjectLineButton.visibility = View.VISIBLE
                binding.dateButton.visibility = View.VISIBLE
                binding.nodatalayout.visibility = View.GONE
            } else {
                binding.emailDetailslist.visibility = View.GONE
                binding.nodatalayout.visibility = View.VISIBLE
                binding.notfound.text = "No Email History Found"
            }
        } catch (e: Exception) {
            customLoadingDialog.hide()
        }
    }

    private fun filterEmailHistoryData(timeFrame: String) {
        val filteredData = when (timeFrame) {
            "Past Month" -> filterByDateRange(1)
            "Past 2 Month" -> filterByDateRange(2)
            "Past 3 Month" -> filterByDateRange(3)
            "Past 12 Month" -> filterByDateRange(12)
            "All Time" -> emailHistoryData
            else -> emailHistoryData
        }
        loadEmailHistoryData(filteredData)
    }

    /**
     * Keeps the items whose creation date falls on or after today minus monthsBack months. For
     * example, with monthsBack 3, an item created exactly three months ago is kept because of the
     * isEqual check, while one a day older is dropped. minusMonths clamps to the end of a shorter
     * month, so the 31st minus one month can become the 30th.
     */
    private fun filterByDateRange(monthsBack: Int): List<EmailHistoryResponse> {
        val today = LocalDate.now()
        val startDate = today.minusMonths(monthsBack.toLong())

        // Try multiple date formats
        val dateFormatters = listOf(
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"),
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"),
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"),
            DateTimeFormatter.ofPattern("yyyy-MM-dd"),
            DateTimeFormatter.ISO_LOCAL_DATE,
            DateTimeFormatter.ISO_DATE_TIME
        )

        // Each item's createdDt is tried against the formatters in list order. The first one that
        // parses the whole string supplies the date, and only the date part is kept.
        return emailHistoryData.filter { emailItem ->
            val createdDate = emailItem.createdDt
            var parsedDate: LocalDate? = null

            // Try each formatter until one works
            for (formatter in dateFormatters) {
                try {
                    parsedDate = LocalDate.parse(createdDate, formatter)
                    break
                } catch (e: Exception) {
                    // Try next formatter
                    continue
                }
            }

            if (parsedDate != null) {
                // Check if date is on or after the start date
                (parsedDate.isAfter(startDate) || parsedDate.isEqual(startDate))
            } else {
                // Items whose date matches none of the formats are dropped from every time-limited
                // view but still appear under All Time.
                false
            }
        }
    }

    /**
     * Called by EmailHistoryItemAdapter when a row is clicked; it replaces this screen with the
     * detail fragment for that emailId.
     */
    override fun emailHistoryViewClick(emailId: String) {
        MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ProfileEmailHistoryViewClickFragment(emailId), " ProfileEmailHistoryViewClickFragment")
    }

    // Interface methods not implemented on this screen
    override fun horizontalMenuDashboardItemClick(pos: Int) = TODO("Not yet implemented")
    override fun horizontalMenuDashboardViewItemClick(pos: Int) = TODO("Not yet implemented")
    override fun MenuDashboardViewItemClick(pos: String) = TODO("Not yet implemented")
    override fun OrderTypeItemClick(pos: String) = TODO("Not yet implemented")
    override fun employerParkingViewClick(pos: String) = TODO("Not yet implemented")
    override fun employerClickButton(pos: Int, disCountedRate: Double, idProduct: Int) = TODO("Not yet implemented")
    override fun employerJoinWaitListButton(pos: Int, disCountedRate: Double, idProduct: Int) = TODO("Not yet implemented")
    override fun lyftRideHistoryViewClick(pos: String, occurredAt: String, occurredAtTime: String) = TODO("Not yet implemented")
}
