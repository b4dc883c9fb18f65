package com.brirolio.activitys.claims_types

import androidx.fragment.app.Fragment
import com.brirolio.databinding.FragmentClaimGrhTypeBinding
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.EditProfile.GetMemberAchDetailsData
import com.brirolio.singleton.MySingleton
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ClaimGrhTypeFragment : Fragment(), ScrollViewTopScrollCallBack {
    private lateinit var binding: FragmentClaimGrhTypeBinding
    private var originalAchDetails: GetMemberAchDetailsData? = null
    private var idAchmemberSettings: Int? = null
    private var idClaimType: Int = 0

    private fun isAccountDetailsModified(): Boolean {
        val originalRoutingNumber = originalAchDetails?.routingNumber ?: ""
        val originalAccountNo = originalAchDetails?.accountNo ?: ""
        val originalAchAccountType = originalAchDetails?.achAccountType ?: ""
        val originalAccountHolderBankName = originalAchDetails?.accountHolderBankName ?: ""
        val originalAccountHolderName = originalAchDetails?.accountHolderName ?: ""

        val currentRoutingNumber = binding.routingNumber.text.toString().replace("•", "").trim()
        val currentAccountNo = binding.accountNumber.text.toString().replace("•", "").trim()
        val currentAchAccountType = binding.accountListType.selectedItem.toString().trim()
        val currentAccountHolderBankName = binding.bankName.text.toString().trim()
        val currentAccountHolderName = binding.accountHolderName.text.toString().trim()

        return currentRoutingNumber != originalRoutingNumber ||
                currentAccountNo != originalAccountNo ||
                currentAchAccountType != originalAchAccountType ||
                currentAccountHolderBankName != originalAccountHolderBankName ||
                currentAccountHolderName != originalAccountHolderName
    }

    // ABA checksum: digits weighted 3, 7, 1 in groups of three; the sum must be a multiple of 10.
    private fun isValidRoutingNumber(routingNumber: String): Boolean {
        var sum = 0
        try {
            var i = 0
            while (i < 9) {
                sum += 3 * routingNumber.substring(i, i + 1).toInt() +
                        7 * routingNumber.substring(i + 1, i + 2).toInt() +
                        routingNumber.substring(i + 2, i + 3).toInt()
                i += 3
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return (sum % 10 == 0)
    }

    private fun saveClaimData() {
        val achRoutingNumber = binding.routingNumber.text?.toString()?.replace("•", "")?.trim() ?: ""
        val achAccountNumber = binding.accountNumber.text?.toString()?.replace("•", "")?.trim() ?: ""
        val bankName = binding.bankName.text?.toString()?.trim() ?: ""
        val accountHolderName = binding.accountHolderName.text?.toString()?.trim() ?: ""
        val achAccountType = binding.accountListType.selectedItem?.toString()?.trim() ?: "Unknown"

        val achMembersettingsId = idAchmemberSettings
        val achClaimType = idClaimType
        val achMemberId = MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt()
        val achPaymentType = if (binding.radioButtonDirectDeposit.isChecked) 2 else 1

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

        if (originalAchDetails == updatedAchDetails) {
            return
        }

        updateMemberACHInformationDetails(updatedAchDetails)
    }

    private fun updateMemberACHInformationDetails(updateMemberAchDetailsData: GetMemberAchDetailsData) {
        val apiService = MySingleton.getInstance()
            .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
        val call = apiService?.updateReimbursementDetails(updateMemberAchDetailsData)
        call?.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
            }
        })
    }
}
