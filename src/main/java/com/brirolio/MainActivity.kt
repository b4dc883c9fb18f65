/*
 * Hosts the main signed-in screen: a top bar and a bottom tab bar around one fragment container
 * (R.id.viewContainer), where each tab handler swaps the fragment and repaints the five tab icons
 * so that only the chosen tab shows its selected drawable. Which tabs are visible is decided at
 * runtime from the role array in the decoded access token and from the company settings pushed
 * through SharedViewModel. An inactivity timer in LogoutManager is started in onCreate and
 * onResume, restarted on each user interaction, cancelled in onPause, onStop and onDestroy, and
 * rechecked against the last interaction time after a screen unlock. When it expires,
 * OIDCLoginActivity opens and this activity finishes, while network changes swap the container
 * between the dashboard and a no-internet fragment.
 */
package com.brirolio

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brirolio.activitys.Arrive.LyftPass.LyftPassFragment
import com.brirolio.activitys.LogoutActivity
import com.brirolio.activitys.NewEditProfile.ProfileScreenFragment
import com.brirolio.activitys.cards.cards_fragments.CardsFragment
import com.brirolio.activitys.claim.fragments.ClaimFragment
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.activitys.elect_benefit.NetworkMonitor
import com.brirolio.activitys.elect_benefit.NetworkStateChangeListener
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ElectBenefitFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Lyft.LyftPageFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Lyft.LyftPrivacyPolicyFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.NoInternetFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ReviewYourOrderFragment
import com.brirolio.activitys.marketplace.Marketplacefragment
import com.brirolio.adapters.ElectBenefitTempCartsListItemAdapter
import com.brirolio.databinding.DashboardBinding
import com.brirolio.databinding.DashboardbottombarBinding
import com.brirolio.databinding.DashboardtopbarBinding
import com.brirolio.interfaces.BottomNagBarCallback
import com.brirolio.interfaces.ClaimViewButtonCallBack
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.models.company.CompanySettings
import com.brirolio.oidc_configuration.OIDCLoginActivity
import com.brirolio.service.ScreenLockReceiver
import com.brirolio.service.ServerConfig
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.LogoutManager
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.dashboard_vm.DashboardViewModel
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest
import org.json.JSONArray

/**
 * Implements the bottom-bar, header, claim-button, screen-lock and network callbacks itself, so
 * fragments and receivers that hold this activity through those interfaces drive navigation and
 * icon state here.
 */
class MainActivity : AppCompatActivity(),BottomNagBarCallback,
    ScreenLockReceiver.ScreenLockListener,HeaderShowHideCallBack,
    ClaimViewButtonCallBack,NetworkStateChangeListener {

    /**
     * Created and registered in onCreate and unregistered in onDestroy; it reports screen lock and
     * unlock through onScreenLocked and onScreenUnlocked.
     */
    private lateinit var screenLockReceiver: ScreenLockReceiver
    /**
     * Lives from onCreate to onDestroy; this activity is added as its listener before monitoring
     * starts and removed before monitoring stops.
     */
    private lateinit var networkMonitor: NetworkMonitor

    /**
     * Always set to this activity in onCreate, so every bottombar call runs one of the override
     * methods below; it must be assigned before the first homeButtonClick call in onCreate or that
     * call throws UninitializedPropertyAccessException.
     */
    lateinit var bottombar: BottomNagBarCallback

    /**
     * Root data binding for R.layout.dashboard; the two include bindings below are taken from it,
     * so none of them can be read before setContentView runs in onCreate.
     */
    lateinit var binding: DashboardBinding
    lateinit var includeBinding_dashbaord_topbar:DashboardtopbarBinding
    lateinit var includeBinding_dashbaord_bottom:DashboardbottombarBinding

    /**
     * Set as the binding's viewModel together with this activity as lifecycle owner, so LiveData
     * in the layout expressions updates the views while the activity is active.
     */
    lateinit var viewModel:DashboardViewModel

    val TAG="MainActivity"

    private var authService: AuthorizationService? = null


    private var companySettingsNew: CompanySettings? = null
    private var myAdapter: ElectBenefitTempCartsListItemAdapter? = null
    lateinit var sharedViewModel: SharedViewModel


    /**
     * Owns the inactivity timer and the last interaction time that checkForLogout compares against
     * logoutTimeout.
     */
    private val logoutManager = LogoutManager()
    /**
     * True between onScreenLocked and onScreenUnlocked; onResume reads it to decide between
     * checking elapsed time and simply restarting the timer.
     */
    private var isScreenLocked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before anything below, since the include bindings, click
        // listeners and icon updates all go through it.
        binding= DataBindingUtil.setContentView(this, R.layout.dashboard)
        includeBinding_dashbaord_topbar=binding.topbarlay
        includeBinding_dashbaord_bottom=binding.bottombarId
        bottombar=this

        viewModel= ViewModelProvider(this).get(DashboardViewModel::class.java)
        binding.viewModel=viewModel
        binding.lifecycleOwner=this

        // Forces the pending viewModel and lifecycleOwner assignments into the views now instead
        // of on the next frame.
        binding.executePendingBindings()


       // Create appcente for track Logs
       AppCenter.start(application,"YOUR_APP_CENTER_APP_SECRET",Analytics::class.java, Crashes::class.java)


        // Hides the action bar only when the theme supplies one; a null supportActionBar skips the
        // call.
        supportActionBar?.let { MySingleton.getInstance().hideToolbar(it) }

        // The lock receiver and the network monitor both call back into this activity, which is
        // why onDestroy tears down both before super.onDestroy.
        screenLockReceiver = ScreenLockReceiver(this)
        screenLockReceiver.register(this)
        networkMonitor = NetworkMonitor(this)
        // The listener is added before startMonitoring so that any state change reported once
        // monitoring begins already reaches onNetworkStateChanged.
        networkMonitor.addListener(this)
        networkMonitor.startMonitoring()

        // Initialize and start the logout timer
        logoutManager.startLogoutTimer {
            // This will be called when the timer expires
            performLogout()
            // Runs after performLogout, which has already started the login screen and called
            // finish, so this message is printed last.
            println("User logged out due to inactivity")
        }


        // Opens the dashboard fragment and paints the home icon as selected, making Home the
        // starting tab; bottombar is this activity, so this calls homeButtonClick directly.
        bottombar.homeButtonClick()

        var CRRole= MySingleton.getInstance().decodeToken(MySingleton.getInstance().ApplicationObj(this@MainActivity).accessToken).getJSONArray("role")

        val hasRole = (0 until CRRole.length()).any { i ->
            CRRole.getString(i) == "CRRole"
        }

        // Builds an AppAuth end-session request from four endpoints resolved through
        // ServerConfig.url and the stored access token; navigation to LogoutActivity happens only
        // when AuthorizationService returns a non-null end-session intent.
        includeBinding_dashbaord_topbar.logoutbtn.setOnClickListener {
            try {
                val serviceConfiguration = AuthorizationServiceConfiguration(
                    Uri.parse(ServerConfig.url("https://auth.company.example/connect/authorize")), // authorization endpoint
                    Uri.parse(ServerConfig.url("https://auth.company.example/connect/token")), // token endpoint
                    Uri.parse("exampleapp://app.example"), // registration endpoint
                    Uri.parse(ServerConfig.url("https://myaccount.company.example/logout")) // end session endpoint
                )

                val endSessionRequest = EndSessionRequest.Builder(serviceConfiguration)
                    .setIdTokenHint(MySingleton.getInstance().ApplicationObj(this@MainActivity).accessToken)
                    .build()

                val authService = AuthorizationService(this)
                val endSessionIntent = authService.getEndSessionRequestIntent(endSessionRequest)

                if (endSessionIntent != null) {
                    // Navigate to LogoutActivity after successful intent creation
                   MySingleton.getInstance().navigateTo(this@MainActivity, LogoutActivity::class.java)

                }

            } catch (exception: Exception) {
            }
        }

        includeBinding_dashbaord_topbar.ProfileIcon.setOnClickListener {
            // Opens the profile screen through fragmentCall without changing any bottom-bar icon,
            // so whichever tab was highlighted stays highlighted.
            MySingleton.getInstance().fragmentCall(supportFragmentManager, R.id.viewContainer, ProfileScreenFragment(), "reviewyourorderFragment")
        }


        includeBinding_dashbaord_topbar.shoppingCart.setOnClickListener {

            // Header
            MySingleton.getInstance().ApplicationObj(this@MainActivity).setHeaderTitle("Review your order")
            MySingleton.getInstance().ApplicationObj(this@MainActivity).setHeaderIcon(R.drawable.train_ic)
            MySingleton.getInstance().fragmentCall(supportFragmentManager,R.id.viewContainer, ReviewYourOrderFragment(),"reviewyourorderFragment")
        }

        // Bottom bar clicks
        includeBinding_dashbaord_bottom.homeId.setOnClickListener {
            bottombar.homeButtonClick()

        }
        includeBinding_dashbaord_bottom.creditCardId.setOnClickListener {
            bottombar.cardButtonClick()
        }
        includeBinding_dashbaord_bottom.receiptlongId.setOnClickListener {
            bottombar.cardPurchaseDetailClick()
        }

        includeBinding_dashbaord_bottom.monetizationonId.setOnClickListener {
            bottombar.claim()
        }




        // Lyft
        companySettingsNew= MySingleton.getInstance().ApplicationObj(this@MainActivity).companySettingObject

        // Obtained with this activity as the ViewModelProvider owner, so the instance lives as
        // long as the activity and is the same one handed to anyone else asking with this owner.
        sharedViewModel = ViewModelProvider(this).get(SharedViewModel::class.java)

        // Runs on each companySettings emission while the activity is at least started,
        // recomputing every role check from the current access token so tab visibility follows
        // token and settings together.
        sharedViewModel.companySettingsData.observe(this, Observer { companySettings ->

            val accessTokenDecText = MySingleton.getInstance().decodeToken(MySingleton.getInstance().ApplicationObj(this).accessToken)
            // org.json getJSONArray throws JSONException when the decoded token has no role entry
            // or it is not an array, so the observer expects every token to carry a role array.
            val role: JSONArray = accessTokenDecText.getJSONArray("role")

            val lyftRole = (0 until role.length()).any { i ->
                role.getString(i) == "LiftPassRole"
            }

            val isCrRole = (0 until role.length()).any { i ->
                role.getString(i) == "CRRole"
            }

            // Monetization (claim) tab is shown when the token holds any one of these four roles,
            // for example a token with only BikeCRRole makes crMonetizationOn true.
            val crRoles = setOf("ParkingCRRole", "BikeCRRole", "GRHRole","CRRole")

            val crMonetizationOn = (0 until role.length()).any { i ->
                role.getString(i) in crRoles
            }

            if (crMonetizationOn){
                includeBinding_dashbaord_bottom.monetizationonId.visibility = View.VISIBLE
            } else {
                includeBinding_dashbaord_bottom.monetizationonId.visibility = View.GONE
            }

            // When the emitted settings are null, only the claim tab visibility above is applied;
            // the card, receipt, cart and lyftId views keep whatever visibility they already had.
            companySettings?.let {

                    if(companySettings?.tpaCompanyId=="AMZN") {

                            // A missing member detail object or a null flag counts as allowed, so
                            // with no member data both flags default to true and the card tabs are
                            // shown.
                            val trnIsAllow=MySingleton.getInstance().ApplicationObj(this@MainActivity).memberDetailObject?.trnIsAllow ?: true

                            val prkIsAllow=MySingleton.getInstance().ApplicationObj(this@MainActivity).memberDetailObject?.prkIsAllow ?: true

                            // Either permission alone is enough: trnIsAllow false with prkIsAllow
                            // true still shows the card, receipt and cart items.
                            if(trnIsAllow || prkIsAllow) {
                                includeBinding_dashbaord_bottom.creditCardId.visibility = View.VISIBLE
                                includeBinding_dashbaord_bottom.receiptlongId.visibility = View.VISIBLE
                                // Replaces the card tab listener set earlier in onCreate with one
                                // that makes the same bottombar call.
                                includeBinding_dashbaord_bottom.creditCardId.setOnClickListener {
                                    bottombar.cardButtonClick()
                                }

                                includeBinding_dashbaord_topbar.shoppingCart.visibility=View.VISIBLE
                            }else{
                                // With both permissions false, the card, receipt and cart views
                                // are hidden only for holders of CRRole; without that role they
                                // keep their current visibility.
                                if(isCrRole) {
                                    includeBinding_dashbaord_bottom.creditCardId.visibility = View.GONE
                                    includeBinding_dashbaord_bottom.receiptlongId.visibility = View.GONE
                                    includeBinding_dashbaord_topbar.shoppingCart.visibility = View.GONE
                                    includeBinding_dashbaord_topbar.cartItemCount.visibility = View.GONE
                                }
                            }

                    } else{

                        // For any other tpaCompanyId, including a null one, the card, receipt and
                        // cart items are always shown, regardless of the member permissions.
                        includeBinding_dashbaord_bottom.creditCardId.visibility = View.VISIBLE
                        includeBinding_dashbaord_bottom.receiptlongId.visibility = View.VISIBLE
                        includeBinding_dashbaord_bottom.creditCardId.setOnClickListener {
                            bottombar.cardButtonClick()
                        }

                        includeBinding_dashbaord_topbar.shoppingCart.visibility=View.VISIBLE

                    }




                    // Company-wide ride share permission is checked first; when it is not true,
                    // holding LiftPassRole alone still shows the lyftId tab, and only when both
                    // fail is the tab hidden.
                    if (companySettings.mbbRideShareAllow == true) {
                        includeBinding_dashbaord_bottom.lyftId.visibility = View.VISIBLE
                        includeBinding_dashbaord_bottom.lyftId.setOnClickListener {
                            bottombar.lyftButtonClick()
                        }
                    } else if (lyftRole) {

                        includeBinding_dashbaord_bottom.lyftId.visibility = View.VISIBLE
                        includeBinding_dashbaord_bottom.lyftId.setOnClickListener {
                            bottombar.lyftButtonClick()
                        }
                    } else {
                        includeBinding_dashbaord_bottom.lyftId.visibility = View.GONE
                    }
                }

        })


        // The marketplace tab listener is set without any visibility check, so this tab shows
        // whenever the layout shows it.
        includeBinding_dashbaord_bottom.localmallId.setOnClickListener {
            bottombar.marketPlace()
        }

        // Both logo views return to Home through the same path as the home tab, reloading the
        // dashboard fragment and resetting the icons.
        includeBinding_dashbaord_topbar.logoClick.setOnClickListener{
            bottombar.homeButtonClick()
        }

        includeBinding_dashbaord_topbar.logoBenefitsClick.setOnClickListener{
            bottombar.homeButtonClick()
        }

        // Both bars start visible; fragments hide or restore them together through onHeaderHide
        // and onHeaderShow.
        onHeaderShow()
    }

    /**
     * Shows the badge with the number for any positive count, e.g. 3 shows "3"; zero or a negative
     * count hides the badge rather than showing 0.
     */
    fun updateCartItemCount(count: Int) {
        val cartItemCount: TextView = includeBinding_dashbaord_topbar.cartItemCount
        if (count > 0) {
            cartItemCount.text = count.toString()
            cartItemCount.visibility = View.VISIBLE
        } else {
            cartItemCount.visibility = View.GONE
        }
    }

    /**
     * Unlike the other tabs, the dashboard goes through fragmentCallNonBackstack with no tag; the
     * icon updates set home_selected_ic and reset the other four.
     */
    override fun homeButtonClick() {

        MySingleton.getInstance().fragmentCallNonBackstack(supportFragmentManager, R.id.viewContainer, DashboardFragment())

        includeBinding_dashbaord_bottom.homeId.setImageResource(R.drawable.home_selected_ic)
        includeBinding_dashbaord_bottom.creditCardId.setImageResource(R.drawable.creditcard)
        includeBinding_dashbaord_bottom.receiptlongId.setImageResource(R.drawable.receiptlong)
        includeBinding_dashbaord_bottom.localmallId.setImageResource(R.drawable.local_mall_ic)
        includeBinding_dashbaord_bottom.monetizationonId.setImageResource(R.drawable.monetizationon)
    }


    /**
     * Each tab method follows one pattern: replace the fragment in viewContainer with a tag, then
     * set the chosen tab's selected drawable and the default drawable on the other four.
     */
    override fun cardButtonClick() {
        MySingleton.getInstance().fragmentCall(supportFragmentManager, R.id.viewContainer, CardsFragment(),"cards")

        includeBinding_dashbaord_bottom.homeId.setImageResource(R.drawable.home)
        includeBinding_dashbaord_bottom.receiptlongId.setImageResource(R.drawable.receiptlong)
        includeBinding_dashbaord_bottom.monetizationonId.setImageResource(R.drawable.monetizationon)
        includeBinding_dashbaord_bottom.localmallId.setImageResource(R.drawable.local_mall_ic)
        includeBinding_dashbaord_bottom.creditCardId.setImageResource(R.drawable.credit_card_selected_ic)
    }

    override fun cardPurchaseDetailClick() {

        // The receipt tab is highlighted with receipt_long here, the same drawable
        // ElectBenefitActive uses; setElectBenefitActive uses receiptlong_red instead.
        MySingleton.getInstance().fragmentCall(supportFragmentManager, R.id.viewContainer, ElectBenefitFragment(),"ElectBenefitFragment")
        includeBinding_dashbaord_bottom.homeId.setImageResource(R.drawable.home)
        includeBinding_dashbaord_bottom.creditCardId.setImageResource(R.drawable.creditcard)
        includeBinding_dashbaord_bottom.monetizationonId.setImageResource(R.drawable.monetizationon)
        includeBinding_dashbaord_bottom.localmallId.setImageResource(R.drawable.local_mall_ic)
        includeBinding_dashbaord_bottom.receiptlongId.setImageResource(R.drawable.receipt_long)

    }

    override fun marketPlace() {

        MySingleton.getInstance().fragmentCall(supportFragmentManager, R.id.viewContainer, Marketplacefragment(),"Marketplacefragment")
        includeBinding_dashbaord_bottom.homeId.setImageResource(R.drawable.home)
        includeBinding_dashbaord_bottom.creditCardId.setImageResource(R.drawable.creditcard)
        includeBinding_dashbaord_bottom.monetizationonId.setImageResource(R.drawable.monetizationon)
        includeBinding_dashbaord_bottom.receiptlongId.setImageResource(R.drawable.receiptlong)
        includeBinding_dashbaord_bottom.localmallId.setImageResource(R.drawable.local_mall_red_ic)

    }

    /**
     * Shares the icon state of setClaimIcon but also swaps in a new ClaimFragment.
     */
    override fun claim() {

        MySingleton.getInstance().fragmentCall(supportFragmentManager, R.id.viewContainer, ClaimFragment(),"ClaimFragment")
        includeBinding_dashbaord_bottom.homeId.setImageResource(R.drawable.home)
        includeBinding_dashbaord_bottom.creditCardId.setImageResource(R.drawable.creditcard)
        includeBinding_dashbaord_bottom.monetizationonId.setImageResource(R.drawable.monetizationon_red)
        includeBinding_dashbaord_bottom.receiptlongId.setImageResource(R.drawable.receiptlong)
        includeBinding_dashbaord_bottom.localmallId.setImageResource(R.drawable.local_mall_ic)

    }

    /**
     * Updates only the icons, with no fragment transaction, so it suits a claim screen that is
     * already on display.
     */
    override fun setClaimIcon() {
        includeBinding_dashbaord_bottom.homeId.setImageResource(R.drawable.home)
        includeBinding_dashbaord_bottom.creditCardId.setImageResource(R.drawable.creditcard)
        includeBinding_dashbaord_bottom.monetizationonId.setImageResource(R.drawable.monetizationon_red)
        includeBinding_dashbaord_bottom.receiptlongId.setImageResource(R.drawable.receiptlong)
        includeBinding_dashbaord_bottom.localmallId.setImageResource(R.drawable.local_mall_ic)
    }

    /**
     * Same icon state as homeButtonClick but with no fragment transaction.
     */
    override fun setHomeIcon() {
        includeBinding_dashbaord_bottom.homeId.setImageResource(R.drawable.home_selected_ic)
        includeBinding_dashbaord_bottom.creditCardId.setImageResource(R.drawable.creditcard)
        includeBinding_dashbaord_bottom.receiptlongId.setImageResource(R.drawable.receiptlong)
        includeBinding_dashbaord_bottom.localmallId.setImageResource(R.drawable.local_mall_ic)
        includeBinding_dashbaord_bottom.monetizationonId.setImageResource(R.drawable.monetizationon)
    }

    /**
     * Rereads the role array from the access token on each tap, so a token refreshed after
     * onCreate is honoured without restarting the activity.
     */
    override fun lyftButtonClick() {

        val role = MySingleton.getInstance().decodeToken(MySingleton.getInstance().ApplicationObj(this@MainActivity).accessToken).getJSONArray("role")

        val hasRole = (0 until role.length()).any { i ->
            role.getString(i) == "LiftPassRole"
        }

        // True only when member details exist and isLyftPPAccepted is exactly false; a null object
        // or a null flag yields false and leads to the default page.
        val isPPaccept = MySingleton.getInstance().ApplicationObj(this@MainActivity).memberDetailObject?.let { it.isLyftPPAccepted == false } ?: false

        // Order matters: a LiftPassRole holder always gets the pass screen, even with the privacy
        // policy unaccepted; without the role, false acceptance gives the policy screen and any
        // other state gives LyftPageFragment.
        when {
            // Case 1: hasRole is true
            hasRole -> {
                MySingleton.getInstance().fragmentCall(
                    supportFragmentManager,
                    R.id.viewContainer,
                    LyftPassFragment(),
                    "LyftPassFragment"
                )
            }
            // Case 2: Lyft privacy policy not yet accepted
            isPPaccept -> {
                MySingleton.getInstance().fragmentCall(
                    supportFragmentManager,
                    R.id.viewContainer,
                    LyftPrivacyPolicyFragment(),
                    "LyftPrivacyPolicyFragment"
                )
            }
            else -> {
                // Case 3: Default case
                MySingleton.getInstance().fragmentCall(
                    supportFragmentManager,
                    R.id.viewContainer,
                    LyftPageFragment(),
                    "LyftPageFragment"
                )
            }
        }


        // No drawable is set for the lyftId view itself; all five listed tabs drop back to their
        // default icons.
        includeBinding_dashbaord_bottom.homeId.setImageResource(R.drawable.home)
        includeBinding_dashbaord_bottom.creditCardId.setImageResource(R.drawable.creditcard)
        includeBinding_dashbaord_bottom.receiptlongId.setImageResource(R.drawable.receiptlong)
        includeBinding_dashbaord_bottom.localmallId.setImageResource(R.drawable.local_mall_ic)
        includeBinding_dashbaord_bottom.monetizationonId.setImageResource(R.drawable.monetizationon)

    }

    /**
     * Top and bottom bars always change together; there is no way here to show one without the
     * other.
     */
    override fun onHeaderShow() {
        binding.headertopLayout.visibility=View.VISIBLE
        binding.bottomLayout.visibility=View.VISIBLE
    }

    override fun onHeaderHide() {
        binding.headertopLayout.visibility=View.GONE
        binding.bottomLayout.visibility=View.GONE
    }

    override fun claimsClickButton(pos: Int, claimIssueType: String?, issueTypeDescription: String?) {
        TODO("Not yet implemented")
    }

    /**
     * Highlights the receipt tab with receiptlong_red without changing the fragment, for screens
     * already displaying that section.
     */
    override fun setElectBenefitActive() {
        includeBinding_dashbaord_bottom.homeId.setImageResource(R.drawable.home)
        includeBinding_dashbaord_bottom.creditCardId.setImageResource(R.drawable.creditcard)
        includeBinding_dashbaord_bottom.monetizationonId.setImageResource(R.drawable.monetizationon)
        includeBinding_dashbaord_bottom.receiptlongId.setImageResource(R.drawable.receiptlong_red)
        includeBinding_dashbaord_bottom.localmallId.setImageResource(R.drawable.local_mall_ic)
    }


    /**
     * Not part of an interface: the same icon reset as setElectBenefitActive but with the
     * receipt_long drawable, callable directly on this activity.
     */
    fun ElectBenefitActive() {
        includeBinding_dashbaord_bottom.homeId.setImageResource(R.drawable.home)
        includeBinding_dashbaord_bottom.creditCardId.setImageResource(R.drawable.creditcard)
        includeBinding_dashbaord_bottom.monetizationonId.setImageResource(R.drawable.monetizationon)
        includeBinding_dashbaord_bottom.localmallId.setImageResource(R.drawable.local_mall_ic)
        includeBinding_dashbaord_bottom.receiptlongId.setImageResource(R.drawable.receipt_long)
    }

    // Detect user interactions and reset the logout timer
    override fun onUserInteraction() {
        // Called by the framework on each touch, key or trackball event delivered to this
        // activity, so any activity keeps the session alive.
        super.onUserInteraction()
        // Notify the logout manager of user interaction and reset the timer
        logoutManager.onUserInteraction()
        startLogoutTimer() // Restart the logout timer
    }

    override fun onResume() {
        super.onResume()
        // A still-set lock flag means the screen was locked and no unlock callback has cleared it
        // yet, so elapsed time is checked rather than the timer simply restarted.
        if (isScreenLocked) {
            checkForLogout()
        } else {
            startLogoutTimer() // Resume timer when activity is visible
        }
    }


    override fun onStop() {
        super.onStop()
        // Cancelled in both onPause and onStop, so the timer never runs while the activity is in
        // the background; elapsed background time is checked only after an unlock.
        logoutManager.cancelLogoutTimer()
    }


    /**
     * Overridden with an empty body, so the system back action does not call super and this
     * activity is not closed by it.
     */
    override fun onBackPressed() {
    }

    // ScreenLockListener callbacks
    override fun onScreenLocked() {
        // Only records the state; the timer keeps whatever state it had, and the check happens on
        // unlock or resume.
        isScreenLocked = true
    }

    override fun onScreenUnlocked() {
        isScreenLocked = false
        // Checks on unlock because the timer may have been cancelled by onPause while locked; the
        // decision uses the last interaction time rather than the timer.
        checkForLogout()
    }

    /**
     * Each call hands LogoutManager a callback that runs performLogout on expiry; this one does
     * not print the message used by the onCreate timer.
     */
    private fun startLogoutTimer() {
        logoutManager.startLogoutTimer {
            // This will be called when the timer expires
            performLogout()
        }
    }

    private fun checkForLogout() {
        // Compares wall-clock time since the last interaction with the timeout: with a timeout of,
        // say, 300000 ms and 400000 ms elapsed, 400000 >= 300000 logs out, while 200000 ms elapsed
        // restarts the timer instead.
        if (System.currentTimeMillis() - logoutManager.lastInteractionTime >= logoutManager.logoutTimeout) {
            performLogout()
        } else {
            startLogoutTimer()
        }
    }

    private fun performLogout() {
        // Navigate to the login page (OIDCLoginActivity)
        MySingleton.getInstance().navigateTo(this@MainActivity, OIDCLoginActivity::class.java)
        finish()
    }


    override fun onPause() {
        super.onPause()
        logoutManager.cancelLogoutTimer()
    }

    override fun onDestroy() {
        // The network listener is removed before monitoring stops so no callback reaches this
        // activity while it is being destroyed.
        networkMonitor.removeListener(this)
        networkMonitor.stopMonitoring()
        unregisterReceiver(screenLockReceiver)
        // Cancelling again here covers destruction paths where the timer was restarted after
        // onStop.
        logoutManager.cancelLogoutTimer()
        super.onDestroy()
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {
        // Switch to UI thread to update UI elements
        runOnUiThread {
            if (isConnected) {
                // On reconnect the dashboard is shown through fragmentCall with a tag, not the
                // home tab path, so the bottom-bar icons are left as they were; on loss the
                // no-internet screen replaces whatever tab was open.
                MySingleton.getInstance().fragmentCall(supportFragmentManager, R.id.viewContainer, DashboardFragment(),"DashboardFragment")
            } else {
                MySingleton.getInstance().fragmentCall(supportFragmentManager, R.id.viewContainer, NoInternetFragment(),"NoInternetFragment")
            }
        }
    }

}
