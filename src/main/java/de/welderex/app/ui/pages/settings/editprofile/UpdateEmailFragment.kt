/*
 * Lets the user change the account's email address and shows whether a confirmation is still
 * pending. Starting the fragment loads the account. The account observer fills the email field and
 * switches the hint, its color and the resend link between the pending and confirmed looks.
 * Filling the field fires the text watcher, which validates the address and enables the send
 * button only for a valid address. Sending calls updateEmail, and a successful result navigates to
 * the unconfirmed-email screen, while error events go to the ErrorController.
 */
package de.welderex.app.ui.pages.settings.editprofile

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import de.welderex.app.NavGraphDirections
import de.welderex.app.R
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.data.common.onSuccess
import de.welderex.app.data.controller.ErrorController
import de.welderex.app.data.models.InputState
import de.welderex.app.data.models.checkEmailInput
import de.welderex.app.data.models.isEmailConfirmationPending
import de.welderex.app.data.viewmodels.UpdateEmailViewModel
import de.welderex.app.data.viewmodels.utils.EventObserver
import de.welderex.app.databinding.FragmentUpdateEmailBinding
import de.welderex.app.ui.common.BaseFragment
import de.welderex.app.ui.common.SimpleTextWatcher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UpdateEmailFragment :
    BaseFragment() {

    private val viewModel: UpdateEmailViewModel by viewModel()
    private val errorController: ErrorController by inject()


    /**
     * Assigned in onCreateView and read by every listener and observer, so those must only run
     * while the view exists.
     */
    private var binding by AutoClearedValue<FragmentUpdateEmailBinding>(this)

    // Event-Listeners

    private val emailTextChangeListener = object : SimpleTextWatcher() {
        // Rebuilds the whole field state from the full text on every change and ignores the
        // position arguments, so a programmatic setText is validated the same way as typing.
        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            val emailEdit = binding.editUpdateEmail
            val email = emailEdit.text.toString()
            when (checkEmailInput(email)) {
                InputState.EMPTY -> {
                    binding.inputUpdateEmail.error = ""
                    emailEdit.setCustomError(false)
                    emailEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.btnUpdateSend.isEnabled = false
                }
                InputState.VALID -> {
                    binding.inputUpdateEmail.error = ""
                    emailEdit.setCustomError(false)
                    emailEdit.showValidIcon()
                    binding.btnUpdateSend.isEnabled = true
                }
                InputState.INVALID -> {
                    binding.inputUpdateEmail.error =
                        getString(R.string.error__login_email_not_valid)
                    emailEdit.showErrorIcon()
                    emailEdit.setCustomError(true)
                    binding.btnUpdateSend.isEnabled = false
                }
            }
            // The unchanged address may only be sent again while its confirmation is pending
            if (email == viewModel.account.value?.email) {
                // The `== true` check means a missing account leaves the button as the state
                // switch set it; only a loaded, already confirmed account blocks resending the
                // same address.
                if (viewModel.account.value?.let { !it.isEmailConfirmationPending() } == true)
                    binding.btnUpdateSend.isEnabled = false
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.errorEvents.observe(viewLifecycleOwner, EventObserver(onEventUnhandledContent = { error ->
            errorController.dispatchError(error)
        }))

        // Because setText runs the text watcher, the send button is recomputed on each account
        // update, for example disabled when the loaded address is confirmed. The styling is
        // skipped when the fragment has no context.
        viewModel.account.observe(viewLifecycleOwner, {
            binding.editUpdateEmail.setText(it.email)
            context?.apply {
                if (it.isEmailConfirmationPending()) {
                    binding.inputUpdateEmail.defaultHintTextColor =
                        ColorStateList.valueOf(getColor(R.color.orange_yellow))
                    binding.inputUpdateEmail.hint = getString(R.string.settings__change_email_pending_hint)
                    binding.tvShowResendConfirmationView.visibility = View.VISIBLE
                } else {
                    binding.inputUpdateEmail.defaultHintTextColor =
                        ColorStateList.valueOf(getColor(R.color.bluegrey))
                    binding.inputUpdateEmail.hint = getString(R.string.login__textfield_email)
                    binding.tvShowResendConfirmationView.visibility = View.GONE
                }
            }
        })
        // EventObserver delivers each result once, and only a successful result triggers the
        // navigation.
        viewModel.result.observe(viewLifecycleOwner, EventObserver(onEventUnhandledContent = {
            it.onSuccess {
                val type = NavGraphDirections.actionGlobalOpenUnconfirmedEmail(EmailUnconfirmedFragment.Type.UPDATE_EMAIL)
                view?.findNavController()?.navigate(type)
            }
        }))
    }

    /**
     * Hands the current binding to BaseFragment.
     */
    override val binding2: ViewDataBinding? get() = binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setting the lifecycle owner and view model lets the layout's binding expressions read
        // and observe the view model.
        binding = FragmentUpdateEmailBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = this
            it.viewModel = viewModel
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Loading in onStart refreshes the account each time the fragment restarts, for example
        // when returning from the unconfirmed-email screen, so the pending state stays current.
        viewModel.load()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Opens the same destination and type as a successful update, so a pending confirmation
        // can be handled without sending again.
        binding.tvShowResendConfirmationView.setOnClickListener {
            val type = NavGraphDirections.actionGlobalOpenUnconfirmedEmail(EmailUnconfirmedFragment.Type.UPDATE_EMAIL)
            this@UpdateEmailFragment.view?.let { fragmentView ->
                fragmentView.findNavController().navigate(type)
            }
        }

        binding.btnUpdateSend.setOnClickListener {
            hideKeyboard()
            // Sends the raw field text; the watcher keeps the button disabled unless this text
            // passed checkEmailInput.
            viewModel.updateEmail(binding.editUpdateEmail.text.toString())
        }

        // Attached in onViewCreated, before onActivityCreated registers the account observer, so
        // the first setText already goes through validation.
        binding.editUpdateEmail.addTextChangedListener(emailTextChangeListener)
    }

    override fun onVisible() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
