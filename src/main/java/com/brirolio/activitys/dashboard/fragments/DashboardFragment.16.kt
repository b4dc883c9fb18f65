package com.brirolio.activitys.dashboard.fragments

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brirolio.R
import com.brirolio.activitys.claims_types.ClaimListFragment
import com.brirolio.databinding.DashboardFragmentBinding
import com.brirolio.databinding.DashboardGuaranteedRideHomeClaimBinding
import com.brirolio.interfaces.ClaimViewButtonCallBack
import com.brirolio.interfaces.ConnectivityListener
import com.brirolio.interfaces.DashboardCardViewInterfaces
import com.brirolio.interfaces.DashboardScheduledActivityCallBack
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.interfaces.ResponseHandlerCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.interfaces.TempCartsListCallback
import com.brirolio.models.adjustment_balance.AdjustmentBal
import com.brirolio.models.company.CompanySettings
import com.brirolio.models.subsidy.SubsidyServiceModel
import com.brirolio.singleton.MySingleton
import unnamed.CustomLoadingDialog

class DashboardFragment : Fragment(), ConnectivityListener, DashboardCardViewInterfaces,
    ScrollViewTopScrollCallBack,
    ResponseHandlerCallBack, HorizontalDashboardTopMenuCallBack,
    DashboardScheduledActivityCallBack, TempCartsListCallback,
    ClaimViewButtonCallBack {
    private val TAG = "DashboardFragment"
    private lateinit var binding: DashboardFragmentBinding
    private lateinit var customLoadingDialog: CustomLoadingDialog
    private lateinit var includeBinding_dashbaord_guaranteedride: DashboardGuaranteedRideHomeClaimBinding
    private var companySettings: CompanySettings? = null

    private lateinit var _this: ResponseHandlerCallBack
    private lateinit var fm: FragmentManager

    private fun bindSingleSubsidyData(subsidyServiceModel: SubsidyServiceModel) {
        Log.d(TAG, "Binding single subsidy data: $subsidyServiceModel")
        binding.subsidy.subsidytxt.text = subsidyServiceModel.firstOrNull()?.subsidyDescription ?: ""
        binding.subsidy.subsidytxt.visibility = View.VISIBLE

        // A zero amount with a percent set is shown as a percentage
        if (subsidyServiceModel.firstOrNull()?.subsidyAmount == 0.0 && subsidyServiceModel.firstOrNull()?.subsidyPercent != null) {
            // Use subsidyPercent
            binding.subsidy.subsidyvalue.text =
                (subsidyServiceModel.firstOrNull()?.subsidyPercent!! * 100).toInt().toString() + "%"
            binding.subsidy.subsidyUpTo.visibility = View.GONE
            binding.subsidy.subsidyvalue.visibility = View.VISIBLE

            // Fetch preTaxCap for 'Transit' and 'Parking' from company settings
            var preTaxCapValue: Double? = null
            val companySettings = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject

            val preTaxCap : Double? = subsidyServiceModel.firstOrNull()?.preTaxCap?.toDouble()

            when (subsidyServiceModel.firstOrNull()?.subsidyDescription) {
                "Transit","Parking" -> {
                   if (preTaxCap != null && preTaxCap > 0) {
                       binding.subsidy.subsidyAmount.text = "$" + preTaxCap.toInt()
                       binding.subsidy.subsidyUpTo.visibility = View.VISIBLE
                       binding.subsidy.subsidyAmount.visibility = View.VISIBLE
                   }
                    else{
                       binding.subsidy.subsidyUpTo.visibility = View.VISIBLE
                       binding.subsidy.subsidyAmount.visibility = View.VISIBLE
                       // Update the binding with the fetched preTaxCap value or "N/A" if not found
                       binding.subsidy.subsidyAmount.text = when (subsidyServiceModel.firstOrNull()?.subsidyDescription) {
                           "Transit" -> {
                               preTaxCapValue = companySettings?.trnPreTaxCap?.toDouble()
                               preTaxCapValue?.let { "$${it.toInt()}" } ?: "N/A"
                           }
                           "Parking" -> {
                               preTaxCapValue = companySettings?.prkPreTaxCap?.toDouble()
                               preTaxCapValue?.let { "$${it.toInt()}" } ?: "N/A"
                           }
                           else -> ""
                       }
                   }
                }
                else -> {
                    binding.subsidy.subsidyAmount.text = ""
                    binding.subsidy.subsidyAmount.visibility = View.GONE
                    binding.subsidy.subsidyUpTo.visibility = View.GONE
                }
            }

        } else {
            binding.subsidy.subsidyvalue.text = "$" + subsidyServiceModel.firstOrNull()?.subsidyAmount?.toInt().toString()
            binding.subsidy.subsidyUpTo.visibility = View.GONE
            binding.subsidy.subsidyAmount.visibility = View.GONE
            binding.subsidy.subsidyvalue.visibility = View.VISIBLE
        }
    }

    override fun onSubsidyFailed(msg: String) {
        _this.onProgressBarDismiss()
    }

    private var isAccountSuspended = false

    override fun onAdjustmentBalance(data: AdjustmentBal) {
        getEbViewModel().getClaimData(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt())
        getEbViewModel().claimData.observe(requireActivity()) { claimListModelItem ->
            if (claimListModelItem == null || (claimListModelItem.toString().isEmpty())) {
                customLoadingDialog.hide()

                includeBinding_dashbaord_guaranteedride.claimsLayout.visibility = View.GONE
                return@observe
            }
            customLoadingDialog.hide()
            Log.d(TAG, "Data is " + claimListModelItem)
            if ((claimListModelItem.claimBalance ?: 0.0) > 0) {
                if (!isAccountSuspended) {
                    val decodedToken = MySingleton.getInstance()
                        .decodeToken(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                    val roles = decodedToken.getJSONArray("role")

                    var hasCRRole = false
                    for (i in 0 until roles.length()) {
                        if (roles.getString(i) == "CRRole") {
                            hasCRRole = true
                            break
                        }
                    }

                    if (hasCRRole && companySettings?.tpaCompanyId == "AMZN") {
                        Log.d(TAG, "Condition met: hasCRRole is true and tpaCompanyId is AMZN")
                        includeBinding_dashbaord_guaranteedride.claimsLayout.visibility = View.GONE
                        Log.d(TAG, "claimsLayout visibility set to GONE")
                    } else {
                        Log.d(TAG, "Condition not met: Either hasCRRole is false or tpaCompanyId is not AMZN")
                        includeBinding_dashbaord_guaranteedride.claimsLayout.visibility = View.VISIBLE
                        Log.d(TAG, "claimsLayout visibility set to VISIBLE")
                    }

                    includeBinding_dashbaord_guaranteedride.fileclaimbtn.visibility = View.VISIBLE
                    includeBinding_dashbaord_guaranteedride.parkingbal.text =
                        MySingleton.getInstance()
                            .formatAsCurrency(claimListModelItem.claimBalance, "USD")
                    includeBinding_dashbaord_guaranteedride.fileclaimbtn.setOnClickListener {
                        MySingleton.getInstance().fragmentCall(
                            fm,
                            R.id.viewContainer,
                            ClaimListFragment("DashboardFragment") as Fragment,
                            "ClaimSubmitFragment"
                        )
                    }
                } else {
                    includeBinding_dashbaord_guaranteedride.claimsLayout.visibility = View.GONE
                }
            } else {
                includeBinding_dashbaord_guaranteedride.claimsLayout.visibility = View.GONE
            }
        }
    }

}
