package com.brirolio.activitys.Arrive.LyftPass

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.activitys.LyftPass.LyftPass_ExpiredPass_Fragment
import com.brirolio.adapters.LyftPassAdapter
import com.brirolio.databinding.FragmentLyftPassBinding
import com.brirolio.enums.LyftPassStatusEnum
import com.brirolio.interfaces.LyftPassAdapterListener
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.lyftPass.GetLyfPassDataItem
import com.brirolio.models.lyftPass.LyftPassRequestDto
import com.brirolio.models.lyftPass.LyftPassResponseDto
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.gson.Gson

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.CustomLoadingDialog

class LyftPassFragment : Fragment(), ScrollViewTopScrollCallBack,LyftPassAdapterListener {
    // View Bindings, ViewModel, and Related Components
    private lateinit var binding: FragmentLyftPassBinding            // ViewBinding for Lyft Pass screen
    private lateinit var adapter: LyftPassAdapter                   // Adapter for displaying lift pass entries

    // ViewModel and Repository
    lateinit var ebViewModel: ElectBenefitViewModel                 // ViewModel for handling business logic

    private val TAG = "LyftPassFragment"                            // Log tag for debugging

    // Helper Classes and Managers
    lateinit var fm: FragmentManager                                // FragmentManager used for navigation
    lateinit var customLoadingDialog: CustomLoadingDialog           // Custom loading dialog for async operations
    private var errorMessageFragment: ErrorMessageFragment? = null  // Fragment to show error messages
    private var expiredPassesList: List<GetLyfPassDataItem>? = null // List to store expired passes
    var isSubsidyAvaliable: Boolean = false                         // Flag for subsidy availability
    private var fromBrowser = false // to handle onResume condition for external web view
    private var idLyftPass: Int? = null

    // for 20 sec refresh functionalities
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Both the first tick and every later tick of the periodic refresh wait this many
     * milliseconds.
     */
    private val refreshInterval = 20_000L                             // 20 seconds interval
    private val refreshHandler = Handler(Looper.getMainLooper())      // Handler for scheduling periodic fetch

    // Tracks whether the amount input currently has focus
    private var isFocused: Boolean = false




    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Bind layout file using DataBindingUtil
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_lyft_pass,
            container,
            false  // Do not attach to the container
        )

        // Activity context for the loading dialog
        val loadingDialogManager = requireActivity()
        // Create and show loading dialog
        customLoadingDialog = CustomLoadingDialog(loadingDialogManager)
        // Shown before any data loads. The observers in loadData hide it when the first responses
        // arrive.
        customLoadingDialog.show()

        // Initialize FragmentManager
        fm = parentFragmentManager

        // Setup Repository & ViewModel using Retrofit
        val repository =
            ElectBenefitRepository(RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken()).create(ApiService::class.java))
        // Created directly rather than through a ViewModelProvider, so a new instance exists for
        // each view creation.
        ebViewModel = ElectBenefitViewModel(repository)

        // Initialize Adapter for RecyclerView
        adapter = LyftPassAdapter(
            requireContext(),             // Adapter context
            ArrayList<GetLyfPassDataItem>(), // Empty initial list
            this // LyftPassAdapterListener implementation
        )



        // Footer Click Handlers for Legal Links
        binding.footerLayout.forTermsofUse.setOnClickListener {
            // Open Terms of Use link
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "termsOfUse")
        }

        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            // Open Privacy Policy link
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "pp")
        }

        binding.footerLayout.forCAResidents.setOnClickListener {
            // Open California Residents legal section
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "ca")
        }

        binding.amountInput.setText("")

        binding.amountInput.addTextChangedListener(object : TextWatcher {
            private var isFormatting = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The guard and the listener removal around setText below stop the rewrite of the
                // text from re-entering this method and looping.
                if (isFormatting) return
                isFormatting = true

                val input = s.toString().trim()
                try {
                    val cursorPosition = binding.amountInput.selectionStart

                    // The empty-amount warning is shown only while the field is unfocused, so
                    // clearing the field to type does not flag it.
                    if (input.isEmpty() && !isFocused) {
                        // Show validation message if input is empty
                        binding.transitAmountValidation.visibility = View.VISIBLE
                        binding.transitAmountValidation.setText("*Please enter  amount")
                    } else {
                        // Hide validation if input is not empty
                        binding.transitAmountValidation.visibility = View.GONE
                    }

                    // Format input when it contains a decimal point
                    if (input.isNotBlank() && input.contains(".")) {
                        // Any input containing a dot is rebuilt as a SpannableString so the dot
                        // and decimals stay smaller and raised while the user types.
                        val formatted = formatAmountWithSuperscript(input)
                        // The listener is detached so that setText does not fire onTextChanged
                        // again. It is re-attached at the end of this branch.
                        binding.amountInput.removeTextChangedListener(this)
                        binding.amountInput.setText(formatted)

                        // The cursor is clamped to the new text length. setSelection past the end
                        // would throw, and the text may have changed length since the cursor was
                        // read.
                        val newCursorPosition = minOf(cursorPosition, formatted.length)
                        binding.amountInput.setSelection(newCursorPosition)

                        binding.amountInput.addTextChangedListener(this)
                    }
                } catch (_: Exception) {
                } finally {
                    // Reset in finally so that an exception swallowed above cannot leave the
                    // watcher permanently disabled.
                    isFormatting = false
                }
            }

            override fun afterTextChanged(s: android.text.Editable?) {}
        })

        // Set focus change listener to handle focus logic
        binding.amountInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                isFocused = true
                val input = binding.amountInput.text.toString().trim()
                // Focusing clears the "0.00" placeholder or any value equal to zero, such as "0"
                // or "00.0", so the user types into an empty field. A non-zero amount is kept.
                if (input.isEmpty() || input == "0.00" || input.toDoubleOrNull() == 0.0) {
                    binding.amountInput.setText("")
                }
            } else {
                isFocused = false
            }
        }

        // Expired Passes Section Click Handler
        binding.expiredPassesLayout.setOnClickListener {
            // The expired-pass screen opens only when the last load produced at least one expired
            // pass.
            if (expiredPassesList != null && expiredPassesList!!.isNotEmpty()) {
                // Navigate to Expired Pass Fragment with list data
                MySingleton.getInstance().fragmentCall(
                    fm,
                    R.id.viewContainer,
                    LyftPass_ExpiredPass_Fragment(expiredPassesList?.toMutableList()),
                    ""
                )
            }
        }

        binding.getMyPass.setOnClickListener {
            // Add a new Lyft pass when user clicks "Get My Pass" button
            addNewLyftPass()
        }

        binding.getLyftCode.setOnClickListener {
            // Get and clean the amount input from user
            val input = binding.amountInput.text.toString().trim()

            // Validate: ensure input is not empty or zero
            if (input.isEmpty() || input == "0.00" || input.toDoubleOrNull() == 0.0) {
                binding.transitAmountValidation.visibility = View.VISIBLE
                binding.transitAmountValidation.setText("*Please enter amount")
                // An empty or zero amount stops here without any request.
                return@setOnClickListener
            } else {
                binding.transitAmountValidation.visibility = View.GONE
            }

            // The subsidy limit is read back from the label text by keeping only digits and dots.
            // "$1,250.00 Subsidy Available" gives 1250.0. "No Subsidy Available" gives an empty
            // string and so null, which skips the limit check.
            val subsidyText =
                binding.subsidyData.text.toString().replace(Regex("[^\\d.]"), "").toDoubleOrNull()
            val inputAmount = input.toDoubleOrNull() ?: 0.0

            // Example: entering 30 against a subsidy of 25.5 shows "You can apply up to $25.50"
            // and sends no request.
            if (subsidyText != null && inputAmount > subsidyText) {
                // Validation failed, show error message
                    binding.redredColorImage.visibility = View.VISIBLE
                    binding.redtextMessage.text =
                        "Exceeds subsidy balance. You can apply up to $" + String.format(
                            "%.2f",
                            subsidyText
                        )
                    binding.rederrorMessageLayout.visibility = View.VISIBLE
                binding.rederrormessagecontainerNew.visibility= View.VISIBLE

                // Hides the banner after 3 seconds.
                Handler(Looper.getMainLooper()).postDelayed({
                        binding.rederrorMessageLayout.visibility = View.GONE
                    binding.rederrormessagecontainerNew.visibility=View.GONE
                    }, 3000)
                return@setOnClickListener
            }

            // If amount is valid, request the pass
            getLyftPassInfo(input)

        }


        // Registered disabled (false), so back presses pass through to the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,  // Lifecycle owner (automatically manages lifecycle-aware components)
            false                // Initial state: do NOT intercept the back press
        ) { }

        // The field starts with a formatted "0.00". The focus listener clears it when the user
        // taps in.
        val formattedAmount = formatAmountWithSuperscript("0.00")
        binding.amountInput.setText(formattedAmount)
        binding.amountInput.setSelection(formattedAmount.length) // Place cursor at the end


            loadData()
            // The first refresh tick runs refreshInterval after the view is created, not
            // immediately.
            schedulePeriodicRefresh()



        return binding.root
    }

    /**
     * The status of the chosen pass is requested first. Once it arrives, the full pass list,
     * including inactive passes, is requested again.
     */
    private fun updateLyftPassStatus(idLyftPass: Int) {
        // Request the status of the selected pass
        ebViewModel.getidLyftPass(
            Integer.parseInt(MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId()).toInt(),
            idLyftPass.toInt()
        )

        // Observe getIdLyftPassDataMutableLiveData
        ebViewModel.getIdLyftPassDataMutableLiveData.observe(viewLifecycleOwner) { passData ->
            if (passData != null) {

                // Make API call to get pass details
                ebViewModel.getLyftPassData(
                    Integer.parseInt(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId).toInt(),
                    includeinactive = true
                )

                // This observer does nothing itself. getLyftPassDataMutableLiveData is also
                // observed in loadData, which renders the list.
                ebViewModel.getLyftPassDataMutableLiveData.observe(viewLifecycleOwner) { }
            }
        }
    }

    private fun openInBrowser(url: String) {
        try {
            // Set before startActivity so the next onResume, when the user comes back from the
            // browser, refreshes the pass status.
            fromBrowser = true

            // Create an intent to open a URL in a browser
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

            startActivity(intent)
        } catch (_: Exception) {
            // If no activity can open the URL, the flag is cleared so onResume does not refresh
            // for nothing.
            fromBrowser = false
        }
    }


    private fun schedulePeriodicRefresh() {

        // The runnable reposts itself on every tick, even when the refresh is skipped. It stops
        // only when onDestroyView removes the callbacks.
        refreshHandler.postDelayed(object : Runnable {
            override fun run() {
                // isAdded keeps a tick that runs after detachment from calling requireActivity().
                if (isAdded && shouldRefresh()) {
                    fetchData()
                }
                // Schedule the next tick
                refreshHandler.postDelayed(this, refreshInterval)
            }
        }, refreshInterval)
    }
    /**
     * Checks whether data should be refreshed.
     * It updates data only if:
     *  - First pass layout is hidden (`firstPass` not visible), AND
     *  - `getMyPass` button is not visible.
     */
    private fun shouldRefresh(): Boolean {
        // Refreshes run only while neither the new-pass form nor the "Get My Pass" button is
        // showing.
        return (binding.firstPass.visibility != View.VISIBLE &&
                binding.getMyPass.visibility != View.VISIBLE
                )
    }

    /**
     * Stops refreshing data when the fragment view is destroyed.
     * It removes the periodic refresh handler.
     */
    override fun onDestroyView() {
        // Removing every pending callback ends the self-reposting refresh loop that was started in
        // onCreateView.
        super.onDestroyView()
        // Remove all callbacks to prevent leaks
        refreshHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Refreshes only important Lyft Pass data.
     * Fetches transit subsidy and lyft pass details.
     */
    private fun fetchData() {
        // Fetch Arrive Subsidy Transit data
        ebViewModel.getArriveTransitSubsidyData(
            Integer.parseInt(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId).toInt()
        )

        // Fetch Lyft Pass data
        ebViewModel.getLyftPassData(
            idMember = Integer.parseInt(
                MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId()
            ).toInt(),
            includeinactive = true
        )
    }

    // Adds superscript formatting for the decimal part of the amount (e.g., "$10.00")
    private fun formatAmountWithSuperscriptNew(amount: String): SpannableString {
        // Create a SpannableString from the amount (e.g., "$10.00")
        val spannable = SpannableString(amount)

        // Find the position of the decimal point in the string
        val dotIndex = amount.indexOf(".")

        // If the decimal point is valid and there is something after it (like "00")
        if (dotIndex != -1 && dotIndex + 1 < amount.length) {
            // Apply superscript (small position lift)
            spannable.setSpan(
                SuperscriptSpan(),        // Moves the number up slightly (superscript)
                dotIndex,                 // Start the span from the decimal point
                amount.length,            // End the span at the end of the string
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE // Keep span focused on the part after the dot
            )

            // Slightly shrink the text after the decimal (e.g., "00")
            spannable.setSpan(
                RelativeSizeSpan(0.6f),   // Reduce size to 60% of the original
                dotIndex,                 // Start the span from the decimal point
                amount.length,            // End the span at the end of the string
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Return the styled string
        return spannable
    }

    // Adds superscript formatting for the decimal part of the amount (e.g., "$10.00")
    private fun formatAmountWithSuperscript(text: String): SpannableString {
        // Example: "10.50" has dotIndex 2, so chars 2 to 5 (".50") are raised and shrunk to 60%.
        // "10." has nothing after the dot and stays unstyled.
        val spannable = SpannableString(text)
        val dotIndex = text.indexOf(".")
        if (dotIndex != -1 && dotIndex + 1 < text.length) {
            spannable.setSpan(
                SuperscriptSpan(),
                dotIndex,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                RelativeSizeSpan(0.6f),
                dotIndex,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }


    // Requests a new Lyft Pass for the entered amount, valid until the end of the current month
    private fun getLyftPassInfo(enteredAmountText: String) {
        try {
            customLoadingDialog.show()

            // Only digits and dots are kept. Anything unparsable becomes 0.0.
            val amountText =
                enteredAmountText.replace(Regex("[^\\d.]"), "")
            val enteredAmount =
                amountText.toDoubleOrNull() ?: 0.0

            // The pass runs from today through the last day of the current month. In a 30-day
            // month the end date is day 30, both written as ISO yyyy-MM-dd strings.
            val startDate = LocalDate.now().toString()
            val endDate =
                LocalDate.now().withDayOfMonth(LocalDate.now().lengthOfMonth())
                    .toString()

            val requestObj = LyftPassRequestDto(
                benefitAmount = enteredAmount,
                benefitEndDate = endDate,
                benefitStartDate = startDate,
                idMember = Integer.parseInt(
                    MySingleton.getInstance().ApplicationObj(requireActivity()).memberId
                ).toInt(),
                phoneNumber = ""
            )

            Gson().toJson(requestObj)

            MySingleton.getInstance().getApiService(  //Get Api Service Class
                MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken(),
                )?.let { it.getlyftPassInfo(requestObj)}?.enqueue(object : Callback<LyftPassResponseDto>{
                override fun onResponse(
                    call: Call<LyftPassResponseDto>,
                    response: Response<LyftPassResponseDto?>){
                    if (response.isSuccessful ){
                        val responseModel: LyftPassResponseDto = response.body()!!

                        // This success banner is shown for 3 seconds.
                        binding.errorMessageLayout.visibility = View.VISIBLE
                        binding.errormessagecontainerNew.visibility=View.VISIBLE

                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.errorMessageLayout.visibility = View.GONE
                            binding.errormessagecontainerNew.visibility=View.GONE

                        }, 3000)

                        // The new-pass form is hidden after success. The loading dialog stays up
                        // until loadData's observers hide it.
                        binding.firstPass.visibility=View.GONE

                        loadData()

                    }else{
                        // Only the non-success and failure paths hide the dialog in this callback.
                        customLoadingDialog.hide()

                    }
                }
                override fun onFailure(call: Call<LyftPassResponseDto>, t: Throwable) {
                    t.printStackTrace()
                    customLoadingDialog.hide()

                }


            })
        } catch (error: Exception) {
            customLoadingDialog.hide()

            error.printStackTrace()
        }
    }

     // Refreshes Arrive subsidy transit data for the logged-in user
//     Observes and applies subsidy availability to UI components
    private fun refreshSubsidyData() {
        ebViewModel.getArriveTransitSubsidyData(
            Integer.parseInt(MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId()).toInt()
        )
        ebViewModel.getArriveSubsidyTransitDataLiveData.observe(viewLifecycleOwner) { response ->
            customLoadingDialog.show()

            // If response is not null, process the subsidy amount data
            if (response != null) {
                customLoadingDialog.hide()

                // Format response as USD currency
                val formattedAmount = MySingleton.getInstance().formatAsCurrency(response, "USD")

                // Extract numeric value from formatted amount string
                val amountDouble = formattedAmount.replace(Regex("[^\\d.]"), "").toDoubleOrNull()

                // If a valid amount is available
                if (amountDouble != null && amountDouble > 0.0) {
                    binding.subsidyData.text = "$formattedAmount Subsidy Available"
                } else {
                    binding.subsidyData.text = "No Subsidy Available"
                }

            } else {
                // Hide the loading dialog if no data is found
                customLoadingDialog.hide()
            }
        }
    }


    // Loads list of Lyft Pass data into UI and controls visibility states
    fun loadLyftPassData(datList: List<GetLyfPassDataItem>?, isSubsidyAvaliable: Boolean=false) {
        try {

            if (datList.isNullOrEmpty()) { // Null Check
                customLoadingDialog.hide()
                binding.passDetailsList.visibility = View.GONE

                // With no passes, the new-pass form is opened only when a subsidy is available.
                // Otherwise nothing else changes.
                if (isSubsidyAvaliable) addNewLyftPass() else return
            } else {
                val now = LocalDateTime.now()
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

                // Pass Status Logic
                val recentPasses = datList.filter { item ->
                    val endDate = try {
                        LocalDateTime.parse(item.benefitEndDate ?: "", formatter)
                    } catch (e: Exception) { null }
                    (item.remainingAmount ?: 0.0) > 0.0 && endDate?.isBefore(now) == false
                            && (item.idStatus in listOf(
                        LyftPassStatusEnum.created.status,
                        LyftPassStatusEnum.applied.status
                    ))
                }

                // Created passes come first in reverse of the server order, then applied passes in
                // server order. For example, [C1, A1, C2] becomes [C2, C1, A1].
                val displayList = recentPasses.filter { it.idStatus == LyftPassStatusEnum.created.status }.reversed() +
                        recentPasses.filter { it.idStatus == LyftPassStatusEnum.applied.status } // Sorted List

                // Expired Passes
                expiredPassesList = datList.filter { item ->
                    val endDate = try {
                        LocalDateTime.parse(item.benefitEndDate ?: "", formatter)
                    } catch (e: Exception) { null }
                    // A pass counts as expired if its end date is in the past, its remaining
                    // amount is exactly 0.0 (null counts as 0), or its status is expired or
                    // cancelled. An unparsable date alone does not mark it expired, so some passes
                    // appear in neither list.
                    endDate?.isBefore(now) == true || (item.remainingAmount ?: 0.0) == 0.0
                            || (item.idStatus == LyftPassStatusEnum.expired.status || item.idStatus == LyftPassStatusEnum.cancelled.status)
                }

                binding.expiredPassesLayout.visibility = if (expiredPassesList?.isNotEmpty() == true)
                    View.VISIBLE else View.GONE

                customLoadingDialog.hide()

                // Set up RecyclerView
                binding.passDetailsList.layoutManager = LinearLayoutManager(
                    requireContext(), // Adapter context
                    LinearLayoutManager.VERTICAL,
                    false
                )
                // A new adapter replaces the one from onCreateView on every load.
                adapter = LyftPassAdapter(
                    requireContext(),             // Adapter context
                    displayList, // Active passes to display
                    this // LyftPassAdapterListener implementation
                )
                binding.passDetailsList.adapter = adapter
                binding.passDetailsList.visibility = View.VISIBLE
            }
        } catch (error: Exception) {
            customLoadingDialog.hide()
            error.printStackTrace()
        }
    }

    // Displays UI to allow user to create a new Lyft Pass

    private fun addNewLyftPass() {
        try {
            binding.firstPass.visibility=View.VISIBLE

            val formattedAmount = formatAmountWithSuperscript("0.00")
            binding.amountInput.setText(formattedAmount)
            binding.amountInput.setSelection(formattedAmount.length) // Place cursor at the end


            binding.dashScroll.scrollTo(0,0)

            binding.getMyPass.visibility=View.GONE
            binding.passDetailsList.smoothScrollToPosition(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Loads all necessary data and updates corresponding UI views
    private fun loadData() {

        try {
            ebViewModel.getArriveTransitSubsidyData(
                idMember = Integer.parseInt(MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId()).toInt())

            // Load and display transit subsidy data
            ebViewModel.getArriveSubsidyTransitDataLiveData.observe(viewLifecycleOwner) { response ->
                if (response != null) {
                    customLoadingDialog.hide()

                    // The currency string is reduced to digits and dots. "$1,250.00" becomes
                    // 1250.0, and the amount must be above 0 to count as a subsidy.
                    val formattedAmount =
                        MySingleton.getInstance().formatAsCurrency(response, "USD")
                    val amountDouble =
                        formattedAmount.replace(Regex("[^\\d.]"), "").toDoubleOrNull()

                    if (amountDouble != null && amountDouble > 0.0) {
                        // loadLyftPassData reads this flag to decide whether to open the new-pass
                        // form when there are no passes.
                        isSubsidyAvaliable = true
                        binding.subsidyData.text = "$formattedAmount Subsidy Available"
                        binding.subsidyDataLayout.visibility = View.VISIBLE
                        binding.getMyPass.visibility = View.VISIBLE
                    } else {
                        isSubsidyAvaliable = false
                        binding.subsidyData.text = "No Subsidy Available"
                        binding.subsidyDataLayout.visibility = View.VISIBLE
                        binding.noSubsidyLayout.visibility = View.VISIBLE

                        // The first day of next month, printed with "MMMM d", gives e.g. "<Month>
                        // 1". The message then reads "Please check back on <Month> 1 st."
                        val nextMonthFirstDay = LocalDate.now()
                            .plusMonths(1)
                            .with(TemporalAdjusters.firstDayOfMonth())
                        val formatterSt =
                            DateTimeFormatter.ofPattern("MMMM d")  // Month name and day number
                        val formattedDate = nextMonthFirstDay.format(formatterSt)
                        binding.noSubsidyLayoutText.text = "Please check back on $formattedDate st."
                        binding.noSubsidyLayoutText.visibility = View.VISIBLE

                        // No subsidy, so the new pass form and button are hidden
                        binding.firstPass.visibility=View.GONE
                        binding.getMyPass.visibility = View.GONE
                    }
                } else {
                    customLoadingDialog.hide()
                }
            }

            ebViewModel.getLyftPassData(
                idMember = Integer.parseInt(MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId()).toInt(),
                includeinactive = true
            )
            // Load and display list of Lyft Passes
            ebViewModel.getLyftPassDataMutableLiveData.observe(viewLifecycleOwner) { response ->
                if (response != null) {
                    customLoadingDialog.hide()

                    // This passes whatever isSubsidyAvaliable holds when this observer runs. That
                    // is set by the subsidy observer above and keeps its default false until a
                    // subsidy response arrives.
                    loadLyftPassData(response.filterNotNull(), isSubsidyAvaliable)
                } else {
                    // A null response is treated as an empty list, so the same no-pass handling
                    // applies.
                    loadLyftPassData( ArrayList<GetLyfPassDataItem>(), isSubsidyAvaliable)

                    customLoadingDialog.hide()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // Callback from adapter when a Lyft button is clicked
    override fun onLyftButtonClicked(idLyftPass: Int) {
        // Records which pass to refresh. Together with fromBrowser, this makes the next onResume
        // call updateLyftPassStatus for it.
        this.idLyftPass=idLyftPass
        fromBrowser=true

    }

    // Interface function to handle WebView requirement from adapter
    override fun onWebViewRequired(url: String) {
      openInBrowser(url)
    }

    override fun onResume() {
        super.onResume()
        if (fromBrowser) {
            // The flag is cleared first so each return from the browser triggers one status update
            // only.
            fromBrowser = false
            idLyftPass?.let { updateLyftPassStatus(it) }
        }
    }
    private fun refreshPage(){
            loadData()
        binding.passDetailsList.scrollToPosition(0)
    }
}
