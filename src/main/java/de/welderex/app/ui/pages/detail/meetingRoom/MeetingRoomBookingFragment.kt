/*
 * Shows the confirmation screen for a meeting room booking, built from the booking data passed as
 * navigation arguments. onCreateView inflates the data-bound layout and stores it before
 * onViewCreated reads it to fill the toolbar, price and VAT, a title field limited to 30
 * characters with a live counter, and a terms text with clickable links. The buy button passes the
 * optional title to the view model's book call. The fragment then observes bookingResult to either
 * dispatch an error or leave the screen on success.
 */
package de.welderex.app.ui.pages.detail.meetingRoom

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import de.welderex.app.R
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.data.common.Error
import de.welderex.app.data.controller.ErrorController
import de.welderex.app.data.viewmodels.MeetingRoomBookingViewModel
import de.welderex.app.data.viewmodels.utils.EventObserver
import de.welderex.app.databinding.FragmentMeetingRoomBookingBinding
import de.welderex.app.ui.common.BaseFragment
import de.welderex.app.ui.common.LinkOpenHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MeetingRoomBookingFragment : BaseFragment() {
    private val args: MeetingRoomBookingFragmentArgs by navArgs()

    private var binding by AutoClearedValue<FragmentMeetingRoomBookingBinding>(this)

    /**
     * Exposes the same binding to BaseFragment through the general ViewDataBinding type.
     */
    override val binding2: ViewDataBinding? get() = binding

    /**
     * Koin builds the view model with args.bookingData as its parameter, so the navigation
     * arguments must be present when viewModel is first read.
     */
    private val viewModel: MeetingRoomBookingViewModel by viewModel { parametersOf(args.bookingData) }

    private val errorController: ErrorController by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = FragmentMeetingRoomBookingBinding.inflate(
            inflater,
            container,
            false
        )

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Stored before returning so that onViewCreated, which runs next, can read the binding.
        this.binding = binding
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.let { binding ->

            binding.toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            val bookingData = args.bookingData
            binding.toolbarSubtitle.text = bookingData.spaceName
            binding.toolbarTitle.text = bookingData.reservableName
            binding.tvHeaderInfo.text = bookingData.formattedBookingData
            // The price block appears only when totalPrice has visible text. The VAT line is
            // filled only when vatPercent is non-null, and the value goes through toInt() before
            // formatting.
            if (bookingData.totalPrice.isNotBlank()) {
                binding.tvMeetingBookingPrice.text = bookingData.totalPrice
                binding.tvMeetingBookingPriceInfo.text = bookingData.vatPercent?.let {
                    this@MeetingRoomBookingFragment.getString(
                        R.string.detail__meeting_slots_type_vat,
                        it.toInt()
                    )
                } ?: ""
                // The VAT text's visibility follows its content, since a null vatPercent leaves it
                // empty.
                if (binding.tvMeetingBookingPriceInfo.text.isNotBlank()) {
                    binding.tvMeetingBookingPriceInfo.visibility = View.VISIBLE
                } else {
                    binding.tvMeetingBookingPriceInfo.visibility = View.GONE
                }
                binding.clMeetingRoomPriceContainer.visibility = View.VISIBLE
            } else {
                // Clearing both texts keeps old values from showing while the container is hidden.
                binding.tvMeetingBookingPrice.text = ""
                binding.tvMeetingBookingPriceInfo.text = ""
                binding.clMeetingRoomPriceContainer.visibility = View.GONE
            }

            // The counter starts at 0/30 and is refreshed after every edit.
            val maxLength = 30
            binding.keyValueView.setValue("0/$maxLength")
            val editText = binding.etMeetingBookingTitle
            // The length filter is added to the field's existing filters, so any filters set in
            // the layout are kept rather than replaced.
            val currentFilters = editText.filters.toMutableList()
            currentFilters.add(InputFilter.LengthFilter(maxLength))
            editText.filters = currentFilters.toTypedArray()
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // The counter shows the current length, so typing "Team" shows 4/30. The
                    // LengthFilter stops typed input from going past 30.
                    binding.keyValueView.setValue("${s.toString().length}/$maxLength")
                }
            })
            // Returning false leaves the editor action unconsumed, so default handling still runs
            // after focus is cleared.
            editText.setOnEditorActionListener { _, _, _ ->
                editText.clearFocus()
                false
            }

            binding.buttonBuy.setOnClickListener {
                // An empty or whitespace-only title is sent to book as null rather than as text.
                val title = binding.etMeetingBookingTitle.text?.toString()?.takeIf { it.isNotBlank() }
                val viewModel = this@MeetingRoomBookingFragment.viewModel
                viewModel.book(title)
            }

            // Tapping the subtitle text navigates back, just like the toolbar's navigation icon.
            binding.subtitleText.setOnClickListener {
                findNavController().navigateUp()
            }

            val spaceRulesUrl = args.bookingData.spaceRulesUrl

            context?.also { context ->

                val content =
                    SpannableString(context.getString(R.string.detail__meeting_confirm_meeting_terms))

                // The string resource is used as a regex pattern, and only its first match in the
                // text becomes a link. If no match is found, no span is added. Because range.last
                // is inclusive, it is incremented: a match over 10..14 gets a span from 10 to 15.
                val matchTerms = Regex(context.getString(R.string.terms_link_meeting_room)).find(content)
                if (matchTerms != null) {
                    val startIndex = matchTerms.range.first
                    val endIndex = matchTerms.range.last + 1

                    content.setSpan(object : ClickableSpan() {
                        override fun onClick(view: View) {
                            // The terms URL is read when the link is clicked, not when the span is
                            // built, so a value loaded later is still used.
                            openUrl(viewModel.terms.value?.termsUrl)
                        }
                    }, startIndex, endIndex, 0)
                }
                val matchRules = Regex(context.getString(R.string.meeting_room_rules)).find(content)
                if (matchRules != null) {
                    val startIndex = matchRules.range.first
                    val endIndex = matchRules.range.last + 1

                    content.setSpan(object : ClickableSpan() {
                        override fun onClick(view: View) {
                            // The fragment's current context is looked up at click time, and
                            // nothing opens if the fragment has none.
                            this@MeetingRoomBookingFragment.context?.let {
                                LinkOpenHelper.openUrl(context = it, urlString = spaceRulesUrl)
                            }
                        }
                    }, startIndex, endIndex, 0)
                }


                val matchCancellation =
                    Regex(context.getString(R.string.cancellation_link_meeting_room)).find(content)
                if (matchCancellation != null) {
                    val startIndex = matchCancellation.range.first
                    val endIndex = matchCancellation.range.last + 1

                    content.setSpan(object : ClickableSpan() {
                        override fun onClick(view: View) {
                            openUrl(viewModel.terms.value?.cancellationUrl)
                        }
                    }, startIndex, endIndex, 0)
                }


                binding.statusText.run {
                    // Without LinkMovementMethod, the ClickableSpans would not receive taps.
                    movementMethod = LinkMovementMethod.getInstance()
                    text = content
                }

            }

            // fold takes the failure handler first and the success handler second.
            viewModel.bookingResult.observe(
                viewLifecycleOwner,
                EventObserver {
                    it.fold(
                        {
                            // Only an unavailable slot range disables the buy button. Every error,
                            // including this one, is still passed to the error controller.
                            if (it is Error.SlotRangeUnavailableError) {
                                binding.buttonBuy.isEnabled = false
                            }
                            errorController.dispatchError(it)
                        },
                        {
                            // On success, the current navigation destination id is passed with
                            // whenClose set to true.
                            openDestination(
                                activity = activity,
                                destinationId = findNavController().currentDestination?.id,
                                whenClose = true
                            )
                        })
                }
            )

        }


    }

    /**
     * The screen takes no action when it becomes visible.
     */
    override fun onVisible() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
