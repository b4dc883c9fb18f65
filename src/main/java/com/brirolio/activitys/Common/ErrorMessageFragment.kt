/*
 * Fragment that shows a dismissible banner whose message, icon and colours switch between a
 * success style and an error style. The host must call updateMessageAndColor only after
 * onCreateView has run, because it writes through the lateinit binding set there; an earlier call
 * throws. The close icon hides both this fragment's root and an activity-level view with id
 * error_message_container.
 */
package com.brirolio.activitys.Common

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.brirolio.R
import com.brirolio.databinding.FragmentErrorMessageBinding

class ErrorMessageFragment : Fragment() {
    private lateinit var binding: FragmentErrorMessageBinding

    private var isSuccess: Boolean = false

    @SuppressLint("NewApi")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout and create your data binding instance
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_error_message, container, false)



        val view: View = binding.root

        // Set up click listener for the close button

        binding.errorCloseImg.setOnClickListener {
            // Both the surrounding activity container and this fragment's root are hidden;
            // findViewById yields null when the activity has no such view, so the safe call skips
            // it.
            val messageContainer = requireActivity().findViewById<View>(R.id.error_message_container)
            messageContainer?.visibility = View.GONE

            view.visibility = View.GONE
        }

        return view
    }

    // Update message and color
    fun updateMessageAndColor(message: String?, isSuccess: Boolean) {
        // The flag is stored on the fragment, but the styling below is derived from the parameter
        // directly.
        this.isSuccess = isSuccess


        // Set the message text
        binding.textMessage.text = message

        // Success pairs radioButtonColor for the strip with noSerachProduct for the background;
        // failure pairs errorMessageColor with lightPinkColor.
        val textcolor = if (isSuccess) R.color.radioButtonColor  else R.color.errorMessageColor
        val colorResId = if (isSuccess) R.color.noSerachProduct  else R.color.lightPinkColor
        if(isSuccess)
        {
            binding.greenColorImage.visibility=View.VISIBLE

            binding.redColorImage.visibility=View.GONE
        }
        else
        {
            binding.greenColorImage.visibility=View.GONE

            binding.redColorImage.visibility=View.VISIBLE
        }



            binding.errorMessageView.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    textcolor
                )
            )
            binding.errorMessageLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    colorResId
                )
            )
        // Making the root visible again lets a banner closed earlier reappear on the next update.
        binding.root.visibility=View.VISIBLE


    }

}
