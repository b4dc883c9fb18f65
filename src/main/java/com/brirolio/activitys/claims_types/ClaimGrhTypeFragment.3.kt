package com.brirolio.activitys.claims_types

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.net.Uri
import android.provider.OpenableColumns
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.brirolio.R
import com.brirolio.activitys.NewEditProfile.ProfileScreenFragment
import com.brirolio.databinding.FragmentClaimGrhTypeBinding
import com.brirolio.databinding.FragmentGrhClimRulesBottomSheetBinding
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.singleton.MySingleton
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// Claim form for guaranteed ride home trips: the rules sheet, field validation against a receipt,
// date and time pickers, and receipt capture.
class ClaimGrhTypeFragment : Fragment(), ScrollViewTopScrollCallBack
{
    private var maxValuePerTrip: Double = 0.0
    private var amountRemaining: Double = 0.0
    private var tripsRemaining: Int = 0

    private var gracePeriod: Int = 0

    private var isReceiptUploaded = false
    private var photoFile: File? = null

    lateinit var binding: FragmentClaimGrhTypeBinding
    private lateinit var takePictureLauncher: ActivityResultLauncher<Uri>
    private lateinit var selectFileLauncher: ActivityResultLauncher<Array<String>>

    private fun showBottomSheetDialog() {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val binding2: FragmentGrhClimRulesBottomSheetBinding = FragmentGrhClimRulesBottomSheetBinding.inflate(LayoutInflater.from(requireContext()))
        binding2.titleTextView.text = "Guaranteed Ride Home Balance Claims"

        val maxTrips = "%.2f".format(maxValuePerTrip)
        val maxAmount = "%.2f".format(amountRemaining)
        val claimsText = """
        • 10 claims per month can be submitted.

        • You may claim up to $${maxTrips} per claim.

        • You may claim up to $${maxAmount} per month.

        • Claims must be submitted within $gracePeriod days of the date of your trip.

        • A reimbursement check will be mailed to you. You can confirm your delivery address on My Profile.
        
        Claims remaining: $tripsRemaining
    """.trimIndent()


        val spannableString = SpannableString(claimsText)

        val myProfileIndex = claimsText.indexOf("My Profile")
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                MySingleton.getInstance()
                    .fragmentCall(fm, R.id.viewContainer, ProfileScreenFragment(), "ProfileScreenFragment")
                bottomSheetDialog.dismiss()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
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
        binding2.descriptionTextView.movementMethod = android.text.method.LinkMovementMethod.getInstance()

        binding2.gotBtn.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        binding2.crossButton.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.setContentView(binding2.root)
        bottomSheetDialog.show()
    }


    private fun showMismatch(
        textView: TextView,
    ) {
        textView.visibility = View.VISIBLE

            textView.text = "Not Matching Receipt"

    }

    private fun disableTextFieldsAndListeners() {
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

        binding.requiredValidationAccountNumber.visibility = View.GONE
        binding.requiredValidationRoutingNumber.visibility = View.GONE
        binding.requiredValidationaccountHolderName.visibility = View.GONE
        binding.requiredValidationbankName.visibility = View.GONE
    }

    fun validateData() {
        if (isReceiptUploaded) {
            binding.requiredValidationTaxiCarName.visibility = View.GONE
            binding.requiredValidationPickupDate.visibility = View.GONE
            binding.requiredValidationClaimAmount.visibility = View.GONE
            binding.receiptrequiredValidation.visibility = View.GONE

            binding.restoreReceiptValues.visibility = View.GONE

            val originalMerchantName = binding.taxiServiceProvider.text.toString().trim()
            val originalClaimAmount = binding.claimAmount.text.toString().trim()
            val originalExpenseDate = binding.pickUpDate.text.toString().trim()


            val userEnteredMerchantName = binding.receiptmerchantName.text.toString().trim()
            val userEnteredClaimAmount = binding.receiptclaimAmount.text.toString().trim()
            val userEnteredExpenseDate = binding.receiptPurchaseDate.text.toString().trim()

            handleReceiptUploadedValidation(originalMerchantName, originalClaimAmount, originalExpenseDate, userEnteredMerchantName, userEnteredClaimAmount, userEnteredExpenseDate)
        }
    }

    private fun handleReceiptUploadedValidation(
        originalMerchantName: String,
        originalClaimAmount: String,
        originalExpenseDate: String,
        userEnteredMerchantName: String,
        userEnteredClaimAmount: String,
        userEnteredExpenseDate: String
    ) {

        val isMerchantNameMatch = userEnteredMerchantName.equals(originalMerchantName, true)
        val isClaimAmountMatch = userEnteredClaimAmount.equals(originalClaimAmount, true)
        val isExpenseDateMatch = userEnteredExpenseDate.equals(originalExpenseDate, true)
        val isMerchantNameValid = isAlphaNumeric(originalMerchantName)

        if (!isMerchantNameValid) {
            binding.requiredValidationTaxiCarName.visibility = View.VISIBLE
            binding.requiredValidationTaxiCarName.text = "* Only alpha-numeric values are allowed"
            return
        }

        val claimAmount = originalClaimAmount.toDoubleOrNull() // Will return null if conversion fails

        if (claimAmount == null || claimAmount < 1.0) {
            binding.requiredValidationClaimAmount.visibility = View.VISIBLE
            binding.requiredValidationClaimAmount.text = "* Invalid amount"
            return
        }else if (claimAmount > 100000.0) {
            binding.requiredValidationClaimAmount.visibility = View.VISIBLE
            binding.requiredValidationClaimAmount.text = "* Invalid amount"
            return
        }

        binding.requiredValidationClaimAmount.visibility = View.GONE

        if (!isMerchantNameValid) {
            binding.requiredValidationTaxiCarName.visibility = View.VISIBLE
            binding.requiredValidationTaxiCarName.text = "* Only alpha-numeric values are allowed"
            return
        }


        if (isMerchantNameMatch && isClaimAmountMatch && isExpenseDateMatch) {
            binding.receiptrequiredValidation.apply {
                visibility = View.VISIBLE
                text = "Details Match Receipts"
                setTextColor(ContextCompat.getColor(requireContext(), R.color.radioButtonColor))
            }
        } else {
            handleMismatchScenarios(isMerchantNameMatch, isClaimAmountMatch, isExpenseDateMatch)
        }
    }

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
        binding.restoreReceiptValues.visibility = View.VISIBLE
    }

    private fun showDatePicker(targetView: TextView) {
        val calendar: Calendar = if (targetView.text.isNullOrEmpty()) {
            Calendar.getInstance()
        } else {
            parseDate(targetView.getText().toString())
        }

        val picker = DatePickerDialog(
            requireActivity(),
            {
                    _, year, month, day ->
                val selectedCalendar = Calendar.getInstance().apply {
                    set(year, month, day)
                }

                val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                targetView.text = dateFormat.format(selectedCalendar.time)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        picker.datePicker.maxDate= Calendar.getInstance().timeInMillis
        picker.show()
    }

    private fun showTimePicker(targetView: TextView) {
        val calendar = Calendar.getInstance()
        var hour = 12
        var minute = 0

        if (!targetView.text.isNullOrEmpty()) {
            val timeParts = targetView.text.toString().split(" ")
            val timeOfDay = timeParts[0].split(":")
            val amPm = timeParts[1]

            hour = timeOfDay[0].toInt()
            minute = timeOfDay[1].toInt()

            if (amPm.equals("PM", true)) {
                hour = (hour % 12) + 12
            } else {
                hour %= 12
            }
        }

        TimePickerDialog(
            requireActivity(),
            {
                    _, hourOfDay, minuteOfHour ->
                val selectedCalendar = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, hourOfDay)
                    set(Calendar.MINUTE, minuteOfHour)
                }

                val timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
                targetView.text = timeFormat.format(selectedCalendar.time)
            },
            hour,
            minute,
            false
        ).show()
    }

    private fun parseDate(dateStr: String): Calendar {
        val calendar = Calendar.getInstance()
        try {
            val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            calendar.time = dateFormat.parse(dateStr)
        } catch (e: ParseException) {
            // Unparseable text leaves the current date
        }
        return calendar
    }

    private fun showChoicePopup() {
        val options = arrayOf(
            "Select Image/PDF from Gallery",
            "Take a Picture")
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Choose an Action")
        builder.setItems(options) { dialog, which ->
            when (which) {
                0 -> selectImageOrPdfFromGallery()
                1 -> openCamera()
            }
        }
        builder.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    private fun selectImageOrPdfFromGallery() {
        selectFileLauncher.launch(arrayOf("image/*", "application/pdf"))
    }

    private fun openCamera() {
        try {
            photoFile = File(requireContext().cacheDir, "captured_image_" + System.currentTimeMillis()+ ".jpg")
            val photoURI = FileProvider.getUriForFile(requireContext(), "com.brirolio.fileprovider", photoFile!!)
            takePictureLauncher.launch(photoURI)
        } catch (ex: Exception) {

        }
    }

    private fun handleFileUri(uri: Uri) {
        val file = getFileFromUri(uri)
        val originalFileName = getFileNameFromUri(uri)
        if (file != null) {
            uploadFilePdf(file, originalFileName)
        } else {
            customLoadingDialog.hide()

        }
    }

    private fun getFileNameFromUri(uri: Uri): String {
        val contentResolver = requireContext().contentResolver
        var originalFileName = ""
        contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                originalFileName = cursor.getString(columnIndex)
            }
        }
        return originalFileName
    }



}
