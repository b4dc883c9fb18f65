/*
 * Profile screen that binds its layout to a ProfileViewModel and drives a ViewPager2 from three
 * tab views in an included header. The header title comes from an ElectBenefitViewModel's contact
 * info. Tab clicks only move the pager; the pager's page-change callback restyles the tabs. So
 * styling follows the page whether it changed by click or swipe. The profile view model's
 * finishActivityEvent closes the activity.
 */
package com.brirolio.activitys.dashboard

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.brirolio.R
import com.brirolio.adapters.ViewPagerAdapter
import com.brirolio.databinding.ProfileActivityBinding
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import unnamed.GenericSpinnerAdapter

class ProfileActivity : AppCompatActivity() {
    lateinit var binding: ProfileActivityBinding
    lateinit var viewModel: ProfileViewModel
    lateinit var itemsUsaStateData: List<String>
    lateinit var adapterUsaState: GenericSpinnerAdapter<String>
    lateinit var viewPagerAdapter: ViewPagerAdapter
    /**
     * Built directly with a repository rather than through ViewModelProvider, so a new instance is
     * made on every onCreate and none is kept across configuration changes.
     */
    lateinit var  ebViewModel: ElectBenefitViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Call the function to hide the toolbar
        supportActionBar?.let {
            MySingleton.getInstance().hideToolbar(it)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.profile_activity)
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModel
        // Lets the layout's binding expressions observe LiveData on this activity's lifecycle.
        binding.lifecycleOwner = this

        viewModel.finishActivityEvent.observe(this) {
            finish()
        }

        viewModel.imageFlag = true
        viewModel.hideShowTextView2 =  true
        viewModel.headericonsChanges = R.drawable.user_ic

        // Populate data for the spinners
        itemsUsaStateData = MySingleton.getInstance().USAStateList

        adapterUsaState = GenericSpinnerAdapter(this, itemsUsaStateData)

        // Initialize the ViewPager2 adapter and set it to your ViewPager2
        viewPagerAdapter = ViewPagerAdapter(this)
        binding.viewpager.adapter = viewPagerAdapter

        val includeLayout  = binding.profiletab
        // The access token and memberId both come from the object that ApplicationObj returns for
        // this activity.
        val apiService = RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(this@ProfileActivity).accessToken).create(ApiService::class.java)

        val repository = ElectBenefitRepository(apiService)
        ebViewModel = ElectBenefitViewModel(repository)
        // The request is issued before the observer is attached. LiveData still hands the latest
        // value to the observer once it becomes active.
        ebViewModel.getcontactInfo(MySingleton.getInstance().ApplicationObj(this@ProfileActivity).memberId.toInt())
        // Observe the profile data
        val profileDataLiveData = ebViewModel.getContactInfoData()
        profileDataLiveData.observe(this@ProfileActivity, Observer { cidc ->
            val profileName = "${cidc?.firstName} ${cidc?.lastName}".trim()
            binding.headerProfile.headerText.text = profileName

            val layoutParams = binding.headerProfile.headerText.layoutParams as ViewGroup.MarginLayoutParams
            // The margin is 40 raw pixels, not dp, and is set again on every emission.
            layoutParams.topMargin = 40
            binding.headerProfile.headerText.layoutParams = layoutParams

        })

        // Listen for page changes
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Runs for swipes and for setCurrentItem from the tab clicks, so all tab restyling
            // happens here.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabUI(position)
            }
        })

        // Set click listeners for the text views
        includeLayout.tab1.setOnClickListener {
            setViewPagerItem(0)
        }
        includeLayout.tab2.setOnClickListener {
            setViewPagerItem(1)
        }
        includeLayout.tab3.setOnClickListener {
            setViewPagerItem(2)
        }
    }

    // Update UI for selected tab
    private fun updateTabUI(position: Int) {
        // Reset all tab views and view lines
        resetTabs()

        // Highlight the selected tab

        when (position) {
            // Any other position leaves every tab in its reset, unselected style.
            0 -> highlightTab(binding.profiletab.tab1)
            1 -> highlightTab(binding.profiletab.tab2)
            2 -> highlightTab(binding.profiletab.tab3)
        }


    }



    // Reset all tab views and the corresponding view lines to default state
    private fun resetTabs() {
        val unSelectedIndicatorColor = ContextCompat.getColor(this, R.color.white)

        val tabs = listOf(
            binding.profiletab.tab1,
            binding.profiletab.tab2,
            binding.profiletab.tab3
        )

        val ftf: Typeface? = getUbuntuTypeface()

        for (tab in tabs) {
            tab.typeface = ftf

            // Assumes each tab sits in its own ViewGroup whose child at index 1 is the indicator
            // line. Another layout would recolor the wrong view or fail the cast.
            val viewLine: View = (tab.parent as ViewGroup).getChildAt(1)
            viewLine.setBackgroundColor(unSelectedIndicatorColor)
        }
    }


    // Highlight the selected tab.
    private fun highlightTab(tab: TextView) {
        val selectedTabActiveColor = ContextCompat.getColor(this, R.color.primaryedenredred)

        // Bold is applied on top of the regular Ubuntu font. If getFont returns null,
        // Typeface.create uses the default family in bold.
        tab.typeface = Typeface.create(getUbuntuTypeface(), Typeface.BOLD)
        val viewLine: View = (tab.parent as ViewGroup).getChildAt(1)
        viewLine.setBackgroundColor(selectedTabActiveColor)
    }

    // Set the current item in the ViewPager2.
    private fun setViewPagerItem(position: Int) {
        // The one-argument setCurrentItem scrolls smoothly, and onPageSelected then restyles the
        // tabs.
        binding.viewpager.setCurrentItem(position)
    }

    // Get the Ubuntu font for the text views.
    private fun getUbuntuTypeface(): Typeface? {
        // Loaded again on every call: once per resetTabs and once per highlightTab.
        return ResourcesCompat.getFont(this, R.font.ubunturegular)
    }
}
