/*
 * Shows the settings screen. onCreateView inflates the data-binding layout and links it to
 * SettingsViewModel, and onViewCreated wires each row to navigation, an external link or a
 * confirmation dialog. Logout and account deletion start only after a dialog is confirmed.
 * Deletion reports back through deleteAccountResult, which becomes a snackbar plus logout or an
 * error sent to ErrorController. The terms LiveData drives both the terms version label and the
 * URL opened by the terms row.
 */
package de.welderex.app.ui.pages.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import de.welderex.app.NavGraphDirections
import de.welderex.app.R
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.common.DateConverter
import de.welderex.app.data.common.Error
import de.welderex.app.data.controller.ErrorController
import de.welderex.app.data.viewmodels.SettingsViewModel
import de.welderex.app.data.viewmodels.utils.EventObserver
import de.welderex.app.databinding.FragmentSettingsBinding
import de.welderex.app.ui.common.BaseFragment
import de.welderex.app.ui.common.LinkOpenHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : BaseFragment() {

    private val viewModel: SettingsViewModel by viewModel()
    private val errorController: ErrorController by inject()

    /**
     * Held in AutoClearedValue tied to this fragment; onCreateView must assign it before
     * onViewCreated and the observers read it.
     */
    private var binding by AutoClearedValue<FragmentSettingsBinding>(this)

    /**
     * Exposes the same binding to BaseFragment through its abstract property.
     */
    override val binding2: ViewDataBinding get() {
        return binding
    }

    override fun isLightStatusBar(): Boolean {
        return false
    }

    override fun onVisible() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment system attaches the returned root to
        // container itself; viewModel is set on the binding before the view is returned so the
        // layout's variable is ready on first bind.
        val binding = FragmentSettingsBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            this.viewModel = this@SettingsFragment.viewModel
        }

        // The local val shadows the property, so this.binding is needed to store it in the
        // auto-cleared delegate.
        this.binding = binding
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set actions to on click listeners
        binding.editProfileItem.setOnClickListener {
            // The view null check skips navigation once the fragment's view is gone; the action id
            // is passed with no arguments, options or extras.
            this@SettingsFragment.view?.let {
                Navigation.findNavController(it)
                    .navigate(R.id.action_settingsFragment_to_editProfileFragment, null, null, null)
            }
        }

        // Global actions need no arguments, so they are wrapped in ActionOnlyNavDirections.
        binding.changeEmailItem.setOnClickListener {
            this@SettingsFragment.view?.let {
                it.findNavController()
                    .navigate(ActionOnlyNavDirections(R.id.action_global_change_email))
            }
        }

        binding.changePasswordItem.setOnClickListener {
            this@SettingsFragment.view?.let {
                it.findNavController()
                    .navigate(ActionOnlyNavDirections(R.id.action_global_change_password))
            }
        }

        // The payment action takes false as its only argument; the ?. chain makes the click do
        // nothing when view is null.
        binding.paymentMethodItem.setOnClickListener {
            this@SettingsFragment.view?.findNavController()
                ?.navigate(NavGraphDirections.actionGlobalOpenPaymentFragment(false))
        }

        binding.faqPageItem.setOnClickListener {
            LinkOpenHelper.openUrl(it.context, getString(R.string.url_faq))
        }

        binding.agbContainer.setOnClickListener {
            // Prefers the URL from the latest terms value; if no terms have arrived yet or
            // termsUrl is null, the bundled url_terms string is opened instead.
            val url = viewModel.terms.value?.termsUrl ?: getString(R.string.url_terms)
            LinkOpenHelper.openUrl(it.context, url)
        }

        binding.imprintItem.setOnClickListener {
            LinkOpenHelper.openUrl(it.context, getString(R.string.url_imprint))
        }

        binding.privacyPolicyItem.setOnClickListener {
            LinkOpenHelper.openUrl(it.context, getString(R.string.url_privacy))
        }

        binding.signOutItem.setOnClickListener {
            context?.let { context ->
                MaterialAlertDialogBuilder(context).apply {
                    setTitle(getString(R.string.settings__dialog_title_logout))
                    // logout runs only from the positive button; the negative listener does
                    // nothing, and the dialog's default button handling dismisses it.
                    setPositiveButton(getString(R.string.settings__button_logout_title)) { _, _ ->
                        viewModel.logout()
                    }
                    setNegativeButton(getString(R.string.general_cancel), CancelLogoutListener)
                }.create().show()
            }
        }

        binding.signInItem.setOnClickListener {
            this@SettingsFragment.view?.let {
                Navigation.findNavController(it)
                    .navigate(R.id.action_settingsFragment_to_chooseFragment, null, null, null)
            }
        }

        binding.contactItem.setOnClickListener {
            this@SettingsFragment.view?.let {
                Navigation.findNavController(it)
                    .navigate(R.id.action_settingsFragment_to_contactFragment, null, null, null)
            }
        }

        binding.deleteAccountItem.setOnClickListener {
            context?.let {
                MaterialAlertDialogBuilder(it).apply {
                    setTitle(getString(R.string.settings_delete_user_confirmation_title))
                    setMessage(getString(R.string.settings_delete_user_confirmation_message))
                    // deleteUserAccount only starts the request; its outcome arrives later through
                    // the deleteAccountResult observer below.
                    setPositiveButton(getString(R.string.settings__button_title_delete)) { _, _ ->
                        viewModel.deleteUserAccount()
                    }
                    setNegativeButton(getString(R.string.general_cancel), CancelDeleteProfileListener)
                }.create().show()
            }
        }
        binding.vouchersItem.setOnClickListener {
            // Uses the fragment's own findNavController but keeps the same guard, so clicks are
            // ignored when no view exists.
            if (this@SettingsFragment.view != null) {
                findNavController().navigate(
                    R.id.action_settingsFragment_to_voucherFragment,
                    null,
                    null,
                    null
                )
            }
        }

        binding.minutePackagesItem.setOnClickListener {
            if (this@SettingsFragment.view != null) {
                findNavController().navigate(
                    R.id.action_settingsFragment_to_flexibleTimePackagesOverviewFragment,
                    null,
                    null,
                    null
                )
            }
        }

        binding.licencesItem.setOnClickListener {
            // Licenses open inside the app's browser fragment, unlike the other links, which go
            // through LinkOpenHelper.
            this@SettingsFragment.view?.apply {
                this.findNavController()
                    .navigate(NavGraphDirections.actionGlobalInAppBrowserFragment(this@SettingsFragment.resources.getString(R.string.url_local_licenses)))
            }
        }

        // Version name and number are fixed literals passed into version_format, so they do not
        // follow any build setting unless edited here.
        binding.settingsVersionInfo.apply {
            text = getString(
                R.string.version_format,
                "1.4.4",
                118
            )
        }

        // Observed with viewLifecycleOwner so updates stop when the view is destroyed; the left
        // branch forwards the error unchanged to errorController.
        viewModel.deleteAccountResult.observe(
            viewLifecycleOwner,
            EventObserver { result ->
                result.fold({ error ->
                    errorController.dispatchError(error)
                }) { success ->
                    if (success) {
                        // The snackbar is shown only while a view exists, but logout below runs
                        // either way.
                        this@SettingsFragment.view?.apply {
                            val message = resources.getString(R.string.success__profile_delete_title)
                            Snackbar.make(this, message, Snackbar.LENGTH_LONG).apply {
                                // Announces the same text so screen readers speak the result along
                                // with the visual snackbar.
                                this.view.announceForAccessibility(message)
                            }.show()
                        }
                        viewModel.logout()
                    } else {
                        // A false result is treated as a failure and wrapped in DeleteProfileError
                        // with a generic exception.
                        errorController.dispatchError(Error.DeleteProfileError(Exception("deletion failed")))
                    }
                }
            }
        )


        // Each terms emission rewrites the version label, and the agbContainer click reads the
        // latest value from this same LiveData.
        viewModel.terms.observe(viewLifecycleOwner, Observer { terms ->
            val version = terms.version
            val date = terms.releasedAt
            // The label needs both fields; if either is null the text is cleared and the view is
            // GONE, so it takes no space. Otherwise releasedAt is parsed and reformatted by
            // DateConverter and inserted with the version into settings__agb_version_info.
            if (version == null || date == null) {
                binding.agbVersion.apply {
                    text = ""
                    visibility = View.GONE
                }
            } else {
                binding.agbVersion.apply {
                    text = getString(
                        R.string.settings__agb_version_info,
                        version,
                        DateConverter.formatDate(DateConverter.parseDate(date))
                    )
                    visibility = View.VISIBLE
                }
            }
        })

    }

    /**
     * Adds nothing to the superclass behaviour.
     */
    override fun onResume() {
        super.onResume()
    }

}
