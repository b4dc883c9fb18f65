package com.brirolio.activitys.claims_types

import android.view.View
import androidx.fragment.app.Fragment
import com.brirolio.databinding.FragmentClaimGrhTypeBinding
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class ClaimGrhTypeFragment : Fragment() ,ScrollViewTopScrollCallBack {

    private lateinit var binding: FragmentClaimGrhTypeBinding



    private fun validateFields(): Boolean {
        var isValid = true
        val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        val timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())

        // Check if Pick Up Date is empty
        if (binding.pickUpDate.text?.trim().isNullOrEmpty()) {
            binding.requiredValidationPickupDate.visibility = View.VISIBLE
            isValid = false
        } else {
            binding.requiredValidationPickupDate.visibility = View.GONE
        }

        // Check if Drop Date is empty
        if (binding.dropDate.text?.trim().isNullOrEmpty()) {
            binding.requiredValidationDropDate.visibility = View.VISIBLE
            isValid = false
        } else {
            binding.requiredValidationDropDate.visibility = View.GONE
        }

        // Compare Pick Up Date with Drop Date
        val pickUpDateStr = binding.pickUpDate.text?.trim().toString()
        val dropDateStr = binding.dropDate.text?.trim().toString()

        if (pickUpDateStr.isNotEmpty() && dropDateStr.isNotEmpty()) {
            try {
                val pickUpDate = dateFormat.parse(pickUpDateStr)
                val dropDate = dateFormat.parse(dropDateStr)

                if (!dropDate.before(pickUpDate)) {
                    binding.requiredValidationDropDate.visibility = View.GONE
                } else {
                    binding.requiredValidationDropDate.text = "* Invalid Drop Date"
                    binding.requiredValidationDropDate.visibility = View.VISIBLE
                    isValid = false
                }
            } catch (e: ParseException) {
                // Handle parsing errors
                binding.requiredValidationDropDate.text = "* Invalid Drop Date"
                binding.requiredValidationDropDate.visibility = View.VISIBLE
                isValid = false
            }
        }

        if (binding.taxiServiceProvider.text?.trim().isNullOrEmpty()) {
            binding.requiredValidationTaxiCarName.visibility = View.VISIBLE
            binding.requiredValidationTaxiCarName.text = "* Please enter a valid service provider"
            isValid = false
        } else {
            // Check if the input contains only alphanumeric characters
            val isAlphaNumeric = isAlphaNumeric(binding.taxiServiceProvider.text.toString().trim())
            if (isAlphaNumeric) {
                binding.requiredValidationTaxiCarName.visibility = View.GONE
            } else {
                binding.requiredValidationTaxiCarName.visibility = View.VISIBLE
                binding.requiredValidationTaxiCarName.text = "* Only alpha numeric values are allowed"
                isValid = false
            }
        }

        // Additional validation for zip code and date/time fields
        if (binding.zipCode.text?.trim().isNullOrEmpty()) {
            binding.requiredValidationZipCode.visibility = View.VISIBLE
            isValid = false
        } else {
            binding.requiredValidationZipCode.visibility = View.GONE
        }

        if (binding.zipCodeDestination.text?.trim().isNullOrEmpty()) {
            binding.requiredValidationZipCodeDestinaiton.visibility = View.VISIBLE
            isValid = false
        } else {
            binding.requiredValidationZipCodeDestinaiton.visibility = View.GONE
        }

        // Check if Pick Up Time is empty
        if (binding.pickUpTime.text?.trim().isNullOrEmpty()) {
            binding.requiredValidationPickUpTime.visibility = View.VISIBLE
            isValid = false
        } else {
            binding.requiredValidationPickUpTime.visibility = View.GONE
        }


        // Check if Drop Time is empty and compare with Pick Up Time
        if (binding.dropOffTime.text?.trim().isNullOrEmpty()) {
            binding.requiredValidationDropOffTime.visibility = View.VISIBLE
            isValid = false
        } else {
            binding.requiredValidationDropOffTime.visibility = View.GONE

            // Parse and compare Pick Up Time and Drop Time only if both fields are filled
            val pickUpTimeStr = binding.pickUpTime.text.toString().trim()
            val dropTimeStr = binding.dropOffTime.text.toString().trim()

            val pickUpDateStr = binding.pickUpDate.text?.trim().toString()
            val dropDateStr = binding.dropDate.text?.trim().toString()


            // Parse the times with dates to ensure correct comparison
            if (pickUpDateStr.isNotEmpty() && dropDateStr.isNotEmpty() && pickUpTimeStr.isNotEmpty() && dropTimeStr.isNotEmpty()) {
                try {
                    val pickUpDate = dateFormat.parse(pickUpDateStr)
                    val dropDate = dateFormat.parse(dropDateStr)

                    val pickUpDateTime = if (pickUpDate != null) {
                        val timeStr = pickUpDateStr + " " + pickUpTimeStr
                        SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.getDefault()).parse(timeStr)
                    } else {
                        null
                    }

                    val dropDateTime = if (dropDate != null) {
                        val timeStr = dropDateStr + " " + dropTimeStr
                        SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.getDefault()).parse(timeStr)
                    } else {
                        null
                    }

                    // Compare dates and times
                    if (pickUpDateTime != null && dropDateTime != null) {
                        if (!dropDateTime.before(pickUpDateTime) && dropDateTime != pickUpDateTime) {
                            binding.requiredValidationDropOffTime.visibility = View.GONE
                        } else {
                            binding.requiredValidationDropOffTime.text = "* Invalid Drop Off Time"
                            binding.requiredValidationDropOffTime.visibility = View.VISIBLE
                            isValid = false
                        }
                    } else {
                        // Handle case where one or both dates are invalid
                        binding.requiredValidationDropOffTime.text = "* Invalid Drop Off Time"
                        binding.requiredValidationDropOffTime.visibility = View.VISIBLE
                        isValid = false
                    }
                } catch (e: ParseException) {
                    // Handle parsing errors
                    binding.requiredValidationDropOffTime.text = "* Invalid Drop Off Time"
                    binding.requiredValidationDropOffTime.visibility = View.VISIBLE
                    isValid = false
                }
            }
        }

        val claimAmountStr = binding.claimAmount.text.toString().trim()
        if (claimAmountStr.isEmpty()) {
            binding.requiredValidationClaimAmount.visibility = View.VISIBLE
            binding.requiredValidationClaimAmount.text = "* Required Claim Amount"
            isValid = false
        } else {
            val amount = claimAmountStr.toDoubleOrNull()
            if (amount != null) {
                if (amount < 1 || amount > 100000) {
                    binding.requiredValidationClaimAmount.visibility = View.VISIBLE
                    binding.requiredValidationClaimAmount.text = "* Invalid amount"
                    isValid = false
                } else {
                    binding.requiredValidationClaimAmount.visibility = View.GONE
                }
            } else {
                binding.requiredValidationClaimAmount.visibility = View.VISIBLE
                binding.requiredValidationClaimAmount.text = "* Invalid amount"
                isValid = false
            }
        }

        // Validation for Street Address One field
        val streetAddressOne = binding.streetAddressOne.text.toString().trim()
        if (streetAddressOne.isEmpty()) {
            binding.requiredValidationStreetAddressOne.visibility = View.VISIBLE
            binding.requiredValidationStreetAddressOne.text = "* Please enter a valid street Address"
            isValid = false
        } else {
            if (validateAddressField(streetAddressOne)) {
                binding.requiredValidationStreetAddressOne.visibility = View.GONE
            } else {
                binding.requiredValidationStreetAddressOne.visibility = View.VISIBLE
                binding.requiredValidationStreetAddressOne.text = "* Please enter a valid street address (only alphanumeric and ./,-#_ are allowed)"
                isValid = false
            }

        }

        // Validation for City field
        val city = binding.city.text.toString().trim()
        if (city.isEmpty()) {
            binding.requiredValidationCity.visibility = View.VISIBLE
            binding.requiredValidationCity.text = "* Please enter a valid City"
            isValid = false
        } else {
            val isAlphaNumeric = isAlphaNumeric(city)
            if (isAlphaNumeric) {
                binding.requiredValidationCity.visibility = View.GONE
            } else {
                binding.requiredValidationCity.visibility = View.VISIBLE
                binding.requiredValidationCity.text = "* Only alphanumeric characters are allowed"
                isValid = false
            }

        }
        val streetAddressDestination = binding.streetAddressDestination.text.toString().trim()
        if (streetAddressDestination.isEmpty()) {
            binding.requiredValidationStreetAddressDestination.visibility = View.VISIBLE
            binding.requiredValidationStreetAddressDestination.text = "* Please enter a valid street address"
            isValid = false
        } else {
            if (validateAddressField(streetAddressDestination)) {
                binding.requiredValidationStreetAddressDestination.visibility = View.GONE
            } else {
                binding.requiredValidationStreetAddressDestination.visibility = View.VISIBLE
                binding.requiredValidationStreetAddressDestination.text = "* Please enter a valid street address (only alphanumeric and ./,-#_ are allowed)"
                isValid = false
            }
        }

        // Validation for City Destination field
        val cityDestination = binding.cityDestination.text.toString().trim()
        if (cityDestination.isEmpty()) {
            binding.requiredValidationCityDestination.visibility = View.VISIBLE
            binding.requiredValidationCityDestination.text = "* Please enter a valid City"
            isValid = false
        } else {
            val isAlphaNumeric = isAlphaNumeric(cityDestination)
            if (isAlphaNumeric) {
                binding.requiredValidationCityDestination.visibility = View.GONE
            } else {
                binding.requiredValidationCityDestination.visibility = View.VISIBLE
                binding.requiredValidationCityDestination.text = "* Only alphanumeric characters are allowed"
                isValid = false
            }
        }

        if (binding.radioButtonDirectDeposit.isChecked) {

            val bankName = binding.bankName.text.toString().trim()
            if (bankName.isEmpty()) {
                binding.requiredValidationbankName.visibility = View.VISIBLE
                binding.requiredValidationbankName.text = "* Please enter Bank Name"
                isValid = false
            } else {
                val isAlphaNumericBankName = isAlphaNumericBankAccount(bankName)
                if (isAlphaNumericBankName) {
                    binding.requiredValidationbankName.visibility = View.GONE
                } else {
                    binding.requiredValidationbankName.visibility = View.VISIBLE
                    binding.requiredValidationbankName.text = "* Only alphanumeric characters are allowed"
                    isValid = false
                }
            }

            val accountHolderName = binding.accountHolderName.text.toString().trim()
            if (accountHolderName.isEmpty()) {
                binding.requiredValidationaccountHolderName.visibility = View.VISIBLE
                binding.requiredValidationaccountHolderName.text = "* Please enter Account Holder Name"
                isValid = false
            } else {
                val isAlphaNumericAccountHolderName = isAlphaNumericBankAccount(accountHolderName)
                if (isAlphaNumericAccountHolderName) {
                    binding.requiredValidationaccountHolderName.visibility = View.GONE
                } else {
                    binding.requiredValidationaccountHolderName.visibility = View.VISIBLE
                    binding.requiredValidationaccountHolderName.text = "* Only alphanumeric characters are allowed"
                    isValid = false
                }
            }



            val routingNumber = binding.routingNumber.text?.trim().toString()
            if (routingNumber.isEmpty()) {
                binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
                binding.requiredValidationRoutingNumber.text = "* Please enter a valid Routing Number"
                isValid = false
            } else {
                // Check if the routing number length is exactly 9 digits
                if (routingNumber.length != 9) {
                    binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
                    binding.requiredValidationRoutingNumber.text = "* Incorrect Routing Number"
                    isValid = false
                } else {
                    val isValidRouting = isValidRoutingNumber(routingNumber)
                    if (isValidRouting) {
                        binding.requiredValidationRoutingNumber.visibility = View.GONE
                    } else {
                        binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
                        binding.requiredValidationRoutingNumber.text = "* Invalid Routing Number"
                        isValid = false
                    }
                }
            }

            val accountNumber = binding.accountNumber.text?.trim().toString()
            if (accountNumber.isEmpty()) {
                binding.requiredValidationAccountNumber.visibility = View.VISIBLE
                binding.requiredValidationAccountNumber.text = "* Please enter a valid Account Number"
                isValid = false
            } else {
                // Check if the account number length is 5 or more digits
                if (accountNumber.length < 5) {
                    binding.requiredValidationAccountNumber.visibility = View.VISIBLE
                    binding.requiredValidationAccountNumber.text = "* Incorrect Account Number"
                    isValid = false
                } else {
                    binding.requiredValidationAccountNumber.visibility = View.GONE
                }
            }

            // Check if the routing or account number contains bullets or dots
            if (isAccountDetailsModified()) {  // Ensure this is only triggered if account details are modified
                if (routingNumber.contains("•") || routingNumber.contains(".") || accountNumber.contains("•") || accountNumber.contains(".")) {
                    isValid = false
                    showErrorMessage("To update information, please re-enter the routing number and account number.", false)
                }
            }
        }
            else{
                binding.requiredValidationbankName.visibility = View.GONE
                binding.requiredValidationaccountHolderName.visibility = View.GONE
                binding.requiredValidationRoutingNumber.visibility = View.GONE
                binding.requiredValidationAccountNumber.visibility = View.GONE
            }
        return isValid
    }

}
