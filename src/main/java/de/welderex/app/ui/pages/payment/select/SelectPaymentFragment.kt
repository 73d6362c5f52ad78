/*
 * Shows the user's current payment method and lets them pick a credit card or PayPal instead.
 * onCreateView inflates the data-bound layout and hands it the view model. onViewCreated sets up
 * the click handlers and observers. onStart asks the view model to load. The paymentMethod result
 * decides whether the current-method card shows and which "add" entries appear. Taps on those
 * entries go through handlePaymentSelection. A credit card choice navigates to the update-payment
 * screen, while PayPal returns through paypalResult as a URL to open or an error to dispatch. A
 * blankAccountEvent of true redirects to the email-unconfirmed screen.
 */
package de.welderex.app.ui.pages.payment.select

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.welderex.app.NavGraphDirections
import de.welderex.app.R
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.data.controller.ErrorController
import de.welderex.app.data.viewmodels.SelectPaymentViewModel
import de.welderex.app.data.viewmodels.utils.EventObserver
import de.welderex.app.databinding.FragmentSelectPaymentBinding
import de.welderex.app.query.type.PaymentMethodType
import de.welderex.app.ui.common.BaseFragment
import de.welderex.app.ui.common.LinkOpenHelper
import de.welderex.app.ui.pages.settings.editprofile.EmailUnconfirmedFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SelectPaymentFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so every listener and observer in onViewCreated relies on that
     * assignment having happened first.
     */
    private var binding by AutoClearedValue<FragmentSelectPaymentBinding>(this)
    private val viewModel: SelectPaymentViewModel by viewModel()
    private val errorController: ErrorController by inject()
    /**
     * Gives BaseFragment access to the same binding that this fragment holds.
     */
    override val binding2: ViewDataBinding?
        get() = binding

    override fun onVisible() {
    }

    override fun onDataReady() {
        viewModel.retryIfNetworkError()
    }

    /**
     * Only registrationProcess is read, and it is passed on unchanged to the update-payment
     * destination.
     */
    private val navArgs: SelectPaymentFragmentArgs by navArgs()
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentSelectPaymentBinding>(
                inflater,
                R.layout.fragment_select_payment,
                container,
                false
        ).apply {
            // Without a lifecycle owner, LiveData expressions in the layout would not update the
            // views.
            this.lifecycleOwner = this@SelectPaymentFragment
            this.viewModel = this@SelectPaymentFragment.viewModel
        }

        this.binding = binding
        return binding.root
    }

    // Asks for confirmation first when a payment method is already shown.
    private fun handlePaymentSelection(paymentMethodType: PaymentMethodType, showAlertDialog: Boolean) {
        // The positive button calls back in with false, so the second pass skips this check. For
        // example, tapping PayPal while a card is shown opens the dialog, and confirming then
        // reaches onPaypalSelected.
        if (showAlertDialog && binding.ccvSelectPayment.isVisible) {
            // With no context, no dialog appears, and the return still stops the selection.
            context?.let {
                MaterialAlertDialogBuilder(it)
                        .setTitle(getString(R.string.settings__confirm_change_payment_title))
                        .setMessage(getString(R.string.settings__confirm_change_payment_message))
                        .setPositiveButton(
                                getString(R.string.settings__confirm_change_payment_cofirm_button_title),
                                { _, _ -> handlePaymentSelection(paymentMethodType, false) })
                        .setNegativeButton(getString(R.string.general_cancel), { _, _ -> })
                        .create()
                        .show()
            }
            return
        }

        when (paymentMethodType) {
            PaymentMethodType.CREDITCARD -> {
                // If the view is already gone, the tap does nothing.
                this.view?.let {
                    Navigation.findNavController(it).navigate(NavGraphDirections.actionGlobalUpdatePayment(navArgs.registrationProcess))
                }
            }
            PaymentMethodType.PAYPAL -> {
                // The outcome comes back through the paypalResult observer, not as a return value.
                viewModel.onPaypalSelected()
            }
            else -> {}
        }
    }


    private fun navigateToEmailUnconfirmed(type: EmailUnconfirmedFragment.Type) {
        val view = this.view
        if (view != null) {
            Navigation.findNavController(view)
                    .navigate(SelectPaymentFragmentDirections.actionSelectPaymentFragmentToEmailUnconfirmedFragment(type))
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so returning from the update-payment screen loads the data
        // again.
        viewModel.load()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept hidden until a non-empty paymentMethod arrives, which also keeps the confirmation
        // dialog from showing before data exists.
        binding.ccvSelectPayment.isVisible = false

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.tvSelectPaymentAddCreditCard.setOnClickListener {
            handlePaymentSelection(PaymentMethodType.CREDITCARD, true)
        }
        binding.tvSelectPaymentAddPaypal.setOnClickListener {
            handlePaymentSelection(PaymentMethodType.PAYPAL, true)
        }
        binding.openPrivacyPolicyButton.setOnClickListener {
            context?.let {
                LinkOpenHelper.openUrl(it, it.getString(R.string.url_payment_privacy))
            }
        }

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again with the new view.
        viewModel.errorEvents.observe(viewLifecycleOwner, EventObserver {
            errorController.dispatchError(it)
        })
        viewModel.paymentMethod.observe(viewLifecycleOwner, Observer {
            Log.d(this.javaClass.name, "Received result paymentMethod $it")
            // An empty method hides both the card and its heading, and a later non-empty result
            // shows them again.
            binding.ccvSelectPayment.isVisible = !it.isEmpty
            binding.tvSelectPaymentCurrent.isVisible = !it.isEmpty
            if (!it.isEmpty) {
                binding.ccvSelectPayment.setPaymentMethod(it)
            }

            // Entries are only ever switched to VISIBLE here. A type missing from availableTypes
            // leaves its entry in whatever state it already had.
            it.availableTypes.forEach {
                when (it) {
                    PaymentMethodType.CREDITCARD -> {
                        binding.tvSelectPaymentAddCreditCard.visibility = View.VISIBLE
                    }
                    PaymentMethodType.PAYPAL -> {
                        binding.tvSelectPaymentAddPaypal.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
        })
        viewModel.blankAccountEvent.observe(viewLifecycleOwner, EventObserver {
            // A false value is ignored, so the user stays on this screen.
            if (it) {
                navigateToEmailUnconfirmed(EmailUnconfirmedFragment.Type.REGISTRATION_PROCESS)
            }
        })
        viewModel.paypalResult.observe(viewLifecycleOwner, EventObserver {
            Timber.d("Received result configurePaypalResult $it")
            // The first lambda handles the failure side; the second receives the success, whose
            // url is opened through LinkOpenHelper.
            it.fold({
                errorController.dispatchError(it)
            }, {
                LinkOpenHelper.openUrl(context, it.url)
            })
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
