/*
 * Shows the onboarding choice screen and routes taps through the navigation graph. The sign-in and
 * sign-up labels move to their screens, the imprint button opens a URL taken from string
 * resources, and the close icon pops this screen off the back stack. The binding is inflated in
 * onCreateView and then used in onViewCreated to attach every listener, so that call order must
 * hold.
 */
package de.welderex.app.ui.pages.onboarding.choose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import de.welderex.app.R
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.databinding.FragmentChooseBinding
import de.welderex.app.ui.common.BaseFragment
import de.welderex.app.ui.common.LinkOpenHelper

class ChooseFragment : BaseFragment() {

    var binding by AutoClearedValue<FragmentChooseBinding>(this)
    /**
     * Hands the same binding to BaseFragment as a plain nullable ViewDataBinding.
     */
    override val binding2: ViewDataBinding?
        get() = binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        binding = FragmentChooseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.signInText.setOnClickListener {
            // The view is looked up again at click time, and navigation is skipped when the
            // fragment no longer has a view.
            this@ChooseFragment.view?.let {
                Navigation.findNavController(it).navigate(R.id.action_chooseFragment_to_signInFragment)
            }
        }
        binding.signUpText.setOnClickListener {
            this@ChooseFragment.view?.let {
                Navigation.findNavController(it).navigate(R.id.action_chooseFragment_to_signUpFragment)
            }
        }
        binding.imprintButton.setOnClickListener {
            this@ChooseFragment.view?.let {
                // The imprint address comes from a string resource and is opened with the view's
                // context.
                LinkOpenHelper.openUrl(
                    it.context,
                    getString(R.string.url_imprint)
                )
            }
        }
        binding.closeIcon.setOnClickListener {
            // Returns to the screen below in the navigation stack, which closes the chooser.
            findNavController().popBackStack()
        }
    }

    /**
     * BaseFragment's visibility hook is left without any action here.
     */
    override fun onVisible() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
