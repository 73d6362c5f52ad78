/*
 * Shows one workspace's location details in a bottom sheet that sits over an image gallery. The
 * view model, built from the space id in the navigation arguments, publishes the workspace. The
 * observer fills the header, provider logo, opening hours, address, access image, maps and contact
 * actions, then waits for the next layout pass to set the sheet's peek height and the gallery
 * images. Back presses collapse an expanded sheet before leaving the page. The bottom sheet
 * behavior is created in onViewCreated, and the callback given to autoCleared drops it along with
 * the button listener.
 */
package de.welderex.app.ui.pages.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.welderex.app.NavGraphDirections
import de.welderex.app.R
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.common.DateConverter
import de.welderex.app.common.autoCleared
import de.welderex.app.data.controller.ErrorController
import de.welderex.app.data.models.Image
import de.welderex.app.data.viewmodels.LocationInformationViewModel
import de.welderex.app.data.viewmodels.utils.EventObserver
import de.welderex.app.databinding.FragmentLocationInformationBinding
import de.welderex.app.ui.common.BaseFragment
import de.welderex.app.ui.common.MinuteMeetingButtonView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LocationInformationFragment : BaseFragment(), MinuteMeetingButtonView.OnClickListener {

    /**
     * Supplies spaceId, termsForMeetingRoomAccepted and showAvailabilityContainer, which are read
     * in several places below.
     */
    private val navArgs by navArgs<LocationInformationFragmentArgs>()
    /**
     * Stays null until onViewCreated, so the back callback and the pre-draw listener reach it only
     * through safe calls.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Created lazily with spaceId as its Koin parameter, so the first access, in onCreateView,
     * fixes which space this screen shows.
     */
    private val locationInformationViewModel: LocationInformationViewModel by viewModel {
        parametersOf(
            navArgs.spaceId
        )
    }

    private val errorController: ErrorController by inject()
    /**
     * Assigned in onCreateView; every later use assumes the view exists.
     */
    private var binding by AutoClearedValue<FragmentLocationInformationBinding>(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with the fragment as lifecycle owner and enabled from the start, so it
        // intercepts back presses while this fragment is started.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // An expanded sheet is collapsed first, otherwise the page is left
                if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    // Returns the sheet's content to its top so the collapsed sheet shows its
                    // beginning.
                    binding.bsLocationInformationContainer.smoothScrollTo(0, 0)
                } else {
                    // Switched off before navigating, so later back presses are no longer caught
                    // by this callback.
                    isEnabled = false
                    view?.findNavController()?.navigateUp()
                }
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentLocationInformationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = locationInformationViewModel
        return binding.root

    }

    /**
     * Opens the minute seat screen for the same space id.
     */
    override fun onSecondButtonClick() {
        val workspaceId = navArgs.spaceId
        val action =
            NavGraphDirections.actionGlobalOpenMinuteSeatFragment(workspaceId)
        findNavController().navigate(action)
    }

    override fun onDataReady() {
        // Delegates to the view model, which holds the loading state.
        locationInformationViewModel.retryIfNetworkError()
    }

    override fun onFirstButtonClick() {
        // The terms dialog opens, with false as its argument, until the navigation argument says
        // the terms were accepted. If the workspace has not loaded yet, the meeting room overview
        // receives an empty name.
        val directions = if (!navArgs.termsForMeetingRoomAccepted) {
            NavGraphDirections.actionGlobalOpenNewTermsDialog(false)
        } else {
            val workspaceId = navArgs.spaceId
            val workspaceName = locationInformationViewModel.workspace.value?.name ?: ""
            NavGraphDirections.actionGlobalOpenMeetingRoomOverviewFragment(
                workspaceId, workspaceName
            )
        }
        findNavController().navigate(directions)
    }

    override fun onVisible() {

    }

    /**
     * This fragment exposes no binding through the base class and reaches its views through
     * binding instead.
     */
    override val binding2: ViewDataBinding? get() {
        return null
    }

    fun usesViewDataBinding(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close button's top margin is the top inset plus default_margin, for example 72 + 16
        // = 88 px. The sheet's height is the root's measured height minus that same top inset, for
        // example 2000 - 72 = 1928 px. Consuming the insets keeps child views from applying them a
        // second time.
        binding.root.setOnApplyWindowInsetsListener { _, insets ->
            binding.ibLocationInformationClose.apply {
                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin =
                        insets.systemWindowInsetTop + this@LocationInformationFragment.resources.getDimensionPixelSize(R.dimen.default_margin)
                }
            }
            binding.bsLocationInformationContainer.apply {
                val navBarHeight = insets.systemWindowInsetTop
                updateLayoutParams<ViewGroup.LayoutParams> {
                    height = binding.root.measuredHeight - navBarHeight
                }
            }
            insets.consumeSystemWindowInsets()
        }

        binding.ibLocationInformationClose.setOnClickListener {
            findNavController().navigateUp()
        }

        // BottomSheetBehavior.from requires the container to be a child of a CoordinatorLayout
        // with a BottomSheetBehavior attached.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bsLocationInformationContainer)


        bottomSheetBehavior?.let {
            val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                // The background is refreshed on every state change. The pre-draw listener below
                // also calls it once with the current state, so the first layout matches as well.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    updateBottomSheetBackground(newState, bottomSheet)
                }
            }

            it.addBottomSheetCallback(bottomSheetCallback)
        }

        binding.locationInformationLayout.setMinuteMeetingButtonViewListener(this)
        // Whether the availability section appears depends only on the navigation argument, not on
        // the workspace data.
        binding.locationInformationLayout.binding.llAvailabilityContainer.isVisible = navArgs.showAvailabilityContainer


        // EventObserver hands each error to the error controller a single time.
        locationInformationViewModel.errorEvents.observe(viewLifecycleOwner, EventObserver {
            errorController.dispatchError(it)
        })


        // Runs again on every new workspace value, so each step below replaces what the previous
        // value set.
        locationInformationViewModel.workspace.observe(viewLifecycleOwner, Observer { workspace ->
            val images = ArrayList<Image>()
            workspace.headerImage?.let {
                images.add(it)
            }
            images.addAll(workspace.additionalImages)

            binding.locationInformationLayout.apply {
                val layoutBinding = this.binding
                with(Glide.with(this@LocationInformationFragment)) {
                    // Only partner providers get their logo loaded, with a cross-fade, a
                    // placeholder and full disk caching; every other case shows the app icon. The
                    // !! holds because the check above passes only when provider is non-null.
                    if (workspace.provider?.isPartner == true) {
                        load(workspace.provider!!.logoUrl)
                            .centerCrop()
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .placeholder(R.drawable.background_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(layoutBinding.ivProviderLogo)
                    } else {
                        layoutBinding.ivProviderLogo.setImageResource(R.drawable.ic_welderex_app_icon)
                    }
                }

                layoutBinding.tvHeaderLocationInformationHeaderTitle.text = workspace.name
                layoutBinding.tvHeaderLocationInformationHeaderSubtitle.text = workspace.provider?.name ?: ""
                layoutBinding.llPartnerInfoContainer.isVisible = workspace.provider?.isPartner == true

                // Clearing the container first keeps rows from piling up when the workspace is
                // emitted again.
                layoutBinding.llOpeningHoursContainer.removeAllViews()

                // Each group becomes one row. A blank time range shows the closed text. A group
                // with one day shows that day's name; a longer group such as Monday to Friday
                // fills openingHours with its first and last day. Empty groups, and any exception
                // while building a row, add nothing.
                workspace.groupedOpeningHours.forEach { (timeRange, list) ->
                    val itemView = try {
                        if (list.isNotEmpty()) {
                            LayoutInflater.from(context)
                                .inflate(
                                    R.layout.opening_hours_item, null, false
                                ).also { item ->
                                    item.findViewById<TextView>(R.id.tv_key_value_value).text =
                                        if (timeRange.isBlank()) {
                                            context.getString(R.string.detail_space_location_closed)
                                        } else {
                                            timeRange
                                        }

                                    item.findViewById<TextView>(R.id.tv_key_value_key).text =
                                        list.singleOrNull()?.let {
                                            DateConverter.formatDayOfWeek(it.dayOfWeek)
                                        } ?: context.getString(
                                            R.string.openingHours,
                                            DateConverter.formatDayOfWeek(
                                                list.firstOrNull()?.dayOfWeek
                                            ),
                                            DateConverter.formatDayOfWeek(
                                                list.lastOrNull()?.dayOfWeek
                                            )
                                        )
                                }
                        } else {
                            null
                        }
                    } catch (ex: Exception) {
                        null
                    }
                    itemView?.let {
                        layoutBinding.llOpeningHoursContainer.addView(it)
                    }
                }

                layoutBinding.tvDetailMainAddress.text = workspace.address ?: ""
                // Instructions are separated by a blank line, so ["A", "B"] becomes "A\n\nB". A
                // missing list gives an empty text.
                layoutBinding.tvDetailMainAdditionalInstructions.text =
                    workspace?.metadata?.localMetaData?.workspaceAddressInstructions?.joinToString(
                        "\n\n"
                    ) ?: ""


                // The access gallery shows only when the access image exists and has a non-blank
                // url.
                workspace.locationAccessImage?.run {
                    if (!url.isNullOrBlank()) {
                        layoutBinding.imageGalleryLocationAccess.isVisible = true

                        layoutBinding.imageGalleryLocationAccess.setImages(listOf(this))

                    } else {
                        layoutBinding.imageGalleryLocationAccess.isVisible = false

                    }
                } ?: run {
                    layoutBinding.imageGalleryLocationAccess.isVisible = false

                }

                // The maps button is shown only when both coordinates are present. It fires
                // ACTION_VIEW with a URI such as geo:52.5,13.4.
                if (workspace.lat != null && workspace.long != null) {
                    layoutBinding.btnDetailMainMaps.setOnClickListener {
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("geo:${workspace.lat},${workspace.long}"))
                        )
                    }
                    layoutBinding.btnDetailMainMaps.isVisible = true
                } else {
                    layoutBinding.btnDetailMainMaps.isVisible = false
                }

                // The contact block is hidden when both values are null or blank. Otherwise each
                // button shows only if its own value is non-null, dialing through ACTION_DIAL or
                // writing through ACTION_SENDTO with a mailto URI.
                if (workspace.supportEmail.isNullOrBlank() && workspace.supportHotline.isNullOrBlank()) {
                    layoutBinding.llDetailMainContact.isVisible = false
                } else {
                    workspace.supportHotline?.let { phone ->
                        layoutBinding.btnDetailMainPhone.apply {
                            text = phone
                            isVisible = true
                            setOnClickListener {
                                context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                            }
                        }
                    } ?: kotlin.run {
                        layoutBinding.btnDetailMainPhone.isVisible = false
                    }

                    workspace.supportEmail?.let { email ->
                        layoutBinding.btnContactSendEmail.apply {
                            text = email
                            isVisible = true
                            setOnClickListener {
                                context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
                            }
                        }
                    } ?: kotlin.run {
                        layoutBinding.btnContactSendEmail.isVisible = false
                    }

                    layoutBinding.llDetailMainContact.isVisible = true

                }
            }

            this@LocationInformationFragment.view?.parent?.let {

                (it as? ViewGroup)?.let {
                    // Runs once, just before the next draw, when the measured heights are current.
                    // For example, a root of 2000 px and a gallery of 600 px give a peek height of
                    // 2000 - 540 = 1460 px. The gallery images are set in the same pass.
                    OneShotPreDrawListener.add(it) {
                        bottomSheetBehavior?.let {
                            // The sheet initially covers the gallery except for a tenth of its height
                            it.setPeekHeight((binding.root.measuredHeight - binding.imageGallery.measuredHeight * 0.9).toInt(), true)

                            binding.imageGallery.setImages(images)
                            updateBottomSheetBackground(
                                it.state, binding.bsLocationInformationContainer
                            )
                        }
                    }

                }
            }

            // The button is marked available when the workspace has at least one reservable.
            binding.locationInformationLayout.binding.minuteMeetingButtonView.updateAvailability(workspace.reservables.isNotEmpty())
        })



        // When the view is cleared, the behavior and the listener that points back to this
        // fragment are released, so the old view is not held.
        autoCleared({
            bottomSheetBehavior = null
            binding.locationInformationLayout.setMinuteMeetingButtonViewListener(null)
        })

    }
}
