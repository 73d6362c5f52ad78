/*
 * Shows the confirmation screen after sign-up, with a close button that returns to the previous
 * destination. The binding is created and wired in onCreateView. Unlike the sign-in screen, it
 * sets no lifecycle owner or view model, so the layout uses no live data.
 */
package de.welderex.app.ui.pages.onboarding.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.databinding.FragmentRegistrationSuccessfulBinding
import de.welderex.app.ui.common.BaseFragment

class RegistrationSuccessfulFragment : BaseFragment()  {

    private var binding by AutoClearedValue<FragmentRegistrationSuccessfulBinding>(this)

    override val binding2: ViewDataBinding get() = binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be assigned before the listener below reads it.
        binding = FragmentRegistrationSuccessfulBinding
            .inflate(inflater, container, false)

        binding.closeButton.setOnClickListener {
            findNavController().navigateUp()
        }

        return binding.root
    }

    override fun onVisible() {
    }

    override fun onResume() {
        super.onResume()
    }

}
