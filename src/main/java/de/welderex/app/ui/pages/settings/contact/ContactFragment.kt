/*
 * Displays the contact page: a button hands the context and the address from string resources to
 * openEmail, and the view model's contact result fills in the customer id and service pin rows.
 * The result is observed with the view lifecycle owner, so updates reach only the current view.
 * Failures go to the error controller, while a successful result switches each row on or off and
 * passes the pin to ServicePinView.
 */
package de.welderex.app.ui.pages.settings.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import de.welderex.app.R
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.data.controller.ErrorController
import de.welderex.app.data.viewmodels.ContactViewModel
import de.welderex.app.databinding.FragmentContactBinding
import de.welderex.app.ui.common.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactFragment : BaseFragment() {

    private val contactViewModel: ContactViewModel by viewModel()
    private val errorController: ErrorController by inject()
    private val bindingHolder = AutoClearedValue<FragmentContactBinding>(this)

    private val binding: FragmentContactBinding
        get() = this.bindingHolder.value ?: error("should never call auto-cleared-value get when it might not be available")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentContactBinding.inflate(inflater, container, false)
        // The binding is stored before root is read through the getter, which depends on the
        // holder being filled.
        this.bindingHolder.value = binding

        return this.binding.root
    }

    override val binding2: ViewDataBinding get() {
        return this.binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.binding.sendEmailButton.setOnClickListener {
            openEmail(
                context,
                getString(R.string.contact_email_address)
            )
        }

        this.binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view lifecycle owner, rather than the fragment, is used so that an observer from a
        // destroyed view is removed and is not left writing into a stale binding.
        this.contactViewModel.contactResult.observe(this.viewLifecycleOwner, Observer {
            it.fold(
                { error ->
                    this.errorController.dispatchError(error)
                },
                { contact ->
                    // Rows with a blank value are hidden
                    if (contact.customerId.isNotBlank()) {
                        this.binding.llContactCustomerId.visibility = View.VISIBLE
                        this.binding.tvContactCustomerId.text = contact.customerId
                    } else {
                        // GONE, rather than INVISIBLE, also removes the row's space from the
                        // layout.
                        this.binding.llContactCustomerId.visibility = View.GONE
                    }

                    if (contact.servicePin.isNotBlank()) {
                        // The pin is handed over before the row is shown. A pin that is not six
                        // characters long is ignored by setServicePin, yet the row is still made
                        // visible with whatever the digit views already held.
                        this.binding.servicePinView.setServicePin(contact.servicePin)
                        this.binding.llContactServicePin.visibility = View.VISIBLE
                    } else {
                        this.binding.llContactServicePin.visibility = View.GONE
                    }
                }
            )
        })
    }

    override fun onVisible() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
