package com.brirolio.activitys.claims_types

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.activitys.claim.fragments.SubmittedClaimFragment
import com.brirolio.databinding.FragmentClaimGrhTypeBinding
import com.brirolio.enums.ClaimReceiptType
import com.brirolio.enums.ClaimStatus
import com.brirolio.enums.ClaimType
import com.brirolio.enums.ProviderType
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.recent_activity_claim.ClaimDocumentDetails
import com.brirolio.models.recent_activity_claim.ClaimPaymentDetails
import com.brirolio.models.recent_activity_claim.ClaimReasonTypeDto
import com.brirolio.models.recent_activity_claim.DropOffAddress
import com.brirolio.models.recent_activity_claim.GrhSubmitRequestDto
import com.brirolio.models.recent_activity_claim.PickupAddress
import com.brirolio.models.recent_activity_claim.ProviderDetails
import com.brirolio.service.ApiService
import com.brirolio.singleton.MySingleton
import com.brirolio.utils.Const
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Locale

class ClaimGrhTypeFragment : Fragment(), ScrollViewTopScrollCallBack {

    private var idExpenseType: Int = 0
    private var isReceiptRequired: Boolean = false
    var grhType: String? = null
    private var receiptAmountData: Double? = null
    private var datedata: String? = null

    lateinit var binding: FragmentClaimGrhTypeBinding
    var mongoDbRefId: String? = null
    private var isReceiptUploaded = false
    private lateinit var errorMessageFragment: ErrorMessageFragment
    private var receiptMerchantName: String? = null
       private fun saveGRHClaim() {
        val isReceiptUploadRequired = isReceiptRequired && !isReceiptUploaded
        val isReceiptRequiredError = !isReceiptRequired && binding.toggleButtonReceipt.isChecked && !isReceiptUploaded
        val isReceiptMissing = isReceiptUploadRequired || isReceiptRequiredError
        val isValid = validateFields()
        if(isValid){
            if (isReceiptMissing) {
                Const.commonAlertPopup(requireContext(), "Receipt Not Uploaded", "Please upload the receipt to proceed.")
            } else {
                grhSaveCall()
                saveClaimData()
            }
        }else if (isReceiptMissing) {
            Const.commonAlertPopup(requireContext(), "Receipt Not Uploaded", "Please upload the receipt to proceed.")
        }
    }

    private fun formatNumber(input: String): String {
        if (input.contains("••••")) {
            return input.replace("••••", "")
        }
        return input
    }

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

            val timeFormat24 = pickupTime.uppercase(Locale.getDefault())
            val dropOffTime24 = dropOffTime.uppercase(Locale.getDefault())

            val dateTimeFormat = SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.getDefault())

            val pickUp24Date = dateTimeFormat.parse("$pickUpDate $timeFormat24")
            val dropOffDate24Date = dateTimeFormat.parse("$dropOffDate $dropOffTime24")

            val desiredFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.getDefault())
            val pickupDateFormat = desiredFormat.format(pickUp24Date)
            val dropOffDateFormat = desiredFormat.format(dropOffDate24Date)

            customLoadingDialog.show()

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
                null
            )
            Gson().toJson(claimData)

            val apiService: ApiService? =
                MySingleton.getInstance()
                    .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
            val call: Call<ResponseBody>? = apiService?.updateGrhDetails(claimData)
            call?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    customLoadingDialog.hide()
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

                        if (response.code() == 500) {
                            showErrorMessage(
                                "Something went wrong. Please try again later.",
                                false
                            )
                        } else {
                            val errorMessageDTO = Gson().fromJson(responseData, ErrorMessageDTO::class.java)
                            showErrorMessage(errorMessageDTO[0].ruleMessage, false)

                        }
                    }
                }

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

    private fun showErrorMessage(message: String, isSuccess: Boolean) {
        try{
            errorMessageFragment.updateMessageAndColor(message, isSuccess)
            errorMessageFragment.view?.visibility = View.VISIBLE
            binding.errorMessageContainer.visibility = View.VISIBLE

            Handler(Looper.getMainLooper()).postDelayed({
                binding.errorMessageContainer.visibility = View.GONE
            }, 10000)

            onNestedBackToTopCallback(binding.scrollView)
        }catch (_: Exception) { }
    }

    private fun validateAddressField(addressField: String): Boolean {
        val addressRegex = "^[a-zA-Z0-9 .,#_/-]+( [a-zA-Z0-9 .,_#/-]+)*$".toRegex()
        return addressField.matches(addressRegex)
    }
    fun isAlphaNumeric(input: String): Boolean {
        val regex = "^[a-zA-Z0-9 .#_/-]+( [a-zA-Z0-9 ._#/-]+)*\$".toRegex()
        return input.matches(regex)
    }
    fun isAlphaNumericBankAccount(input: String): Boolean {
        val regex = "^[a-zA-Z0-9 _]+( [a-zA-Z0-9 _]+)*$".toRegex()
        return input.matches(regex)
    }
    private fun validateRoutingNumber(routingNumber: String, isTextFromTextChanged: Boolean) {
        val routingNumberText = routingNumber.replace("•", "").trim()

        if (routingNumberText.isEmpty()) {
            binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
            binding.requiredValidationRoutingNumber.text =
                "* Please enter a valid Routing Number"
        } else if (isTextFromTextChanged && routingNumberText.length == 4) {
            binding.requiredValidationRoutingNumber.visibility = View.GONE
        } else if (routingNumberText.length != 9) {
            binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
            binding.requiredValidationRoutingNumber.text = "* Incorrect Routing Number"
        } else {
            if (!isValidRoutingNumber(routingNumberText)) {
                binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
                binding.requiredValidationRoutingNumber.text = "* Invalid Routing Number"
            } else {
                binding.requiredValidationRoutingNumber.visibility = View.GONE
            }
        }
    }


}
