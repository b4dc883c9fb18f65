package com.brirolio.activitys.claim.fragments

import android.app.AlertDialog
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.brirolio.databinding.ClaimSubmitAClaimFragmentBinding
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.recent_activity_claim.ClaimsUpload
import com.brirolio.singleton.MySingleton
import com.brirolio.utils.Const
import com.google.gson.Gson
import java.io.File
import java.io.InputStream
import java.util.Calendar
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ClaimParkingTypeFragment : Fragment(), ScrollViewTopScrollCallBack {
    var selectedCategory: String = ""
    var validDateRange: String = ""

    var isReceiptUploaded: Boolean = false
    var isok: Boolean = false
    var mongoDbRefId: String? = null // Store the refid

    private var receiptAmountData: Double? = null
    private var datedata: String?=null
    private var receiptMerchantName: String? = null

    var expense_date_String: String = ""
    var parkingProvider: String = ""
    var routingNUmber: String = ""
    var accountNumber: String = ""

    lateinit var binding: ClaimSubmitAClaimFragmentBinding
    private var purchaseDate: Calendar? = null
    private var transitStartDate: Calendar? = null
    private var transitEndDate: Calendar? = null

    private val selectFileLauncher: ActivityResultLauncher<Array<String>> =
        this.registerForActivityResult(ActivityResultContracts.OpenDocument()) { files ->
            if (files != null && files.isNotEmpty()) {
                val file = files[0]


                val fileName = MySingleton.getInstance().getFileName(file, requireContext())

                val isDuplicate =
                    if (binding.depositReceiptedittext.text.isNullOrEmpty()) false
                    else binding.depositReceiptedittext.text.toString() == fileName


                if (!MySingleton.getInstance()
                        .isFilePresent(file, requireActivity()) as Boolean
                ) {
                    Const.commonAlertPopup(
                        requireContext(),
                        "",
                        "You are trying to attach a file that doesn't exist. Please try again with a different file."
                    )
                } else if (isDuplicate) {
                    Const.commonAlertPopup(
                        requireContext(),
                        "",
                        "This file has already been uploaded. Please upload a different file."
                    )
                } else if (!(file.toString().endsWith(".pdf") ||
                            file.toString().endsWith(".png") ||
                            file.toString().endsWith(".jpg") ||
                            file.toString().endsWith(".jpeg"))
                ) {
                    Const.commonAlertPopup(
                        requireContext(),
                        "",
                        "Unsupported file format. Please upload a .pdf, a .png, a .jpg, or a .jpeg file."
                    )
                } else {
                    val inputStream: InputStream? =
                        requireContext().contentResolver.openInputStream(file)
                    val tempFile =
                        File.createTempFile("uploadedFile", getFileExtension(file, file))
                    tempFile.outputStream().use { fileOut ->
                        inputStream?.copyTo(fileOut)
                        getCustomLoadingDialog().show()
                        performUpload(
                            MySingleton.getInstance().prepareFilePart("file", tempFile),
                            tempFile,
                            fileName
                        )
                    }
                }
            }
        }

    private val takePictureLauncher: ActivityResultLauncher<Uri> =
        this.registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {

                photoFile?.let { file ->
                    val uri = FileProvider.getUriForFile(
                        requireContext(),
                        "com.brirolio.fileprovider",
                        file
                    )
                    processFile(uri, MySingleton.getInstance().getFileName(uri, requireContext()))
                }
            }
        }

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

    private fun selectImageOrPdfFromGallery() {
        val mimeTypes = arrayOf("image/*", "application/pdf")
        selectFileLauncher.launch(mimeTypes)
    }

    private var photoFile: File? = null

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
                        val amount = claimsUpload?.result?.totalAmount?.data
                        val amount1 = amount?.toString()?.toDoubleOrNull()
                        val merchantNamedata = claimsUpload?.result?.merchantName?.data
                        val datedata1 = claimsUpload?.result?.date?.data
                        val amountc =
                            if (amount1 != null && amount1 >= 0.0) String.format("%.2f", amount1)
                            else ""


                            // Save data to class-level variables
                            receiptMerchantName = merchantNamedata ?: ""
                            receiptAmountData = amount1 ?: 0.0
                            datedata = datedata1 ?: ""
                            mongoDbRefId = claimsUpload?.result?.mongoDbRefId


                        // Check that mongoDbRefId exists
                        if (mongoDbRefId.isNullOrEmpty()) {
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

                        if (!isReceiptValid) {
                            getCustomLoadingDialog().hide()
                            Const.commonAlertPopup(
                                requireContext(),
                                "Invalid Receipt Data",
                                "The uploaded receipt has invalid data. Please upload a valid receipt."
                            )
                            return
                        }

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
                        binding.receiptFileName.text =
                            "${claimsUpload?.result?.fileName} ($formattedFileSize)"
                        binding.receiptmerchantName.text = merchantNamedata
                        binding.receiptclaimAmount.text = amountc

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
                                binding.receiptPurchaseDate.text = resolvedDate
                            } else {
                                binding.receiptPurchaseDate.text = "" // Invalid format
                            }
                        } else {
                            binding.receiptPurchaseDate.text = ""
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

            override fun onFailure(call: Call<ClaimsUpload>, t: Throwable) {
                getCustomLoadingDialog().hide()
                t.printStackTrace()
            }
        })
    }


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


}
