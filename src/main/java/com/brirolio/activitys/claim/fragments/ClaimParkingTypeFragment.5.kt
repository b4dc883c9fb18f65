package com.brirolio.activitys.claim.fragments

import android.view.View
import androidx.fragment.app.Fragment
import com.brirolio.databinding.ClaimSubmitAClaimFragmentBinding
import com.brirolio.interfaces.ScrollViewTopScrollCallBack

class ClaimParkingTypeFragment : Fragment() ,
    ScrollViewTopScrollCallBack {
    private lateinit var binding: ClaimSubmitAClaimFragmentBinding
    var isAccountDetailsModified: Boolean = false

    // Validates the claim form fields and shows or hides their error messages.
    fun validateForm(): Boolean {
        var isValid = true
        binding.apply {
            if(zipCode.text.toString().trim().isEmpty()) {
                requiredValidationZipCode.visibility = View.VISIBLE
                requiredValidationZipCode.text = "* Please enter a valid zip code"
                isValid = false
            }
            else {
                requiredValidationZipCode.visibility = View.GONE
            }
            val merchantNameText = merchantName.text.toString().trim()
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
            if(expenseDate.text.toString().trim().isEmpty()) {
                requiredValidationExpenseDate.visibility = View.VISIBLE
                isValid = false
            }
            else {
                requiredValidationExpenseDate.visibility = View.GONE
            }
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
                if(zipCode.text.toString().trim().length >= 5){
                requiredValidationZipCode.visibility = View.GONE
                }
                else{
                    requiredValidationZipCode.visibility = View.VISIBLE
                    requiredValidationZipCode.text = "* Please enter a valid zipcode"
                    isValid = false
                }
            }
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
}
