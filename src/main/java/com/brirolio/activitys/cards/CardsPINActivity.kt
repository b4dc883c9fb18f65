/*
 * Shows the PIN of the user's first active card. onCreate builds an API service with the stored
 * access token and wraps it in a repository and view model. It shows a loading dialog and asks for
 * the PIN of the first card whose status is "Active". The dialog is dismissed at once if there is
 * no such card, or else when the view model's live data delivers a response. The PIN is shown only
 * after its quotes are stripped.
 */
package com.brirolio.activitys.cards

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.brirolio.R
import com.brirolio.databinding.CardsPinActivityBinding
import com.brirolio.repository.CardRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.cards_vm.CardsFragmentViewModel
import unnamed.CustomLoadingDialog

class CardsPINActivity : AppCompatActivity() {

    lateinit var binding: CardsPinActivityBinding
    lateinit var viewModel: CardsFragmentViewModel
    lateinit var customLoadingDialog: CustomLoadingDialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.let {
            MySingleton.getInstance().hideToolbar(it)
        }

        val retrofitInstance =
            RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(this).accessToken)
                .create(
                    ApiService::class.java
                )

        viewModel = CardsFragmentViewModel(CardRepository(retrofitInstance))

        customLoadingDialog= CustomLoadingDialog(this)

        // Sets the layout before any binding view is used below.
        binding = DataBindingUtil.setContentView(this, R.layout.cards_pin_activity)

        customLoadingDialog.show()

        binding.gotitbtn.setOnClickListener {
            finish()
        }


        binding.rootLayout.isFocusableInTouchMode = true

        // Null when the card list is null, empty or has no card marked "Active".
        val activeCardId:Int? = MySingleton.getInstance().ApplicationObj(this).cArdModel?.filter {
            it.statusDescription == "Active"
        }?.firstOrNull()?.idCard

        if (activeCardId != null) {
            viewModel.myPin(activeCardId)
        } else {
            customLoadingDialog.dismiss()
        }

        // Observed after the request starts, and LiveData still hands the latest value to the
        // observer once it is active.
        viewModel.getMyPinLiveeDataCall().observe(this, Observer {

            customLoadingDialog.dismiss()

            // the PIN comes back wrapped in quotes
            val myCardPin:String? = it?.string()?.replace("\"","")
            // A null body leaves the text unchanged; a body of "\"1234\"" displays "Your card PIN
            // is 1234".
            if (myCardPin != null) {
                binding.txtCardPin.text =
                    "Your card PIN is $myCardPin"
            }


        })
    }
}
