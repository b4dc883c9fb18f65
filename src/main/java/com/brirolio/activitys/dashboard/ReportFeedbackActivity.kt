/*
 * Report-an-issue screen that binds its layout to a ReportFeedbackViewModel and also to a
 * ProfileViewModel that sets up the shared header. The header's title is "Report an Issue", and
 * its image and second text view flags are off. The feedback-type spinner is filled from
 * MySingleton's typeOfFeedback list. Both the cancel button and the profile view model's finish
 * event close the activity.
 */
package com.brirolio.activitys.dashboard

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.databinding.ReportAnIssueActivityBinding
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.dashboard_vm.ReportFeedbackViewModel
import unnamed.GenericSpinnerAdapter

class ReportFeedbackActivity : AppCompatActivity() {

    lateinit var binding: ReportAnIssueActivityBinding
    lateinit var viewModel: ReportFeedbackViewModel
    lateinit var viewModelProfile: ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Call the function to hide the toolbar
        supportActionBar?.let {
            MySingleton.getInstance().hideToolbar(it)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.report_an_issue_activity)
        viewModel = ViewModelProvider(this).get(ReportFeedbackViewModel::class.java)
        binding.viewModelReportFeedback = viewModel
        binding.lifecycleOwner = this

        // Both view models come from ViewModelProvider with this activity as owner, so each
        // survives configuration changes while the activity lives.
        viewModelProfile = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModelProfile
        viewModelProfile.finishActivityEvent.observe(this) {
            finish()
        }
        viewModelProfile.textValue = "Report an Issue"
        viewModelProfile.imageFlag = false
        viewModelProfile.hideShowTextView2 =  false

        val typeoffeedback = MySingleton.getInstance().typeOfFeedback
        val adapter = GenericSpinnerAdapter(this, typeoffeedback)
        binding.typefeedback.adapter = adapter

        binding.cancelbtn.setOnClickListener {
            finish()
        }
    }
}
