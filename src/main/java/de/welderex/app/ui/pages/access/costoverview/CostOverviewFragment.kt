/*
 * Shows the cost overview for an AccessInvoice that is passed in as a navigation argument. navArgs
 * reads that invoice, and the invoice is handed to CostOverviewViewModel as a Koin parameter when
 * the view model is created. onViewCreated observes the view model's invoiceLiveData and renders
 * each invoice with the header visible. It also forwards userStatus to the same layout. The
 * toolbar's navigation icon pops the back stack.
 */
package de.welderex.app.ui.pages.access.costoverview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.data.viewmodels.CostOverviewViewModel
import de.welderex.app.databinding.FragmentCostOverviewBinding
import de.welderex.app.ui.common.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import de.welderex.app.data.common.trace

class CostOverviewFragment : BaseFragment() {
    private val navArgs: CostOverviewFragmentArgs by navArgs()
    /**
     * This block runs only on the first access to viewModel, which happens in onViewCreated. A
     * missing or null argument therefore makes fromBundle throw at that point.
     */
    private val viewModel by viewModel<CostOverviewViewModel> {
        parametersOf(navArgs.accessInvoice)
    }

    var binding by AutoClearedValue<FragmentCostOverviewBinding>(this)

    override val binding2: ViewDataBinding?
        get() = binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflatedBinding = FragmentCostOverviewBinding.inflate(inflater, container, false)
        binding = inflatedBinding
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        return binding.root
    }


    override fun onVisible() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.invoiceLiveData.observe(viewLifecycleOwner) { invoice ->
            trace(
                CostOverviewFragment::class.java,
                "onPastVisitLoaded: $invoice"
            )
            // Unlike the checkout screen, the invoice is passed on unchanged and the header is
            // shown.
            binding.costOverviewLayout.showVisit(
                invoice,
                showHeader = true
            )
        }
        viewModel.userStatus.observe(viewLifecycleOwner) { status ->
            binding.costOverviewLayout.setUserStatus(status)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
