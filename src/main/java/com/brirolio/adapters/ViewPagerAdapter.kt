/*
 * Supplies a ViewPager2 with a new fragment for each page; FragmentStateAdapter keeps and restores
 * the pages' state.
 */
package com.brirolio.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brirolio.activitys.ProfileScreens.ContactInfo
import com.brirolio.activitys.ProfileScreens.Password
import com.brirolio.activitys.ProfileScreens.PaymentSettings

// ProfileActivity's three tabs: contact info, password, payment settings
class ViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 or 1 gives the payment settings page; with a count of 3, that
        // is position 2.
        return when (position) {
            0 -> ContactInfo()
            1 -> Password()
            else -> PaymentSettings()
        }
    }
}
