/*
 * Shows the services screen, inflating its binding in `onCreateView` and, once the view exists,
 * making `pwValue` open a URL taken from string resources via `LinkOpenHelper`. The binding is
 * held through an `AutoClearedValue` owned by this fragment, and `binding2` exposes it to
 * `BaseFragment`.
 */
package de.welderex.app.ui.pages.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import de.welderex.app.R
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.databinding.FragmentServicesBinding
import de.welderex.app.ui.common.BaseFragment
import de.welderex.app.ui.common.LinkOpenHelper

class ServicesFragment : BaseFragment() {

    override val binding2: ViewDataBinding? get() = binding

    private val autoClearedBinding = AutoClearedValue<FragmentServicesBinding>(this)
    /**
     * Reads and writes of `binding` go through `autoClearedBinding`.
     */
    private var binding by autoClearedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The last argument is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentServicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onVisible() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here rather than in `onCreateView`, since by this point the binding has been
        // assigned.
        binding.pwValue.setOnClickListener {
            LinkOpenHelper.openUrl(requireContext(), getString(R.string.services__wifi_pw_url))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
