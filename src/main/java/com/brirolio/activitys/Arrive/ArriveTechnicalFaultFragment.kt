/*
 * Shows a technical-fault screen with a "contact support" link and a button back to the dashboard.
 * onAttach requires the host activity to implement HeaderShowHideCallBack and keeps it so the back
 * button can show the header again after replacing this screen with DashboardFragment. Tapping the
 * support text opens a bottom sheet whose call button and number text both launch the dialer.
 * underlineText underlines the phrase "contact support" wherever it appears in the text it is
 * given.
 */
package com.brirolio.activitys.Arrive

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.brirolio.R
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.databinding.FragmentArriveTechnicalFaultBinding
import com.brirolio.databinding.FragmentCallSupportBottomSheetBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.singleton.MySingleton
import com.google.android.material.bottomsheet.BottomSheetDialog

class ArriveTechnicalFaultFragment : Fragment() {

    private lateinit var binding : FragmentArriveTechnicalFaultBinding
    private lateinit var headerInterfaceRef : HeaderShowHideCallBack

    /**
     * Throws a RuntimeException when the host does not implement HeaderShowHideCallBack, so
     * headerInterfaceRef is always set before the back button's click handler in onCreateView can
     * use it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HeaderShowHideCallBack){
            headerInterfaceRef = context
        }else{
            throw  RuntimeException("$context must implement MyInterface")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_arrive_technical_fault,container,false)

        val string = "Please try again later or contact support."
        underlineText(binding.contactSupport, string)

        // Swaps a new DashboardFragment into viewContainer through the MySingleton helper, then
        // asks the host to show its header again.
        binding.backToDashboardBTn.setOnClickListener{
            MySingleton.getInstance().fragmentCall(requireActivity().supportFragmentManager, R.id.viewContainer, DashboardFragment(),"DashboardFragment")
            headerInterfaceRef.onHeaderShow()
        }
        binding.contactSupport.setOnClickListener{
            showBottomSheetDialog()
        }
        return binding.root
    }

    /**
     * Builds a new dialog and binding on every tap; nothing is kept between calls.
     */
    private fun showBottomSheetDialog() {
        val dialog = BottomSheetDialog(requireContext())
        val bottomSheetBinding = FragmentCallSupportBottomSheetBinding.inflate(LayoutInflater.from(requireContext()))
        val phoneNumberText = "555-010-0199"
        underlineText(bottomSheetBinding.phoneNumberTextView,phoneNumberText)

        bottomSheetBinding.crossBtn.setOnClickListener{
            dialog.hide()
        }
        bottomSheetBinding.closeButton.setOnClickListener{
            dialog.hide()
        }
        bottomSheetBinding.phoneCall.setOnClickListener{
            openDialer("5550100199")
        }
        bottomSheetBinding.phoneNumberTextView.setOnClickListener{
            openDialer("5550100199")
        }
        dialog.setContentView(bottomSheetBinding.root)
        dialog.show()
    }
    /**
     * ACTION_DIAL opens the dialer with the tel: number filled in but places no call, so no call
     * permission is needed.
     */
    private fun openDialer(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        startActivity(intent)
    }

    /**
     * Worked example: for "Please try again later or contact support." indexOf gives 26, so the
     * end is 26 + 15 = 41 and the closing period at index 41 stays plain.
     */
    private fun underlineText(textView: TextView, text: String) {
        val spannable = SpannableString(text)
        val contactSupportStart = text.indexOf("contact support")
        val contactSupportEnd = contactSupportStart + "contact support".length

        // When the phrase is missing, indexOf returns -1, so no span is added and the text is set
        // unchanged. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span from
        // being underlined.
        if (contactSupportStart >= 0 && contactSupportEnd > contactSupportStart) {
            // Apply underline to "contact support"
            spannable.setSpan(UnderlineSpan(), contactSupportStart, contactSupportEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
    }

}
