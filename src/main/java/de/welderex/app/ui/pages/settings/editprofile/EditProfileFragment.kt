/*
 * Drives a profile edit form. onCreateView inflates the binding and keeps it in an auto-cleared
 * holder. onViewCreated wires the toolbar and save button, then asks the view model to load the
 * profile. onActivityCreated observes the view model so that loaded profiles fill the form, errors
 * go to the shared ErrorController, and a successful save shows a snackbar. While the fragment is
 * resumed, the form reports edits through onProfileChanged, which gates the save button.
 */
package de.welderex.app.ui.pages.settings.editprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import de.welderex.app.R
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.data.common.Error
import de.welderex.app.data.controller.ErrorController
import de.welderex.app.data.models.Profile
import de.welderex.app.data.viewmodels.EditProfileViewModel
import de.welderex.app.data.viewmodels.utils.EventObserver
import de.welderex.app.databinding.FragmentEditProfileBinding
import de.welderex.app.ui.common.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditProfileFragment : BaseFragment(), ProfileLayout.Callback {
    private val viewModel: EditProfileViewModel by viewModel()

    private val errorController: ErrorController by inject()
    override fun onError(error: Error) {
        this.errorController.dispatchError(error)
    }

    /**
     * onCreateView assigns this holder, so every other use here depends on that having run first.
     */
    private var bindingHolder: FragmentEditProfileBinding by AutoClearedValue<FragmentEditProfileBinding>(this)

    override val binding2: ViewDataBinding? get() {
        return bindingHolder
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.errorEvents.observe(viewLifecycleOwner, EventObserver() {
            errorController.dispatchError(it)
        })

        // A left value is an error and is dispatched. A right value is a profile and replaces the
        // form's content.
        viewModel.profileResult.observe(viewLifecycleOwner, Observer {
            it.fold(
                ifLeft = {
                    errorController.dispatchError(it)
                },
                ifRight = {
                    bindingHolder.inputLayout.setProfile(it)
                }
            )
        })

        viewModel.profileEvent.observe(viewLifecycleOwner, Observer {
            // A null result means the event was already handled, so no error or snackbar is
            // repeated.
            it.getContentIfNotHandled()?.handle(
                onError = {
                    errorController.dispatchError(it)
                },
                onSuccess = {
                    view?.let{ view ->
                        val message = view.resources.getString(R.string.notification_update_user_successfull_message)
                        Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                            .apply {
                                // Speaks the same message for screen readers, because a snackbar
                                // alone may not be announced.
                                this.view.announceForAccessibility(message)
                            }.show()
                    }

                }
            )
        })
    }

    override fun onProfileChanged(hasChanged: Boolean, isValid: Boolean, profile: Profile) {
        // Both flags must hold. For example, hasChanged true with isValid false leaves the button
        // disabled.
        bindingHolder.btnEditProfile.isEnabled = (hasChanged && isValid)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentEditProfileBinding.inflate(inflater, container, false).apply {
            //initialize view data binding
            this.lifecycleOwner = this@EditProfileFragment
            this.viewModel = this@EditProfileFragment.viewModel
            bindingHolder = this
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The callback is attached only while resumed and is cleared in onPause.
        bindingHolder.inputLayout.callback = this
    }

    override fun onPause() {
        super.onPause()
        bindingHolder.inputLayout.callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button starts disabled until the form reports a change that is also valid.
        bindingHolder.btnEditProfile.isEnabled = false
        bindingHolder.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        bindingHolder.btnEditProfile.setOnClickListener {
            // Sends the form's current profile to be saved. The outcome arrives later through
            // profileEvent.
            viewModel.saveProfile(bindingHolder.inputLayout.getProfile())
            hideKeyboard()
        }
        // Loaded once per view, so edits not yet saved stay when the app is left and resumed; a
        // successful result replaces the profile in the layout.
        viewModel.load()
    }

    override fun onVisible() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
