/*
 * Gate screen shown when signing in is needed. It offers sign-in and sign-up buttons that navigate
 * by action id, and a close icon that pops this screen off the back stack. The binding is inflated
 * in onCreateView and must exist before onViewCreated attaches the listeners.
 */
package de.welderex.app.ui.pages.onboarding.needtologin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import de.welderex.app.R
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.databinding.FragmentNeedToLoginBinding
import de.welderex.app.ui.common.BaseFragment

class NeedToLoginFragment : BaseFragment() {
    var binding by AutoClearedValue<FragmentNeedToLoginBinding>(this)
    override val binding2: ViewDataBinding?
        get() = binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNeedToLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.signInButton.setOnClickListener {
            // Unlike the chooser, this resolves the controller through the fragment's host with
            // findNavController(), not from the current view.
            findNavController().navigate(R.id.action_needToLoginFragment_to_signInFragment)
        }
        binding.signUpButton.setOnClickListener {
            findNavController().navigate(R.id.action_needToLoginFragment_to_signUpFragment)
        }
        binding.closeIcon.setOnClickListener {
            // Leaves the gate and goes back to the previous screen without signing in.
            findNavController().popBackStack()
        }
    }

    /**
     * Nothing runs when this screen becomes visible.
     */
    override fun onVisible() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
