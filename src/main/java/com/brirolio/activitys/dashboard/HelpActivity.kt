/*
 * Shows support contact details loaded from the server. onCreate binds HelpViewModel, finishes on
 * its finish event, opens ReportFeedbackActivity from the feedback button and then calls BindData.
 * BindData shows a loading dialog and builds an API service with the stored access token. If the
 * company settings have an id, it requests branding info asynchronously with Retrofit and writes
 * the support phone and email into two text views. The dialog is hidden on every outcome: success,
 * HTTP error, network failure, no request or an exception.
 */
package com.brirolio.activitys.dashboard

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.databinding.HelpMenuActivityBinding
import com.brirolio.models.BrandingInfo.BrandingInfoDto
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.HelpViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog
import android.os.Bundle

class HelpActivity : AppCompatActivity() {
    lateinit var binding: HelpMenuActivityBinding
    lateinit var viewModel: HelpViewModel

    /**
     * Holds the body of the last successful response. It stays null until then, and also when that
     * body is null.
     */
    private var brandingInfo: BrandingInfoDto? = null

    private lateinit var customLoadingDialog: CustomLoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.let { MySingleton.getInstance().hideToolbar(it) };
        binding = DataBindingUtil.setContentView(this, R.layout.help_menu_activity)

        customLoadingDialog = CustomLoadingDialog(this)

        viewModel = ViewModelProvider(this).get(HelpViewModel::class.java)
        binding.viewModelHelp = viewModel
        binding.lifecycleOwner = this

        viewModel.finishActivityEvent.observe(this, Observer {
            // Finish the activity
            finish()
        })

        binding.reportfeedbackbtn.setOnClickListener {
            MySingleton.getInstance().navigateTo(this, ReportFeedbackActivity::class.java)
        }

        BindData()
    }

    private fun BindData() {
        try {
            customLoadingDialog.show()

            var apiService = MySingleton.getInstance()!!
                .getApiService(MySingleton.getInstance()!!.ApplicationObj(this)!!.accessToken)


            // companyID stays null when there are no company settings or they have no idCompany.
            var companyID: Int? = null
            MySingleton.getInstance()!!.ApplicationObj(this)!!.companySettingObject?.idCompany?.let {
                companyID = it
            }
            // The let block returns null when companyID is null, and also when apiService or its
            // call is null. In each case the elvis at the end hides the dialog and no request is
            // sent.
            companyID?.let { it ->

                apiService?.getBrandingInfo(it)?.enqueue(object : Callback<BrandingInfoDto> {
                    override fun onResponse(
                        call: Call<BrandingInfoDto>,
                        response: Response<BrandingInfoDto>
                    ) {
                        // isSuccessful means a 2xx status. The body can still be null, and then
                        // the text views keep their current text.
                        if (response.isSuccessful) {
                            customLoadingDialog.hide()
                            brandingInfo = response.body()
                            brandingInfo?.let {
                                binding.supportPhoneNumber.text = it.supportPhone
                                binding.customerEmail.text = it.supportEmail
                            }
                        } else {
                            customLoadingDialog.hide()

                        }
                    }

                    override fun onFailure(call: Call<BrandingInfoDto>, t: Throwable) {
                        customLoadingDialog.hide()
                    }
                })
            } ?: customLoadingDialog.hide()
        } catch (e:Exception){
            // This catches exceptions thrown while the request is being set up, such as a failed
            // !!. The Retrofit callbacks run later, so exceptions inside them are not caught here.
            customLoadingDialog.hide()

        }

    }
}
