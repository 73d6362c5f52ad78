/*
 * Shows one flexible time package, taken from the navigation arguments, in a bottom sheet and lets
 * the user book it once a checkbox is ticked. Tapping the further button disables it and calls
 * startBookingProcess(true) on the view model. The view model then answers through three one-shot
 * events. remainingMinutes opens a confirmation dialog whose confirm calls
 * startBookingProcess(false). bookingOutcome calls book() only when the dependencies are NONE, and
 * a successful bookResult navigates to the overview. Every error path goes through
 * showErrorDialog, which re-enables the button to match the checkbox.
 */
package de.welderex.app.ui.pages.settings.timepackages

import android.os.Bundle
import android.text.SpannableString
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.welderex.app.R
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.common.DateConverter
import de.welderex.app.data.common.Error
import de.welderex.app.data.controller.BookingDependencies
import de.welderex.app.data.viewmodels.FlexibleTimePackageBookingViewModel
import de.welderex.app.data.viewmodels.utils.EventObserver
import de.welderex.app.databinding.FragmentDialogFlexibleTimePackageBinding
import de.welderex.app.ui.common.LinkOpenHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Calendar
import de.welderex.app.common.formatPrice

class FlexibleTimePackageBookingDialog : BottomSheetDialogFragment() {

    val args: FlexibleTimePackageBookingDialogArgs by navArgs()
    /**
     * Koin builds the view model with the time package from the arguments, so args must be
     * readable before the view model is first touched.
     */
    private val viewModel : FlexibleTimePackageBookingViewModel by viewModel { parametersOf(args.timePackage) }

    private var binding by AutoClearedValue<FragmentDialogFlexibleTimePackageBinding>(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it has to run here rather
        // than in onCreateView.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_Custom_BottomSheetDialog_IceBlue)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to container here because the bottom sheet dialog adds it
        // itself.
        binding = FragmentDialogFlexibleTimePackageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeButton.setOnClickListener { dismiss() }

        binding.stickyBottomCard.furtherButton.setOnClickListener {
            // The button is disabled at once so repeated taps cannot start a second process. An
            // error, or the remaining-minutes reply, enables it again.
            binding.stickyBottomCard.furtherButton.isEnabled = false
            viewModel.startBookingProcess(true)
        }

        // The checkbox is the only normal way to enable booking, together with the two reply paths
        // that copy its state back to the button.
        binding.cbTimePackage.setOnCheckedChangeListener { _, isChecked ->
            binding.stickyBottomCard.furtherButton.isEnabled = isChecked
        }

        binding.let {
            // The expiry date is now plus expiresAfterDays. With 0 the date is today, so the
            // "expires today" text is used; with 30 it shows the formatted date 30 days ahead. A
            // null value hides the line.
            args.timePackage.expiresAfterDays?.let { days ->
                val calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }
                val date = DateConverter.format(calendar.time)
                val validForText = it.tvTimePackageValidFor
                validForText.text =
                    if (DateUtils.isToday(calendar.time.time)) validForText.context.getString(R.string.minutes__detail_booking_info_expires_today)
                    else validForText.context.getString(R.string.minutes__detail_booking_info_expires, date)
                validForText.isVisible = true
            } ?: hideValidForText()
        }

        binding.let {
            args.timePackage.minutes?.let { minutes ->
                val timeText = it.tvTimePackageTime
                // For example, 150 minutes gives 2 hours and 30 leftover, so the longer string
                // receives (150, 2, 30). For 120 the leftover is 0, so the plain string receives
                // (120, 2). A null value hides the line.
                val hours = minutes / 60
                val leftoverMinutes = minutes % 60
                timeText.text =
                    if (leftoverMinutes != 0) timeText.context.getString(
                        R.string.minutes__detail_booking_info_minutes_with_minutes,
                        minutes,
                        hours,
                        leftoverMinutes
                    )
                    else timeText.context.getString(R.string.minutes__detail_booking_info_minutes, minutes, hours)
                timeText.isVisible = true
            } ?: hideTimeText()
        }

        binding.stickyBottomCard.furtherButton.apply {
            // The button starts disabled until the checkbox is ticked, whatever the layout
            // declares.
            this.isEnabled = false
            this.text = this@FlexibleTimePackageBookingDialog.context?.getString(R.string.minutes__detail_booking_button).orEmpty()
        }

        // A null totalCents leaves the price empty instead of formatting a value.
        binding.stickyBottomCard.primaryText.text =
            args.timePackage.totalCents?.let { formatPrice(it) }.orEmpty()

        with(binding.stickyBottomCard) {
            // The VAT line is set only when vatPercent is present; otherwise it keeps the layout's
            // text.
            args.timePackage.vatPercent?.let { secondaryText.text = getString(R.string.minutes__detail_booking_vat, it) }
        }

        binding.tvTimePackageName.apply { text = args.timePackage.name }

        // expand the bottom sheet to the full height of its content
        dialog?.setOnShowListener {
            val dialog = it as? BottomSheetDialog
            val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                // At show time the sheet is already measured, so using its measured height as the
                // peek height opens it fully instead of half way.
                behavior.peekHeight = sheet.measuredHeight
            }
        }

        context?.let {
            val termsText = SpannableString(it.getString(R.string.minutes__detail_terms_booking_info))
            val clickableTerms = it.getString(R.string.terms_link_minute_desk)
            // The link text is used as a regex pattern, and only its first match gets a span.
            // IntRange.last is inclusive while setSpan's end is exclusive, hence last + 1. With no
            // match, the text is shown without a link.
            Regex(clickableTerms)
                .find(termsText)
                ?.let { s ->
                    termsText.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // The URL is read from viewModel.terms only when the link is
                                // tapped, so it may still be null then and is passed on as is.
                                context?.let { ctx ->
                                    LinkOpenHelper.openUrlOrTerms(ctx, viewModel.terms.value?.termsUrl)
                                }
                            }
                        },
                        s.range.first,
                        s.range.last + 1,
                        0
                    )
                }

            binding.termsText.apply {
                // Without LinkMovementMethod a TextView does not deliver taps to a ClickableSpan.
                movementMethod = LinkMovementMethod.getInstance()
                text = termsText
            }


            // The same linking is done for the withdrawal phrase inside the checkbox text, using
            // withdrawalUrl.
            val termsText2 = SpannableString(it.getString(R.string.minutes__detail_terms_booking_checkmark))
            val clickableTerms2 = it.getString(R.string.terms_withdrawal)
            Regex(clickableTerms2)
                .find(termsText2)
                ?.let { s ->
                    termsText2.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                context?.let { ctx ->
                                    LinkOpenHelper.openUrlOrTerms(ctx, viewModel.terms.value?.withdrawalUrl)
                                }
                            }
                        },
                        s.range.first,
                        s.range.last + 1,
                        0
                    )
                }

            binding.withdrawalText.apply {
                movementMethod = LinkMovementMethod.getInstance()
                text = termsText2
            }
        }

        viewModel.bookResult.observe(
            viewLifecycleOwner,
            EventObserver { result ->
                result.handle(
                    ::showErrorDialog,
                    success@{
                        // The check skips navigation if the event arrives after the view is gone.
                        if (this@FlexibleTimePackageBookingDialog.view == null) return@success
                        val action =
                            FlexibleTimePackageBookingDialogDirections.actionFlexibleTimePackageBookingDialogToFlexibleTimePackagesOverviewFragment(true)
                        findNavController().navigate(action)
                    }
                )
            }
        )

        viewModel.bookingOutcome.observe(
            viewLifecycleOwner,
            EventObserver { (_, result) ->
                result.fold(
                    ::showErrorDialog,
                    {
                        when (it) {
                            // Only NONE leads to the actual book() call. Any other value is
                            // reported as a general error, and nothing is booked.
                            BookingDependencies.NONE ->
                                viewModel.book()

                            else ->
                                showErrorDialog(
                                    Error.GeneralError(
                                        IllegalStateException("booking dependencies must be fulfilled")
                                    )
                                )
                        }
                    }
                )
            }
        )

        viewModel.remainingMinutes.observe(viewLifecycleOwner, EventObserver { result ->
            result.handle(
                ::showErrorDialog,
                { minuteCount ->
                    context?.let { ctx ->
                        val furtherButton = binding.stickyBottomCard.furtherButton
                        // The button is restored to the checkbox state first, so cancelling the
                        // warning leaves booking possible.
                        furtherButton.isEnabled = binding.cbTimePackage.isChecked

                        val dialogBuilder = MaterialAlertDialogBuilder(
                            ctx,
                            R.style.AlertDialogThemeBookAdditionalPackage
                        )
                            .setTitle(getString(R.string.minutes__detail_additional_minutes_warning_title))
                            .setMessage(getString(R.string.minutes__detail_additional_minutes_warning_message, minuteCount))
                        dialogBuilder.setPositiveButton(getString(R.string.minutes__detail_additional_minutes_warning_confirmation_action)) { _, _ ->
                            binding.stickyBottomCard.furtherButton.isEnabled = false
                            // Confirming restarts the process with false after disabling the
                            // button again, which mirrors the first tap.
                            viewModel.startBookingProcess(false)
                        }
                        // Cancel only closes the dialog; the button state set above stays.
                        dialogBuilder.setNegativeButton(getString(R.string.general_cancel)) { _, _ -> }
                        dialogBuilder.create().show()
                    }
                }
            )
        })
    }

    /**
     * Shows the error's title and message resources. It also makes the button match the checkbox
     * so the user can retry. Without a context nothing happens, and the button stays as it was.
     */
    private fun showErrorDialog(error: Error) {
        context?.let {
            val furtherButton = binding.stickyBottomCard.furtherButton
            furtherButton.isEnabled = binding.cbTimePackage.isChecked

            MaterialAlertDialogBuilder(it)
                .setTitle(error.titleResId)
                .setMessage(error.messageResId)
                .setPositiveButton(getString(R.string.button_ok)) { _, _ -> }
                .create()
                .show()
        }
    }

    private fun hideValidForText() {
        // isGone sets GONE, so the empty line takes no space in the layout.
        binding.tvTimePackageValidFor.isGone = true
    }

    private fun hideTimeText() {
        binding.tvTimePackageTime.isGone = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
