package com.brirolio.activitys.claims_types

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import androidx.fragment.app.Fragment
import com.brirolio.databinding.FragmentClaimGrhTypeBinding
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.recent_activity_claim.ClaimsUpload
import com.brirolio.singleton.MySingleton
import com.brirolio.utils.Const
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ClaimGrhTypeFragment : Fragment(), ScrollViewTopScrollCallBack {
    lateinit var binding: FragmentClaimGrhTypeBinding
    var mongoDbRefId: String? = null
    private var receiptAmountData: Double? = null
    private var receiptMerchantName: String? = null
    private var datedata: String? = null

    private fun getFileFromUri(uri: Uri): File? {
        return try {
            val inputStream: InputStream? = requireContext().contentResolver.openInputStream(uri)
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

    private fun uploadFilePdf(file: File, originalFileName: String) {
        getCustomLoadingDialog().show()
        try {
            val fileSize = file.length() / 1024 / 1024 // Size in MB

            val mimeType = when {
                originalFileName.endsWith(".pdf", true) -> "application/pdf"
                originalFileName.endsWith(".png", true) -> "image/png"
                else -> "image/jpeg" // Default to jpeg if unsure
            }

            val requestFile = file.asRequestBody(mimeType.toMediaTypeOrNull())
            val imagePart = MultipartBody.Part.createFormData("file", originalFileName, requestFile)

            performUpload(imagePart, file, originalFileName)
        } catch (e: Exception) {
            e.printStackTrace()
            getCustomLoadingDialog().hide()
        }
    }

    private fun getMimeType(filePath: String): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(filePath)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "application/octet-stream"
    }

    private fun handleCapturedImage(file: File) {
        if (file.exists()) {
            val originalFileName = "captured_image_${System.currentTimeMillis()}.jpg"
            uploadFile(file, originalFileName)
        }
    }

    private fun uploadFile(file: File, originalFileName: String) {
        getCustomLoadingDialog().show()
        try {
            val fileSize = file.length() / 1024 / 1024 // Size in MB
            val filePath = file.path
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

    private fun performUpload(imagePart: MultipartBody.Part, file: File, originalFileName: String) {
        val fileSizeInMBFormatted = String.format("%.2f MB", file.length() / (1024.0 * 1024.0))

        if(file.length() > (5*1024*1024)) {
            getCustomLoadingDialog().dismiss()

            Const.commonAlertPopup(requireContext(), "File too big", "The file selected is too big. Max size limit is 5 MB.")

            return;
        }

        val regex = "^[a-zA-Z0-9._\\- ]+$".toRegex()
        val matches = regex.matches(originalFileName)

        if (!matches) {
            getCustomLoadingDialog().dismiss()

            Const.commonAlertPopup(requireContext(), "Invalid file name", "The file name is invalid. Please remove special characters.")

            return;
        }

        val apiService = MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
        val call = apiService?.uploadImage(imagePart)

        call?.enqueue(object : Callback<ClaimsUpload> {
            override fun onResponse(call: Call<ClaimsUpload>, response: Response<ClaimsUpload>) {
                getCustomLoadingDialog().hide()
                try {
                    if (response.isSuccessful) {
                        var responseBody = response.body()

                        val amountAfterProcess = responseBody?.result?.totalAmount?.data?.toString()?.toDoubleOrNull()
                        val merchantNameAfterProcess = responseBody?.result?.merchantName?.data
                        val dateAfterProcess = responseBody?.result?.date?.data

                        var claimAmountString = if(amountAfterProcess != null && amountAfterProcess >= 0.0) {
                            String.format("%.2f", amountAfterProcess)
                        } else "";

                        receiptMerchantName = merchantNameAfterProcess ?: "";
                        receiptAmountData = amountAfterProcess ?: 0.0
                        datedata = dateAfterProcess ?: ""

                        mongoDbRefId = responseBody?.result?.mongoDbRefId

                        if(mongoDbRefId.isNullOrEmpty()) {
                            Const.commonAlertPopup(requireContext(), "Invalid Receipt Data", "There is some mismatch in receipt data. Please upload a valid receipt.")

                            return;
                        }

                        if((amountAfterProcess == null || amountAfterProcess <= 0.0 || claimAmountString.isEmpty())
                            && (merchantNameAfterProcess.isNullOrEmpty() || dateAfterProcess.isNullOrEmpty())) {
                            getCustomLoadingDialog().hide()

                            Const.commonAlertPopup(requireContext(), "Invalid Receipt Data", "The uploaded receipt has invalid data. Please upload a valid receipt.")

                            return;
                        }

                        isReceiptUploaded = true;

                        binding.receiptFileName.visibility = View.VISIBLE
                        binding.receiptmerchantName.visibility = View.VISIBLE
                        binding.receiptclaimAmount.visibility = View.VISIBLE
                        binding.receiptPurchaseDate.visibility = View.VISIBLE
                        binding.receiptFile.visibility = View.VISIBLE
                        binding.receiptMerchantName.visibility = View.VISIBLE
                        binding.uploadReceiptLayout.visibility = View.GONE
                        binding.receiptAmount.visibility = View.VISIBLE
                        binding.receiptPurchaseName.visibility = View.VISIBLE
                        binding.receiptDetails.visibility = View.VISIBLE
                        binding.deleteButton.visibility = View.VISIBLE

                        binding.receiptFileName.text = "${responseBody?.result?.fileName} ($fileSizeInMBFormatted)"
                        binding.receiptmerchantName.text = merchantNameAfterProcess
                        binding.receiptclaimAmount.text = claimAmountString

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
                                binding.receiptPurchaseDate.text = formattedDate
                            } else {
                                binding.receiptPurchaseDate.text = ""
                            }
                        }



                        getCustomLoadingDialog().hide()

                        mongoDbRefId = responseBody?.result?.mongoDbRefId

                        binding.taxiServiceProvider.setText(merchantNameAfterProcess)
                        binding.claimAmount.setText(claimAmountString)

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
                            binding.pickUpDate.setText("")
                        }

                    } else {
                        getCustomLoadingDialog().hide()
                        val error = response.errorBody()?.string()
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
}
