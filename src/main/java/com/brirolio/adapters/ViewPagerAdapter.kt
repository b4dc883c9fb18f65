package com.brirolio.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.brirolio.activitys.ProfileScreens.ContactInfo
import com.brirolio.activitys.ProfileScreens.Password
import com.brirolio.activitys.ProfileScreens.PaymentSettings

// ProfileActivity's three tabs (profiletab.tab1..tab3)
class ViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ContactInfo()
        1 -> Password()
        else -> PaymentSettings()
    }
}
