/*
 * Drives a parking-expense claim form: it gathers provider, amount, expense date, address, notes
 * and optional bank details, uploads a receipt for the server to read, and submits the claim.
 * While the view is built it requests claim rules, claim balance, the parking pre-tax cap, member
 * claim settings and ACH details, and the observers store values that later steps read, such as
 * grace period, claim delay, cap, balance, the receipt requirement and the administrator flag. A
 * receipt picked from documents or the camera is copied to a file, checked for size and name, and
 * posted; the merchant, amount and date read from it prefill the form, and from then on every edit
 * is compared against them. Submit validates the form, demands a receipt when the settings or the
 * toggle call for one, sends the claim, and then sends changed ACH details unless masked numbers
 * remain. Error replies appear in a child message fragment that hides itself after ten seconds.
 */
package com.brirolio.activitys.claim.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.TakePicturePreview
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brirolio.MainActivity
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.activitys.claims_types.ClaimListFragment
import com.brirolio.databinding.ClaimSubmitAClaimFragmentBinding
import com.brirolio.databinding.DashboardSubHeaderBinding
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
import com.brirolio.models.recent_activity_claim.ClaimsUpload
import com.brirolio.models.recent_activity_claim.GrhSubmitRequestDto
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
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog
import unnamed.GenericSpinnerAdapter
import com.brirolio.enums.ClaimSubmissionStatus

/**
 * Fragment holding the whole parking claim flow; parKingType is the only entry in the claim type
 * spinner and idClaimType goes with the rules, settings and ACH requests. Because both constructor
 * parameters have defaults, Kotlin also generates the no-argument constructor the fragment manager
 * uses on recreation, which is why onCreate restores both values from the saved bundle.
 */
class ClaimParkingTypeFragment(var parKingType: String = "", var idClaimType: Int = 0) : Fragment(),
    ScrollViewTopScrollCallBack {
    private val calendar = Calendar.getInstance()

    /**
     * Created in onCreateView and reached elsewhere through getCustomLoadingDialog; uploads, the
     * claim request and the ACH replies all show or hide this one dialog.
     */
    private lateinit var customLoadingDialog: CustomLoadingDialog
    /**
     * Parent fragment manager, set in onCreateView and used for every move to the claim list or
     * the submitted-claim screen.
     */
    lateinit var fm: FragmentManager
    lateinit var ebViewModel: ElectBenefitViewModel

    private lateinit var errorMessageFragment: ErrorMessageFragment

    /**
     * Days allowed from the expense to filing, from the claim rules reply (0 when absent); it
     * appears only in the rules bottom sheet.
     */
    private var claimDelay: Int = 0
    /**
     * Grace period in days from the same rules reply (0 when absent), written into the grace
     * period paragraph as soon as that reply arrives.
     */
    private var gracePeriod: Int = 0
    private var amountRemaining: Double = 0.0
    /**
     * Accrued balance already formatted as USD by the singleton; it stays null until the claim
     * data reply arrives, and until then the rules sheet prints the text null with a zero-length
     * bold span.
     */
    private var claimBalance: String? = null
    private var currentPhotoPath: String? = null
    /**
     * Raw receipt date string from the last upload reply (empty when the reply had none), sent
     * unchanged as receiptPurchaseDate with the claim.
     */
    private var datedata: String? = null
    /**
     * Merchant name read from the last uploaded receipt, sent as receiptMerchantName with the
     * claim; an empty string when the reply carried none.
     */
    private var receiptMerchantName: String? = null
    private lateinit var binding: ClaimSubmitAClaimFragmentBinding
    lateinit var headerwithicon: DashboardSubHeaderBinding
    /**
     * Target of the full-size camera capture; kept in a field because the TakePicture result
     * reports only success, so the callback needs this reference to find the image.
     */
    private var photoFile: File? = null
    /**
     * Becomes true only after an upload passes the reference and content checks in performUpload,
     * and the delete button sets it back to false. While true, edits to merchant, amount, notes
     * and date re-run validateData, and submit no longer asks for a receipt. The private setter
     * keeps every change inside this class.
     */
    var isReceiptUploaded = false
        private set
    lateinit var viewModel: ProfileViewModel
    /**
     * Reference id returned by the upload service; a reply without one is rejected, and the stored
     * value is sent as MongoDbRefId (empty string when null) and passed on to the submitted-claim
     * screen.
     */
    var mongoDbRefId: String? = null // Store the refid
    /**
     * Set by any edit to the routing number, account number, account holder name or bank name, and
     * reset to false each time an ACH reply is applied. While true, validateForm refuses masked
     * bank numbers. JvmField exposes it as a plain Java field alongside the private function of
     * the same name.
     */
    @JvmField
    var isAccountDetailsModified: Boolean = false
    /**
     * Baseline for saveClaimData: when it equals the details rebuilt from the form, no ACH update
     * is sent. No code in this class assigns it.
     */
    var originalAchDetails: GetMemberAchDetailsData? = null

    /**
     * Monthly parking pre-tax cap from the cap reply, converted to Int (0 when absent) and printed
     * with a dollar sign in the rules sheet.
     */
    private var parKingPreTaxCap: Int = 0
    private var tripsRemaining: Int = 0
    private var maxValuePerTrip: Double = 0.0

    private var userEnteredMerchantName: String = ""
    private var userEnteredClaimAmount: String = ""
    private var userEnteredExpenseDate: String = ""
    /**
     * Starts true, so a receipt is demanded until the member settings arrive; the settings
     * observer then sets it, and submit reads it to decide whether the receipt toggle governs the
     * requirement.
     */
    private var isReceiptRequired: Boolean = true
    /**
     * Id of the member's ACH settings row from the ACH reply, 0 when the reply or its id is
     * missing, sent back inside the ACH update.
     */
    var idAchmemberSettings: Int? = 0
    /**
     * Administrator flag from the member settings, null until they arrive and written only in the
     * non-administrator branch of the settings observer. saveClaimData skips the ACH update when
     * it is false, and onCreateView sets up the ACH block only when it is not false at that
     * moment.
     */
    private var dataAdminstrator: Boolean? = null
    /**
     * Total read from the uploaded receipt, 0.0 when it could not be parsed, sent as receiptAmount
     * with the claim.
     */
    private var receiptAmountData: Double? = 0.0

    private var TAG: String? = "ClaimParkingTypeFragment"

    var selectedCategory: String = ""
    var validDateRange: String = ""

    var isok: Boolean = false

    var expense_date_String: String = ""
    var parkingProvider: String = ""
    var routingNUmber: String = ""
    var accountNumber: String = ""

    private var purchaseDate: Calendar? = null
    private var transitStartDate: Calendar? = null
    private var transitEndDate: Calendar? = null

    // Picks a document and hands the chosen file over for handling
    private val selectFileLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri: Uri? ->
        uri?.let {
            // OpenDocument returns null when the picker is cancelled, so nothing happens then;
            // this path shows no loading dialog before the copy, and uploadFilePdf shows it once
            // the copy has succeeded.
            handleFileUri(it)
        }
    }

    // Takes a picture into photoFile and hands it over when capture succeeded
    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success: Boolean ->
        if (success) {
            // TakePicture writes into the Uri passed at launch, which openCamera built from
            // photoFile; a false result, such as a cancelled capture, leaves nothing to upload.
            photoFile?.let { handleCapturedImage(it) }
        }
    }

    /**
     * Preview-size capture: the bitmap is saved as a PNG under one fixed cache name, so each
     * capture overwrites the previous one, and is then uploaded under the timestamped name chosen
     * by handleCapturedImage. Like the other launchers it is registered as a property initializer,
     * because registration has to happen before the fragment reaches STARTED.
     */
    private val takePhotoLauncher =
        registerForActivityResult(TakePicturePreview()) { bitmap: Bitmap? ->
            bitmap?.let {
                // Convert bitmap to a file and upload
                val file = saveImageToFile(it)
                file?.let { uploadedFile -> handleCapturedImage(uploadedFile) }
            }
        }

    /**
     * Launcher for a chooser Intent; the loading dialog is shown before the copy and upload, and
     * handleFileUri hides it again when the copy fails. Results other than RESULT_OK, or without a
     * data Uri, are ignored.
     */
    private val pickFileLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    getCustomLoadingDialog().show()
                    handleFileUri(uri)
                }
            }
        }

    /**
     * Restores the two constructor values after recreation; a missing key keeps the current field
     * value, so a first creation keeps what the constructor received.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            parKingType = it.getString("parKingType", parKingType)
            idClaimType = it.getInt("idClaimType", idClaimType)
        }
    }

    /**
     * Saves the constructor values under the keys onCreate reads, so the claim type and its id
     * survive configuration changes and process death.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("parKingType", parKingType)
        outState.putInt("idClaimType", idClaimType)
    }

    /**
     * Builds the form and wires it all: header state through the profile view model, navigation,
     * field watchers, pickers, the receipt section, the reimbursement radio group, submit and
     * footer links. It also fires the rules, claim data, pre-tax cap, settings and ACH requests,
     * whose observers fill the fields the rest of the class reads. The loading dialog shown here
     * stays up until an ACH reply arrives or the radio group switches to check.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.claim_submit_a_claim_fragment,
            container,
            false
        )
        val baseLayout = binding.root
        fm = parentFragmentManager

        // The benefits view model is constructed directly around a repository and a Retrofit
        // service built with the current access token, not obtained from a ViewModelProvider, so
        // each new view gets a fresh instance with empty LiveData.
        ebViewModel = ElectBenefitViewModel(
            ElectBenefitRepository(
                RetrofitHelper.getInstance(
                    MySingleton.getInstance()
                        .ApplicationObj(requireActivity()).getAccessToken()
                ).create(ApiService::class.java)
            )
        )
        // ProfileViewModel comes from a provider scoped to this fragment and is bound to the
        // layout, which reads the header title, icon and visibility flags set just below.
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        binding.setViewModelProfile(viewModel)

        headerwithicon = binding.orderViewDerailsId
        // Captured so the lambdas below can reach this fragment's manager; fm is assigned above
        // and must be set before either navigation callback runs.
        val instance = this
        viewModel.setTextValue("Submit a claim")
        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(true)
        viewModel.setHeadericonsChanges(R.drawable.new_usd_circle_ic)

        // When the header back event fires, the claim list replaces this screen in viewContainer
        // with no prefill; the cancel button does the same.
        viewModel.finishActivityEvent.observe(viewLifecycleOwner) {
            MySingleton.getInstance().fragmentCall(
                instance.fm, R.id.viewContainer, ClaimListFragment
                    (
                    intentValuePrefill = null
                ), "ClaimListFragment"
            )
        }
        // Claim rules stay disabled until at least one of the rules, claim data or pre-tax cap
        // replies arrives; each observer enables the button, so the sheet can open while some of
        // its values are still at their defaults.
        binding.claimRules.isEnabled = false
        binding.cancelbtn.setOnClickListener {
            MySingleton.getInstance().fragmentCall(
                instance.fm,
                R.id.viewContainer,
                ClaimListFragment(intentValuePrefill = null),
                "ClaimListFragment"
            )
        }
        (activity as MainActivity).setClaimIcon()
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        customLoadingDialog.show()

        Const.setUploadImageIconDrawable(
            binding.uploadReceipt,
            R.drawable.vector,
            requireActivity(),
            0.7f
        )

        // Setting filters replaces any filters the layout declared, so DecimalDigitsInputFilter(2)
        // is the only one on this field.
        binding.claimAmount.filters = arrayOf(DecimalDigitsInputFilter(2))
        // Add TextWatcher to validate input as the user types
        binding.claimAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Checks the amount on every keystroke: empty input shows the required message, and
            // text that does not parse, such as a lone dot, or a value below 1 or above 10000
            // shows the invalid message, so 0.99 and 10000.01 fail while 1 and 10000 pass. Once a
            // receipt is uploaded, validateData then compares the fields with it and may replace
            // these messages.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()
                if (input.isEmpty()) {
                    binding.requiredValidationClaimAmount.visibility = View.VISIBLE
                    binding.requiredValidationClaimAmount.text = "* Required Claim Amount"
                } else {
                    val amount = input.toDoubleOrNull()
                    if (amount == null || amount < 1 || amount > 10000) {
                        binding.requiredValidationClaimAmount.visibility = View.VISIBLE
                        // Update error message based on input conditions
                        binding.requiredValidationClaimAmount.text =
                            if (amount == null || amount < 1) "* Invalid amount" else "* Invalid amount"
                    } else {
                        binding.requiredValidationClaimAmount.visibility = View.GONE
                    }
                }
                if (isReceiptUploaded) {
                    validateData()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.routingNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Any edit marks the account details modified. Bullets from the masked prefill are
            // stripped first and isPrefilled is passed as true, so a remainder of exactly four
            // digits passes: the prefill for 123456789 shows five bullets and 6789, which strips
            // to 6789 and passes, while typing 12345678 leaves eight digits and shows the
            // incorrect message.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isAccountDetailsModified = true

                val input = s.toString().replace("•", "").trim()

                validateRoutingNumber(input, true)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.accountNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Leading spaces are removed by writing the trimmed text back and moving the cursor to
            // its end; that setText fires this watcher again with the trimmed text, so the early
            // return leaves validation to the second call. Empty input asks for a number and fewer
            // than five characters, such as 1234, is marked incorrect; the masked prefill has
            // eight characters and passes.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isAccountDetailsModified = true
                val input = s.toString()
                if (input.startsWith(" ")) {
                    val spaceRemoveText: String = input.trimStart()
                    binding.accountNumber.setText(spaceRemoveText)
                    binding.accountNumber.setSelection(spaceRemoveText.length)
                    return
                }
                if (input.isEmpty()) {
                    binding.requiredValidationAccountNumber.visibility = View.VISIBLE
                    binding.requiredValidationAccountNumber.text =
                        "* Please enter valid Account Number"
                } else if (input.length < 5) {
                    binding.requiredValidationAccountNumber.visibility = View.VISIBLE
                    binding.requiredValidationAccountNumber.text = "*Incorrect Account Number"
                } else {
                    binding.requiredValidationAccountNumber.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}

        })
        binding.merchantName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            // Same leading-space trimming as the account field. The name must satisfy
            // isAlphaNumeric, so Lot #4 passes while a name containing an apostrophe or a comma
            // shows the alphanumeric message; empty input asks for a service provider.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()
                if (input.startsWith(" ")) {
                    val spaceRemoveText: String = input.trimStart()
                    binding.merchantName.setText(spaceRemoveText)
                    binding.merchantName.setSelection(spaceRemoveText.length)
                    return
                }
                if (input.isNotEmpty() && isAlphaNumeric(input)) {
                    binding.requiredValidationMerchantName.visibility = View.GONE
                } else {
                    binding.requiredValidationMerchantName.visibility = View.VISIBLE
                    binding.requiredValidationMerchantName.text = if (input.isEmpty()) {
                        "* Please enter a valid service provider"
                    } else {
                        "* Only alpha numeric values are allowed"
                    }
                }
                if (isReceiptUploaded) {
                    validateData()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // The placeholder is compared as literal text: gaining focus clears the field only when
        // its content equals that sentence, and leaving an empty field sets the sentence as a
        // hint, not as text.
        binding.editTextNotes.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && binding.editTextNotes.text.toString() == "Anything you'd like to add?") {
                binding.editTextNotes.text!!.clear()
            } else if (!hasFocus && binding.editTextNotes.text.isNullOrEmpty()) {
                binding.editTextNotes.hint = "Anything you'd like to add?"
            }
        }
        binding.editTextNotes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            // Notes use the same trimming and character rules as the merchant name, and an empty
            // note shows the required message while typing; validateForm does not look at notes,
            // so these messages do not stop a submit.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()
                if (input.startsWith(" ")) {
                    val spaceRemoveText: String = input.trimStart()
                    binding.editTextNotes.setText(spaceRemoveText)
                    binding.editTextNotes.setSelection(spaceRemoveText.length)
                    return
                }
                if (input.isNotEmpty() && isAlphaNumeric(input)) {
                    binding.requiredValidationEditNotes.visibility = View.GONE
                } else {
                    binding.requiredValidationEditNotes.visibility = View.VISIBLE
                    binding.requiredValidationEditNotes.text = if (input.isEmpty()) {
                        "* Required"
                    } else {
                        "* Only alpha numeric values are allowed"
                    }
                }
                if (isReceiptUploaded) {
                    validateData()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.expenseDate.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Only emptiness is checked because the date normally comes from the picker already
            // formatted; an upload also writes this field, which fires this watcher and, with a
            // receipt present, validateData.
            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (s.toString().isEmpty()) {
                    binding.requiredValidationExpenseDate.visibility = View.VISIBLE
                    binding.requiredValidationExpenseDate.text = "* Expense Date is required"
                } else {
                    binding.requiredValidationExpenseDate.visibility = View.GONE
                }
                if (isReceiptUploaded) {
                    validateData()
                }
            }
        })

        // Tapping the field opens the date picker, which writes the chosen date in MM/dd/yyyy.
        binding.expenseDate.setOnClickListener {
            showDatePicker()
        }
        try {
            binding.claimParkingLayout.setBackgroundResource(R.drawable.radius_view_mode)
            // The claim type spinner is disabled and given a one-item list holding parKingType, so
            // it only displays the type this fragment was created with.
            binding.claimtype.isEnabled = false

            binding.claimtype.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            val claimTypeList = listOf(parKingType)

            val adapter = GenericSpinnerAdapter(requireContext(), claimTypeList)
            binding.claimtype.adapter = adapter
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Copies the receipt's merchant, amount and date back into the form; each setText fires
        // that field's watcher, and with a receipt uploaded the last one re-runs validateData on
        // matching values.
        binding.restoreReceiptValues.setOnClickListener {
            val merchantName =
                binding.receiptmerchantName.text.toString()
            val amount = binding.receiptclaimAmount.text.toString()
            val purchaseDate =
                binding.receiptPurchaseDate.text.toString()
            binding.merchantName.setText(merchantName)
            binding.claimAmount.setText(amount)
            binding.expenseDate.setText(purchaseDate)
        }

        // Each focus change, gained or lost, that finds the street address empty shows its error
        // and registers a watcher that from then on keeps the error in step with the text's
        // emptiness; a non-empty field hides the error. City and zip below follow the same
        // pattern.
        binding.streetAddressOne.setOnFocusChangeListener { _, _ ->
            if (binding.streetAddressOne.text.toString().isEmpty()) {
                binding.requiredValidationStreetAddressOne.visibility = View.VISIBLE
                binding.streetAddressOne.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        binding.requiredValidationStreetAddressOne.visibility =
                            if (s.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            } else {
                binding.requiredValidationStreetAddressOne.visibility = View.GONE
            }
        }
        binding.city.setOnFocusChangeListener { _, _ ->
            if (binding.city.text.toString().isEmpty()) {
                binding.requiredValidationCity.visibility = View.VISIBLE
                binding.city.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        binding.requiredValidationCity.visibility =
                            if (s.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            } else {
                binding.requiredValidationCity.visibility = View.GONE
            }
        }

        binding.zipCode.setOnFocusChangeListener { _, _ ->
            if (binding.zipCode.text.toString().isEmpty()) {
                binding.requiredValidationZipCode.visibility = View.VISIBLE
                binding.zipCode.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        binding.requiredValidationZipCode.visibility =
                            if (s.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            } else {
                binding.requiredValidationZipCode.visibility = View.GONE
            }
        }

        // The upload area offers gallery or camera through showChoicePopup.
        binding.uploadReceipt.setOnClickListener {
            showChoicePopup()
        }
        // Requests the claim rules for this member and claim type; the observer stores grace
        // period and claim delay (0 when missing), writes the grace period paragraph and enables
        // the rules button.
        ebViewModel.getClaimGrhClaimRulesDetails(
            MySingleton.getInstance().ApplicationObj(requireActivity())
                .getMemberId().toInt(), idClaimType
        )
        ebViewModel.getClaimGrhClaimRulesLiveData.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                gracePeriod = response.gracePeriod ?: 0
                claimDelay = response.claimDelay ?: 0
                val paragraph =
                    "Your current grace period is $gracePeriod days to submit the claim after your termination " + "from current employer. Once you are terminated you will have no access to online system and you must submit " + "the claim via e-fax within $gracePeriod days. A decision will be made within 5 business days of your claim submission. " + "If approved, please allow an additional 5 business days for payment processing. Please make sure to provide all " + "the information along with claim submission to process your claim in a timely manner."
                binding.gracePeriod.text = paragraph
                binding.claimRules.isEnabled = true
            }
        }

        ebViewModel.getClaimData(
            MySingleton.getInstance().ApplicationObj(requireActivity())
                .getMemberId().toInt()
        )
        // A non-null reply formats its balance as USD for the rules sheet; a null reply leaves
        // claimBalance as it was.
        ebViewModel.claimData.observe(viewLifecycleOwner) {
            if (it != null && it.toString().isNotEmpty()) {
                claimBalance = MySingleton.getInstance().formatAsCurrency(it.claimBalance!!, "USD") ?: ""
                binding.claimRules.isEnabled = true
            }
        }
        // The pre-tax cap request carries no member or claim type, and only the parking cap is
        // read from its reply.
        ebViewModel.getClaimPreTaxCapType()
        ebViewModel.getClaimPreTaxCapDataLiveData.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                parKingPreTaxCap = response.prkPreTaxCap?.toInt() ?: 0
                binding.claimRules.isEnabled = true
            }
        }
        binding.claimRules.setOnClickListener {
            showBottomSheetDialog()
        }

        try {
            binding.stateList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            // The state spinner lists the singleton's US states; its selected item becomes the
            // provider state in the claim.
            val stateList = MySingleton.getInstance().getUSAStateList()

            val stateAdapter = GenericSpinnerAdapter(requireContext(), stateList)
            binding.stateList.adapter = stateAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Direct deposit enables and shows the bank fields and hides the check text; any other
        // choice hides and disables them through disableTextFieldsAndListeners and shows the check
        // text.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.radioButtonDirectDeposit) {
                binding.claimText.visibility = View.VISIBLE
                binding.accountHolderName.isEnabled = true
                binding.accountNumber.isEnabled = true
                binding.routingNumber.isEnabled = true
                binding.bankName.isEnabled = true
                binding.accountListType.isEnabled = true
                binding.accountNumberTextInputLayout.visibility = View.VISIBLE
                binding.routingNumberTextInputLayout.visibility = View.VISIBLE
                binding.bankNameTextInputLayout.visibility = View.VISIBLE
                binding.accountHolderNameTextInputLayout.visibility = View.VISIBLE
                binding.accountTypeText.visibility = View.VISIBLE
                binding.checkText.visibility = View.GONE
            } else {
                disableTextFieldsAndListeners()
                binding.checkText.visibility = View.VISIBLE
            }
        }

        // The upload flag is cleared first, so the watchers fired by emptying amount, merchant and
        // date below do not run validateData; those watchers still show required messages, which
        // the last three lines hide so an empty form shows no errors. mongoDbRefId and the stored
        // receipt values are left as they were.
        binding.deleteButton.setOnClickListener {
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
            binding.receiptFileName.text = Editable.Factory.getInstance().newEditable("")
            binding.receiptmerchantName.text = Editable.Factory.getInstance().newEditable("")
            binding.receiptclaimAmount.text = Editable.Factory.getInstance().newEditable("")
            binding.receiptPurchaseDate.text = Editable.Factory.getInstance().newEditable("")
            binding.deleteButton.visibility = View.GONE
            binding.claimAmount.setText("")
            binding.merchantName.setText("")
            binding.expenseDate.setText("")

            binding.requiredValidationExpenseDate.visibility = View.GONE
            binding.requiredValidationClaimAmount.visibility = View.GONE
            binding.requiredValidationMerchantName.visibility = View.GONE

        }

        // **ACH details**
        if (dataAdminstrator != false) {
            // The ACH block runs only when the administrator flag is not false at this moment; it
            // starts as null, so a newly created fragment always sets it up. The observer below is
            // tied to the activity's lifecycle rather than to this view's.
            ebViewModel.getMemberAchDetails(
                MySingleton.getInstance().ApplicationObj(requireActivity())
                    .getMemberId().toInt(), idClaimType
            )
            // Hides the loading dialog whatever the reply. Option 2, the value saveClaimData sends
            // for direct deposit, fills the bank fields, masking routing and account numbers down
            // to their last four characters: routing 123456789 becomes five bullets and 6789,
            // account 12345678 becomes four bullets and 5678, and an account of 12 becomes six
            // bullets and 12. Any other option hides and disables the bank section.
            ebViewModel.getAchDetailsData.observe(requireActivity()) { response ->
                customLoadingDialog.hide()
                if (response?.getIdReimbursementOptions() == 2) {
                    if (response.getAccountHolderBankName() != null && response.getAccountHolderBankName()!!.length > 0) {
                        binding.bankName.setText(response.getAccountHolderBankName())
                    }
                    if (response.getAccountHolderName() != null && response.getAccountHolderName()!!.length > 0) {
                        binding.accountHolderName.setText(response.getAccountHolderName())
                    }
                    if (response.getRoutingNumber() != null && response.getRoutingNumber()!!.length > 0) {
                        val maskedValue = ("•".repeat(5)
                                + response.getRoutingNumber()!!.takeLast(4).padStart(4, '•'))
                        // This setText fires the routing watcher, which marks the details
                        // modified; the flag is cleared again at the end of the observer, after
                        // all prefills.
                        binding.routingNumber.setText(maskedValue)
                    }
                    if (response.getAccountNo() != null && response.getAccountNo()!!.length > 0) {
                        val maskedValue = ("•".repeat(4)
                                + response.getAccountNo()!!.takeLast(4).padStart(4, '•'))
                        binding.accountNumber.setText(maskedValue)
                    }
                    // Both branches build the same account type adapter; when the reply has no
                    // account type, indexOf finds no entry and the spinner keeps its first item.
                    if (response.getAchAccountType() != null && response.getAchAccountType()!!.length > 0) {
                        try {
                            binding.accountListType.onItemSelectedListener =
                                object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

                                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                                }
                            val accountList =
                                MySingleton.getInstance().getAccountTypeList()
                            val accountTypeAdapter =
                                GenericSpinnerAdapter(requireContext(), accountList)
                            binding.accountListType.adapter = accountTypeAdapter
                            val targetText = response.getAchAccountType()
                            val position = accountList.indexOf(targetText)
                            if (position >= 0) {
                                binding.accountListType.setSelection(position)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            binding.accountListType.onItemSelectedListener =
                                object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

                                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                                }
                            val accountList =
                                MySingleton.getInstance().getAccountTypeList()
                            val accountTypeAdapter =
                                GenericSpinnerAdapter(requireContext(), accountList)
                            binding.accountListType.adapter = accountTypeAdapter
                            val targetText = response.getAchAccountType()
                            val position = accountList.indexOf(targetText)
                            if (position >= 0) {
                                binding.accountListType.setSelection(position)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    disableTextFieldsAndListeners()
                }
                // Cleared after the prefills because each setText above ran a watcher that set it;
                // only edits made after this point count as modifications.
                isAccountDetailsModified = false
                idAchmemberSettings =
                    if (response?.getIdAchmemberSettings() != null && response.getIdAchmemberSettings()
                            .toString().length > 0
                    ) response.getIdAchmemberSettings() else 0
            }
        }

        // setOnCheckedChangeListener keeps one listener, so this one replaces the listener set
        // above. Choosing direct deposit enables the bank fields and adds an observer to the ACH
        // LiveData; a new observer receives the latest reply at once while the activity is active,
        // so the fields are refilled on every switch. Choosing check hides the bank section and
        // its errors and hides the loading dialog.
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            if (checkedId == R.id.radioButtonDirectDeposit) {
                binding.accountHolderName.isEnabled = true
                binding.accountNumber.isEnabled = true
                binding.routingNumber.isEnabled = true
                binding.bankName.isEnabled = true
                binding.accountListType.isEnabled = true
                binding.claimText.visibility = View.VISIBLE
                binding.accountNumberTextInputLayout.visibility = View.VISIBLE
                binding.routingNumberTextInputLayout.visibility = View.VISIBLE
                binding.bankNameTextInputLayout.visibility = View.VISIBLE
                binding.accountHolderNameTextInputLayout.visibility = View.VISIBLE
                binding.accountTypeText.visibility = View.VISIBLE
                binding.checkText.visibility = View.GONE

                ebViewModel.getAchDetailsData.observe(requireActivity()) { response ->


                    customLoadingDialog.hide()
                    // Same prefill as the first ACH observer, except that a reply without option 2
                    // leaves the bank fields as they are instead of disabling them.
                    if (response?.getIdReimbursementOptions() == 2) {
                        if (response.getAccountHolderBankName() != null && response.getAccountHolderBankName()!!.length > 0) {
                            binding.bankName.setText(response.getAccountHolderBankName())

                        }
                        if (response.getAccountNo() != null && (response.getAccountNo()!!).length > 0) {
                            val maskedValue = ("•".repeat(4)
                                    + response.getAccountNo()!!.takeLast(4).padStart(4, '•'))
                            binding.accountNumber.setText(maskedValue)

                        }
                        if (response.getAccountHolderName() != null && response.getAccountHolderName()!!.length > 0) {
                            binding.accountHolderName.setText(response.getAccountHolderName())
                        }
                        if (response.getRoutingNumber() != null && response.getRoutingNumber()!!.length > 0) {
                            val maskedValue = ("•".repeat(5)
                                    + response.getRoutingNumber()!!.takeLast(4).padStart(4, '•'))

                            binding.routingNumber.setText(maskedValue)
                        }

                        if (response.getAchAccountType() != null && response.getAchAccountType()!!.length > 0) {
                            try {
                                binding.accountListType.onItemSelectedListener =
                                    object : AdapterView.OnItemSelectedListener {
                                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

                                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                                    }

                                val accountList =
                                    MySingleton.getInstance().getAccountTypeList()
                                val accountTypeAdapter =
                                    GenericSpinnerAdapter(requireContext(), accountList)
                                binding.accountListType.adapter = accountTypeAdapter

                                val targetText = response.getAchAccountType()
                                val position = accountList.indexOf(targetText)

                                if (position >= 0) {
                                    binding.accountListType.setSelection(position)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            try {
                                binding.accountListType.onItemSelectedListener =
                                    object : AdapterView.OnItemSelectedListener {
                                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

                                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                                    }

                                val accountList =
                                    MySingleton.getInstance().getAccountTypeList()
                                val accountTypeAdapter =
                                    GenericSpinnerAdapter(requireContext(), accountList)
                                binding.accountListType.adapter = accountTypeAdapter

                                val targetText = response.getAchAccountType()
                                val position = accountList.indexOf(targetText)
                                if (position >= 0) {
                                    binding.accountListType.setSelection(position)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Reset after the prefills for the same reason as in the first ACH observer,
                    // since the setText calls above marked the details modified.
                    isAccountDetailsModified = false
                    idAchmemberSettings =
                        if (response?.getIdAchmemberSettings() != null && response.getIdAchmemberSettings()
                                .toString().length > 0
                        ) response.getIdAchmemberSettings() else 0
                }

            } else {
                customLoadingDialog.hide()
                binding.accountHolderName.isEnabled = false
                binding.accountNumber.isEnabled = false
                binding.routingNumber.isEnabled = false
                binding.bankName.isEnabled = false
                binding.accountListType.isEnabled = false
                binding.claimText.visibility = View.GONE
                binding.accountNumberTextInputLayout.visibility = View.GONE
                binding.routingNumberTextInputLayout.visibility = View.GONE
                binding.bankNameTextInputLayout.visibility = View.GONE
                binding.accountHolderNameTextInputLayout.visibility = View.GONE
                binding.accountTypeText.visibility = View.GONE
                binding.checkText.visibility = View.VISIBLE
                binding.requiredValidationbankName.visibility = View.GONE
                binding.requiredValidationaccountHolderName.visibility = View.GONE
                binding.requiredValidationRoutingNumber.visibility = View.GONE
                binding.requiredValidationAccountNumber.visibility = View.GONE
            }
        }

        // validateForm runs first so every message updates. When the settings require a receipt it
        // must be uploaded; when they do not, one is still needed while the receipt toggle is on.
        // Example: receipt not required, toggle on and nothing uploaded gives the popup, while
        // toggle off submits without one. A valid form without a popup sends the claim and then
        // the ACH update; both calls are asynchronous, so the ACH update does not wait for the
        // claim reply.
        binding.submitButton.setOnClickListener {
            val isValidForm: Boolean = validateForm()

            val showPopup = isReceiptRequired && !isReceiptUploaded
            var showPopup1 =
                if (!isReceiptRequired) binding.toggleButtonReceipt.isChecked && !isReceiptUploaded else false

            if (isValidForm) {
                if (showPopup || showPopup1) {
                    Const.commonAlertPopup(
                        requireContext(),
                        "Receipt Not Uploaded",
                        "Please upload the receipt to proceed."
                    )
                } else {
                    updateClaimFragment()
                    saveClaimData()
                }
            } else {
                if (showPopup || showPopup1) {
                    Const.commonAlertPopup(
                        requireContext(),
                        "Receipt Not Uploaded",
                        "Please upload the receipt to proceed."
                    )
                }
            }
        }

        // Any edit marks the account details modified; leading spaces are trimmed as in the other
        // fields, and the name must satisfy isAlphaNumericBankAccount, which allows only letters,
        // digits, spaces and underscores, so a hyphenated name shows the error.
        binding.accountHolderName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isAccountDetailsModified = true
                val input = s.toString()
                if (input.startsWith(" ")) {
                    val spaceRemoveText: String = input.trimStart()
                    binding.accountHolderName.setText(spaceRemoveText)
                    binding.accountHolderName.setSelection(spaceRemoveText.length)
                    return
                }
                if (input.isEmpty()) {
                    binding.requiredValidationaccountHolderName.visibility = View.VISIBLE
                    binding.requiredValidationaccountHolderName.text =
                        "* Please enter Account Holder Name"
                } else if (!isAlphaNumericBankAccount(input)) {
                    binding.requiredValidationaccountHolderName.visibility = View.VISIBLE
                    binding.requiredValidationaccountHolderName.text =
                        "* Only alphanumeric characters are allowed"
                } else {
                    binding.requiredValidationaccountHolderName.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Bank name follows the same rules as the account holder name, so a name with an
        // ampersand, a dot or a hyphen shows the alphanumeric message.
        binding.bankName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isAccountDetailsModified = true

                val input = s.toString()
                if (input.startsWith(" ")) {
                    val spaceRemoveText: String = input.trimStart()
                    binding.bankName.setText(spaceRemoveText)
                    binding.bankName.setSelection(spaceRemoveText.length)
                    return
                }
                if (input.isEmpty()) {
                    binding.requiredValidationbankName.visibility = View.VISIBLE
                    binding.requiredValidationbankName.text = "* Please enter Bank Name "
                } else if (!isAlphaNumericBankAccount(input)) {
                    binding.requiredValidationbankName.visibility = View.VISIBLE
                    binding.requiredValidationbankName.text =
                        "* Only alphanumeric characters are allowed"
                } else {
                    binding.requiredValidationbankName.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Requests the member's claim settings; the observer below decides which reimbursement
        // options show, whether a receipt is required and the administrator flag. ACH details are
        // requested again right after, which feeds the ACH observers.
        ebViewModel.getradioButtonClaimSettingsInfo(
            MySingleton.getInstance().ApplicationObj(requireActivity())
                .getMemberId().toInt(), idClaimType
        )
        ebViewModel.getMemberAchDetails(
            MySingleton.getInstance().ApplicationObj(requireActivity())
                .getMemberId().toInt(), idClaimType
        )

        // Administrators see the reimbursement choice: ACH-only settings check direct deposit and
        // hide the check option; otherwise both show and the stored option preselects check for 1
        // or direct deposit for 2. Checking a button fires the radio group listener, which shows
        // or hides the bank section. Everyone else has the whole reimbursement section hidden and
        // dataAdminstrator set from the reply.
        ebViewModel.getcheckClaimSettingsData.observe(requireActivity()) { response ->
            val isAdministrator = response != null && response.administrator == true
            if (isAdministrator) {
                binding.radioButtonDirectDeposit.visibility = View.VISIBLE
                if (response != null && response.isAchOnly == true) {
                    binding.radioButtonDirectDeposit.visibility = View.VISIBLE
                    binding.radioButtonDirectDeposit.isChecked = true

                    binding.radioButtonCheck.visibility = View.GONE
                } else {
                    binding.radioButtonDirectDeposit.visibility = View.VISIBLE
                    binding.radioButtonCheck.visibility = View.VISIBLE
                }
                if (binding.radioButtonCheck.visibility == View.VISIBLE && response.idReimbursementOptions == 1) {
                    binding.radioButtonCheck.isChecked = true
                } else if (binding.radioButtonDirectDeposit.visibility == View.VISIBLE) {
                    if (response.idReimbursementOptions == 2) {
                        binding.radioButtonDirectDeposit.isChecked = true
                    }
                }
            } else {
                // Member specific logic
                dataAdminstrator = response?.administrator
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

            // A required receipt turns the toggle on and shows the upload area. When none is
            // required, the area first follows the toggle's current state and the toggle is then
            // switched on, whose listener shows the area if it was off, so the area ends up
            // visible either way and submit still asks for a receipt while the toggle stays on.
            if (response != null && response.isReceiptRequired == true) {
                isReceiptRequired = true
                binding.uploadReceiptLayout.visibility = View.VISIBLE
                binding.receiptToggle.visibility = View.VISIBLE
                binding.toggleButtonReceipt.isChecked = true
            } else {
                isReceiptRequired = false
                binding.uploadReceiptLayout.visibility =
                    if (binding.toggleButtonReceipt.isChecked) View.VISIBLE else View.GONE
                binding.toggleButtonReceipt.isChecked = true
                binding.receiptToggle.visibility = View.VISIBLE
            }
        }

        // The toggle starts on before its listener is attached, so this initial value fires no
        // callback. Turning it off hides the upload area and every receipt view but keeps
        // isReceiptUploaded and the stored receipt values; turning it on shows the upload area
        // and, when a receipt was uploaded, brings the receipt views back.
        binding.toggleButtonReceipt.isChecked = true
        binding.toggleButtonReceipt.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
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
            } else {
                binding.uploadReceiptLayout.visibility = View.VISIBLE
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
            }
        }


        // The message fragment is placed in its container here; showErrorMessage writes to it and
        // reaches its view only through a safe call, because the commit runs later on the main
        // thread.
        errorMessageFragment = ErrorMessageFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.error_message_container, errorMessageFragment).commit()
        // Footer links open their pages through the singleton, keyed by the strings termsOfUse, pp
        // and ca.
        binding.footerLayout.forTermsofUse.setOnClickListener {
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(requireActivity(), "termsOfUse")
        }
        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(requireActivity(), "pp")
        }
        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(requireActivity(), "ca")
        }
        return baseLayout
    }

    /**
     * Dismisses the loading dialog if it is still showing as the view goes away, while an upload
     * or claim callback may still be pending.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (getCustomLoadingDialog().isShowing()) {
            getCustomLoadingDialog().dismiss()
        }
    }

    /**
     * Copies the Uri's content into a new temp file in the cache directory, named with the upload
     * prefix and the default .tmp suffix, so the upload can read a plain File. A null stream
     * leaves the temp file empty; any exception, such as a lost read permission, gives null.
     */
    private fun getFileFromUri(uri: Uri): File? {
        return try {
            val inputStream = requireContext().contentResolver.openInputStream(uri)
            val tempFile = File.createTempFile("upload", null, requireContext().cacheDir)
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
     * Copy and display name are both computed before the check; a failed copy only hides the
     * loading dialog, with no message. A file whose name could not be read goes on with an empty
     * name, which performUpload rejects as invalid.
     */
    private fun handleFileUri(uri: Uri) {
        val (file, fileName) = Pair(getFileFromUri(uri), getFileNameFromUri(uri))
        if (file != null) {
            uploadFilePdf(file, fileName)
        } else {
            getCustomLoadingDialog().hide()
        }
    }

    /**
     * Compares each bank field, bullets removed and trimmed, with originalAchDetails; when there
     * are no original details every field is compared with an empty string, so any non-empty field
     * counts as a change.
     */
    private fun isAccountDetailsModified(): Boolean {
        val originalRoutingNumber = originalAchDetails?.routingNumber ?: ""
        val originalAccountNumber = originalAchDetails?.accountNo ?: ""
        val originalAccountType = originalAchDetails?.achAccountType ?: ""
        val originalBankName = originalAchDetails?.accountHolderBankName ?: ""
        val originalAccountHolderName = originalAchDetails?.accountHolderName ?: ""

        val currentRoutingNumber = binding.routingNumber.text.toString().replace("•", "").trim()
        val currentAccountNumber = binding.accountNumber.text.toString().replace("•", "").trim()
        val currentAccountType = binding.accountListType.selectedItem.toString().trim()
        val currentBankName = binding.bankName.text.toString().trim()
        val currentAccountHolderName = binding.accountHolderName.text.toString().trim()

        return currentRoutingNumber != originalRoutingNumber ||
                currentAccountNumber != originalAccountNumber ||
                currentAccountType != originalAccountType ||
                currentBankName != originalBankName ||
                currentAccountHolderName != originalAccountHolderName
    }

    /**
     * Rules apply in order and the first that fails sets the message: empty, then the four-digit
     * shortcut for a masked prefill, then length nine, then the checksum.
     */
    private fun validateRoutingNumber(input: String, isPrefilled: Boolean) {
        val inputWithoutBullets = input.replace("•", "").trim()

        when {
            inputWithoutBullets.isEmpty() -> {
                binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
                binding.requiredValidationRoutingNumber.text = "* Please enter a valid Routing Number"
            }

            // A prefilled, masked routing number leaves four visible digits
            isPrefilled && inputWithoutBullets.length == 4 -> {
                binding.requiredValidationRoutingNumber.visibility = View.GONE
            }

            // After bullets are removed anything but nine characters fails, so 12345678 and
            // 1234567890 both show the incorrect message.
            inputWithoutBullets.length != 9 -> {
                binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
                binding.requiredValidationRoutingNumber.text = "* Incorrect Routing Number"
            }

            !isValidRoutingNumber(inputWithoutBullets) -> {
                binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
                binding.requiredValidationRoutingNumber.text = "* Invalid Routing Number"
            }

            else -> {
                binding.requiredValidationRoutingNumber.visibility = View.GONE
            }
        }
    }
    /**
     * Builds the rules sheet from values the observers stored: claim delay, parking cap and
     * formatted balance. The local binding shadows the fragment's, so binding inside this method
     * means the sheet. With a cap of 300 the text reads up to $300, since the first dollar sign is
     * literal and the second starts the template. Note and balance are bolded and coloured black
     * with spans located by indexOf.
     */
    private fun showBottomSheetDialog() {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val binding = FragmentGrhClimRulesBottomSheetBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
        // Set up the binding
        binding.titleTextView.text = "Parking Claims"
        // trimIndent strips the common leading indentation of the raw string, so every line of the
        // note starts at the left edge.
        val noteText = """
        Note: Please contact your benefits administrator with any questions regarding your claim. 
        You have $claimDelay days from the date of parking expense to file your claim.
    """.trimIndent()

        val instructions = """
        You can be reimbursed up to $$parKingPreTaxCap for expenses incurred within a single calendar month.

        If you would like to submit more than one receipt with your claim, you may take one picture of all your receipts and submit the total amount as one claim for the month.

        Accrued Balance:$claimBalance
    """.trimIndent()

        // Combine the texts
        val fullText = "$noteText\n\n$instructions"

        // Create SpannableString for bold and color formatting
        val spannableString = SpannableString(fullText)

        // Find and format the "Note:" text
        val noteIndex = fullText.indexOf("Note:")
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD), // Bold style
            noteIndex,
            noteIndex + "Note:".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            ), // Apply black color
            noteIndex,
            noteIndex + "Note:".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Find and format the accrued balance text
        val balanceIndex = fullText.indexOf(claimBalance.toString())
        // indexOf finds the first occurrence of the balance text in the whole string, which is the
        // accrued balance line unless the same text appears earlier; a null balance is found as
        // the word null and gets a zero-length span.
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD), // Bold style
            balanceIndex,
            balanceIndex + (claimBalance?.length ?: 0),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            ), // Apply black color
            balanceIndex,
            balanceIndex + (claimBalance?.length ?: 0),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Set the spannable string to the TextView
        binding.descriptionTextView.text = spannableString
        binding.descriptionTextView.movementMethod = LinkMovementMethod.getInstance()

        // Set up other buttons
        binding.gotBtn.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        binding.crossButton.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        // Set the view and show the dialog
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.show()
    }

/**
 * Returns the dialog created in onCreateView; the field is lateinit, so calling this before the
 * view was built throws.
 */
fun getCustomLoadingDialog(): CustomLoadingDialog {
        return this.customLoadingDialog
    }


    /**
     * Uploads only an existing file, under a fresh name captured_image_ plus the current
     * milliseconds plus .jpg, which always fits the name pattern performUpload checks.
     */
    private fun handleCapturedImage(file: File) {
        if (file.exists()) {
            uploadFile(file, "captured_image_${System.currentTimeMillis()}.jpg")
        }
    }

/**
 * Shows the loading dialog, builds a multipart part named file with a MIME type from the path's
 * extension and hands it to performUpload, which checks size and name; any exception while
 * building the part hides the dialog.
 */
private fun uploadFile(file: File, originalFileName: String) {
    getCustomLoadingDialog().show()
    try {
        val fileSizeInBytes = file.length()
        val fileSizeInKB = fileSizeInBytes / 1024
        val fileSizeInMB = fileSizeInKB / 1024
        // For an extension MimeTypeMap does not know, getMimeType returns
        // application/octet-stream.
        val mimeType = getMimeType(file.path)
        if (mimeType == null) {
            getCustomLoadingDialog().hide()
            return
        }
        val requestBody =
            file.asRequestBody(
                mimeType.toMediaTypeOrNull()
            ) // Dynamically determine MIME type
        val filePart = MultipartBody.Part.createFormData("file", originalFileName, requestBody)
        performUpload(filePart, file, originalFileName)
    } catch (e: Exception) {
        e.printStackTrace()
        getCustomLoadingDialog().hide()
    }
}

/**
 * Writes the bitmap as PNG into one fixed cache file, overwriting any earlier capture; the quality
 * value does not affect lossless PNG. An I/O error gives null and the capture is dropped.
 */
private fun saveImageToFile(bitmap: Bitmap): File? {
    return try {
        val file = File(requireContext().cacheDir, "captured_image.png")
        val outputStream = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        outputStream.flush()
        outputStream.close()
        file
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Reads DISPLAY_NAME from the first row of the provider's answer; no row or a null cursor leaves
 * the name empty, and a provider without that column throws from getColumnIndexOrThrow.
 */
private fun getFileNameFromUri(uri: Uri): String {
    var fileName = ""
    requireContext().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            fileName =
                cursor.getString(cursor.getColumnIndexOrThrow(android.provider.MediaStore.MediaColumns.DISPLAY_NAME))
        }
    }
    return fileName
}



/**
 * The MIME type comes from the original name because the copied temp file ends in .tmp: .pdf and
 * .png in any letter case map to their types, and everything else, such as scan.HEIC or a name
 * with no extension, is sent as image/jpeg.
 */
private fun uploadFilePdf(file: File, originalFileName: String) {
    getCustomLoadingDialog().show()
    try {
        val fileSizeInBytes = file.length()
        val fileSizeInKB = fileSizeInBytes / 1024
        val fileSizeInMB = fileSizeInKB / 1024
        // Determine the MIME type based on the file extension
        val mimeType = when {
            originalFileName.endsWith(".pdf", ignoreCase = true) -> "application/pdf"
            originalFileName.endsWith(".png", ignoreCase = true) -> "image/png"
            else -> "image/jpeg" // Default to JPEG for other types
        }

        // Create the request body and file part
        val requestBody = file.asRequestBody(mimeType.toMediaTypeOrNull()) // Set the correct MIME type
        val filePart = MultipartBody.Part.createFormData("file", originalFileName, requestBody)
        performUpload(filePart, file, originalFileName)
    } catch (e: Exception) {
        e.printStackTrace()
        getCustomLoadingDialog().hide()
    }
}

/**
 * getFileExtensionFromUrl takes the text after the last dot of the path; an extension MimeTypeMap
 * cannot map falls back to application/octet-stream.
 */
private fun getMimeType(filePath: String): String? {
    val extension = MimeTypeMap.getFileExtensionFromUrl(filePath)
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "application/octet-stream"
}

    // Gathers the claim form values, submits the parking claim and shows the result.
    private fun updateClaimFragment() {
        try {
            // The picker writes MM/dd/yyyy and the request takes yyyy-MM-dd; the same converted
            // date serves as expense date, payment date and both usage dates.
            val expenseDate = MySingleton.getInstance()
                    .formatDate(
                            binding.expenseDate.text.toString(),
                            "MM/dd/yyyy",
                            "yyyy-MM-dd"
                    )
            val currentDate = MySingleton.getInstance().currentDateYYYY_MM_DD()
            val claimAmountData = binding.claimAmount.text.toString()
            val providerName = binding.merchantName.text.toString()

            // The dialog is shown after the form values are read and stays up until the reply or
            // failure callback hides it.
            getCustomLoadingDialog().show()
            // Named and positional arguments are mixed: the bare null after usageDateStart fills
            // the constructor parameter in that position, so moving arguments around it changes
            // which field it sets. Claim type, provider type, receipt type, claim status and
            // submission status come from the enums, the member id from the application object,
            // and the receipt values from the last upload.
            val claimData = GrhSubmitRequestDto(
                            dropOffAddress = null,
                            dropOffTime = null,
                            idGrhcommuteMethod = null,
                            MongoDbRefId = mongoDbRefId ?: "",
                            pickupAddress = null,
                            pickupTime = null,
                            reason = null,
                            amount = claimAmountData,
                            claimDocuments =
                            listOf(
                                    ClaimDocumentDetails(
                                            idDocument = 0,
                                            documentRefId = null
                                    )
                            ),
                            claimPayment =
                            listOf(
                                    ClaimPaymentDetails(
                                            idPaymentStatus = 1,
                                            idPaymentType = 2,
                                            paidAmount = claimAmountData,
                                            paymentDate = expenseDate
                                    )
                            ),
                            expenseDate = expenseDate,
                            idClaimReceiptType = ClaimReceiptType.Web.value,
                            idClaimStatus = ClaimStatus.RCV.value,
                            idClaimType = ClaimType.PRKCR.value,
                            idExpenseType = null,
                            idMember = MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(),
                            idSubmissionStatus = ClaimSubmissionStatus.SCMP.value,
                            processByDate = currentDate,
                            provider = ProviderDetails(
                                    idProviderType = ProviderType.PRK.value,
                                    city = binding.city.text.toString(),
                                    name = providerName,
                                    address1 = binding.streetAddressOne.text.toString(),
                                    address2 = binding.streetAddressTwo.text.toString(),
                                    zip = binding.zipCode.text.toString(),
                                    state = binding.stateList.selectedItem.toString()
                            ),
                            usageDateEnd = expenseDate,
                            usageDateStart = expenseDate,
                            null,
                            receiptMerchantName = receiptMerchantName,
                            receiptAmount = receiptAmountData,
                            receiptPurchaseDate = datedata,
                            notes = binding.editTextNotes.text.toString()
                    )
            val jsonString: String = Gson().toJson(claimData)
            val apiService =
                    MySingleton.getInstance()
                            .getApiService(
                                    MySingleton.getInstance()
                                            .ApplicationObj(requireActivity())
                                            .accessToken
                            )

            // The call is queued asynchronously and Retrofit delivers its callbacks on the main
            // thread on Android, so the views can be updated directly in them.
            val call = apiService?.updateClaimFragment(claimData)
            call?.enqueue(
                    object : Callback<okhttp3.ResponseBody> {
                        override fun onResponse(
                                call: Call<okhttp3.ResponseBody>,
                                response: retrofit2.Response<okhttp3.ResponseBody>
                        ) {
                            // in this method we are extracting the response and
                            // checking the response code.
                            getCustomLoadingDialog().hide()
                            // On success the raw body string goes to SubmittedClaimFragment
                            // together with the receipt reference, claim type, amount, converted
                            // date, provider name and the name of this screen.
                            if (response.isSuccessful) {
                                val responseBody = response.body()
                                val strResponse = responseBody?.string()
                                getCustomLoadingDialog().hide()
                                MySingleton.getInstance().fragmentCall(
                                        fm,
                                        R.id.viewContainer,
                                        SubmittedClaimFragment(
                                                mongoDbRefId ?: "",
                                                parKingType,
                                                claimAmountData.toString(),
                                                expenseDate,
                                                providerName,
                                                strResponse!!,
                                                "ClaimParkingTypeFragment"
                                        ),
                                        "SubmittedClaimFragment"
                                )
                            } else {
                                // Error bodies are parsed as ErrorMessageDTO and the first rule
                                // message is shown; a body that does not parse shows the generic
                                // message.
                                val strResponse = response.errorBody()?.string()
                                try {
                                    val errorData: ErrorMessageDTO =
                                            Gson().fromJson(strResponse, ErrorMessageDTO::class.java)
                                    showErrorMessage(errorData.get(0).ruleMessage, false)
                                } catch (e: Exception) {
                                    showErrorMessage("Something went wrong. Please try again later.", false)
                                }
                            }
                        }

                        // Transport failures only hide the dialog, with no message to the user.
                        override fun onFailure(call: Call<okhttp3.ResponseBody>, t: Throwable) {
                            t.printStackTrace()
                            getCustomLoadingDialog().hide()
                        }
                    }
            )
        } catch (e: Exception) {
            getCustomLoadingDialog().hide()
            e.printStackTrace()
        }
    }

    // Validates the claim form fields and shows or hides their error messages.
    fun validateForm(): Boolean {
        // Every check runs even after one fails, so all messages update in one pass; the result is
        // false when any check failed, and the masked-number rule at the end returns false
        // directly.
        var isValid = true
        binding.apply {
            // This first zip check handles emptiness; the later one also enforces the
            // five-character minimum and sets the final message.
            if(zipCode.text.toString().trim().isEmpty()) {
                requiredValidationZipCode.visibility = View.VISIBLE
                requiredValidationZipCode.text = "* Please enter a valid zip code"
                isValid = false
            }
            else {
                requiredValidationZipCode.visibility = View.GONE
            }
            val merchantNameText = merchantName.text.toString().trim()
            // Merchant name follows the typing rule, so Lot #4 passes and a name with an
            // apostrophe fails.
            when {
                merchantNameText.isEmpty() -> {
                    requiredValidationMerchantName.visibility = View.VISIBLE
                    requiredValidationMerchantName.text = "* Please enter a valid merchant name"
                    isValid = false
                }
                isAlphaNumeric(merchantNameText) -> {
                    requiredValidationMerchantName.visibility = View.GONE
                }
                else -> {
                    requiredValidationMerchantName.visibility = View.VISIBLE
                    requiredValidationMerchantName.text = "* Only alpha-numeric values are allowed"
                    isValid = false
                }
            }
            // Only emptiness matters here; the picker's max date keeps picked dates from lying
            // after today.
            if(expenseDate.text.toString().trim().isEmpty()) {
                requiredValidationExpenseDate.visibility = View.VISIBLE
                isValid = false
            }
            else {
                requiredValidationExpenseDate.visibility = View.GONE
            }
            // Accepts amounts from 1 to 100000 inclusive, so 0.5 and 100000.01 fail while 1 and
            // 100000 pass.
            val claimAmountText = claimAmount.text.toString().trim()
            when {
                claimAmountText.isEmpty() -> {
                    requiredValidationClaimAmount.visibility = View.VISIBLE
                    requiredValidationClaimAmount.text = "* Required Claim Amount"
                    isValid = false
                }
                else -> {
                    val amount = claimAmountText.toDoubleOrNull()
                    if (amount == null || amount < 1.00 || amount > 100000.00) {
                        requiredValidationClaimAmount.visibility = View.VISIBLE
                        requiredValidationClaimAmount.text = "* Invalid amount"
                        isValid = false
                    } else {
                        requiredValidationClaimAmount.visibility = View.GONE
                    }
                }
            }
            // Street address uses validateAddressField, which also allows commas, so 12 Main St,
            // Apt 4 passes while an ampersand fails.
            val streetAddressOneText = streetAddressOne.text.toString().trim()
            when {
                streetAddressOneText.isEmpty() -> {
                    requiredValidationStreetAddressOne.visibility = View.VISIBLE
                    requiredValidationStreetAddressOne.text = "* Please enter a valid street address"
                    isValid = false
                }

                validateAddressField(streetAddressOneText) -> {
                    requiredValidationStreetAddressOne.visibility = View.GONE
                }

                else -> {
                    requiredValidationStreetAddressOne.visibility = View.VISIBLE
                    requiredValidationStreetAddressOne.text = "* Please enter a valid street address (only alphanumeric and ./,-#_ are allowed)"
                    isValid = false
                }
            }
            // City uses isAlphaNumeric, so dots, hyphens and spaces pass and a comma fails.
            val cityText = city.text.toString().trim()
            when {
                cityText.isEmpty() -> {
                    requiredValidationCity.visibility = View.VISIBLE
                    requiredValidationCity.text = "* Please enter a valid city"
                    isValid = false
                }

                isAlphaNumeric(cityText) -> {
                    requiredValidationCity.visibility = View.GONE
                }

                else -> {
                    requiredValidationCity.visibility = View.VISIBLE
                    requiredValidationCity.text = "* Only alphanumeric characters are allowed"
                    isValid = false
                }
            }

            if(zipCode.text.toString().trim().isEmpty()) {
               requiredValidationZipCode.visibility = View.VISIBLE
                isValid = false
            }
            else {
                // Five or more characters pass, so 1234 fails while 12345 and 12345-6789 pass;
                // digits are not enforced.
                if(zipCode.text.toString().trim().length >= 5){
                requiredValidationZipCode.visibility = View.GONE
                }
                else{
                    requiredValidationZipCode.visibility = View.VISIBLE
                    requiredValidationZipCode.text = "* Please enter a valid zipcode"
                    isValid = false
                }
            }
            // Bank fields are checked only for direct deposit; for the other choice their messages
            // are hidden.
            if(radioButtonDirectDeposit.isChecked){
                val bankNameText = bankName.text.toString().trim()
                when {
                    bankNameText.isEmpty() -> {
                        requiredValidationbankName.visibility = View.VISIBLE
                        requiredValidationbankName.text = "* Please enter Bank Name"
                        isValid = false
                    }
                    isAlphaNumericBankAccount(bankNameText) -> {
                        requiredValidationbankName.visibility = View.GONE
                    }
                    else -> {
                        requiredValidationbankName.visibility = View.VISIBLE
                        requiredValidationbankName.text = "* Only alphanumeric characters are allowed"
                        isValid = false
                    }
                }
                val accountHolderNameText = accountHolderName.text.toString().trim()
                when {
                    accountHolderNameText.isEmpty() -> {
                        requiredValidationaccountHolderName.visibility = View.VISIBLE
                        requiredValidationaccountHolderName.text = "* Please enter Account Holder Name"
                        isValid = false
                    }
                    isAlphaNumericBankAccount(accountHolderNameText) -> {
                        requiredValidationaccountHolderName.visibility = View.GONE
                    }
                    else -> {
                        requiredValidationaccountHolderName.visibility = View.VISIBLE
                        requiredValidationaccountHolderName.text = "* Only alphanumeric characters are allowed"
                        isValid = false
                    }
                }
                // Routing and account numbers are trimmed but keep their bullets, so a masked
                // routing prefill of nine characters reaches isValidRoutingNumber, where parsing
                // the first bullet throws, the sum stays 0 and the check passes. A masked account
                // prefill of eight characters passes the five-character minimum.
                val routingNumberText = routingNumber.text?.trim().toString()
                when {
                    routingNumberText.isEmpty() -> {
                        requiredValidationRoutingNumber.visibility = View.VISIBLE
                        requiredValidationRoutingNumber.text = "* Please enter a valid Routing Number"
                        isValid = false
                    }
                    routingNumberText.length != 9 -> {
                        requiredValidationRoutingNumber.visibility = View.VISIBLE
                        requiredValidationRoutingNumber.text = "* Incorrect Routing Number"
                        isValid = false
                    }
                    isValidRoutingNumber(routingNumberText) -> {
                        requiredValidationRoutingNumber.visibility = View.GONE
                    }
                    else -> {
                        requiredValidationRoutingNumber.visibility = View.VISIBLE
                        requiredValidationRoutingNumber.text = "* Invalid Routing Number"
                        isValid = false
                    }
                }
                val accountNumberText = accountNumber.text?.trim().toString()
                when {
                    accountNumberText.isEmpty() -> {
                        requiredValidationAccountNumber.visibility = View.VISIBLE
                        requiredValidationAccountNumber.text = "* Please enter a valid Account Number"
                        isValid = false
                    }
                    accountNumberText.length < 5 -> {
                        requiredValidationAccountNumber.visibility = View.VISIBLE
                        requiredValidationAccountNumber.text = "* Incorrect Account Number"
                        isValid = false
                    }
                    else -> {
                        requiredValidationAccountNumber.visibility = View.GONE
                    }
                }

                // Masked values must be re-entered before modified account details can be saved
                if (isAccountDetailsModified && (routingNumberText.contains("•") || routingNumberText.contains(".")
                            || accountNumberText.contains("•") || accountNumberText.contains("."))
                ) {
                    // The flag is set only by edits made after the ACH prefill, so an untouched
                    // masked form passes; once a bank field was edited, a bullet or dot left in
                    // either number shows this message and fails the form.
                    showErrorMessage(
                        "To update information, please re-enter the routing number and account number.",false
                    )
                    return false
                }
            }
            else{
                requiredValidationbankName.visibility = View.GONE
                requiredValidationaccountHolderName.visibility = View.GONE
                requiredValidationRoutingNumber.visibility = View.GONE
                requiredValidationAccountNumber.visibility = View.GONE
            }
        }
        return isValid
    }

    /**
     * Item 0 opens the document picker for images and PDFs, item 1 the full-size camera; Cancel
     * only closes the dialog.
     */
    private fun showChoicePopup() {
        val options = arrayOf("Select Image/PDF from Gallery", "Take a Picture")
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Choose an Action")
        builder.setItems(options) { _, which ->
            when (which) {
                0 -> selectImageOrPdfFromGallery()
                1 -> openCamera()
            }
        }
        builder.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    /**
     * OpenDocument receives the MIME types to offer, and its result goes straight to
     * handleFileUri.
     */
    private fun selectImageOrPdfFromGallery() {
        val mimeTypes = arrayOf("image/*", "application/pdf")
        selectFileLauncher.launch(mimeTypes)
    }

    /**
     * The photo file gets a timestamped name in the cache directory, and its Uri comes from the
     * com.brirolio.fileprovider authority, which has to match a provider declared in the manifest
     * for getUriForFile to succeed; any exception means the camera is not launched.
     */
    private fun openCamera() {
        try {
            photoFile = File(
                requireContext().cacheDir,
                "captured_image_${System.currentTimeMillis()}.jpg"
            )
            val photoUri = FileProvider.getUriForFile(
                requireContext(),
                "com.brirolio.fileprovider",
                photoFile!!
            )
            takePictureLauncher.launch(photoUri)
        } catch (e: Exception) {
        }
    }


    /**
     * Checks run before any network call: files over 5 MB (5,242,880 bytes) are rejected first,
     * then names with characters outside letters, digits, dots, underscores, dashes and spaces. A
     * 1,572,864-byte file is displayed as 1.50 MB. Each rejection dismisses the loading dialog and
     * shows a popup.
     */
    private fun performUpload(
        imagePart: MultipartBody.Part,
        file: File,
        originalFileName: String
    ) {
        val fileSize = file.length() / (1024.0 * 1024.0) // Convert bytes to MB
        val formattedFileSize = String.format("%.2f MB", fileSize)
        // Upper limit for the file size
        val maxFileSizeBytes = 5 * 1024 * 1024 // 5 MB in bytes

        if (file.length() > maxFileSizeBytes) {
            getCustomLoadingDialog().dismiss()
            Const.commonAlertPopup(
                requireContext(),
                "File too big",
                "The file selected is too big. Max size limit is 5 MB."
            )
            return
        }


        // Validate file name
        val validFileNamePattern =
            "^[a-zA-Z0-9._\\- ]+$" // Alphanumeric characters, dots, dashes, underscores, and spaces
        // The whole name has to match, so an empty name, or one with parentheses or an accented
        // letter, is rejected.
        if (!originalFileName.matches(validFileNamePattern.toRegex())) {
            getCustomLoadingDialog().dismiss()
            Const.commonAlertPopup(
                requireContext(),
                "Invalid file name",
                "The file name is invalid. Please remove special characters."
            )
            return
        }

        val singleton = MySingleton.getInstance()
        val apiService =
            singleton.getApiService(
                singleton
                    .ApplicationObj(requireActivity()).accessToken
            )

        // The reply carries the receipt fields the service read; the callback decides whether the
        // receipt is accepted and prefills the form.
        apiService?.uploadImage(imagePart)?.enqueue(object : Callback<ClaimsUpload> {

            override fun onResponse(
                call: Call<ClaimsUpload>,
                response: Response<ClaimsUpload>
            ) {
                getCustomLoadingDialog().hide()
                try {
                    if (response.isSuccessful) {
                        getCustomLoadingDialog().hide()
                        val claimsUpload = response.body()
                        // The total is parsed through its string form; a negative or unparseable
                        // total leaves the displayed amount empty, while 12.5 is shown as 12.50.
                        val amount = claimsUpload?.result?.totalAmount?.data
                        val amount1 = amount?.toString()?.toDoubleOrNull()
                        val merchantNamedata = claimsUpload?.result?.merchantName?.data
                        val datedata1 = claimsUpload?.result?.date?.data
                        val amountc =
                            if (amount1 != null && amount1 >= 0.0) String.format("%.2f", amount1)
                            else ""


                            // Save data to class-level variables
                            receiptMerchantName = merchantNamedata ?: ""
                            // These values are stored before the acceptance checks below, so they
                            // hold the latest reply even when this receipt is then rejected.
                            receiptAmountData = amount1 ?: 0.0
                            datedata = datedata1 ?: ""
                            mongoDbRefId = claimsUpload?.result?.mongoDbRefId


                        // Check that mongoDbRefId exists
                        if (mongoDbRefId.isNullOrEmpty()) {
                            // A reply without a reference id is rejected first, and
                            // isReceiptUploaded keeps its previous value.
                            getCustomLoadingDialog().hide()
                            Const.commonAlertPopup(
                                requireContext(),
                                "Invalid Receipt Data",
                                "There is some mismatch in receipt data. Please upload a valid receipt."
                            )
                            return
                        } else {
                            getCustomLoadingDialog().hide()
                        }

                        // Determine if the receipt is valid
                        val isReceiptValid =
                            (amount1 != null && amount1 > 0.0 && amountc.isNotEmpty()) ||
                                    (!merchantNamedata.isNullOrEmpty() && !datedata1.isNullOrEmpty())

                        // Accepted when the total is above zero, or when merchant and date are
                        // both present; a total of 0 with a merchant but no date is rejected.
                        if (!isReceiptValid) {
                            getCustomLoadingDialog().hide()
                            Const.commonAlertPopup(
                                requireContext(),
                                "Invalid Receipt Data",
                                "The uploaded receipt has invalid data. Please upload a valid receipt."
                            )
                            return
                        }

                        // The flag is set before the form is filled, so every setText on merchant,
                        // amount and date below runs validateData through the field watchers.
                        isReceiptUploaded = true
                        getCustomLoadingDialog().hide()
                        binding.receiptFileName.visibility = View.VISIBLE
                        binding.receiptmerchantName.visibility = View.VISIBLE
                        binding.receiptclaimAmount.visibility = View.VISIBLE
                        binding.receiptPurchaseDate.visibility = View.VISIBLE
                        binding.uploadReceiptLayout.visibility = View.GONE
                        binding.receiptFile.visibility = View.VISIBLE
                        binding.receiptMerchantName.visibility = View.VISIBLE
                        binding.receiptAmount.visibility = View.VISIBLE
                        binding.receiptPurchaseName.visibility = View.VISIBLE
                        binding.receiptDetails.visibility = View.VISIBLE
                        binding.deleteButton.visibility = View.VISIBLE
                        // Receipt-side fields are filled before the form fields, so when the form
                        // watchers call validateData the receipt values are already there; the
                        // final messages come from the last watcher, fired by the expense date.
                        binding.receiptFileName.setText(
                            "${claimsUpload?.result?.fileName} ($formattedFileSize)")
                        binding.receiptmerchantName.setText(merchantNamedata)
                        binding.receiptclaimAmount.setText(amountc)

                        if (datedata1 != null) {
                            // The formats are tried in order and the first one that yields an
                            // MM/dd/yyyy result wins; when neither does, the receipt date is left
                            // empty.
                            val inputFormats = listOf(
                                "yyyy-MM-dd'T'HH:mm:ssXXX",
                                "yyyy-MM-dd'T'HH:mm:ss'Z'"
                            )
                            val validDates = inputFormats.mapNotNull { format ->
                                try {
                                    singleton.formatDate(datedata1, format, "MM/dd/yyyy")
                                } catch (_: Exception) {
                                    null
                                }
                            }
                            val resolvedDate = validDates.firstOrNull() ?: ""
                            if (resolvedDate.isNotEmpty()) {
                                binding.receiptPurchaseDate.setText(resolvedDate)
                            } else {
                                binding.receiptPurchaseDate.setText("") // Invalid format
                            }
                        } else {
                            binding.receiptPurchaseDate.setText("")
                        }

                        mongoDbRefId = claimsUpload?.result?.mongoDbRefId
                        // Populate fields
                        binding.merchantName.setText(merchantNamedata)
                        binding.claimAmount.setText(amountc)
                        if (datedata1 != null) {
                            val inputFormats = listOf(
                                "yyyy-MM-dd'T'HH:mm:ssXXX",
                                "yyyy-MM-dd'T'HH:mm:ss'Z'"
                            )
                            val validDates = inputFormats.mapNotNull { format ->
                                try {
                                    singleton.formatDate(datedata1, format, "MM/dd/yyyy")
                                } catch (_: Exception) {
                                    null
                                }
                            }
                            val resolvedDate = validDates.firstOrNull() ?: ""
                            if (resolvedDate.isNotEmpty()) {
                                binding.expenseDate.setText(resolvedDate)
                            } else {
                                binding.expenseDate.setText("") // Invalid format
                            }
                        } else {
                            binding.expenseDate.setText("")
                        }

                    } else
                    {
                        getCustomLoadingDialog().hide()
                        val errorResponse = response.errorBody()?.string()
                        // A 500 reply shows the generic message; other failures are parsed as
                        // ErrorMessageDTO and show the first rule message, and a body that does
                        // not parse ends in the catch below, which only hides the dialog.
                        if (response.code() == 500){
                            showErrorMessage(
                                "Something went wrong. Please try again later.", isSuccess = false
                            )
                        }else {
                            val singleErrorParse1 =
                                Gson().fromJson(errorResponse, ErrorMessageDTO::class.java)
                            showErrorMessage(
                                singleErrorParse1[0].ruleMessage, isSuccess = false
                            )
                        }
                    }
                } catch (e: Exception) {
                    getCustomLoadingDialog().hide()
                    e.printStackTrace()
                }
            }

            // Transport failures hide the dialog with no message.
            override fun onFailure(call: Call<ClaimsUpload>, t: Throwable) {
                getCustomLoadingDialog().hide()
                t.printStackTrace()
            }
        })
    }


    /**
     * Checksum over nine digits in three groups weighted 3, 7 and 1; the number passes when the
     * sum is divisible by 10. Example: 123456780 gives 1·3+2·7+3 = 20, 4·3+5·7+6 = 53 and
     * 7·3+8·7+0 = 77, total 150, so it passes; a last digit of 1 gives 151 and fails. Callers
     * check for nine characters first, so every substring is in range.
     */
    private fun isValidRoutingNumber(routingNumber: String): Boolean {
        var sum = 0
        try {
            for (i in 0..8 step 3) {
                sum += routingNumber.substring(i, i + 1).toInt() * 3 +
                        routingNumber.substring(i + 1, i + 2).toInt() * 7 +
                        routingNumber.substring(i + 2, i + 3).toInt()
            }
        } catch (e: Exception) {
            // On malformed input the digits summed so far are checked
        }
        return sum % 10 == 0
    }

    /**
     * Returns today's date when the text does not parse as MM/dd/yyyy, so the picker then opens on
     * the current day.
     */
    private fun parseDate(dateStr: String): Calendar {
        val calendar = Calendar.getInstance()
        try {
            val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            calendar.time = sdf.parse(dateStr)
        } catch (e: ParseException) {
        }
        return calendar
    }

    /**
     * Opens on the date already in the field, or today when it is empty. DatePicker months are
     * zero-based like Calendar's, so the month passes straight into set. maxDate set to now keeps
     * future days from being chosen.
     */
    private fun showDatePicker() {
        val calendar = if (binding.expenseDate.text.isNullOrEmpty()) {
            Calendar.getInstance() // Default to current date if empty
        } else {
            parseDate(binding.expenseDate.text.toString())
        }
        val datePickerDialog = DatePickerDialog(requireActivity(), { _, year, month, dayOfMonth ->
            val selectedDate = Calendar.getInstance()
            selectedDate.set(year, month, dayOfMonth)
            val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            val date = sdf.format(selectedDate.time)
            binding.expenseDate.setText(date)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        val today = Calendar.getInstance().timeInMillis
        datePickerDialog.datePicker.maxDate = today
        datePickerDialog.show()
    }

    /**
     * Shows the message in the child fragment, hides the container again after 10,000 ms (ten
     * seconds), and scrolls the page to the top through the scroll callback so the message is in
     * view. Any exception, such as a fragment whose view is not ready, is swallowed.
     */
    private fun showErrorMessage(message: String, isSuccess: Boolean) {
        try {
            errorMessageFragment.updateMessageAndColor(message, isSuccess)
            errorMessageFragment.view?.visibility = View.VISIBLE
            binding.errorMessageContainer.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                binding.errorMessageContainer.visibility = View.GONE
            }, 10000)
            val nestedScrollView = binding.scrollView
            onNestedBackToTopCallback(nestedScrollView)
        }catch (e:Exception){}
    }

    //validate entered data against the uploaded receipt
    fun validateData() {
        // Clears the merchant, amount and date messages, the match banner and the restore button
        // first, so each call redraws them from scratch. Form values are passed as the original
        // arguments and receipt values as the userEntered ones; these locals shadow the fields of
        // the same names.
        if (isReceiptUploaded) {
            binding.requiredValidationMerchantName.visibility = View.GONE
            binding.requiredValidationExpenseDate.visibility = View.GONE
            binding.requiredValidationClaimAmount.visibility = View.GONE
            binding.receiptrequiredValidation.visibility = View.GONE
            binding.restoreReceiptValues.visibility = View.GONE
            val originalMerchantName = binding.merchantName.text.toString().trim()
            val originalClaimAmount = binding.claimAmount.text.toString().trim()
            val originalExpenseDate = binding.expenseDate.text.toString().trim()
            val userEnteredMerchantName = binding.receiptmerchantName.text.toString().trim()
            val userEnteredClaimAmount = binding.receiptclaimAmount.text.toString().trim()
            val userEnteredExpenseDate = binding.receiptPurchaseDate.text.toString().trim()
            handleReceiptUploadedValidation(originalMerchantName, originalClaimAmount,originalExpenseDate, userEnteredMerchantName, userEnteredClaimAmount, userEnteredExpenseDate)
        }
    }

    /**
     * Checks run in order and the first failure returns: the merchant name's characters, then an
     * amount from 1 to 100000, then the three comparisons. Comparison is string equality ignoring
     * case, so a form amount of 12.5 against a receipt amount of 12.50 does not match while ACME
     * and Acme do. When all three match the banner shows in radioButtonColor.
     */
    @SuppressLint("SetTextI18n")
    private fun handleReceiptUploadedValidation(originalMerchantName: String, originalClaimAmount: String,originalExpenseDate: String, userEnteredMerchantName: String, userEnteredClaimAmount: String, userEnteredExpenseDate: String) {
        val isMerchantNameMatch = userEnteredMerchantName.equals(originalMerchantName, ignoreCase = true)
        val isClaimAmountMatch = userEnteredClaimAmount.equals(originalClaimAmount, ignoreCase = true)
        val isExpenseDateMatch = userEnteredExpenseDate.equals(originalExpenseDate, ignoreCase = true)
        if(!isAlphaNumeric(originalMerchantName)){
            binding.requiredValidationMerchantName.visibility = View.VISIBLE
            binding.requiredValidationMerchantName.text = "* Only alpha-numeric values are allowed"
            return
        }
        val amountValue = originalClaimAmount.toDoubleOrNull()
        if (amountValue == null || amountValue < 1.00) {
            binding.requiredValidationClaimAmount.visibility = View.VISIBLE
            binding.requiredValidationClaimAmount.text = "* Invalid amount"
            return
        }
        if(amountValue > 100000){
            binding.requiredValidationClaimAmount.visibility = View.VISIBLE
            binding.requiredValidationClaimAmount.text = "* Invalid amount"
            return
        }else{
            binding.requiredValidationClaimAmount.visibility = View.GONE
        }
        val isAllMatch = isMerchantNameMatch && isClaimAmountMatch && isExpenseDateMatch
        if (isAllMatch) {
            with(binding.receiptrequiredValidation) {
                visibility = View.VISIBLE
                text = "Details Match Receipts"
                setTextColor(ContextCompat.getColor(requireContext(),R.color.radioButtonColor))
            }
        } else {
            handleMismatchScenarios(isMerchantNameMatch, isClaimAmountMatch, isExpenseDateMatch)
        }
    }

    /**
     * Marks each field that differs from the receipt and shows the restore button, which copies
     * the receipt values back into the form.
     */
    private fun handleMismatchScenarios( isMerchantNameMatch: Boolean, isClaimAmountMatch: Boolean, isExpenseDateMatch: Boolean ) {
        if (!isMerchantNameMatch) {
            binding.requiredValidationMerchantName.apply { showMismatch(this) }
        }
        if (!isClaimAmountMatch) {
            binding.requiredValidationClaimAmount.apply { showMismatch(this) }
        }
        if (!isExpenseDateMatch) {
            binding.requiredValidationExpenseDate.apply { showMismatch(this) }
        }
        binding.restoreReceiptValues.visibility = View.VISIBLE
    }
    private fun showMismatch(textView: TextView) {
        with(textView) {
            visibility = View.VISIBLE
            text ="Not Matching Receipt"
        }
    }

    /**
     * Disables and hides the bank fields and their error messages; used when the reimbursement
     * choice is not direct deposit and when an ACH reply is not option 2.
     */
    private fun disableTextFieldsAndListeners() {
        with(binding) {
            accountHolderName.isEnabled = false
            accountNumber.isEnabled = false
            routingNumber.isEnabled = false
            bankName.isEnabled = false
            accountListType.isEnabled = false
            claimText.visibility = View.GONE
            accountNumberTextInputLayout.visibility = View.GONE
            routingNumberTextInputLayout.visibility = View.GONE
            bankNameTextInputLayout.visibility = View.GONE
            accountHolderNameTextInputLayout.visibility = View.GONE
            accountTypeText.visibility = View.GONE
            requiredValidationAccountNumber.visibility = View.GONE
            requiredValidationRoutingNumber.visibility = View.GONE
            requiredValidationaccountHolderName.visibility = View.GONE
            requiredValidationbankName.visibility = View.GONE
        }
    }
    //Valid address or not
    fun validateAddressField(value: String): Boolean {
        // Allows letters, digits, spaces and . , # _ / -, so 12 Main St, Apt 4 passes and an
        // ampersand fails.
        return value.matches("^[a-zA-Z0-9 .,#_/-]+( [a-zA-Z0-9 .,_#/-]+)*$".toRegex())
    }
    /**
     * Letters and spaces only, so any digit or punctuation fails.
     */
    private fun isOnlyAlphabets(value: String): Boolean {
        return value.matches("^[a-zA-Z ]+( [a-zA-Z ]+)*$".toRegex())
    }
    /**
     * Letters, digits, spaces and . # _ / -; a comma or apostrophe fails.
     */
    fun isAlphaNumeric(input: String): Boolean {
        return input.matches("^[a-zA-Z0-9 .#_/-]+( [a-zA-Z0-9 ._#/-]+)*$".toRegex())
    }
    /**
     * Letters, digits, spaces and underscores only, so First-Bank fails.
     */
    fun isAlphaNumericBankAccount(input: String): Boolean {
        return input.matches("^[a-zA-Z0-9 _]+( [a-zA-Z0-9 _]+)*$".toRegex())
    }

    /**
     * Builds the ACH update from the form with bullets removed; an empty selection is sent as
     * Unknown, and the reimbursement option is 2 for direct deposit and 1 otherwise. Arguments are
     * positional and follow the constructor order of GetMemberAchDetailsData, with empty strings
     * in two slots. It runs right after updateClaimFragment has queued the claim, whatever that
     * claim's outcome.
     */
    private fun saveClaimData() {
        val routingNumber = binding.routingNumber.text?.toString()?.replace("•", "")?.trim().orEmpty()
        val accountNumber = binding.accountNumber.text?.toString()?.replace("•", "")?.trim().orEmpty()
        val bankName = binding.bankName.text?.toString()?.trim().orEmpty()
        val accountHolderName = binding.accountHolderName.text?.toString()?.trim().orEmpty()
        val accountType =binding.accountListType.selectedItem?.toString()?.trim() ?: "Unknown"
        val memberId = MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt()
        val updateAchDetails = GetMemberAchDetailsData(
            bankName,
            accountHolderName,
            accountNumber,
            "",
            accountType,
            "",
            idAchmemberSettings,
            idClaimType,
            memberId,
            if(binding.radioButtonDirectDeposit.isChecked) 2 else 1,
            routingNumber
        )
        // Only send an update when the details changed
        if (originalAchDetails == updateAchDetails) {
            return
        }
        // members without the reimbursement section, and masked (not re-entered) bank numbers, leave the stored ACH data as it is
        if (dataAdminstrator == false || binding.routingNumber.text.toString().contains('•') || binding.accountNumber.text.toString().contains('•')) {
            return
        }
        // Reached only when the details differ from originalAchDetails, the administrator flag is
        // not false and both numbers were fully re-entered without bullets.
        updateMemberACHInformationDetails(updateAchDetails)
    }
    /**
     * The update counts as done only when the reply is successful and its body is the string 1;
     * any other reply, or a transport failure, shows the same error message.
     */
    private fun updateMemberACHInformationDetails(updateAchDetails: GetMemberAchDetailsData) {
        MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)?.updateReimbursementDetails(updateAchDetails)?.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                if (!response.isSuccessful || response.body() != "1") showErrorMessage("Account details has not updated successfully", false)
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                showErrorMessage("Account details has not updated successfully", false)
            }
        })
    }
}
