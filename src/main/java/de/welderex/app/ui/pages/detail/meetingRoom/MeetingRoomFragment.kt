/*
 * Shows one reservable meeting room: an image gallery behind a draggable bottom sheet holding the
 * time slot layout, plus a sticky bottom card that shows price and starts booking. The view model
 * is created from the reservable id and date in the navigation arguments, and onViewCreated
 * subscribes the views to its LiveData streams. User actions come back through the three callback
 * interfaces (slot selection, date selection, sticky card click) and are forwarded to the view
 * model. A booking result either dispatches an error or, by its dependency value, navigates to the
 * booking screen, opens sign-in, asks for a payment method or sets an error UI state. The sheet
 * state lives in a fragment field, so it outlives the view, while listeners and the behavior
 * reference are cleared when the view is destroyed.
 */
package de.welderex.app.ui.pages.detail.meetingRoom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.core.view.doOnPreDraw
import androidx.core.view.updatePadding
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.welderex.app.R
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.common.DateConverter
import de.welderex.app.data.common.Error
import de.welderex.app.data.controller.BookingDependencies
import de.welderex.app.data.controller.ErrorController
import de.welderex.app.data.models.Image
import de.welderex.app.data.models.TimeTable
import de.welderex.app.data.models.UserStatus
import de.welderex.app.data.models.navargs.NavArgsBookingData
import de.welderex.app.data.viewmodels.BookingInfo
import de.welderex.app.data.viewmodels.MeetingRoomViewModel
import de.welderex.app.data.viewmodels.utils.EventObserver
import de.welderex.app.databinding.FragmentMeetingRoomBinding
import de.welderex.app.ui.common.BaseFragment
import de.welderex.app.ui.common.UIStateError
import de.welderex.app.ui.pages.detail.cards.MeetingRoomLayout
import de.welderex.app.ui.common.StickyBottomCard
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.util.Date
import de.welderex.app.common.doOnViewDestroyed
import de.welderex.app.common.openSignIn
import de.welderex.app.common.setHeight
import de.welderex.app.common.setTopMargin
import de.welderex.app.data.common.logInfo

class MeetingRoomFragment : BaseFragment(),
    MeetingRoomTimeSlotsAdapter.Callback,
    StickyBottomCard.OnStickyBottomListener,
    MeetingRoomLayout.Callback {

    /**
     * The parameter lambda runs only when the view model is first accessed, so reading args here
     * is fine even though args is declared further down.
     */
    private val viewModel: MeetingRoomViewModel by viewModel {
        parametersOf(args.suggestionData.reservableId, args.suggestionData.date)
    }

    /**
     * Resolved from Koin on first use, not at construction.
     */
    private val errorController: ErrorController by lazy { get() }

    private val args: MeetingRoomFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with the fragment as lifecycle owner, so the dispatcher drops it when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    when {
                        // bottomSheetBehavior is set to null when the view is destroyed, so this
                        // branch, which touches binding, only runs while a view exists.
                        bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED -> {
                            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                            binding.bsMeetingRoomContainer.smoothScrollTo(0, 0)
                        }
                        else -> {
                            // Disabled before popping so this callback no longer intercepts back
                            // presses during the pop.
                            this.isEnabled = false
                            view?.let { Navigation.findNavController(it).popBackStack() }
                        }
                    }
                }
            })
    }

    /**
     * Millis are wrapped in a Date and formatted; a null or blank formatted string skips the
     * refresh, so the data is not reloaded for an unusable date.
     */
    override fun onDateSelected(dateInMillis: Long) {
        val newDate =
            Date().apply {
                time = dateInMillis
            }.let { DateConverter.formatDate(it) }
                ?.takeIf { it.isNotBlank() }

        newDate?.let {
            viewModel.refreshDataForDate(newDate)
        }
    }

    /**
     * Only loads that failed with a network error are retried.
     */
    override fun onDataReady() {
        viewModel.retryIfNetworkError()
    }

    private var binding by AutoClearedValue<FragmentMeetingRoomBinding>(this)

    /**
     * No secondary binding is handed to the base class; the screen uses the binding field below.
     */
    override val binding2: ViewDataBinding?
        get() = null

    override fun isLightStatusBar(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setting the lifecycle owner lets data-binding expressions that read the view model's
        // LiveData update while the fragment is active.
        binding = FragmentMeetingRoomBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = this
            it.viewModel = viewModel
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the data is reloaded each time the screen comes back to the
        // foreground, not just once.
        viewModel.load()
    }

    override fun onStickyBottomClick() {
        viewModel.startBookingProcess()
    }

    /**
     * Mirrors the last state reported by the sheet callback and is applied again when the view is
     * recreated.
     */
    private var sheetState: Int = BottomSheetBehavior.STATE_COLLAPSED
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close button sits below the status bar by the top inset plus the default margin, and
        // the sheet height is the root height minus that inset, e.g. root 2000px and inset 80px
        // give a 1920px sheet. The insets are consumed so child views do not apply them again.
        binding.root.setOnApplyWindowInsetsListener { _, windowInsets ->

            binding.ibDetailClose.setTopMargin(
                windowInsets.systemWindowInsetTop + resources.getDimensionPixelSize(R.dimen.default_margin)
            )

            binding.bsMeetingRoomContainer.setHeight(
                binding.root.measuredHeight - windowInsets.systemWindowInsetTop
            )

            windowInsets.consumeSystemWindowInsets()
        }

        binding.ibDetailClose.setOnClickListener { findNavController().popBackStack() }

        binding.meetingRoomLayout.setSlotSelectedListener(this)

        binding.stickyBottomContainer.setStickyBottomListener(this)
        binding.meetingRoomLayout.listener = this

        // The sheet starts in the saved state, and every later state change is stored and also
        // restyles the sheet background.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bsMeetingRoomContainer).apply {
            state = sheetState

            val callback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // no-op
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    sheetState = newState
                    updateBottomSheetBackground(newState, bottomSheet)
                }
            }
            addBottomSheetCallback(callback)
        }

        // Errors from the view model go straight to the shared error controller.
        viewModel.errorEvents.observe(viewLifecycleOwner, EventObserver { error ->
            errorController.dispatchError(error)
        })

        viewModel.userStatus.observe(viewLifecycleOwner) {
            // Price and VAT are shown for every status except a corporate sign-in.
            binding.stickyBottomContainer.setDetailsVisible(it != UserStatus.SIGNED_IN_WITH_CORPORATE_ACCOUNT)
        }

        // Heights are read inside doOnPreDraw on the parent because the sizes they rely on are
        // only valid once layout has been measured.
        viewModel.reservable.observe(viewLifecycleOwner) { meetingRoom ->

            binding.meetingRoomLayout.setMeetingRoom(meetingRoom)

            (this@MeetingRoomFragment.view?.parent as? ViewGroup)?.doOnPreDraw {

                bottomSheetBehavior?.let { behavior ->
                    // Let the sheet peek so that most of the image gallery stays visible
                    val galleryHeight = binding.imageGallery.measuredHeight
                    // Peek height is the root height minus 90% of the gallery height, e.g. root
                    // 2000px and gallery 800px give 2000 - 720 = 1280px.
                    behavior.setPeekHeight((binding.root.measuredHeight - galleryHeight * 0.9).toInt(), true)

                    // The header image, if present, comes first, followed by the additional images
                    // in their order.
                    val imageList = mutableListOf<Image>()
                    meetingRoom.headerImage?.also { imageList.add(it) }
                    imageList.addAll(meetingRoom.additionalImages)

                    binding.imageGallery.setImages(imageList)
                    // Bottom padding equal to the sticky card's height keeps the sheet's last
                    // content from lying under the card.
                    binding.bsMeetingRoomContainer.updatePadding(
                        bottom = binding.stickyBottomContainer.measuredHeight
                    )
                    updateBottomSheetBackground(sheetState, binding.bsMeetingRoomContainer)
                }
            }
        }

        // The header shows the selected time range built with the localized hour label. Missing
        // values become empty strings, and the VAT line is set from the resource when the
        // reservable has a VAT percent and cleared otherwise.
        viewModel.bookingInfo.observe(viewLifecycleOwner) { bookingInfo ->

            binding.stickyBottomContainer.apply {
                setBlueHeaderText(
                    bookingInfo.formatTimeRange(hstring = context?.getString(R.string.access__history__hour) ?: "") ?: ""
                )
                setPrice(bookingInfo.formatPrice() ?: "")

                bookingInfo.reservable?.vatPercent?.also {
                    setVat(
                        getString(
                            R.string.detail__meeting_slots_type_vat,
                            it
                        )
                    )
                } ?: run {

                    setVat("")
                }
            }
            // The date filter shows the booking date in display format, or nothing if it cannot be
            // formatted.
            binding.meetingRoomLayout.binding.editDateFilter.setText(
                DateConverter.formatDisplayDate(bookingInfo.date) ?: ""
            )
        }

        // The new slot states are passed on together with the from and to slots from the
        // navigation arguments. If the list has no MeetingRoomTimeSlotsAdapter, nothing is updated
        // and only an error is logged.
        viewModel.timeTables.observe(viewLifecycleOwner) { states ->
            val fromSlot = args.suggestionData.fromSlot
            val toSlot = args.suggestionData.toSlot
            val adapter =
                binding.meetingRoomLayout.binding.rvMeetingRoomTimeslots.adapter as? MeetingRoomTimeSlotsAdapter
            if (adapter != null) {
                adapter.updateTimeSlots(states, fromSlot, toSlot)
            } else {
                Timber.e("MeetingRoomTimeSlotsAdapter not found/set")
            }
        }

        // Only the second part of the event pair is used: its left side is an error to dispatch,
        // its right side says which booking precondition is missing.
        viewModel.bookingResults.observe(viewLifecycleOwner, EventObserver { (_, errorDeps) ->
            errorDeps.fold(
                { error: Error ->
                errorController.dispatchError(error) },
                { bookingDependencies ->
                    when (bookingDependencies) {
                        // Navigation needs at least two selected slots, a reservable id and a slot
                        // value on both the first and the last selection. The first and last slots
                        // give the booked range, and any missing piece dispatches a GeneralError
                        // instead of navigating.
                        BookingDependencies.NONE -> {

                            activity?.let { activity ->
                                viewModel.bookingInfo.value?.let { info ->
                                    if (info.slots.size < 2) {
                                        errorController.dispatchError(
                                            Error.GeneralError(
                                                IllegalArgumentException("slot size < 2")
                                            )
                                        )
                                        // This returns from the inner let on the booking info with
                                        // Unit, which is non-null, so the fallback below runs only
                                        // when there is no booking info at all.
                                        return@let
                                    }

                                    val reservableId = info.reservable?.id ?: run {
                                        errorController.dispatchError(Error.GeneralError(IllegalArgumentException("reservable is null")))
                                        return@let
                                    }

                                    val slotId = info.slots.firstOrNull()?.slot ?: run {
                                        errorController.dispatchError(Error.GeneralError(IllegalArgumentException("reservable from slot null")))
                                        return@let
                                    }

                                    val slotId2 = info.slots.lastOrNull()?.slot ?: run {
                                        errorController.dispatchError(Error.GeneralError(IllegalArgumentException("reservable to slot is null")))
                                        return@let
                                    }

                                    // For a corporate sign-in the booking screen gets an empty
                                    // price and a null VAT, matching the hidden price details on
                                    // this screen.
                                    val directions =
                                        MeetingRoomFragmentDirections.actionMeetingRoomFragmentToMeetingRoomBookingFragment(
                                            NavArgsBookingData(
                                                info.date,
                                                slotId,
                                                reservableId,
                                                slotId2,
                                                info.reservable?.space?.name ?: "",
                                                info.reservable?.name ?: "",
                                                info.formatTimeRange(
                                                    hstring = context?.getString(R.string.access__history__hour)
                                                        ?: ""
                                                        ?: ""
                                                ) ?: "",
                                                if (viewModel.userStatus.value == UserStatus.SIGNED_IN_WITH_CORPORATE_ACCOUNT) "" else info.formatPrice()
                                                    ?: "",
                                                if (viewModel.userStatus.value == UserStatus.SIGNED_IN_WITH_CORPORATE_ACCOUNT) null else info.reservable?.vatPercent,
                                                info.reservable?.space?.spaceRulesUrl ?: ""
                                            )
                                        )
                                    // The controller is looked up from the activity's nav host
                                    // rather than from this fragment.
                                    Navigation
                                        .findNavController(activity, R.id.nav_host_fragment)
                                        .navigate(directions)
                                }
                                    ?: errorController.dispatchError(
                                        Error.GeneralError(
                                            IllegalArgumentException(
                                                "booking info should not be null"
                                            )
                                        )
                                    )
                            }
                        }
                        // A missing sign-in opens the sign-in flow instead of booking.
                        BookingDependencies.USER_NOT_SIGNED_IN -> {
                            openSignIn(activity)
                        }
                        BookingDependencies.NO_VALID_PAYMENT_METHOD -> {
                            needToEnterPaymentMethod()
                        }
                        BookingDependencies.ALREADY_HAS_PENDING_BOOKING -> {
                            // A pending booking is shown as an error UI state whose exception
                            // message is the dependency's name.
                            viewModel.mutableUiState.value =
                                UIStateError(error = Error.GeneralError(IllegalStateException(bookingDependencies.toString())))
                        }
                    }
                }
            )
        })

        // Clearing the listeners and the behavior keeps the views from calling back into the
        // fragment after the view is gone and turns off the back handler's collapse branch.
        doOnViewDestroyed {
            binding.meetingRoomLayout.setSlotSelectedListener(null)
            binding.stickyBottomContainer.setStickyBottomListener(null)
            binding.meetingRoomLayout.listener = null
            bottomSheetBehavior = null
        }
    }

    override fun onSelectionChanged(selectedSlots: List<TimeTable>) {
        // The current booking info is copied with the new slots; if none exists yet, one is built
        // from the slots and the view model's date.
        viewModel.bookingInfoSource.value =
            (viewModel.bookingInfoSource.value?.copy(slots = selectedSlots) ?: run {
                BookingInfo(
                    slots = selectedSlots,
                    viewModel.date
                )
            })
        // Only the slot values are logged, e.g. a selection of two slots logs a list of their two
        // slot values.
        logInfo(
            MeetingRoomFragment::class.java,
            "selectedSlots changed " + selectedSlots.map { it.slot })
    }

    override fun onDateSelected(date: String?) {
        // The picker gets the current date text and the opening hour of the room's space, if the
        // room is loaded.
        showDatePicker(date, viewModel.reservable.value?.space?.openingHour)
    }
}
