/*
 * Shows flexible time packages from the navigation arguments in a horizontal pager and lets the
 * user book the package currently on screen. After the view is inflated with data binding, a
 * page-change callback copies the shown package's price, VAT and name into the sticky bottom card
 * and toolbar, and stores it on the view model. Tapping the card starts booking in the view model.
 * Its result event then opens the booking dialog, opens sign-in, asks for a payment method or
 * shows an error. The adapter and listeners are detached when the view is destroyed.
 */
package de.welderex.app.ui.pages.settings.timepackages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import de.welderex.app.NavGraphDirections
import de.welderex.app.R
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.common.doOnViewDestroyed
import de.welderex.app.common.openSignIn
import de.welderex.app.data.common.Error
import de.welderex.app.data.controller.BookingDependencies
import de.welderex.app.data.controller.ErrorController
import de.welderex.app.data.viewmodels.FlexibleTimePackagesDetailViewModel
import de.welderex.app.data.viewmodels.utils.EventObserver
import de.welderex.app.databinding.FragmentFlexibleTimePackagesDetailBinding
import de.welderex.app.ui.common.BaseFragment
import de.welderex.app.ui.common.StickyBottomCard
import de.welderex.app.ui.common.UIStateError
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import de.welderex.app.common.formatPrice

class FlexibleTimePackagesDetailFragment : BaseFragment(), StickyBottomCard.OnStickyBottomListener {

    private val args by navArgs<FlexibleTimePackagesDetailFragmentArgs>()
    val viewModel: FlexibleTimePackagesDetailViewModel by viewModel()
    private val errorController: ErrorController by inject()

    /**
     * Assigned in onCreateView and read later by the page callback and the observers, so those
     * paths rely on a live view.
     */
    var binding by AutoClearedValue<FragmentFlexibleTimePackagesDetailBinding>(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentFlexibleTimePackagesDetailBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_flexible_time_packages_detail,
                container,
                false
            )

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // The local binding shadows this property, so it has to be stored here explicitly for the
        // rest of the fragment to reach it.
        this.binding = binding

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // The coordinator layout is returned as the fragment's root view.
        return binding.coordinatorLayout
    }

    override fun onStickyBottomClick() {
        viewModel.startBookingProcess()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val offset =
            resources.getDimensionPixelOffset(R.dimen.vpager2_time_packages_margin)
        val marginPx =
            resources.getDimensionPixelOffset(R.dimen.vpager2_time_packages_offset)
        val viewPager = binding.vpTimePackages
        viewPager.apply {
            configurePager(this, offset, marginPx)
            // The callback is registered before the adapter is attached, so it is already
            // listening when the first pages are bound.
            registerOnPageChangeCallback(pageChangeCallback)
            adapter = FlexibleTimePackagesDetailAdapter(
                Glide.with(this@FlexibleTimePackagesDetailFragment),
                args.packages.toMutableList()
            )
        }

        // update padding based on sticky card height
        (view.parent as? ViewGroup)?.doOnPreDraw {
            // The measured height only exists after layout, which is why this runs in doOnPreDraw.
            val height = binding.stickyBottomContainer.measuredHeight
            binding.llContent.apply {
                // The card's height is applied as both top and bottom padding, so content is not
                // hidden behind it at either end.
                setPadding(paddingLeft, height, paddingRight, height)
            }

            //select current item
            val item = (binding.vpTimePackages.adapter as? FlexibleTimePackagesDetailAdapter)?.let { adapter ->
                adapter.currentList.find {
                    // Matches packages by id against the preselected id. For ids [a, b, c] with b
                    // selected, the index is 1 and the pager scrolls smoothly to the second page.
                    // With no match the result is null and the pager stays on page 0.
                    it.id == args.selectedPackage
                }?.let {
                    adapter.currentList.indexOf(it)
                }
            }

            if (item != null && item != -1) {
                binding.vpTimePackages.setCurrentItem(item, true)
            }
        }

        binding.stickyBottomContainer.setStickyBottomListener(this)

        viewModel.errorEvents.observe(viewLifecycleOwner, EventObserver { error ->
            errorController.dispatchError(error)
        })

        // Only the second element of the event's pair is used. Its fold sends a failure to the
        // error controller and passes a success on as booking dependencies.
        viewModel.bookingResult.observe(viewLifecycleOwner, EventObserver { result ->
            result.second.fold({ error ->
                errorController.dispatchError(error)
            }, { dependencies ->
                when (dependencies) {
                    BookingDependencies.NONE -> {
                        if (view != null) {
                            // selectedTimePackage is filled only by onPageSelected. If no page has
                            // been selected yet, the UI shows an error instead of navigating.
                            viewModel.selectedTimePackage?.let {
                                findNavController().navigate(
                                    NavGraphDirections.actionGlobalOpenFlexibleTimePackageBookingDialog(
                                        it
                                    )
                                )
                            } ?: run {
                                viewModel.mutableUiState.value =
                                    UIStateError(Error.GeneralError(IllegalStateException("selected package is null")))
                            }

                        }
                    }

                    BookingDependencies.USER_NOT_SIGNED_IN -> {
                        openSignIn(requireActivity())
                    }

                    BookingDependencies.NO_VALID_PAYMENT_METHOD -> {
                        needToEnterPaymentMethod()
                    }

                    // The enum value's text becomes the error message.
                    BookingDependencies.ALREADY_HAS_PENDING_BOOKING -> {
                        viewModel.mutableUiState.value =
                            UIStateError(Error.GeneralError(IllegalStateException(dependencies.toString())))
                    }
                }

            })
        })

        // Detaches the adapter, callback and sticky listener so they stop referring to the
        // destroyed view.
        doOnViewDestroyed {
            binding.vpTimePackages.adapter = null
            binding.vpTimePackages.unregisterOnPageChangeCallback(pageChangeCallback)
            binding.stickyBottomContainer.setStickyBottomListener(null)
        }
    }

    /**
     * This object is a fragment field that outlives individual views, so it looks up the binding
     * again on every call.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            val viewPager = binding.vpTimePackages
            val adapter = viewPager.adapter as? FlexibleTimePackagesDetailAdapter ?: return
            val pkg = adapter.currentList.getOrNull(position) ?: return
            binding.stickyBottomContainer.apply {
                // A package without a total shows an empty price. VAT is set only when present and
                // is formatted as a whole number.
                setPrice(pkg.totalCents?.let { formatPrice(it) } ?: "")
                pkg.vatPercent?.let {
                    setVat(getString(R.string.minutes__detail_booking_vat, it.toInt()))
                }

                // The sticky card becomes visible once a package has been selected.
                visibility = View.VISIBLE
            }

            //Update toolbar title
            binding.toolbarTitle.text = pkg.name

            //Save current package for booking
            viewModel.selectedTimePackage = pkg
        }
    }

    /**
     * Nothing happens when the fragment becomes visible.
     */
    override fun onVisible() = Unit

    override fun onDestroy() {
        super.onDestroy()
    }
}
