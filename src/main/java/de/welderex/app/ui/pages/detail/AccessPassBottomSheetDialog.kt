/*
 * Shows a bottom sheet with minute-desk pricing taken from the navigation arguments, lets the user
 * accept the terms and then starts a booking through the view model. Tapping the further button
 * calls startBookingProcess; the bookingResult observer then calls book only when no booking
 * dependencies remain, and the visitResult observer either shows an error or hands the visit to
 * navigateToBooking. The userStatus observer decides which legal text is shown and whether the
 * button needs the checkbox ticked. The legal texts get tappable links by searching the localized
 * text for other string resources.
 */
package de.welderex.app.ui.pages.detail

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import de.welderex.app.NavGraphDirections
import de.welderex.app.R
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.data.common.Error
import de.welderex.app.data.controller.BookingDependencies
import de.welderex.app.data.models.UserStatus
import de.welderex.app.data.viewmodels.AccessPassDialogViewModel
import de.welderex.app.data.viewmodels.utils.EventObserver
import de.welderex.app.databinding.FragmentDialogAccessPassBinding
import de.welderex.app.ui.common.LinkOpenHelper

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccessPassBottomSheetDialog : BottomSheetDialogFragment() {

    val args by navArgs<AccessPassBottomSheetDialogArgs>()

    /**
     * The view model is created lazily with the space id from the navigation arguments, so its
     * first use in onCreateView already needs those arguments present.
     */
    private val viewModel: AccessPassDialogViewModel by viewModel {
        parametersOf(args.spaceData.spaceId)
    }

    private var binding: FragmentDialogAccessPassBinding by AutoClearedValue(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL, R.style.ThemeOverlay_Custom_BottomSheetDialog_IceBlue
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setting the lifecycle owner lets LiveData used in the layout binding refresh the views
        // while this fragment's view is alive.
        binding = FragmentDialogAccessPassBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@AccessPassBottomSheetDialog
            setViewModel(this@AccessPassBottomSheetDialog.viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.actionButton.setOnClickListener {
            val actionNavigateToDetail = NavGraphDirections.actionGlobalOpenFlexibleTimePackagesOverviewFragment(false)
            findNavController().navigate(actionNavigateToDetail)
        }
        // Whatever the user status, toggling the checkbox sets the button's enabled state to the
        // new checked value.
        binding.termsCheckbox.setOnCheckedChangeListener { _, isChecked ->
            binding.stickyBottomCard.furtherButton.isEnabled = isChecked
        }
        binding.stickyBottomCard.furtherButton.apply {
            text = getString(R.string.detail__minute_desk__book_now_title)
            setOnClickListener {
                viewModel.startBookingProcess()
            }
        }
        binding.stickyBottomCard.primaryText.text = args.spaceData.minuteSeatPricePerMinuteEur
        binding.stickyBottomCard.secondaryText.text = getString(R.string.detail__minute_desk__price, args.spaceData.vatPercent)
        binding.infoText.text = getString(R.string.detail_minute_desk_minutes_available_info, args.spaceData.minuteSeatPricePerMinuteEur, args.spaceData.vatPercent, args.spaceData.minuteSeatPricePerHourEur)
        binding.creditsNote.text = getString(R.string.detail_minute_desk_price_per_hour_format, args.spaceData.minuteSeatPricePerHourEur)

        // show the whole sheet at once
        this.dialog?.setOnShowListener { di ->
            val d = di as? BottomSheetDialog ?: return@setOnShowListener
            // Sets the peek height to the sheet's full measured height without animation, so it
            // opens fully rather than half collapsed. If the dialog is not a BottomSheetDialog or
            // the sheet view is missing, nothing changes.
            val bs = d.findViewById<View>(R.id.design_bottom_sheet) ?: return@setOnShowListener
            val behavior = BottomSheetBehavior.from(bs)
            behavior.setPeekHeight(bs.measuredHeight,
                false
            )
        }

        viewModel.visitResult.observe(viewLifecycleOwner, EventObserver {
            // The first lambda handles the failure side and the second the success side.
            it.fold(
                { err -> showErrorDialog(err) },
                { visit -> navigateToBooking(visit, activity) }
            )
        })
        // Corporate users get the button enabled without ticking the checkbox. Everyone else
        // starts disabled until the checkbox listener enables it. Each status change keeps the
        // state in line with the checkbox.
        viewModel.userStatus.observe(viewLifecycleOwner, Observer {
            if (it == UserStatus.SIGNED_IN_WITH_CORPORATE_ACCOUNT) {
                binding.stickyBottomCard.furtherButton.isEnabled = true
                // Corporate users get their own booking info text, still linked to the same space
                // rules URL.
                applyLegalLinks(args.spaceData.spaceRulesUrl, R.string.detail__minute_desk__booking_info_corporate)
            } else {
                applyLegalLinks(args.spaceData.spaceRulesUrl, R.string.detail__minute_desk__booking_info)
                binding.stickyBottomCard.furtherButton.isEnabled = binding.termsCheckbox.isChecked
            }
        })
        viewModel.bookingResult.observe(viewLifecycleOwner,
            EventObserver {
                // Only the second element of the pair is read here; the first is ignored.
                val active = it.second
                active.fold(
                    { err -> showErrorDialog(err) },
                    { booking -> when (booking) {
                        // Only NONE moves on to book; any other dependency value ends in a general
                        // error dialog instead.
                        BookingDependencies.NONE -> {
                            viewModel.book()
                        }

                        else -> {
                            showErrorDialog(
                                Error.GeneralError(
                                    IllegalStateException("booking dependencies must be fulfilled")
                                )
                            )
                        }
                    } }
                )
        })
    }

    private fun showErrorDialog(error: Error) {
        // Returns without showing anything when the fragment has no context.
        val context = context ?: return
        MaterialAlertDialogBuilder(context).apply {
            setTitle(error.titleResId)
            setMessage(error.messageResId)
            // The OK button has an empty listener, so tapping it only closes the alert.
            setPositiveButton(getString(R.string.button_ok)) { _, _ -> }
        }.show()
    }

    /**
     * Called from the userStatus observer with the space rules URL as amenitiesUrl. Each link
     * target is found by using a string resource's text as a regex pattern, so regex
     * metacharacters in that text act as pattern syntax. find links only the first match, and a
     * missing match leaves the text plain.
     */
    private fun applyLegalLinks(amenitiesUrl: String, @StringRes termsTextResId: Int) {
        val ctx = context ?: return

        // link the minute desk terms and the space rules
        val legalText = SpannableString(ctx.getString(termsTextResId))
        val regex__amenities = Regex(ctx.getString(R.string.terms_link_minute_desk))
        val matcher__amenities = regex__amenities.find(legalText)
        if (matcher__amenities != null) {
            legalText.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The terms URL is read when the link is tapped, not when the span is
                        // built, so it may still be null at that time.
                        context?.let { LinkOpenHelper.openUrlOrTerms(it, viewModel.termsFragment.value?.termsUrl) }
                    }
                },
                matcher__amenities.range.first,
                matcher__amenities.range.last + 1,
                0
            )
        }

        val regex = Regex(ctx.getString(R.string.space_rules))
        val matcher = regex.find(legalText)
        if (matcher != null) {
            legalText.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        context?.let { LinkOpenHelper.openUrl(it, amenitiesUrl) }
                    }
                },
                matcher.range.first,
                matcher.range.last + 1,
                0
            )
        }
        binding.spaceRulesText.apply {
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
            movementMethod = LinkMovementMethod.getInstance()
            text = legalText
        }

        // link the withdrawal terms
        val termsText = SpannableString(ctx.getString(R.string.detail__minute_desk__booking_checkmark))
        // The withdrawal link text is the same for every user status, but it is rebuilt on each
        // status change together with the other legal text.
        val regex__terms = Regex(ctx.getString(R.string.terms_withdrawal))
        val matcher__terms = regex__terms.find(termsText)
        if (matcher__terms != null) {
            termsText.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Like the terms link, the withdrawal URL comes from the termsFragment
                        // value at tap time and may be null.
                        context?.let { LinkOpenHelper.openUrlOrTerms(it, viewModel.termsFragment.value?.withdrawalUrl) }
                    }
                },
                matcher__terms.range.first,
                matcher__terms.range.last + 1,
                0
            )
        }
        binding.termsText.apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = termsText
        }
    }
}
