/*
 * Lists expired passes in a vertical RecyclerView through LyftPassExpiredCouponAdapter, which also
 * receives the parent FragmentManager. The list comes from the constructor. It is saved as an
 * ArrayList in the instance-state bundle and restored in onCreate. On view creation the host's
 * header is hidden through the callback stored in onAttach, and both back buttons pop the back
 * stack and show the header again.
 */
package com.brirolio.activitys.LyftPass

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.R
import com.brirolio.adapters.LyftPassExpiredCouponAdapter
import com.brirolio.databinding.LyftPassExpiredPassFragmentBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.models.lyftPass.GetLyfPassDataItem
import unnamed.CustomLoadingDialog

class LyftPass_ExpiredPass_Fragment( lstPastPassCoupons: MutableList<GetLyfPassDataItem>?=null) : Fragment() {

    private lateinit var binding: LyftPassExpiredPassFragmentBinding
    lateinit var customLoadingDialog: CustomLoadingDialog
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    lateinit var fm: FragmentManager
    private lateinit var adapter: LyftPassExpiredCouponAdapter
    /**
     * After the system recreates the fragment, this is null until onCreate reads it back from the
     * saved bundle.
     */
    private  var lyftPassExpiredCouponsList: MutableList<GetLyfPassDataItem> ? = lstPastPassCoupons

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.lyft_pass_expired_pass_fragment,
            container,
            false
        )
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        fm = parentFragmentManager

        // This relies on onAttach having stored the host as the callback; a host that does not
        // implement it fails in onAttach instead.
        headerInterfaceRef.onHeaderHide()

        binding.closeButton.setOnClickListener {
            fm.popBackStack()

            headerInterfaceRef.onHeaderShow()
        }
        binding.gobackExpiredReservationsbutton.setOnClickListener {
            fm.popBackStack()

            headerInterfaceRef.onHeaderShow()
        }
        bindData()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written in onSaveInstanceState.
        savedInstanceState?.let { lyftPassExpiredCouponsList = it.getSerializable("lyftPassExpiredCouponsList") as MutableList<GetLyfPassDataItem>? }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copies into an ArrayList, which is Serializable whatever MutableList implementation was
        // passed in; a null list stores null.
        outState.putSerializable("lyftPassExpiredCouponsList", lyftPassExpiredCouponsList?.let { ArrayList(it) })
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
     * With a null or empty list, no layout manager or adapter is set, so the RecyclerView shows
     * nothing.
     */
    private fun bindData() {
        try {

            lyftPassExpiredCouponsList?.let {  couponslist ->

                if (couponslist.isNotEmpty()) {

                    binding.lyftPassExpiredCouponRecyclerView.layoutManager =
                        LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                    // fm was assigned in onCreateView before bindData is called, so the adapter
                    // receives the parent FragmentManager.
                    adapter = LyftPassExpiredCouponAdapter(requireActivity(), couponslist, fm)
                    binding.lyftPassExpiredCouponRecyclerView.adapter = adapter
                }
            }

        } catch (e: Exception) {
            // Errors while building the list are only printed, and the screen stays open without
            // the list.
            e.printStackTrace()
        }
    }
}
