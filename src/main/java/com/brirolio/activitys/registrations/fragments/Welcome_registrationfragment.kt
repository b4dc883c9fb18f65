/*
 * Shows the registration welcome screen and wires its two buttons: the next button asks the
 * MySingleton instance to open MainActivity, and the back button pops the parent fragment
 * manager's back stack. Layout inflation passes false for attaching, so the fragment system
 * attaches the returned root itself.
 */
package com.brirolio.activitys.registrations.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brirolio.MainActivity
import com.brirolio.R
import com.brirolio.databinding.RegistrationWelcomeFragmentBinding
import com.brirolio.singleton.MySingleton

class Welcome_registrationfragment : Fragment() {

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fm: FragmentManager

    private  lateinit var binding: RegistrationWelcomeFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate<RegistrationWelcomeFragmentBinding>(
            inflater,
            R.layout.registration_welcome_fragment,
            container,
            false
        );
        val view: View = binding.getRoot()

        fm = parentFragmentManager

        binding.nextbtn.setOnClickListener{
            // requireContext is evaluated at click time and throws if the fragment is no longer
            // attached.
            MySingleton.getInstance().navigateTo(requireContext(),MainActivity::class.java)
        }

        binding.backbtn.setOnClickListener{
            // Returns to the previous back stack entry; with an empty stack nothing is popped.
            fm.popBackStack()
        }

        return view
    }
}
