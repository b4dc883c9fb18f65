/*
 * A fragment that holds an error banner, which starts in the state set by its layout. The host
 * fills it in through updateMessageAndColor, which sets two lines of text, swaps the green icon
 * for the red one, applies the error colours and shows the banner. Tapping the close image hides
 * the whole root view again, so a later update call makes it visible once more.
 */
package com.brirolio.activitys.dashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.brirolio.R
import com.brirolio.databinding.FragmentSuspendedUserErrorBinding

class SuspendedUserErrorFragment : Fragment() {
    private lateinit var binding : FragmentSuspendedUserErrorBinding
    private var isSuccess = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        val view: View
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_suspended_user_error, container, false)
        view = binding.root
        // Hides only this fragment's root view; the fragment itself stays attached.
        binding.errorCloseImg.setOnClickListener {
            view.visibility = View.GONE
        }
        return view
    }

    /**
     * Must run after onCreateView has assigned binding and while the fragment is attached, because
     * requireContext is used for the colours. The first argument fills textMessage and the second
     * fills textMessage1.
     */
    fun updateMessageAndColor(message: String, message1: String) {
        // Update the message TextView

        binding.textMessage.text = message

        binding.textMessage1.text = message1
        binding.greenColorImage.visibility = View.GONE
        binding.redColorImage.visibility = View.VISIBLE
        binding.errorMessageView.visibility = View.VISIBLE
        binding.errorMessageView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.errorMessageColor))
        binding.errorMessageLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.lightPinkColor))

        binding.root.visibility = View.VISIBLE

    }

}
