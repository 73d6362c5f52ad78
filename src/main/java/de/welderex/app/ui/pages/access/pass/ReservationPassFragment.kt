/*
 * Shows a reservation pass with its QR code, booking time, guest list and price notice, and offers
 * actions to share a guest invitation, open a route, read check-in help and cancel. The view model
 * gets the QR code size in pixels and the reservation from the navigation arguments. onViewCreated
 * wires the buttons and observes three view model streams (qrCode, reservation, cancelEvent),
 * which fill the binding. onResume asks the view model to load again. Failures from QR generation
 * or cancellation go to the shared ErrorController, and a confirmed cancellation navigates back
 * up.
 */
package de.welderex.app.ui.pages.access.pass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.welderex.app.R
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.common.DateConverter
import de.welderex.app.data.common.Error
import de.welderex.app.data.controller.ErrorController
import de.welderex.app.data.viewmodels.ReservationPassViewmodel
import de.welderex.app.data.viewmodels.utils.EventObserver
import de.welderex.app.databinding.FragmentReservationPassBinding
import de.welderex.app.ui.common.BaseFragment
import de.welderex.app.ui.common.LinkOpenHelper
import de.welderex.app.ui.common.interpolator.Expo
import java.util.Date
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import de.welderex.app.common.formatEuros
import de.welderex.app.common.openGoogleMaps
import de.welderex.app.ui.common.visible

class ReservationPassFragment : BaseFragment() {

    private val navArgs: ReservationPassFragmentArgs by navArgs()
    /**
     * Created lazily on first access, so resources are read only once the fragment is attached;
     * the two Koin parameters are passed in this order.
     */
    private val viewModel: ReservationPassViewmodel by viewModel {
        parametersOf(resources.getDimensionPixelSize(R.dimen.qr_code_dimension), navArgs.reservation)
    }

    private val errorController: ErrorController by inject()
    private var binding: FragmentReservationPassBinding by AutoClearedValue(this)

    /**
     * Hands the current binding to BaseFragment through its binding2 property.
     */
    override val binding2: ViewDataBinding? get() = binding

    /**
     * Only the positive button starts a cancellation, and its outcome arrives later through
     * cancelEvent. The neutral button reads cancellationUrl from terms, which is null while terms
     * hold no value.
     */
    private fun openCancellationDialog() {
        context?.let {
            MaterialAlertDialogBuilder(it, R.style.AlertDialogThemeCancelBooking)
                .setTitle(getString(R.string.access__active_pass_cancel_user_confirmation_title))
                .setMessage(getString(R.string.access__active_pass_cancel_user_confirmation_message))
                .setPositiveButton(getString(R.string.access__active_pass_cancel_user_confirmation_button_cancellation_title)) { _, _ ->
                    viewModel.cancelReservation()
                }
                .setNegativeButton(getString(R.string.general_cancel)) { _, _ ->
                }
                .setNeutralButton(getString(R.string.access__active_pass_cancel_user_confirmation_button_cancellation_policy_title)) { _, _ ->
                    openUrl(viewModel.terms.value?.cancellationUrl)
                }
                .create()
                .show()
        }
    }

    /**
     * Shares the guest invitation URL as plain text through a chooser. Nothing happens when the
     * reservation or its URL is null, and any exception is swallowed, so a failed share shows no
     * message.
     */
    private fun shareReservationLink() {
        try {
            viewModel.reservation.value?.guestInvitationUrl?.let { shareLink ->
                val message = getString(R.string.access__active_pass_meeting_share_message, shareLink)
                val intentBuilder = ShareCompat.IntentBuilder.from(requireActivity())
                val intent = intentBuilder
                    .setType("text/plain")
                    .setChooserTitle(R.string.app_name)
                    .setSubject(getString(R.string.access__active_pass_meeting_share_subject))
                    .setText(message)
                    .createChooserIntent()
                // only start the chooser if some app can handle it
                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(intent)
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val newBinding = FragmentReservationPassBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets LiveData bound in the layout refresh the views.
        newBinding.lifecycleOwner = this
        newBinding.viewModel = viewModel
        // Stored before root is read, because the getter on the next line returns this stored
        // value.
        binding = newBinding
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeImage.setOnClickListener { this@ReservationPassFragment.view?.findNavController()?.navigateUp() }

        binding.howToButton.setOnClickListener {
            context?.let {
                LinkOpenHelper.openUrl(it, getString(R.string.how_to_checkin))
            }
        }

        binding.inviteButton.setOnClickListener {
            shareReservationLink()
        }

        binding.attendeesButton.setOnClickListener {
            // The guest list's current visibility decides the direction: GONE expands it and swaps
            // to the up arrow, anything else collapses it and swaps to the down arrow.
            if (binding.tvReservationPassGuests.visibility == View.GONE) {
                binding.attendeesButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dropdown_up, 0, 0, 0)
                binding.tvReservationPassGuests.visibility = View.VISIBLE
            } else {
                binding.tvReservationPassGuests.visibility = View.GONE
                binding.attendeesButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dropdown_down, 0, 0, 0)
            }
            // Animates the resulting bounds change over 200 ms with an ease-out curve.
            val transition = ChangeBounds().setDuration(200)
            transition.setInterpolator(Expo.EaseOut())
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup, transition)
        }

        binding.btnReservationCancel.setOnClickListener {
            openCancellationDialog()
        }

        // The route button is shown only when both coordinates are present. For example, a lat
        // with a null long hides it and clears its listener.
        val lat = navArgs.reservation.reservable.space.lat
        val lng = navArgs.reservation.reservable.space.long
        if (lat != null && lng != null) {
            binding.showRouteButton.apply {
                setOnClickListener { openGoogleMaps(context, lat = lat, lng = lng) }
                visibility = View.VISIBLE
            }
        } else {
            binding.showRouteButton.apply {
                setOnClickListener(null)
                visibility = View.GONE
            }
        }

        binding.locationButton.setOnClickListener {
            // The reservation's query brings no address of the space to search for in maps, so
            // this click does nothing; the route button opens the space's coordinates.
        }

        // The first fold branch handles a failure and the second handles a generated bitmap.
        viewModel.qrCode.observe(viewLifecycleOwner, Observer { result ->
            result.fold(
                    { errorController.dispatchError(it) },
                    { binding.qrCodeImage.setImageBitmap(it) }
            )
        })

        viewModel.reservation.observe(viewLifecycleOwner, Observer { value ->
            with(binding) {
                // Null guest entries become the anonymous label, and entries are joined one per
                // line. For example, ["Ann", null] gives "Ann" followed by the label on the next
                // line, with outer whitespace trimmed.
                tvReservationPassGuests.text = value.guests.joinToString("\n") {
                    it ?: getString(R.string.access__active_pass_meeting_attendees_anonymous)
                }.trim()

                bookingInfoText.text = getString(R.string.reservation_booking_info, value.formattedDate, (value.formatTimeSpan(bookingInfoText.context)))

                // The price line needs both totalCents and vatPercent. If either is null, the
                // notice is set to an empty string; otherwise, for example, 1250 cents is passed
                // through formatEuros together with the VAT percentage.
                corporateAccountNotice.text =
                        value.totalCents?.let { priceInCents ->
                            value.vatPercent?.let { vatPercent ->
                                getString(R.string.access__active_pass_meeting_price,
                                        formatEuros(priceInCents),
                                        vatPercent
                                )
                            }
                        } ?: ""
            }

            // Cancelling is offered only for reservations whose start parses and lies strictly
            // after the current time. A start that fails to parse gives null, which hides both the
            // button and its divider.
            val startsAt = DateConverter.fromIso8601(value.startsAt)
            binding.btnReservationCancel.visible(startsAt?.after(Date()) == true)
            binding.dividerReservationCancel.visible(startsAt?.after(Date()) == true)
        })

        // A true result means the reservation was cancelled, so the screen closes. A false result
        // is reported as a CancelVisit error without leaving the screen.
        viewModel.cancelEvent.observe(viewLifecycleOwner, EventObserver { result ->
            result.fold(
                    { errorController.dispatchError(it) },
                    { cancelled ->
                        if (cancelled) {
                            this@ReservationPassFragment.view?.findNavController()?.navigateUp()
                        } else {
                            errorController.dispatchError(Error.CancelVisit(Exception("cancel reservation failed")))
                        }
                    }
            )
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one, so returning to the screen reloads the
        // pass.
        viewModel.load()
    }

    override fun isLightStatusBar() = false
}
