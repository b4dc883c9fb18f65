/*
 * Shows a card activation screen with two consent checkboxes whose agreement phrases are links to
 * the URLs passed in the constructor. onAttach captures the host as a HeaderShowHideCallBack, and
 * onCreateView hides the header, builds the view models, spans and click listeners, and attaches
 * the error message child fragment. Agree leads either to updateEsignDto followed by
 * updateActiveCard, or straight to updateActiveCard. Every exit path shows the header again and
 * replaces this screen with CardsFragment through fm. The network methods use binding, fm and
 * customLoadingDialog, which onCreateView sets, so they rely on it having run first.
 */
package com.brirolio.activitys.cards.cards_fragments

import android.content.Context
import android.content.Intent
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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.FragmentActivateCardPopupBinding
import com.brirolio.enums.TermsType
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.card_active_response_model.ActiveCardWrapper
import com.brirolio.models.cards.CardsModel
import com.brirolio.models.cards.EsignDto
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.CustomLoadingDialog

/**
 * All four URLs default, so Kotlin also generates a no-argument constructor for the framework to
 * use on recreation. The URLs are only read through toString(), so any value type is accepted.
 */
class ActivateCardPopupFragment(
    private var privacyPolicyURL: Any = "",
    private var eSignURL: Any = "",
    private var feeScheduleURL: Any = "",
    private var cardHolderAggURL: Any = ""
) : Fragment(), ScrollViewTopScrollCallBack, HeaderShowHideCallBack {

    private lateinit var binding: FragmentActivateCardPopupBinding
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var viewModel: ProfileViewModel
    lateinit var headerwithicon: DashboardSubHeaderBinding
    lateinit var fm: FragmentManager
    /**
     * Set in onAttach and used to hide the header on entry and show it again on every path back to
     * CardsFragment.
     */
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    lateinit var customLoadingDialog: CustomLoadingDialog
    private lateinit var errorMessageFragment: ErrorMessageFragment
    /**
     * Holds the ids of cards whose status is "New". It is refilled on each updateActiveCard call.
     */
    private var idCardActive: List<Int>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is only present on recreation, so first creation keeps the constructor
        // values. A missing key yields the given default.
        savedInstanceState?.let {
            privacyPolicyURL = it.getString("privacyPolicyURL", "")
            eSignURL = it.getString("eSignURL", "")
            feeScheduleURL = it.getString("feeScheduleURL", "")
            cardHolderAggURL = it.getString("cardHolderAggURL", "")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Values are stored with toString(), so after a restore every URL is a String whatever
        // type was passed in.
        outState.putString("privacyPolicyURL", privacyPolicyURL.toString())
        outState.putString("eSignURL", eSignURL.toString())
        outState.putString("feeScheduleURL", feeScheduleURL.toString())
        outState.putString("cardHolderAggURL", cardHolderAggURL.toString())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement the callback, because onCreateView calls onHeaderHide on it
        // right away.
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_activate_card_popup, container, false
        )
        val rootView = binding.root

        // All navigation from this screen replaces it in R.id.viewContainer of the parent manager.
        fm = parentFragmentManager
        headerInterfaceRef.onHeaderHide()
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        binding.viewModelProfile = viewModel
        headerwithicon = binding.headerProfile
        viewModel.setTextValue("Card Activation")


        // Observed with viewLifecycleOwner, so the observer is dropped with the view; each
        // emission restores the header and returns to CardsFragment.
        viewModel.finishActivityEvent.observe(viewLifecycleOwner, Observer {
            headerInterfaceRef.onHeaderShow()
            MySingleton.getInstance().fragmentCall(
                fm,
                R.id.viewContainer,
                CardsFragment(), "CardsFragment"
            )

        })

        viewModel.setImageFlag(false)
        viewModel.setHideShowTextView2(false)

        viewModel.setBackIconWithText(false)
        // May return null; the !! at its first use below throws in that case, and the later uses
        // rely on that check having passed.
        val getFontStyle =
            ResourcesCompat.getFont(requireContext(), R.font.ubunturegular)


        // Builds a Retrofit instance with the stored access token to back the
        // ElectBenefitRepository. ebViewModel is constructed directly here, not obtained from a
        // ViewModelProvider.
        val accessToken =
            MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken.let { token ->
                RetrofitHelper.getInstance(token)
            }
        val apiService = accessToken.create(ApiService::class.java)
        val ebRepo1 = ElectBenefitRepository(apiService)
        ebViewModel = ElectBenefitViewModel(ebRepo1)

        // Electronic Communications Agreement (ESIGN)
        val esignText =
            "By checking this box, I confirm that I have read and agree to the Electronic Communications (“ESIGN”) Agreement, which states all disclosures and communications will be provided electronically. Click on the hyperlink to view the full Agreement."
        // The link text must match esignText exactly, curly quotes included, because
        // createSpannableString finds it with indexOf.
        val esignLink = Pair("Electronic Communications (“ESIGN”) Agreement", eSignURL.toString())
        val esignSpannable = createSpannableString(
            esignText,
            listOf(esignLink),
            R.color.secondarycobalt_1,
            getFontStyle!!
        )

// Set the text for the first checkbox with "Electronic Communications (“ESIGN”) Agreement" hyperlink
        binding.checkBox1.setTypeface(getFontStyle)
        binding.checkBox1.text = esignSpannable
        // Without LinkMovementMethod the ClickableSpan onClick would never receive the tap.
        binding.checkBox1.movementMethod = LinkMovementMethod.getInstance()

// Prepaid Cardholder Agreement, Fee Schedule, and Privacy Policy
        val prepaidText =
            "By checking this box, I confirm I have read and agree to the Prepaid Cardholder Agreement, Fee Schedule, and Privacy Policy."
        // Each phrase is located on its own, so list order does not matter; only the first
        // occurrence of each phrase is linked.
        val prepaidLinks = listOf(
            Pair("Prepaid Cardholder Agreement", cardHolderAggURL.toString()),
            Pair("Fee Schedule", feeScheduleURL.toString()),
            Pair("Privacy Policy", privacyPolicyURL.toString())
        )

        val prepaidSpannable = createSpannableString(
            prepaidText,
            prepaidLinks,
            R.color.secondarycobalt_1,
            getFontStyle
        )

// Set the text for the second checkbox with Prepaid Cardholder Agreement, Fee Schedule, and Privacy Policy hyperlinks
        binding.checkBox2.setTypeface(getFontStyle)
        binding.checkBox2.text = prepaidSpannable
        binding.checkBox2.movementMethod = LinkMovementMethod.getInstance()


        // Cancel takes the same route back as the header event: show the header, then load
        // CardsFragment.
        binding.cancelbtn.setOnClickListener {
            headerInterfaceRef.onHeaderShow()
            MySingleton.getInstance().fragmentCall(
                fm,
                R.id.viewContainer,
                CardsFragment(), "CardFragment"
            )
        }
        binding.agreebtn.setOnClickListener {
            val checkbox1 = binding.checkBox1.isChecked;
            val checkbox2 = binding.checkBox2.isChecked;
            // Both boxes must be checked. With only checkBox1 checked, for example, the error
            // message is shown and no request is sent.
            if (binding.checkBox1.isChecked && binding.checkBox2.isChecked) {
                var memberDetailModel =
                    MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject
                // Only an explicit true skips the ESIGN call. A null member object or a null or
                // false flag sends acceptance first.
                if (memberDetailModel?.is_EsignAccepted == true) {
                    updateActiveCard()
                }else{
                    updateEsignDto()
                }
            } else {
                showErrorMessage("Please check both the checkboxes",false)
            }
        }

        // The commit is asynchronous, so the child view may not exist yet; showErrorMessage
        // reaches that view through a safe call.
        errorMessageFragment = ErrorMessageFragment()
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.error_message_container, errorMessageFragment).commit()

        return rootView
    }

    /**
     * Posts acceptance of the prepaid card ESIGN terms for the member and continues to activation
     * only when the body is exactly true. A false or null body and a non-2xx status share one
     * message, and onFailure shows a network message. A non-numeric memberId makes toInt throw,
     * which the catch turns into the generic message. The loading dialog is hidden on every
     * outcome, and updateActiveCard shows it again.
     */
    private fun updateEsignDto() {
        customLoadingDialog.show()
        try {
            val esignModel : EsignDto = EsignDto(
                MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(),
                TermsType.PrepaidCardEsign.value,null )

            Gson().toJson(esignModel)
            MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)?.getEsignAcceptTermsResponse(
                esignModel
            )?.enqueue(object : Callback<Boolean> {
                override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                    customLoadingDialog.hide()

                    if (response.isSuccessful) {
                        val firstMessageStatus = response.body()
                        if (firstMessageStatus == true) {
                            customLoadingDialog.hide()
                            updateActiveCard();
                        }
                        else {
                            showErrorMessage("E sign has not been updated successfully",false)
                            customLoadingDialog.hide()
                        }

                    }  else{
                        showErrorMessage("E sign has not been updated successfully",false)
                        customLoadingDialog.hide()
                    }
                }

                override fun onFailure(call: Call<Boolean>, t: Throwable) {
                    t.printStackTrace()
                    customLoadingDialog.hide()
                    showErrorMessage("Network error occurred. Please try again.",false)

                }
            })
        } catch (e: Exception) {
            customLoadingDialog.hide()
            e.printStackTrace()
            showErrorMessage("An error occurred. Please try again.",false)
        }
    }

    /**
     * Activates the first card with status "New", or id 0 when none exists or the card model is
     * null. Example: cards (12, Active), (34, New), (56, New) filter to [34, 56], so 34 is used,
     * the label reads "Card Number: xx34", and activeCard(memberId, 34) is called. Only a
     * successful response navigates back; other outcomes just hide the dialog.
     */
    private fun updateActiveCard() {
        customLoadingDialog.show()

        try {
            var cardSendModel: CardsModel? =
                MySingleton.getInstance().ApplicationObj(requireActivity()).cArdModel
            val filteredModel: List<Int>? = cardSendModel
                ?.filter { it.statusDescription == "New" }
                ?.map { it.idCard!! }
            var apiService = MySingleton.getInstance()
                .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)

            idCardActive = filteredModel
            // takeIf keeps get(0) from running on an empty list and falls through to 0 instead.
            var modifiedIdCardActive: Int = idCardActive?.takeIf { it.isNotEmpty() }?.get(0) ?: 0

            val descriptionText =
                "Please review and accept the terms and conditions to activate your card. Card Number: xx$modifiedIdCardActive"

            binding.cardId.setText(descriptionText.toString())
            apiService?.activeCard(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(), modifiedIdCardActive)?.enqueue(object :
                Callback<ActiveCardWrapper> {
                override fun onResponse(call: Call<ActiveCardWrapper>, response: Response<ActiveCardWrapper>) {
                    customLoadingDialog.hide()

                    if (response.isSuccessful) {
                        val cardsResponse = response.body()
                        // The response body is not inspected; any 2xx status counts as activation
                        // and returns to CardsFragment.
                        headerInterfaceRef.onHeaderShow()
                        MySingleton.getInstance().fragmentCall(
                            fm,
                            R.id.viewContainer,
                            CardsFragment(), "cards"
                        )
                    }
                }

                override fun onFailure(call: Call<ActiveCardWrapper>, t: Throwable) {
                    customLoadingDialog.hide()

                }
            })
        } catch (e: Exception) {
            customLoadingDialog.hide()
        }
    }


    override fun onHeaderShow() {
        TODO("Not yet implemented")
    }

    override fun onHeaderHide() {
        TODO("Not yet implemented")
    }
    /**
     * Paints the whole text black, then gives each link phrase the link colour, bold style and a
     * click span over the same range. Each phrase must occur in text, because indexOf returns -1
     * otherwise and setSpan rejects a negative start. Example: for "Fee Schedule" the end index is
     * start + 12.
     */
    private fun createSpannableString(
        text: String,
        links: List<Pair<String, String>>, // List of link texts and URLs
        linkColor: Int,
        typeface: Typeface
    ): SpannableString {
        val spannableString = SpannableString(text)
        // Needs an attached context; getContext()!! throws once the fragment is detached.
        val defaultColor = ContextCompat.getColor(getContext()!!, R.color.black)

        // Set default color for the whole text
        spannableString.setSpan(
            ForegroundColorSpan(defaultColor),
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Loop through each link text and URL in the list
        for ((linkText, url) in links) {
            val startIndex = text.indexOf(linkText)
            val endIndex = startIndex + linkText.length

            // Create a span for the link
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Opens the link through an ACTION_VIEW intent started from the tapped view's
                    // context.
                    widget.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }

            // Set color for the link
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(getContext()!!, linkColor)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Make the link bold
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Apply the clickable span
            spannableString.setSpan(
                clickableSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }

    /**
     * Updates the child fragment's text and colour, shows the container, hides it after 10000 ms
     * (10 seconds) and scrolls the page back to the top. Any exception during these steps is
     * swallowed, so no message appears.
     */
    private fun showErrorMessage(message: String, isSuccess: Boolean) {

        try {
            errorMessageFragment.updateMessageAndColor(message, isSuccess)
            binding.errorMessageContainer.visibility= View.VISIBLE
            errorMessageFragment.view?.visibility = View.VISIBLE

            // Each call posts its own timer, so the timer from an earlier message can hide a later
            // one before its full 10 seconds.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.errorMessageContainer.visibility= View.GONE
            }, 10000)
            onNestedBackToTopCallback(binding.scrollView,)
        } catch (e: Exception) {

        }
    }

}
