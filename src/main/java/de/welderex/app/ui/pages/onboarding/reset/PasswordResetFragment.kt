/*
 * Drives a password-reset screen. On each start the view model loads the account, and its e-mail
 * fills the input field. A text watcher checks that field to enable or disable the send button.
 * Sending passes the field's text to the view model's resetPassword. The result either shows the
 * success panel and logs out, or brings back the input panel and forwards any error to the error
 * controller. All view access goes through the data binding set in onCreateView, so these steps
 * depend on it having run first.
 */
package de.welderex.app.ui.pages.onboarding.reset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import de.welderex.app.R
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.data.common.onSuccess
import de.welderex.app.data.controller.ErrorController
import de.welderex.app.data.models.InputState
import de.welderex.app.data.models.checkEmailInput
import de.welderex.app.data.viewmodels.PasswordResetViewModel
import de.welderex.app.data.viewmodels.utils.EventObserver
import de.welderex.app.databinding.FragmentPasswordResetBinding
import de.welderex.app.ui.common.BaseFragment
import de.welderex.app.ui.common.SimpleTextWatcher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasswordResetFragment : BaseFragment() {
    private val viewModelLazy = viewModel<PasswordResetViewModel>()
    private val viewModel: PasswordResetViewModel
        get() = viewModelLazy.value

    private val errorControllerLazy = inject<ErrorController>()
    private val errorController: ErrorController
        get() = errorControllerLazy.value

    /**
     * Set in onCreateView. The listeners and UI observers below read it, so they cannot run before
     * the view exists.
     */
    private var binding: FragmentPasswordResetBinding by AutoClearedValue<FragmentPasswordResetBinding>(this)

    /**
     * Hands the same binding to BaseFragment under its own property name.
     */
    override val binding2: ViewDataBinding get() = binding

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen reloads the account and refills the
        // e-mail field.
        viewModel.load()
    }

    override fun onCreateView(inflater: LayoutInflater, container : ViewGroup?, savedInstanceState: Bundle?) : View? {
        val binding: FragmentPasswordResetBinding = FragmentPasswordResetBinding.inflate(inflater, container, false).apply {
            // Without a lifecycle owner, LiveData expressions in the layout would not update.
            lifecycleOwner = this@PasswordResetFragment
            viewModel = this@PasswordResetFragment.viewModel
        }
        this.binding = binding
        return binding.root
    }

    override fun onVisible() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener{
            findNavController().popBackStack()
        }

        binding.btnResetSend.apply {
            // Starts disabled; only the text watcher's VALID branch turns it on.
            isEnabled = false
        }

        binding.editResetEmail.addTextChangedListener(emailTextChangeListener)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, even while
        // the fragment itself lives on.
        viewModel.errorEvents.observe(viewLifecycleOwner, EventObserver {
            errorController.dispatchError(it)
        })

        // An error or a false value returns to the input panel. True swaps the panels and logs
        // out.
        viewModel.resetResult.observe(viewLifecycleOwner, { resetResult ->
            resetResult.fold(
                { error ->
                    errorController.dispatchError(error)
                    onPasswordNotResetYet()
                },
                { success  ->
                    if(success) {
                        binding.llResetPasswordInput.visibility = View.GONE
                        binding.llResetPasswordSuccessful.visibility = View.VISIBLE
                        //Log user out
                        viewModel.logout()
                    }else{
                        onPasswordNotResetYet()
                    }
                }
            )
        })

        //Observe the user account so its e-mail can be put into the view
        viewModel.accountResult.observe(viewLifecycleOwner, { accountResult ->
            accountResult.onSuccess {
                // setText fires the text watcher, so a loaded valid address enables sending
                // without typing. A null account leaves the field empty.
                binding.editResetEmail.setText(it?.email)
            }
        })
    }

    /**
     * Restores the input panel and attaches the send handler again. The handler hides the keyboard
     * and submits the field's current text.
     */
    private fun onPasswordNotResetYet() {
        binding.llResetPasswordInput.visibility = View.VISIBLE
        binding.llResetPasswordSuccessful.visibility = View.GONE
        binding.btnResetSend.setOnClickListener{
            hideKeyboard()
            viewModel.resetPassword(binding.editResetEmail.text.toString())
        }
    }

    //------------------- Custom Listeners -------------------
    private val emailTextChangeListener = object: SimpleTextWatcher() {
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // Ignores the callback arguments and checks the whole current field text each time.
            when(checkEmailInput(binding.editResetEmail.text.toString())) {
                InputState.EMPTY -> {
                    binding.inputResetEmail.setError("")
                    binding.editResetEmail.setCustomError(false)
                    // Zero resource ids remove any valid or error icon.
                    binding.editResetEmail.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    binding.btnResetSend.isEnabled = false
                }
                InputState.VALID -> {
                    binding.inputResetEmail.setError("")
                    binding.editResetEmail.setCustomError(false)
                    binding.editResetEmail.showValidIcon()
                    binding.btnResetSend.isEnabled = true
                }
                InputState.INVALID -> {
                    // Only this branch shows a message; the other two clear the error state.
                    binding.inputResetEmail.setError(getString(R.string.error__login_email_not_valid))
                    binding.editResetEmail.showErrorIcon()
                    binding.editResetEmail.setCustomError(true)
                    binding.btnResetSend.isEnabled = false
                }
            }
        }
    }
}
