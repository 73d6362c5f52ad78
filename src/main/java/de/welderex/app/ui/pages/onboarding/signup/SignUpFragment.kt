/*
 * Runs the sign-up screen, which collects an email, a password and a postal profile, checks them
 * while the user types, and passes them to SignUpViewModel when the confirm button is pressed.
 * onCreateView creates the binding that every other method reads, onViewCreated wires the
 * listeners and the clickable terms text, and onActivityCreated observes the sign-up result. A
 * result that lands in the fold's first branch goes to ErrorController, and one in the second
 * branch opens the email-unconfirmed screen. validateInputs is shared by the text watchers and the
 * confirm button, and the ProfileLayout callback is attached only between onResume and onPause.
 */
package de.welderex.app.ui.pages.onboarding.signup

import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import de.welderex.app.R
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.data.common.Error
import de.welderex.app.data.controller.ErrorController
import de.welderex.app.data.models.Credentials
import de.welderex.app.data.models.InputState
import de.welderex.app.data.models.Profile
import de.welderex.app.data.viewmodels.SignUpViewModel
import de.welderex.app.data.viewmodels.utils.EventObserver
import de.welderex.app.databinding.FragmentSignupBinding
import de.welderex.app.ui.common.BaseFragment
import de.welderex.app.ui.common.LinkOpenHelper
import de.welderex.app.ui.common.addTextChangedCallback
import de.welderex.app.ui.pages.settings.editprofile.EmailUnconfirmedFragment
import de.welderex.app.ui.pages.settings.editprofile.ProfileLayout
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpFragment : BaseFragment(), ProfileLayout.Callback {

    private val viewModel: SignUpViewModel by viewModel()

    private val errorController: ErrorController by inject()

    /**
     * Assigned in onCreateView, so any method that touches binding depends on onCreateView having
     * already run for the current view.
     */
    private var binding: FragmentSignupBinding by AutoClearedValue(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the root view and the container
        // attaches it.
        val dataBinding = FragmentSignupBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Setting a lifecycleOwner lets data-binding expressions in the layout observe
            // LiveData exposed by the view model bound on the next line.
            lifecycleOwner = this@SignUpFragment
            viewModel = this@SignUpFragment.viewModel
        }
        binding = dataBinding
        return binding.root
    }

    /**
     * Builds Credentials from the raw text of the two fields without trimming, so validation and
     * sign-up see exactly what was typed.
     */
    private fun getCredentials() = binding.run {
        Credentials(registerEditEmail.text.toString(), registerEditPassword.text.toString())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The fold's first branch passes its value to errorController, and its second branch
        // ignores its value and navigates using the REGISTRATION_PROCESS type.
        viewModel.signUpResult.observe(viewLifecycleOwner, EventObserver { result ->
            result.fold(
                errorController::dispatchError,
                { navigateToEmailUnconfirmed(EmailUnconfirmedFragment.Type.REGISTRATION_PROCESS) }
            )
        })
    }

    private fun navigateToEmailUnconfirmed(type: EmailUnconfirmedFragment.Type) {
        // Inside apply the receiver is the View, so the View-based findNavController is used, and
        // nothing happens once the view is gone.
        view?.apply {
            findNavController().navigate(
                SignUpFragmentDirections.actionSignUpFragmentToEmailUnconfirmedFragment(
                    type
                )
            )
        }
    }

    /**
     * With showEmpty false an empty field is reset to neutral with no icon, which the text
     * watchers rely on so that untouched fields show no errors. The confirm button passes true so
     * that empty fields are flagged, and requestFocus moves focus to the first bad field, checking
     * email before password.
     */
    private fun validateInputs(showEmpty: Boolean = false, requestFocus: Boolean = false) {
        getCredentials().also { credentials ->

            if (credentials.isValid()) {
                binding.registerInputEmail.error = ""
                binding.registerInputPassword.error = ""
                binding.registerEditEmail.setCustomError(false)
                binding.registerEditPassword.setCustomError(false)

                binding.registerEditEmail.showValidIcon()
                binding.registerEditPassword.showValidIcon()
            } else {
                // Each field is judged on its own, so a valid email keeps its valid icon even when
                // the password is empty or invalid.
                when (credentials.emailState()) {
                    InputState.EMPTY -> {
                        if (showEmpty) {
                            binding.registerInputEmail.error =
                                requireContext().getString(R.string.error__login_email_not_valid)
                            binding.registerEditEmail.apply {
                                setCustomError(true)
                                showErrorIcon()
                            }

                            if (requestFocus) {
                                binding.registerEditEmail.requestFocus()
                            }
                        } else {
                            binding.registerInputEmail.error = ""
                            binding.registerEditEmail.apply {
                                setCustomError(false)
                                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            }
                        }
                    }
                    InputState.VALID -> {
                        binding.registerInputEmail.error = ""
                        binding.registerEditEmail.apply {
                            setCustomError(false)
                            showValidIcon()
                        }
                    }
                    // An invalid email shows its error whatever showEmpty is, so an entry such as
                    // "a@" is flagged while typing.
                    InputState.INVALID -> {
                        binding.registerInputEmail.error =
                            requireContext().getString(R.string.error__login_email_not_valid)

                        binding.registerEditEmail.apply {
                            setCustomError(true)
                            showErrorIcon()
                        }
                        if (requestFocus) {
                            binding.registerEditEmail.requestFocus()
                        }
                    }
                }

                // The password field only takes focus once the email is valid
                when (credentials.passwordState()) {
                    InputState.EMPTY -> {
                        if (showEmpty) {
                            binding.registerInputPassword.error =
                                requireContext().getString(R.string.error__login_password_not_valid)
                            binding.registerEditPassword.apply {
                                setCustomError(true)
                                showErrorIcon()
                            }
                            if (credentials.emailState() == InputState.VALID && requestFocus) {
                                binding.registerEditPassword.requestFocus()
                            }
                        } else {
                            binding.registerInputPassword.error = ""
                            binding.registerEditPassword.apply {
                                setCustomError(false)
                                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            }

                        }
                    }
                    InputState.VALID -> {
                        binding.registerInputPassword.error = ""
                        binding.registerEditPassword.apply {
                            setCustomError(false)
                            showValidIcon()
                        }
                    }
                    InputState.INVALID -> {
                        binding.registerInputPassword.error =
                            requireContext().getString(R.string.error__login_password_not_valid)

                        binding.registerEditPassword.apply {
                            setCustomError(true)
                            showErrorIcon()
                        }
                        if (credentials.emailState() == InputState.VALID && requestFocus) {
                            binding.registerEditPassword.requestFocus()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The callback is set on resume and cleared on pause, so ProfileLayout can reach this
        // fragment only while it is in the foreground.
        binding.profileLayout.callback = this
    }

    override fun onPause() {
        super.onPause()
        binding.profileLayout.callback = null
    }

    override fun onProfileChanged(hasChanged: Boolean, isValid: Boolean, profile: Profile) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // Checks the profile first, then the credentials, and sends the sign-up only when both
        // pass.
        binding.confirmButton.setOnClickListener {
            // Focuses the first empty profile field and reports whether all are filled
            val (profile, valid) = binding.profileLayout.run {
                // Fields are checked in a fixed order, and the first blank one gets focus and ends
                // the run with the pair (profile, false). For example, name "Ann" with an empty
                // surname focuses the surname field. Because clearFocus runs first, the focus
                // moves even if the cursor was in another field.
                getProfile().apply {
                    clearFocus()

                    if (name.isBlank()) {
                        editTextName.requestFocus()
                        return@run this to false
                    }

                    if (surname.isBlank()) {
                        editTextSurName.requestFocus()
                        return@run this to false
                    }

                    if (street.isBlank()) {
                        editTextStreet.requestFocus()
                        return@run this to false
                    }

                    if (zip.isBlank()) {
                        editTextZip.requestFocus()
                        return@run this to false
                    }

                    if (city.isBlank()) {
                        editTextCity.requestFocus()
                        return@run this to false
                    }

                    if (name.isBlank()) {
                        editTextName.requestFocus()
                        return@run this to false
                    }

                    if (country2.isBlank()) {
                        editTextCountry.requestFocus()
                        return@run this to false
                    }
                } to true
            }

            getCredentials().also { credentials ->
                if (valid && credentials.isValid()) {
                    // The keyboard is hidden before the request, and the view model result arrives
                    // through the signUpResult observer.
                    hideKeyboard()
                    viewModel.signUp(credentials, profile)
                } else {
                    // Credential focus is requested only when the profile was complete, so the
                    // focus just given to a blank profile field is not taken by the email or
                    // password field.
                    validateInputs(true, valid)
                    binding.profileLayout.originalProfile = profile
                }
            }
        }
        // Both fields revalidate on every text change with the defaults, so errors for empty
        // fields are not shown while typing.
        binding.registerEditEmail.addTextChangedCallback {
            validateInputs()
        }
        binding.registerEditPassword.addTextChangedCallback {
            validateInputs()
        }

        // Colours two parts of the terms text and makes them clickable, and the text is set only
        // when the fragment has a context.
        context?.also { ctx ->
            val text = SpannableString(getString(R.string.login_register_terms_w_o_checkbox)).apply {
                val color = ContextCompat.getColor(ctx, R.color.turquoise_blue)

                // The link text is found by treating a string resource as a regex, and if there is
                // no match the text stays plain. IntRange.last is inclusive but setSpan's end is
                // exclusive, so a match at 10..14 spans 10 to 15.
                getString(R.string.terms_link_sign_up).toRegex().find(this, 0)?.apply {
                    setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // The terms URL comes from the view model's current value, which can
                            // be null, and openUrl hands that nullable value to openUrlOrTerms.
                            openUrl(viewModel.terms.value?.termsUrl)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = color
                        }
                    }, range.first, range.last + 1, 0)
                }

                // The privacy link uses the same colouring and range handling, but it opens a
                // fixed URL taken from resources rather than from the view model.
                getString(R.string.privacy_link).toRegex().find(this, 0)?.apply {
                    setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            hideKeyboard()
                            context?.also {
                                val url = it.resources.getString(R.string.url_privacy);
                                LinkOpenHelper.openUrl(context, url)
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = color
                        }
                    }, range.first, range.last + 1, 0)
                }
            }

            binding.tvSignupTerms.apply {
                // Without LinkMovementMethod the TextView does not send touches to ClickableSpan,
                // so neither link would respond.
                movementMethod = LinkMovementMethod.getInstance()
                setText(text)
            }
        }

        // Runs once after setup so that the fields show their starting state, with empty fields
        // left neutral.
        validateInputs()
    }

    /**
     * Hides the keyboard before leaving the screen, and does nothing if the fragment is no longer
     * attached to a context.
     */
    override fun openUrl(url: String?) {
        hideKeyboard()
        context?.also {
            LinkOpenHelper.openUrlOrTerms(it, url)
        }
    }

    override fun onVisible() {

    }

    /**
     * Exposes the same binding to BaseFragment through its ViewDataBinding type.
     */
    override val binding2: ViewDataBinding?
        get() = binding

    /**
     * Errors reported this way go to errorController, the same place a failed sign-up result is
     * sent.
     */
    override fun onError(error: Error) {
        errorController.dispatchError(error)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
