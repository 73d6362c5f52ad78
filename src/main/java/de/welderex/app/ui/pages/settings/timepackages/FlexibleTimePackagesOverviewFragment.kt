/*
 * Shows the user's flexible time packages in a list and handles taps on it: one kind of item
 * expands or collapses the list, and a package item opens its detail page. The view model is
 * loaded on every start and pushes each packageWrapper into the adapter. A tap on a package goes
 * to the view model first, and the detail screen opens only when detailResult reports success. The
 * adapter lives on the fragment and survives view recreation, while the binding is held through
 * AutoClearedValue. A navigation argument, read only on first creation, can trigger a one-time
 * booking snackbar.
 */
package de.welderex.app.ui.pages.settings.timepackages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import de.welderex.app.NavGraphDirections
import de.welderex.app.R
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.common.doOnViewDestroyed
import de.welderex.app.data.common.Error
import de.welderex.app.data.controller.ErrorController
import de.welderex.app.data.viewmodels.FlexibleTimePackagesOverviewViewModel
import de.welderex.app.data.viewmodels.utils.EventObserver
import de.welderex.app.databinding.FragmentFlexibleTimePackagesOverviewBinding
import de.welderex.app.ui.common.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FlexibleTimePackagesOverviewFragment : BaseFragment() {
    private val navArgs by navArgs<FlexibleTimePackagesOverviewFragmentArgs>()

    /**
     * Set from the navigation argument in onCreate and reset once the snackbar has been shown, so
     * a later view recreation in the same instance doesn't show it again.
     */
    private var showBookingNotification: Boolean = false
    /**
     * Kept across onDestroyView, so any state the adapter holds is reused when the view is
     * recreated; only the RecyclerView's reference to it is dropped.
     */
    private var adapter: FlexibleTimePackagesOverviewAdapter? = null

    private val errorController by inject<ErrorController>()
    private val viewModel by viewModel<FlexibleTimePackagesOverviewViewModel>()

    private var binding by AutoClearedValue<FragmentFlexibleTimePackagesOverviewBinding>(this)
    /**
     * Gives BaseFragment access to this fragment's binding.
     */
    override val binding2: ViewDataBinding? get() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument is only taken on first creation, so the notification is not shown again after a restore
        if (savedInstanceState == null) {
            showBookingNotification = navArgs.showBookingNotification
        }
    }

    override fun onDataReady() {
        viewModel.retryIfNetworkError()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentFlexibleTimePackagesOverviewBinding.inflate(
            inflater,
            container,
            false
        )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        this.binding = binding

        this.binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Checked here rather than in onCreate because the snackbar needs the inflated root view;
        // the flag is cleared first, so a recreated view skips it.
        if (showBookingNotification) {
            showBookingNotification = false
            context?.let { context ->
                val message = context.getString(R.string.minutes__packages_booking_successful_message)
                val snackBar = Snackbar.make(
                    this.binding.root,
                    message,
                    Snackbar.LENGTH_LONG
                )
                // Makes screen readers speak the message as well as show it.
                snackBar.view.announceForAccessibility(message)
                snackBar.show()
            }
        }

        return this.binding.root
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the list is requested again, for example after returning from
        // the detail page.
        viewModel.load()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // recycler view with the flexible packages
        val list = binding.rvFlexiblePackages
        // The adapter is created only once per fragment instance; its listener ignores clicks
        // while the fragment is not added to an activity.
        if (adapter == null) {
            adapter = FlexibleTimePackagesOverviewAdapter(
                FlexibleItemClickListener { adapterItem, _ ->
                    if (isAdded) {
                        if (adapterItem is FlexiblePackageAdapterItem.ExpandButton) {
                            adapter?.toggleExpandableState()
                        } else if (adapterItem is FlexiblePackageAdapterItem.PackageDataItem) {
                            // Nothing is navigated here; the outcome arrives later through
                            // detailResult.
                            viewModel.openDetailPage(adapterItem.timePackage)
                        }
                    }
                })
        }
        list.layoutManager = LinearLayoutManager(list.context)
        val dividerItemDecoration =
            DividerItemDecoration(list.context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(list.context, R.drawable.divider_access_visits)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        list.addItemDecoration(dividerItemDecoration)
        list.adapter = adapter
        // A zero change duration stops the fade animation when an item is rebound, for example
        // after an expand toggle.
        list.itemAnimator?.changeDuration = 0


        viewModel.errorEvents.observe(viewLifecycleOwner, EventObserver {
            errorController.dispatchError(it)
        })

        viewModel.detailResult.observe(viewLifecycleOwner, EventObserver { result ->
            result.handle(onError = {
                if (it is Error.TermsRequirementError) {
                    // A terms requirement error opens the new-terms dialog instead of going
                    // through the generic error dispatch.
                    val direction =
                        NavGraphDirections.actionGlobalOpenNewTermsDialog(firstSeen = false)
                    findNavController().navigate(direction)
                } else {
                    errorController.dispatchError(it)
                }
            },
                onSuccess = {
                    val items =
                        adapter?.bundleItems?.mapNotNull { it.packageItem }
                    if (!items.isNullOrEmpty()) {
                        // Every listed item with a non-null packageItem is passed to the detail
                        // page; when there are none, no navigation happens.
                        val array = items.toTypedArray()
                        // A user package with a flexiblePackageId uses that id, otherwise the
                        // item's own id is used; e.g. a user package with id 12 and
                        // flexiblePackageId 7 opens at 7.
                        val activeBundlePackageId =
                            if (it.isUserPackage && it.flexiblePackageId != null) {
                                it.flexiblePackageId
                            } else {
                                it.id
                            }
                        val action =
                            FlexibleTimePackagesOverviewFragmentDirections.actionFlexibleTimePackagesOverviewFragmentToFlexibleTimePackagesDetailFragment(
                                array,
                                activeBundlePackageId
                            )
                        findNavController().navigate(action)
                    }
                })
        })

        viewModel.packageWrapper.observe(viewLifecycleOwner) {
            // Each new wrapper is given section headers by the adapter and submitted as the list.
            adapter?.addSectionHeaderAndSubmitList(it)
        }

        // Destroys the adapter as early as possible, before recyclerView destroys
        doOnViewDestroyed { binding.rvFlexiblePackages.adapter = null }
    }

    override fun onVisible() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
