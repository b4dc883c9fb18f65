/*
 * Shows and edits the signed-in member's delivery address. In onCreate the activity shows a
 * loading dialog and requests contact info through ebViewModel. When that data arrives, the
 * observer hides the dialog, stores the profile and office fields in activity properties, and
 * fills the delivery inputs and the state spinner. The update button runs validateForm, and the
 * visibility of its three labels decides whether updateAddress sends a request. That request pairs
 * the edited delivery address with the stored fields, and the reply is shown through
 * showErrorMessage in a banner that hides after ten seconds.
 */
package com.brirolio.activitys.dashboard

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ReviewYourOrderFragment
import com.brirolio.databinding.OrderDetailsAddressScreenBinding
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.address.DeliveryAddress
import com.brirolio.models.address.OfficeAddress
import com.brirolio.models.address.RequestBodyAddressUpdate
import com.brirolio.repository.DashboardRepository
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ClaimsViewModel
import com.brirolio.viewmodel.dashboard_vm.DashboardRemoteDataViewModel
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog
import unnamed.GenericSpinnerAdapter

@Suppress("IMPLICIT_CAST_TO_ANY")
class OrderDetailsAddressScreenActivity : AppCompatActivity(), ScrollViewTopScrollCallBack {
    lateinit var fm: FragmentManager
    lateinit var viewModelClaims: ClaimsViewModel
    lateinit var viewModelProfile: ProfileViewModel
    lateinit var binding: OrderDetailsAddressScreenBinding
    lateinit var mainViewModel: DashboardRemoteDataViewModel
    lateinit var ebViewModel: ElectBenefitViewModel
    /**
     * Added to error_message_container at the end of onCreate; showErrorMessage depends on it
     * already being set, so it only works once onCreate has run.
     */
    private lateinit var errorMessageFragment: ErrorMessageFragment
    var selectedItem: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar is hidden only when an action bar exists.
        supportActionBar?.let { MySingleton.getInstance().hideToolbar(it) }
        binding = DataBindingUtil.setContentView(this, R.layout.order_details_address_screen)
        // The "isfrom" extra, or an empty string when it is absent, decides later what the cancel
        // button does.
        isFromScreen=intent.getStringExtra("isfrom") ?: ""
        viewModelClaims = ViewModelProvider(this).get(ClaimsViewModel::class.java)
        viewModelProfile = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModelProfile

        // Any emission of finishActivityEvent closes the activity; the event's value is ignored.
        viewModelProfile.finishActivityEvent.observe(this, Observer { event ->
            finish()
        })
        viewModelProfile.setTextValue(MySingleton.getInstance().ApplicationObj(this).headerTitle)
        viewModelProfile.setImageFlag(false)
        // The dialog stays visible until contactInfoData emits, including when it emits null.
        customLoadingDialog = CustomLoadingDialog(this)
        customLoadingDialog.show()
        // Giving the root layout focus keeps the input fields from holding focus when the screen
        // opens.
        binding.rootLayout.setFocusableInTouchMode(true);
        binding.rootLayout.requestFocus();

        binding.cancelbtn.setOnClickListener {
            // A blank origin finishes the activity, while "ReviewAndOrderScreen" loads
            // ReviewYourOrderFragment into viewContainer under the tag "editorderP_Default". Any
            // other non-blank value makes cancel do nothing.
            if(isFromScreen.isNotBlank()){
                if(isFromScreen=="ReviewAndOrderScreen") {
                    var mFragmentManager = supportFragmentManager
                    MySingleton.getInstance().fragmentCall(
                        mFragmentManager,
                        R.id.viewContainer,
                        ReviewYourOrderFragment(),
                        "editorderP_Default"
                    )
                }
            }
            else{
                finish()
            }
        }
        val repository =
            DashboardRepository(
                apiservice = RetrofitHelper.getInstance(
                    MySingleton.getInstance().ApplicationObj(this).accessToken
                ).create(ApiService::class.java)
            )
        mainViewModel = DashboardRemoteDataViewModel(
            repository,
            MySingleton.getInstance().ApplicationObj(this).memberId, 0, 0
        )

        ebViewModel = ElectBenefitViewModel(
            ElectBenefitRepository(
                apiservice = RetrofitHelper.getInstance(
                    MySingleton.getInstance().ApplicationObj(this@OrderDetailsAddressScreenActivity).accessToken
                ).create(ApiService::class.java)
            )
        )
        // This request fills contactInfoData, and the observer below reacts to it.
        ebViewModel.getcontactInfo(
            MySingleton.getInstance().ApplicationObj(this).memberId.toInt()
        )
        ebViewModel.contactInfoData.observe(this){
            customLoadingDialog.hide()

            // With null data the dialog is still hidden, but the form stays empty and every cached
            // field keeps its default.
            if(it!=null) {
                // These values are kept only so updateAddress can send them back unchanged with
                // the edited delivery address.
                officeAddress1 = it.officeAddress?.address1 ?: ""
                officeAddress2 = it.officeAddress?.address2 ?: ""
                officeCity = it.officeAddress?.city ?: ""
                officeState = it.officeAddress?.state ?: ""
                officeZip = it.officeAddress?.zip ?: ""
                fullName = it.firstName + " " + it.lastName
                emailAddress = it.emailAddress ?: ""
                firstName = it.firstName ?: ""
                lastName = it.lastName ?: ""
                middleName = it.middleName ?: ""
                phoneNumber =it.phoneNumber ?: ""
                birthDate = it.birthDate ?: ""
                personalEmailAddress = it.personalEmailAddress ?: ""
                // Both ids fall back to 0 when the matching address is missing; updateAddress
                // sends them in the request.
                idMemberAddress = it.deliveryAddress?.idMemberAddress ?: 0
                idMemberAddressOffice = it.officeAddress?.idMemberAddress ?: 0
                binding.address1.setText(it.deliveryAddress?.address1 ?: "")
                binding.address1.addTextChangedListener(OrderDetailsAddressScreenActivityOnCreateClosure4x1(this))

                binding.address2.setText(it.deliveryAddress?.address2 ?: "")

                binding.city.setText(it.deliveryAddress?.city ?: "")
                binding.city.addTextChangedListener(OrderDetailsAddressScreenActivityOnCreateClosure4x2(this))
                try {
                    // If any spinner setup step throws, the error is printed and the remaining
                    // spinner steps are skipped. The zip code below is still filled, because it
                    // sits outside the try block.
                    binding.statelist.onItemSelectedListener = OrderDetailsAddressScreenActivityOnCreateClosure4x3(this) // Set custom listener
                    val list = MySingleton.getInstance().uSAStateList
                    // Apply the adapter to the Spinner
                    val adapter = GenericSpinnerAdapter(this, list)
                    binding.statelist.adapter = adapter
                    // indexOf returns -1 when the delivery state is null or not in the list, so
                    // the spinner keeps its default selection. For example, a state missing from
                    // uSAStateList leaves the first item selected.
                    val index =list.indexOf(it.deliveryAddress?.state)
                    if (index >= 0) {
                        binding.statelist.setSelection(index)
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
                binding.zipcode.setText(it.deliveryAddress?.zip ?: "")
                binding.zipcode.addTextChangedListener(OrderDetailsAddressScreenActivityOnCreateClosure4x4(this))
            }

        }
        binding.updatebtn.setOnClickListener {
            // validateForm must run first, because the check below reads the label visibility it
            // sets. A label still GONE means that field passed.
            validateForm()
            if(binding.requiredValidationDeliveryAddressOne.visibility ==View.GONE
                &&binding.requiredValidationDeliveryCity.visibility ==View.GONE
                &&binding.requiredValidationdeliveryZipCode.visibility ==View.GONE){
                updateAddress()
            }
        }
        // Initialize the error message fragment
        errorMessageFragment = ErrorMessageFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.error_message_container, errorMessageFragment)
            .commit()
    }

    var idAddressType=0
    var idAddressTypeOffice=0
    var idMemberAddressOffice: Int? =0
    var idMemberAddress: Int? =0
    var officeAddress1 =""
    var officeAddress2 =""
    var officeCity =""
    var officeState =""
    var officeZip =""
    var fullName=""
    var emailAddress=""
    var firstName =""
    var lastName =""
    var middleName =""
    var phoneNumber =""
    var birthDate =""
    var personalEmailAddress =""
    var isFromScreen=""
    private lateinit var customLoadingDialog: CustomLoadingDialog

    /**
     * Sets each required label to VISIBLE with a message when its field fails, or to GONE when it
     * passes. Only the zip code has a length rule: an empty value shows "* Required", "1234" shows
     * the five-digit message, and "12345" or any longer value passes. If an exception occurs, it
     * is swallowed and the labels keep their earlier state.
     */
    fun validateForm(){
       try {
           if (binding.address1.text.toString().isEmpty()) {
               binding.requiredValidationDeliveryAddressOne.visibility = View.VISIBLE
               binding.requiredValidationDeliveryAddressOne.setText(("* Required"))
           } else {
               binding.requiredValidationDeliveryAddressOne.visibility = View.GONE
           }
           if (binding.city.text.toString().isEmpty()) {
               binding.requiredValidationDeliveryCity.visibility = View.VISIBLE
               binding.requiredValidationDeliveryCity.setText(("* Required"))
           } else {
               binding.requiredValidationDeliveryCity.visibility = View.GONE
           }
           val strzipcode=binding.zipcode.text.toString()
           if (strzipcode.isEmpty()) {
               binding.requiredValidationdeliveryZipCode.visibility = View.VISIBLE
               binding.requiredValidationdeliveryZipCode.setText(("* Required"))
           }
           else if(strzipcode.length<5){
               binding.requiredValidationdeliveryZipCode.visibility = View.VISIBLE
               binding.requiredValidationdeliveryZipCode.setText(("Please enter a valid 5 digit zipcode"))
           }
           else {
               binding.requiredValidationdeliveryZipCode.visibility = View.GONE
           }
       }
       catch (e:Exception){
       }

    }

    private fun updateAddress() {

        try {
            // Arguments are positional, so their order must match the DeliveryAddress constructor.
            // The state comes from the spinner's current selection, not from the loaded data.
            val deliveryAddress= DeliveryAddress(
                binding.address1.text.toString(), binding.address2.text.toString(),
                binding.city.text.toString(),
                idAddressType,
                idMemberAddress,
                true,
                binding.statelist.selectedItem.toString(),
                binding.zipcode.text.toString()

            )
            // Rebuilt entirely from the values cached in the contact-info observer, so the office
            // address is sent back as it was loaded. A null office id is sent as 0.
            val officeAddress= OfficeAddress(
                officeAddress1,  officeAddress2,
                officeCity, idAddressTypeOffice, idMemberAddressOffice ?: 0,
                true,  officeState,
                officeZip

            )
            // The member id is converted to Int here, just as it is for the contact-info request.
            val updateAddressParams= RequestBodyAddressUpdate(deliveryAddress, emailAddress, firstName, MySingleton.getInstance().ApplicationObj(this).memberId.toInt(),
                lastName, middleName, officeAddress, phoneNumber, birthDate, personalEmailAddress
                )
            // Shown before the call is enqueued; onResponse, onFailure and the catch block each
            // hide it.
            customLoadingDialog.show()
            MySingleton.getInstance().getApiService(
                (MySingleton.getInstance()
                    .ApplicationObj(this)).accessToken
            )?.updateAddressNew(updateAddressParams)?.enqueue(object : Callback<String> {
                @SuppressLint("SuspiciousIndentation")
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    customLoadingDialog.hide()
                    // Success is reported only when the HTTP status is successful and the body is
                    // exactly "1". Any other body, or an unsuccessful status, hides the dialog and
                    // shows no message.
                    if (response.isSuccessful) {
                        response.body()?.let {
                            if (it == "1") {
                               showErrorMessage("Delivery Address has been updated successfully.!",true)
                            }

                        }
                    }

                }

                // Only transport-level failures reach this branch; the user sees the failure
                // banner.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    t.printStackTrace()
                    showErrorMessage("Delivery Address has not been updated successfully",false)
                    customLoadingDialog.hide()
                }
            })
        }
        catch (e:Exception){
            customLoadingDialog.hide()
            e.printStackTrace()
        }
    }
    /**
     * Sets the fragment's text and colour, then makes both the container and the fragment's view
     * visible. It schedules the container to hide after 10000 ms, which is 10 seconds, and passes
     * scroolView to onNestedBackToTopCallback. Any exception is swallowed, so a failed call shows
     * nothing.
     */
    private fun showErrorMessage(message: String, isSuccess: Boolean) {
        try {
            errorMessageFragment.updateMessageAndColor(message, isSuccess)
            binding.errorMessageContainer.visibility = View.VISIBLE
            errorMessageFragment.getView()?.setVisibility(View.VISIBLE)

            // The Handler uses the main looper, so the delayed hide runs on the UI thread even
            // when this is called from a callback.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.errorMessageContainer.visibility = View.GONE
            }, 10000)
            onNestedBackToTopCallback(binding.scroolView)
             }
        catch (e:Exception){
        }
    }


}
