/*
 * Shows the member's payment card screen: card status, balances, the recent card transactions and
 * the buttons for PIN, lost-card reports, activation, mobile wallet and on-demand texting.
 * onCreateView builds the view models from the stored access token, wires the buttons and starts
 * onPageLoad. onPageLoad asks for the member's cards, and bindCardData renders the first card that
 * is neither hotlisted nor closed. For an Active card it calls onCardBalance to build the balance
 * grid and requests recent activity, which returns through this fragment's own
 * onRecentActivityCardSuccess. Filtering and sorting then go through the activity-scoped
 * SharedViewModel and adapterNew.
 */
package com.brirolio.activitys.cards.cards_fragments

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolio.MainActivity
import com.brirolio.R
import com.brirolio.activitys.Filter.FilterFormBottomSheet
import com.brirolio.activitys.cards.CardsAddFundsActivity
import com.brirolio.activitys.cards.CardsPINActivity
import com.brirolio.activitys.cards.CardsSpendingCategoryActivity
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.PublicShareTrasFragment
import com.brirolio.adapters.CardGridAdapter
import com.brirolio.adapters.DashboardRecentActivityCardItemAdapter
import com.brirolio.adapters.GenericAdapter
import com.brirolio.databinding.BackToTopFooterBinding
import com.brirolio.databinding.CardsFragmentBinding
import com.brirolio.enums.CardStatus
import com.brirolio.interfaces.CardCallBack
import com.brirolio.interfaces.CardsCallback
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.interfaces.ResponseHandlerCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.DashboardCardItems
import com.brirolio.models.adjustment_balance.AdjustmentBal
import com.brirolio.models.cards.CardTotalBalanceItem
import com.brirolio.models.cards.CardsModel
import com.brirolio.models.cards.CardsModelItem
import com.brirolio.models.content_management_model.ContentManagementWrapper
import com.brirolio.models.memberdetails.MemberDetailsModel
import com.brirolio.models.order_physical_pass_model.parking_model.ParkingWrapperItem
import com.brirolio.models.recent_activity_card.RecentActivityCard
import com.brirolio.models.recent_activity_claim.RecentActivityClaim
import com.brirolio.models.recent_activity_order.RecentActivityOrder
import com.brirolio.models.shoppingcart.ShoppingCart
import com.brirolio.models.subsidy.SubsidyServiceModel
import com.brirolio.repository.CardRepository
import com.brirolio.repository.DashboardRepository
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.cards_vm.CardsFragmentViewModel
import com.brirolio.viewmodel.dashboard_vm.DashboardRemoteDataViewModel
import com.brirolio.viewmodel.dashboard_vm.DashboardRemoteDataViewModelFactory
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import unnamed.CustomLoadingDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment implements every callback interface itself, and its callback fields point back at
 * this, so calls made through cardCallBack or responseCallBack land in the overrides below.
 */
class CardsFragment : Fragment(), ScrollViewTopScrollCallBack,
    CardsCallback, HorizontalDashboardTopMenuCallBack,
    CardCallBack, ResponseHandlerCallBack {

    /**
     * Inflated in onCreateView; every other method touches views through it, so none of them may
     * run before onCreateView has assigned it.
     */
    private lateinit var binding: CardsFragmentBinding
    /**
     * Set to this in onCreateView; button handlers call myPin, reportLost, orderNow and cardError
     * through it rather than directly.
     */
    private lateinit var cardCallBack: CardCallBack
    lateinit var included_layout_backtotop: BackToTopFooterBinding
    private lateinit var totalBalance: List<Double>
    private lateinit var responseCallBack: ResponseHandlerCallBack
    /**
     * Scoped to the host activity, so its LiveData (filtered and full transactions, order types,
     * texting button flags) is shared with the other fragments and sheets of that activity.
     */
    lateinit var sharedViewModel: SharedViewModel
    private var idCard: List<Int>? = null
    private var idCardActive: List<Int>? = null
    private lateinit var customLoadingDialog: CustomLoadingDialog

    private var parkingBalance = 0.0
    private var transitBalance = 0.0
    private var totalBalanceIs = 0.0
    lateinit var viewModelFactory: DashboardRemoteDataViewModelFactory
    lateinit var viewModelFactoryNoAuth: DashboardRemoteDataViewModelFactory
    /**
     * Created in onCreateView with a factory given the token's member_id and 0;
     * getProductSimpleInfo uses it to fetch member details.
     */
    private lateinit var mainViewModel: DashboardRemoteDataViewModel
    /**
     * Requested in bindCardData from the same fragment store and class as mainViewModel.
     */
    private lateinit var mainViewModelGETReq: DashboardRemoteDataViewModel
    lateinit var adapterrecent : GenericAdapter<DashboardCardItems>
    /**
     * Set by bindCardData from the bound card's status and read by reportLost to pick which status
     * to pass to ReportLostCardFragment.
     */
    private var isUserHasActiveCard = false
    private var isUserHasNewCard = false
    lateinit var fm : FragmentManager
    private var cardId:Int = 0
    lateinit var adapter: CardGridAdapter
    /**
     * Assigned only in onRecentActivityCardSuccess and updateUI, so the sort button relies on one
     * of them having run first.
     */
    lateinit var adapterNew: DashboardRecentActivityCardItemAdapter
    /**
     * Starts true and flips on every sort tap; updateSortIcon reads it to choose the icon.
     */
    private var isSortedAscending = true
    lateinit var ebViewModel: ElectBenefitViewModel

    /**
     * Set from the Active card's last4Digits in onCardBalance and read when the mobile wallet
     * button is tapped.
     */
    private var lastFourDigits : Int = 0

    /**
     * Builds the view and services, registers observers and listeners, then runs onPageLoad before
     * adjustButtonWidths, so the widths are computed from the button visibilities at that moment
     * rather than after the card data arrives.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.cards_fragment, container, false
        )
        included_layout_backtotop = binding.cardbcktotop
        val view = binding.root
        fm = parentFragmentManager

        // Both callback fields are this fragment, so the indirection only routes calls back into
        // the overrides here.
        cardCallBack = this
        responseCallBack = this
        customLoadingDialog = CustomLoadingDialog(requireActivity())

        // Each Retrofit service here is created from the access token held in the MySingleton
        // application object at view creation time.
        val service = RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
            .create(ApiService::class.java)
        val repository = CardRepository(service)
        binding.cardViewModel =
            CardsFragmentViewModel(repository)

        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        // Initialize repository and ViewModel
        val dashboardService = RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
            .create(ApiService::class.java)
        val repositorySummery = DashboardRepository(dashboardService)
        // Reads claims from the same access token to get the member id used by the dashboard
        // factory.
        val defToken = MySingleton.getInstance()
            .decodeToken(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
        // The member_id claim must be present and a String; the cast throws otherwise and view
        // creation fails.
        val memberId = defToken.get("member_id") as String
        // Passes 0 as the last argument, where the factory built in bindCardData passes the card's
        // idCard instead.
        viewModelFactory = DashboardRemoteDataViewModelFactory(repositorySummery,
            memberId,0
            )
        // Owned by this fragment, so ViewModelProvider hands back the same instance for as long as
        // the fragment lives, across view recreations.
        mainViewModel = ViewModelProvider(this, viewModelFactory)
            .get(DashboardRemoteDataViewModel::class.java)

        val ebservice = RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
            .create(ApiService::class.java)
        val ebrepository = ElectBenefitRepository(ebservice)
        // Built directly rather than through ViewModelProvider, so a fresh instance, with fresh
        // LiveData, is made each time the view is created.
        ebViewModel = ElectBenefitViewModel(ebrepository)

        // Reacts to filtered transaction lists. For a non-empty list the dialog shown here is
        // hidden again at once by updateUI. A null or empty list shows the no-data layout with its
        // message and hides the list.
        sharedViewModel.filteredTransactionDetails.observe(viewLifecycleOwner, Observer { transactionData ->
            if (transactionData != null && transactionData.isNotEmpty()) {
                customLoadingDialog.show()
                updateUI(transactionData)
                binding.nodatalayout.visibility = View.GONE
                binding.cardlist.visibility = View.VISIBLE
            } else {
                customLoadingDialog.hide()
                binding.nodatalayout.visibility = View.VISIBLE
                binding.notfound.text = "No Transaction Found"
                binding.cardlist.visibility = View.GONE
            }
        })

        binding.mypinbtn.setOnClickListener{
            cardCallBack.myPin()
        }
        included_layout_backtotop.backtopbtn.setOnClickListener {
            onBackToTopCallbackNestedScrollView(binding.dashScroll)
        }

        binding.spendingcatbtn.setOnClickListener {
            MySingleton.getInstance().navigateTo(requireContext(), CardsSpendingCategoryActivity::class.java)
        }

        // The stored subsidy total is text, so it is cleaned and parsed before formatting; a null
        // or empty value goes straight to the $0.00 fallback below.
        val totalContribution: String? = MySingleton.getInstance().ApplicationObj(requireActivity()).totalSubcidyAmt

        if (totalContribution != null && totalContribution.isNotEmpty()) {
            try {
                // Remove all characters except numbers and decimal point using regex
                val cleanedString = totalContribution.replace("[^\\d.]".toRegex(), "")
                // For example "$1,250.75" cleans to "1250.75" and parses to 1250.75. Text that
                // still fails to parse, such as "1.2.3" with two points, throws
                // NumberFormatException and takes the catch branch.
                val numericValue = cleanedString.toDouble()

                binding.employerContribution.text = "Employer Contribution: "+MySingleton.getInstance().formatAsCurrency(numericValue,"USD")
            } catch (e: NumberFormatException) {
                binding.employerContribution.text = "Employer Contribution: $0.00"
            }
        } else {
            binding.employerContribution.text = "Employer Contribution: $0.00"
        }
        // Resets the activity-wide order-type selection to an empty list each time this view is
        // created.
        sharedViewModel.selectedOrderTypes.value = ArrayList()
        // Handle filter button click
        binding.filterButton.setOnClickListener {
            // No result is read back here; the transaction list changes only through the
            // filteredTransactionDetails observer registered above.
            val frag = FilterFormBottomSheet(false,false,true)
            frag.show(fm, frag.tag)
        }

        // Handle sorting button click
        binding.sortingButton.setOnClickListener {
            // Reverses the adapter's order, then keeps the local flag and icon in step with it;
            // the flag must flip before updateSortIcon reads it.
            adapterNew.toggleSortOrder()
            isSortedAscending = !isSortedAscending
            updateSortIcon()

            // Dismiss loading dialog after a 2-second delay
            Handler(Looper.getMainLooper()).postDelayed({
                customLoadingDialog.dismiss()
            }, 2000)
        }

        binding.electbenefitbtn.setOnClickListener {

            MySingleton.getInstance().fragmentCall(
                fm,
                R.id.viewContainer,
                PublicShareTrasFragment(),
                "publicsharetra"
            )
            // The type check makes the cast and !! below hold; hosted in any other activity, only
            // the fragment switch happens.
            if (activity is MainActivity) {
                val mainActivity = activity as MainActivity?
                mainActivity!!.ElectBenefitActive()
            }
        }

        binding.footerLayout.forTermsofUse.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "termsOfUse")
        }
        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "pp")
        }
        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "ca")
        }
        // Starts the card request and registers its observer; everything about the card section
        // follows from that response.
        onPageLoad()
        adjustButtonWidths()

        // A member object that is null, or has no suspension flag, counts as not suspended, so the
        // button stays visible.
        val isSuspended = MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.isSuspended ?: false
        if(isSuspended){
            binding.electbenefitbtn.visibility = View.GONE
        }else{
            binding.electbenefitbtn.visibility = View.VISIBLE
        }

        // Built once per view; the span only needs the fragment to be attached when the link is
        // tapped.
        bindPrivacyPolicyData()

        // Closed and hotlisted cards aren't shown on this screen; this button, made visible by
        // bindCardData when such cards exist, opens them in their own fragment.
        binding.viewclosecardbtn.setOnClickListener{
            MySingleton.getInstance().fragmentCall(
                fm,
                R.id.viewContainer,
                ClosedCardFragment(),
                "ClosedCardFragment"
            )
        }

        return view
    }

    override fun onProgressBarVisible() {
        TODO("Not yet implemented")
    }

    override fun onProgressBarDismiss() {
        TODO("Not yet implemented")
    }

    override fun onMemberDetailSuccess(data: MemberDetailsModel) {
        TODO("Not yet implemented")
    }

    override fun onMemberDetailFailed(msg: String) {
        TODO("Not yet implemented")
    }

    override fun onSubsidySuccess(data: SubsidyServiceModel) {
        TODO("Not yet implemented")
    }

    override fun onSubsidyFailed(msg: String) {
        TODO("Not yet implemented")
    }

    /**
     * Reached through responseCallBack when bindCardData's recent activity request returns data;
     * it seeds the shared view model and builds the list adapter from the full data.
     */
    override fun onRecentActivityCardSuccess(data: RecentActivityCard) {
        // Update the shared ViewModel with new transaction details
        sharedViewModel.loadTransactionDetails(data)
        // Keeps the unfiltered list in fullTransactionDetails alongside what
        // loadTransactionDetails does with it, so other parts of the activity can read both.
        sharedViewModel.fullTransactionDetails.value = data

        binding.nodatalayout.visibility = View.GONE
        binding.cardlist.visibility = View.VISIBLE
        // Create the adapter with full transaction data
        binding.cardlist.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // A new adapter replaces any earlier one, which resets the sort order; isSortedAscending
        // and the icon are not reset here.
        adapterNew = DashboardRecentActivityCardItemAdapter(requireContext(), data, this, "1")
        binding.cardlist.adapter = adapterNew

        customLoadingDialog.hide()
        binding.filterLayout.visibility = View.VISIBLE
    }

    /**
     * Called when recent activity is null or empty; it hides the list and the filter controls, so
     * the filter cannot be opened without data.
     */
    override fun onRecentActivityCardFailed(msg: String) {
        binding.nodatalayout.visibility = View.VISIBLE
        binding.cardlist.visibility = View.GONE
        binding.filterLayout.visibility = View.GONE
    }

    override fun onRecentActivityClaimSuccess(data: RecentActivityClaim) {
        TODO("Not yet implemented")
    }

    override fun onRecentActivityClaimFailed(msg: String) {
        TODO("Not yet implemented")
    }

    override fun tokenDecoder() {
        TODO("Not yet implemented")
    }

    override fun onRecentActivityOrderSuccess(data: RecentActivityOrder) {
        TODO("Not yet implemented")
    }

    override fun onRecentActivityOrderFailed(msg: String) {
        TODO("Not yet implemented")
    }

    override fun onShoppingCartSuccess(data: ShoppingCart) {
        TODO("Not yet implemented")
    }

    override fun onAdjustmentBalance(data: AdjustmentBal) {
        TODO("Not yet implemented")
    }

    override fun onAdjustmentBalanceFailed(msg: String) {
        TODO("Not yet implemented")
    }

    override fun onShoppingCartFailed(msg: String) {
        TODO("Not yet implemented")
    }

    override fun onCompanySettingSuccess() {
        TODO("Not yet implemented")
    }

    override fun onCardSuccess(data: CardsModel) {
        TODO("Not yet implemented")
    }

    override fun onCardFailed(msg: String) {
        TODO("Not yet implemented")
    }

    override fun onContentManagementData(data: ContentManagementWrapper) {
        TODO("Not yet implemented")
    }

    override fun onFailedContentManagementData(data: ContentManagementWrapper) {
        TODO("Not yet implemented")
    }

    override fun onFailedAPIRepo(msg: String) {
        TODO("Not yet implemented")
    }

    override fun onParameterMissing(msg: String) {
        TODO("Not yet implemented")
    }

    override fun onUIValidation(msg: String) {
        TODO("Not yet implemented")
    }

    override fun onAppCrash(msg: String) {
        TODO("Not yet implemented")
    }

    /**
     * Gives the visible action buttons LinearLayout weights so together they fill the row; margins
     * are set in raw pixels, not dp.
     */
    private fun adjustButtonWidths() {
        // Get the buttons
        val buttons = listOf(
            binding.reportlostcardbtn,
            binding.mypinbtn,
            binding.activatemycard
        )

        // Keep only the visible buttons
        val visibleButtons = buttons.filter { it.visibility == View.VISIBLE }

        // Calculate new width for each visible button
        val visibleButtonCount = visibleButtons.size

        // Weights add up to 3 in every case: 1 × 3, 2 × 1.5 or 3 × 1. With no visible buttons the
        // else branch iterates an empty list and changes nothing.
        when {
            visibleButtonCount == 1 -> {
                // If only one button is visible, make it occupy the full width of the parent
                val params = LinearLayout.LayoutParams(
                    0, // 0 width so the weight decides the width
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    3f // Weight of 3 to make it occupy all 3 columns
                )
                params.marginStart = 16
                params.marginEnd = 16
                visibleButtons[0].layoutParams = params
            }
            visibleButtonCount == 2 -> {
                // If two buttons are visible, distribute them evenly
                visibleButtons.forEach {
                    val params = LinearLayout.LayoutParams(
                        0, // 0 width so the weight decides the width
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1.5f // Each button takes 1.5 columns to fully occupy the parent
                    )
                    params.marginStart = 16
                    params.marginEnd = 16
                    it.layoutParams = params
                }
            }
            else -> {
                // If all three buttons are visible, give each an equal share
                visibleButtons.forEach {
                    val params = LinearLayout.LayoutParams(
                        0, // 0 width so the weight decides the width
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1f // Each button takes 1 column (3 equal parts)
                    )
                    params.marginStart = 16
                    params.marginEnd = 16
                    it.layoutParams = params
                }
            }
        }
    }

    /**
     * Chooses the icon from isSortedAscending alone, so it shows whatever the flag says, not the
     * adapter's actual state.
     */
    private fun updateSortIcon() {
        if (isSortedAscending) {
            binding.sortIcon.setImageResource(R.drawable.sort_ic)
        } else {
            binding.sortIcon.setImageResource(R.drawable.sort_reverse_ic)
        }
    }

    /**
     * Requests the member's cards and routes the result: any cards go to bindCardData, none at all
     * to the order-a-card layout.
     */
    private fun onPageLoad() {
        // Shown here and hidden by whichever branch of the observer runs, or by bindCardData's own
        // paths.
        customLoadingDialog.show()
        // Call the API to get card details when the page loads
        ebViewModel.getCardDetails(
            MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt().toString())
        // Observe the card details
        ebViewModel.cardsContent.observe(viewLifecycleOwner, Observer { cardData ->
            if (cardData != null && cardData.isNotEmpty()) {
                // The agreement link is wired only once at least one card exists; it opens a fixed
                // document address through an ACTION_VIEW intent.
                binding.cbkcPrivacyPolicy.setOnClickListener {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://docs.google.com/gview?embedded=true&url=https://cardservices.example/uploads/privacy-notice.pdf")
                        )
                    )
                }
                bindCardData(cardData)
                customLoadingDialog.hide()
            }else{
                // orderNow sets most of the no-card layout; the lines after it also make
                // totalAmount visible, which orderNow does not touch.
                cardCallBack.orderNow()
                binding.neworderlay.visibility = View.VISIBLE
                binding.totalAmount.visibility = View.VISIBLE
                binding.totalCardBalance.visibility = View.GONE
                binding.carddetailLayout.visibility = View.GONE
                customLoadingDialog.hide()
            }
        })
    }

    /**
     * Splits cards into hotlisted or closed ones and all others, then renders the first of the
     * others. Example: [Closed, Active] shows the closed-card button and the order layout, then
     * the second branch hides the order layout and shows the Active card. Any exception, such as a
     * null idCard below, only hides the dialog and leaves the screen partly bound.
     */
    private fun bindCardData(cardsModel: CardsModel?) {
        try {
            if (cardsModel != null && cardsModel.size > 0) {
                customLoadingDialog.show()
                // Both filters compare statusDescription with the CardStatus values, so together
                // they split every card into exactly one of the two lists.
                val resultTrue = cardsModel.filter { it.statusDescription == CardStatus.HotList.value || it.statusDescription == CardStatus.Closed.value }
                val resultFalse = cardsModel.filter {
                    it.statusDescription != CardStatus.HotList.value && it.statusDescription != CardStatus.Closed.value
                }

                // With only hotlisted or closed cards, the no-data layout stays and the
                // closed-card button is the way to reach them.
                if(resultTrue.isNotEmpty()){
                    binding.neworderlay.visibility = View.VISIBLE
                    binding.viewclosecardbtn.visibility = View.VISIBLE
                    binding.nodatalayout.visibility = View.VISIBLE
                    binding.filterLayout.visibility = View.GONE
                    binding.cardlist.visibility = View.GONE
                }else{
                    binding.viewclosecardbtn.visibility = View.GONE
                }

                // Only the first usable card in list order is shown; any later usable cards are
                // not rendered.
                if(resultFalse.isNotEmpty()){
                    binding.neworderlay.visibility = View.GONE
                    // The status text, last four digits and expiry shown come from this card even
                    // when its status is neither New nor Active.
                    val cardModel = resultFalse[0]
                    binding.cardstatus.text = cardModel.statusDescription
                    binding.cardend.text = cardModel.last4Digits
                    // A null expiryDate leaves the expiry text null, which clears the view.
                    binding.cardexpires.text = cardModel.expiryDate?.let {
                        MySingleton.getInstance().getFullAbbreviatedMonthAndDate(
                            it, "yyyy-mm-dd", "mm/yy")
                    }

                    if(cardModel.cardBalance != 0.0){
                        binding.totalbal.text = MySingleton.getInstance().formatAsCurrency(cardModel.cardBalance,"USD")
                    }else{
                        binding.totalbal.text = MySingleton.getInstance().formatAsCurrency(0.0,"USD")
                    }

                    // Only an Active card gets balances and transaction history; any other status
                    // hides the list and the filter.
                    if(cardModel.statusDescription == CardStatus.Active.value){
                        onCardBalance(cardModel)
                        val dashboardService = RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                            .create(ApiService::class.java)
                        val repositorySummery = DashboardRepository(dashboardService)
                        val memberId = MySingleton.getInstance().ApplicationObj(requireActivity()).memberId
                        // Throws if the Active card has no idCard; the outer catch then only hides
                        // the dialog.
                        val cardId = cardModel.idCard!!

                        viewModelFactoryNoAuth = DashboardRemoteDataViewModelFactory(
                            repositorySummery,
                            memberId,cardId
                        )
                        // ViewModelProvider keys instances by class within this fragment's store,
                        // so this returns the instance made in onCreateView and the new factory is
                        // used only if none exists; the card id is passed explicitly to
                        // fetchRecentActivity anyway.
                        mainViewModelGETReq = ViewModelProvider(this, viewModelFactoryNoAuth)
                            .get(DashboardRemoteDataViewModel::class.java)
                        mainViewModelGETReq.fetchRecentActivity(cardModel.idCard!!)
                        // Stores non-empty results on the application object for other screens,
                        // then hands them to this fragment's callback; null or empty results go to
                        // the failure callback.
                        mainViewModelGETReq.recentActivityCardContent.observe(viewLifecycleOwner) { transactionData ->
                            if (transactionData != null && transactionData.size > 0) {
                                MySingleton.getInstance().ApplicationObj(requireActivity()).transactionCard = transactionData
                                responseCallBack.onRecentActivityCardSuccess(transactionData)
                            } else {
                                responseCallBack.onRecentActivityCardFailed("Data not found!")
                            }
                            customLoadingDialog.hide()
                        }
                    }else{
                        customLoadingDialog.hide()
                        binding.cardlist.visibility = View.GONE
                        binding.nodatalayout.visibility = View.VISIBLE
                        binding.filterLayout.visibility = View.GONE
                    }

                   // The same button means "Report Lost" for Active cards and "Never Received" for
                   // New ones; reportLost decides which status to pass on.
                   binding.reportlostcardbtn.setOnClickListener{
                        cardCallBack.reportLost()
                    }

                    // Set up UI based on card status
                    if (cardModel.statusDescription == CardStatus.New.value) {
                        // New cards show activation instead of PIN and hide the balance section
                        // until the card is activated.
                        isUserHasNewCard = true
                        binding.mypinbtn.visibility = View.GONE
                        binding.reportlostcardbtn.visibility = View.VISIBLE
                        binding.activatemycard.visibility = View.VISIBLE
                        binding.reportlostcardbtnText.text = "Never Received"
                        binding.carddetailLayout.visibility = View.VISIBLE
                        binding.totalCardBalance.visibility = View.GONE
                        binding.howYouCanSpend.visibility = View.GONE
                        binding.activateCardDataLayout.visibility = View.VISIBLE

                        binding.activatemycard.setOnClickListener {
                            // The product id is turned to text and parsed, so 12 or 12.0 both give
                            // 12. With no idProduct, tapping does nothing.
                            cardModel.idProduct?.let {
                                getProductSimpleInfo(it.toString().toDoubleOrNull()?.toInt()!!)
                            }
                        }
                    } else if(cardModel.statusDescription == CardStatus.Active.value){
                            // Active cards show PIN and Report Lost and hide activation; any other
                            // status leaves these buttons as they were.
                            isUserHasActiveCard = true
                            binding.mypinbtn.visibility = View.VISIBLE
                            binding.reportlostcardbtn.visibility = View.VISIBLE
                            binding.activatemycard.visibility = View.GONE
                            binding.carddetailLayout.visibility = View.VISIBLE
                            binding.totalCardBalance.visibility = View.VISIBLE
                            binding.reportlostcardbtnText.text = "Report Lost"
                            binding.privacyPolicy.visibility = View.VISIBLE
                            binding.activateCardDataLayout.visibility = View.GONE
                    }
                }else{
                    // Reached when every card is hotlisted or closed; it shows the order-a-card
                    // layout.
                    customLoadingDialog.hide()
                    binding.neworderlay.visibility = View.VISIBLE
                    binding.nodatalayout.visibility = View.VISIBLE
                    binding.filterLayout.visibility = View.GONE
                }
            }else{
                // A null or empty list reaching bindCardData only shows the order layout.
                customLoadingDialog.hide()
                binding.neworderlay.visibility = View.VISIBLE
            }
        } catch (ex: java.lang.Exception) {
            // Every failure in binding ends here with only the dialog hidden.
            customLoadingDialog.hide()
        }
    }

    /**
     * Makes the words "Cardholder Agreement" inside a fixed sentence tappable and black.
     */
    private fun bindPrivacyPolicyData(){
        val text = "See Cardholder Agreement for details"
        val spannableString = SpannableString(text)

        // indexOf gives 4, because "See " comes first, and the phrase is 20 characters long, so
        // the spans cover indices 4 to 24.
        val startIndex = text.indexOf("Cardholder Agreement")
        val endIndex = startIndex + "Cardholder Agreement".length

        // Tapping the span opens the cardholder agreement link through the same helper as the
        // footer links.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "cardholderAgreement")
            }
        }
        spannableString.setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(Color.BLACK),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.forCardHolderAgreement.text = spannableString
        // Without LinkMovementMethod the TextView would ignore taps on the ClickableSpan.
        binding.forCardHolderAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Runs when Activate is tapped: it fetches member details and, once they arrive, loads the
     * product's document links and opens the activation popup with them.
     */
    private fun getProductSimpleInfo(idProduct: Int) {
        try {
            // Fetch the member data
            mainViewModel.fetchMemberDetails(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt())
            // Removes observers registered under the activity before adding one, so repeated taps
            // don't stack several observers on the same LiveData.
            mainViewModel.getmemberContent.removeObservers(requireActivity())
            // Observes with the activity as owner, so the observer outlives this fragment's view;
            // a null value skips the request.
            mainViewModel.getmemberContent.observe(requireActivity()) { it ->
                customLoadingDialog.show()
                try {
                    if (it != null) {
                        val productSimpleInfoRequest =
                            MySingleton.getInstance().getApiService(
                                MySingleton.getInstance()
                                    .ApplicationObj(requireActivity()).accessToken
                            )
                        // A null service from getApiService makes both the call and enqueue
                        // no-ops, leaving the dialog shown by this observer on screen.
                        val call =
                            productSimpleInfoRequest?.GetProductSimpleInfo(idProduct)
                        call?.enqueue(
                            object : Callback<ParkingWrapperItem> {
                                override fun onResponse(
                                    call: Call<ParkingWrapperItem>,
                                    response: Response<ParkingWrapperItem>
                                ) {
                                    customLoadingDialog.hide()
                                    // Retrofit gives a null body for unsuccessful responses; then
                                    // no popup opens. Missing URLs are passed on as empty strings.
                                    val links = response.body() ?: return
                                    MySingleton.getInstance().fragmentCall(
                                        fm, R.id.viewContainer,
                                        ActivateCardPopupFragment(links.privacyPolicyURL ?: "", links.esignURL ?: "", links.feeScheduleURL ?: "", links.cardHolderAggURL ?: ""),
                                        "ActivateCardPopupFragment"
                                    )
                                }

                                // Network failures only hide the dialog and print the error; the
                                // user gets no message.
                                override fun onFailure(call: Call<ParkingWrapperItem>, t: Throwable) {
                                    customLoadingDialog.hide()
                                    t.printStackTrace()
                                }
                            }
                        )
                    }
                } catch (e: Exception) {
                    customLoadingDialog.hide()
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            customLoadingDialog.hide()
            e.printStackTrace()
        }
    }

    override fun onTransactionCard(data: RecentActivityCard) {
        TODO("Not yet implemented")
    }

    /**
     * Builds the balance section for an Active card: the on-demand texting entry, the mobile
     * wallet button and a two-column grid of Transit, Parking and Flex Rollover tiles. Any other
     * status does nothing.
     */
    override fun onCardBalance(data: CardsModelItem) {
        if (data.statusDescription == CardStatus.Active.value) {
            // The texting entry needs company settings present, SMS allowed, and a non-empty
            // last4DigitsPCCC on the member; failing any of these hides it.
            val companySet = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject
            if(companySet!=null){
                if(MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.pptIsAllowSms == true){
                    val last4DigitsPCCC = MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject!!.last4DigitsPCCC

                    if (!last4DigitsPCCC.isNullOrEmpty()) {
                        binding.totalCardBalance.visibility = View.VISIBLE
                        binding.onDemandTextingLayout.visibility = View.VISIBLE
                        // Before opening the texting screen, records whether the text is currently
                        // mint green, the colour the observers below set after a close or back
                        // event.
                        binding.onDemandTextingLayout.setOnClickListener {
                            val currentColor = binding.onDemandTexting.currentTextColor
                            val greenColor = ContextCompat.getColor(
                                requireContext(),
                                R.color.secondary_mint
                            )

                            // Check if the text color matches greenColor and store the result
                            if (currentColor == greenColor) {
                                // The shared flag lets the texting screen know the current
                                // enrolment colour without a reference to this fragment.
                                sharedViewModel.isGreenColor().value = true
                            } else {
                                sharedViewModel.isGreenColor().value = false
                            }

                            MySingleton.getInstance().fragmentCall(
                                fm,
                                R.id.viewContainer,
                                OnDemandTextingFragment(data.productName!!),
                                "OnDemandTextingFragment"
                            )
                        }
                    }else{
                        binding.onDemandTextingLayout.visibility = View.GONE
                    }
                }else{
                    binding.onDemandTextingLayout.visibility = View.GONE
                }
            }else{
                binding.onDemandTextingLayout.visibility = View.GONE
            }

            // Member details must already be loaded on the application object; the !! throws
            // otherwise.
            val memberDetailsObject = MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject!!

            // Enrolled for On Demand Texting Title
            if(memberDetailsObject.isMobileNumberVerified == true){

                // The string is exactly 30 characters, so bold and underline cover the whole text.
                val spannableString = SpannableString("Enrolled for On Demand Texting")
                // Set bold style from index 0 to 30
                spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Set underline style from index 0 to 30
                spannableString.setSpan(UnderlineSpan(), 0, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.onDemandTexting.text = spannableString
                binding.imageCheck.visibility = View.GONE

                // Each handler sets its flag back to false at once, so a re-registered observer,
                // which LiveData hands the latest value, doesn't act on the same press twice.
                sharedViewModel.isCloseButtonPressed().observe(viewLifecycleOwner, Observer { isPressed ->
                    if (isPressed) {
                        // Close turns the text green and shows the check, the same for enrolled
                        // and unenrolled members.
                        sharedViewModel.isCloseButtonPressed().value = false
                        binding.onDemandTexting.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_mint)) // Turn green
                        binding.imageCheck.visibility = View.VISIBLE
                    }
                })

                sharedViewModel.isCancelButtonPressed().observe(viewLifecycleOwner, Observer { isPressed ->
                    if (isPressed) {
                        sharedViewModel.isCancelButtonPressed().value = false
                        binding.onDemandTexting.setTextColor(ContextCompat.getColor(requireContext(), R.color.black)) // Turn back to original color
                        binding.imageCheck.visibility = View.GONE
                    }
                })

                // For an enrolled member, Back restores black text but leaves the check visible.
                sharedViewModel.isBackButtonPressed().observe(viewLifecycleOwner, Observer { isPressed ->
                    if (isPressed) {
                        sharedViewModel.isBackButtonPressed().value = false
                        binding.onDemandTexting.setTextColor(ContextCompat.getColor(requireContext(), R.color.black)) // Turn back to original color
                        binding.imageCheck.visibility = View.VISIBLE
                    }
                })

            }else{

                // The string is exactly 28 characters, so both spans cover all of it.
                val spannableString = SpannableString("Enroll for On Demand Texting")
                // Set bold style from index 0 to 28
                spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Set underline style from index 0 to 28
                spannableString.setSpan(UnderlineSpan(), 0, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.onDemandTexting.text = spannableString
                binding.imageCheck.visibility = View.GONE

                sharedViewModel.isCloseButtonPressed().observe(viewLifecycleOwner, Observer { isPressed ->
                    if (isPressed) {
                        sharedViewModel.isCloseButtonPressed().value = false
                        binding.onDemandTexting.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_mint)) // Turn green
                        binding.imageCheck.visibility = View.VISIBLE
                    }
                })

                sharedViewModel.isCancelButtonPressed().observe(viewLifecycleOwner, Observer { isPressed ->
                    if (isPressed) {
                        sharedViewModel.isCancelButtonPressed().value = false
                        binding.onDemandTexting.setTextColor(ContextCompat.getColor(requireContext(), R.color.black)) // Turn back to original color
                        binding.imageCheck.visibility = View.GONE
                    }
                })

                // For a member not yet enrolled, Back turns the text green and shows the check,
                // unlike the enrolled case.
                sharedViewModel.isBackButtonPressed().observe(viewLifecycleOwner, Observer { isPressed ->
                    if (isPressed) {
                        sharedViewModel.isBackButtonPressed().value = false
                        binding.onDemandTexting.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_mint)) // Turn green
                        binding.imageCheck.visibility = View.VISIBLE
                    }
                })
            }

            // get MobileWallet Visibility
            val isAllowMobileWallet = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject!!.pptIsAllowMobileWallet!!
            // Needs company settings and the mobile wallet flag to be non-null; the !! throws
            // otherwise. When either condition fails the button's visibility is left as the layout
            // set it.
            if(isAllowMobileWallet){
                val last4DigitsPCCC = MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject!!.last4DigitsPCCC
                if (!last4DigitsPCCC.isNullOrEmpty()) {
                    binding.mobileWalletbtn.visibility = View.VISIBLE
                    // lastFourDigits is read when tapped, so it holds the value set a few lines
                    // below even though the listener is created first.
                    binding.mobileWalletbtn.setOnClickListener {
                        MySingleton.getInstance().fragmentCall(
                            fm,
                            R.id.viewContainer,
                            MobileWalletFragment(lastFourDigits),
                            "MobileWalletFragment"
                        )
                    }
                }
            }

            // Initialize a mutable list to hold card details
            val cardTotalBalanceList = ArrayList<CardTotalBalanceItem>()
            // The Active card must have last4Digits made only of digits, since toInt throws on
            // anything else.
            lastFourDigits = data.last4Digits!!.toInt()

            // Check if the user has an active transit card and add it
            if (data.statusDescription == CardStatus.Active.value) {
                // Requires the trnIsAllow flag to be non-null; the !! throws if the member object
                // or flag is missing.
                val isTransitCardActive = MySingleton.getInstance().ApplicationObj(requireActivity())?.memberDetailObject?.trnIsAllow!!

                if (isTransitCardActive) {
                    // Calculate transit balance
                    val transitBalance = data.purseBalance?.trnPreTax?.plus(data.purseBalance!!.trnPostTax!!)

                    // Pre-tax plus post-tax, e.g. 20.0 + 5.5 gives a 25.5 Transit tile. A null
                    // purseBalance or trnPreTax makes the sum null and adds no tile; a null
                    // trnPostTax with the others present throws.
                    transitBalance?.let {
                        cardTotalBalanceList.add(
                            CardTotalBalanceItem(
                                totalBal = it,
                                name = "Transit",
                                flexTransit = 0.0,
                                flexParking = 0.0
                            )
                        )
                    }
                }
            }

            // Check if the user has an active parking card and add it
            if (data.statusDescription == CardStatus.Active.value) {
                // Parking follows the same rule as Transit using prkPreTax and prkPostTax, e.g.
                // 30.0 + 0.0 adds a 30.0 Parking tile.
                val isParkingCardActive = MySingleton.getInstance().ApplicationObj(requireActivity())?.memberDetailObject?.prkIsAllow!!

                if (isParkingCardActive) {
                    // Calculate parking balance
                    val parkingBalance = data.purseBalance?.prkPreTax?.plus(data.purseBalance!!.prkPostTax!!)

                    parkingBalance?.let {
                        cardTotalBalanceList.add(
                            CardTotalBalanceItem(
                                totalBal = it,
                                name = "Parking",
                                flexTransit = 0.00,
                                flexParking = 0.00
                            )
                        )
                    }
                }
            }

            // Add the flex rollover balance when parking is allowed
            if (data.statusDescription == CardStatus.Active.value) {
                // The Flex Rollover tile depends on the same prkIsAllow flag as Parking, plus the
                // company's isFlexPurseEnabled setting.
                val isFlexRolloverCardActive = MySingleton.getInstance().ApplicationObj(requireActivity())?.memberDetailObject?.prkIsAllow!!

                if (isFlexRolloverCardActive) {
                    try {
                        customLoadingDialog.show()
                        // A null or false flag skips the request, so no Flex tile is added.
                        val isFlexEnable = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.isFlexPurseEnabled

                        if (isFlexEnable == true) {
                            ebViewModel.getFlexPurseBalance(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt())
                            ebViewModel.flexPurseBalance.observe(viewLifecycleOwner, Observer { model ->
                                customLoadingDialog.show()
                                // Calculate flex purse balance
                                val flexPreBalance = model?.find { it.idBenefitType == 1 }?.qualifiedBalance ?: 0.0
                                val flexPostBalance = model?.find { it.idBenefitType == 2 }?.qualifiedBalance ?: 0.0
                                customLoadingDialog.hide()

                                // Adds up the entries with idBenefitType 1 and 2; a missing entry
                                // counts as 0.0. Example: 40.0 and 10.0 give a 50.0 tile storing
                                // 40.0 as flexTransit and 10.0 as flexParking.
                                val totalFlexBalance = flexPreBalance + flexPostBalance
                                val flexCardItem = CardTotalBalanceItem(
                                    totalBal = totalFlexBalance,
                                    name = "Flex Rollover",
                                    flexTransit = flexPreBalance,
                                    flexParking = flexPostBalance
                                )
                                // Adds to the same list the grid below wraps, so the final grid
                                // includes this tile whether the observer runs before or after
                                // that grid is set.
                                cardTotalBalanceList.add(flexCardItem)

                                // Hide the loading dialog if `cardbalList` is available
                                if (binding.cardbalList != null) {
                                    customLoadingDialog.hide()
                                    // Setup the RecyclerView after fetching the balance
                                    val layoutManager = GridLayoutManager(requireActivity(), 2)
                                    // Rebuilding the adapter shows the tile added above; each new
                                    // emission from flexPurseBalance adds yet another Flex tile to
                                    // the list.
                                    binding.cardbalList.layoutManager = layoutManager

                                    // Set the adapter with the collected balances
                                    adapter = CardGridAdapter(cardTotalBalanceList)
                                    binding.cardbalList.adapter = adapter
                                } else {
                                    customLoadingDialog.hide()
                                }
                            })
                        } else {
                            customLoadingDialog.hide()
                        }
                    } catch (ex: Exception) {
                        customLoadingDialog.hide()
                        ex.printStackTrace()
                    }
                }
            }

            // Set up the RecyclerView with the balances collected so far
            val layoutManager = GridLayoutManager(requireActivity(), 2)
            // Shows the Transit and Parking tiles straight away; the flex observer later swaps in
            // a new adapter over the same list.
            binding.cardbalList.layoutManager = layoutManager

            adapter = CardGridAdapter(cardTotalBalanceList)
            binding.cardbalList.adapter = adapter
        }

    }

    override fun OrderTypeItemClick(pos: String) {
        TODO("Not yet implemented")
    }

    override fun emailHistoryViewClick(pos: String) {
        TODO("Not yet implemented")
    }

    override fun employerParkingViewClick(pos: String) {
        TODO("Not yet implemented")
    }

    override fun employerClickButton(pos: Int, disCountedRate: Double, idProduct: Int) {
        TODO("Not yet implemented")
    }

    override fun employerJoinWaitListButton(pos: Int, disCountedRate: Double, idProduct: Int) {
        TODO("Not yet implemented")
    }

    override fun lyftRideHistoryViewClick(pos: String, occurredAt: String, occurredAtTime: String) {
        TODO("Not yet implemented")
    }

    override fun cardError(data: String) {

    }

    override fun cardInit(data: CardsModel) {
        TODO("Not yet implemented")
    }

    /**
     * Ignores its argument and reads the cards stored on the application object; the first Active
     * card's balance is shown, not a sum. Example: Active balances [12.5, 3.0] show 12.5; none
     * show 0.
     */
    override fun totalCardBal(data: CardsModel) {
        try {
            // Balance of the first active card
            totalBalance = MySingleton.getInstance().ApplicationObj(requireActivity())?.cArdModel?.filter { it.statusDescription == "Active" }?.map { it.cardBalance!! }!!
            // An empty list falls back to 0, so formatAsCurrency always receives a number.
            val balance: Number = if (totalBalance.isEmpty()) 0 else totalBalance[0]
            binding.totalbal.text =
                MySingleton.getInstance().formatAsCurrency(balance,"USD")
        }catch (ex: java.lang.Exception){
            ex.printStackTrace()
            // cardError is an empty override on this fragment, so a failure here only prints the
            // stack trace.
            cardCallBack.cardError("No Activate Card bal Error")
        }
    }

    /**
     * Shows the status of the first Active card; with none, the text is left unchanged.
     */
    override fun cardStatus(data: CardsModel) {
        // Active cards only
        val activecardData = data.filter { it.statusDescription == "Active" }
        if (activecardData.isNotEmpty()) {
            binding.cardstatus.text = activecardData.map { it.statusDescription }[0].toString()
        }
    }

    /**
     * Shows the last four digits of the first Active card in the passed list; with none, the text
     * is unchanged.
     */
    override fun cardEND(data: CardsModel) {

        try {
            // Active cards only
            val activecardData = data.filter { it.statusDescription == "Active" }
            if (activecardData.isNotEmpty()) {
                binding.cardend.text = "" + activecardData.map { it.last4Digits }[0].toString()
            }

        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            cardCallBack.cardError("CardEnding Error")
        }
    }

    /**
     * Shows the first Active card's expiry with a leading space, but only when the application
     * object also holds a card list.
     */
    override fun cardExpire(data: CardsModel) {
        try {

            // Active cards only
            val activecardData = data.filter { it.statusDescription == "Active" }
            if (activecardData.isNotEmpty()) {
                // The filter is repeated on the passed data; the application object's card list is
                // only checked for null.
                val item = if (MySingleton.getInstance().ApplicationObj(requireActivity()).cArdModel == null) null else
                    data.filter { it.statusDescription == "Active" }
                        .firstOrNull()
                binding.cardexpires.text =
                    " " + item?.expiryDate?.let {
                        MySingleton.getInstance().getFullAbbreviatedMonthAndDate(it, "yyyy-mm-dd", "mm/yy")
                    }
            }
        }catch (ex: java.lang.Exception){
            ex.printStackTrace()
            cardCallBack.cardError("Expire card Error")
        }
    }

    /**
     * Picks the status passed to the lost-card screen: Active wins, then New, and when neither
     * flag was set by bindCardData it falls back to Active.
     */
    override fun reportLost() {
        try {
            // Both flags are only ever set to true in this fragment, so once set they stay set for
            // the fragment's lifetime.
            if (isUserHasActiveCard) {
                MySingleton.getInstance().fragmentCall(
                    fm,
                    R.id.viewContainer,
                    ReportLostCardFragment(CardStatus.Active.value),
                    "ReportLostCardFragment"
                )
            } else if (isUserHasNewCard) {
                MySingleton.getInstance().fragmentCall(
                    fm,
                    R.id.viewContainer,
                    ReportLostCardFragment(CardStatus.New.value),
                    "ReportLostCardFragment"
                )
            } else {
                MySingleton.getInstance().fragmentCall(
                    fm,
                    R.id.viewContainer,
                    ReportLostCardFragment(CardStatus.Active.value),
                    "ReportLostCardFragment"
                )
            }
        }catch (e :java.lang.Exception){

        }

    }

    /**
     * Opens the PIN screen as a separate activity.
     */
    override fun myPin() {
        MySingleton.getInstance().navigateTo(requireContext(), CardsPINActivity::class.java)
    }

    /**
     * Opens the add-funds activity.
     */
    override fun addFunds() {
        MySingleton.getInstance().navigateTo(requireContext(), CardsAddFundsActivity::class.java)
    }

    override fun activateCard(data: CardsModel) {
        TODO("Not yet implemented")
    }

    override fun activateNormalCard(data: CardsModel) {
        TODO("Not yet implemented")
    }

    override fun cardClosed(data: CardsModel) {
        TODO("Not yet implemented")
    }

    /**
     * Lays out the no-card state: order prompt and no-data layout shown, card details, balance and
     * filter hidden.
     */
    override fun orderNow() {
        binding.neworderlay.visibility = View.VISIBLE
        binding.totalCardBalance.visibility = View.GONE
        binding.carddetailLayout.visibility = View.GONE
        // Uses dismiss, unlike most paths here, which call hide.
        customLoadingDialog.dismiss()

        binding.nodatalayout.visibility = View.VISIBLE
        binding.filterLayout.visibility = View.GONE
    }

    override fun contributionData(data: String) {
        TODO("Not yet implemented")
    }
    // Update the UI with the new transaction details
    private fun updateUI(transactionData: RecentActivityCard?) {
        // Hides the dialog shown by the filtered-transaction observer before rebuilding the list.
        customLoadingDialog.hide()
        if (transactionData != null && transactionData.isNotEmpty()) {
            // Initialize RecyclerView Layout Manager
            binding.cardlist.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // Create the adapter with full transaction data
            adapterNew = DashboardRecentActivityCardItemAdapter(requireContext(), transactionData, this, "1")
            binding.cardlist.adapter = adapterNew

            binding.nodatalayout.visibility = View.GONE
        } else {
            binding.cardlist.visibility = View.GONE
            binding.nodatalayout.visibility = View.VISIBLE
            binding.filterLayout.visibility = View.GONE

            binding.cardlist.visibility = View.GONE
        }
    }

    /**
     * These three menu callbacks are required by HorizontalDashboardTopMenuCallBack and do nothing
     * on this screen.
     */
    override fun MenuDashboardViewItemClick(pos: String) {
    }

    override fun horizontalMenuDashboardItemClick(pos: Int) {
    }

    override fun horizontalMenuDashboardViewItemClick(pos: Int) {
    }
}
