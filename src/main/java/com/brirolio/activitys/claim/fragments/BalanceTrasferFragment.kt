/*
 * Shows a screen for moving money between a reimbursement account and a parking account, and sends
 * the transfer to the server. When the view is created it hides the host header and loads balances
 * through a card view model. Each time balances arrive, it stores them as raw number strings and
 * as currency labels, then rebuilds the "from" spinner. Choosing a "from" entry rebuilds the "to"
 * spinner without that entry. The transfer button checks both choices before
 * updateBalanceTransferInfo posts the request, and a confirmed success fetches balances again,
 * which runs the same observer path.
 */
package com.brirolio.activitys.claim.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.databinding.ClaimBalanceTransferFragmentBinding
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.enums.BBAccountType
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.models.adjustment_balance.AdjustmentBal
import com.brirolio.repository.CardRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.cards_vm.CardsFragmentViewModel
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog
import unnamed.GenericSpinnerAdapter

class BalanceTrasferFragment : Fragment(),HeaderShowHideCallBack {

    private lateinit var binding: ClaimBalanceTransferFragmentBinding
    lateinit var viewModel: ProfileViewModel
    lateinit var headerwithicon: DashboardSubHeaderBinding
    private lateinit var errorMessageFragment: ErrorMessageFragment
    lateinit var ebViewModel: ElectBenefitViewModel
    private lateinit var cardViewModel: CardsFragmentViewModel
    /**
     * Currency-formatted balances that go into the spinner labels; filtering and index lookups
     * depend on these labels matching exactly.
     */
    var reimburseBalance: String = ""
    var parkingBalance: String = ""
    /**
     * Label of the last accepted "from" choice. It is null until the first selection, so indexOf
     * returns -1 and that first selection is never skipped.
     */
    var selectedItem: String? = null
    var reimburseBalanceWithoutDollar: String = ""
    var parkingBalanceWithoutDollar: String = ""
    var bbAccountType: String = ""
    var transferAmount: String = ""
    lateinit var fm: FragmentManager
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    /**
     * The host must implement HeaderShowHideCallBack, or attaching throws; this lets onCreateView
     * and both back paths call headerInterfaceRef without checks.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }

    lateinit var customLoadingDialog: CustomLoadingDialog
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.claim_balance_transfer_fragment, container, false
        )
        val view = binding.root
        fm = parentFragmentManager

        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.setViewModelProfile(viewModel)
        headerwithicon = binding.orderViewDerailsId
        viewModel.setTextValue("Transfer between accounts")
        viewModel.setBackIconWithText(true)

        // The emitted value is ignored; any event pops this fragment and shows the host header
        // again.
        viewModel.finishActivityEvent.observe(viewLifecycleOwner) { shouldFinish ->
            fm.popBackStack()
            headerInterfaceRef.onHeaderShow()
        }
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        headerInterfaceRef.onHeaderHide()
        // The dialog stays up until the balance observer or an exception handler hides it.
        customLoadingDialog.show()
        // Built directly instead of through ViewModelProvider, so each created view gets a new
        // instance with the current access token, and the fetch below runs each time the view is
        // created.
        cardViewModel = CardsFragmentViewModel(
            CardRepository(
                RetrofitHelper.getInstance( MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                    .create(ApiService::class.java)
            )
        )
        cardViewModel.adjustment(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt())

        // Runs on every balance emission, including the re-fetch after a successful transfer. It
        // refreshes the stored values and replaces the from-spinner listener and adapter with
        // labels built from the new balances.
        cardViewModel.adjustmentBalLiveeDataCall.observe(viewLifecycleOwner) { adjustmentBal ->
            customLoadingDialog.hide()
            updateBalanceUI(adjustmentBal!!)
            bbAccountType = adjustmentBal.bbFromAccountType.toString()
            reimburseBalanceWithoutDollar = adjustmentBal.claimBalance.toString()
            parkingBalanceWithoutDollar = adjustmentBal.parkingBalance.toString()
            transferAmount = adjustmentBal.transferAmount.toString()
            reimburseBalance = MySingleton.getInstance()
                .formatAsCurrency(adjustmentBal.claimBalance, "USD")
            parkingBalance = MySingleton.getInstance()
                .formatAsCurrency(adjustmentBal.parkingBalance, "USD")
            try {
                binding.selectBalanceFrom.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        val fromAmount = getAccountList(reimburseBalance,parkingBalance)
                        // Reselecting the current from entry does nothing, so the to spinner keeps
                        // its choice. After a re-fetch, the stored label still holds the old
                        // amount, so it no longer matches and the to list is rebuilt.
                        if (position == fromAmount.indexOf(selectedItem)) {

                            return
                        }
                        selectedItem = parent?.selectedItem.toString()
                        // Update the "Select Balance To" Spinner
                        updateSelectBalanceTo(selectedItem)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }

                val fromAmount = getAccountList(reimburseBalance,parkingBalance)
                val adapter = GenericSpinnerAdapter(requireContext(), fromAmount)
                binding.selectBalanceFrom.adapter = adapter
            } catch (exception: Exception) {
                customLoadingDialog.hide()
                exception.printStackTrace()
            }
        }

        binding.tranferFundbtn.setOnClickListener {
            var validation = true

            // Reads the source balance as the number after the last "$" in the label, so "Parking
            // Account : $25.00" gives 25.0. Text that does not parse, such as a value with a
            // grouping comma, becomes 0.0.
            val selectedItem = binding.selectBalanceFrom.selectedItem.toString()
                .substringAfterLast("$").toDoubleOrNull()
                ?: 0.0

            val selectedBal = binding.selectBalanceTo.selectedItem.toString()
                .substringAfterLast("$").toDoubleOrNull()
                ?: 0.0

            // This will compare as doubles instead of strings
            if (selectedItem < selectedBal) {
                // Rejects the transfer when the destination's balance is larger than the source's,
                // for example from 10.0 to 25.0.
                binding.requiredValidationselectBalanceto.visibility = View.VISIBLE
                binding.requiredValidationselectBalanceto.text = "Invalid transfer amount."
                validation = false
            }

            // Position 0 is the empty placeholder added by updateSelectBalanceTo, so it counts as
            // no destination. This check only makes the message visible and keeps whatever text it
            // already has.
            if (binding.selectBalanceTo.selectedItemPosition == 0) {
                binding.requiredValidationselectBalanceto.visibility = View.VISIBLE
                validation = false
            }

            // The message is hidden and the request sent only when both checks pass.
            if (validation == true) {
                binding.requiredValidationselectBalanceto.visibility = View.GONE
                updateBalanceTransferInfo()
            }

        }
        binding.cancelbtn.setOnClickListener {
            headerInterfaceRef.onHeaderShow()
            fm.popBackStack()
        }

        // The message child is placed into error_message_container once per view; the transfer
        // callbacks later set its text and color.
        errorMessageFragment = ErrorMessageFragment()
        val transaction1 = childFragmentManager.beginTransaction()
        transaction1.replace(
            R.id.error_message_container,
            errorMessageFragment
        ).commit()

        // Each footer link passes its own key to the shared helper in MySingleton.
        binding.footerLayout.forTermsofUse.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"termsOfUse")
        }
        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"pp")
        }
        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"ca")
        }
        return view
    }

    /**
     * Both spinners are built from these labels. The text before ":" is matched against the
     * account names in updateBalanceTransferInfo.
     */
    private fun getAccountList(reimburseBalance: String, parkingBalance: String): List<String> {
        return listOf(
            "Reimbursement Account : "+reimburseBalance,
            "Parking Account : " + parkingBalance
        )
    }
    /**
     * Rebuilds the to spinner from the current balances, removing the exact from label and adding
     * an empty first entry. For example, from "Parking Account : $5.00" gives ["", "Reimbursement
     * Account : <amount>"]. A null or unmatched argument leaves both accounts in the list.
     */
    fun updateSelectBalanceTo(selectedItem: String?) {
        // 1) Build a master list of account labels
        val allAccounts = getAccountList(reimburseBalance, parkingBalance)
        // 2) Exclude the chosen “from” value
        val destinationAccounts = allAccounts.filter { it != selectedItem }
        // 3) Add the placeholder
        val listForSpinner = listOf("") + destinationAccounts

        // 4) Create a fresh adapter and assign it
        val adapter = GenericSpinnerAdapter(requireContext(), listForSpinner)
        binding.selectBalanceTo.adapter = adapter
    }



    /**
     * Builds the request from the stored raw balances and the from label. Type and amount are set
     * only when the chosen source is the one account with money and the other is exactly zero.
     * Parking 25.0 and reimbursement 0.0 from Parking gives PRK with 25.0; parking 0.0 and
     * reimbursement 40.0 from Reimbursement gives PRKCR with 40.0. Any other mix sends an empty
     * type and amount 0.0. The amount is always the whole source balance.
     */
    private fun updateBalanceTransferInfo() {
        var bbAccountType = ""
        var parkingBalanceFrom = 0.0

        val selectedAccountFrom =
            binding.selectBalanceFrom.selectedItem.toString().substringBefore(":").trim()
        if (parkingBalanceWithoutDollar.toDouble() > 0.0 && reimburseBalanceWithoutDollar.toDouble() == 0.0
            && selectedAccountFrom == "Parking Account") {
            bbAccountType = BBAccountType.PRK.toString()
            parkingBalanceFrom = parkingBalanceWithoutDollar.toDouble()

        } else if (parkingBalanceWithoutDollar.toDouble() == 0.0 && reimburseBalanceWithoutDollar.toDouble() > 0.0
            && selectedAccountFrom == "Reimbursement Account") {
            bbAccountType = BBAccountType.PRKCR.toString()
            parkingBalanceFrom = reimburseBalanceWithoutDollar.toDouble()
        }
        try {
            // createdBy, idMember and lastModBy all take the same member id.
            val adjustmentBal = AdjustmentBal(
                bbFromAccountType = bbAccountType,
                claimBalance = reimburseBalanceWithoutDollar.toDouble(),
                createdBy =  MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(),
                idMember =  MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(),
                lastModBy =  MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(),
                parkingBalance = parkingBalanceWithoutDollar.toDouble(),
                transferAmount = parkingBalanceFrom,
            )
            val apiService =MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
            // If getApiService yields null, call is null and no request is sent.
            val call = apiService?.updateBBBalance(adjustmentBal)

            call?.enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    customLoadingDialog.hide()
                    // On HTTP success, only a body equal to the string "true" shows a message; a
                    // null or any other body leaves the screen unchanged.
                    if (response.isSuccessful) {
                        val balanceTransferstatus = response.body()
                        if (balanceTransferstatus != null) {
                            if(balanceTransferstatus=="true") {
                                errorMessageFragment.updateMessageAndColor("Your transfer was completed successfully.", true) // Update the child fragment message and color
                                // Make the container visible
                                binding.errorMessageContainer.visibility = View.VISIBLE
                                errorMessageFragment.view?.let {
                                    it.visibility = View.VISIBLE
                                }

                                // The message container is hidden again after 10000 ms, that is,
                                // 10 seconds.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    binding.errorMessageContainer.visibility = View.GONE
                                }, 10000)
                                // Fetching again emits to the observer, which rebuilds the from
                                // spinner with the updated labels.
                                fetchLatestBalance()
                                // Posted so the scroll runs after layout, when the container's top
                                // position is known.
                                binding.scrollView.post {
                                    binding.scrollView.scrollTo(0, binding.errorMessageContainer.top)
                                }
                            }
                        }
                    }else{
                        // Any non-2xx response shows this fixed text, whatever the server
                        // returned.
                        errorMessageFragment.updateMessageAndColor("Invalid transfer amount.", false)

                        // Make the container visible
                        binding.errorMessageContainer.visibility = View.VISIBLE
                        errorMessageFragment.view?.let {
                            it.visibility = View.VISIBLE
                        } // Make the child fragment visible

                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.errorMessageContainer.visibility = View.GONE
                        }, 10000)
                        binding.scrollView.post {
                            binding.scrollView.scrollTo(0, binding.errorMessageContainer.top)
                        }
                    }
                }
                // Network or conversion failures only hide the dialog; no message is shown.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    t.printStackTrace()
                    customLoadingDialog.hide()
                }
            })
        } catch (exception: Exception) {
            customLoadingDialog.hide()
            exception.printStackTrace()
        }
    }



    /**
     * Sends the same view model request as onCreateView; the result comes back through the
     * observer registered there.
     */
    private fun fetchLatestBalance() {
        cardViewModel.adjustment(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt())
    }

    /**
     * Hides the loading dialog and sets the same fields that the observer then sets again right
     * after this call.
     */
    private fun updateBalanceUI(adjustmentBal: AdjustmentBal) {
        customLoadingDialog.hide()
        bbAccountType = adjustmentBal.bbFromAccountType.toString()
        reimburseBalanceWithoutDollar = adjustmentBal.claimBalance.toString()
        parkingBalanceWithoutDollar = adjustmentBal.parkingBalance.toString()
        transferAmount = adjustmentBal.transferAmount.toString()
        reimburseBalance = MySingleton.getInstance().formatAsCurrency(adjustmentBal.claimBalance, "USD")
        parkingBalance = MySingleton.getInstance().formatAsCurrency(adjustmentBal.parkingBalance, "USD")
    }

    override fun onHeaderShow() {
        TODO("Not yet implemented")
    }

    override fun onHeaderHide() {
        TODO("Not yet implemented")
    }

}
