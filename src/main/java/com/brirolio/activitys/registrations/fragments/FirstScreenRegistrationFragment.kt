/*
 * Runs the first registration step, which collects a company ID and checks it against the server
 * before moving on. A TextWatcher keeps companyId in step with the input field and toggles the
 * inline validation message. The next button starts validateCompany only when the ID is not blank.
 * On success, the returned ValidateCompanyDto is handed to SecondScreenRegistrationFragment, which
 * replaces this fragment in the activity's container. On an error response, the first ruleMessage
 * is shown through a child ErrorMessageFragment that hides itself after ten seconds.
 */
package com.brirolio.activitys.registrations.fragments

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
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.databinding.UserRegistrationFirstLayoutBinding
import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.UserRegistartion.ValidateCompanyDto
import com.brirolio.oidc_configuration.OIDCLoginActivity
import com.brirolio.singleton.MySingleton
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog

class FirstScreenRegistrationFragment : Fragment() {

    private lateinit var binding: UserRegistrationFirstLayoutBinding
    lateinit var fm : FragmentManager
    /**
     * Starts as an empty string and changes only through afterTextChanged, so it always holds the
     * field's latest raw text.
     */
    var companyId = ""
    private lateinit var customLoadingDialog: CustomLoadingDialog
    private lateinit var errorMessageFragment: ErrorMessageFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.user_registration_first_layout, container, false)

        val root: View = binding.root

        fm = parentFragmentManager

        // Shown while the company request is in flight and hidden in every callback branch.
        customLoadingDialog = CustomLoadingDialog(requireActivity())

        // Initialize the fragment
        errorMessageFragment = ErrorMessageFragment()

        // Add the fragment to the container
        val transaction = childFragmentManager.beginTransaction()
        // The message fragment is hosted through childFragmentManager, so showErrorMessage can
        // update this same instance later.
        transaction.replace(binding.messageContainer.id, errorMessageFragment).commit()

        binding.nextbtn.setOnClickListener {
            try {
                // isBlank rejects whitespace-only input. For example, "   " has length 3 but still
                // shows the validation message instead of calling the server.
                if(!companyId.isBlank() && companyId.length > 0){
                    validateCompany()
                }
                else{
                    binding.companyIDValidation.visibility =View.VISIBLE
                }
            }
            catch (e : Exception){}
        }

        binding.backbtn.setOnClickListener {
            // Going back leaves registration for OIDCLoginActivity, because the activity's own
            // back press is disabled.
            MySingleton.getInstance().navigateTo(requireActivity(),OIDCLoginActivity::class.java)
        }

        binding.companyId.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Each edit updates companyId. Clearing the field shows the validation message again,
            // and any character, even a space, hides it.
            override fun afterTextChanged(p0: Editable?) {
                companyId = p0.toString()
                if(companyId.length > 0){
                    binding.companyIDValidation.visibility =View.GONE
                }
                else{
                    binding.companyIDValidation.visibility =View.VISIBLE
                }
            }
        })

        return root
    }

    private fun validateCompany(){
        try {
            customLoadingDialog.show()
            val apiServiceWOT = MySingleton.getInstance().getApiServiceWithOutToken()
            // enqueue runs the request asynchronously. The callbacks below arrive later on the
            // main thread, after this method has already returned.
            apiServiceWOT?.validateCompany(companyId)?.enqueue(object :Callback<ValidateCompanyDto>{
                override fun onResponse(call: Call<ValidateCompanyDto>, response: Response<ValidateCompanyDto>) {
                    if(response.isSuccessful){
                        customLoadingDialog.hide()
                        // A successful response with a null body hides the dialog but does not
                        // navigate.
                        val dto =response.body()
                        dto?.let {
                            // fm is the parent manager, so the second screen replaces this
                            // fragment in the activity's registration_viewContainer rather than
                            // nesting inside it.
                            MySingleton.getInstance().fragmentCall(
                                fm,
                                R.id.registration_viewContainer,
                                SecondScreenRegistrationFragment(it),
                                "SecondScreenRegistrationFragment"
                            )
                        }
                    }
                    else{
                        customLoadingDialog.hide()
                        // The error body is parsed as ErrorMessageDTO and indexed like a list.
                        // Only the first entry's non-blank ruleMessage is shown. An empty list or
                        // a parse failure closes the dialog without any message.
                        response.errorBody()?.string()?.let { errorBody ->
                            try {
                                val gson = Gson()
                                val errorResponse = gson.fromJson(errorBody, ErrorMessageDTO::class.java)
                                if (errorResponse.isNotEmpty()) {
                                    val ruleMessage = errorResponse[0].ruleMessage
                                    if (!ruleMessage.isNullOrBlank()) {
                                        showErrorMessage(ruleMessage, false)
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }

                // On a network failure the dialog closes and no message is displayed.
                override fun onFailure(call: Call<ValidateCompanyDto>, t: Throwable) {
                    customLoadingDialog.hide()
                }

            })
        }
        catch (e:Exception){
            customLoadingDialog.hide()
        }
    }

    /**
     * isSuccess is passed through to updateMessageAndColor. The only caller in this fragment
     * passes false.
     */
    private fun showErrorMessage(message: String, isSuccess: Boolean) {
        try {
            errorMessageFragment.updateMessageAndColor(message,isSuccess)
            binding.messageContainer.visibility = View.VISIBLE

            // Hide the message container after 10 seconds
            Handler(Looper.getMainLooper()).postDelayed({
                // Runs 10000 ms after posting, so a message shown now disappears ten seconds
                // later.
                binding.messageContainer.visibility = View.GONE
            }, 10000)
        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }
}
