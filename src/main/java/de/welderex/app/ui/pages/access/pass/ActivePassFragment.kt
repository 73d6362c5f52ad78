/*
 * Shows the active visit pass: a QR code, the provider name, check-in status with either the
 * check-in time or the remaining time, and buttons for the route, entrance information, check-in
 * hints and closing. The view model receives the QR code size, and its qrCode, activeVisit and
 * cancelVisitResult live data are observed against the view lifecycle and written into the
 * binding. onResume calls load and onPause sets isPolling to false, so refreshing is tied to the
 * fragment being resumed. Errors from the QR code and cancel results go to the injected
 * ErrorController, while a successful cancel or a restore from saved state navigates up.
 */
package de.welderex.app.ui.pages.access.pass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import de.welderex.app.R
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.common.DateConverter
import de.welderex.app.data.common.Error
import de.welderex.app.data.controller.ErrorController
import de.welderex.app.data.models.ActiveVisit
import de.welderex.app.data.viewmodels.ActivePassViewModel
import de.welderex.app.data.viewmodels.utils.EventObserver
import de.welderex.app.databinding.FragmentActivePassBinding
import de.welderex.app.ui.common.BaseFragment
import de.welderex.app.ui.common.LinkOpenHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import de.welderex.app.common.openMaps

/**
 * fragment that displays information about the currently active Access Pass
 */
class ActivePassFragment : BaseFragment() {
    /**
     * The view model gets a pixel count that getDimensionPixelSize derives from the
     * qr_code_dimension resource for the current screen.
     */
    val viewModel by viewModel<ActivePassViewModel>{ parametersOf(resources.getDimensionPixelSize(R.dimen.qr_code_dimension))}
    private val errorController: ErrorController by inject()

    /**
     * Assigned in onCreateView; every observer and click handler below reads it, so they may only
     * run while a view exists.
     */
    var binding: FragmentActivePassBinding by AutoClearedValue(this)

    /**
     * Hands the same binding to BaseFragment through its binding2 property.
     */
    override val binding2: ViewDataBinding get() = binding

    override fun isLightStatusBar() = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting lifecycleOwner lets layout binding expressions follow live data, and viewModel
        // gives the layout the same instance that is observed here.
        binding = FragmentActivePassBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@ActivePassFragment
            viewModel = this@ActivePassFragment.viewModel
        }
        return binding.root
    }

    override fun onVisible() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The method continues after navigateUp, so the observers below are still registered on a
        // restored fragment.
        if (savedInstanceState != null) {
            // leave the pass when restored from saved state
            view?.findNavController()?.navigateUp()
        }
        // The result is folded into two branches: an error is dispatched, and a successful bitmap
        // goes into the QR image view.
        viewModel.qrCode.observe(viewLifecycleOwner, Observer { result ->
            result.fold(
                error@{
                    errorController.dispatchError(it)
                },
                success@{
                    binding.ivActivePassQrCode.setImageBitmap(it)
                })
        })
        viewModel.activeVisit.observe(viewLifecycleOwner, { visit: ActiveVisit ->
            binding.tvActivePassWorkspaceProviderName.text = visit.access?.name ?: ""
            // A null access or a null name becomes an empty string, which this check turns into a
            // hidden view.
            binding.tvActivePassWorkspaceProviderName.visibility = if (binding.tvActivePassWorkspaceProviderName.text.isBlank()) View.GONE else View.VISIBLE

            val latitude = visit.access?.latitude
            val longitude = visit.access?.longitude

            // The route button appears only when both coordinates exist and the visit is not
            // checked in. For example, a visit with a latitude but a null longitude, or one
            // already checked in, gets a hidden button and its listener removed.
            if (latitude != null && longitude != null && visit.checkedIn == null) {
                binding.btnShowRoute.setOnClickListener { button ->
                    openMaps(button.context, latitude, longitude)
                }
                binding.btnShowRoute.visibility = View.VISIBLE
            } else {
                binding.btnShowRoute.setOnClickListener(null)
                binding.btnShowRoute.visibility = View.GONE
            }
            // The listener is replaced on every emission; if access or passentrance is null, a tap
            // does nothing.
            binding.btnLocationAndInformation.setOnClickListener {
                visit.access?.passentrance?.let { access ->
                    LinkOpenHelper.openUrl(
                        requireContext(), access)
                }
            }
            if (visit.checkedIn != null) {
                binding.tvActivePassStatus.apply {
                    text = getString(R.string.access__active_pass__status_checkedin)
                    setTextColor(this.context.getColor(R.color.selector_text_color_text_button))
                }
                // checkedIn cannot be null in this branch; the text is the formatted date followed
                // by the hour label string.
                binding.tvActivePassCheckInTime.text =
                    (DateConverter.date(DateConverter.toDate(visit.checkedIn!!)) + " " + getString(
                        R.string.access__history__hour
                    ))
            } else {
                binding.tvActivePassStatus.apply {
                    text = getString(R.string.access__active_pass__status_not_checkedin)
                    setTextColor(this.context.getColor(R.color.cloudy_blue))
                }
                // If remainingTime is null, the expiry text keeps its previous value. Values below
                // 1, for example 0, show the expired string, and any other value fills the
                // active_for format string.
                visit.remainingTime?.let {
                    binding.tvActivePassExpiredTime.text = if (it < 1) {
                        getString(R.string.access__active_pass__expired)
                    } else {
                        String.format(getString(R.string.access__active_pass__active_for), it)
                    }
                }
            }
        })
        // EventObserver wraps the result; a successful false becomes a CancelVisit error, while
        // true closes the pass.
        viewModel.cancelVisitResult.observe(viewLifecycleOwner, EventObserver {
            it.fold(
                { error ->
                    errorController.dispatchError(error)
                }, { truth ->
                    if (truth) {
                        view?.findNavController()?.navigateUp()
                    } else {
                        errorController.dispatchError(Error.CancelVisit(Exception("cancel visit failed")))
                    }
                }
            )
        })
    }

    override fun onResume() {
        super.onResume()
        // Loading on every resume refreshes the visit whenever the user returns to the screen.
        viewModel.load()
    }

    override fun onPause() {
        super.onPause()
        // This is the counterpart to load in onResume and stops polling while the fragment is
        // paused.
        viewModel.isPolling = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnActivePassClose.setOnClickListener {
            this@ActivePassFragment.view?.findNavController()?.navigateUp()
        }
        binding.checkHintText.setOnClickListener {
            context?.let { context ->
                val url =
                    if (viewModel.activeVisit.value?.checkedIn != null) R.string.how_to_checkout else R.string.how_to_checkin
                LinkOpenHelper.openUrl(context, getString(url))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
