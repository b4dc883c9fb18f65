/*
 * Shows a screen for moving a member's balance between a reimbursement account and a parking
 * account. When the view is created, it hides the host's header, shows a loading dialog and asks
 * CardsFragmentViewModel for the member's adjustment balances. The observed result fills the
 * balance string fields and the source spinner. Picking a source rebuilds the target spinner from
 * the remaining account plus an empty first entry. The transfer button checks both spinners, then
 * updateBalanceTransferInfo posts an AdjustmentBal through the API service; a "true" reply shows a
 * success message and calls fetchLatestBalance, which fires the same observer again.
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

class BalanceTransferFragment : Fragment(), HeaderShowHideCallBack {
    /**
     * Set in onCreateView; every listener and callback reaches views through it, so nothing may
     * touch it before the view is created.
     */
    private lateinit var binding: ClaimBalanceTransferFragmentBinding
    lateinit var fm: FragmentManager
    lateinit var viewModel: ProfileViewModel
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var customLoadingDialog: CustomLoadingDialog
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    lateinit var headerwithicon: DashboardSubHeaderBinding
    private lateinit var cardViewModel: CardsFragmentViewModel
    private lateinit var errorMessageFragment: ErrorMessageFragment
    var reimburseBalance: String = ""
    /**
     * Holds the full label of the last source account picked in the "from" spinner.
     */
    var selectedItem: String? = null
    var parkingBalance: String = ""
    var reimburseBalanceWithoutDollar: String = ""
    var parkingBalanceWithoutDollar: String = ""
    var bbAccountType: String = ""
    var transferAmount: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Check if the host activity implements the callback interface
        if (context is HeaderShowHideCallBack) {
            // Kept so this screen can hide the header while open and show it again on back or
            // cancel.
            this.headerInterfaceRef = context
        } else {
            // Throwing here means every later use of headerInterfaceRef can rely on the lateinit
            // being set.
            throw RuntimeException("$context must implement MyInterface")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.claim_balance_transfer_fragment, container, false
        )

        val view = binding.root
        fm = parentFragmentManager
        // Scoped to this fragment; the layout binds to it for the sub header title and back icon
        // set just below.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModel
        headerwithicon = binding.orderViewDerailsId
        viewModel.setTextValue("Transfer between accounts")
        viewModel.setBackIconWithText(true)

        // The back arrow in the sub header raises finishActivityEvent; popping the back stack and
        // restoring the header matches what the cancel button does.
        viewModel.finishActivityEvent.observe(viewLifecycleOwner) {
            fm.popBackStack()
            headerInterfaceRef.onHeaderShow()
        }

        // Created before any request, because the observer, the transfer callbacks and the catch
        // blocks all hide it.
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        headerInterfaceRef.onHeaderHide()
        customLoadingDialog.show()
        // Built directly instead of through ViewModelProvider, so its repository gets an
        // ApiService created from the stored access token and its LiveData lives only as long as
        // this fragment instance.
        cardViewModel = CardsFragmentViewModel(
            CardRepository(
                RetrofitHelper.getInstance(
                    MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
                ).create(ApiService::class.java)
            )
        )

        cardViewModel.adjustment(
            MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt()
        )

        // Runs for the first load and again after each successful transfer; a null value is
        // ignored and leaves the loading dialog showing.
        cardViewModel.adjustmentBalLiveeDataCall.observe(viewLifecycleOwner) { data ->
            data?.let {
                customLoadingDialog.hide()
                // Update the UI with the fetched balance
                updateBalanceUI(it)
                bbAccountType = it.bbFromAccountType.toString()
                reimburseBalanceWithoutDollar = it.claimBalance.toString()
                parkingBalanceWithoutDollar = it.parkingBalance.toString()
                transferAmount = it.transferAmount.toString()
                // The transfer button later reads amounts back from these labels by taking the
                // text after the last "$", so the formatted form must keep the amount after that
                // sign.
                reimburseBalance =
                    MySingleton.getInstance().formatAsCurrency(it.claimBalance, "USD")
                parkingBalance =
                    MySingleton.getInstance().formatAsCurrency(it.parkingBalance, "USD")

                try {
                    // Setup for possible transfer types
                    val spinnerItems = getAccountList(reimburseBalance, parkingBalance)
                    // The listener is set before the adapter so that the spinner's initial
                    // selection of its first entry also fills the target spinner.
                    binding.selectBalanceFrom.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?, view: View?, position: Int, id: Long
                            ) {
                                // Offer every other account as the transfer target
                                val item = parent?.getItemAtPosition(position).toString()
                                selectedItem = item
                                // With the two labels, picking the reimbursement label leaves the
                                // target list as an empty entry followed by the parking label.
                                updateSelectBalanceTo(item)
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        }
                    // A new adapter is made on every data update, so after a transfer the source
                    // selection returns to the first account.
                    val finaladapter =
                        GenericSpinnerAdapter<String>(requireContext(), spinnerItems)
                    binding.selectBalanceFrom.adapter = finaladapter

                } //try close
                catch (e: Exception) {
                    customLoadingDialog.hide()
                    e.printStackTrace()
                }
            }
        }




        binding.tranferFundbtn.setOnClickListener {

            // Parse balances, taking the amount after the last "$"
            val availableAmount =
                binding.selectBalanceFrom.selectedItem.toString().substringAfterLast("$")
                    .toDoubleOrNull() ?: 0.0
            val transferAmount =
                binding.selectBalanceTo.selectedItem.toString().substringAfterLast("$")
                    .toDoubleOrNull() ?: 0.0

            var isValid = true

            if (availableAmount < transferAmount) {
                binding.requiredValidationselectBalanceto.visibility = View.VISIBLE
                binding.requiredValidationselectBalanceto.text = "Invalid transfer amount."
                isValid = false
            }

            // The empty first entry means no target account was chosen
            if (binding.selectBalanceTo.selectedItemPosition == 0) {
                // Only visibility changes here, so the message shows whatever text the view
                // already holds from the layout or an earlier failed check.
                binding.requiredValidationselectBalanceto.visibility = View.VISIBLE
                isValid = false
            }

            if (isValid) {
                // Do transfer action
                binding.requiredValidationselectBalanceto.visibility = View.GONE
                updateBalanceTransferInfo()
            }
        }

        binding.cancelbtn.setOnClickListener {
            headerInterfaceRef.onHeaderShow()
            fm.popBackStack()
        }


        errorMessageFragment = ErrorMessageFragment()
        // Replace the error message container with the error message fragment
        childFragmentManager.beginTransaction()
            .replace(
                R.id.error_message_container, errorMessageFragment
            ).commit()


        binding.footerLayout.forTermsofUse.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(
                this.requireActivity(), "termsOfUse"
            )
        }

        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(
                this.requireActivity(), "pp"
            )
        }

        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(
                this.requireActivity(), "ca"
            )
        }

        return view
    }

    override fun onHeaderShow() {
        TODO("Not yet implemented")
    }

    override fun onHeaderHide() {
        TODO("Not yet implemented")
    }

    /**
     * Labels use the form "Name : amount"; updateBalanceTransferInfo recovers the name with
     * substringBefore(":"), so these names must match the strings it compares against.
     */
    private fun getAccountList(
        reimburseBalance: String, parkingBalance: String
    ): List<String> {
        val item1 = "Reimbursement Account : $reimburseBalance"
        val item2 = "Parking Account : $parkingBalance"

        return listOf(item1, item2)
    }

    /**
     * The filter compares whole labels built from the current fields. The source spinner holds
     * labels built from the same fields, so exactly the chosen account is dropped.
     */
    internal fun updateSelectBalanceTo(selectedItem: String) {
        // Get the list of all available accounts
        val allAccounts = getAccountList(reimburseBalance, parkingBalance)

        // Exclude the selected account from the list
        val filteredAccounts = allAccounts.filter { it != selectedItem }.toMutableList()

        // Add an empty string at position 0
        filteredAccounts.add(0, "")

        // Update the "To" spinner with the filtered list
        val finaladapter = GenericSpinnerAdapter<String>(requireContext(), filteredAccounts)
        // Replacing the adapter resets the target selection to the empty entry at position 0,
        // which the click handler reads as no target chosen.
        binding.selectBalanceTo.adapter = finaladapter
    }

    private fun updateBalanceTransferInfo() {

        // Example: "Parking Account : $5.00" gives "Parking Account".
        val fromAccountType =
            binding.selectBalanceFrom.selectedItem.toString().substringBefore(":").trim()

        var transferAmount = 0.0
        // A type is picked only when the source account has a positive balance and the other has
        // exactly zero; the whole source balance then becomes the amount. Example: parking 40.0,
        // reimbursement 0.0, source "Parking Account" gives PRK with 40.0. Any other case sends an
        // empty type and 0.0.
        val bbAccountType =
            if (parkingBalanceWithoutDollar.toDouble() > 0.0 && reimburseBalanceWithoutDollar.toDouble() == 0.0 && fromAccountType == "Parking Account") {
                transferAmount = parkingBalanceWithoutDollar.toDouble()
                BBAccountType.PRK.toString()
            } else if (parkingBalanceWithoutDollar.toDouble() == 0.0 && reimburseBalanceWithoutDollar.toDouble() > 0.0 && fromAccountType == "Reimbursement Account") {
                transferAmount = reimburseBalanceWithoutDollar.toDouble()
                BBAccountType.PRKCR.toString()
            } else ""

        try {

            // Arguments are positional, so their order must match AdjustmentBal's constructor; the
            // member id fills three slots in a row.
            val bal = AdjustmentBal(
                bbAccountType,
                reimburseBalanceWithoutDollar.toDouble(),
                MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(),
                MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(),
                MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(),
                parkingBalanceWithoutDollar.toDouble(),
                transferAmount
            )
            // If getApiService returns null, the safe calls skip the request, and the user sees no
            // message.
            MySingleton.getInstance()
                .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                ?.updateBBBalance(bal)?.enqueue(object : Callback<String?> {
                    // Retrofit on Android runs this callback on the main thread, so views are
                    // updated directly.
                    override fun onResponse(call: Call<String?>, response: Response<String?>) {
                        customLoadingDialog.hide()
                        if (response.isSuccessful) {
                            response.body()?.let { data ->
                                if (data == "true") {
                                    errorMessageFragment.updateMessageAndColor(
                                        "Your transfer was completed successfully.", true
                                    )
                                    binding.errorMessageContainer.visibility = View.VISIBLE
                                    errorMessageFragment.view?.visibility = View.VISIBLE

                                    // Schedule hiding the container after 10 seconds (10000 milliseconds)
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        binding.errorMessageContainer.visibility = View.GONE
                                    }, 10000)

                                    // Calls adjustment again, so the observer refreshes the
                                    // balance fields and rebuilds both spinners.
                                    fetchLatestBalance()
                                    // Posting lets the scroll run after the container has become
                                    // visible and been laid out, so its top is current.
                                    binding.scrollView.post {
                                        binding.scrollView.scrollTo(
                                            0, binding.errorMessageContainer.top
                                        )
                                    }
                                }
                            }
                        } else {
                            // A non-2xx response shows the failure text in the same container,
                            // with the same 10 second hide and scroll.
                            errorMessageFragment.updateMessageAndColor(
                                "Invalid transfer amount.", false
                            )
                            binding.errorMessageContainer.visibility = View.VISIBLE
                            errorMessageFragment.view?.visibility = View.VISIBLE

                            // Schedule hiding the container after 10 seconds (10000 milliseconds)
                            Handler(Looper.getMainLooper()).postDelayed({
                                binding.errorMessageContainer.visibility = View.GONE
                            }, 10000)

                            binding.scrollView.post {
                                binding.scrollView.scrollTo(
                                    0, binding.errorMessageContainer.top
                                )
                            }
                        }
                    }

                    // A network failure only logs and hides the dialog; no message is shown to the
                    // user.
                    override fun onFailure(call: Call<String?>, t: Throwable) {
                        t.printStackTrace()
                        customLoadingDialog.hide()
                    }
                })
        } //try close
        catch (e: Exception) {
            customLoadingDialog.hide()
            e.printStackTrace()
        }

    }

    private fun fetchLatestBalance() {
        // Feeds the same adjustmentBalLiveeDataCall that onCreateView observes, so no new observer
        // is needed.
        cardViewModel.adjustment(
            MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt()
        )
    }

    private fun updateBalanceUI(data: AdjustmentBal) {
        // Sets the same fields that the observer assigns right after calling it; it also hides the
        // dialog, which the observer has already done.
        customLoadingDialog.hide()
        bbAccountType = data.bbFromAccountType.toString()
        reimburseBalanceWithoutDollar = data.claimBalance.toString()
        parkingBalanceWithoutDollar = data.parkingBalance.toString()
        transferAmount = data.transferAmount.toString()
        reimburseBalance =
            MySingleton.getInstance().formatAsCurrency(data.claimBalance, "USD")
        parkingBalance =
            MySingleton.getInstance().formatAsCurrency(data.parkingBalance, "USD")
    }
}
