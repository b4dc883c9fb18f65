/*
 * Lets a member report a card as lost or never received and have a replacement mailed to a
 * delivery address they can edit first. The host activity must implement HeaderShowHideCallBack;
 * onCreateView hides the header, picks the wording from cardStatus, builds the two view models and
 * the child ErrorMessageFragment, and then calls bindAddress to load and pre-fill the address. The
 * nested watchers and validateForm both toggle the same three "required" markers, and the report
 * button checks those markers to decide whether reportLost may run. After a successful report, a
 * message is shown and the fragment returns to the card screen one second later.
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
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brirolio.MainActivity
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.databinding.FragmentReportLostCardBinding
import com.brirolio.enums.CardStatus
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.reportlost.ReportLostRequest
import com.brirolio.repository.CardRepository
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.cards_vm.CardsFragmentViewModel
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.CustomLoadingDialog
import unnamed.GenericSpinnerAdapter

/**
 * cardStatus chooses both the screen wording and, in reportLost, which stored card is reported.
 * Because it is only a constructor argument, a system-recreated instance starts with it null until
 * onCreate restores it.
 */
class ReportLostCardFragment(var cardStatus:String? = null) : Fragment(),ScrollViewTopScrollCallBack {
    internal lateinit var binding: FragmentReportLostCardBinding
    lateinit var viewModelProfile: ProfileViewModel
    lateinit var fm: FragmentManager
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    lateinit var ebViewModel: ElectBenefitViewModel
    /**
     * Filled in reportLost with the numeric ids of every stored card whose status matches
     * cardStatus; only the first one is sent.
     */
    private lateinit var idCard: List<Int>
    lateinit var customLoadingDialog: CustomLoadingDialog
    lateinit var cardViewModel:CardsFragmentViewModel
    /**
     * Written by StateSelectionListener whenever the spinner selection changes.
     */
    var selectedItem: String? =null
    private lateinit var errorMessageFragment: ErrorMessageFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Puts back the value that onSaveInstanceState stored under the same "cardStatus" key,
        // since recreation does not pass the constructor argument again.
        savedInstanceState?.let { cardStatus = it.getString("cardStatus") }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("cardStatus", cardStatus)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The header reference is needed as early as onCreateView, so a host that does not
        // implement the callback makes attach throw instead of failing later.
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_lost_card, container, false)
        val view:View =binding.root
        fm = parentFragmentManager
        // The header stays hidden while this screen is up; the finish event, the close button and
        // a successful report each call onHeaderShow again before leaving.
        headerInterfaceRef.onHeaderHide()
        viewModelProfile = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModelProfile
        // When ProfileViewModel signals finish, the header is restored and viewContainer is
        // replaced with a new CardsFragment tagged "cards".
        viewModelProfile.getFinishActivityEvent().observe(viewLifecycleOwner, Observer {event->
            headerInterfaceRef.onHeaderShow()
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, CardsFragment(),"cards")
        })
        // An Active status gets the lost/stolen wording and a New status gets the never-received
        // wording; any other value, including null, falls back to the lost/stolen wording. For
        // example, a cardStatus equal to CardStatus.New.value labels the button "Never Received".
        if (!cardStatus.isNullOrBlank() && cardStatus == CardStatus.Active.value) {
            viewModelProfile.setTextValue("Report a lost card")
            binding.txtReportMessage.setText("Review the delivery information below and click Report Lost/Stolen. A new card will be mailed to the address below.")
            binding.reportbtn.setText("Report Lost/Stolen")
        } else if (!cardStatus.isNullOrBlank() && cardStatus == CardStatus.New.value) {
            viewModelProfile.setTextValue("Never Received Card")
            binding.txtReportMessage.setText("Review the delivery information below and Click Never Received. A new card will be mailed to the address below.")
            binding.reportbtn.setText("Never Received")
        } else {
            viewModelProfile.setTextValue("Report a lost card")
            binding.txtReportMessage.setText("Review the delivery information below and click Report Lost/Stolen. A new card will be mailed to the adress below.")
            binding.reportbtn.setText("Report Lost/Stolen")
        }
        viewModelProfile.setImageFlag(false)
        // Closing leaves without reporting, going back through MainActivity.cardButtonClick when
        // the host is a MainActivity.
        binding.closebtn.setOnClickListener(){
            headerInterfaceRef.onHeaderShow()
            val activity = activity as? MainActivity
            activity?.cardButtonClick()
        }
        customLoadingDialog= CustomLoadingDialog(requireActivity())
        // validateForm first refreshes all three markers from the current text, so a field that
        // was never edited is still checked. The report is sent only if every marker ends up GONE.
        binding.reportbtn.setOnClickListener() {
            validateForm()
            if (binding.requiredValidationAddressOne.visibility == View.GONE && binding.requiredValidationCity.visibility == View.GONE && binding.requiredValidationZipCode.visibility == View.GONE) {
                reportLost()
            }
        }
        // The spinner gets a state list right away; bindAddress replaces this adapter once contact
        // info arrives.
        val statelist = MySingleton.getInstance().getUSAStateList()
        val adapter = GenericSpinnerAdapter(requireActivity(), statelist)
        binding.statelist.adapter = adapter


        // Both view models are constructed directly, not through ViewModelProvider, so no
        // ViewModelStore keeps them across configuration changes. Each one wraps an ApiService
        // built from the member's current access token.
        cardViewModel = CardsFragmentViewModel(
            repository = CardRepository(
                apiservice = (RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(
                    requireActivity()
                )
                    .getAccessToken()).create(ApiService::class.java)
                        ))
        )

        ebViewModel = ElectBenefitViewModel(
            repository = ElectBenefitRepository(
                (RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(
                    requireActivity()
                )
                    .getAccessToken()).create(ApiService::class.java))
            )
        )

        // showErrorMessage writes into this child fragment, so it has to be in place before any
        // report result can arrive.
        errorMessageFragment = ErrorMessageFragment()
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.error_message_container, errorMessageFragment).commit()
        // Called last because it relies on customLoadingDialog and ebViewModel, which are set up
        // above.
        bindAddress()
        return view
    }

    /**
     * Shows the address-line-one marker while the field is empty and hides it as soon as any text
     * is present.
     */
    class AddressOneWatcher(private val fragment: ReportLostCardFragment) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            if (s.toString().isEmpty()) {
                fragment.binding.requiredValidationAddressOne.visibility = View.VISIBLE
            } else {
                fragment.binding.requiredValidationAddressOne.visibility = View.GONE
            }

        }
    }

    /**
     * Same rule as AddressOneWatcher, applied to the city field and its marker.
     */
    class CityWatcher(private val fragment: ReportLostCardFragment) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            if (s.toString().isEmpty()) {
                fragment.binding.requiredValidationCity.visibility = View.VISIBLE
            } else {
                fragment.binding.requiredValidationCity.visibility = View.GONE
            }
        }
    }
    class ZipCodeWatcher(private val fragment: ReportLostCardFragment) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            val zipCode = s.toString().toDoubleOrNull()
            if (zipCode == null) {

                fragment.binding.requiredValidationZipCode.visibility = View.VISIBLE
                fragment.binding.requiredValidationZipCode.text = "Please enter a valid 5 digit zipcode"
            }  else {
                if (s.toString().length == 0) {
                    fragment.binding.requiredValidationZipCode.setVisibility(View.VISIBLE)
                    fragment.binding.requiredValidationZipCode.text = "* Required"
                } else if (s.toString().length < 5) {
                    fragment.binding.requiredValidationZipCode.setVisibility(View.VISIBLE)
                    fragment.binding.requiredValidationZipCode.text = "Please enter a valid 5 digit zipcode"
                } else {
                    fragment.binding.requiredValidationZipCode.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * Stores the chosen spinner item as a String on the fragment, or null if the item is not a
     * String.
     */
    class StateSelectionListener( private val fragment:ReportLostCardFragment) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>,
            view: View?,
            position: Int,
            id: Long
        ) {
            fragment.selectedItem = parent.getItemAtPosition(position) as? String
        }

        override fun onNothingSelected(parent: AdapterView<*>){

        }
    }

    /**
     * Uses length only: empty city or address line shows its marker, and a zip code shows "*
     * Required" when empty or the 5-digit message below five characters. Unlike ZipCodeWatcher, it
     * does not check that the zip code is numeric. Any exception is swallowed, leaving the markers
     * as they were.
     */
    private fun validateForm(){
        try {
            if (binding.city.text.toString().length == 0) {
                binding.requiredValidationCity.visibility = View.VISIBLE
            } else {
                binding.requiredValidationCity.visibility = View.GONE
            }
            if (binding.addressOne.text.toString().length == 0) {
                binding.requiredValidationAddressOne.visibility = View.VISIBLE
            } else {
                binding.requiredValidationAddressOne.visibility = View.GONE
            }
            var zipCode = binding.zipCode.text.toString()
            if (zipCode.length == 0) {
                binding.requiredValidationZipCode.visibility = View.VISIBLE
                binding.requiredValidationZipCode.text = "* Required"
            } else if (zipCode.length < 5) {
                binding.requiredValidationZipCode.visibility = View.VISIBLE
                binding.requiredValidationZipCode.text = "Please enter a valid 5 digit zipcode"
            } else {
                binding.requiredValidationZipCode.visibility = View.GONE
            }
        }catch (ex:Exception){

        }
    }

    /**
     * Shows the loading dialog, requests contact info for the member id stored in the application
     * object, and fills the form when the LiveData emits. The observer is tied to the activity's
     * lifecycle, not the fragment view's.
     */
    private fun bindAddress(){
        customLoadingDialog.show()
        ebViewModel.getcontactInfo(MySingleton.getInstance()
            .ApplicationObj(requireActivity()).getMemberId().toInt())
        ebViewModel.getContactInfoData().observe(requireActivity()) { cidC ->
            customLoadingDialog.hide()
            if(cidC!=null) {
                // Each field gets its text before its watcher is attached, so pre-filling does not
                // trigger validation messages; a missing address part becomes an empty string.
                binding.addressOne.setText(cidC.deliveryAddress?.address1?:"")
                binding.addressOne.addTextChangedListener(AddressOneWatcher(this))

                binding.addressTwo.setText(cidC.deliveryAddress?.address2?:"")
                binding.city.setText(cidC.deliveryAddress?.city?:"")
                binding.city.addTextChangedListener(CityWatcher(this))

                binding.zipCode.setText(cidC.deliveryAddress?.zip?:"")
                binding.zipCode.addTextChangedListener(ZipCodeWatcher(this))

                try {
                    binding.statelist.onItemSelectedListener = StateSelectionListener(this)
                    val states = MySingleton.getInstance().getUSAStateList()
                    val adapter = GenericSpinnerAdapter(requireActivity(), states)
                    binding.statelist.adapter = adapter
                    val targetStateName = cidC.deliveryAddress?.state
                    // The state is matched case-insensitively; if nothing matches, indexOfFirst
                    // returns -1 and the spinner keeps its default selection.
                    val stateIndex = states.indexOfFirst { it.equals(targetStateName, ignoreCase = true) }
                    if (stateIndex >= 0) {
                        binding.statelist.setSelection(stateIndex)
                    }
                }
                catch (err:Exception){
                    err.printStackTrace()
                }
            }
        }
    }

    private fun reportLost(){
        customLoadingDialog.show()
        // Needs the stored card list to be non-null and to contain at least one card whose
        // statusDescription equals cardStatus, with a non-null idCard. These lookups run before
        // the try block, so a failure here is not caught below.
        val cardsList = MySingleton.getInstance().ApplicationObj(requireActivity()).getCArdModel()
        idCard = cardsList!!.filter { c -> c.statusDescription == cardStatus }.map { it -> it.idCard!!.toInt() }
        val memberId= MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId().toInt()
        val cardId=idCard[0]
        // The request carries a fixed reason text, the first matching card id and the member id,
        // with zeros in the two remaining fields.
        val mylosr= ReportLostRequest("Member Requested Lost card",0,cardId,memberId,0)
        try {
            val gson = Gson()

            val jsonResponse = gson.toJson(mylosr)

            // The request is serialized with Gson and sent as an application/json body.
            val requestBody = jsonResponse.toRequestBody("application/json".toMediaTypeOrNull())
            cardViewModel.reportLost(requestBody)
            cardViewModel.getReportLostLiveeDataCall().observe(requireActivity()) { result ->
                if (result != null && result.isReplacementRequested == true) {
                    customLoadingDialog.hide()
                    showErrorMessage("Your card is hotlisted. A replacement card order is placed and you should expect the replacement card in 7-10 business days",true)
                    // Waiting 1000 ms on the main looper gives the success message time to appear
                    // before the card screen is brought back and the header is shown.
                    Handler(Looper.getMainLooper()).postDelayed({

                        val sampleFragmentCall = activity as? MainActivity
                        sampleFragmentCall?.cardButtonClick()
                        headerInterfaceRef.onHeaderShow()
                    },1000)
                }
                else{
                    customLoadingDialog.hide()
                }
            }
        }
        catch (err:Exception){
            err.printStackTrace()
            customLoadingDialog.hide()
        }
    }

    /**
     * Puts the text and its success-or-error color into the child fragment, shows the container,
     * and scrolls to the top so the message can be seen. The container is hidden again after 10000
     * ms; any exception is swallowed.
     */
    private fun showErrorMessage(message: String,isSuccess:Boolean) {
        //Show the error message
        try {
            errorMessageFragment.updateMessageAndColor(message, isSuccess)
            binding.errorMessageContainer.visibility = View.VISIBLE
            errorMessageFragment.view?.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.errorMessageContainer.visibility = View.GONE
                }, 10000)
                onNestedBackToTopCallback(binding.scrollView)

        }
        catch (ex:Exception){

        }
    }
}
