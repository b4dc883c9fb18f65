/*
 * Shows a form for enabling or updating mobile wallet access on a card, prefilled with the
 * member's phone and email. onCreateView builds the view models, picks the intro wording from the
 * member's dwverified flag, shows a loading dialog and requests member details, whose observer
 * fills the fields. The update button validates the fields and only then calls updateSaveCall,
 * which sends the request and reports the outcome through showErrorMessage in a child
 * ErrorMessageFragment. binding, customLoadingDialog and errorMessageFragment are all set in
 * onCreateView, so the click and network callbacks depend on that having run first.
 */
package com.brirolio.activitys.cards.cards_fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.FragmentMobileWalletBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.memberdetails.MemberDetailsModel
import com.brirolio.repository.DashboardRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.utils.Const
import com.brirolio.viewmodel.dashboard_vm.DashboardRemoteDataViewModel
import com.brirolio.viewmodel.dashboard_vm.DashboardRemoteDataViewModelFactory
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * for the platform to use when it recreates the fragment; lastFourDigits is then 0 until onCreate
 * restores it from the saved state.
 */
class MobileWalletFragment(var lastFourDigits: Int = 0): Fragment(),HeaderShowHideCallBack,ScrollViewTopScrollCallBack {


    internal lateinit var binding: FragmentMobileWalletBinding
    lateinit var customLoadingDialog: CustomLoadingDialog
    var memberDetailsModel: MemberDetailsModel? = null

    private lateinit var errorMessageFragment: ErrorMessageFragment
    lateinit var viewModel: ProfileViewModel
    lateinit var headerwithicon: DashboardSubHeaderBinding
    lateinit var fm: FragmentManager
    lateinit var viewModelFactory: DashboardRemoteDataViewModelFactory
    private lateinit var mainViewModel: DashboardRemoteDataViewModel

    private lateinit var headerInterfaceRef: HeaderShowHideCallBack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the current value when the key is absent, so a fresh start keeps the
        // constructor argument.
        savedInstanceState?.let { lastFourDigits = it.getInt("lastFourDigits", lastFourDigits) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreate, or the value is lost on recreation.
        outState.putInt("lastFourDigits", lastFourDigits)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Check if the context implements the callback interface
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        } else {
            // Attaching to any host that does not implement HeaderShowHideCallBack fails here, so
            // headerInterfaceRef is always set before onCreateView uses it.
            throw RuntimeException("$context must implement MyInterface")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                               savedInstanceState: Bundle?): View? {


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mobile_wallet, container, false)
        val view: View = binding.getRoot()
        val apiService = RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken).create(ApiService::class.java)
        val repository = DashboardRepository(apiService)

        val token =  MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
        val claims = MySingleton.getInstance().decodeToken(token)
        // The cast throws if the claim is missing or not a string, and that exception is not
        // caught here.
        val memberId = claims["member_id"] as String

        viewModelFactory = DashboardRemoteDataViewModelFactory(repository, memberId,0)
        mainViewModel = ViewModelProvider(this, viewModelFactory)[DashboardRemoteDataViewModel::class.java]

        // The non-null assertion throws if no member details have been stored on the application
        // object yet.
        val memberDetailObject = MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject!!

        // Only an explicit false takes the set-up wording; any other value shows the
        // already-enabled wording and the update label.
        if(memberDetailObject.dwverified==false){
            binding.mobileWalletText.setText("To set up mobile wallet for your prepaid card, fill out the following information:")
            binding.updateBtn.setText("Set up Mobile Wallet")
        }else{
            binding.mobileWalletText.setText("Your card is currently enabled for mobile wallet access.")
            binding.updateBtn.setText("Update Information")
        }

        fm = getParentFragmentManager()
        // The host's header stays hidden while this screen is open; both exit paths below call
        // onHeaderShow to bring it back.
        headerInterfaceRef.onHeaderHide()
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModel
        headerwithicon = binding.headerProfile
        viewModel.setTextValue("Mobile Wallet")
        viewModel.setHeadericonsChanges(R.drawable.ic_new_account_balance_wallet)
        // Navigates back exactly as the close button does: it replaces viewContainer with a new
        // CardsFragment tagged "cards" and restores the header.
        viewModel.finishActivityEvent.observe(viewLifecycleOwner, {


            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, CardsFragment(), "cards")
            headerInterfaceRef.onHeaderShow()


        })

        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(false)



        binding.closeBtn.setOnClickListener {

            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, CardsFragment(), "cards")
            headerInterfaceRef.onHeaderShow()

        }
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        // The dialog opens before the fetch starts and is closed by the member-details observer or
        // its catch block.
        customLoadingDialog.show()

        // The id sent here comes from the application object, not from the token claim used to
        // build the factory.
        mainViewModel.fetchMemberDetails(MySingleton.getInstance().ApplicationObj(requireActivity())
            .memberId.toInt())

        mainViewModel.getmemberContent.observe(viewLifecycleOwner) { memberDetails ->
            try {
                if (memberDetails != null) {

                    if (memberDetails.mobilePhoneNumber != null) {
                        customLoadingDialog.hide()


                        // The formatted number is set before the watcher is attached, so filling
                        // the field does not trigger the watcher's validation.
                        binding.phone.setText(Const.formatPhoneNumber(memberDetails.mobilePhoneNumber ?: ""))
                        binding.phone.addTextChangedListener(Const.createPhoneNumberTextWatcher(binding.phone,binding.requiredValidationPhoneNumber))
                    }else{
                        customLoadingDialog.hide()
                    }

                    if (memberDetails.personalEmailAddress != null) {
                        customLoadingDialog.hide()


                        binding.email.setText(memberDetails.personalEmailAddress ?: "")
                        // As with the phone field, the watcher is attached only after the stored
                        // email has been written into the field.
                        binding.email.addTextChangedListener(MobileWalletFragmentOnCreateViewClosure3x1(this))

                    }
                }


            } catch (e: Exception) {
                customLoadingDialog.hide()
                e.printStackTrace()
            }
        }


        binding.updateBtn.setOnClickListener {


            // validateForm must run first, because the checks below read back the visibility it
            // just set on the two validation labels.
            validateForm()


            if (binding.requiredValidationPhoneNumber.visibility ==View.GONE) {
                if (binding.requiredValidationEmail.visibility ==View.GONE){
                    updateSaveCall()

                }
            }
        }




        // commit() is asynchronous, so the child fragment's view can still be null right after
        // this line; showErrorMessage allows for that with a safe call.
        errorMessageFragment = ErrorMessageFragment()
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.error_message_container, errorMessageFragment).commit()















        return view
    }


    fun isValidEmail(email: String): Boolean {
        val pattern = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$"
        return Regex(pattern).matches(email)
    }

        /**
         * Checks only for empty text: a field holding a single space counts as filled, and the
         * email format is not checked here.
         */
        private fun validateForm() {



        if(binding.phone.text.toString().length==0){

            binding.requiredValidationPhoneNumber.setVisibility(View.VISIBLE)
        }
        else{
            binding.requiredValidationPhoneNumber.setVisibility(View.GONE)
        }



        if(binding.email.text.toString().length==0){
            binding.requiredValidationEmail.setVisibility(View.VISIBLE)
        }else{
            binding.requiredValidationEmail.setVisibility(View.GONE)
        }




    }

    override fun onHeaderShow() {
        TODO("Not yet implemented")
    }

    override fun onHeaderHide() {
        TODO("Not yet implemented")
    }


    /**
     * Strips formatting before sending, so "(555) 123-4567" goes out as "5551234567";
     * lastFourDigits is passed as the fourth argument. If getApiService returns null, the safe
     * calls skip the request entirely.
     */
    private fun updateSaveCall() {
        // Show Loading
        customLoadingDialog.show()
        try {
            // Extract phone digits from binding
            val digitsOnly = binding.phone.text.toString().filter { it.isDigit() }


            // Show loading state
            customLoadingDialog.show()

            // Fetch memberId from the application object
            val memberId = MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt()
            val expirationDate =lastFourDigits

            // Retrieve personal email address
            val emailAddress = binding.email.text.toString()

            // Prepare API service and make the API call
            val accessToken = MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
            val apiService = MySingleton.getInstance().getApiService(accessToken)

            // enqueue returns at once, and Retrofit on Android delivers the callbacks on the main
            // thread, so they can touch the views directly.
            apiService?.updateMobileWalletDetails(memberId, digitsOnly,emailAddress,expirationDate)?.enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // Hide loading state
                    customLoadingDialog.hide()

                     // Success is judged only by a 2xx status; the response body is read but never
                     // checked.
                     if (response.isSuccessful) {
                     val responseBody = response.body()
                         showErrorMessage("Your card is now enabled for mobile wallet access!", true)

                } else {
                    showErrorMessage("Oops! Something went wrong. Please try again, or contact Customer Service if this problem continues", false)
                }
            }

                // On a network or conversion failure the error is only logged and the dialog
                // hidden; no message is shown to the user.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    // Handle failure
                    t.printStackTrace()
                    customLoadingDialog.hide()
                }
            })
        } catch (e: Exception) {
            // Handle exceptions
            customLoadingDialog.hide()
            e.printStackTrace()
        }
    }


    private fun showErrorMessage(message: String, isSuccess: Boolean) {
        try {
            // Sets the text and its success or error styling before making the container visible,
            // so the old message never appears.
            errorMessageFragment.updateMessageAndColor(message, isSuccess)
            binding.errorMessageContainer.visibility = View.VISIBLE
            errorMessageFragment.view?.visibility = View.VISIBLE
            val handler = Handler(Looper.getMainLooper())
            // Hides only the container after 10000 ms (10 s); the child view stays visible, so the
            // next call just needs to show the container again. Each call posts its own hide, and
            // a hide posted by an earlier call still fires on that call's schedule.
            handler.postDelayed({
                binding.errorMessageContainer.visibility = View.GONE
            }, 10000)
            val getscrollview = binding.scrollView
            // Scrolls the form back to the top so the banner is in view, since the update button
            // may sit below it.
            onNestedBackToTopCallback(getscrollview)

        } catch (e: Exception) {
        }
    }



}
