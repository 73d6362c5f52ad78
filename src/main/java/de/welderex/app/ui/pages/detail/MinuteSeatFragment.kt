/*
 * Shows one workspace's minute-desk detail screen: an image gallery with a draggable bottom sheet
 * over it that holds the seat layout, and a sticky card with the price and a booking button.
 * onCreateView builds the binding. onViewCreated then wires window insets, the sheet behavior and
 * LiveData observers on a view model keyed by the spaceId navigation argument. Booking results
 * from the view model lead to the access-pass dialog, sign-in, the pass screen, a payment prompt
 * or an alert, and errors go to the injected ErrorController. The back callback reads the sheet
 * behavior that onViewCreated sets, and doOnViewDestroyed clears that behavior and the card
 * listener again.
 */
package de.welderex.app.ui.pages.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.view.doOnPreDraw
import androidx.core.view.updatePadding
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.welderex.app.NavGraphDirections
import de.welderex.app.R
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.common.doOnViewDestroyed
import de.welderex.app.common.openOpenPass
import de.welderex.app.common.openSignIn
import de.welderex.app.common.setHeight
import de.welderex.app.common.setTopMargin
import de.welderex.app.data.controller.BookingDependencies
import de.welderex.app.data.controller.ErrorController
import de.welderex.app.data.models.Image
import de.welderex.app.data.models.TutorialPage
import de.welderex.app.data.models.UserStatus
import de.welderex.app.data.models.emptyWorkspace
import de.welderex.app.data.models.navargs.NavArgSpaceData
import de.welderex.app.data.viewmodels.MinuteSeatViewModel
import de.welderex.app.data.viewmodels.utils.EventObserver
import de.welderex.app.databinding.FragmentMinuteSeatBinding
import de.welderex.app.ui.common.BaseFragment
import de.welderex.app.ui.common.StickyBottomCard
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class MinuteSeatFragment : BaseFragment(), StickyBottomCard.OnStickyBottomListener {

    /**
     * Kept as a Lazy so the view model factory below reads spaceId only when the view model is
     * first created.
     */
    private val navArgsLazy: Lazy<MinuteSeatFragmentArgs> = navArgs()
    private val minuteSeatViewModel: MinuteSeatViewModel by viewModel { parametersOf(navArgsLazy.value.spaceId) }
    private val errorController: ErrorController by inject()
    /**
     * Tied to this fragment's lifecycle; the binding getter at the bottom throws whenever this
     * holds no value.
     */
    private val autoClearedBinding = AutoClearedValue<FragmentMinuteSeatBinding>(this)
    /**
     * Non-null only from onViewCreated until doOnViewDestroyed runs, so a back press without a
     * view always takes the navigate-up branch.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The callback is registered in onCreate with this fragment as owner, so it runs
                // before other back handling for as long as the fragment lives.
                override fun handleOnBackPressed() {
                    // An expanded sheet is collapsed first, otherwise the screen is left
                    val behavior = bottomSheetBehavior
                    // Only the fully expanded state is intercepted; collapsed, dragging or
                    // settling sheets fall through to leaving the screen.
                    if (behavior != null && behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        // Scrolls the sheet content back to the top so a later expansion starts at
                        // the beginning.
                        binding.bsMinuteSeatContainer.smoothScrollTo(0, 0)
                    } else {
                        // Nothing shown here enables it again, so this callback stops intercepting
                        // once the screen is being left.
                        isEnabled = false
                        view?.let { Navigation.findNavController(it).navigateUp() }
                    }
                }
            }
        )
    }

    override fun onDataReady() {
        // Hook from BaseFragment; this only asks the view model to repeat a load that failed on a
        // network error.
        minuteSeatViewModel.retryIfNetworkError()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binder: FragmentMinuteSeatBinding = FragmentMinuteSeatBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout, bound to minuteSeatViewModel, update the views.
        binder.lifecycleOwner = this
        binder.viewModel = minuteSeatViewModel
        autoClearedBinding.value = binder

        return binding.root
    }

    override fun onStickyBottomClick() {
        minuteSeatViewModel.startBookingProcess()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Close button top margin = default margin + status bar inset, and sheet height = root
        // height minus that inset, so the expanded sheet stops below the status bar; e.g. root
        // 2000px, inset 80px gives a 1920px sheet. The insets are then consumed, so child views
        // don't apply them again.
        binding.root.setOnApplyWindowInsetsListener { _, insets ->
            binding.ibDetailClose.setTopMargin(
                resources.getDimensionPixelSize(R.dimen.default_margin) + insets.systemWindowInsetTop
            )

            binding.bsMinuteSeatContainer.setHeight(
                binding.root.measuredHeight - insets.systemWindowInsetTop
            )
            insets.consumeSystemWindowInsets()
        }

        binding.ibDetailClose.setOnClickListener {
            findNavController().navigateUp()
        }

        // onStateChanged only fires on changes, which is why the workspace observer also refreshes
        // the background for the current state.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bsMinuteSeatContainer).also {
            it.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    updateBottomSheetBackground(newState, bottomSheet)
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            })
        }
        binding.stickyBottomContainer.setStickyBottomListener(this)

        // The price details on the card are hidden only for corporate accounts.
        minuteSeatViewModel.userStatus.observe(viewLifecycleOwner, Observer { status ->
            binding.stickyBottomContainer.setDetailsVisible(status != UserStatus.SIGNED_IN_WITH_CORPORATE_ACCOUNT)
        })

        minuteSeatViewModel.errorEvents.observe(viewLifecycleOwner, EventObserver { error ->
            errorController.dispatchError(error)
        })

        // A null workspace is ignored until real data arrives.
        minuteSeatViewModel.workspace.observe(viewLifecycleOwner, Observer { space -> space ?: return@Observer
            binding.seatLayout.setSpace(space)
            binding.stickyBottomContainer.setPrice(space.formattedMinuteDeskPrice ?: "")
            binding.stickyBottomContainer.setVat(getString(R.string.detail__minute_desk__price, space.vatPercent))

            // Without a parent the pre-draw step cannot be scheduled, so the peek height, gallery
            // images and padding below are all skipped.
            val parentView = this@MinuteSeatFragment.view?.parent as? ViewGroup ?: return@Observer

            // Header image first, if any, then the additional images in their order.
            val images = mutableListOf<Image>().apply {
                space.headerImage?.let(this::add)
                addAll(space.additionalImages)
            }
            // Waits for the next layout pass so measuredHeight values are real. Peek = root height
            // − 90% of gallery height; e.g. root 2000px, gallery 800px gives 2000 − 720 = 1280px,
            // so the collapsed sheet's top edge sits 80px above the gallery's bottom.
            parentView.doOnPreDraw {
                bottomSheetBehavior?.let { behavior ->
                    behavior.setPeekHeight(
                        (binding.root.measuredHeight - binding.imageGallery.measuredHeight * 0.9).toInt(),
                        true
                    )

                    binding.imageGallery.setImages(images)
                    // Bottom padding equal to the sticky card's height keeps the last sheet
                    // content from sitting under the card.
                    binding.bsMinuteSeatContainer.updatePadding(bottom = binding.stickyBottomContainer.measuredHeight)
                    updateBottomSheetBackground(behavior.state, binding.bsMinuteSeatContainer)
                }
            }
        })

        // The result is an Either: the left side carries an error, the right side carries the pass
        // to open.
        minuteSeatViewModel.activeVisit.observe(viewLifecycleOwner, EventObserver { result ->
            result.fold(
                ifLeft = { error -> errorController.dispatchError(error) },
                ifRight = { openPass -> openOpenPass(openPass, activity) }
            )
        })

        // Only the second part of the event pair is used; the left side is an error, the right
        // side names what blocks or allows the booking.
        minuteSeatViewModel.bookingEvent.observe(viewLifecycleOwner, EventObserver { (_, result) ->
            result.fold(
                ifLeft = { error -> errorController.dispatchError(error) },
                ifRight = { bookingDependencies ->
                    when (bookingDependencies) {
                        BookingDependencies.NONE -> {
                            // Navigation runs only while the fragment still has a view. A
                            // workspace not yet loaded falls back to emptyWorkspace.
                            if (this@MinuteSeatFragment.view != null) {
                                val workspace = minuteSeatViewModel.workspace.value ?: emptyWorkspace
                                // Positional arguments: missing prices and rules URL become "",
                                // hasReservables is true when reservables is non-empty, and a
                                // missing provider gives a null name and a non-partner flag.
                                val spaceData = NavArgSpaceData(
                                    workspace.name,
                                    workspace.id,
                                    workspace.formattedMinuteDeskPrice ?: "",
                                    workspace.formattedDeskPricePerHour ?: "",
                                    workspace.headerImage?.url,
                                    workspace.vatPercent,
                                    workspace.spaceRulesUrl ?: "",
                                    workspace.reservables.isNotEmpty(),
                                    workspace.lat,
                                    workspace.long,
                                    workspace.provider?.name,
                                    workspace.provider?.isPartner ?: false
                                )
                                findNavController().navigate(
                                    NavGraphDirections.ActionGlobalOpenAccessPassBottomSheetDialog(spaceData)
                                )
                            }
                        }

                        BookingDependencies.NO_VALID_PAYMENT_METHOD -> needToEnterPaymentMethod()

                        BookingDependencies.USER_NOT_SIGNED_IN -> openSignIn(activity)

                        // The alert is shown only while a context is attached. Its positive button
                        // opens the pass screen with no pass, and the negative button just closes
                        // the dialog.
                        BookingDependencies.ALREADY_HAS_PENDING_BOOKING -> {
                            context?.let { context ->
                                MaterialAlertDialogBuilder(context)
                                    .setTitle(R.string.error_pass_already_active_title)
                                    .setMessage(R.string.error_pass_already_active_message)
                                    .setPositiveButton(getString(R.string.error_pass_already_active_open_access_button)) { _, _ ->
                                        openOpenPass(null, activity)
                                    }
                                    .setNegativeButton(getString(R.string.general_cancel)) { _, _ ->
                                    }
                                    .create()
                                    .show()
                            }
                        }
                    }
                }
            )
        })

        minuteSeatViewModel.tutorialEvent.observe(viewLifecycleOwner, EventObserver {
            // The tutorial opens only for a true event, with every page from
            // TutorialPage.getAll().
            if (it) findNavController().navigate(NavGraphDirections.ActionGlobalOpenTutorial(TutorialPage.getAll()))
        })

        // Once this runs, back presses skip the collapse branch, and the sticky card no longer
        // calls back into this fragment.
        doOnViewDestroyed {
            bottomSheetBehavior = null
            binding.stickyBottomContainer.setStickyBottomListener(null)
        }
    }

    /**
     * This fragment has no secondary binding and no toolbar.
     */
    override val binding2: ViewDataBinding?
        get() = null

    val hasToolbar: Boolean
        get() = false

    /**
     * Throws IllegalStateException whenever the auto-cleared value is empty, before onCreateView
     * has stored it or after it has been cleared, so only use it while the view exists.
     */
    val binding: FragmentMinuteSeatBinding
        get() = autoClearedBinding.value
            ?: error("should never call auto-cleared-value get when it might not be available")
}
