/*
 * Shows a screen telling the user that this app version can no longer be used. It offers two ways
 * out: close the host activity, or open the store listing. The view binding is created in
 * onCreateView and exposed to BaseFragment through binding2, and the listeners are attached after
 * that in onViewCreated.
 */
package de.welderex.app.ui.pages.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.databinding.FragmentAppDeprecatedBinding
import de.welderex.app.ui.common.BaseFragment
import de.welderex.app.ui.common.LinkOpenHelper

class AppDeprecatedFragment : BaseFragment() {
    var binding by AutoClearedValue<FragmentAppDeprecatedBinding>(this)

    /**
     * Passes the same binding object to BaseFragment under the name it expects.
     */
    override val binding2: ViewDataBinding?
        get() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAppDeprecatedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener {
            // Finishes the whole host activity, not just this fragment. Nothing happens if the
            // fragment is no longer attached.
            activity?.finish()
        }
        binding.openPlayStoreText.setOnClickListener {
            val appPackageName = activity?.packageName
            // requireContext throws if the fragment is detached when the text is tapped.
            LinkOpenHelper.openUrl(requireContext(), "http://play.google.com/store/apps/details?id=com.example.app")
        }
    }



    override fun onVisible() {
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
