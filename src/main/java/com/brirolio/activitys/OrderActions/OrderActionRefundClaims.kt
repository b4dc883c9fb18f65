/*
 * Builds and submits a lost-pass refund claim for one ordered product, together with a receipt
 * file and a payout method. When the view is created, ElectBenefitViewModel observers load the
 * member's saved bank details, delivery address and claim settings. The bank fields are prefilled
 * and watched, and the submit button's background follows the required-field labels. A receipt
 * picked from the gallery or taken with the camera is only kept as a local File and shown on a
 * card until submit. Submit runs validateForm and checks the receipt flag, then calls
 * getClaimFirstApiCrmIssue; that result's observer starts updateLostPassDetails, whose returned
 * issue id lets uploadCrmIssueDocument send the file.
 */
package com.brirolio.activitys.OrderActions

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.FragmentOrderActionRefundClaimsBinding
import com.brirolio.enums.CRMIssueReceiptType
import com.brirolio.enums.CRMIssueStatusEnum
import com.brirolio.enums.CRMIssueSubTypeEnum
import com.brirolio.enums.CRMIssueTypeEnum
import com.brirolio.enums.CRMLostPassClaimType
import com.brirolio.enums.ClaimSubmissionStatus
import com.brirolio.enums.DocumentTypeCode
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.order_actions.CrmDataModel
import com.brirolio.models.order_actions.CrmDocuments
import com.brirolio.models.order_actions.LostPass
import com.brirolio.models.order_actions.OrderDetail
import com.brirolio.models.recent_activity_claim.OrderProduct
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.utils.Const
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.io.copyTo
import kotlin.io.use
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog
import unnamed.GenericSpinnerAdapter

/**
 * The constructor values describe the order line being claimed. Every parameter has a default, so
 * Kotlin also emits a no-argument constructor, which is the one the framework uses when it
 * recreates the fragment. The real values then come back only through the bundle written in
 * onSaveInstanceState and read in onCreate.
 */
class OrderActionRefundClaims(private var idQuantity:Int= 0, private var idPrice:Double= 0.0, private var fulfillmentStatus:String="", private var orderId:Int= 0, private var benefitMonth:String="" , private var idOrderProducts:Int= 0) : Fragment() , ScrollViewTopScrollCallBack {

    private lateinit var binding: FragmentOrderActionRefundClaimsBinding
    lateinit var ebViewModel: ElectBenefitViewModel
    /**
     * Sent as idReimbursementOptions in the LostPass body. The settings observer sets it to 2 when
     * isAchOnly is false and to 1 otherwise, including when the settings data is null. It stays 0
     * if that observer has not fired before submit.
     */
    var dataValue: Int= 0;
    private lateinit var selectImageOrPdfResultLauncher: ActivityResultLauncher<String>
    private lateinit var takePictureLauncher: ActivityResultLauncher<Uri>
    /**
     * Receipt picked by the gallery or camera path. uploadCrmIssueDocument reads it with a
     * non-null assertion; submit is gated on isReceiptUploaded, which displayFileInfoOnUI sets
     * right after this field is assigned.
     */
    private var file: File? = null
    /**
     * Absolute path of the temp file made by createImageFile. The camera writes into it, and the
     * capture callback and uploadImageNew read it back, so openCamera must run before a
     * TakePicture result arrives.
     */
    private lateinit var currentPhotoPath: String
    lateinit var headerwithicon: DashboardSubHeaderBinding
    lateinit var viewModel: ProfileViewModel
    lateinit var fm: FragmentManager
    lateinit var customLoadingDialog: CustomLoadingDialog
    private lateinit var errorMessageFragment: ErrorMessageFragment

    /**
     * Set to true once a receipt file's info is shown and reset to false by the delete button.
     * Submit refuses to create the claim while it is false, and updateLostPassDetails picks the
     * claim status from it.
     */
    var isReceiptUploaded = false
    /**
     * Copied from the ACH details result when that result carries a value, otherwise 0.
     */
    private var idAchmemberSettings: Int? = 0
    /**
     * Delivery address parts filled by the contact info observer. They stay empty strings until
     * that response arrives and are passed as they are into the LostPass body.
     */
    private var streetOne: String=""
    private var streetTwo: String=""
    private var city: String=""
    private var state: String=""
    private var zipCode: String=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a recreated fragment gets a saved bundle. Each key falls back to the current field
        // value, which after recreation is the constructor default.
        savedInstanceState?.let {
            idQuantity = it.getInt("idQuantity", idQuantity)
            idPrice = it.getDouble("idPrice", idPrice)
            fulfillmentStatus = it.getString("fulfillmentStatus", fulfillmentStatus)
            orderId = it.getInt("orderId", orderId)
            benefitMonth = it.getString("benefitMonth", benefitMonth)
            idOrderProducts = it.getInt("idOrderProducts", idOrderProducts)
        }
    }

    /**
     * Writes the same keys that onCreate reads. Renaming a key in only one of the two methods
     * would quietly restore the default on recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("idQuantity", idQuantity)
        outState.putDouble("idPrice", idPrice)
        outState.putString("fulfillmentStatus", fulfillmentStatus)
        outState.putInt("orderId", orderId)
        outState.putString("benefitMonth", benefitMonth)
        outState.putInt("idOrderProducts", idOrderProducts)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_order_action_refund_claims, container, false)
        val root : View = binding.root
        // headerwithicon is the included sub-header binding. The flags set on ProfileViewModel
        // hide the header image and second text and show the back icon with the title text.
        headerwithicon = binding.orderActionRefundClaims
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        binding.viewModelProfile = viewModel
        viewModel.setImageFlag(false)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(true)
        viewModel.setTextValue(" Refund Claims")
        // fm is read only when the icon is tapped, and by then it has been assigned a few lines
        // below.
        headerwithicon.backwithIcon.setOnClickListener {
            fm.popBackStack()
        }
        // The dialog is shown before the network requests start. Whichever of the ACH or contact
        // observers fires first hides it, and the other hides it again.
        customLoadingDialog=CustomLoadingDialog(requireActivity())
        customLoadingDialog.show()
        fm=parentFragmentManager
        binding.orderDetailsCard.fulfillmentStatus.text = fulfillmentStatus
        binding.orderDetailsCard.referenceStatus.text = orderId.toString()
        // Price and total both show idPrice; idQuantity is displayed but is not multiplied in.
        binding.orderDetailsCard.priceStatus.text =  MySingleton.getInstance().formatAsCurrency(idPrice, "USD")
        binding.orderDetailsCard.quantityStatus.text = idQuantity.toString()
        binding.orderDetailsCard.totalStatus.text = MySingleton.getInstance().formatAsCurrency(idPrice, "USD")
        // benefitMonth is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and shown as full month
        // name plus year.
        binding.orderDetailsCard.referenceDate.text = MySingleton.getInstance().formatDate(benefitMonth, "yyyy-MM-dd'T'HH:mm:ss", "MMMM yyyy")

       // On success the captured file is decoded, turned upright from its EXIF tag and compressed
       // to PNG bytes. Then uploadImageNew records the file at currentPhotoPath. A cancelled
       // capture reports false and leaves the current receipt as it was.
       takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success: Boolean ->
            if (success) {
                val photoFile = File(currentPhotoPath)
                val originalBitmap = BitmapFactory.decodeFile(photoFile.absolutePath)
                val rotatedBitmap = correctImageOrientation(originalBitmap, photoFile)
                val correctedPhotoFile = File(currentPhotoPath)
                val byteArrayOutputStream = ByteArrayOutputStream()
                rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                val byteArray = byteArrayOutputStream.toByteArray()
                customLoadingDialog.show()
                uploadImageNew(byteArray, photoFile.name)
            }
        }
        selectImageOrPdfResultLauncher = registerForActivityResult(object : ActivityResultContracts.GetContent() {
            override fun createIntent(context: Context, input: String): Intent =
                super.createIntent(context, "*/*").putExtra(Intent.EXTRA_MIME_TYPES, input.split(",").toTypedArray())
        }) { uri: Uri? ->
            uri?.let {
                // The picked content is copied into a local temp file first, because the later
                // multipart upload needs a File rather than a content URI. If the picker is closed
                // without a choice, the uri is null and nothing happens.
                val filePath = getPathFromUri(it)
                customLoadingDialog.show()
                uploadImage(filePath)
            }
        }
        // This watcher only shows or hides the description's required label. Unlike the bank field
        // watchers, it does not recompute the submit button background.
        binding. longDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()) {
                    binding.requiredValidationlongDescription.visibility = View.VISIBLE
                    binding.requiredValidationlongDescription.text = "* Required"
                } else {
                    binding.requiredValidationlongDescription.visibility = View.GONE
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Each of the three footer links passes a key to the shared helper, which picks the page
        // to open.
        binding.footerLayout.forTermsofUse.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "termsOfUse")
        }
        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "pp")
        }
        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "ca")
        }
        // ErrorMessageFragment is hosted as a child in error_message_container, so
        // showErrorMessage can later change its text and color in place.
        errorMessageFragment = ErrorMessageFragment()
        childFragmentManager.beginTransaction()
            .replace(
                R.id.error_message_container,
                errorMessageFragment
            )
            .commit()
        val fullText =
            "• Some transit authorities and products have their own unique refund or replacement policies and are not covered by this Refund Claim Policy. View a full list here"
        val clickSpan =
            SpannableString(fullText)
        // Tapping the link opens OrderViewActivity through the shared navigation helper;
        // updateDrawState keeps the default link paint and adds an underline.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Handle on item click
               MySingleton.getInstance().navigateTo(requireActivity(), OrderViewActivity::class.java)

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true // Enable underlining
            }
        }

        // indexOf returns the first match, and in this sentence that is the final word. The link
        // therefore covers exactly those four characters. Adding an earlier word that contains
        // "here", such as "there", would move the link.
        val startIndex = fullText.indexOf("here")
        val endIndex = startIndex + "here".length
        clickSpan.setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The black color span sits over the same range as the clickable span, so it takes the
        // place of the theme's link color.
        clickSpan.setSpan(
            ForegroundColorSpan(Color.BLACK),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.textViewFullList.text = clickSpan
        binding.textViewFullList.movementMethod =
            LinkMovementMethod.getInstance() // This is required to make the item clickable
        // A transparent highlight stops the tapped link from flashing a colored background.
        binding.textViewFullList.setHighlightColor(android.graphics.Color.TRANSPARENT)

        binding.uploadReceiptButton.setOnClickListener {
            showChoicePopup()
        }

        // Deleting clears the flag and hides the receipt card. file keeps its last value until
        // another pick replaces it.
        binding.deleteButton.setOnClickListener {
            isReceiptUploaded = false
            binding.receiptAction.visibility = View.GONE
            binding.receiptFileName.visibility = View.GONE
            binding.receiptFile.visibility = View.GONE
            binding.deleteButton.visibility = View.GONE
            binding.receiptSize.visibility = View.GONE
            binding.receiptSizeText.visibility = View.GONE
        }

        // The ACH, contact and claim settings requests all go through one ElectBenefitViewModel
        // built here with the member's access token. memberId is held as a string and converted
        // with toInt for each request.
        val apiService = RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken).create(ApiService::class.java)
        val repository = ElectBenefitRepository(apiService)
        ebViewModel = ElectBenefitViewModel(repository)
        ebViewModel.getMemberAchDetails(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(), 1)
        // Observers are registered with the activity as lifecycle owner, so they follow the
        // activity rather than this fragment's view. For each of the four bank fields, a saved
        // value is filled in first and then the same required-field watcher is attached in both
        // branches. Because setText runs before the watcher is added, prefilling does not change
        // the labels.
        ebViewModel.getAchDetailsData.observe(requireActivity()) { it ->
            customLoadingDialog.hide()
            if(!it?.accountHolderBankName.isNullOrEmpty()) {
                binding.bankName.setText(it?.accountHolderBankName)
                binding.bankName.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    // Each edit shows or hides this field's label and then recomputes the button
                    // background from all five labels through areAllFieldsValid. The button
                    // therefore reflects the whole form, not just this field.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        val input = binding.bankName.text.toString().trim()
                        if (input.isEmpty()) {
                            binding.requiredValidationbankName.visibility = View.VISIBLE
                            binding.requiredValidationbankName.text = "* Required"
                            binding.submitClaimButton.setBackgroundResource(R.drawable.custom_button_bg_disabled)
                        } else {
                            binding.requiredValidationbankName.visibility = View.GONE
                        }
                        if(areAllFieldsValid()) {
                            binding.submitClaimButton.setBackgroundResource(R.drawable.custom_button_bg)
                        } else {
                            binding.submitClaimButton.setBackgroundResource(R.drawable.custom_button_bg_disabled)
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            } else {
                // With no saved bank name, the field starts as the layout left it and gets the
                // same watcher as the prefilled case.
                binding.bankName.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        val input = binding.bankName.text.toString().trim()
                        if (input.isEmpty()) {
                            binding.requiredValidationbankName.visibility = View.VISIBLE
                            binding.requiredValidationbankName.text = "* Required"
                            binding.submitClaimButton.setBackgroundResource(R.drawable.custom_button_bg_disabled)
                        } else {
                            binding.requiredValidationbankName.visibility = View.GONE
                        }
                        if(areAllFieldsValid()) {
                            binding.submitClaimButton.setBackgroundResource(R.drawable.custom_button_bg)
                        } else {
                            binding.submitClaimButton.setBackgroundResource(R.drawable.custom_button_bg_disabled)
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            }
            // Same prefill-then-watch pattern for the account holder name.
            if(!it?.accountHolderName.isNullOrEmpty()) {
                binding.accountHolderName.setText(it?.accountHolderName)
                binding.accountHolderName.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        val input = binding.accountHolderName.text.toString().trim()
                        if (input.isEmpty()) {
                            binding.requiredValidationaccountHolderName.visibility = View.VISIBLE
                            binding.requiredValidationaccountHolderName.text = "* Required"
                            binding.submitClaimButton.setBackgroundResource(R.drawable.custom_button_bg_disabled)
                        } else {
                            binding.requiredValidationaccountHolderName.visibility = View.GONE
                        }
                        if(areAllFieldsValid()) {
                            binding.submitClaimButton.setBackgroundResource(R.drawable.custom_button_bg)
                        } else {
                            binding.submitClaimButton.setBackgroundResource(R.drawable.custom_button_bg_disabled)
                        }
                    }
                    override fun afterTextChanged(s: Editable?) {}
                })
            } else {
                binding.accountHolderName.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        val input = binding.accountHolderName.text.toString().trim()
                        if (input.isEmpty()) {
                            binding.requiredValidationaccountHolderName.visibility = View.VISIBLE
                            binding.requiredValidationaccountHolderName.text = "* Required"
                            binding.submitClaimButton.setBackgroundResource(R.drawable.custom_button_bg_disabled)
                        } else {
                            binding.requiredValidationaccountHolderName.visibility = View.GONE
                        }
                        if(areAllFieldsValid()) {
                            binding.submitClaimButton.setBackgroundResource(R.drawable.custom_button_bg)
                        } else {
                            binding.submitClaimButton.setBackgroundResource(R.drawable.custom_button_bg_disabled)
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            }
            if(!it?.routingNumber.isNullOrEmpty()) {
                var isventer: Boolean = false;
                if(!it?.routingNumber.isNullOrEmpty()) {
                    isventer = true;
                }

                if(isventer) {
                    // Only the last four characters stay visible, so 123456780 shows as ••••6780.
                    // A value shorter than four is padded with dots, so 12 becomes ••••••12.
                    // validateForm later swaps a still-masked routing field back to the stored
                    // number.
                    val maskedCard = "••••" + it?.routingNumber!!.takeLast(4).padStart(4, '•')
                    binding.routingNumber.setText(maskedCard)
                }

                binding.routingNumber.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        val input = binding.routingNumber.text.toString().trim()

                        if (input.isEmpty()) {
                            binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
                            binding.requiredValidationRoutingNumber.text = "* Required"
                            binding.submitClaimButton.setBackgroundResource(R.drawable.custom_button_bg_disabled)
                        }  else {
                            binding.requiredValidationRoutingNumber.visibility = View.GONE
                        }
                        if(areAllFieldsValid()) {
                            binding.submitClaimButton.setBackgroundResource(R.drawable.custom_button_bg)
                        } else {
                            binding.submitClaimButton.setBackgroundResource(R.drawable.custom_button_bg_disabled)
                        }
                    }
                    override fun afterTextChanged(s: Editable?) {}
                })
            } else {
                binding.routingNumber.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        val input = binding.routingNumber.text.toString().trim()
                        if (input.isEmpty()) {
                            binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
                            binding.requiredValidationRoutingNumber.text = "* Required"
                            binding.submitClaimButton.setBackgroundResource(R.drawable.custom_button_bg_disabled)
                        } else {
                            binding.requiredValidationRoutingNumber.visibility = View.GONE
                        }
                        if(areAllFieldsValid()) {
                            binding.submitClaimButton.setBackgroundResource(R.drawable.custom_button_bg)
                        } else {
                            binding.submitClaimButton.setBackgroundResource(R.drawable.custom_button_bg_disabled)
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            }
            if(!it?.accountNo.isNullOrEmpty()) {
                // The account number is masked the same way, but validateForm does not unmask it;
                // the masked text simply counts as non-empty.
                val maskedCard = "••••" + it?.accountNo!!.takeLast(4).padStart(4, '•')
                binding.accountNumber.setText(maskedCard)

                binding.accountNumber.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        val input = binding.accountNumber.text.toString().trim()
                        if (input.isEmpty()) {
                            binding.requiredValidationAccountNumber.visibility = View.VISIBLE
                            binding.requiredValidationAccountNumber.text = "* Required"
                            binding.submitClaimButton.setBackgroundResource(R.drawable.custom_button_bg_disabled)
                        } else {
                            binding.requiredValidationAccountNumber.visibility = View.GONE
                        }
                        if(areAllFieldsValid()) {
                            binding.submitClaimButton.setBackgroundResource(R.drawable.custom_button_bg)
                        } else {
                            binding.submitClaimButton.setBackgroundResource(R.drawable.custom_button_bg_disabled)
                        }
                    }
                    override fun afterTextChanged(s: Editable?) {}
                })
            } else {
                binding.accountNumber.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        val input = binding.accountNumber.text.toString().trim()
                        if (input.isEmpty()) {
                            binding.requiredValidationAccountNumber.visibility = View.VISIBLE
                            binding.requiredValidationAccountNumber.text = "* Required"
                            binding.submitClaimButton.setBackgroundResource(R.drawable.custom_button_bg_disabled)
                        } else {
                            binding.requiredValidationAccountNumber.visibility = View.GONE
                        }
                        if(areAllFieldsValid()) {
                            binding.submitClaimButton.setBackgroundResource(R.drawable.custom_button_bg)
                        } else {
                            binding.submitClaimButton.setBackgroundResource(R.drawable.custom_button_bg_disabled)
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            }
            // Both branches build the same spinner from the shared accountTypeList and preselect
            // achAccountType when it matches an entry exactly. The listener's branches take no
            // action on the selection, and any exception is only printed.
            if(!it?.achAccountType.isNullOrEmpty() ) {
                try {
                    binding.accountListType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            val selectedItem =
                                parent.getItemAtPosition(position) as String
                            val parentView = parent.parent as ViewGroup
                            parentView.let {
                                when (selectedItem) {
                                    "Select type" -> {
                                        view?.let {
                                        }
                                    }

                                    "Checking" -> {
                                        view?.let {
                                        }
                                    }

                                    "Savings" -> {
                                        view?.let {
                                        }
                                    }
                                }
                            }
                        }
                        override fun onNothingSelected(parent: AdapterView<*>) {

                        }
                    }

                    val accountListType:MutableList<String> = MySingleton.getInstance().accountTypeList
                    // Create and set the adapter with the account type list
                    val adapterAccountListType =
                        GenericSpinnerAdapter(requireContext(),accountListType)
                    binding.accountListType.adapter = adapterAccountListType
                    // Select the saved account type, if it is in the list
                    val savedValue = it?.achAccountType
                    val savedValuePosition = accountListType.indexOfFirst { it == savedValue }
                    if (savedValuePosition >= 0) {
                        binding.accountListType.setSelection(savedValuePosition)
                    }

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                try {
                    binding.accountListType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            val selectedItem =
                                parent.getItemAtPosition(position) as String
                            val parentView = parent.parent as ViewGroup
                            parentView.let {
                                when (selectedItem) {
                                    "Select type" -> {
                                        view?.let {
                                        }
                                    }

                                    "Checking" -> {
                                        view?.let {
                                        }
                                    }

                                    "Savings" -> {
                                        view?.let {
                                        }
                                    }
                                }
                            }
                        }
                        override fun onNothingSelected(parent: AdapterView<*>) {

                        }
                    }

                    val accountListType:MutableList<String> = MySingleton.getInstance().accountTypeList
                    val adapterAccountListType =
                        GenericSpinnerAdapter(requireContext(),accountListType)
                    binding.accountListType.adapter = adapterAccountListType
                    // In this branch achAccountType is null or empty, so a selection is made only
                    // if the list holds an entry equal to it.
                    val savedValue = it?.achAccountType
                    val savedValuePosition = accountListType.indexOfFirst { it == savedValue }
                    if (savedValuePosition >= 0) {
                        binding.accountListType.setSelection(savedValuePosition)
                    }

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            // Keeps the member's ACH settings id when the result carries one, otherwise resets it
            // to 0.
            if(it!!.idAchmemberSettings!=null && it?.idAchmemberSettings.toString().isNotEmpty() ) {
                idAchmemberSettings = it?.idAchmemberSettings
            }  else {
                idAchmemberSettings = 0
            }
        }

        ebViewModel.getcontactInfo(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt())
        // Each null-safe lookup turns a missing address or part into an empty string, so the
        // LostPass body never receives null for these fields.
        ebViewModel.contactInfoData.observe(requireActivity()) {
            customLoadingDialog.hide()
            it?.let {

                streetOne=it.deliveryAddress?.address1 ?: ""
                streetTwo=it.deliveryAddress?.address2 ?: ""
                state=it.deliveryAddress?.state ?: ""
                city=it.deliveryAddress?.city ?: ""
                zipCode=it.deliveryAddress?.zip ?: ""

            }
        }

        // The settings request is issued twice, and two observers read the same LiveData. This one
        // sets dataValue; the later one decides which radio buttons appear.
        ebViewModel.getradioButtonClaimSettingsInfo(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(), 1)

        ebViewModel.getcheckClaimSettingsData.observe(requireActivity()) { data ->
            if(data?.isAchOnly == false) {
                dataValue =2;
            } else {
                dataValue =1;
            }
        }
        // Choosing direct deposit shows and enables the bank inputs. Any other choice hides and
        // disables them and hides their four required labels, so areAllFieldsValid then depends
        // only on the description label.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioButtonDirectDeposit -> {
                    binding.claimText.visibility=View.VISIBLE
                    binding.accountHolderName.isEnabled=true
                    binding.accountNumber.isEnabled=true
                    binding.routingNumber.isEnabled=true
                    binding.bankName.isEnabled=true
                    binding.accountListType.isEnabled=true
                    binding.accountNumberTextInputLayout.visibility=View.VISIBLE
                    binding.routingNumberTextInputLayout.visibility=View.VISIBLE
                    binding.bankNameTextInputLayout.visibility=View.VISIBLE
                    binding.accountHolderNameTextInputLayout.visibility=View.VISIBLE
                    binding.accountTypeText.visibility=View.VISIBLE
                    binding.checkText.visibility=View.GONE
                }

                else -> {
                    binding.accountHolderName.isEnabled=false
                    binding.accountNumber.isEnabled=false
                    binding.routingNumber.isEnabled=false
                    binding.bankName.isEnabled=false
                    binding.accountListType.isEnabled=false
                    binding.claimText.visibility=View.GONE
                    binding.accountNumberTextInputLayout.visibility=View.GONE
                    binding.routingNumberTextInputLayout.visibility=View.GONE
                    binding.bankNameTextInputLayout.visibility=View.GONE
                    binding.accountHolderNameTextInputLayout.visibility=View.GONE
                    binding.accountTypeText.visibility=View.GONE
                    binding.checkText.visibility=View.VISIBLE
                    binding.requiredValidationbankName.visibility = View.GONE
                    binding.requiredValidationaccountHolderName.visibility = View.GONE
                    binding.requiredValidationRoutingNumber.visibility = View.GONE
                    binding.requiredValidationAccountNumber.visibility = View.GONE
                }
            }
        }
        ebViewModel.getradioButtonClaimSettingsInfo(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(), 1)
        ebViewModel.getcheckClaimSettingsData.observe(requireActivity()) { data ->
            if(data?.isAchOnly == true) {
                binding.radioButtonDirectDeposit.visibility=View.VISIBLE
                binding.radioButtonDirectDeposit.isChecked=true
                binding.radioButtonCheck.visibility=View.GONE
            }  else {
                binding.radioButtonDirectDeposit.visibility=View.VISIBLE
                binding.radioButtonCheck.visibility=View.VISIBLE
            }
        }

        // This observer is the second step of submit: any non-null result from
        // getClaimFirstApiCrmIssue starts updateLostPassDetails.
        ebViewModel.getClaimFirstApiCrmIssueData.observe(requireActivity()) { result ->
            if (result != null) {
                updateLostPassDetails()
            }
        }
        binding.submitClaimButton.setOnClickListener {
            // validateForm runs first so the labels read by areAllFieldsValid reflect the current
            // input.
            validateForm()
            var showError=false;
            if(!isReceiptUploaded) {
               showError=true;
            }
            // The claim call starts only when the fields pass and a receipt is present. A missing
            // receipt shows the same alert whether or not the fields pass, and invalid fields with
            // a receipt just leave the labels visible.
            if(areAllFieldsValid()) {
                if(showError) {
                    Const.commonAlertPopup(requireContext(), "Receipt Not Uploaded","Please upload the receipt to proceed.")
                } else {
                    ebViewModel.getClaimFirstApiCrmIssue(
                        orderId,
                        idOrderProducts,
                        CRMIssueTypeEnum.LostPass.value
                    )
                }
            } else {
                if(showError) {
                    Const.commonAlertPopup(requireContext(), "Receipt Not Uploaded","Please upload the receipt to proceed.")
                }
            }
        }

        return root
    }

    /**
     * Validity is read from the labels' visibility rather than from the text, so it is only as
     * current as the last validateForm call or watcher event. A label hidden by choosing the check
     * option counts as valid.
     */
    private fun areAllFieldsValid(): Boolean {
            return binding.requiredValidationlongDescription.visibility == View.GONE &&
                    binding.requiredValidationaccountHolderName.visibility == View.GONE &&
                    binding.requiredValidationbankName.visibility == View.GONE &&
                    binding.requiredValidationAccountNumber.visibility == View.GONE &&
                    binding.requiredValidationRoutingNumber.visibility == View.GONE
    }

    /**
     * Sets each required label from the current text. It does not submit anything itself; callers
     * read its outcome through areAllFieldsValid.
     */
    fun validateForm() {
        val longDescriptionText=binding.longDescription.text.toString()
        if(longDescriptionText.isEmpty()) {
            binding.requiredValidationlongDescription.visibility = View.VISIBLE
        } else {
            binding.requiredValidationlongDescription.visibility = View.GONE
        }
        // paid by check: the bank fields are hidden and not asked for
        if (binding.radioButtonCheck.isChecked) return
        // No trim here, so text made only of spaces passes, while the field's watcher trims and
        // would show the label.
        val accountNumberText=binding.accountNumber.text.toString()
        if(accountNumberText.isEmpty()) {
            binding.requiredValidationAccountNumber.visibility = View.VISIBLE
        } else {
            binding.requiredValidationAccountNumber.visibility = View.GONE
        }
        // A routing number still masked as loaded is the stored one
        val routingNumberText=binding.routingNumber.text.toString().let { if (it.contains("•")) ebViewModel.getAchDetailsData.value?.routingNumber.orEmpty() else it }
        if(routingNumberText.isEmpty()) {
            binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
        } else {
            // A 9-character value is also run through the checksum. A wrong length sets "Incorrect
            // Routing Number", and the right length with a failing checksum sets "Invalid Routing
            // Number". Because the masked field is replaced by the stored number, a saved number
            // must also pass these checks.
            val isCompatibleRoutingNumber: Boolean = routingNumberText.length == 9
            val isValidRNN = isValidRoutingNumber(routingNumberText)
            if(!isCompatibleRoutingNumber) {
                binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
                binding.requiredValidationRoutingNumber.text = "Incorrect Routing Number"
            } else if (!isValidRNN){
                binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
                binding.requiredValidationRoutingNumber.text = "Invalid Routing Number"
            } else {
                binding.requiredValidationRoutingNumber.visibility = View.GONE
            }
        }
        // Like the account number, the name checks do not trim.
        val accountHolderNameText=binding.accountHolderName.text.toString()
        if(accountHolderNameText.isEmpty()) {
            binding.requiredValidationaccountHolderName.visibility = View.VISIBLE
        } else {
            binding.requiredValidationaccountHolderName.visibility = View.GONE
        }
        val bankNameText=binding.bankName.text.toString()
        if(bankNameText.isEmpty()) {
            binding.requiredValidationbankName.visibility = View.VISIBLE
        } else {
            binding.requiredValidationbankName.visibility = View.GONE
        }

    }

    /**
     * Set on each call to updateLostPassDetails and sent as isSubmittedBefore10th. It is true when
     * the current day of the month is 10 or less, so day 10 gives true and day 11 gives false.
     */
    private var dayOfMonthBool: Boolean = false

    /**
     * Third step of submit: builds the claim body and posts it. The server replies with a string
     * that is parsed as an issue id, and a positive id starts the receipt upload.
     */
    private fun updateLostPassDetails() {
        customLoadingDialog.show()
        // Submit is gated on the receipt flag, so the SCMP value is chosen whenever this runs from
        // the submit path; WTDOC is used if the flag is false.
        val status = if (isReceiptUploaded) ClaimSubmissionStatus.SCMP.value else ClaimSubmissionStatus.WTDOC.value
        try {
            val productBean = OrderProduct(idOrder = orderId, idOrderProducts = idOrderProducts)
            val issueAttachmentBean = CrmDocuments()
            dayOfMonthBool = Calendar.getInstance().get(Calendar.DATE) <= 10
            // The address and dataValue come from observers and are sent in whatever state they
            // have at submit. The company setting and its lost-pass policy id are asserted
            // non-null, and an exception while building lands in the catch below, which hides the
            // dialog and prints the trace.
            val lostPassBean: LostPass = LostPass(
                idStatus = CRMIssueStatusEnum.LostPassNew.value,
                idOrder = orderId,
                idOrderProducts = idOrderProducts,
                idLostPassPolicy = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject!!.idLostPassPolicy!!,
                idLostPassType = CRMLostPassClaimType.NoRefund.value,
                lastModDt = MySingleton.getInstance().currentDateUnixTimestamp,
                isSubmittedBefore10th = dayOfMonthBool,
                businessName = "",
                street1 = streetOne,
                street2 = streetTwo,
                city = city,
                state = state,
                zip = zipCode,
                idReimbursementOptions = dataValue
            )
            // CrmDataModel is filled by position, so the argument order must match its
            // constructor. memberId is parsed with Integer.parseInt three times, and idCompany is
            // asserted non-null.
            val issueDataBean: CrmDataModel = CrmDataModel(
                orderId,
                "Lost Pass Created",
                binding.longDescription.text.toString(),
                null,
                CRMIssueSubTypeEnum.LostPass.value,
                idOrderProducts,
                productBean,
                lostPassBean,
                emptyList(),
                status,
                CRMIssueReceiptType.WebUI.value,
                null,
                MySingleton.getInstance().currentDateUnixTimestamp,
                null,
                null,
                MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.idTpa,
                "0",
                0,
                MySingleton.getInstance().currentDateUnixTimestamp,
                Integer.parseInt(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId),
                MySingleton.getInstance().currentDateUnixTimestamp,
                Integer.parseInt(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId),
                CRMIssueTypeEnum.LostPass.value,
                CRMIssueStatusEnum.LostPassNew.value,
                null,
                null,
                MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.idCompany!!,
                Integer.parseInt(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId),
                OrderDetail(orderId)
            )

            val gson = Gson()
            val json = gson.toJson(issueDataBean)

            val apiSerivce = MySingleton.getInstance()
                .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
            val call = apiSerivce?.updateLossPassDetails(issueDataBean)

            // The callbacks run after this method has returned, so the surrounding try does not
            // cover them.
            call?.enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    customLoadingDialog.hide()
                    if (response.isSuccessful) {
                        // A body such as "57" is parsed and, being above 0, becomes the issue id
                        // for the receipt upload. "0" or a negative value shows the error message
                        // instead.
                        if (response.body() != null && Integer.parseInt(response.body()!!) > 0) {
                            // Successful response, handle the response data
                            uploadCrmIssueDocument(file!!, response.body()!!.toInt(), DocumentTypeCode.CRM.value.toString())
                        } else {
                            showErrorMessage("Error occurred, Not able to submit claim.Please try again later!", false)
                        }
                    } else {
                        showErrorMessage("Error occurred, Not able to submit claim.Please try again later!", false)
                    }
                }

                // A network-level failure prints the throwable, hides the dialog and shows the
                // same error as a rejected response.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    // Handle failure
                    t.printStackTrace()
                    customLoadingDialog.hide()
                    showErrorMessage("Error occurred, Not able to submit claim.Please try again later!", false)
                }
            })
        } catch (ex: Exception) {
            customLoadingDialog.hide()
            ex.printStackTrace()
        }
    }

    /**
     * Sends the receipt as multipart: the file under the part name Files with a generic binary
     * media type, plus the issue id and the document type code as plain-text parts.
     */
    private fun uploadCrmIssueDocument(receiptFile: File, idIssue: Int, documentTypeCode: String) {
        val requestBody = receiptFile.asRequestBody("application/octet-stream".toMediaTypeOrNull())
        val receiptFilePart = MultipartBody.Part.createFormData("Files", receiptFile.name, requestBody)
        val issueIdBody = idIssue.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val documentTypeCodeBody = documentTypeCode.toRequestBody("text/plain".toMediaTypeOrNull())
        customLoadingDialog.show()
        val apiService = MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
        val call =  apiService?.uploadCrmDocument(
            receiptFilePart,
            issueIdBody,
            documentTypeCodeBody
        )

        call?.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                customLoadingDialog.hide()
                // Only a successful HTTP status shows the confirmation popup. Both failure paths
                // show the upload error through the error fragment, and the claim created in the
                // previous step stays as it is.
                if (response.isSuccessful) {
                    customLoadingDialog.hide()
                    Const.commonAlertPopup(requireContext(), "Your request has been submitted!","Your claim will be processed within 5 days after the claim submission status is complete ")
                } else {
                    // Handle failure for this file
                    customLoadingDialog.hide()
                    showErrorMessage("Error occurred, Not able to upload the receipt.Please try again later!", false)
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                customLoadingDialog.hide()
                showErrorMessage("Error occurred, Not able to upload the receipt.Please try again later!", false)
            }
        })
    }

    /**
     * createImageFile records currentPhotoPath before the launch. The FileProvider authority
     * string must match a provider declared for the app, or getUriForFile throws.
     */
    private fun openCamera() {
        val photoFile = createImageFile()
        photoFile?.let {
            val photoURI = FileProvider.getUriForFile(
                requireContext(), "com.brirolio.fileprovider", it
            )
            takePictureLauncher.launch(photoURI)
        }
    }

    /**
     * Copies the picked content into a new temp file and returns its path. If no stream is
     * obtained, the empty temp file's path is still returned, and the receipt card then shows 0
     * bytes.
     */
    private fun getPathFromUri(uri: Uri): String {
        val inputStream = context?.contentResolver?.openInputStream(uri)
        val tempFile = createTemporaryFile(context)

        inputStream?.use { input ->
            FileOutputStream(tempFile).use { outputStream ->
                input.copyTo(outputStream)
            }
        }

        return tempFile.absolutePath
    }

    /**
     * Each call creates a new, uniquely named file in the app's external Pictures directory. If
     * that directory is null, File.createTempFile falls back to the default temp directory.
     */
    private fun createTemporaryFile(context: Context?): File {
        return File.createTempFile(
            "temp_image",
            ".jpg",
            context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )
    }

    /**
     * Item index 0 opens the picker and index 1 the camera, matching the order of options.
     */
    private fun showChoicePopup() {
        val options = arrayOf("Select Image/PDF from Gallery", "Take a Picture")

        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Choose an Action")
        builder.setItems(options) { dialog, which ->
            when (which) {
                0 -> selectImageOrPdfFromGallery()
                1 -> openCamera()
            }
        }
        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }


    /**
     * The timestamp prefix plus createTempFile's random part gives a unique name. The path is
     * stored in a field before returning because the camera result callback only receives a
     * success flag.
     */
    private fun createImageFile(): File? {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",         /* suffix */
            storageDir      /* directory */
        )

        currentPhotoPath = image.absolutePath
        return image
    }

    private fun selectImageOrPdfFromGallery() {
        val mimeTypes = arrayOf("image/*", "application/pdf")
        selectImageOrPdfResultLauncher.launch(mimeTypes.joinToString(","))
    }


    /**
     * Applies the ABA routing checksum: digits are weighted 3, 7, 1 repeating, and the sum must be
     * a multiple of 10. For example, 123456780 gives 20 + 53 + 77 = 150, which passes. A non-digit
     * character makes toInt throw, which is caught and yields false.
     */
    private fun isValidRoutingNumber(routingNumber: String): Boolean {
        if (routingNumber.length != 9) {
            return false // Routing number must be 9 digits long
        }
        try {
            var sum = 0
            for (i in 0 until routingNumber.length step 3) {
                sum += routingNumber.substring(i, i + 1).toInt() * 3 + routingNumber.substring(i + 1, i + 2)
                    .toInt() * 7 + routingNumber.substring(i + 2, i + 3).toInt()
            }
            return sum % 10 == 0
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }


    /**
     * Only the three rotation tags are handled. Normal, undefined and mirrored orientations return
     * the bitmap unchanged.
     */
    private fun correctImageOrientation(imageBitmap: Bitmap, photoFile: File): Bitmap {
        val exif = ExifInterface(photoFile.absolutePath)
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(imageBitmap, 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(imageBitmap, 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(imageBitmap, 270f)
            else -> imageBitmap
        }
    }

    /**
     * A 90 or 270 degree rotation swaps width and height in the new bitmap; the true flag turns on
     * filtering while resampling.
     */
    private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }


    /**
     * No network call happens here. It only keeps the file and updates the receipt card; the
     * upload happens in uploadCrmIssueDocument after the claim is created.
     */
    private fun uploadImage(imagePath:String) {
        file = File(imagePath)
        displayFileInfoOnUI(file!!)
    }

    private fun uploadImageNew(imageArray: ByteArray,  fileName: String) {
        // Points file at the camera's temp file and updates the card, like uploadImage does for
        // picked files.
        file = File(currentPhotoPath)
        displayFileInfoOnUI(file!!)
    }

    private fun displayFileInfoOnUI(file: File) {
        val fileName = file.name

        val fileSize = calculateFileSize(file)

        // Setting this flag is what lets submit proceed. The loading dialog shown by the picker
        // callbacks is hidden at the end.
        isReceiptUploaded = true

        binding.receiptFileName.visibility = View.VISIBLE
        binding.receiptFile.visibility = View.VISIBLE
        binding.receiptAction.visibility = View.VISIBLE
        binding.receiptFileName.text = fileName
        binding.receiptSize.visibility = View.VISIBLE
        binding.receiptSizeText.visibility = View.VISIBLE
        binding.deleteButton.visibility = View.VISIBLE
        binding.receiptSizeText.text = fileSize
        customLoadingDialog.hide()
    }

    /**
     * Uses integer division. 1,500 bytes gives 1 KB, which is not above 1, so the result is "1500
     * bytes". 1,500,000 bytes gives 1464 KB and 1 MB, so "1464 KB". 3,000,000 bytes gives "2 MB".
     * A missing file returns "File not found".
     */
    private fun calculateFileSize(file: File): String? {
        if (!file.exists()) {
            return "File not found"
        }
        val fileSizeInBytes = file.length()
        val fileSizeInKB = fileSizeInBytes / 1024
        val fileSizeInMB = fileSizeInKB / 1024
        return when {
            fileSizeInMB > 1 -> "$fileSizeInMB MB"
            fileSizeInKB > 1 -> "$fileSizeInKB KB"
            else -> "$fileSizeInBytes bytes"
        }
    }

    /**
     * isSuccess is passed to the fragment to pick the message color. Each call schedules its own
     * hide of the container 10000 ms later and scrolls the scroll view back to the top through the
     * callback interface. Any exception is swallowed.
     */
    private fun showErrorMessage(message: String, isSuccess: Boolean) {
        try {
            errorMessageFragment.updateMessageAndColor(message, isSuccess)
            binding.errorMessageContainer.visibility = View.VISIBLE
            errorMessageFragment.view?.visibility = View.VISIBLE

            Handler(Looper.getMainLooper()).postDelayed({
                binding.errorMessageContainer.visibility = View.GONE
            }, 10000)
            onNestedBackToTopCallback(binding.scrollView)
        } catch (ex: Exception) {
        }
    }
}
