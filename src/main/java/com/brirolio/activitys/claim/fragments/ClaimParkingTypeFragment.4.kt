package com.brirolio.activitys.claim.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brirolio.R
import com.brirolio.databinding.ClaimSubmitAClaimFragmentBinding
import com.brirolio.enums.ClaimReceiptType
import com.brirolio.enums.ClaimStatus
import com.brirolio.enums.ClaimType
import com.brirolio.enums.ProviderType
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.recent_activity_claim.ClaimDocumentDetails
import com.brirolio.models.recent_activity_claim.ClaimPaymentDetails
import com.brirolio.models.recent_activity_claim.GrhSubmitRequestDto
import com.brirolio.models.recent_activity_claim.ProviderDetails
import com.brirolio.singleton.MySingleton
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback

class ClaimParkingTypeFragment : Fragment(), ScrollViewTopScrollCallBack {

    lateinit var binding: ClaimSubmitAClaimFragmentBinding
    var mongoDbRefId: String? = null
    private var receiptMerchantName: String? = null
    private var receiptAmountData: Double? = null
    private var datedata: String? = null
    var parKingType: String? = null
    lateinit var fm: FragmentManager

    // Gathers the claim form values, submits the parking claim and shows the result.
    private fun updateClaimFragment() {
        try {
            val expenseDate = MySingleton.getInstance()
                    .formatDate(
                            binding.expenseDate.text.toString(),
                            "MM/dd/yyyy",
                            "yyyy-MM-dd"
                    )
            val currentDate = MySingleton.getInstance().currentDateYYYY_MM_DD()
            val claimAmountData = binding.claimAmount.text.toString()
            val providerName = binding.merchantName.text.toString()

            getCustomLoadingDialog().show()
            val claimData = GrhSubmitRequestDto(
                            claimDocumentFiles = null,
                            statusHistory = null,
                            tranDetails = null,
                            mongoDBReferenceId = mongoDbRefId ?: "",
                            transactionID = null,
                            rejectHistory = null,
                            monetoryDetails = null,
                            claimAmount = claimAmountData,
                            claimDocuments =
                            listOf(
                                    ClaimDocumentDetails(
                                            Id = 0,
                                            name = null
                                    )
                            ),
                            claimPayments =
                            listOf(
                                    ClaimPaymentDetails(
                                            claimAmount = 1,
                                            claimId = 2,
                                            claimerServiceDate = claimAmountData,
                                            createdDate = expenseDate
                                    )
                            ),
                            claimerServiceDate = expenseDate,
                            claimSource = ClaimReceiptType.Web.value,
                            claimStatus = ClaimStatus.RCV.value,
                            claimType = ClaimType.PRKCR.value,
                            createdBy = null,
                            customerId = MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(),
                            customerProfileId = 3,
                            createdDate = currentDate,
                            grhProviderResponse = ProviderDetails(
                                    providerType = ProviderType.PRK.value,
                                    city = binding.city.text.toString(),
                                    providerLocationName = providerName,
                                    addressLine1 = binding.streetAddressOne.text.toString(),
                                    addressLine2 = binding.streetAddressTwo.text.toString(),
                                    zipCode = binding.zipCode.text.toString(),
                                    state = binding.stateList.selectedItem.toString()
                            ),
                            merchantReceiptNo = expenseDate,
                            estamateBillNo = expenseDate,
                            null,
                            merchantName = receiptMerchantName,
                            receiptAmount = receiptAmountData,
                            receiptDate = datedata,
                            customerNote = binding.editTextNotes.text.toString()
                    )
            val jsonString: String = Gson().toJson(claimData)
            val apiService =
                    MySingleton.getInstance()
                            .getApiService(
                                    MySingleton.getInstance()
                                            .ApplicationObj(requireActivity())
                                            .accessToken
                            )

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
                                val strResponse = response.errorBody()?.string()
                                val errorData: ErrorMessageDTO =
                                        Gson().fromJson(strResponse, ErrorMessageDTO::class.java)
                                showErrorMessage(errorData.get(0).ruleMessage, false)
                            }
                        }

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

}
