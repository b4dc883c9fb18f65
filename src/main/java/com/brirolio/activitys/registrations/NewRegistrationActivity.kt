/*
 * Sets up the registration screen: it hides the action bar, binds the new_registration_activity
 * layout, and asks MySingleton.fragmentCall to place FirstScreenRegistrationFragment, tagged
 * "reg1", into registration_viewContainer. Later steps swap their fragments into that same
 * container. The top bar's cart, support, alter, profile and logout icons are hidden. Three footer
 * links each pass a key ("ca", "pp" or "termsOfUse") to privacyPolicyAndTermsOfUseLink. The system
 * back press is swallowed.
 */
package com.brirolio.activitys.registrations

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.brirolio.R
import com.brirolio.activitys.registrations.fragments.FirstScreenRegistrationFragment
import com.brirolio.databinding.NewRegistrationActivityBinding
import com.brirolio.singleton.MySingleton

class NewRegistrationActivity : AppCompatActivity() {
    lateinit var binding : NewRegistrationActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.let {
            MySingleton.getInstance().hideToolbar(it)
        }
        // The binding must be assigned here, before the topbarlay fields are touched below. The
        // layout must also supply registration_viewContainer before the first fragment is placed
        // into it.
        binding = DataBindingUtil.setContentView(this, R.layout.new_registration_activity)
        MySingleton.getInstance().fragmentCall(
            supportFragmentManager,
            R.id.registration_viewContainer,
            FirstScreenRegistrationFragment(),
            "reg1"
        )
        binding.topbarlay.shoppingCart.visibility = View.GONE
        binding.topbarlay.supportIcon.visibility = View.GONE
        binding.topbarlay.alterIcon.visibility = View.GONE
        binding.topbarlay.ProfileIcon.visibility = View.GONE
        binding.topbarlay.logoutbtn.visibility = View.GONE

        binding.caResident.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(this,"ca")
        }

        binding.privacyPolicy.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(this,"pp")
        }

        binding.termsofUse.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(this,"termsOfUse")
        }
    }

    /**
     * Because super is not called, the system back press does nothing. The only way out is a
     * screen's own controls, such as the first step's back button.
     */
    override fun onBackPressed() {
        // Do nothing to disable the back button
    }
}
