package com.brirolio.activitys.claim.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.TakePicturePreview
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.brirolio.R
import com.brirolio.databinding.ClaimSubmitAClaimFragmentBinding
import com.brirolio.databinding.FragmentGrhClimRulesBottomSheetBinding
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.EditProfile.GetMemberAchDetailsData
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.io.FileOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ClaimParkingTypeFragment : Fragment(),
    ScrollViewTopScrollCallBack {
    private lateinit var binding: ClaimSubmitAClaimFragmentBinding
    private var claimBalance: String? = null
    private var claimDelay: Int = 0
    private var parKingPreTaxCap: Int = 0

    private val takePhotoLauncher =
        registerForActivityResult(TakePicturePreview()) { bitmap: Bitmap? ->
            bitmap?.let {
                // Convert bitmap to a file and upload
                val file = saveImageToFile(it)
                file?.let { uploadedFile -> handleCapturedImage(uploadedFile) }
            }
        }

    private val pickFileLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    getCustomLoadingDialog().show()
                    handleFileUri(uri)
                }
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        if (getCustomLoadingDialog().isShowing()) {
            getCustomLoadingDialog().dismiss()
        }
    }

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

    private fun handleFileUri(uri: Uri) {
        val (file, fileName) = Pair(getFileFromUri(uri), getFileNameFromUri(uri))
        if (file != null) {
            uploadFilePdf(file, fileName)
        } else {
            getCustomLoadingDialog().hide()
        }
    }
    var originalAchDetails: GetMemberAchDetailsData? = null
    @JvmField
    var isAccountDetailsModified: Boolean = false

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
    private fun showBottomSheetDialog() {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val binding = FragmentGrhClimRulesBottomSheetBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
        // Set up the binding
        binding.titleTextView.text = "Parking Claims"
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

fun getCustomLoadingDialog(): CustomLoadingDialog {
        return this.customLoadingDialog
    }


    private fun handleCapturedImage(file: File) {
        if (file.exists()) {
            uploadFile(file, "captured_image_${System.currentTimeMillis()}.jpg")
        }
    }

private fun uploadFile(file: File, originalFileName: String) {
    getCustomLoadingDialog().show()
    try {
        val fileSizeInBytes = file.length()
        val fileSizeInKB = fileSizeInBytes / 1024
        val fileSizeInMB = fileSizeInKB / 1024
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

private fun getMimeType(filePath: String): String? {
    val uri = Uri.parse(filePath)
    return requireContext().contentResolver.getType(uri) ?: "application/octet-stream"
}

}
