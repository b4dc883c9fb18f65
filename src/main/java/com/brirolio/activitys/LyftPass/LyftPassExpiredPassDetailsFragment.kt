/*
 * Shows the details of one expired pass: the month and date it was created, its expiry date, and
 * its unused and loaded amounts, with the cents drawn raised and smaller. The pass item comes from
 * the constructor. It is written to the saved-state bundle and read back in onCreate, so it
 * survives recreation. onAttach must run first and store the host as a HeaderShowHideCallBack,
 * because onCreateView hides the header through it. Either close button pops the back stack and
 * shows the header again.
 */
package com.brirolio.activitys.LyftPass

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brirolio.R
import com.brirolio.databinding.LyftPassExpiredPassDetailsFragmentBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.models.lyftPass.GetLyfPassDataItem
import com.brirolio.singleton.MySingleton
import unnamed.CustomLoadingDialog

class LyftPassExpiredPassDetailsFragment(lyftPassCouponDetails: GetLyfPassDataItem? = null) :
    Fragment() {

    private lateinit var binding: LyftPassExpiredPassDetailsFragmentBinding
    lateinit var customLoadingDialog: CustomLoadingDialog
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    lateinit var fm: FragmentManager
    /**
     * When the system recreates the fragment it calls the no-argument constructor, so this starts
     * as null and is filled again from the bundle in onCreate.
     */
    private var expiredCouponDetials: GetLyfPassDataItem? = lyftPassCouponDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one used in onSaveInstanceState; with no saved state, the
        // constructor value is kept.
        savedInstanceState?.let { expiredCouponDetials = it.getSerializable("expiredCouponDetials") as GetLyfPassDataItem? }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("expiredCouponDetials", expiredCouponDetials)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.lyft_pass_expired_pass_details_fragment,
            container,
            false
        )
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        fm = parentFragmentManager

        // headerInterfaceRef is already set here because onAttach runs before onCreateView; the
        // header stays hidden until a close button is pressed.
        headerInterfaceRef.onHeaderHide()

        // Both buttons pop this fragment and then show the header again, undoing the hide done
        // above.
        binding.expiredPassDetailsCloseButton.setOnClickListener {
            fm.popBackStack()

            headerInterfaceRef.onHeaderShow()
        }
        binding.goBackExpiredPassDetailsCloseButton.setOnClickListener {
            fm.popBackStack()

            headerInterfaceRef.onHeaderShow()
        }
        bindData()
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Check if the hosting activity implements the interface
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }

    /**
     * Fills the views from expiredCouponDetials; if it is null, nothing is bound. Any exception is
     * swallowed, and every step after the failing one is skipped, so views set later can stay
     * empty.
     */
    private fun bindData() {
        try {
            expiredCouponDetials?.let { details ->
                val expiredrerservationmonth = "${
                    MySingleton.getInstance()
                        .formatDate(expiredCouponDetials?.createdOn.toString(), "yyyy-MM-dd'T'HH:mm:ss", "MMMM")
                } Pass"

                // The same createdOn value is formatted twice, once as a month name for the
                // "<Month> Pass" label and once as MM/dd/yy, and the two are joined with a space.
                val expiredrerservationdate = MySingleton.getInstance()
                        .formatDate(expiredCouponDetials?.createdOn.toString(), "yyyy-MM-dd'T'HH:mm:ss", "MM/dd/yy")
                binding.couponCreatedDate.setText(expiredrerservationmonth + " " + expiredrerservationdate)

                val expireddate=MySingleton.getInstance().formatDate(details.expiryTime.toString(), "yyyy-MM-dd'T'HH:mm:ss","MM/dd/yy")

                binding.couponExpryDate.setText("Exp. $expireddate")

                binding.unusedAmount.text=formatAmountWithSuperscript(expiredCouponDetials?.remainingAmount)

                binding.balanceLoaded.text= formatAmountWithSuperscript(expiredCouponDetials?.benefitAmount)
            }

        } catch (e: Exception) {

        }
    }
    /**
     * Builds "$" plus the amount with two decimals, where a null amount shows as "$0.00". For
     * example, 12.5 becomes "$12.50": the dot is at index 3, so ".50" gets both spans.
     */
    private fun formatAmountWithSuperscript(amount: Double?): SpannableString {
        val formatted = "$" + String.format("%.2f", amount ?: 0.0)
        val spannable = SpannableString(formatted)

        // String.format uses the default locale, so where the decimal mark is not a dot, indexOf
        // returns -1 and the text stays unstyled.
        val startIndex = formatted.indexOf(".")
        if (startIndex != -1) {
            // Both spans cover the dot through the end of the string; the superscript raises the
            // cents and RelativeSizeSpan(0.6f) draws them at 60% size.
            spannable.setSpan(
                SuperscriptSpan(),
                startIndex,
                formatted.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                RelativeSizeSpan(0.6f),
                startIndex,
                formatted.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

}
