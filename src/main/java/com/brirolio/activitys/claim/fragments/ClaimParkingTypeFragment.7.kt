package com.brirolio.activitys.claim.fragments

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.databinding.ClaimSubmitAClaimFragmentBinding
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.EditProfile.GetMemberAchDetailsData
import com.brirolio.singleton.MySingleton
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ClaimParkingTypeFragment : Fragment(), ScrollViewTopScrollCallBack {

    lateinit var binding: ClaimSubmitAClaimFragmentBinding
    private lateinit var errorMessageFragment: ErrorMessageFragment
    private var isReceiptUploaded: Boolean = false
    var originalAchDetails: GetMemberAchDetailsData? = null
    private var idClaimType: Int = 0
    var idAchmemberSettings: Int? = null

    private fun parseDate(dateStr: String): Calendar {
        val calendar = Calendar.getInstance()
        try {
            val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            calendar.time = sdf.parse(dateStr)
        } catch (e: ParseException) {
        }
        return calendar
    }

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
        return value.matches("^[a-zA-Z0-9 .,#_/-]+( [a-zA-Z0-9 .,_#/-]+)*$".toRegex())
    }
    private fun isOnlyAlphabets(value: String): Boolean {
        return value.matches("^[a-zA-Z ]+( [a-zA-Z ]+)*$".toRegex())
    }
    fun isAlphaNumeric(input: String): Boolean {
        return input.matches("^[a-zA-Z0-9 .#_/-]+( [a-zA-Z0-9 ._#/-]+)*$".toRegex())
    }
    fun isAlphaNumericBankAccount(input: String): Boolean {
        return input.matches("^[a-zA-Z0-9 _]+( [a-zA-Z0-9 _]+)*$".toRegex())
    }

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
        updateMemberACHInformationDetails(updateAchDetails)
    }
    private fun updateMemberACHInformationDetails(updateAchDetails: GetMemberAchDetailsData) {
        MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)?.updateReimbursementDetails(updateAchDetails)?.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
            }
        })
    }
}
