/*
 * Runs the guaranteed ride home claim screen. On view creation it asks ElectBenefitViewModel for
 * trip allowance, claim rules, trip reasons, reimbursement settings and stored ACH (direct
 * deposit) details, and fills the form and the rules sheet from the LiveData results. Each input
 * has a TextWatcher that shows or hides its own error label as the user types. A receipt chosen
 * from storage or taken with the camera is copied to the cache dir and uploaded as multipart; the
 * merchant, amount and date read from it prefill both a receipt panel and the claim fields. Once
 * isReceiptUploaded is true, edits to those claim fields are compared back against the receipt
 * panel. Submit runs validateFields and the receipt requirement check, then sends the claim and,
 * separately, any changed bank details; mongoDbRefId, originalAchDetails, idAchmemberSettings and
 * dataAdminstrator carry state between these steps.
 */
package com.brirolio.activitys.claims_types

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.activitys.NewEditProfile.ProfileScreenFragment
import com.brirolio.activitys.claim.fragments.SubmittedClaimFragment
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.FragmentClaimGrhTypeBinding
import com.brirolio.databinding.FragmentGrhClimRulesBottomSheetBinding
import com.brirolio.enums.ClaimReceiptType
import com.brirolio.enums.ClaimStatus
import com.brirolio.enums.ClaimType
import com.brirolio.enums.ProviderType
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.EditProfile.GetMemberAchDetailsData
import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.recent_activity_claim.ClaimDocumentDetails
import com.brirolio.models.recent_activity_claim.ClaimPaymentDetails
import com.brirolio.models.recent_activity_claim.ClaimReasonTypeDto
import com.brirolio.models.recent_activity_claim.ClaimsUpload
import com.brirolio.models.recent_activity_claim.DropOffAddress
import com.brirolio.models.recent_activity_claim.GrhSubmitRequestDto
import com.brirolio.models.recent_activity_claim.PickupAddress
import com.brirolio.models.recent_activity_claim.ProviderDetails
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.utils.Const
import com.brirolio.utils.DecimalDigitsInputFilter
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog
import unnamed.GenericSpinnerAdapter

// Claim form for guaranteed ride home trips: the rules sheet, field validation against a receipt,
// date and time pickers, and receipt capture.
class ClaimGrhTypeFragment(
    var grhType: String = "",
    var idClaimType: Int = 0,
    var idExpenseType:Int = 0
) : Fragment(),ScrollViewTopScrollCallBack {
    private var TAG = "ClaimGrhTypeFragment"
    /**
     * Starts true, so a receipt is demanded until the claim settings say otherwise; the settings
     * observer rewrites it and saveGRHClaim reads it.
     */
    private var isReceiptRequired = true
    /**
     * Raw receipt date string from the upload response, kept unformatted and sent as-is in the
     * claim request; set to "" when the response has no date.
     */
    private var datedata: String? = null
    /**
     * Merchant name read from the uploaded receipt and sent with the claim; "" when the response
     * lacks it.
     */
    private var receiptMerchantName:String? =null
    /**
     * Identifier of the member's stored ACH record, copied from the ACH details response (0 when
     * absent) and passed back in saveClaimData so the update targets that record.
     */
    var idAchmemberSettings: Int? = 0
    /**
     * Stays null unless the settings observer takes its non-administrator branch, where it stores
     * data?.administrator (false or null). saveClaimData sends no bank update when this is false.
     */
    private var dataAdminstrator: Boolean? = null
    /**
     * Receipt total from the upload response, 0.0 when none was extracted; sent with the claim
     * next to the amount the member typed.
     */
    private var receiptAmountData:Double?=0.0
    lateinit var binding: FragmentClaimGrhTypeBinding
    lateinit var fm: FragmentManager
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var headerwithicon: DashboardSubHeaderBinding
    /**
     * Drives the sub-header through data binding; its title, icons and back arrow are set in
     * onCreateView.
     */
    lateinit var viewModel: ProfileViewModel
    /**
     * Gate for receipt comparison. It turns true only after an upload returns a reference id and
     * usable data, and the delete button turns it false. Several watchers call validateData only
     * while it is true.
     */
    var isReceiptUploaded = false

    // Member variables
    private var maxValuePerTrip: Double = 0.0
    /**
     * This field and the two below come from the trip details response and are shown only in the
     * rules bottom sheet.
     */
    private var amountRemaining: Double = 0.0
    private var tripsRemaining: Int = 0
    private lateinit var errorMessageFragment: ErrorMessageFragment
    /**
     * Days allowed between trip and claim, printed in the rules sheet. Starts at 30, but the rules
     * response overwrites it and a null gracePeriod there becomes 0.
     */
    private var gracePeriod: Int = 30
    /**
     * Created in onCreateView; the upload code reaches it through getCustomLoadingDialog, so that
     * code must not run before the view exists.
     */
    private lateinit var customLoadingDialog: CustomLoadingDialog

    /**
     * Reading this before onCreateView has assigned the lateinit field throws
     * UninitializedPropertyAccessException.
     */
    fun getCustomLoadingDialog(): CustomLoadingDialog {
        return this.customLoadingDialog
    }

    // File handling
    private var photoUri: Uri? = null
    /**
     * Set by openCamera just before the camera launches and read by the TakePicture callback,
     * which has no other way to know where the image was written.
     */
    private var photoFile: File? = null

    /**
     * Reference id returned by the receipt upload. grhSaveCall sends it as the receipt reference
     * and as the one document detail, with "" substituted when null, and passes it on to
     * SubmittedClaimFragment.
     */
    var mongoDbRefId: String? = null
    /**
     * Last ACH details received. isAccountDetailsModified and saveClaimData compare the current
     * form against it to decide whether bank data changed.
     */
    private var originalAchDetails: GetMemberAchDetailsData? = null
    // Launchers for file picker and camera
    private val selectFileLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri: Uri? ->
        if (uri != null) {
            // A null uri means the picker was dismissed without a choice, so nothing is uploaded.
            handleFileUri(uri)
        }
    }

    /**
     * Registered as a property initializer, because activity result launchers must be registered
     * before the fragment is created; the same holds for selectFileLauncher above.
     */
    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success: Boolean ->
        if (success && photoFile != null) {
            // success is true only when the camera wrote an image to the URI built in openCamera,
            // so photoFile then points at a file with content.
            handleCapturedImage(photoFile!!)
        }
    }

    /**
     * A recreated fragment is built through the no-argument constructor, which Kotlin provides
     * because every constructor parameter has a default. The three values are therefore restored
     * here from the saved Bundle; without this, grhType would be "" and both ids 0 after
     * recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation the Bundle is null and the constructor values stay as given.
        savedInstanceState?.let {
            grhType = it.getString("grhType", grhType)
            idClaimType = it.getInt("idClaimType", idClaimType)
            idExpenseType = it.getInt("idExpenseType", idExpenseType)
        }
    }

    /**
     * Writes the constructor values under the same keys onCreate reads; renaming a key in one
     * place only would silently reset that value to the constructor default after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("grhType", grhType)
        outState.putInt("idClaimType", idClaimType)
        outState.putInt("idExpenseType", idExpenseType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Data binding inflation, so the layout's bound variables, such as viewModelProfile below,
        // can be set on the binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_claim_grh_type, container, false)
        // The rules button stays disabled until trip details or claim rules arrive, so the sheet
        // never opens with only the starting zeros.
        binding.claimRules.isEnabled = false
        // ProfileViewModel is scoped to this fragment and only feeds the header through
        // binding.viewModelProfile.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModel
        headerwithicon = binding.orderViewDerailsId
        viewModel.setTextValue("Submit a claim")
        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(true)
        viewModel.setHeadericonsChanges(R.drawable.new_usd_circle_ic)
        // listen to finish activity
        fm = parentFragmentManager
        // The header's finish event replaces the container content with the claim list, the same
        // destination as the Cancel button.
        viewModel.getFinishActivityEvent().observe(viewLifecycleOwner, Observer { _ ->
            MySingleton.getInstance().fragmentCall(fm , R.id.viewContainer , ClaimListFragment(intentValuePrefill = null) , "ClaimListFragment")
        })

        // The dialog opens before any request. The trip details observer dismisses it, and the ACH
        // details observer hides it.
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        customLoadingDialog.show()
        // Built with the stored access token; this service backs the repository and view model
        // only, while uploads and submits fetch their own service from MySingleton.
        val apiService: ApiService =
            RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken())
                .create(ApiService::class.java)
        val repository = ElectBenefitRepository(apiService)
        // Constructed directly rather than through ViewModelProvider, so each onCreateView makes a
        // fresh instance and issues every request again.
        ebViewModel = ElectBenefitViewModel(repository)
        // Integer.parseInt throws NumberFormatException if the stored member id is not a plain
        // integer; the same parsing is repeated for the later requests.
        ebViewModel!!.getClaimGrhTripDetails(Integer.parseInt(MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId()))
        // Only non-null results are used; the three values feed showBottomSheetDialog, and
        // dismissing the dialog here is what ends the first loading state.
        ebViewModel.getClaimGrhTripDataLiveData.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                customLoadingDialog.dismiss()
                tripsRemaining = data.tripsRemaining
                amountRemaining = data.amountRemaining
                maxValuePerTrip = data.maxValuePerTrip
                binding.claimRules.isEnabled = true
            }
        }
        // The rules request is keyed by member and by idClaimType, so the grace period shown
        // depends on the claim type passed into the constructor.
        ebViewModel!!.getClaimGrhClaimRulesDetails(Integer.parseInt(MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId()),idClaimType)
        ebViewModel.getClaimGrhClaimRulesLiveData.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                // A null grace period becomes 0 rather than keeping the default of 30.
                gracePeriod = data.gracePeriod?.toInt() ?: 0
                // Either this response or the trip details response enables the rules button,
                // whichever arrives first.
                binding.claimRules.isEnabled = true
            }
        }
        // The final argument 0.7f is passed through to the shared helper that draws the upload
        // icon on the button.
        Const.setUploadImageIconDrawable(binding.uploadReceipt, R.drawable.vector, requireActivity() , 0.7f)
        // Tapping upload opens the gallery-or-camera chooser.
        binding.uploadReceipt.setOnClickListener {
            showChoicePopup()
        }
        // Click on submit button
        binding.submitButton.setOnClickListener {
            // Submission starts with validation and the receipt check; see saveGRHClaim.
            saveGRHClaim()
        }
        // Click on cancel button
        binding.cancelbtn.setOnClickListener {
            // Cancel leaves without saving anything and shows the claim list with no prefill.
            MySingleton.getInstance().fragmentCall(fm , R.id.viewContainer , ClaimListFragment(intentValuePrefill = null) , "ClaimListFragment")
        }
        // Opens the rules bottom sheet, built from whatever trip and rule values have arrived so
        // far.
        binding.claimRules.setOnClickListener {
            showBottomSheetDialog()
        }
        // Live check for the account number; the full rule set is repeated in validateFields at
        // submit time.
        binding!!.accountNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val input = s.toString()
                // A leading space is removed by resetting the text. setText fires this watcher
                // again with the trimmed value, so the return stops the first call from validating
                // text that is about to be replaced. The same pattern appears in several watchers
                // below.
                if (input.isNotEmpty() && input.startsWith(" ")) {
                    val trimmedStart = input.trimStart().toString()
                    binding!!.accountNumber.setText(trimmedStart)
                    binding!!.accountNumber.setSelection(trimmedStart.length) // Adjust cursor
                    return
                }
                // Empty shows the required message; one to four characters show "Incorrect Account
                // Number"; five or more clear the label. A masked prefill such as four bullets
                // plus four digits is eight characters and passes.
                if (input.isEmpty()) {
                    binding.requiredValidationAccountNumber.visibility = View.VISIBLE
                    binding.requiredValidationAccountNumber.text = "* Please enter valid Account Number"
                } else if (input.length < 5) {
                    binding.requiredValidationAccountNumber.visibility = View.VISIBLE
                    binding.requiredValidationAccountNumber.text = "Incorrect Account Number"
                } else {
                    binding.requiredValidationAccountNumber.visibility = View.GONE
                }

            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Pickup date edits clear its required label and recheck the drop date, because the drop
        // date's rule depends on both values.
        binding!!.pickUpDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val pickupDate = s.toString().trim()
                val dropDate = binding.dropDate.text.toString().trim()
                // Both dates use MM/dd/yyyy, the format showDatePicker writes; a drop date one day
                // before pickup shows "* Invalid Drop Date", and the same day passes.
                if (pickupDate.isNotEmpty()) {
                    binding.requiredValidationPickupDate.visibility = View.GONE
                    if (dropDate.isNotEmpty()) {
                        // An unparseable date leaves the drop date label as it was.
                        try {
                            val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                            val pickupDateTime = sdf.parse(pickupDate)
                            val dropDateTime = sdf.parse(dropDate)

                            if (dropDateTime.before(pickupDateTime)) {
                                binding.requiredValidationDropDate.text = "* Invalid Drop Date"
                                binding.requiredValidationDropDate.visibility = View.VISIBLE
                            } else {
                                binding.requiredValidationDropDate.visibility = View.GONE
                            }
                        } catch (e: ParseException) {
                        }
                    }
                } else {
                    binding.requiredValidationPickupDate.visibility = View.VISIBLE
                }
                // While a receipt is uploaded, the pickup date is compared with the receipt date,
                // so every change reruns that comparison.
                if (isReceiptUploaded) {
                    validateData()
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })
        // The routing field may hold a masked prefill, so bullets are stripped before
        // validateRoutingNumber looks at the digits.
        binding!!.routingNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // For example, a prefilled value made of five bullets followed by 6789 reaches
                // validateRoutingNumber as "6789".
                val input = s.toString().replace("•", "").trim()
                validateRoutingNumber(input, true)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Drop date check: empty shows its required label; with no pickup date there is nothing to
        // compare, so the label is hidden.
        binding.dropDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val input = s.toString().trim()
                if (input.isNotEmpty()) {
                    val dropDate = s.toString().trim()
                    val pickupDate = binding.pickUpDate.text.toString().trim() ?: ""
                    if (pickupDate.isNotEmpty()) {
                        try {
                            val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                            val pickupDateTime = sdf.parse(pickupDate)
                            val dropDateTime = sdf.parse(dropDate)

                            // Same rule as the pickup date watcher: an earlier drop date is
                            // invalid, and the same day is accepted.
                            if (dropDateTime.before(pickupDateTime)) {
                                binding.requiredValidationDropDate.text = "* Invalid Drop Date"
                                binding.requiredValidationDropDate.visibility = View.VISIBLE
                            } else {
                                binding.requiredValidationDropDate.visibility = View.GONE
                            }
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    } else {
                        binding.requiredValidationDropDate.visibility = View.GONE
                    }
                } else {
                    binding.requiredValidationDropDate.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // Pickup time only checks presence; its ordering against the drop-off time is checked by
        // the drop-off watcher and by validateFields.
        binding.pickUpTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val input = s.toString().trim()
                if (input.isNotEmpty()) {
                    binding.requiredValidationPickUpTime.visibility = View.GONE
                } else {
                    binding.requiredValidationPickUpTime.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Drop-off time check. It combines each date with its time, so an overnight trip compares
        // correctly. This check runs only when the drop-off time text changes; later edits to
        // dates or pickup time are caught by validateFields at submit.
        binding.dropOffTime.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val dropTimeStr = s.toString().trim()
                val pickupTimeStr = binding.pickUpTime.text?.toString()?.trim() ?: ""
                val pickupDateStr = binding.pickUpDate.text?.toString()?.trim() ?: ""
                val dropDateStr = binding.dropDate.text?.toString()?.trim() ?: ""

                if (dropTimeStr.isNotEmpty()) {
                    binding.requiredValidationDropOffTime.visibility = View.GONE

                    // The comparison needs all four values; until then only the presence check
                    // applies.
                    if (pickupTimeStr.isNotEmpty() && pickupDateStr.isNotEmpty() && dropDateStr.isNotEmpty()) {
                        try {
                            // hh:mm a matches the text showTimePicker writes, such as 05:30 PM, so
                            // both halves of the combined string parse with one pattern.
                            val sdf = SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.getDefault())
                            val pickupDateTime = sdf.parse("$pickupDateStr $pickupTimeStr")
                            val dropDateTime = sdf.parse("$dropDateStr $dropTimeStr")

                            if (pickupDateTime != null && dropDateTime != null) {
                                // Drop-off must be strictly later. Pickup and drop-off both at
                                // 05:30 PM on the same day count as equal and are rejected.
                                if (dropDateTime.before(pickupDateTime) || dropDateTime == pickupDateTime) {
                                    binding.requiredValidationDropOffTime.text = "* Invalid Drop Off Time"
                                    binding.requiredValidationDropOffTime.visibility = View.VISIBLE
                                } else {
                                    binding.requiredValidationDropOffTime.visibility = View.GONE
                                }
                            } else {
                                binding.requiredValidationDropOffTime.text = "* Invalid Drop Off Time"
                                binding.requiredValidationDropOffTime.visibility = View.VISIBLE
                            }
                        } catch (e: ParseException) {
                            binding.requiredValidationDropOffTime.text = "* Invalid Drop Off Time"
                            binding.requiredValidationDropOffTime.visibility = View.VISIBLE
                        }
                    }
                } else {
                    binding.requiredValidationDropOffTime.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })


        //Checking for Bank Name should not contain special characters
        binding!!.bankName.addTextChangedListener(object : TextWatcher {
            // Bank name check: leading spaces are stripped as in the account number watcher, then
            // the value must be non-empty and pass isAlphaNumericBankAccount.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val input = s.toString()

                // Removing the leading space here fires the watcher again, and the return leaves
                // validation to that second call.
                if (input.isNotEmpty() && input.startsWith(" ")) {
                    val trimmedStart = input.trimStart().toString()
                    binding!!.bankName.setText(trimmedStart)
                    binding!!.bankName.setSelection(trimmedStart.length) // Adjust cursor
                    return
                }
                if (input.isEmpty()) {
                    binding.requiredValidationbankName.visibility = View.VISIBLE
                    binding.requiredValidationbankName.text = "* Please enter Bank Name "
                }
               else if (!isAlphaNumericBankAccount(input)) {
                    // isAlphaNumericBankAccount allows only letters, digits, spaces and
                    // underscores, so a bank name with a hyphen, dot or ampersand is flagged.
                    binding.requiredValidationbankName.visibility = View.VISIBLE
                    binding.requiredValidationbankName.text = "* Only alphanumeric characters are allowed"
                } else {
                    binding.requiredValidationbankName.visibility = View.GONE
                }

            }

            override fun afterTextChanged(s: Editable) {}
        })

        //Checking for Account Holder Name should not contain special characters
        binding!!.accountHolderName.addTextChangedListener(object : TextWatcher {
            // Account holder name follows the same rules as the bank name.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Leading spaces are stripped, then empty text and any character other than letters,
            // digits, spaces and underscores are flagged, for example a hyphenated surname.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val input = s.toString()
                if (input.isNotEmpty() && input.startsWith(" ")) {
                    val trimmedStart = input.trimStart().toString()
                    binding!!.accountHolderName.setText(trimmedStart)
                    binding!!.accountHolderName.setSelection(trimmedStart.length) // Adjust cursor
                    return
                }

                if (input.isEmpty()) {
                    binding.requiredValidationaccountHolderName.visibility = View.VISIBLE
                    binding.requiredValidationaccountHolderName.text = "* Please enter Account Holder Name"
                } else if (!isAlphaNumericBankAccount(input)) {
                    binding.requiredValidationaccountHolderName.visibility = View.VISIBLE
                    binding.requiredValidationaccountHolderName.text = "* Only alphanumeric characters are allowed"
                } else {
                    binding.requiredValidationaccountHolderName.visibility = View.GONE
                }

            }

            override fun afterTextChanged(s: Editable) {}
        })

        // The input filter is installed before the watcher, so text the watcher sees has already
        // passed through DecimalDigitsInputFilter(2).
        binding.claimAmount.setFilters(arrayOf<InputFilter>(DecimalDigitsInputFilter(2)))
        binding!!.claimAmount!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Claim amount check. The upload response also writes this field, so this watcher runs
            // on prefill as well as on typing.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val text = s.toString()
                if (text.isNotEmpty() && text.startsWith(" ")) {
                    val trimmedStart = text.trimStart().toString()
                    binding!!.claimAmount.setText(trimmedStart)
                    binding!!.claimAmount.setSelection(trimmedStart.length) // Adjust cursor
                    return
                }
                if (text.isNotEmpty()) {
                    binding.requiredValidationClaimAmount.visibility = View.GONE
                    try {
                        val enteredAmount = text.toDouble()
                        // While typing, values above 10000.0 are flagged: 10000.01 shows the
                        // message, 10000 does not. validateFields and the receipt comparison apply
                        // their own range of 1 to 100000.
                        if (enteredAmount > 10000.0) {
                            binding.requiredValidationClaimAmount.text = "* Invalid amount"
                            binding.requiredValidationClaimAmount.visibility = View.VISIBLE
                        } else {
                            binding.requiredValidationClaimAmount.visibility = View.GONE
                        }
                    } catch (e: NumberFormatException) {
                        binding.requiredValidationClaimAmount.text = "* Invalid amount"
                        binding.requiredValidationClaimAmount.visibility = View.VISIBLE
                    }
                } else {
                    binding.requiredValidationClaimAmount.setText("* Required Claim Amount")
                    binding.requiredValidationClaimAmount.visibility = View.VISIBLE
                }

                // With a receipt uploaded, validateData then compares the amount string with the
                // receipt amount and may replace the label set above.
                if (isReceiptUploaded) {
                    validateData()
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })

        //checking validation for Home Street Address feild
        binding.streetAddressOne.addTextChangedListener(object : TextWatcher {
            // Pickup street address check; empty text is reported before the character rule.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Leading spaces are stripped first; the remaining text must pass
            // validateAddressField, which allows letters, digits, spaces and . , # _ / -.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()

                // Ensure the input starts with a valid character (not space)
                if (input.isNotEmpty() && input.startsWith(" ")) {
                    val trimmedStart = input.trimStart().toString()
                    binding.streetAddressOne.setText(trimmedStart)
                    binding.streetAddressOne.setSelection(trimmedStart.length) // Adjust cursor
                    return
                }

                // Trailing spaces are trimmed only for the check; the field itself keeps them.
                val trimmedInput = input.trim()

                // Check if the input is empty
                if (trimmedInput.isEmpty()) {
                    binding.requiredValidationStreetAddressOne.visibility = View.VISIBLE
                    binding.requiredValidationStreetAddressOne.text = "* Please select a valid street address"
                }
                // Validate the allowed address characters
                else if (!validateAddressField(trimmedInput)) {
                    // An apostrophe or an ampersand in the address triggers this message.
                    binding.requiredValidationStreetAddressOne.visibility = View.VISIBLE
                    binding.requiredValidationStreetAddressOne.text = "* Please enter a valid street address (only alphanumeric and ./,-#_ are allowed)"
                }
                // Valid input case
                else {
                    binding.requiredValidationStreetAddressOne.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        //checking validation for Home City feild
        binding.city.addTextChangedListener(object : TextWatcher {
            // Pickup city check.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // While typing, the city must pass isAlphaNumericBankAccount, so a name containing a
            // dot or hyphen is flagged here. At submit validateFields uses isAlphaNumeric, which
            // also accepts . # / - and a hyphen.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val input = s.toString()
                if (input.isNotEmpty() && input.startsWith(" ")) {
                    val trimmedStart = input.trimStart().toString()
                    binding!!.city.setText(trimmedStart)
                    binding!!.city.setSelection(trimmedStart.length) // Adjust cursor
                    return
                }
                if (input.isEmpty()) {
                    binding.requiredValidationCity.visibility = View.VISIBLE
                    binding.requiredValidationCity.text = "* Please enter a valid city"
                }
                else if (!isAlphaNumericBankAccount(input)) {
                    binding.requiredValidationCity.visibility = View.VISIBLE
                    binding.requiredValidationCity.text = "* Only alphanumeric characters are allowed"
                } else {
                    binding.requiredValidationCity.visibility = View.GONE
                }
            }
            override fun afterTextChanged(s: Editable) {
            }
        })

        //checking validation for Destination Street Address
        binding.streetAddressDestination.addTextChangedListener(object : TextWatcher {
            // Destination street address check, with the same rules as the pickup street address.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // The same validateAddressField rule applies here, and leading spaces are stripped the
            // same way.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()

                // Ensure the input starts with a valid character (not space)
                if (input.isNotEmpty() && input.startsWith(" ")) {
                    val trimmedStart = input.trimStart().toString()
                    binding.streetAddressDestination.setText(trimmedStart)
                    binding.streetAddressDestination.setSelection(trimmedStart.length) // Adjust cursor
                    return
                }

                val trimmedInput = input.trim()

                // Check if the input is empty
                if (trimmedInput.isEmpty()) {
                    binding.requiredValidationStreetAddressDestination.visibility = View.VISIBLE
                    binding.requiredValidationStreetAddressDestination.text = "* Please select a valid street address"
                }
                // Validate the allowed address characters
                else if (!validateAddressField(trimmedInput)) {
                    binding.requiredValidationStreetAddressDestination.visibility = View.VISIBLE
                    binding.requiredValidationStreetAddressDestination.text = "* Please enter a valid street address (only alphanumeric and ./,-#_ are allowed)"
                }
                // Valid input case
                else {
                    binding.requiredValidationStreetAddressDestination.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        //checking validation for Destination city
        binding.cityDestination.addTextChangedListener(object : TextWatcher {
            // Destination city check, with the same rules as the pickup city.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // As for the pickup city, typing applies the stricter letters-digits-space-underscore
            // rule.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val input = s.toString()
                if (input.isNotEmpty() && input.startsWith(" ")) {
                    val trimmedStart = input.trimStart().toString()
                    binding!!.cityDestination.setText(trimmedStart)
                    binding!!.cityDestination.setSelection(trimmedStart.length) // Adjust cursor
                    return
                }
                if (input.isEmpty()) {
                    binding.requiredValidationCityDestination.visibility = View.VISIBLE
                    binding.requiredValidationCityDestination.text = "* Please enter a valid city"
                }
                else if (!isAlphaNumericBankAccount(input)) {
                    binding.requiredValidationCityDestination.visibility = View.VISIBLE
                    binding.requiredValidationCityDestination.text = "* Only alphanumeric characters are allowed"
                } else {
                    binding.requiredValidationCityDestination.visibility = View.GONE
                }
            }
            override fun afterTextChanged(s: Editable) {
            }
        })

        // The placeholder is stored as real text. Gaining focus clears it, and losing focus with
        // nothing typed puts it back. An untouched field therefore holds this sentence, and
        // grhSaveCall sends whatever the field holds as the notes.
        binding.editTextNotes.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && binding.editTextNotes.text.toString() == "Anything you'd like to add?") {
                // Clearing the text fires the notes watcher with empty input, which shows "*
                // Required" until the user types.
                binding.editTextNotes.text!!.clear()
            }
            if (!hasFocus && binding.editTextNotes.text.isNullOrEmpty()) {
                binding.editTextNotes.setText("Anything you'd like to add?")
            }
        }

        // Notes check: non-empty text must pass isAlphaNumeric, whose allowed set has no comma, so
        // a note containing a comma is flagged.
        binding.editTextNotes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()
                if (input.isNotEmpty() && input.startsWith(" ")) {
                    val trimmedStart = input.trimStart().toString()
                    binding!!.editTextNotes.setText(trimmedStart)
                    binding!!.editTextNotes.setSelection(trimmedStart.length) // Adjust cursor
                    return
                }
                if (input.isNotEmpty() && isAlphaNumeric(input)) {
                    binding.requiredValidationEditNotes.visibility = View.GONE
                } else {
                    binding.requiredValidationEditNotes.visibility = View.VISIBLE
                    binding.requiredValidationEditNotes.text =   if (input.isNotEmpty()) "* Only alpha numeric values are allowed" else "* Required"
                }
                // The notes field is not part of the receipt comparison, but any edit here still
                // reruns validateData while a receipt is uploaded.
                if (isReceiptUploaded) {
                    validateData()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })


        // Service provider check. The upload response writes the receipt merchant here, so this
        // watcher also fires on prefill.
        binding.taxiServiceProvider.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val input = s.toString()
                if (input.isNotEmpty() && input.startsWith(" ")) {
                    val trimmedStart = input.trimStart().toString()
                    binding!!.taxiServiceProvider.setText(trimmedStart)
                    binding!!.taxiServiceProvider.setSelection(trimmedStart.length) // Adjust cursor
                    return
                }
                // Empty text and disallowed characters share one label, with different wording for
                // each case.
                if (input.isNotEmpty() && isAlphaNumeric(input)) {
                    binding.requiredValidationTaxiCarName.visibility = View.GONE
                } else {
                    binding.requiredValidationTaxiCarName.visibility = View.VISIBLE
                    binding.requiredValidationTaxiCarName.text  = if (input.isNotEmpty()) "* Only alpha numeric values are allowed" else "* Please enter a valid service provider"
                }
                // The provider name is one of the three values compared with the receipt.
                if (isReceiptUploaded) {
                    validateData()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Set click listeners for date pickers
        binding.pickUpDate.setOnClickListener {
            // Date fields open a picker on click, which keeps their text in the MM/dd/yyyy form
            // that every date parser in this class expects.
            showDatePicker(binding.pickUpDate)
        }
        binding.dropDate.setOnClickListener {
            showDatePicker(binding.dropDate)
        }
        // Set click listeners for time pickers
        binding.dropOffTime.setOnClickListener {
            // Time fields are filled by the picker in hh:mm a form, which showTimePicker can also
            // read back.
            showTimePicker(binding.dropOffTime)
        }
        binding.pickUpTime.setOnClickListener {
            showTimePicker(binding.pickUpTime)
        }
        // The claim type frame uses a view-mode background because the spinner below is disabled.
        binding.claimTypeframe.setBackgroundResource(R.drawable.radius_view_mode)

        // Set up the Spinner
        try {
            // The claim type is fixed by the constructor argument; the spinner shows grhType as
            // its only entry and cannot be changed.
            binding.claimtype.isEnabled = false
            binding.claimtype.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            // Create the adapter for the spinner
            val claimtypeList = listOf(grhType)
            // A failure building the adapter is caught and printed, leaving the spinner empty
            // rather than stopping onCreateView.
            val adapter = GenericSpinnerAdapter(requireContext(), claimtypeList)
            binding.claimtype.adapter = adapter
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Set up the Spinner
        try {
            // The state spinner needs no reaction on selection; grhSaveCall reads selectedItem
            // directly when building the pickup address.
            binding.stateList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            // Create the adapter for the spinner
            val stateList = MySingleton.getInstance().getUSAStateList()
            // The state list comes from MySingleton.getUSAStateList.
            val adapter = GenericSpinnerAdapter(requireContext(), stateList)
            binding.stateList.adapter = adapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The destination state spinner gets its own adapter over a fresh list from the same
            // source.
            binding.stateListDestination.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            // Create the adapter for the spinner
            val stateListDestination = MySingleton.getInstance().getUSAStateList()
            val adapter = GenericSpinnerAdapter(requireContext(), stateListDestination)
            binding.stateListDestination.adapter = adapter
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.zipCode.addTextChangedListener(object : TextWatcher {
            // The guard is per watcher instance; setText below fires this same watcher
            // synchronously, and the flag makes that nested call return at once.
            private var isEditing = false

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (isEditing) return // Avoid infinite loop
                isEditing = true

                // The zip code is trimmed and then formatted by MySingleton.formatZipCode.
                val input = s.toString().trim() // Trim the input to handle spaces
                val formatted = MySingleton.getInstance().formatZipCode(input)

                // Only set formatted text if it differs from the input
                if (input != formatted) {
                    // The text is replaced only when formatting changed it, and the cursor moves
                    // to the end of the new text.
                    binding!!.zipCode.setText(formatted)
                    binding!!.zipCode.setSelection(formatted.length) // Move the cursor to the end
                }

                // Validation logic for the ZIP code
                if (formatted.length < 5) {
                    // Fewer than five characters after formatting shows the zip error. At submit,
                    // validateFields only checks that the field is not empty.
                    binding!!.requiredValidationZipCode.text = "* Please enter a valid zipcode"
                    binding!!.requiredValidationZipCode.visibility = View.VISIBLE
                } else {
                    binding!!.requiredValidationZipCode.visibility = View.GONE
                }

                // The flag must be reset, or every later edit would be ignored.
                isEditing = false
            }

            override fun afterTextChanged(s: Editable) {}
        })
        //Checking validation for Destination zipcode
        binding.zipCodeDestination.addTextChangedListener(object : TextWatcher {
            // Same guard as the pickup zip watcher, for the destination field.
            private var isEditing = false

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Returns on the nested call fired by setText below.
                if (isEditing) return // Avoid infinite loop
                isEditing = true

                val input = s.toString().trim() // Trim input to handle spaces
                val formatted = MySingleton.getInstance().formatZipCode(input)

                // Only set formatted text if it differs from the input
                if (input != formatted) {
                    binding!!.zipCodeDestination.setText(formatted)
                    binding!!.zipCodeDestination.setSelection(formatted.length) // Move cursor to end
                }

                // Validation logic
                if (formatted.length < 5) {
                    binding!!.requiredValidationZipCodeDestinaiton.text = "* Please enter a valid zipcode"
                    binding!!.requiredValidationZipCodeDestinaiton.visibility = View.VISIBLE
                } else {
                    binding!!.requiredValidationZipCodeDestinaiton.visibility = View.GONE
                }

                isEditing = false
            }

            override fun afterTextChanged(s: Editable) {}
        })

        //Bind Trip reasons service call here
        ebViewModel!!.getClaimReasonType()
        // The spinner shows only reasonDesc strings. grhSaveCall maps the selected text back to a
        // reasonCode by matching descriptions, so if two reasons share a description, the first
        // one wins.
        ebViewModel.getClaimReasonTypeListData.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                val reasonDescList = data.map { it.reasonDesc }
                val adapter = ArrayAdapter(
                    requireContext(),
                    R.layout.custom_spinner_item,
                    reasonDescList
                )
                // The closed spinner uses the custom item layout, and the open list uses the
                // platform dropdown item.
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.tripReasonsList.adapter = adapter
            }
        }


        // Bind Reimbursement Method service call here
        ebViewModel.getradioButtonClaimSettingsInfo(
            Integer.parseInt(
                MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId()
            ), idClaimType
        )

        //Service call for ACHDetail
        ebViewModel!!.getMemberAchDetails(
            Integer.parseInt(
                MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId()
            ), idClaimType
        )


        // Get grhSettings whether administrator is true or false by using getGetcheckClaimSettingsData()
        ebViewModel!!.getGetcheckClaimSettingsData().observe(requireActivity()) { data ->
            if (data?.administrator == true) {
                //Reim - Reimbursement Methods
                binding.radioButtonDirectDeposit.visibility = View.VISIBLE
                // Administrators get the reimbursement choice. isAchOnly offers only direct
                // deposit and preselects it; otherwise both options are shown.
                if (data.isAchOnly == true) {
                    binding.radioButtonDirectDeposit.visibility = View.VISIBLE
                    binding.radioButtonDirectDeposit.isChecked = true
                    binding.radioButtonCheck.visibility = View.GONE
                }else{
                    binding.radioButtonDirectDeposit.visibility = View.VISIBLE
                    binding.radioButtonCheck.visibility = View.VISIBLE
                }
                // idReimbursementOptions 1 selects check and 2 selects direct deposit. These are
                // the same codes saveClaimData writes back as payment type, and each button is
                // only checked while it is visible.
                if (binding.radioButtonCheck.visibility == View.VISIBLE && data.idReimbursementOptions != null && data.idReimbursementOptions == 1) {
                    binding.radioButtonCheck.isChecked = true
                } else if (binding.radioButtonDirectDeposit.visibility == View.VISIBLE && data.idReimbursementOptions != null && data.idReimbursementOptions == 2) {
                    binding.radioButtonDirectDeposit.isChecked = true
                }
            }else{
                // A non-administrator has no reimbursement choice, so the whole bank section and
                // its error labels are hidden. This is the only place dataAdminstrator is
                // assigned.
                dataAdminstrator = data?.administrator
                binding.radioButtonDirectDeposit.visibility = View.GONE
                binding.radioButtonCheck.visibility = View.GONE
                binding.reimbursementMethod.visibility = View.GONE
                binding.claimText.visibility = View.GONE
                binding.accountNumberTextInputLayout.visibility = View.GONE
                binding.routingNumberTextInputLayout.visibility = View.GONE
                binding.bankNameTextInputLayout.visibility = View.GONE
                binding.accountHolderNameTextInputLayout.visibility = View.GONE
                binding.accountTypeText.visibility = View.GONE
                binding.requiredValidationAccountNumber.visibility = View.GONE
                binding.requiredValidationRoutingNumber.visibility = View.GONE
                binding.requiredValidationaccountHolderName.visibility = View.GONE
                binding.requiredValidationbankName.visibility = View.GONE
            }

            // A required receipt shows the upload area and forces the toggle on; saveGRHClaim
            // later demands an upload.
            if(data?.isReceiptRequired == true){
                //Receipt
                isReceiptRequired = true
                binding.uploadReceiptLayout.visibility = View.VISIBLE
                binding.receiptToggle.visibility = View.VISIBLE
                binding.toggleButtonReceipt.isChecked = true
            }else{
                // With an optional receipt, the upload area follows the toggle's current state,
                // and the toggle is then set on while staying visible.
                isReceiptRequired = false
                binding.uploadReceiptLayout.visibility =  if (binding.toggleButtonReceipt.isChecked) View.VISIBLE else View.GONE
                binding.toggleButtonReceipt.isChecked = true
                binding.receiptToggle.visibility = View.VISIBLE
            }
        }

        // Set a listener on the toggle button
        binding.toggleButtonReceipt.isChecked = true
        // Turning the toggle off hides every receipt view. It does not clear isReceiptUploaded or
        // mongoDbRefId, so turning it back on restores the panel of an earlier upload.
        binding.toggleButtonReceipt.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.uploadReceiptLayout.visibility = View.VISIBLE
                // Receipt details come back only if an upload had succeeded; otherwise just the
                // upload area shows.
                if (isReceiptUploaded) {
                    binding.receiptDetails.visibility = View.VISIBLE
                    binding.receiptFileName.visibility = View.VISIBLE
                    binding.receiptmerchantName.visibility = View.VISIBLE
                    binding.receiptclaimAmount.visibility = View.VISIBLE
                    binding.receiptPurchaseDate.visibility = View.VISIBLE
                    binding.receiptFile.visibility = View.VISIBLE
                    binding.receiptMerchantName.visibility = View.VISIBLE
                    binding.receiptAmount.visibility = View.VISIBLE
                    binding.receiptPurchaseName.visibility = View.VISIBLE
                    binding.restoreReceiptValues.visibility = View.VISIBLE
                    binding.receiptrequiredValidation.visibility = View.VISIBLE
                    binding.deleteButton.visibility = View.VISIBLE
                }
            } else {
                binding.uploadReceiptLayout.visibility = View.GONE
                binding.receiptDetails.visibility = View.GONE
                binding.receiptFileName.visibility = View.GONE
                binding.receiptmerchantName.visibility = View.GONE
                binding.receiptclaimAmount.visibility = View.GONE
                binding.receiptPurchaseDate.visibility = View.GONE
                binding.receiptFile.visibility = View.GONE
                binding.receiptMerchantName.visibility = View.GONE
                binding.receiptAmount.visibility = View.GONE
                binding.receiptPurchaseName.visibility = View.GONE
                binding.restoreReceiptValues.visibility = View.GONE
                binding.receiptrequiredValidation.visibility = View.GONE
                binding.deleteButton.visibility = View.GONE
            }
        }
        // Observe ACH details unless the member is known not to be an administrator
        if (dataAdminstrator != false) {
            // Evaluated once while the view is built, when dataAdminstrator is still null unless
            // the settings observer has already reported a non-administrator. The observer uses
            // the activity as lifecycle owner.
            ebViewModel.getGetAchDetailsData().observe(requireActivity()) { achDetails ->
                customLoadingDialog.hide()
                // Stored before any field is filled, so isAccountDetailsModified and saveClaimData
                // compare against exactly what the server sent.
                originalAchDetails = achDetails
                // Prefill happens only when the stored option is 2, direct deposit; any other
                // value disables and hides the bank inputs.
                val isDirectDepositSelected =
                    achDetails != null && achDetails.idReimbursementOptions != null && achDetails.idReimbursementOptions == 2
                if (isDirectDepositSelected) {
                    if (achDetails?.accountHolderBankName != null && achDetails.accountHolderBankName!!.isNotEmpty()) {
                        binding.bankName.setText(achDetails.accountHolderBankName)
                    }
                    if (achDetails?.accountHolderName != null && achDetails.accountHolderName!!.isNotEmpty()) {
                        binding.accountHolderName.setText(achDetails.accountHolderName)
                    }
                    // Masking of Routing Number and Account Number
                    if (achDetails?.routingNumber != null && achDetails.routingNumber!!.isNotEmpty()) {
                        // Only the last four characters are kept, left-padded with bullets if
                        // shorter. A stored routing number 123456789 shows as five bullets plus
                        // 6789, nine characters, while a stored value of 12 shows as seven bullets
                        // plus 12.
                        val last4Digits: String =
                            achDetails.routingNumber!!.takeLast(4).padStart(4, '•')
                        val maskedRoutingNumber = "•••••" + last4Digits
                        binding.routingNumber.setText(maskedRoutingNumber)
                    }
                    if (achDetails?.accountNo != null && achDetails.accountNo!!.isNotEmpty()) {
                        val last4Digits: String =
                            achDetails.accountNo!!.takeLast(4).padStart(4, '•')
                        // The account number keeps four bullets before the last four characters,
                        // so a long stored account shows as eight characters, enough for the
                        // five-character minimum.
                        val maskedAccountNumber = "••••" + last4Digits
                        binding.accountNumber.setText(maskedAccountNumber)
                    }
                    // The account type spinner is set up only when a stored type exists; otherwise
                    // it keeps whatever adapter it already had.
                    if (achDetails?.achAccountType != null && achDetails.achAccountType!!.isNotEmpty()) {
                        // Set up the Spinner for Account Type
                        try {
                            binding.accountListType.onItemSelectedListener =
                                object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

                                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                                }

                            // Create the adapter for the spinner
                            val accountTypeList =
                                MySingleton.getInstance().getAccountTypeList()
                            val adapter =
                                GenericSpinnerAdapter(requireContext(), accountTypeList)
                            binding.accountListType.adapter = adapter
                            val accountType = achDetails.achAccountType
                            // Matching uses case-sensitive equals; with no match, the spinner
                            // stays at its default position.
                            var matchingIndex = -1
                            for ((index, item: String?) in accountTypeList.withIndex()) {
                                if (item.equals(accountType)) {
                                    matchingIndex = index
                                    break
                                }
                            }
                            if (matchingIndex >= 0) {
                                binding.accountListType.setSelection(matchingIndex)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    // If Direct Deposit is not selected, disable the listener and hide relevant UI elements
                    disableTextFieldsAndListeners()
                }
                // A null id becomes 0; any non-null Int produces a non-empty string, so only the
                // null check decides.
                if (achDetails?.idAchmemberSettings != null && achDetails.idAchmemberSettings.toString().length > 0) {
                    idAchmemberSettings = achDetails.idAchmemberSettings
                } else {
                    idAchmemberSettings = 0
                }
            }
        }

        // Set a click listener on the button
        binding.restoreReceiptValues.setOnClickListener {
            // Restore copies the receipt panel values back into the claim fields. Each setText
            // fires that field's watcher, which reruns validateData and clears the mismatch
            // labels.
            val taxiServiceProvider = binding.receiptmerchantName.text.toString()
            val taxiClaimAmount = binding.receiptclaimAmount.text.toString()
            val taxiPickUpDate = binding.receiptPurchaseDate.text.toString()
            binding.taxiServiceProvider.setText(taxiServiceProvider)
            binding.claimAmount.setText(taxiClaimAmount)
            binding.pickUpDate.setText(taxiPickUpDate)
        }

        //Check whether the DirectDeposit is CHeck or Direct_Deposit
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.radioButtonDirectDeposit) {
                // Choosing direct deposit enables and shows the bank inputs.
                binding.claimText.visibility = View.VISIBLE
                binding.accountHolderName.isEnabled=true
                binding.accountNumber.isEnabled=true
                binding.routingNumber.isEnabled=true
                binding.bankName.isEnabled=true
                binding.accountListType.isEnabled = true
                binding.accountNumberTextInputLayout.visibility = View.VISIBLE
                binding.routingNumberTextInputLayout.visibility = View.VISIBLE
                binding.bankNameTextInputLayout.visibility = View.VISIBLE
                binding.accountHolderNameTextInputLayout.visibility = View.VISIBLE
                binding.accountTypeText.visibility = View.VISIBLE
                binding.checkText.visibility = View.GONE
                //Observe Ach Details for Direct Deposit
                ebViewModel.getGetAchDetailsData().observe(requireActivity()) { achDetails ->
                    if (achDetails != null) {

                        // Each time direct deposit is checked, a further observer is registered
                        // with the activity as owner. A newly registered observer receives the
                        // latest ACH value, so the fields refill from the stored details and
                        // overwrite anything typed.
                        if (achDetails?.accountHolderBankName != null && achDetails.accountHolderBankName!!.isNotEmpty()) {
                            binding.bankName.setText(achDetails.accountHolderBankName)
                        }
                        if (achDetails?.accountHolderName != null && achDetails.accountHolderName!!.isNotEmpty()) {
                            binding.accountHolderName.setText(achDetails.accountHolderName)
                        }
                        // Masking of Routing Number and Account Number
                        if (achDetails?.routingNumber != null && achDetails.routingNumber!!.isNotEmpty()) {
                            val last4Digits: String =
                                achDetails.routingNumber!!.takeLast(4).padStart(4, '•')
                            val maskedRoutingNumber = "•••••" + last4Digits
                            binding.routingNumber.setText(maskedRoutingNumber)
                        }

                        if (achDetails?.accountNo != null && achDetails.accountNo!!.isNotEmpty()) {
                            val last4Digits: String =
                                achDetails.accountNo!!.takeLast(4).padStart(4, '•')
                            val maskedAccountNumber = "••••" + last4Digits
                            binding.accountNumber.setText(maskedAccountNumber)
                        }
                        if (achDetails?.achAccountType != null && achDetails.achAccountType!!.isNotEmpty()) {
                            // Set up the Spinner for Account Type
                            try {
                                binding.accountListType.onItemSelectedListener =
                                    object : AdapterView.OnItemSelectedListener {
                                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

                                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                                    }

                                // Create the adapter for the spinner
                                val accountTypeList =
                                    MySingleton.getInstance().getAccountTypeList()
                                val adapter =
                                    GenericSpinnerAdapter(requireContext(), accountTypeList)
                                binding.accountListType.adapter = adapter

                                // Set the selection to the matching item
                                val accountType = achDetails.achAccountType
                                var matchingIndex = -1
                                for ((index, item: String?) in accountTypeList.withIndex()) {
                                    if (item.equals(accountType)) {
                                        matchingIndex = index
                                        break
                                    }
                                }

                                // If a matching item is found, set it as the selected item
                                if (matchingIndex >= 0) {
                                    binding.accountListType.setSelection(matchingIndex)
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // The record id is refreshed even when the details are null, falling back to
                    // 0.
                    if (achDetails?.idAchmemberSettings != null && achDetails.idAchmemberSettings
                            .toString().length > 0
                    ) {
                        idAchmemberSettings = achDetails.idAchmemberSettings
                    } else {
                        idAchmemberSettings = 0
                    }

                }
            } else {
                // Choosing check hides the loading dialog and the bank section and shows the check
                // text instead; the bank values stay in their fields.
                customLoadingDialog.hide()
                disableTextFieldsAndListeners()
                binding.checkText.visibility = View.VISIBLE
            }
        }

        // Deleting the receipt resets the form to its pre-upload state.
        binding.deleteButton.setOnClickListener {
            // The flag is cleared first, so the watchers fired by the setText calls below skip
            // validateData.
            isReceiptUploaded = false
            binding.uploadReceiptLayout.visibility = View.VISIBLE
            binding.receiptDetails.visibility = View.GONE
            binding.receiptFileName.visibility = View.GONE
            binding.receiptmerchantName.visibility = View.GONE
            binding.receiptclaimAmount.visibility = View.GONE
            binding.receiptPurchaseDate.visibility = View.GONE
            binding.receiptFile.visibility = View.GONE
            binding.receiptMerchantName.visibility = View.GONE
            binding.receiptAmount.visibility = View.GONE
            binding.receiptPurchaseName.visibility = View.GONE
            binding.restoreReceiptValues.visibility = View.GONE
            binding.receiptrequiredValidation.visibility = View.GONE
            // The receipt panel fields are emptied so a later comparison cannot match stale
            // values.
            binding.receiptFileName.text = Editable.Factory.getInstance().newEditable("")
            binding.receiptmerchantName.text = Editable.Factory.getInstance().newEditable("")
            binding.receiptclaimAmount.text = Editable.Factory.getInstance().newEditable("")
            binding.receiptPurchaseDate.text = Editable.Factory.getInstance().newEditable("")
            binding.deleteButton.visibility = View.GONE
            // These three fields were prefilled by the upload. Clearing them makes their watchers
            // show required messages, and the three hides after them remove those messages again.
            binding.claimAmount.setText("")
            binding.pickUpDate.setText("")
            binding.taxiServiceProvider.setText("")
            binding.requiredValidationPickupDate.visibility = View.GONE
            binding.requiredValidationClaimAmount.visibility = View.GONE
            binding.requiredValidationTaxiCarName.visibility = View.GONE
        }

        // The error banner lives in a child fragment inside error_message_container;
        // showErrorMessage updates it later.
        errorMessageFragment = ErrorMessageFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.error_message_container, errorMessageFragment!!)
            .commit()

        //Footer
        binding.footerLayout.forTermsofUse.setOnClickListener {
            // The footer links pass a key to MySingleton.privacyPolicyAndTermsOfUseLink, which
            // decides what to open.
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "termsOfUse")
        }
        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "pp")
        }
        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "ca")
        }
        // The root is returned after all listeners and observers are attached.
        return binding.root
    }

    /**
     * Builds the rules sheet from the current trip and rule fields, so it reflects whatever
     * responses have arrived by the time it is opened.
     */
    private fun showBottomSheetDialog() {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val binding2: FragmentGrhClimRulesBottomSheetBinding = FragmentGrhClimRulesBottomSheetBinding.inflate(LayoutInflater.from(requireContext()))
        binding2.titleTextView.text = "Guaranteed Ride Home Balance Claims"

        // Both amounts use two decimals; a maxValuePerTrip of 25.0 prints as $25.00, because the
        // first $ before ${maxTrips} in the raw string stays a literal dollar sign.
        val maxTrips = "%.2f".format(maxValuePerTrip)
        val maxAmount = "%.2f".format(amountRemaining)
        // The claims-per-month line is fixed text; the remaining count at the end comes from
        // tripsRemaining.
        val claimsText = """
        • 10 claims per month can be submitted.

        • You may claim up to $${maxTrips} per claim.

        • You may claim up to $${maxAmount} per month.

        • Claims must be submitted within $gracePeriod days of the date of your trip.

        • A reimbursement check will be mailed to you. You can confirm your delivery address on My Profile.
        
        Claims remaining: $tripsRemaining
    """.trimIndent()


        val spannableString = SpannableString(claimsText)

        // The span covers the first "My Profile" in the text. If that phrase were removed, indexOf
        // would return -1 and setSpan would throw.
        val myProfileIndex = claimsText.indexOf("My Profile")
        val clickableSpan = object : ClickableSpan() {
            // The link opens the profile screen in the main container and closes the sheet.
            override fun onClick(widget: View) {
                MySingleton.getInstance()
                    .fragmentCall(fm, R.id.viewContainer, ProfileScreenFragment(), "ProfileScreenFragment")
                bottomSheetDialog.dismiss()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The link is underlined on top of the default span styling.
                ds.isUnderlineText = true
            }
        }
        spannableString.setSpan(
            clickableSpan,
            myProfileIndex,
            myProfileIndex + "My Profile".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )



        binding2.descriptionTextView.text = spannableString
        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the text is
        // drawn but not clickable.
        binding2.descriptionTextView.movementMethod = android.text.method.LinkMovementMethod.getInstance()

        // Both buttons only close the sheet.
        binding2.gotBtn.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        binding2.crossButton.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.setContentView(binding2.root)
        bottomSheetDialog.show()
    }


    /**
     * Puts the fixed "Not Matching Receipt" text into the given error label and shows it,
     * replacing any message the label held.
     */
    private fun showMismatch(
        textView: TextView,
    ) {
        textView.visibility = View.VISIBLE

            textView.text = "Not Matching Receipt"

    }

    /**
     * Disables the five bank inputs and hides the bank section together with its error labels, so
     * no bank errors linger while check is chosen or no ACH details exist. The entered values are
     * left in place.
     */
    private fun disableTextFieldsAndListeners() {
        binding.accountHolderName.isEnabled = false
        binding.accountNumber.isEnabled = false
        binding.routingNumber.isEnabled = false
        binding.bankName.isEnabled = false
        binding.accountListType.isEnabled = false

        // The claim text belongs to the direct deposit section and is hidden along with it.
        binding.claimText.visibility = View.GONE

        binding.accountNumberTextInputLayout.visibility = View.GONE
        binding.routingNumberTextInputLayout.visibility = View.GONE
        binding.bankNameTextInputLayout.visibility = View.GONE
        binding.accountHolderNameTextInputLayout.visibility = View.GONE
        binding.accountTypeText.visibility = View.GONE

        // The error labels are hidden too, so errors from earlier typing do not remain visible.
        binding.requiredValidationAccountNumber.visibility = View.GONE
        binding.requiredValidationRoutingNumber.visibility = View.GONE
        binding.requiredValidationaccountHolderName.visibility = View.GONE
        binding.requiredValidationbankName.visibility = View.GONE
    }

    /**
     * Entry point for the receipt comparison, called from the watchers while a receipt is
     * uploaded.
     */
    fun validateData() {
        if (isReceiptUploaded) {
            // The four labels and the restore button are cleared first, so only mismatches found
            // in this run are shown.
            binding.requiredValidationTaxiCarName.visibility = View.GONE
            binding.requiredValidationPickupDate.visibility = View.GONE
            binding.requiredValidationClaimAmount.visibility = View.GONE
            binding.receiptrequiredValidation.visibility = View.GONE

            binding.restoreReceiptValues.visibility = View.GONE

            // These three read the claim fields the member edits.
            val originalMerchantName = binding.taxiServiceProvider.text.toString().trim()
            val originalClaimAmount = binding.claimAmount.text.toString().trim()
            val originalExpenseDate = binding.pickUpDate.text.toString().trim()


            // These three read the receipt panel fields filled from the upload response.
            val userEnteredMerchantName = binding.receiptmerchantName.text.toString().trim()
            val userEnteredClaimAmount = binding.receiptclaimAmount.text.toString().trim()
            val userEnteredExpenseDate = binding.receiptPurchaseDate.text.toString().trim()

            handleReceiptUploadedValidation(originalMerchantName, originalClaimAmount, originalExpenseDate, userEnteredMerchantName, userEnteredClaimAmount, userEnteredExpenseDate)
        }
    }

    /**
     * Validates the claim values first and then compares them with the receipt. Each early return
     * leaves only its own error showing and skips the mismatch display.
     */
    private fun handleReceiptUploadedValidation(
        originalMerchantName: String,
        originalClaimAmount: String,
        originalExpenseDate: String,
        userEnteredMerchantName: String,
        userEnteredClaimAmount: String,
        userEnteredExpenseDate: String
    ) {

        // All three comparisons are case-insensitive string equality on trimmed text. Amounts are
        // compared as text, so a typed "25" against a receipt "25.00" counts as a mismatch.
        val isMerchantNameMatch = userEnteredMerchantName.equals(originalMerchantName, true)
        val isClaimAmountMatch = userEnteredClaimAmount.equals(originalClaimAmount, true)
        val isExpenseDateMatch = userEnteredExpenseDate.equals(originalExpenseDate, true)
        // The service provider text must pass isAlphaNumeric before any comparison is made.
        val isMerchantNameValid = isAlphaNumeric(originalMerchantName)

        if (!isMerchantNameValid) {
            binding.requiredValidationTaxiCarName.visibility = View.VISIBLE
            binding.requiredValidationTaxiCarName.text = "* Only alpha-numeric values are allowed"
            return
        }

        // Empty or non-numeric text gives null, which the next check treats as invalid.
        val claimAmount = originalClaimAmount.toDoubleOrNull() // Will return null if conversion fails

        // Accepted range is 1.0 to 100000.0 inclusive; 0.99 and 100000.01 both show "* Invalid
        // amount".
        if (claimAmount == null || claimAmount < 1.0) {
            binding.requiredValidationClaimAmount.visibility = View.VISIBLE
            binding.requiredValidationClaimAmount.text = "* Invalid amount"
            return
        }else if (claimAmount > 100000.0) {
            binding.requiredValidationClaimAmount.visibility = View.VISIBLE
            binding.requiredValidationClaimAmount.text = "* Invalid amount"
            return
        }

        // The amount label is hidden once the value is in range, before the mismatch step may show
        // it again.
        binding.requiredValidationClaimAmount.visibility = View.GONE

        if (!isMerchantNameValid) {
            binding.requiredValidationTaxiCarName.visibility = View.VISIBLE
            binding.requiredValidationTaxiCarName.text = "* Only alpha-numeric values are allowed"
            return
        }


        // When all three match, the receipt label shows a success message in radioButtonColor.
        if (isMerchantNameMatch && isClaimAmountMatch && isExpenseDateMatch) {
            binding.receiptrequiredValidation.apply {
                visibility = View.VISIBLE
                text = "Details Match Receipts"
                setTextColor(ContextCompat.getColor(requireContext(), R.color.radioButtonColor))
            }
        } else {
            // Any mismatch hands the three results to handleMismatchScenarios.
            handleMismatchScenarios(isMerchantNameMatch, isClaimAmountMatch, isExpenseDateMatch)
        }
    }

    /**
     * Marks each mismatching claim field with its own label, so several can show at once.
     */
    private fun handleMismatchScenarios(
        isMerchantNameMatch: Boolean,
        isClaimAmountMatch: Boolean,
        isExpenseDateMatch: Boolean
    ) {
        if (!isMerchantNameMatch) {
            showMismatch(binding.requiredValidationTaxiCarName)
        }
        if (!isClaimAmountMatch) {
            showMismatch(binding.requiredValidationClaimAmount)
        }
        if (!isExpenseDateMatch) {
            showMismatch(binding.requiredValidationPickupDate)
        }
        // The restore button appears on any mismatch, letting the member copy the receipt values
        // back in one tap.
        binding.restoreReceiptValues.visibility = View.VISIBLE
    }

    /**
     * Opens a date picker seeded from the field's current date, or today when the field is empty
     * or unparseable.
     */
    private fun showDatePicker(targetView: TextView) {
        val calendar: Calendar = if (targetView.text.isNullOrEmpty()) {
            Calendar.getInstance()
        } else {
            parseDate(targetView.getText().toString())
        }

        // Month is zero-based in both the picker callback and Calendar.set, so the value passes
        // through unchanged.
        val picker = DatePickerDialog(
            requireActivity(),
            {
                    _, year, month, day ->
                val selectedCalendar = Calendar.getInstance().apply {
                    set(year, month, day)
                }

                // The chosen date is written as MM/dd/yyyy, which fires the field's watcher and
                // matches every date parser in this class.
                val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                targetView.text = dateFormat.format(selectedCalendar.time)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // maxDate is set to now, so future dates cannot be chosen.
        picker.datePicker.maxDate= Calendar.getInstance().timeInMillis
        picker.show()
    }

    /**
     * Opens a 12-hour time picker seeded from the field's current text, defaulting to 12:00, which
     * the 24-hour value 12 shows as noon.
     */
    private fun showTimePicker(targetView: TextView) {
        val calendar = Calendar.getInstance()
        var hour = 12
        var minute = 0

        // The text must look like hh:mm followed by a space and a marker, the form this picker
        // writes; anything else would throw on the split indexes or toInt.
        if (!targetView.text.isNullOrEmpty()) {
            val timeParts = targetView.text.toString().split(" ")
            val timeOfDay = timeParts[0].split(":")
            val amPm = timeParts[1]

            hour = timeOfDay[0].toInt()
            minute = timeOfDay[1].toInt()

            // Converts to 24-hour form: 05:30 PM becomes 17, 12:15 PM becomes 12 and 12:15 AM
            // becomes 0. Any marker other than PM, in any case, is treated as AM.
            if (amPm.equals("PM", true)) {
                hour = (hour % 12) + 12
            } else {
                hour %= 12
            }
        }

        // The last argument, false, selects the 12-hour picker face.
        TimePickerDialog(
            requireActivity(),
            {
                    _, hourOfDay, minuteOfHour ->
                val selectedCalendar = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, hourOfDay)
                    set(Calendar.MINUTE, minuteOfHour)
                }

                // Only hour and minute are set; the date part of the Calendar is not used in the
                // output.
                val timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
                targetView.text = timeFormat.format(selectedCalendar.time)
            },
            hour,
            minute,
            false
        ).show()
    }

    /**
     * Returns a Calendar on the parsed date, or on the current date and time when parsing fails.
     */
    private fun parseDate(dateStr: String): Calendar {
        val calendar = Calendar.getInstance()
        try {
            val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            calendar.time = dateFormat.parse(dateStr)
        } catch (e: ParseException) {
            // Unparseable text leaves the current date
        }
        // A successful parse leaves the time at midnight of that date.
        return calendar
    }

    /**
     * Offers a choice between the document picker and the camera.
     */
    private fun showChoicePopup() {
        val options = arrayOf(
            "Select Image/PDF from Gallery",
            "Take a Picture")
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Choose an Action")
        builder.setItems(options) { dialog, which ->
            when (which) {
                // The indexes follow the order of the options array, so the two must be changed
                // together.
                0 -> selectImageOrPdfFromGallery()
                1 -> openCamera()
            }
        }
        builder.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    private fun selectImageOrPdfFromGallery() {
        // OpenDocument is limited to images and PDFs by these MIME filters.
        selectFileLauncher.launch(arrayOf("image/*", "application/pdf"))
    }

    /**
     * Creates a uniquely named JPEG path in the cache dir and hands its content URI to the camera,
     * which writes the photo there.
     */
    private fun openCamera() {
        try {
            photoFile = File(requireContext().cacheDir, "captured_image_" + System.currentTimeMillis()+ ".jpg")
            // The authority must match the FileProvider declared for the app, and its paths must
            // cover the cache dir, or getUriForFile throws.
            val photoURI = FileProvider.getUriForFile(requireContext(), "com.brirolio.fileprovider", photoFile!!)
            takePictureLauncher.launch(photoURI)
        } catch (ex: Exception) {

        }
    }

    /**
     * Copies the chosen document into a local file and uploads it under the name the provider
     * reports.
     */
    private fun handleFileUri(uri: Uri) {
        val file = getFileFromUri(uri)
        val originalFileName = getFileNameFromUri(uri)
        if (file != null) {
            uploadFilePdf(file, originalFileName)
        } else {
            // The loading dialog is hidden when the copy fails.
            customLoadingDialog.hide()

        }
    }

    /**
     * Reads DISPLAY_NAME from the first row the provider returns; a null cursor or no rows gives
     * "", which performUpload then rejects as an invalid file name.
     */
    private fun getFileNameFromUri(uri: Uri): String {
        val contentResolver = requireContext().contentResolver
        var originalFileName = ""
        contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if the provider has no DISPLAY_NAME column.
                val columnIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                originalFileName = cursor.getString(columnIndex)
            }
        }
        return originalFileName
    }

    /**
     * Streams the content into a new temp file in the cache dir and returns it, or null if any
     * step throws.
     */
    private fun getFileFromUri(uri: Uri): File? {
        return try {
            val inputStream: InputStream? = requireContext().contentResolver.openInputStream(uri)
            // A null suffix gives createTempFile its default .tmp suffix, so later MIME choices
            // rely on the original display name rather than on this file.
            val tempFile = File.createTempFile("upload", null, requireContext().cacheDir)
            // If openInputStream returned null, the temp file is returned empty.
            inputStream?.use { input ->
                tempFile.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
            tempFile
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Upload path for documents picked from storage; the MIME type is chosen from the display
     * name.
     */
    private fun uploadFilePdf(file: File, originalFileName: String) {
        getCustomLoadingDialog().show()
        try {
            val fileSize = file.length() / 1024 / 1024 // Size in MB

            // Only .pdf and .png are recognised, in any case; everything else, for example a .HEIC
            // name, is sent as image/jpeg.
            val mimeType = when {
                originalFileName.endsWith(".pdf", true) -> "application/pdf"
                originalFileName.endsWith(".png", true) -> "image/png"
                else -> "image/jpeg" // Default to jpeg if unsure
            }

            val requestFile = file.asRequestBody(mimeType.toMediaTypeOrNull())
            // The multipart field is named "file" and carries the original display name as its
            // filename.
            val imagePart = MultipartBody.Part.createFormData("file", originalFileName, requestFile)

            // performUpload applies the size and file name limits before anything is sent.
            performUpload(imagePart, file, originalFileName)
        } catch (e: Exception) {
            e.printStackTrace()
            getCustomLoadingDialog().hide()
        }
    }

    /**
     * Looks up a MIME type from the path's extension, falling back to application/octet-stream
     * when the extension is unknown.
     */
    private fun getMimeType(filePath: String): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(filePath)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "application/octet-stream"
    }

    /**
     * Upload path for camera photos; a file that does not exist is ignored.
     */
    private fun handleCapturedImage(file: File) {
        if (file.exists()) {
            // A new timestamped name is made here. It contains only letters, digits, underscores
            // and a dot, so it passes performUpload's file name rule.
            val originalFileName = "captured_image_${System.currentTimeMillis()}.jpg"
            uploadFile(file, originalFileName)
        }
    }

    private fun uploadFile(file: File, originalFileName: String) {
        getCustomLoadingDialog().show()
        try {
            val fileSize = file.length() / 1024 / 1024 // Size in MB
            val filePath = file.path
            // For the camera's .jpg path this yields image/jpeg.
            val mimeType = getMimeType(filePath)

            if (mimeType == null) {
                getCustomLoadingDialog().hide()
                return
            }

            val requestFile = file.asRequestBody(mimeType.toMediaTypeOrNull())
            val imagePart = MultipartBody.Part.createFormData("file", originalFileName, requestFile)

            performUpload(imagePart, file, originalFileName)
        } catch (e: Exception) {
            getCustomLoadingDialog().hide()
            e.printStackTrace()
        }
    }

    private fun saveImageToFile(bitmap: Bitmap): File? {
        return try {
            val file = File(requireContext().cacheDir, "captured_image.png")
            val fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Checks size and file name, uploads the receipt, and on a usable response fills the receipt
     * panel and prefills the claim fields.
     */
    private fun performUpload(imagePart: MultipartBody.Part, file: File, originalFileName: String) {
        // Size shown next to the file name, in MB with two decimals; 1572864 bytes shows as "1.50
        // MB".
        val fileSizeInMBFormatted = String.format("%.2f MB", file.length() / (1024.0 * 1024.0))

        // The limit is 5*1024*1024 = 5242880 bytes; a file of exactly that size passes.
        if(file.length() > (5*1024*1024)) {
            getCustomLoadingDialog().dismiss()

            Const.commonAlertPopup(requireContext(), "File too big", "The file selected is too big. Max size limit is 5 MB.")

            return;
        }

        // File names may contain only letters, digits, dot, underscore, hyphen and space, and must
        // not be empty. "receipt (1).pdf" is rejected for its parentheses.
        val regex = "^[a-zA-Z0-9._\\- ]+$".toRegex()
        val matches = regex.matches(originalFileName)

        if (!matches) {
            getCustomLoadingDialog().dismiss()

            Const.commonAlertPopup(requireContext(), "Invalid file name", "The file name is invalid. Please remove special characters.")

            return;
        }

        // The upload uses the service from MySingleton with the current access token; when
        // getApiService returns null, no call is made.
        val apiService = MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
        val call = apiService?.uploadImage(imagePart)

        // Retrofit delivers these callbacks on the main thread, so the views can be updated
        // directly.
        call?.enqueue(object : Callback<ClaimsUpload> {
            override fun onResponse(call: Call<ClaimsUpload>, response: Response<ClaimsUpload>) {
                // The dialog is hidden as soon as any response arrives; later branches hide it
                // again harmlessly.
                getCustomLoadingDialog().hide()
                try {
                    if (response.isSuccessful) {
                        var responseBody = response.body()

                        val amountAfterProcess = responseBody?.result?.totalAmount?.data?.toString()?.toDoubleOrNull()
                        val merchantNameAfterProcess = responseBody?.result?.merchantName?.data
                        val dateAfterProcess = responseBody?.result?.date?.data

                        // Only non-negative totals become text, with two decimals: 12.5 becomes
                        // "12.50". Null or negative gives "".
                        var claimAmountString = if(amountAfterProcess != null && amountAfterProcess >= 0.0) {
                            String.format("%.2f", amountAfterProcess)
                        } else "";

                        // These three are stored before the checks below, so a rejected upload
                        // still leaves its values here.
                        receiptMerchantName = merchantNameAfterProcess ?: "";
                        receiptAmountData = amountAfterProcess ?: 0.0
                        datedata = dateAfterProcess ?: ""

                        mongoDbRefId = responseBody?.result?.mongoDbRefId

                        // Without a reference id the receipt cannot be attached to the claim, so
                        // the upload is refused and isReceiptUploaded stays false.
                        if(mongoDbRefId.isNullOrEmpty()) {
                            Const.commonAlertPopup(requireContext(), "Invalid Receipt Data", "There is some mismatch in receipt data. Please upload a valid receipt.")

                            return;
                        }

                        // Rejected only when the amount is unusable and the merchant or the date
                        // is also missing. An amount of 0 with a merchant but no date is rejected;
                        // 12.5 with neither merchant nor date is accepted.
                        if((amountAfterProcess == null || amountAfterProcess <= 0.0 || claimAmountString.isEmpty())
                            && (merchantNameAfterProcess.isNullOrEmpty() || dateAfterProcess.isNullOrEmpty())) {
                            getCustomLoadingDialog().hide()

                            Const.commonAlertPopup(requireContext(), "Invalid Receipt Data", "The uploaded receipt has invalid data. Please upload a valid receipt.")

                            return;
                        }

                        // The flag is set before any setText below, so the watchers fired by the
                        // prefill run validateData.
                        isReceiptUploaded = true;

                        binding.receiptFileName.visibility = View.VISIBLE
                        binding.receiptmerchantName.visibility = View.VISIBLE
                        binding.receiptclaimAmount.visibility = View.VISIBLE
                        binding.receiptPurchaseDate.visibility = View.VISIBLE
                        binding.receiptFile.visibility = View.VISIBLE
                        binding.receiptMerchantName.visibility = View.VISIBLE
                        // The upload area gives way to the receipt details panel.
                        binding.uploadReceiptLayout.visibility = View.GONE
                        binding.receiptAmount.visibility = View.VISIBLE
                        binding.receiptPurchaseName.visibility = View.VISIBLE
                        binding.receiptDetails.visibility = View.VISIBLE
                        binding.deleteButton.visibility = View.VISIBLE

                        // The receipt panel is filled before the claim fields. Otherwise the claim
                        // watchers would compare against an empty panel and report mismatches.
                        binding.receiptFileName.setText("${responseBody?.result?.fileName} ($fileSizeInMBFormatted)")
                        binding.receiptmerchantName.setText(merchantNameAfterProcess)
                        binding.receiptclaimAmount.setText(claimAmountString)

                        // The date is tried first with a numeric offset, then with a literal Z.
                        // The first format that formatDate converts without throwing or returning
                        // null wins, and the field is cleared when neither works.
                        dateAfterProcess?.let { dateStr ->
                            val formats = listOf(
                                "yyyy-MM-dd'T'HH:mm:ssXXX",   // With timezone offset (e.g., +00:00)
                                "yyyy-MM-dd'T'HH:mm:ss'Z'"    // With Z for UTC
                            )

                            val formattedDates = formats.mapNotNull { format ->
                                try {
                                    MySingleton.getInstance().formatDate(dateStr, format, "MM/dd/yyyy")
                                } catch (e: Exception) {
                                    null
                                }
                            }
                            val formattedDate = formattedDates.firstOrNull() ?: ""
                            if (formattedDate.isNotEmpty()) {
                                binding.receiptPurchaseDate.setText(formattedDate)
                            } else {
                                binding.receiptPurchaseDate.setText("")
                            }
                        }



                        getCustomLoadingDialog().hide()

                        mongoDbRefId = responseBody?.result?.mongoDbRefId

                        // Prefilling the claim fields fires their watchers, which now run
                        // validateData against the receipt panel; matching values show "Details
                        // Match Receipts".
                        binding.taxiServiceProvider.setText(merchantNameAfterProcess)
                        binding.claimAmount.setText(claimAmountString)

                        // Same conversion as for the receipt panel, written into the pickup date,
                        // which is the date validateData compares.
                        dateAfterProcess?.let { dateStr ->
                            val formats = listOf(
                                "yyyy-MM-dd'T'HH:mm:ssXXX",   // With timezone offset (e.g., +00:00)
                                "yyyy-MM-dd'T'HH:mm:ss'Z'"    // With Z for UTC
                            )

                            val formattedDates = formats.mapNotNull { format ->
                                try {
                                    MySingleton.getInstance().formatDate(dateStr, format, "MM/dd/yyyy")
                                } catch (e: Exception) {
                                    null
                                }
                            }
                            val formattedDate = formattedDates.firstOrNull() ?: ""
                            if (formattedDate.isNotEmpty()) {
                                binding.pickUpDate.setText(formattedDate)
                            } else {
                                binding.pickUpDate.setText("")
                            }
                        } ?: run {
                            // A response with no date clears the pickup date; the receipt date
                            // field is left as it was.
                            binding.pickUpDate.setText("")
                        }

                    } else {
                        // An unsuccessful response only hides the dialog; the form keeps its
                        // previous receipt state.
                        getCustomLoadingDialog().hide()
                        val error = response.errorBody()?.string()
                    }
                } catch (e: Exception) {
                    getCustomLoadingDialog().hide()
                    e.printStackTrace()
                }
            }

            // A network failure hides the dialog and leaves isReceiptUploaded unchanged.
            override fun onFailure(call: Call<ClaimsUpload>, t: Throwable) {
                getCustomLoadingDialog().hide()
                t.printStackTrace()
            }
        })
    }

    /**
     * Runs every submit check without stopping at the first failure, so all errors show at once,
     * and returns false if any failed.
     */
    private fun validateFields(): Boolean {
        var isValid = true
        // The date and time patterns match what the pickers write.
        val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        val timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())

        // Check if Pick Up Date is empty
        if (binding.pickUpDate.text?.trim().isNullOrEmpty()) {
            // An empty pickup date shows its label with whatever text it last held.
            binding.requiredValidationPickupDate.visibility = View.VISIBLE
            isValid = false
        } else {
            binding.requiredValidationPickupDate.visibility = View.GONE
        }

        // Check if Drop Date is empty
        if (binding.dropDate.text?.trim().isNullOrEmpty()) {
            binding.requiredValidationDropDate.visibility = View.VISIBLE
            isValid = false
        } else {
            binding.requiredValidationDropDate.visibility = View.GONE
        }

        // Compare Pick Up Date with Drop Date
        val pickUpDateStr = binding.pickUpDate.text?.trim().toString()
        // text?.trim().toString() on an empty field gives "", so the comparison below is skipped.
        val dropDateStr = binding.dropDate.text?.trim().toString()

        if (pickUpDateStr.isNotEmpty() && dropDateStr.isNotEmpty()) {
            try {
                val pickUpDate = dateFormat.parse(pickUpDateStr)
                val dropDate = dateFormat.parse(dropDateStr)

                // Drop on the same day as pickup passes; an earlier drop date fails.
                if (!dropDate.before(pickUpDate)) {
                    binding.requiredValidationDropDate.visibility = View.GONE
                } else {
                    binding.requiredValidationDropDate.text = "* Invalid Drop Date"
                    binding.requiredValidationDropDate.visibility = View.VISIBLE
                    isValid = false
                }
            } catch (e: ParseException) {
                // Handle parsing errors
                binding.requiredValidationDropDate.text = "* Invalid Drop Date"
                binding.requiredValidationDropDate.visibility = View.VISIBLE
                isValid = false
            }
        }

        // The provider must be non-empty and pass isAlphaNumeric, which accepts letters, digits,
        // space and . # _ / - but no comma.
        if (binding.taxiServiceProvider.text?.trim().isNullOrEmpty()) {
            binding.requiredValidationTaxiCarName.visibility = View.VISIBLE
            binding.requiredValidationTaxiCarName.text = "* Please enter a valid service provider"
            isValid = false
        } else {
            // Check if the input contains only alphanumeric characters
            val isAlphaNumeric = isAlphaNumeric(binding.taxiServiceProvider.text.toString().trim())
            if (isAlphaNumeric) {
                binding.requiredValidationTaxiCarName.visibility = View.GONE
            } else {
                binding.requiredValidationTaxiCarName.visibility = View.VISIBLE
                binding.requiredValidationTaxiCarName.text = "* Only alpha numeric values are allowed"
                isValid = false
            }
        }

        // Additional validation for zip code and date/time fields
        if (binding.zipCode.text?.trim().isNullOrEmpty()) {
            // Both zip codes are only checked for presence here; the five-character rule applies
            // while typing.
            binding.requiredValidationZipCode.visibility = View.VISIBLE
            isValid = false
        } else {
            binding.requiredValidationZipCode.visibility = View.GONE
        }

        if (binding.zipCodeDestination.text?.trim().isNullOrEmpty()) {
            binding.requiredValidationZipCodeDestinaiton.visibility = View.VISIBLE
            isValid = false
        } else {
            binding.requiredValidationZipCodeDestinaiton.visibility = View.GONE
        }

        // Check if Pick Up Time is empty
        if (binding.pickUpTime.text?.trim().isNullOrEmpty()) {
            binding.requiredValidationPickUpTime.visibility = View.VISIBLE
            isValid = false
        } else {
            binding.requiredValidationPickUpTime.visibility = View.GONE
        }


        // Check if Drop Time is empty and compare with Pick Up Time
        if (binding.dropOffTime.text?.trim().isNullOrEmpty()) {
            binding.requiredValidationDropOffTime.visibility = View.VISIBLE
            isValid = false
        } else {
            binding.requiredValidationDropOffTime.visibility = View.GONE

            // Parse and compare Pick Up Time and Drop Time only if both fields are filled
            val pickUpTimeStr = binding.pickUpTime.text.toString().trim()
            val dropTimeStr = binding.dropOffTime.text.toString().trim()

            val pickUpDateStr = binding.pickUpDate.text?.trim().toString()
            val dropDateStr = binding.dropDate.text?.trim().toString()


            // Parse the times with dates to ensure correct comparison
            if (pickUpDateStr.isNotEmpty() && dropDateStr.isNotEmpty() && pickUpTimeStr.isNotEmpty() && dropTimeStr.isNotEmpty()) {
                // Date and time are combined before comparing, so a drop-off after midnight on the
                // next day passes while the same time on the same day fails.
                try {
                    val pickUpDate = dateFormat.parse(pickUpDateStr)
                    val dropDate = dateFormat.parse(dropDateStr)

                    val pickUpDateTime = if (pickUpDate != null) {
                        val timeStr = pickUpDateStr + " " + pickUpTimeStr
                        SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.getDefault()).parse(timeStr)
                    } else {
                        null
                    }

                    val dropDateTime = if (dropDate != null) {
                        val timeStr = dropDateStr + " " + dropTimeStr
                        SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.getDefault()).parse(timeStr)
                    } else {
                        null
                    }

                    // Compare dates and times
                    if (pickUpDateTime != null && dropDateTime != null) {
                        // Drop-off must be strictly after pickup; equal date-times are invalid.
                        if (!dropDateTime.before(pickUpDateTime) && dropDateTime != pickUpDateTime) {
                            binding.requiredValidationDropOffTime.visibility = View.GONE
                        } else {
                            binding.requiredValidationDropOffTime.text = "* Invalid Drop Off Time"
                            binding.requiredValidationDropOffTime.visibility = View.VISIBLE
                            isValid = false
                        }
                    } else {
                        // Handle case where one or both dates are invalid
                        binding.requiredValidationDropOffTime.text = "* Invalid Drop Off Time"
                        binding.requiredValidationDropOffTime.visibility = View.VISIBLE
                        isValid = false
                    }
                } catch (e: ParseException) {
                    // Handle parsing errors
                    binding.requiredValidationDropOffTime.text = "* Invalid Drop Off Time"
                    binding.requiredValidationDropOffTime.visibility = View.VISIBLE
                    isValid = false
                }
            }
        }

        // The amount must parse and lie between 1 and 100000 inclusive.
        val claimAmountStr = binding.claimAmount.text.toString().trim()
        if (claimAmountStr.isEmpty()) {
            binding.requiredValidationClaimAmount.visibility = View.VISIBLE
            binding.requiredValidationClaimAmount.text = "* Required Claim Amount"
            isValid = false
        } else {
            val amount = claimAmountStr.toDoubleOrNull()
            if (amount != null) {
                if (amount < 1 || amount > 100000) {
                    binding.requiredValidationClaimAmount.visibility = View.VISIBLE
                    binding.requiredValidationClaimAmount.text = "* Invalid amount"
                    isValid = false
                } else {
                    binding.requiredValidationClaimAmount.visibility = View.GONE
                }
            } else {
                binding.requiredValidationClaimAmount.visibility = View.VISIBLE
                binding.requiredValidationClaimAmount.text = "* Invalid amount"
                isValid = false
            }
        }

        // Validation for Street Address One field
        val streetAddressOne = binding.streetAddressOne.text.toString().trim()
        // Street addresses must pass validateAddressField, the same rule the watchers use.
        if (streetAddressOne.isEmpty()) {
            binding.requiredValidationStreetAddressOne.visibility = View.VISIBLE
            binding.requiredValidationStreetAddressOne.text = "* Please enter a valid street Address"
            isValid = false
        } else {
            if (validateAddressField(streetAddressOne)) {
                binding.requiredValidationStreetAddressOne.visibility = View.GONE
            } else {
                binding.requiredValidationStreetAddressOne.visibility = View.VISIBLE
                binding.requiredValidationStreetAddressOne.text = "* Please enter a valid street address (only alphanumeric and ./,-#_ are allowed)"
                isValid = false
            }

        }

        // Validation for City field
        val city = binding.city.text.toString().trim()
        // At submit the city uses isAlphaNumeric, which accepts dots, hyphens, slashes and # as
        // well as letters, digits, spaces and underscores.
        if (city.isEmpty()) {
            binding.requiredValidationCity.visibility = View.VISIBLE
            binding.requiredValidationCity.text = "* Please enter a valid City"
            isValid = false
        } else {
            val isAlphaNumeric = isAlphaNumeric(city)
            if (isAlphaNumeric) {
                binding.requiredValidationCity.visibility = View.GONE
            } else {
                binding.requiredValidationCity.visibility = View.VISIBLE
                binding.requiredValidationCity.text = "* Only alphanumeric characters are allowed"
                isValid = false
            }

        }
        // The destination street address has the same rule as the pickup one.
        val streetAddressDestination = binding.streetAddressDestination.text.toString().trim()
        if (streetAddressDestination.isEmpty()) {
            binding.requiredValidationStreetAddressDestination.visibility = View.VISIBLE
            binding.requiredValidationStreetAddressDestination.text = "* Please enter a valid street address"
            isValid = false
        } else {
            if (validateAddressField(streetAddressDestination)) {
                binding.requiredValidationStreetAddressDestination.visibility = View.GONE
            } else {
                binding.requiredValidationStreetAddressDestination.visibility = View.VISIBLE
                binding.requiredValidationStreetAddressDestination.text = "* Please enter a valid street address (only alphanumeric and ./,-#_ are allowed)"
                isValid = false
            }
        }

        // Validation for City Destination field
        val cityDestination = binding.cityDestination.text.toString().trim()
        if (cityDestination.isEmpty()) {
            binding.requiredValidationCityDestination.visibility = View.VISIBLE
            binding.requiredValidationCityDestination.text = "* Please enter a valid City"
            isValid = false
        } else {
            val isAlphaNumeric = isAlphaNumeric(cityDestination)
            if (isAlphaNumeric) {
                binding.requiredValidationCityDestination.visibility = View.GONE
            } else {
                binding.requiredValidationCityDestination.visibility = View.VISIBLE
                binding.requiredValidationCityDestination.text = "* Only alphanumeric characters are allowed"
                isValid = false
            }
        }

        // Bank fields are checked only when direct deposit is chosen; otherwise their labels are
        // hidden in the else branch.
        if (binding.radioButtonDirectDeposit.isChecked) {

            // Bank name and holder name must be non-empty and contain only letters, digits, spaces
            // and underscores.
            val bankName = binding.bankName.text.toString().trim()
            if (bankName.isEmpty()) {
                binding.requiredValidationbankName.visibility = View.VISIBLE
                binding.requiredValidationbankName.text = "* Please enter Bank Name"
                isValid = false
            } else {
                val isAlphaNumericBankName = isAlphaNumericBankAccount(bankName)
                if (isAlphaNumericBankName) {
                    binding.requiredValidationbankName.visibility = View.GONE
                } else {
                    binding.requiredValidationbankName.visibility = View.VISIBLE
                    binding.requiredValidationbankName.text = "* Only alphanumeric characters are allowed"
                    isValid = false
                }
            }

            val accountHolderName = binding.accountHolderName.text.toString().trim()
            if (accountHolderName.isEmpty()) {
                binding.requiredValidationaccountHolderName.visibility = View.VISIBLE
                binding.requiredValidationaccountHolderName.text = "* Please enter Account Holder Name"
                isValid = false
            } else {
                val isAlphaNumericAccountHolderName = isAlphaNumericBankAccount(accountHolderName)
                if (isAlphaNumericAccountHolderName) {
                    binding.requiredValidationaccountHolderName.visibility = View.GONE
                } else {
                    binding.requiredValidationaccountHolderName.visibility = View.VISIBLE
                    binding.requiredValidationaccountHolderName.text = "* Only alphanumeric characters are allowed"
                    isValid = false
                }
            }



            // The routing field is checked as displayed, bullets included, so it must be exactly
            // nine characters.
            val routingNumber = binding.routingNumber.text?.trim().toString()
            if (routingNumber.isEmpty()) {
                binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
                binding.requiredValidationRoutingNumber.text = "* Please enter a valid Routing Number"
                isValid = false
            } else {
                // Check if the routing number length is exactly 9 digits
                if (routingNumber.length != 9) {
                    binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
                    binding.requiredValidationRoutingNumber.text = "* Incorrect Routing Number"
                    isValid = false
                } else {
                    // A masked prefill of five bullets plus four digits is nine characters. Its
                    // first character fails toInt inside isValidRoutingNumber, the sum stays 0,
                    // and the check passes, so unchanged masked details pass here.
                    val isValidRouting = isValidRoutingNumber(routingNumber)
                    if (isValidRouting) {
                        binding.requiredValidationRoutingNumber.visibility = View.GONE
                    } else {
                        binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
                        binding.requiredValidationRoutingNumber.text = "* Invalid Routing Number"
                        isValid = false
                    }
                }
            }

            // The account number needs at least five characters; a masked prefill of eight
            // characters passes.
            val accountNumber = binding.accountNumber.text?.trim().toString()
            if (accountNumber.isEmpty()) {
                binding.requiredValidationAccountNumber.visibility = View.VISIBLE
                binding.requiredValidationAccountNumber.text = "* Please enter a valid Account Number"
                isValid = false
            } else {
                // Check if the account number length is 5 or more digits
                if (accountNumber.length < 5) {
                    binding.requiredValidationAccountNumber.visibility = View.VISIBLE
                    binding.requiredValidationAccountNumber.text = "* Incorrect Account Number"
                    isValid = false
                } else {
                    binding.requiredValidationAccountNumber.visibility = View.GONE
                }
            }

            // Check if the routing or account number contains bullets or dots
            if (isAccountDetailsModified()) {  // Ensure this is only triggered if account details are modified
                // If details changed but a number still holds bullets or dots, the member must
                // retype both numbers, because saveClaimData cannot send a masked number.
                if (routingNumber.contains("•") || routingNumber.contains(".") || accountNumber.contains("•") || accountNumber.contains(".")) {
                    isValid = false
                    showErrorMessage("To update information, please re-enter the routing number and account number.", false)
                }
            }
        }
            else{
                // With check chosen, leftover bank errors from typing are hidden.
                binding.requiredValidationbankName.visibility = View.GONE
                binding.requiredValidationaccountHolderName.visibility = View.GONE
                binding.requiredValidationRoutingNumber.visibility = View.GONE
                binding.requiredValidationAccountNumber.visibility = View.GONE
            }
        // Labels have been updated for every field whatever the result.
        return isValid
    }

       /**
        * Submit handler: validates every field, checks the receipt requirement, and sends the
        * claim and the bank update only when both pass.
        */
       private fun saveGRHClaim() {
        // A required receipt must have been uploaded.
        val isReceiptUploadRequired = isReceiptRequired && !isReceiptUploaded
        // An optional receipt is still demanded while the toggle is on, so submitting without one
        // means switching the toggle off.
        val isReceiptRequiredError = !isReceiptRequired && binding.toggleButtonReceipt.isChecked && !isReceiptUploaded
        val isReceiptMissing = isReceiptUploadRequired || isReceiptRequiredError
        // Validation runs before the receipt message, so field errors show even when the receipt
        // is what blocks submission.
        val isValid = validateFields()
        if(isValid){
            if (isReceiptMissing) {
                Const.commonAlertPopup(requireContext(), "Receipt Not Uploaded", "Please upload the receipt to proceed.")
            } else {
                // The claim request and the bank update are started one after the other and do not
                // wait for each other.
                grhSaveCall()
                saveClaimData()
            }
        }else if (isReceiptMissing) {
            // When fields are invalid and the receipt is also missing, both the field errors and
            // the receipt message show.
            Const.commonAlertPopup(requireContext(), "Receipt Not Uploaded", "Please upload the receipt to proceed.")
        }
    }

    private fun formatNumber(input: String): String {
        if (input.contains("••••")) {
            return input.replace("••••", "")
        }
        return input
    }

    /**
     * Builds the claim request from the form and submits it; a parse failure or other exception
     * before the call only hides the loading dialog.
     */
    private fun grhSaveCall() {
        try {
            val dropOffTime: String
            val merchantName: String
            val pickupTime: String
            // Get the claim reason list from the view model
            val claimReasonList = ebViewModel.getClaimReasonTypeListData.value ?: emptyList()

// Get the selected reason from the spinner
            val selectedReasonDesc: String = binding.tripReasonsList.selectedItem.toString()

// Find the corresponding ClaimReasonTypeDto object based on the selected reason description
            val selectedReasonDto = claimReasonList.find { it.reasonDesc == selectedReasonDesc }

// Get the reasonCode from the found ClaimReasonTypeDto object
            val reasonCode = selectedReasonDto?.reasonCode

            // The pickup date, converted from MM/dd/yyyy to yyyy-MM-dd, is the expense date and
            // fills three date slots of the request.
            val expenseDate =
                MySingleton.getInstance()
                    .formatDate(binding.pickUpDate.text.toString(), "MM/dd/yyyy", "yyyy-MM-dd")
            val submittedDate: String = MySingleton.getInstance().currentDateYYYY_MM_DD()

            val amount = binding.claimAmount.text.toString()
            merchantName = binding.taxiServiceProvider.text.toString()
            dropOffTime = binding.dropOffTime.text.toString()

            val pickUpDate = binding.pickUpDate.text.toString()
            pickupTime = binding.pickUpTime.text.toString()
            val dropOffDate = binding.dropDate.text.toString()

            // The time text is uppercased so the am or pm marker matches before parsing with the
            // combined pattern.
            val timeFormat24 = pickupTime.uppercase(Locale.getDefault())
            val dropOffTime24 = dropOffTime.uppercase(Locale.getDefault())

            val dateTimeFormat = SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.getDefault())

            // These parses throw ParseException on malformed text, which lands in the outer catch
            // before the dialog is shown.
            val pickUp24Date = dateTimeFormat.parse("$pickUpDate $timeFormat24")
            val dropOffDate24Date = dateTimeFormat.parse("$dropOffDate $dropOffTime24")

            // Pickup and drop-off go out as yyyy-MM-dd hh:mm a; 05:30 PM on the pickup day keeps
            // its 12-hour time and marker.
            val desiredFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.getDefault())
            val pickupDateFormat = desiredFormat.format(pickUp24Date)
            val dropOffDateFormat = desiredFormat.format(dropOffDate24Date)

            // The dialog is shown only after the dates have parsed, and both callbacks hide it.
            customLoadingDialog.show()

            // Arguments are positional, so their order must follow GrhSubmitRequestDto's
            // constructor. mongoDbRefId appears both as the receipt reference and in the single
            // ClaimDocumentDetails entry, and the payment details list is empty.
            val claimData = GrhSubmitRequestDto(
                DropOffAddress(
                    binding.streetAddressDestination.text.toString(),
                    binding.streetAddressOneDestination.text.toString(),
                    binding.cityDestination.text.toString(),
                    binding.stateListDestination.selectedItem.toString(),
                    binding.zipCodeDestination.text.toString()
                ),
                dropOffDateFormat,
                1,
                mongoDbRefId ?: "",
                PickupAddress(
                    binding.streetAddressOne.text.toString(),
                    binding.streetAddressTwo.text.toString(),
                    binding.city.text.toString(),
                    binding.stateList.selectedItem.toString(),
                    binding.zipCode.text.toString()
                ),
                pickupDateFormat,
                reasonCode,
                amount,
                listOf(ClaimDocumentDetails(0, mongoDbRefId ?: "")),
                listOf<ClaimPaymentDetails>(),
                expenseDate,
                ClaimReceiptType.Web.value,
                ClaimStatus.RCV.value,
                ClaimType.GRH.value,
                idExpenseType,
                MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(),
                0,
                submittedDate,
                ProviderDetails(
                    ProviderType.GRH.value,
                    binding.taxiServiceProvider.text.toString(),
                    null, null, null, null, null
                ),
                expenseDate,
                expenseDate,
                null,
                receiptAmountData,
                receiptMerchantName,
                datedata,
                binding.editTextNotes.text.toString()
            )
            Gson().toJson(claimData)

            // The submit uses the service from MySingleton with the current token; a null service
            // means no call is made and the dialog stays open.
            val apiService: ApiService? =
                MySingleton.getInstance()
                    .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
            val call: Call<ResponseBody>? = apiService?.updateGrhDetails(claimData)
            call?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    customLoadingDialog.hide()
                    // On success the raw response body is handed to SubmittedClaimFragment
                    // together with the values just submitted.
                    if (response.isSuccessful) {
                        val jsonResponseData = response.body()?.string()
                        MySingleton.getInstance().fragmentCall(
                            fm,
                            R.id.viewContainer,
                            SubmittedClaimFragment(
                                mongoDbRefId ?: "",
                                grhType,
                                amount,
                                expenseDate,
                                merchantName,
                                jsonResponseData!!,
                                "ClaimGrhTypeFragment" // Add the referrer information here
                            ),
                            "SubmittedClaimFragment"
                        )
                    } else {
                        val responseData = response.errorBody()?.string()

                        // A 500 shows a generic message; any other error body is read as
                        // ErrorMessageDTO and its first entry's ruleMessage is shown.
                        if (response.code() == 500) {
                            showErrorMessage(
                                "Something went wrong. Please try again later.",
                                false
                            )
                        } else {
                            try {
                                // Malformed JSON or an empty list throws and falls back to the
                                // generic message.
                                val errorMessageDTO = Gson().fromJson(responseData, ErrorMessageDTO::class.java)
                                showErrorMessage(errorMessageDTO[0].ruleMessage, false)
                            } catch (e: Exception) {
                                showErrorMessage("Something went wrong. Please try again later.", false)
                            }

                        }
                    }
                }

                // A network failure only hides the dialog; the form stays filled so the member can
                // submit again.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.printStackTrace()
                    customLoadingDialog.hide()
                }
            })

        } catch (e: Exception) {
            customLoadingDialog.hide()

            e.printStackTrace()
        }
    }

    /**
     * Shows a message in the error banner, keeps it for 10000 ms (10 seconds), and scrolls the
     * page to the top so the banner is seen.
     */
    private fun showErrorMessage(message: String, isSuccess: Boolean) {
        try{
            errorMessageFragment.updateMessageAndColor(message, isSuccess)
            errorMessageFragment.view?.visibility = View.VISIBLE
            binding.errorMessageContainer.visibility = View.VISIBLE

            // The delayed hide runs on the main looper. Each call schedules its own hide, so a
            // banner shown again within ten seconds can be hidden by the earlier call's timer.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.errorMessageContainer.visibility = View.GONE
            }, 10000)

            // onNestedBackToTopCallback comes from ScrollViewTopScrollCallBack and receives the
            // screen's scroll view.
            onNestedBackToTopCallback(binding.scrollView)
        }catch (_: Exception) { }
    }

    private fun validateAddressField(addressField: String): Boolean {
        // The second group adds nothing beyond the first, so the rule amounts to one or more
        // characters from letters, digits, space and . , # _ / -. "4B-2/1, #7" passes, and an
        // apostrophe fails.
        val addressRegex = "^[a-zA-Z0-9 .,#_/-]+( [a-zA-Z0-9 .,_#/-]+)*$".toRegex()
        return addressField.matches(addressRegex)
    }
    fun isAlphaNumeric(input: String): Boolean {
        // Same idea as the address rule but without the comma: "Cab Co." passes and "Cab, Co"
        // fails.
        val regex = "^[a-zA-Z0-9 .#_/-]+( [a-zA-Z0-9 ._#/-]+)*\$".toRegex()
        return input.matches(regex)
    }
    fun isAlphaNumericBankAccount(input: String): Boolean {
        // Only letters, digits, spaces and underscores are allowed; any hyphen or dot fails.
        val regex = "^[a-zA-Z0-9 _]+( [a-zA-Z0-9 _]+)*$".toRegex()
        return input.matches(regex)
    }
    /**
     * Live routing check used by the watcher; the isTextFromTextChanged flag turns on the
     * four-digit exception below.
     */
    private fun validateRoutingNumber(routingNumber: String, isTextFromTextChanged: Boolean) {
        // Bullets are stripped again here, so callers may pass the raw or the stripped text.
        val routingNumberText = routingNumber.replace("•", "").trim()

        if (routingNumberText.isEmpty()) {
            binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
            binding.requiredValidationRoutingNumber.text =
                "* Please enter a valid Routing Number"
        } else if (isTextFromTextChanged && routingNumberText.length == 4) {
            // While typing, exactly four digits are accepted, which is what a masked prefill
            // leaves once the bullets are removed. A new number also shows no error at its fourth
            // digit.
            binding.requiredValidationRoutingNumber.visibility = View.GONE
        } else if (routingNumberText.length != 9) {
            // Any other length but nine, such as eight digits, shows "* Incorrect Routing Number".
            binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
            binding.requiredValidationRoutingNumber.text = "* Incorrect Routing Number"
        } else {
            // Nine digits must also pass the checksum; 123456789 fails it and 123456780 passes.
            if (!isValidRoutingNumber(routingNumberText)) {
                binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
                binding.requiredValidationRoutingNumber.text = "* Invalid Routing Number"
            } else {
                binding.requiredValidationRoutingNumber.visibility = View.GONE
            }
        }
    }

    /**
     * Reports whether any bank detail differs from originalAchDetails. With no stored details,
     * every original is "", so any filled field counts as changed.
     */
    private fun isAccountDetailsModified(): Boolean {
        val originalRoutingNumber = originalAchDetails?.routingNumber ?: ""
        val originalAccountNo = originalAchDetails?.accountNo ?: ""
        val originalAchAccountType = originalAchDetails?.achAccountType ?: ""
        val originalAccountHolderBankName = originalAchDetails?.accountHolderBankName ?: ""
        val originalAccountHolderName = originalAchDetails?.accountHolderName ?: ""

        // Bullets are removed so a masked field compares as its last four digits.
        val currentRoutingNumber = binding.routingNumber.text.toString().replace("•", "").trim()
        val currentAccountNo = binding.accountNumber.text.toString().replace("•", "").trim()
        // The spinner's displayed text is compared with the stored account type string.
        val currentAchAccountType = binding.accountListType.selectedItem.toString().trim()
        val currentAccountHolderBankName = binding.bankName.text.toString().trim()
        val currentAccountHolderName = binding.accountHolderName.text.toString().trim()

        // A number counts as unchanged when it equals the stored value or its last four
        // characters. A stored 123456789 shown masked becomes "6789", which equals takeLast(4), so
        // it is unchanged.
        return (currentRoutingNumber != originalRoutingNumber && currentRoutingNumber != originalRoutingNumber.takeLast(4)) ||
                (currentAccountNo != originalAccountNo && currentAccountNo != originalAccountNo.takeLast(4)) ||
                currentAchAccountType != originalAchAccountType ||
                currentAccountHolderBankName != originalAccountHolderBankName ||
                currentAccountHolderName != originalAccountHolderName
    }

    // ABA checksum: digits weighted 3, 7, 1 in groups of three; the sum must be a multiple of 10.
    private fun isValidRoutingNumber(routingNumber: String): Boolean {
        // The sum keeps whatever it held when an exception stops the loop, so the result depends
        // on the digits read before the failure.
        var sum = 0
        try {
            var i = 0
            // Each pass reads three digits with weights 3, 7 and 1. For 123456780 the passes add
            // 20, 53 and 77, giving 150, a multiple of 10, so it is valid; 123456789 gives 159 and
            // fails.
            while (i < 9) {
                // A non-digit or a string shorter than nine throws here. Callers check for nine
                // characters first, but the masked prefill's bullets still reach this point.
                sum += 3 * routingNumber.substring(i, i + 1).toInt() +
                        7 * routingNumber.substring(i + 1, i + 2).toInt() +
                        routingNumber.substring(i + 2, i + 3).toInt()
                i += 3
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // An empty sum of 0 also counts as valid.
        return (sum % 10 == 0)
    }

    /**
     * Builds the member's ACH record from the form and sends it only when it differs from the
     * stored one and holds fully typed numbers.
     */
    private fun saveClaimData() {
        // Bullets are removed from both numbers; a still-masked value keeps only its digits, and
        // the bullet check further down stops such values from being sent.
        val achRoutingNumber = binding.routingNumber.text?.toString()?.replace("•", "")?.trim() ?: ""
        val achAccountNumber = binding.accountNumber.text?.toString()?.replace("•", "")?.trim() ?: ""
        val bankName = binding.bankName.text?.toString()?.trim() ?: ""
        val accountHolderName = binding.accountHolderName.text?.toString()?.trim() ?: ""
        // With no selection the account type is sent as "Unknown".
        val achAccountType = binding.accountListType.selectedItem?.toString()?.trim() ?: "Unknown"

        val achMembersettingsId = idAchmemberSettings
        val achClaimType = idClaimType
        val achMemberId = MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt()
        // 2 for direct deposit and 1 for check, the same codes read from idReimbursementOptions
        // when the form is filled.
        val achPaymentType = if (binding.radioButtonDirectDeposit.isChecked) 2 else 1

        // Positional arguments, whose order must follow GetMemberAchDetailsData's constructor; two
        // of its slots are sent as "".
        val updatedAchDetails = GetMemberAchDetailsData(
            bankName,
            accountHolderName,
            achAccountNumber,
            "",
            achAccountType,
            "",
            achMembersettingsId,
            achClaimType,
            achMemberId,
            achPaymentType,
            achRoutingNumber
        )

        // If equals reports the rebuilt record equal to the stored one, nothing is sent.
        if (originalAchDetails == updatedAchDetails) {
            return
        }
        // members without the reimbursement section, and masked (not re-entered) bank numbers, leave the stored ACH data as it is
        if (dataAdminstrator == false || binding.routingNumber.text.toString().contains('•') || binding.accountNumber.text.toString().contains('•')) {
            return
        }

        // Reached only when the details changed and both numbers were typed in full.
        updateMemberACHInformationDetails(updatedAchDetails)
    }

    /**
     * Sends the updated ACH record. No loading dialog is shown, and only failure is reported,
     * through the error banner.
     */
    private fun updateMemberACHInformationDetails(updateMemberAchDetailsData: GetMemberAchDetailsData) {
        val apiService = MySingleton.getInstance()
            .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
        // The service comes from MySingleton; a null service means no request and no message.
        val call = apiService?.updateReimbursementDetails(updateMemberAchDetailsData)
        call?.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // Success requires both an HTTP success and a body of exactly "1"; any other body
                // shows the failure message.
                if (!response.isSuccessful || response.body() != "1") showErrorMessage("Account details has not updated successfully", false)
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                // A network failure shows the same message as a rejected update.
                showErrorMessage("Account details has not updated successfully", false)
            }
        })
    }
}
