/*
 * Shows whether the account's email address is confirmed, and lets the user resend the
 * confirmation mail or move on. The view model's account LiveData drives the embedded layout. A
 * confirmed account gets the ok icon and the next button. An unconfirmed one gets the mail icon,
 * the resend link and the address waiting for confirmation. The layout's callback is attached in
 * onResume and cleared in onPause, where the view model's job is also cancelled, so clicks reach
 * this fragment only while it is resumed. The navigation argument type chooses the success texts
 * and where a change-email click leads.
 */
package de.welderex.app.ui.pages.settings.editprofile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import de.welderex.app.R
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.data.controller.ErrorController
import de.welderex.app.data.models.isEmailConfirmationPending
import de.welderex.app.data.viewmodels.EmailUnconfirmedViewModel
import de.welderex.app.data.viewmodels.utils.EventObserver
import de.welderex.app.databinding.FragmentEmailUnconfirmedBinding
import de.welderex.app.ui.common.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class EmailUnconfirmedFragment : BaseFragment(), EmailUnconfirmedLayout.Callback {

    /**
     * [EmailUnconfirmedFragment.Type.REGISTRATION_PROCESS] will be used at signup and execute
     *                                              the register flow
     * [EmailUnconfirmedFragment.Type.UPDATE_EMAIL] will be used for the email update of an actual
     *                                         signedin users
     * [EmailUnconfirmedFragment.Type.DEFAULT] represents the default state
     */
    enum class Type {
        UPDATE_EMAIL, REGISTRATION_PROCESS, DEFAULT
    }

    private val viewModel by viewModel<EmailUnconfirmedViewModel>()
    private val errorController by inject<ErrorController>()
    private val navArgs: EmailUnconfirmedFragmentArgs by navArgs()
    private var binding by AutoClearedValue<FragmentEmailUnconfirmedBinding>(this)

    override val binding2: ViewDataBinding get() = binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentEmailUnconfirmedBinding>(
            inflater,
            R.layout.fragment_email_unconfirmed,
            container, false
        ).apply {
            // Setting a lifecycle owner lets data-binding expressions in the layout observe
            // LiveData from the view model and refresh on changes.
            lifecycleOwner = this@EmailUnconfirmedFragment
            viewModel = this@EmailUnconfirmedFragment.viewModel
        }
        return binding.root
    }

    /**
     * Nothing extra happens here when the fragment becomes visible.
     */
    override fun onVisible() = Unit

    override fun onResume() {
        super.onResume()
        // The account is requested again on every resume, so the confirmation state is re-read
        // each time the user comes back to this screen.
        viewModel.load()
        // The callback is attached only while resumed and removed again in onPause.
        binding.emailUnconfirmedLayout.callback = this
    }

    override fun onPause() {
        super.onPause()
        // Locking the view model instance makes the read, cancel and clear of job one step for any
        // code that locks the same object. Setting job to null afterwards keeps a later pause from
        // cancelling the same job again.
        synchronized(viewModel) {
            val job = viewModel.job
            if (job != null) {
                job.cancel()
                viewModel.job = null
                Timber.d("stop refresh userdata")
            }
        }
        binding.emailUnconfirmedLayout.callback = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and are added again for the next view.
        viewModel.errorEvents.observe(viewLifecycleOwner, EventObserver { exception ->
            errorController.dispatchError(exception)
        })
        viewModel.account.observe(viewLifecycleOwner, Observer { account ->
            val isEmailConfirmed = !account.isEmailConfirmationPending()
            // The type only changes the texts shown after confirmation. The unconfirmed texts are
            // the same for every type.
            val isRegisterProcessType = navArgs.type == Type.REGISTRATION_PROCESS
            // A blank unconfirmedEmail means no change is pending, so the
            // current email is shown. Otherwise the pending address is shown.
            val mail = if (account.unconfirmedEmail.isBlank()) {
                account.email
            } else {
                account.unconfirmedEmail
            }
            val layout = binding.emailUnconfirmedLayout
            val context: Context? = layout.context
            // Without a context, no view is updated for this emission.
            if (context != null) {
                // In the confirmed state, the next button replaces the resend link.
                if (isEmailConfirmed) {
                    layout.binding.ivEmailValidatedIcon.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_circle_ok)
                    )
                    layout.binding.btnOkNext.visibility = View.VISIBLE
                    layout.binding.tvResendConfirmationMail.visibility = View.GONE
                    // UPDATE_EMAIL and DEFAULT both get the settings texts. Only
                    // REGISTRATION_PROCESS gets the register texts.
                    if (!isRegisterProcessType) {
                        layout.binding.tvEmailVerificationTitle.text =
                            context.getString(R.string.settings_email_verification_success_title)
                        layout.binding.tvEmailVerificationMsg.text =
                            context.getString(R.string.settings_email_verification_success_message)
                    } else {
                        layout.binding.tvEmailVerificationTitle.text =
                            context.getString(R.string.register_email_verification_success_title)
                        layout.binding.tvEmailVerificationMsg.text =
                            context.getString(R.string.register_email_verification_success_message)
                    }
                } else {
                    layout.binding.ivEmailValidatedIcon.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_icon_mail)
                    )
                    layout.binding.btnOkNext.visibility = View.GONE
                    layout.binding.tvResendConfirmationMail.visibility = View.VISIBLE
                    layout.binding.tvEmailVerificationTitle.text =
                        context.getString(R.string.register_email_verification_title)
                    // The address chosen above is formatted into the message, so the user sees the
                    // address that still needs confirming.
                    layout.binding.tvEmailVerificationMsg.text =
                        context.getString(R.string.register_email_verification_message, mail)
                }
            }
        })
        viewModel.resendResult.observe(viewLifecycleOwner, EventObserver {
            // The left branch carries the failure and goes to the error controller. The right
            // branch confirms that the mail was sent.
            it.fold(
                { e ->
                    errorController.dispatchError(e)
                },
                {
                    val message = getString(R.string.register_email_verification_snackbar_success)
                    val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                    // The message is announced so that screen-reader users hear it even if the
                    // snackbar is not focused.
                    snackbar.view.announceForAccessibility(message)
                    snackbar.show()
                }
            )
        })
    }

    override fun onChangeEmailClick() {
        // If the view is already gone, the click is ignored.
        view?.let {
            // For example, UPDATE_EMAIL goes back to settings, and REGISTRATION_PROCESS opens
            // payment selection with the argument true. DEFAULT yields null, which falls through
            // to navigateUp below.
            val navAction = when (navArgs.type) {
                Type.UPDATE_EMAIL -> ActionOnlyNavDirections(R.id.action_emailUnconfirmedFragment_to_settingsFragment)
                Type.REGISTRATION_PROCESS -> EmailUnconfirmedFragmentDirections.actionEmailUnconfirmedFragmentToSelectPaymentFragment(true)
                Type.DEFAULT -> null
            }

            navAction?.run { Navigation.findNavController(it).navigate(this) }
                    ?: Navigation.findNavController(it).navigateUp()
        }
    }

    override fun onContinueClick() {
        // Continue just pops this screen off the back stack, whatever the type.
        view?.run { Navigation.findNavController(this).navigateUp() }
    }

    /**
     * The outcome arrives through resendResult, which is observed in onActivityCreated.
     */
    override fun onResendClick() {
        viewModel.resendConfirmationEmail()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
