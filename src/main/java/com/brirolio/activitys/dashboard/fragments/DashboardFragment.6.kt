package com.brirolio.activitys.dashboard.fragments

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.brirolio.databinding.DashboardFragmentBinding
import com.brirolio.databinding.DashboardGetMyCardBinding
import com.brirolio.databinding.YourSubsidyBinding
import com.brirolio.interfaces.ClaimViewButtonCallBack
import com.brirolio.interfaces.ConnectivityListener
import com.brirolio.interfaces.DashboardCardViewInterfaces
import com.brirolio.interfaces.DashboardScheduledActivityCallBack
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.interfaces.ResponseHandlerCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.interfaces.TempCartsListCallback
import com.brirolio.models.company.CompanySettings
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.DashboardRemoteDataViewModel
import unnamed.CustomLoadingDialog

class DashboardFragment : Fragment(),
        ConnectivityListener, DashboardCardViewInterfaces,
        ScrollViewTopScrollCallBack, ResponseHandlerCallBack,
        HorizontalDashboardTopMenuCallBack, DashboardScheduledActivityCallBack, TempCartsListCallback,
    ClaimViewButtonCallBack {
    private lateinit var binding: DashboardFragmentBinding
    private lateinit var mainViewModel: DashboardRemoteDataViewModel
    private lateinit var responseHandler: ResponseHandlerCallBack
    private var forCard = true
    private val TAG: String
    private var companySettings: CompanySettings? = null
    private lateinit var customLoadingDialog: CustomLoadingDialog
    private var idOrderType = 0
    private lateinit var includeBinding_dashbaord_yoursubsidy: YourSubsidyBinding
    private lateinit var includeBinding_dashboard_Get_My_Card: DashboardGetMyCardBinding

    // Loads the shopping cart and decides which dashboard cards (My Card, subsidy) are shown
    // for employer parking and company rules; with no cart, the temp carts decide instead.
    private fun updateShoppingCartData() {
        val memberId =
            MySingleton.getInstance().ApplicationObj(requireActivity()).memberId?.toIntOrNull() ?: return
        mainViewModel.getShoppingCart(memberId)
        mainViewModel.getShoppingCart.observe(viewLifecycleOwner) { data ->
            if (data != null && data.isNotEmpty()) {
                sharedViewModel.shoppingCartData.value = data
                if (!forCard) run cardCheck@{
                    // Google employer parking hides the card and the subsidy
                    val isEmployerParking =
                        data.any { it.getBenefitType() == "Employer Parking" }
                    if (isEmployerParking) {
                        val companySettings1 =
                            MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject
                        if (companySettings1?.tpaCompanyId == "Google") {
                            includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility = View.GONE
                            includeBinding_dashbaord_yoursubsidy.subsidyCard.visibility = View.GONE
                            return@cardCheck
                        }
                    }

                    for(i in 0 until data.size){
                        val sCID = data[i].getIdShoppingCart()!!
                        mainViewModel.fetchScheduledActivityData(sCID)
                        mainViewModel.scheduledActivityData.observe(
                            viewLifecycleOwner
                        ) { it2 ->
                            if (it2 != null) {
                                val admCodesList = it2.getProducts().map { it3 -> it3.getAdmCode() }
                                val getProductDetails = admCodesList.contains("CCCPM")
                                if (getProductDetails) {
                                    includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility =
                                        View.GONE
                                    return@observe
                                }
                                if (companySettings?.isTRNpccAllow == false && companySettings?.isPrkpccAllow == false) {
                                    includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility =
                                        View.GONE
                                    return@observe
                                }
                                val isCRRole = MySingleton.getInstance()
                                    .decodeToken(
                                        MySingleton.getInstance()
                                            .ApplicationObj(requireActivity()).accessToken
                                    )
                                    .getJSONArray("role")
                                    .let { roles ->
                                        (0 until roles.length()).any { roles.getString(it) == "CRRole" }
                                    }
                                if (isCRRole && companySettings?.tpaCompanyId == "AMZN") {
                                    includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility =
                                        View.GONE
                                    return@observe
                                }
                                includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                }

                responseHandler.onShoppingCartSuccess(data)
            } else if (!forCard && data!!.isEmpty()) {

                sharedViewModel.tempCartsList.observe(viewLifecycleOwner) { tempCarts ->
                    if (tempCarts.isEmpty()) {
                        if (companySettings?.isTRNpccAllow == false && companySettings?.isPrkpccAllow == false) {
                            includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility =
                                View.GONE
                        } else {
                            val isCRRole = MySingleton.getInstance().decodeToken(
                                MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
                            ).getJSONArray("role").let { roles ->
                                (0 until roles.length()).any { roles.getString(it) == "CRRole" }
                            }
                            if (isCRRole && companySettings?.tpaCompanyId == "AMZN") {
                                includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility = View.GONE
                            } else {
                                includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility = View.VISIBLE
                            }
                        }
                        onShoppingCartFailed("Data not found!")
                    } else {
                        // Google employer parking check for temp carts
                        try {
                            Log.d(TAG, "id order type is $idOrderType")
                            val isTempEmpParking =
                                if (idOrderType == 8) "true" else "false"
                            Log.d(TAG, "Stored isTempEmpParking = $isTempEmpParking")

                            val isEmployerParking = tempCarts.any { cart ->
                                cart.getProducts().any { product ->
                                    val parking = product.parking

                                    val isEmpParking = parking?.getIdParkingType() == 8 &&
                                            (parking?.isExclusiveForEmployerParking() == true)

                                    Log.d(
                                        TAG,
                                        "Checking product: idParkingType=${parking?.getIdParkingType()}, " +
                                                "isExclusiveForEmployerParking=${parking?.isExclusiveForEmployerParking()}, " +
                                                "isEmployerParking=$isEmpParking"
                                    )

                                    isEmpParking
                                }
                            }

                            val companySettings1 =MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject

                            val companyId = companySettings1?.tpaCompanyId

                            Log.d(TAG, "forEmployerParking = $isEmployerParking, companyId = $companyId, isTempEmpParking = $isTempEmpParking")

                            if (isEmployerParking && companyId == "Google") {
                                Log.d(TAG, "Hiding getMyCardlayout and subsidyCard for Google employer parking")
                                includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility = View.GONE
                                includeBinding_dashbaord_yoursubsidy.subsidyCard.visibility = View.GONE
                                return@observe
                            }

                            if (companyId == "Google" && isTempEmpParking == "true") {
                                Log.d(TAG, "Hiding getMyCardlayout and subsidyCard due to isTempEmpParking")
                                includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility = View.GONE
                                includeBinding_dashbaord_yoursubsidy.subsidyCard.visibility = View.GONE
                                return@observe
                            }

                            Log.d(TAG, "Showing getMyCardlayout and subsidyCard")
                            includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility = View.VISIBLE
                            includeBinding_dashbaord_yoursubsidy.subsidyCard.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            Log.e(TAG, "Exception in employer parking check", e)
                            return@observe
                        }

                        try {
                            mainViewModel.subsidyContent.observe(viewLifecycleOwner) { data2 ->
                                if (data2 != null) {
                                    customLoadingDialog.hide()
                                    responseHandler.onSubsidySuccess(data2)
                                } else {
                                    customLoadingDialog.hide()
                                    responseHandler.onSubsidyFailed("Data not found!")
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                responseHandler.onShoppingCartFailed("Data not found!")
            }
        }

    }

}
