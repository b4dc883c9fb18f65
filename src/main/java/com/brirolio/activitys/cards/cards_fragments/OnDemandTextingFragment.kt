/*
 * Runs a phone verification screen for texting balance requests, with three view states: phone
 * sign-up, code entry and verified. onCreateView picks the starting state from the stored member
 * detail's isMobileNumberVerified flag, wires the buttons and hosts an ErrorMessageFragment in a
 * child container. Sign-up and unsubscribe both go through updateSignUp, which sends the digits of
 * the phone field to the server; a true reply switches the view to code entry or back to sign-up.
 * The code is submitted by saveFinishVerification and resent by updateResetCodeCall, and their
 * results are reported through showErrorMessage. Close, cancel and back events are written to the
 * activity-scoped SharedViewModel, whose isGreenColor flag can also switch this screen into the
 * verified state.
 */
package com.brirolio.activitys.cards.cards_fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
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
import com.brirolio.databinding.FragmentOnDemandTextingBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.singleton.MySingleton
import com.brirolio.utils.Const
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog

/**
 * The product name passed here is sent as the third argument of updateMobileVerificationCode when
 * the code is submitted; it defaults to an empty string.
 */
class OnDemandTextingFragment(productName: String = "") : Fragment(),
    HeaderShowHideCallBack,
    ScrollViewTopScrollCallBack {

    /**
     * A recreated fragment is built through the no-argument constructor, so this would fall back
     * to the empty default if onCreate did not restore it from the saved Bundle.
     */
    var productNameOnDemand: String = productName

    lateinit var viewModel: ProfileViewModel
    lateinit var sharedViewModel: SharedViewModel

    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    /**
     * Set to true in the verified state and when closing or unsubscribing, and to false once a
     * sign-up request goes out, when a code is typed, when the code field is empty on submit, or
     * when the server rejects the code.
     */
    private var backButtonFlag = true

    private lateinit var binding: FragmentOnDemandTextingBinding


    lateinit var headerwithicon:DashboardSubHeaderBinding
    lateinit var customLoadingDialog:CustomLoadingDialog
    lateinit var fm: FragmentManager

    private lateinit var errorMessageFragment: ErrorMessageFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default argument keeps the constructor value when the Bundle has no
        // "productNameOnDemand" entry.
        savedInstanceState?.let { productNameOnDemand = it.getString("productNameOnDemand", productNameOnDemand) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("productNameOnDemand", productNameOnDemand)
    }

    /**
     * The host activity must implement HeaderShowHideCallBack, otherwise attaching throws; the
     * reference hides the shared header in onCreateView and shows it again on each exit path.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Ensure the activity implements the header callback
        if (context !is HeaderShowHideCallBack) {
            throw RuntimeException("$context must implement MyInterface")
        }
        headerInterfaceRef = context

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

         // attachToRoot is false because the fragment manager adds the returned root view itself.
         binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_on_demand_texting,
            container,
            false
        )

        val view: View = binding.root


        // popBackStack on this manager removes this screen, and the cancel button replaces the
        // same container with CardsFragment.
        fm= parentFragmentManager

        // The header stays hidden while this screen is shown; the finish event, close and cancel
        // each call onHeaderShow to bring it back.
        headerInterfaceRef.onHeaderHide()

        customLoadingDialog = CustomLoadingDialog(requireActivity())

        // Scoped to the activity, so the flags written here are the same instances other fragments
        // of that activity observe.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        // When the shared flag turns true, the same verified layout as a successful
        // saveFinishVerification is applied; numberText uses whatever the phone field holds at
        // that moment.
        sharedViewModel.isGreenColor().observe(viewLifecycleOwner) { isGreen ->
            if (isGreen) {
                binding.mobileVerifiedText.visibility = View.VISIBLE
                binding.numberText.visibility = View.VISIBLE
                binding.numberText.text =
                    "You can now text 'bal' or the word balance to ${binding.phone.text} for your balance in real time."

                binding.unsubscribeText.visibility = View.VISIBLE
                binding.unsubscribeWord.visibility = View.VISIBLE
                binding.fromFutureText.visibility = View.VISIBLE

                binding.closeBtn.visibility = View.VISIBLE

                // set invisible
                binding.enterTheCode.visibility = View.GONE
                binding.enterTheCodeNumber.visibility = View.GONE

                binding.verification.visibility = View.GONE
                binding.requiredValidationVerification.visibility = View.GONE
                binding.finishVerificationBtn.visibility = View.GONE

                binding.didntreceivethetext.visibility = View.GONE
                binding.resendCodeButton.visibility = View.GONE

                binding.signupFigma.visibility = View.GONE
                binding.signUpBtn.visibility = View.GONE
                binding.cancelBtn.visibility = View.GONE
                // set invisible
            }
        }




        // Scoped to this fragment and bound into the layout as viewModelProfile, so the header
        // title, icon and flags set next are driven through it.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModel


        headerwithicon = binding.headerProfile


        viewModel.setTextValue("On Demand Texting")
        viewModel.setHeadericonsChanges(R.drawable.ic_phoneiphone)



        // On the finish event the screen pops itself and restores the header; isBackButtonPressed
        // is set only when the verified state was showing, judged by mobileVerifiedText being
        // visible.
        viewModel.getFinishActivityEvent().observe(viewLifecycleOwner) { _ ->

            fm.popBackStack()

            headerInterfaceRef.onHeaderShow()


            if (binding.mobileVerifiedText.visibility==View.VISIBLE){
                sharedViewModel.isBackButtonPressed().value=true
            }

        }


        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(false)


        // The !! throws if no member detail is stored; isMobileNumberVerified is compared with
        // true, so both false and null lead to the sign-up state.
        val memberDetail =
            MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberDetailObject()!!


        if (memberDetail.isMobileNumberVerified == true) {
            binding.mobileVerifiedText.visibility = View.VISIBLE
            backButtonFlag = true
            binding.numberText.visibility = View.VISIBLE
            binding.numberText.text =
                "You can now text 'bal' or the word balance to" + " ${binding.phone.text}" + " for your balance in real time."

            binding.unsubscribeText.visibility = View.VISIBLE
            binding.unsubscribeWord.visibility = View.VISIBLE
            binding.fromFutureText.visibility = View.VISIBLE

            binding.closeBtn.visibility = View.VISIBLE

        } else {
            // Unverified start: only the sign-up views are shown, with the
            // requiredValidationSignUp label visible from the start, and every code-entry view is
            // hidden.
            binding.signupFigma.visibility = View.VISIBLE
            binding.signUpBtn.visibility = View.VISIBLE
            binding.cancelBtn.visibility = View.VISIBLE
            binding.requiredValidationSignUp.visibility = View.VISIBLE

            // set invisible
            binding.enterTheCode.visibility = View.GONE
            binding.enterTheCodeNumber.visibility = View.GONE

            binding.verification.visibility = View.GONE
            binding.requiredValidationVerification.visibility = View.GONE
            binding.finishVerificationBtn.visibility = View.GONE

            binding.didntreceivethetext.visibility = View.GONE
            binding.resendCodeButton.visibility = View.GONE
            // set invisible

        }



        // Close leaves the verified screen by popping the back stack, restores the header and
        // raises isCloseButtonPressed for other observers.
        binding.closeBtn.setOnClickListener {
            fm.popBackStack()

            headerInterfaceRef.onHeaderShow()

            sharedViewModel.isCloseButtonPressed().value=true
        }



        // This watcher is the one clearVerificationCode detaches while it empties the field.
        binding.verificationCode.addTextChangedListener(verificationCodeTextWatcher)


        //phone number
        val memberDetail1 =
            MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberDetailObject()


        // Prefills the phone field with Const.formatPhoneNumber output; the phone watcher is
        // attached after setText, so this prefill does not pass through it.
        if (memberDetail1?.mobilePhoneNumber!=null){
            backButtonFlag=true
            binding.phone.setText(Const.formatPhoneNumber(MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberDetailObject()?.mobilePhoneNumber!!))
        }

        binding.phone.addTextChangedListener(
            Const.createPhoneNumberTextWatcher(
                binding.phone,
                binding.requiredValidationPhoneNumber
            )
        )
        //phone number



        binding.cancelBtn.setOnClickListener {
            // Cancel replaces the viewContainer content with a new CardsFragment rather than
            // popping, then restores the header and raises isCancelButtonPressed.
            MySingleton.getInstance()
                .fragmentCall(fm, R.id.viewContainer, CardsFragment(), "CardsFragment")
            headerInterfaceRef.onHeaderShow()

            sharedViewModel.isCancelButtonPressed().value=true
        }
        // Sign Up
        binding.signUpBtn.setOnClickListener {

            // validatePhoneNumber reports its result only through the visibility of
            // requiredValidationPhoneNumber, so GONE here means the number passed all checks.
            validatePhoneNumber()

            if (binding.requiredValidationPhoneNumber.visibility == View.GONE) {
                binding.requiredValidationSignUp.visibility = View.GONE

               updateSignUp(false)

                backButtonFlag=false


            }
        }
        // Sign Up


        //Finish Verification
        binding.finishVerificationBtn.setOnClickListener {
            backButtonFlag=true
            // validateForm likewise signals a non-empty code by leaving
            // requiredValidationVerification GONE.
            validateForm()
            if (binding.requiredValidationVerification.visibility == View.GONE) {

                saveFinishVerification()


            }
        }
        //Finish Verification



            // Text unsubscribe
        binding.unsubscribeWord.setOnClickListener {
            // Unsubscribe clears the code quietly and re-sends the current phone number with
            // unsubscribeBool true, so a true reply brings back the sign-up state.
            backButtonFlag=true

            clearVerificationCode()

            updateSignUp(true)



        }


        //error message container
        // Initialize the ErrorMessageFragment
        errorMessageFragment = ErrorMessageFragment()

        // Add the fragment to its container
        val transaction = childFragmentManager.beginTransaction()
        // commit() runs later, so errorMessageFragment.view can still be null right after this,
        // which is why showErrorMessage reaches it with a safe call.
        transaction.replace(R.id.error_message_container, errorMessageFragment)
            .commit()



        // request focus to verification code edittext
        binding.verificationCode.requestFocus()



        return view
    }

    /**
     * The watcher is removed first because clearing the text would fire onTextChanged with length
     * 0 and show the required label; the label is then hidden explicitly before the watcher is
     * reattached.
     */
    private fun clearVerificationCode() {

        // Remove the TextWatcher temporarily
        binding.verificationCode.removeTextChangedListener(verificationCodeTextWatcher)

        binding.verificationCode.text!!.clear()

        binding.requiredValidationVerification.visibility=View.GONE

        // Add the TextWatcher back after updating the view
        binding.verificationCode.addTextChangedListener(verificationCodeTextWatcher)
    }

    override fun onHeaderShow() {
        TODO("Not yet implemented")
    }
    override fun onHeaderHide() {
        TODO("Not yet implemented")
    }

    /**
     * Sends only the digits of the phone field, e.g. "(555) 123-4567" becomes "5551234567". On a
     * true body, unsubscribeBool false moves to code entry and true returns to sign-up; a false or
     * null body shows an error, and an unsuccessful HTTP status or a network failure only hides
     * the dialog.
     */
    private fun updateSignUp(unsubscribeBool: Boolean) {


        try {

            val numericString = binding.phone.text.toString().filter { it.isDigit() }

            customLoadingDialog.show()

            // The dialog is shown before parseInt, so a non-numeric member id throws into the
            // catch block, which hides it again.
            val memberId =
                Integer.parseInt(MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId())
            val apiService =
                MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken())



            val call = apiService?.updatemembermobilephone(memberId,numericString)

            call?.enqueue(object : Callback<Boolean> {

                override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {


                    customLoadingDialog.hide()

                    if (response.isSuccessful) {
                        val data = response.body()

                        if (data == true) {


                            // Sign-up accepted: the sign-up views are hidden and the code-entry
                            // views shown; cancelBtn is hidden and then shown again, so it ends
                            // visible.
                            if (!unsubscribeBool){
                                // set invisible
                                binding.signupFigma.visibility = View.GONE
                                binding.signUpBtn.visibility = View.GONE
                                binding.cancelBtn.visibility = View.GONE
                                binding.requiredValidationSignUp.visibility = View.GONE
                                // set invisible

                                binding.enterTheCode.visibility = View.VISIBLE
                                binding.enterTheCodeNumber.visibility = View.VISIBLE
                                binding.enterTheCodeNumber.text = "${binding.phone.text}" + ".*"

                                binding.verification.visibility = View.VISIBLE
                                binding.finishVerificationBtn.visibility = View.VISIBLE
                                binding.cancelBtn.visibility = View.VISIBLE

                                binding.didntreceivethetext.visibility = View.VISIBLE
                                binding.resendCodeButton.visibility = View.VISIBLE


                                // setOnClickListener replaces any earlier listener, so repeated
                                // successful sign-ups still leave one resend handler.
                                binding.resendCodeButton.setOnClickListener {


                                    updateResetCodeCall()

                                }
                            }else{

                                // Unsubscribe accepted: the sign-up views come back and every
                                // verified-state view is hidden.
                                binding.signupFigma.visibility = View.VISIBLE
                                binding.signUpBtn.visibility = View.VISIBLE
                                binding.cancelBtn.visibility = View.VISIBLE
                                binding.requiredValidationSignUp.visibility = View.VISIBLE

                                // set invisible
                                binding.mobileVerifiedText.visibility = View.GONE
                                binding.numberText.visibility = View.GONE
                                binding.unsubscribeText.visibility = View.GONE
                                binding.unsubscribeWord.visibility = View.GONE
                                binding.fromFutureText.visibility = View.GONE

                                binding.closeBtn.visibility = View.GONE
                                binding.requiredValidationVerification.visibility = View.GONE
                                // set invisible

                            }


                        }else{



                            // Reached when the body is false or null.
                            showErrorMessage("Failed to update details, Please Try again!\u201d",false)




                        }

                    }

                }

                override fun onFailure(call: Call<Boolean>, t: Throwable) {
                    // Handle failure, such as network error
                    t.printStackTrace()

                    customLoadingDialog.hide()

                }
            })



        }catch (e:Exception){

            customLoadingDialog.hide()

            e.printStackTrace()

        }


    }

    /**
     * Follows the same request pattern as updateSignUp but calls updatesendmobileverificationcode.
     * On a true body it shows a success-colored message and clears the code field; the watcher is
     * still attached then, so the empty field shows the required label.
     */
    private fun updateResetCodeCall() {

        try {

            val numericString = binding.phone.text.toString().filter { it.isDigit() }

            customLoadingDialog.show()

            val memberId =
                Integer.parseInt(MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId())
            val apiService =
                MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken())

            val call = apiService?.updatesendmobileverificationcode(memberId,numericString)

            call?.enqueue(object : Callback<Boolean> {


                override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {


                    customLoadingDialog.hide()

                    if (response.isSuccessful) {
                        val data = response.body()

                        if (data==true){



                            showErrorMessage("A new code has been sent to your mobile!",true)

                            binding.verificationCode.text!!.clear()




                        }else{
                            showErrorMessage("Failed to update details, Please Try again!\u201d",false)
                        }
                    }

                }

                override fun onFailure(call: Call<Boolean>, t: Throwable) {
                    // Handle failure, such as network error
                    t.printStackTrace()

                    customLoadingDialog.hide()

                }
            })



        }catch (e:Exception){

            customLoadingDialog.hide()

            e.printStackTrace()
        }
    }

    /**
     * Passes the text and success flag to the child fragment, shows the container, hides it again
     * after 10000 ms and scrolls the scroll view to the top through onNestedBackToTopCallback. Any
     * exception raised here is caught and ignored.
     */
    private fun showErrorMessage(messageText: String, successMessage: Boolean) {

        try {
            errorMessageFragment.updateMessageAndColor(messageText,successMessage)
            binding.errorMessageContainer.visibility = View.VISIBLE
            errorMessageFragment.view?.visibility = View.VISIBLE

            // Hide the error message fragment after 10 seconds (10000 milliseconds)
            Handler(Looper.getMainLooper()).postDelayed({
                binding.errorMessageContainer.visibility = View.GONE
            }, 10000)

            // move to top

            val scrollView = binding.scrollView

            // onBackToTop callback is triggered
            onNestedBackToTopCallback(scrollView)
            // Move to the top

        }catch (exception:Exception){

        }
    }

    /**
     * Checks only that the code is non-empty; non-numeric input passes here and is caught later
     * when saveFinishVerification calls toInt.
     */
    private fun validateForm() {


        if (binding.verificationCode.text.toString().length == 0) {
            binding.requiredValidationVerification.visibility = View.VISIBLE
            backButtonFlag=false
        } else {
            binding.requiredValidationVerification.visibility = View.GONE
        }

    }

    /**
     * Three checks in order: an empty field gives "* Required", a false result from
     * Const.isValidPhoneNumber gives "Wrong phone format", and so do fewer than 9 digits after
     * stripping non-digits, e.g. "(555) 123-45" has 8. Only a number that passes all three hides
     * the label.
     */
    private fun validatePhoneNumber() {


        val phoneNumber = binding.phone.text.toString()

        if (phoneNumber.length == 0) {
            binding.requiredValidationPhoneNumber.visibility = View.VISIBLE
            binding.requiredValidationPhoneNumber.text = "* Required"
        } else {


            if (!Const.isValidPhoneNumber(phoneNumber)) {
                binding.requiredValidationPhoneNumber.visibility = View.VISIBLE
                binding.requiredValidationPhoneNumber.text = "Wrong phone format"
            } else if (phoneNumber.replace("[^\\d]".toRegex(), "").length < 9) {
                binding.requiredValidationPhoneNumber.visibility = View.VISIBLE
                binding.requiredValidationPhoneNumber.text = "Wrong phone format"
            } else {
                binding.requiredValidationPhoneNumber.visibility = View.GONE
            }

        }

    }

    /**
     * The code is sent as an Int, so "00123" goes out as 123 and "12a" throws, which the catch
     * block handles by hiding the dialog. A true body switches to the verified state; a false or
     * null body, or an unsuccessful HTTP status, shows "Incorrect verification code!", and only
     * the false or null case also clears backButtonFlag.
     */
    private fun saveFinishVerification() {

        try {

            val verifyCode = binding.verificationCode.text.toString()

            customLoadingDialog.show()

            val memberId =
                Integer.parseInt(MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId())
            val apiService =
                MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken())

            val call = apiService?.updateMobileVerificationCode(
                memberId,
                verifyCode.toInt(),
                productNameOnDemand
            )

            call?.enqueue(object : Callback<Boolean> {

                override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {


                    customLoadingDialog.hide()

                    if (response.isSuccessful) {
                        val data = response.body()




                        if (data == true) {
                            backButtonFlag=true

                            binding.mobileVerifiedText.visibility = View.VISIBLE
                            binding.numberText.visibility = View.VISIBLE
                            binding.numberText.text =
                                "You can now text 'bal' or the word balance to" + " ${binding.phone.text}" + " for your balance in real time."

                            binding.unsubscribeText.visibility = View.VISIBLE
                            binding.unsubscribeWord.visibility = View.VISIBLE
                            binding.fromFutureText.visibility = View.VISIBLE

                            binding.closeBtn.visibility = View.VISIBLE

                            // set invisible
                            binding.enterTheCode.visibility = View.GONE
                            binding.enterTheCodeNumber.visibility = View.GONE

                            binding.verification.visibility = View.GONE
                            binding.requiredValidationVerification.visibility = View.GONE
                            binding.finishVerificationBtn.visibility = View.GONE
                            binding.cancelBtn.visibility = View.GONE
                            binding.didntreceivethetext.visibility = View.GONE
                            binding.resendCodeButton.visibility = View.GONE
                            // set invisible


                        } else {


                            showErrorMessage("Incorrect verification code!",false)


                            backButtonFlag=false

                        }
                    }else{


                        showErrorMessage("Incorrect verification code!",false)

                    }

                }

                override fun onFailure(call: Call<Boolean>, t: Throwable) {
                    // Handle failure, such as network error
                    t.printStackTrace()

                    customLoadingDialog.hide()

                }
            })



        } catch (e: Exception) {
            customLoadingDialog.hide()
            e.printStackTrace()
        }


    }





    /**
     * Created when the fragment object is built, before onCreateView, and it touches binding only
     * inside its callbacks, after the view exists. An empty field shows the required label, and
     * any typed text hides it and clears backButtonFlag.
     */
    private val verificationCodeTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.length == 0) {
                binding.requiredValidationVerification.visibility = View.VISIBLE
            } else {
                binding.requiredValidationVerification.visibility = View.GONE
                backButtonFlag= false
            }
        }

        override fun afterTextChanged(s: Editable) {

        }
    }


}
