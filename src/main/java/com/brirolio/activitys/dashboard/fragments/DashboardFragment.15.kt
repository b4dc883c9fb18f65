package com.brirolio.activitys.dashboard.fragments

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.adapters.DashboardSubsidyHorizontalItemAdapter
import com.brirolio.databinding.DashboardFragmentBinding
import com.brirolio.databinding.YourSubsidyBinding
import com.brirolio.interfaces.ClaimViewButtonCallBack
import com.brirolio.interfaces.ConnectivityListener
import com.brirolio.interfaces.DashboardCardViewInterfaces
import com.brirolio.interfaces.DashboardScheduledActivityCallBack
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.interfaces.ResponseHandlerCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.interfaces.TempCartsListCallback
import com.brirolio.models.subsidy.SubsidyServiceModel
import com.brirolio.singleton.MySingleton
import unnamed.CustomLoadingDialog

class DashboardFragment : Fragment(), ConnectivityListener,
    DashboardCardViewInterfaces, ScrollViewTopScrollCallBack,
    ResponseHandlerCallBack, HorizontalDashboardTopMenuCallBack,
    DashboardScheduledActivityCallBack, TempCartsListCallback,
    ClaimViewButtonCallBack {

    private lateinit var binding: DashboardFragmentBinding
    private lateinit var adapter: DashboardSubsidyHorizontalItemAdapter
    private lateinit var customLoadingDialog: CustomLoadingDialog

    private lateinit var includeBinding_dashbaord_yoursubsidy: YourSubsidyBinding

    private val TAG = ""

    // Shows or hides the subsidy card and its totals, and sets up the horizontal
    // subsidy list, its arrows and the single-subsidy view.
    override fun onSubsidySuccess(data: SubsidyServiceModel) {
        Log.d(TAG, "onSubsidySuccess called with data: $data")

        // Parking entries without an override message or a positive percentage are left out
        val countedSubsidies = data.filter {
            !(it.entityType == "cs" && it.subsidyType == "Parking" &&
                    it.subsidyOverrideMessage.isNullOrEmpty() &&
                    (it.subsidyPercent == null || !(it.subsidyPercent!! > 0.0)))
        }
        // True when every counted entry has no amount, no override message and no percentage
        val allSubsidiesEmpty = countedSubsidies.isNotEmpty() && countedSubsidies.all {
            it.subsidyAmount == 0.0 && it.subsidyOverrideMessage.isNullOrEmpty() &&
                    (it.subsidyPercent == null || it.subsidyPercent?.toDouble() == 0.0)
        }

        if (!data.isNullOrEmpty() && !allSubsidiesEmpty) {
            includeBinding_dashbaord_yoursubsidy.subsidyCard.visibility = View.VISIBLE

            // Check if any item has isSubsidyMessageOverride == true
            val isSubsidyMessageOverride = data.any { it.isSubsidyMessageOverride == true }
            if (isSubsidyMessageOverride) {
                Log.d(TAG, "isSubsidyMessageOverride is true, hiding total subsidy amount")
                binding.subsidy.totalsubsidyAmount.visibility = View.GONE
                binding.subsidy.totalsubsidyAmountText.visibility = View.GONE
            }

            Log.d(TAG, "Data is not null and not empty: $data")
            customLoadingDialog.hide()

            val companyObject =
                MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject

            // For Google, drop the first parking entry and hide the total amount.
            if (companyObject?.tpaCompanyId.equals("Google")) {
                // Find and remove the parking item by its entity type
                val parkingItem = data.find { it.entityType == "cs" }
                parkingItem?.let {
                    Log.d(TAG, "Removing parkingItem: $it")
                    data.remove(it)
                }

                // Hide total subsidy amount views
                binding.subsidy.totalsubsidyAmount.visibility = View.GONE
                binding.subsidy.totalsubsidyAmountText.visibility = View.GONE
            }

            // Check if "Bike Mobility" subsidy type exists
            val hasBikeMobility = data.any { it.getSubsidyDescription() == "Bike Mobility" }
            Log.d(TAG, "hasBikeMobility: $hasBikeMobility")

            var totalOrderAmount = 0.0

            if (data.size == 1) {
                // If only one entry is present, no need to calculate total, hide the total amount views
                Log.d(TAG, "Only one subsidy entry present, hiding total subsidy amount.")

                binding.subsidy.totalsubsidyAmount.visibility = View.GONE
                binding.subsidy.totalsubsidyAmountText.visibility = View.GONE

            } else {
                // Handle total calculation if more than one entry is present

                // Check conditions based on "Bike Mobility"
                if (hasBikeMobility) {
                    // Handle the case with "Bike Mobility"
                    val combinedCapsWithAmount = data.any { it.subsidyType == "CombinedCaps" && it.subsidyAmount != 0.0 }
                    val hasZeroCombinedCaps = data.any { it.subsidyType == "CombinedCaps" && it.subsidyAmount == 0.0 }

                    // If any CombinedCaps entry has a non-zero amount
                    if (combinedCapsWithAmount) {
                        // Sum the CombinedCaps entries other than "Bike Mobility"
                        totalOrderAmount = data.filter { it.subsidyType == "CombinedCaps" && it.getSubsidyDescription() != "Bike Mobility" }
                            .sumOf { it.subsidyAmount.toInt() }.toDouble()
                        Log.d(TAG, "TotalOrderAmount with Bike Mobility (CombinedCaps with amount): $totalOrderAmount")

                    } else {
                        // If CombinedCaps with zero amounts exist
                        if (hasZeroCombinedCaps) {
                            // Sum all subsidy amounts excluding "Bike Mobility"
                            totalOrderAmount = data.filter { it.getSubsidyDescription() != "Bike Mobility" }
                                .sumOf { it.subsidyAmount.toInt() }.toDouble()
                            Log.d(TAG, "TotalOrderAmount with Bike Mobility (CombinedCaps with zero amount): $totalOrderAmount")

                        } else {
                            // Default case: sum all subsidy amounts excluding "Bike Mobility"
                            totalOrderAmount = data.filter { it.getSubsidyDescription() != "Bike Mobility" }
                                .sumOf { it.subsidyAmount.toInt() }.toDouble()
                            Log.d(TAG, "TotalOrderAmount with Bike Mobility (default case): $totalOrderAmount")
                        }
                    }

                } else {
                    // Handle the case without "Bike Mobility"
                    val combinedCapsWithAmount = data.any { it.subsidyType == "CombinedCaps" && it.subsidyAmount != 0.0 }
                    val hasZeroCombinedCaps = data.any { it.subsidyType == "CombinedCaps" && it.subsidyAmount == 0.0 }

                    // If any CombinedCaps entry has a non-zero amount
                    if (combinedCapsWithAmount) {
                        // Filter and sum for subsidyType == "CombinedCaps"
                        totalOrderAmount = data.filter { it.subsidyType == "CombinedCaps" }
                            .sumOf { it.subsidyAmount.toInt() }.toDouble()
                        Log.d(TAG, "TotalOrderAmount without Bike Mobility (CombinedCaps with amount): $totalOrderAmount")

                    } else {
                        // If CombinedCaps with zero amounts exist
                        if (hasZeroCombinedCaps) {
                            // Sum up all subsidy amounts if there are zero CombinedCaps
                            totalOrderAmount = data.sumOf { it.subsidyAmount.toInt() }.toDouble()
                            Log.d(TAG, "TotalOrderAmount without Bike Mobility (CombinedCaps with zero amount): $totalOrderAmount")

                        } else {
                            // Default case: sum all subsidy amounts
                            totalOrderAmount = data.sumOf { it.subsidyAmount.toInt() }.toDouble()
                            Log.d(TAG, "TotalOrderAmount without Bike Mobility (default case): $totalOrderAmount")
                        }
                    }
                }

                // Display the total subsidy amount if greater than zero
                if (totalOrderAmount > 0) {
                    Log.d(TAG, "Total subsidy amount displayed: $totalOrderAmount")
                    binding.subsidy.totalsubsidyAmount.text = "$" + totalOrderAmount.toInt().toString()
                    binding.subsidy.totalsubsidyAmountText.visibility = View.VISIBLE
                    binding.subsidy.totalsubsidyAmount.visibility = View.VISIBLE
                } else {
                    binding.subsidy.totalsubsidyAmount.visibility = View.GONE
                    binding.subsidy.totalsubsidyAmountText.visibility = View.GONE
                    Log.d(TAG, "Total subsidy amount is zero, hiding views")
                }
            }

            // Save the total subsidy amount in the application object
                MySingleton.getInstance().ApplicationObj(requireActivity()).setTotalSubcidyAmt(
                MySingleton.getInstance().formatAsCurrency(totalOrderAmount, "USD")
            )

            // Filter out "Bike Mobility" for the adapter
            val filteredData = data.filter { it.getSubsidyDescription() != "Bike Mobility" }
            Log.d(TAG, "Filtered data for adapter: $filteredData")

            // Check if isSubsidyMessageOverride is true and the filteredData has a single entry
            val isSubsidyMessageOverrideForSingleEntry =
                filteredData.size == 1 && filteredData.firstOrNull()?.isSubsidyMessageOverride == true

            if (isSubsidyMessageOverrideForSingleEntry) {
                // Hide the subsidy benefit month TextView for single entries with isSubsidyMessageOverride true.
                binding.subsidy.subsidyBenefitMonth.visibility = View.GONE
            } else {
                // Show the benefit month if it exists, or the lifestyle subsidy message
                val firstSubsidy = filteredData.firstOrNull()
                val isLifestyleSubsidyWithAdditionalInfo = firstSubsidy?.isLifestyleSubsidy == true && !firstSubsidy.additionalInfo.isNullOrEmpty()
                val benefitMonthRaw =
                    MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.benefitMonth
                        ?: ""
                val benefitMonth = extractMonthName(benefitMonthRaw)

                if (isLifestyleSubsidyWithAdditionalInfo) {
                    // Show lifestyle subsidy message if applicable
                    binding.subsidy.subsidyBenefitMonth.visibility = View.VISIBLE
                    binding.subsidy.subsidyBenefitMonth.text = firstSubsidy?.additionalInfo ?: ""
                } else if (benefitMonth.isNotEmpty()) {
                    // Show benefit month if lifestyle subsidy check is false
                    binding.subsidy.subsidyBenefitMonth.visibility = View.VISIBLE
                    val rawText = "For $benefitMonth Benefit"
                    binding.subsidy.subsidyBenefitMonth.text = rawText
                    Log.d(TAG, "Benefit month text set: $rawText")
                } else {
                    // Hide if neither condition is met
                    binding.subsidy.subsidyBenefitMonth.visibility = View.GONE
                    Log.d(TAG, "Benefit month is empty, hiding subsidy text view")
                }
            }

            // Checking the TPA ID to determine UI display conditions
            val company = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject

            // Variables to check specific company TPA IDs
            val isBenefitMonthTpaId = company?.tpaCompanyId == "1624" || company?.tpaCompanyId == "1649"
            val isDescriptionTpaId = company?.tpaCompanyId == "1462" || company?.tpaCompanyId == "1618"
            val isAmznIdTpaId = company?.tpaCompanyId == "AMZN"
            val is1665Id = company?.tpaCompanyId == "1665"
            val is1399Id = company?.tpaCompanyId == "1399"


            // Case 1: Single item and isSubsidyMessageOverride is true
            if (filteredData.size == 1 && filteredData.firstOrNull()?.isSubsidyMessageOverride == true) {
                // Hide specific views for single item with isSubsidyMessageOverride
                binding.subsidy.subsidytabList.visibility = View.GONE
                binding.subsidy.singleSubsidyLayout.visibility = View.GONE
                binding.subsidy.subsidyLayoutInformation.visibility = View.VISIBLE

                Log.d(TAG, "entering if chek  3")

                // Handle visibility of benefitMonth based on TPA ID
                if (isBenefitMonthTpaId) {
                    binding.subsidy.benefitMonth.visibility = View.VISIBLE
                    binding.subsidy.benefitMonth.text = "${filteredData.firstOrNull()?.subsidyOverrideMessage ?: ""} %"
                }

                // Handle info button clicks for the override message
                binding.subsidy.moreInformation.setOnClickListener {
                    commonAlertPopup(
                        requireActivity(),
                        "Subsidy Information",
                        "${filteredData.firstOrNull()?.subsidyOverrideMessage.toString()}"
                    )
                }

                binding.subsidy.moreInformationforPercentage.setOnClickListener {
                    commonAlertPopup(
                        requireActivity(),
                        "Subsidy Information",
                       "${filteredData.firstOrNull()?.subsidyOverrideMessage.toString()}"
                    )
                }

                // Raw benefit month from the company settings
                val rawBenefitMonth = company?.benefitMonth
                    ?: ""
                Log.d(TAG, "Raw Benefit Month from API: $rawBenefitMonth")

                // Show the commute description for the relevant TPA IDs
                if (isDescriptionTpaId || is1665Id || is1399Id) {
                    binding.subsidy.subsidyDescription.visibility = View.VISIBLE
                    binding.subsidy.subsidyDescription.text = "Your company will help pay for your commute."
                }


                val showMoreInfo = isBenefitMonthTpaId || isDescriptionTpaId || is1665Id||is1399Id
                if (showMoreInfo) {
                    binding.subsidy.moreInformation.visibility = View.VISIBLE
                }


                // Show the uiDescription for every TPA ID except 1665
                if (!is1665Id) {
                    binding.subsidy.uiDesc.visibility = View.VISIBLE
                    binding.subsidy.uiDesc.text = filteredData.firstOrNull()?.uiDesc ?: ""
                }

                // Month name taken from the raw benefit month
                val benefitMonth = extractMonthName(rawBenefitMonth)

                // Handle the benefit month text visibility and formatting
                if (benefitMonth.isNotEmpty()) {
                    binding.subsidy.benefitMonth.visibility = View.VISIBLE
                    val rawText = "For $benefitMonth Benefit"
                    binding.subsidy.benefitMonth.text = rawText
                    Log.d(TAG, "Benefit month text set: $rawText")
                } else {
                    binding.subsidy.benefitMonth.visibility = View.GONE
                    Log.d(TAG, "Benefit month is empty, hiding subsidy text view")
                }

                // Handle subsidy percentage if available
                val subsidyOverrideMessage = filteredData.firstOrNull()?.subsidyOverrideMessage ?: ""
                val percentage = getSubsidyFromOverrideMessage(subsidyOverrideMessage)
                val doubleValue = percentage
                if (doubleValue > 0) {
                    // Display the subsidy percentage
                    binding.subsidy.subsidyAdditionalInfo.visibility = View.GONE
                    binding.subsidy.subsidyOverrideMessagePercentage.visibility = View.VISIBLE
                    Log.d(TAG, "subsidyPercentage IS $doubleValue")
                    binding.subsidy.subsidyOverrideMessagePercentage.text = "$doubleValue%"
                    binding.subsidy.benefitMonth.visibility = View.VISIBLE
                    binding.subsidy.moreInformation.visibility = View.GONE
                    binding.subsidy.moreInformationforPercentage.visibility = View.VISIBLE
                }
                else {
                    // Hide percentage display and show additional information if no valid percentage
                    binding.subsidy.subsidyOverrideMessagePercentage.visibility = View.GONE
                    binding.subsidy.subsidyAdditionalInfo.visibility = View.VISIBLE
                    binding.subsidy.subsidyAdditionalInfo.text = filteredData.firstOrNull()?.subsidyOverrideMessage ?: ""
                }

            }


            else {
                // Show the benefit month if it exists, or the lifestyle subsidy message
                val firstSubsidy = filteredData.firstOrNull()
                val isLifestyleSubsidyWithAdditionalInfo = firstSubsidy?.isLifestyleSubsidy == true && !firstSubsidy.additionalInfo.isNullOrEmpty()
                val benefitMonthRaw =
                    MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.benefitMonth
                        ?: ""
                val benefitMonth = extractMonthName(benefitMonthRaw)

                if (isLifestyleSubsidyWithAdditionalInfo) {
                    // Show lifestyle subsidy message if applicable
                    binding.subsidy.subsidyBenefitMonth.visibility = View.VISIBLE
                    binding.subsidy.subsidyBenefitMonth.text = firstSubsidy?.additionalInfo ?: ""
                } else if (benefitMonth.isNotEmpty()) {
                    // Show benefit month if lifestyle subsidy check is false
                    binding.subsidy.subsidyBenefitMonth.visibility = View.VISIBLE
                    val rawText = "For $benefitMonth Benefit"
                    binding.subsidy.subsidyBenefitMonth.text = rawText
                    Log.d(TAG, "Benefit month text set: $rawText")
                } else {
                    // Hide if neither condition is met
                    binding.subsidy.subsidyBenefitMonth.visibility = View.GONE
                    Log.d(TAG, "Benefit month is empty, hiding subsidy text view")
                }
            }

            if (filteredData.size > 1) {
                binding.subsidy.subsidytabList.layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter = DashboardSubsidyHorizontalItemAdapter(requireActivity(), filteredData, this)
                binding.subsidy.subsidytabList.adapter = adapter
                binding.subsidy.subsidytabList.adapter?.notifyDataSetChanged()

            }
            else {
                binding.subsidy.subsidytabList.visibility = View.GONE
                binding.subsidy.singleSubsidyLayout.visibility = View.VISIBLE

                // Bind the single subsidy card only while the information layout is hidden
                if (binding.subsidy.subsidyLayoutInformation.visibility == View.GONE) {
                    bindSingleSubsidyData(data)

                }
            }

            // Handle arrow visibility for filtered data
            if (filteredData.size > 3) {
                binding.subsidy.leftArrow.visibility = View.VISIBLE
                binding.subsidy.rightArrow.visibility = View.VISIBLE
                binding.subsidy.leftArrow.setOnClickListener {
                    val layoutManager =
                        binding.subsidy.subsidytabList.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    // If there are items to the left, scroll based on the item width
                    if (firstVisibleItemPosition > 0) {
                        val itemWidth =
                            binding.subsidy.subsidytabList.getChildAt(0)?.width ?: 0

                        // Scroll by one and a half item widths
                        val scrollDistance = itemWidth * 1.5
                        Log.d(TAG, "Scrolling left by $scrollDistance pixels")

                        // Scroll the RecyclerView
                        binding.subsidy.subsidytabList.scrollBy(
                            -scrollDistance.toInt(),
                            0
                        )
                    }
                }

                binding.subsidy.rightArrow.setOnClickListener {
                    val layoutManager =
                        binding.subsidy.subsidytabList.layoutManager as LinearLayoutManager
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                    // If there are more items to the right, scroll based on the item width
                    if (lastVisibleItemPosition < adapter.itemCount - 1) {
                        val itemWidth =
                            binding.subsidy.subsidytabList.getChildAt(0)?.width ?: 0

                        // Scroll by one and a half item widths
                        val scrollDistance = itemWidth * 1.5
                        Log.d(TAG, "Scrolling right by $scrollDistance pixels")

                        // Scroll the RecyclerView
                        binding.subsidy.subsidytabList.scrollBy(
                            scrollDistance.toInt(),
                            0
                        )
                    }
                }

                binding.subsidy.subsidytabList.addOnScrollListener(object :
                    RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val layoutManager =
                            recyclerView.layoutManager as LinearLayoutManager
                        val firstVisibleItemPosition =
                            layoutManager.findFirstVisibleItemPosition()
                        val lastVisibleItemPosition =
                            layoutManager.findLastVisibleItemPosition()

                        Log.d(
                            TAG,
                            "RecyclerView scrolled: firstVisible=$firstVisibleItemPosition, lastVisible=$lastVisibleItemPosition"
                        )

                        // Check if there are items to scroll to the left
                        if (firstVisibleItemPosition == 0) {
                            binding.subsidy.leftArrow.visibility = View.GONE
                        } else {
                            binding.subsidy.leftArrow.visibility = View.VISIBLE
                        }

                        // Check if there are items to scroll to the right
                        if (lastVisibleItemPosition < adapter.itemCount - 1 || recyclerView.canScrollHorizontally(
                                1
                            )
                        ) {
                            binding.subsidy.rightArrow.visibility = View.VISIBLE
                        } else {
                            binding.subsidy.rightArrow.visibility = View.GONE
                        }
                    }
                })
            }
            else {
                binding.subsidy.leftArrow.visibility = View.GONE
                binding.subsidy.rightArrow.visibility = View.GONE
            }
        } else {
            Log.d(TAG, "hiding subsidy")
            includeBinding_dashbaord_yoursubsidy.subsidyCard.visibility = View.GONE
            customLoadingDialog.hide()
        }
    }

}
