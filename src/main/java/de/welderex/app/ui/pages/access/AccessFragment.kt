/*
 * Shows the user's visits and reservations in a list and sends each tap either to a pass screen or
 * to a cost overview. AccessViewModel supplies the overview and user status as LiveData, and
 * onViewCreated passes both into the adapter. onResume reloads the data every time the page comes
 * back. The adapter is kept in a fragment field and reused when the view is recreated:
 * onCreateView attaches it to each new RecyclerView and onDestroyView detaches it. An openPass
 * argument makes the first created view jump straight to the active pass.
 */
package de.welderex.app.ui.pages.access

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import de.welderex.app.NavGraphDirections
import de.welderex.app.R
import de.welderex.app.common.PriceUtils
import de.welderex.app.data.controller.ErrorController
import de.welderex.app.data.models.AccessOverview
import de.welderex.app.data.models.ActiveVisit
import de.welderex.app.data.models.PastVisit
import de.welderex.app.data.models.UserStatus
import de.welderex.app.data.models.Visit
import de.welderex.app.data.viewmodels.AccessViewModel
import de.welderex.app.data.viewmodels.utils.EventObserver
import de.welderex.app.databinding.FragmentAccessBinding
import de.welderex.app.ui.common.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccessFragment: BaseFragment() {
    private var binding: FragmentAccessBinding? = null
    /**
     * Exposed to BaseFragment; it is null before onCreateView and after onDestroyView.
     */
    override val binding2: ViewDataBinding? get() = binding

    private var adapter: AccessVisitAdapter? = null

    private val viewModel: AccessViewModel by viewModel()
    private val errorController: ErrorController by inject()
    private val args: AccessFragmentArgs by navArgs()
    /**
     * Set only on a fresh start and cleared once the pass opens, so the jump happens at most once
     * per fragment instance.
     */
    private var openPassPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only open the pass on the first start, not after a state restore
        if (savedInstanceState == null) {
            // Only the argument's presence counts; its string value is not read here.
            openPassPending = args.openPass != null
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
        binding = FragmentAccessBinding.inflate(
            inflater,
            container, false
        ).apply {
            lifecycleOwner = this@AccessFragment
            viewModel = this@AccessFragment.viewModel

            recyclerView.run {
                // Created once per fragment instance, so a view recreated after returning from the
                // back stack gets the same adapter with its current items.
                if (this@AccessFragment.adapter == null) {
                    // The listener label lets the reservation branch cancel the whole click with
                    // return@listener.
                    this@AccessFragment.adapter = AccessVisitAdapter(AccessVisitListener(clickListener = listener@{ visit: Visit, showCosts: Boolean ->
                        if (!showCosts) {
                            navigateToPass(visit)
                        } else {
                            // The fragment view provides the context for formatting and the
                            // NavController; if the view is already gone, the click is ignored.
                            view?.let { fragmentView ->
                                val navDirections =
                                    when (visit) {
                                        is PastVisit -> {
                                            // The info line holds the time range and the formatted
                                            // span on two lines, and a null totalCents is
                                            // formatted as 0 cents.
                                            val invoice = AccessOverview.AccessInvoice(
                                                workspace = visit.workspace.name,
                                                info = "${visit.timeRange}\n${visit.formatTimeSpan(fragmentView.context)}",
                                                productType = visit.productType,
                                                totalPrice = PriceUtils.formatEuro(fragmentView.context, visit.totalCents ?: 0),
                                                discountedMinutes = visit.discountedMinutes,
                                                freeMinutes = visit.freeMinutes,
                                                invoicedMinutes = visit.invoicedMinutes,
                                                prepTimeInMinutes = visit.prepTimeInMinutes,
                                                basePriceCents = visit.basePriceCents,
                                                vatPercent = visit.vatPercent
                                            )
                                            NavGraphDirections.actionGlobalOpenCostOverview(invoice)
                                        }
                                        is AccessOverview.AccessReservation -> {
                                            this@AccessFragment.context?.let { c ->
                                                val vatPercent = visit.vatPercent ?: return@listener
                                                // Reservations have no minute breakdown, so those
                                                // fields are zero and only the workspace, the info
                                                // text, the total and the VAT come from the
                                                // reservation.
                                                val invoice = AccessOverview.AccessInvoice(
                                                    workspace = visit.reservable.space.name,
                                                    info = "${visit.formattedDate}\n${
                                                        visit.formatTimeSpan(
                                                            c
                                                        )
                                                    }",
                                                    productType = visit.productType,
                                                    totalPrice = PriceUtils.formatEuro(
                                                        c,
                                                        visit.totalCents ?: 0
                                                    ),
                                                    discountedMinutes = 0,
                                                    prepTimeInMinutes = 0,
                                                    freeMinutes = Pair(0, 0),
                                                    invoicedMinutes = 0,
                                                    basePriceCents = 0,
                                                    vatPercent = vatPercent
                                                )
                                                NavGraphDirections.actionGlobalOpenCostOverview(invoice)
                                            }
                                        }
                                        else -> {
                                            // No other visit type has a cost overview, so asking
                                            // for its costs does nothing.
                                            null
                                        }
                                    }
                                navDirections?.let { nav ->
                                    val navController = Navigation.findNavController(fragmentView)
                                    navController.navigate(nav)
                                }
                            }
                        }
                    }))
                }
                // Set on every view creation because each inflated RecyclerView is a new object.
                layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)

                addItemDecoration(
                    DividerItemDecoration(context, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL).apply {
                        // If the drawable cannot be loaded, the decoration keeps its default
                        // divider.
                        ContextCompat.getDrawable(context, R.drawable.divider_access_visits)?.let { drawable ->
                            setDrawable(drawable)
                        }
                    }
                )

                adapter = this@AccessFragment.adapter
            }

            // The flag is cleared before navigating so that a later view recreation does not open
            // the pass again; called with no visit, navigateToPass opens the active pass.
            if (openPassPending) {
                openPassPending = false
                navigateToPass()
            }
        }

        return binding?.root
    }

    /**
     * Detaching the adapter makes the RecyclerView unregister from it, so the long-lived adapter
     * does not keep the destroyed view alive; the binding is dropped for the same reason.
     */
    override fun onDestroyView() {
        binding?.apply {
            recyclerView?.apply {
                adapter = null
            }
        }
        binding = null
        super.onDestroyView()
    }

    /**
     * Null and ActiveVisit both open the active pass with no arguments, and a reservation opens
     * its own pass with itself as the argument. Any other visit, such as a PastVisit, opens
     * nothing. The NavController is looked up through the activity's nav host, so nothing happens
     * while activity is null.
     */
    fun navigateToPass(visit: Visit? = null) {
        activity?.apply {
            val navDirections =
                when (visit) {
                    null -> ActionOnlyNavDirections(R.id.action_global_open_active_pass)
                    is ActiveVisit -> ActionOnlyNavDirections(R.id.action_global_open_active_pass)
                    is AccessOverview.AccessReservation -> {
                        NavGraphDirections.actionGlobalOpenReservationPass(visit)
                    }
                    else -> null
                }

            navDirections?.let { nav ->
                val navController =
                    this.findNavController(R.id.nav_host_fragment)
                navController.navigate(nav)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, so the list is refreshed after returning from a pass or cost
        // screen.
        viewModel.load()
    }

    override fun onVisible() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // View model errors are passed on to the shared ErrorController instead of being shown by
        // this fragment.
        viewModel.errorEvents.observe(viewLifecycleOwner, EventObserver {
            errorController.dispatchError(it)
        })

        with(viewModel) {
            overview.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    // A null overview leaves the current list unchanged.
                    adapter?.addSectionHeaderAndSubmitList(it)
                }
            })

            userStatus.observe(viewLifecycleOwner, Observer { userStatus ->
                with(adapter) {
                    // Prices are hidden only for corporate accounts. Every row is rebound because
                    // the flag affects all of them, and while the adapter is null both calls do
                    // nothing.
                    this?.showPrices = userStatus != UserStatus.SIGNED_IN_WITH_CORPORATE_ACCOUNT
                    this?.notifyDataSetChanged()
                }
            })
        }
    }
}
