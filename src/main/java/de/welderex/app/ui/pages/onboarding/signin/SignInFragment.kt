/*
 * Hosts the sign-in screen: the button builds Credentials from the two text fields and passes them
 * to SignInViewModel.signIn, and the outcome comes back through signInResult. Errors go to
 * ErrorController, while SUCCESS hides the keyboard and navigates up. The data-binding object is
 * created in onCreateView and used in onViewCreated, so those two must run in that order.
 */
package de.welderex.app.ui.pages.onboarding.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import de.welderex.app.R
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.data.controller.ErrorController
import de.welderex.app.data.models.Credentials
import de.welderex.app.data.usecases.auth.SignInResult
import de.welderex.app.data.viewmodels.SignInViewModel
import de.welderex.app.data.viewmodels.utils.EventObserver
import de.welderex.app.databinding.FragmentSigninBinding
import de.welderex.app.ui.common.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignInFragment : BaseFragment() {

    private val viewModel: SignInViewModel by viewModel()
    private val errorController: ErrorController by inject()
    private var binding by AutoClearedValue<FragmentSigninBinding>(this)

    /**
     * Hands the screen's binding to BaseFragment through its general ViewDataBinding type.
     */
    override val binding2: ViewDataBinding get() = binding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The observer is tied to viewLifecycleOwner, so it only reaches this screen while its
        // view exists. The first fold branch hands its value to errorController; the second
        // switches on the SignInResult value.
        viewModel.signInResult.observe(viewLifecycleOwner, EventObserver { result ->
            result.fold(
                {
                    errorController.dispatchError(it)
                },
                {
                    when (it) {
                        SignInResult.ERROR -> {
                        }
                        SignInResult.SUCCESS -> {
                            hideKeyboard()
                            // The view can already be null when the result arrives, and then no
                            // navigation happens.
                            view?.let { view -> view.findNavController().navigateUp() }
                        }
                        SignInResult.SIGNED_NO_PROFILE -> {
                        }
                    }
                }
            )
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentSigninBinding
            .inflate(inflater, container, false)
            .apply {
                // The layout's bound LiveData only refreshes once it has a lifecycle owner.
                lifecycleOwner = this@SignInFragment
                // Inside apply, a bare viewModel would mean the binding's own layout variable, so
                // the qualifier is needed to reach the fragment's view model.
                viewModel = this@SignInFragment.viewModel
                binding = this
            }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            loginButton.setOnClickListener {
                hideKeyboard()
                // The fields are read when the button is clicked and are passed on as they are,
                // even when empty.
                val credentials = Credentials(loginEditEmail.text.toString(), loginEditPassword.text.toString())
                this@SignInFragment.viewModel.signIn(credentials)
            }

            lostPasswordLink.setOnClickListener {
                hideKeyboard()
                // Uses a safe call, so a tap after the view is gone does nothing.
                this@SignInFragment.view?.findNavController()?.navigate(R.id.action_signInFragment_to_passwordResetFragment)
            }
        }
    }

    override fun onVisible() {
    }

    override fun onResume() {
        super.onResume()
    }
}
