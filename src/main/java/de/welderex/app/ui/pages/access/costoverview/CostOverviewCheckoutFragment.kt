/*
 * Shows the cost breakdown of a visit on the checkout screen. It turns the loaded visit into an
 * AccessInvoice for the shared cost overview layout and keeps the header hidden. onCreateView
 * inflates the binding and makes the close button pop the back stack. onViewCreated then observes
 * two LiveData streams from CostOverviewCheckoutViewModel. visitResult is an Either: its left side
 * goes to ErrorController, and its right side is rendered. userStatus is passed to the layout
 * unchanged. Both observers use viewLifecycleOwner, so they stop delivering once the fragment's
 * view is destroyed.
 */
package de.welderex.app.ui.pages.access.costoverview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.common.PriceUtils
import de.welderex.app.data.controller.ErrorController
import de.welderex.app.data.models.AccessOverview.AccessInvoice
import de.welderex.app.data.viewmodels.CostOverviewCheckoutViewModel
import de.welderex.app.databinding.FragmentCostOverviewCheckoutBinding
import de.welderex.app.ui.common.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import de.welderex.app.data.common.trace

class CostOverviewCheckoutFragment : BaseFragment() {
    private val errorController by inject<ErrorController>()
    private val viewModel by viewModel<CostOverviewCheckoutViewModel>()

    /**
     * The binding is held through AutoClearedValue, which is tied to this fragment. It has to be
     * assigned in onCreateView before anything reads it.
     */
    var binding by AutoClearedValue<FragmentCostOverviewCheckoutBinding>(this)

    /**
     * Exposes the same binding to BaseFragment as a plain ViewDataBinding.
     */
    override val binding2: ViewDataBinding?
        get() = binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflatedBinding = FragmentCostOverviewCheckoutBinding
            .inflate(inflater, container, false)
        // The binding is stored first because the click listener and the returned root both read
        // it back through the delegate.
        binding = inflatedBinding
        binding.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }
        return binding.root
    }


    override fun onVisible() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the right side of the Either is rendered. An error result is handed to
        // ErrorController, and the layout keeps whatever it showed before.
        viewModel.visitResult.observe(viewLifecycleOwner) {
            it.fold(
                ifLeft = { error ->
                    errorController.dispatchError(error)
                },
                ifRight = { visit ->
                    trace(
                        CostOverviewCheckoutFragment::class.java,
                        "onPastVisitLoaded: $visit"
                    )
                    // The view may already be gone when the result arrives
                    if (isAdded) {
                        // Builds the invoice field by field from the visit. The second field joins
                        // timeRange and the formatted time span with ", ". A null totalCents is
                        // formatted as 0 cents, so the price line still shows a value.
                        binding.costOverviewLayout.showVisit(
                            pastVisit = AccessInvoice(
                                visit.workspace.name,
                                "${visit.timeRange}, ${
                                    visit.formatTimeSpan(
                                        requireContext()
                                    )
                                }",
                                visit.productType,
                                PriceUtils.formatEuro(requireContext(), visit.totalCents ?: 0),
                                visit.vatPercent,
                                visit.prepTimeInMinutes,
                                visit.invoicedMinutes,
                                visit.discountedMinutes,
                                visit.freeMinutes,
                                visit.basePriceCents
                            ),
                            showHeader = false
                        )
                    }
                }
            )
        }
        // Status updates arrive independently of the visit, so the layout can receive them before
        // or after showVisit.
        viewModel.userStatus.observe(viewLifecycleOwner) { status ->
            binding.costOverviewLayout.setUserStatus(status)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
