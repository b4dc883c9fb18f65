/*
 * Opens a reservations screen inside the Arrive flow that hides the shared header for as long as
 * it is shown. The host activity supplies HeaderShowHideCallBack in onAttach. onCreateView hides
 * the header and inflates arrive_reservations, and onViewCreated wires the back button and the
 * list's layout manager.
 */
package com.brirolio.activitys.Arrive

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.R
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.singleton.MySingleton

class ArriveReservationsFragment : Fragment(), HeaderShowHideCallBack {
    lateinit var fm: FragmentManager
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast check makes the host's callback available before onCreateView, which uses it at
        // once.
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Hiding happens on each view creation, and the back button is the only shown path that
        // calls onHeaderShow again.
        headerInterfaceRef.onHeaderHide();
        return inflater.inflate(R.layout.arrive_reservations, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent manager is used so that ArriveHomeFragment replaces this fragment in the same
        // viewContainer.
        fm = parentFragmentManager

        val backButton = view.findViewById<ImageView>(R.id.gobackbutton);
        // Navigation comes before onHeaderShow, so the header reappears together with the home
        // screen.
        backButton.setOnClickListener { view ->
            MySingleton.getInstance()
                .fragmentCall(fm, R.id.viewContainer, ArriveHomeFragment(), "ArriveHomeFragment");
            headerInterfaceRef.onHeaderShow();
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.past_itemlist);
        // The list is set to scroll vertically without reversed layout; nothing in this file
        // attaches items to it.
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

    }

    override fun onHeaderShow() {
        TODO("Not yet implemented")
    }

    override fun onHeaderHide() {
        TODO("Not yet implemented")
    }

}
