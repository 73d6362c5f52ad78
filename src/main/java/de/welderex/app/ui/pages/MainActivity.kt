/*
 * Hosts the app's navigation host and bottom navigation bar, and turns events from MainViewModel
 * into screen changes, snackbars and dialogs. onCreate builds the layout, wires the NavController
 * to the bottom bar, and observes the view model's user status, error, payment-return, terms,
 * account, visit-count and connectivity streams. Errors from anywhere reach onError through
 * ErrorController, but only while this activity is registered between onStart and onStop. The
 * userStatus field caches the last published status; the tab gate, the intent handler and the
 * status observer's redirect logic all read it. Intents are handled once on first creation and
 * again each time onNewIntent delivers one.
 */
package de.welderex.app.ui.pages

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.microsoft.appcenter.AppCenter
import de.welderex.app.BuildConfig
import de.welderex.app.NavGraphDirections
import de.welderex.app.R
import de.welderex.app.common.ConnectionLiveData
import de.welderex.app.common.ReturnType
import de.welderex.app.data.common.Error
import de.welderex.app.data.controller.ErrorController
import de.welderex.app.data.models.UserStatus
import de.welderex.app.data.viewmodels.MainViewModel
import de.welderex.app.data.viewmodels.utils.EventObserver
import de.welderex.app.databinding.ActivityMainBinding
import de.welderex.app.ui.common.BaseFragment
import de.welderex.app.ui.pages.onboarding.reset.PasswordResetFragment
import de.welderex.app.ui.pages.settings.editprofile.EmailUnconfirmedFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MainActivity : AppCompatActivity(),NavController.OnDestinationChangedListener, BottomNavigationView.OnNavigationItemSelectedListener,
    ErrorController.Listener {

    companion object {
        private const val defaultIndex:Int = 0

    }

    private val viewModel:MainViewModel by viewModel()
    private val errorController:ErrorController by inject()
    /**
     * Held as a Lazy so the connection LiveData is resolved only when onCreate first reads value.
     */
    private val connectionLiveDataLazy:Lazy<ConnectionLiveData> = inject()

    private lateinit var binding: ActivityMainBinding

    private lateinit var navController:NavController

    /**
     * Starts as EMPTY and is only reassigned at the end of the user-status observer, so before the
     * first emission the sign-in-gated tabs always redirect to sign-in.
     */
    private var userStatus: UserStatus = UserStatus.EMPTY

    /**
     * A null intent is ignored. A NEW_ACCOUNT extra while the cached status is not SIGNED_IN opens
     * the need-to-login screen; every other intent is passed to the view model.
     */
    private fun handleIntent(intent: Intent?) {
        intent?.let { intentInstance ->
            if(intentInstance.getBooleanExtra("NEW_ACCOUNT",false) && userStatus != UserStatus.SIGNED_IN){
                Navigation.findNavController(this,R.id.nav_host_fragment).navigate(R.id.action_global_need_to_login_Fragment)
            }else{
                viewModel.handleIntent(intentInstance)
            }
        }
    }


    /**
     * Replaces the listener that setupWithNavController installs, so every tab tap passes through
     * here. Access and services are gated on either signed-in status; other tabs navigate
     * directly.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.accessFragment -> {
                if(userStatus == UserStatus.SIGNED_IN || userStatus == UserStatus.SIGNED_IN_WITH_CORPORATE_ACCOUNT) {
                    // Navigates to the destination whose id matches the menu item's id.
                    NavigationUI.onNavDestinationSelected(
                        item,
                        Navigation.findNavController(
                            this,
                            R.id.nav_host_fragment
                        )
                    )
                }else {
                    // Not signed in, so the sign-in screen opens instead of the tab.
                    Navigation.findNavController(this, R.id.nav_host_fragment)
                        .navigate(NavGraphDirections.actionGlobalSignIn())
                }
            }


            R.id.servicesFragment -> {
                if(userStatus == UserStatus.SIGNED_IN || userStatus == UserStatus.SIGNED_IN_WITH_CORPORATE_ACCOUNT) {
                    NavigationUI.onNavDestinationSelected(
                        item,
                        Navigation.findNavController(
                            this,
                            R.id.nav_host_fragment
                        )
                    )
                }else {
                    Navigation.findNavController(this, R.id.nav_host_fragment)
                        .navigate(NavGraphDirections.actionGlobalSignIn())
                }

            }


            else -> {
                NavigationUI.onNavDestinationSelected(
                    item,
                    Navigation.findNavController(
                        this,
                        R.id.nav_host_fragment
                    )
                )
            }
        }
        // Returning true makes the bar mark the tapped item as selected, even when the user was
        // sent to sign-in instead.
        return true
    }

    /**
     * Called by ErrorController for each dispatched error while registered in onStart. Three
     * outcomes: an active-pass check-in error opens the checkout cost overview, a network error
     * shows a snackbar, and anything else shows a dialog.
     */
    override fun onError(error: Error, refresh: Boolean) {
        Timber.tag(MainActivity::class.java.simpleName).d("onError: ${error.exception} Refresh: $refresh")
        if(error is Error.ActivePassCheckInError) {
            Timber.tag(MainActivity::class.java.simpleName).d(
                "user check out active pass - show last visit cost overview"
            )
            Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.action_global_open_costOverview_checkout)
        }else if(error is Error.NetworkError){
            // The snackbar is attached to the bottom bar view, whose resources also supply the
            // message text.
            val bottomNavigation = binding.bottomNavigation
            val message = bottomNavigation.resources.getString(R.string.error_general_no_network)
            val snackbar = Snackbar.make(bottomNavigation, message, Snackbar.LENGTH_LONG)
            // keep the snackbar above the bottom navigation while it is shown
            if (bottomNavigation.visibility == View.VISIBLE) {
                snackbar.setAnchorView(bottomNavigation)
            }
            snackbar.view.setBackgroundResource(R.drawable.background_snackbar_error)
            snackbar.view.announceForAccessibility(message)
            snackbar.show()
        }else{
            // Generic errors show a dialog titled by titleResId. The error's own message text is
            // preferred, and messageResId is used only when that text is null or blank.
            MaterialAlertDialogBuilder(this)
                .setTitle(error.titleResId)
                .setPositiveButton(R.string.button_ok){ dialog, _ ->
                    dialog.dismiss()
                }
                .apply {
                    if(error.message.isNullOrBlank()) {
                        setMessage(error.messageResId)
                    }else{
                        setMessage(error.message)
                    }
                }
                .create().show()
        }

    }

    /**
     * Shows the bottom bar only on the four top-level tab destinations and hides it everywhere
     * else.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        Timber.tag(MainActivity::class.java.simpleName).d("onDestinationChanged: ${destination.label}")
        when(destination.id){
            R.id.mainFragment,
            R.id.accessFragment,
            R.id.servicesFragment,
            R.id.settingsFragment -> binding.bottomNavigation.visibility = View.VISIBLE

            else -> binding.bottomNavigation.visibility = View.GONE
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches binding; the bottom bar and root view used later all
        // come from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        findViewById<View>(R.id.nav_host_fragment)

        Timber.d("APPCENTER_APP_ID ${BuildConfig.APPCENTER_APP_ID}")
        // AppCenter starts only when the build supplies a non-empty app id.
        if(BuildConfig.APPCENTER_APP_ID.isNotEmpty()) {
            Timber.d("Starting app center")
            AppCenter.start(application, BuildConfig.APPCENTER_APP_ID)
        }


        // navigation controller
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        // Registered before the bar is wired so bar visibility is kept in step with every
        // destination change.
        navController.addOnDestinationChangedListener(this)
        with(binding.bottomNavigation){
            setupWithNavController(navController)
            // Must follow setupWithNavController, which sets its own selection listener; reversing
            // the order would drop the sign-in gate.
            this.setOnNavigationItemSelectedListener(this@MainActivity)
        }



        // Runs on every status emission. The access tab is hidden unless the status is one of the
        // two signed-in values.
        viewModel.userStatusLiveData.observe(this){ status ->
            // show the access fragment only to signed in users
            val isVisible = (status == UserStatus.SIGNED_IN_WITH_CORPORATE_ACCOUNT ||status == UserStatus.SIGNED_IN)
            binding.bottomNavigation.menu.findItem(R.id.accessFragment).isVisible = isVisible

            // userStatus still holds the previous value here. A change away from SIGNED_IN, or a
            // corporate account turning SIGNED_OUT, returns to main (the same status published
            // again, as each opened link does, does not). The exception is while a password reset
            // is on screen, so that flow is not interrupted.
            if(status != userStatus && userStatus == UserStatus.SIGNED_IN || (userStatus == UserStatus.SIGNED_IN_WITH_CORPORATE_ACCOUNT && status == UserStatus.SIGNED_OUT)){
                if(supportFragmentManager.getCurrentNavigationFragment() !is PasswordResetFragment) {
                    Navigation.findNavController(this,R.id.nav_host_fragment).navigate(R.id.action_global_open_main)
                }
            }else if(status == UserStatus.APP_DEPRECATED){
                Navigation.findNavController(this,R.id.nav_host_fragment).navigate(R.id.action_global_open_app_deprecated)
            }
            // Updated last so the comparisons above always see the previous status.
            userStatus = status
        }

        // An error is dispatched only when the event returns content, which keeps an already
        // handled event from showing again.
        viewModel.errorEventsLiveData.observe(this){ event ->
            event.getContentIfNotHandled()?.let { error ->
                errorController.dispatchError(error)
            }
        }


        viewModel.returnTypeEventsLiveData.observe(this, EventObserver {returnType ->
            handlePaymentMethodResult(returnType)
        })

        // Opens the new-terms sheet when the event is true, unless it is already the current
        // destination, so no second copy is stacked.
        viewModel.termsChangedEventsLiveData.observe(this, EventObserver {openNewTermsDialog ->
            Timber.d("openNewTermDialog changed to $openNewTermsDialog")
            if(openNewTermsDialog && navController.currentDestination?.id != R.id.newTermsBottomSheetDialog ) {
                Navigation.findNavController(this,R.id.nav_host_fragment)
                    .navigate(
                        NavGraphDirections.actionGlobalOpenNewTermsDialog(
                            true
                        )
                    )
            }

        })

        // A Right result opens the unconfirmed-email screen with the DEFAULT type unless it is
        // already showing; a Left result goes to the error controller.
        viewModel.accountResultEventsLiveData.observe(this, EventObserver { accountResult ->
            accountResult.fold(
                ifRight = {
                    if(navController.currentDestination?.id != R.id.emailUnconfirmedFragment ) {
                        Navigation.findNavController(this,R.id.nav_host_fragment)
                            .navigate(
                                NavGraphDirections.actionGlobalOpenUnconfirmedEmail(
                                    EmailUnconfirmedFragment.Type.DEFAULT
                                )
                            )
                    }
                },
                ifLeft = { error ->
                    errorController.dispatchError(error)
                }
            )
        })


        // Drives the badge on the access tab. Zero removes it; any other count shows it, e.g. 3
        // shows a blue badge reading 3.
        viewModel.visitCountLiveData.observe(this){
            val size = it

            Timber.d("active visits changed to $size")

            binding.bottomNavigation.apply {
                if(size == 0){
                    removeBadge(R.id.accessFragment)
                }else{
                    getOrCreateBadge(R.id.accessFragment).apply {
                        backgroundColor = ContextCompat.getColor(this@MainActivity,R.color.metallic_blue)
                        badgeTextColor = Color.WHITE
                        // Allows long numbers to show in full instead of being shortened.
                        maxCharacterCount = 15
                        verticalOffset = 2
                        number = size

                    }

                }
            }

        }


        // Reacts only to a non-null true value. The current fragment gets onDataReady if it is a
        // BaseFragment, and then the view model refreshes its data.
        connectionLiveDataLazy.value.observe(this) { isConnectionAvailable ->
            isConnectionAvailable?.let { booleanValue ->
                Timber.d("connectionLiveData changed to $booleanValue")
                if (booleanValue) {
                    Navigation.findNavController(this,R.id.nav_host_fragment).currentDestination?.id?.let { destinationId ->
                        when (destinationId) {
                            else -> {
                                val fragment = supportFragmentManager.getCurrentNavigationFragment()
                                when (fragment) {
                                    is BaseFragment -> {
                                        fragment.onDataReady()
                                    }
                                }
                            }
                        }
                    }
                    if(isConnectionAvailable){
                        viewModel.refreshData()
                    }
                }
            }
        }

        // Skipped when the activity is recreated with saved state, so the launching intent is not
        // handled a second time.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }
    }

    /**
     * UNKNOWN does nothing. BACK and ERROR both dispatch a PaymentCheckError. SUCCESS shows a
     * confirmation snackbar and opens the payment screen with false. SUCESS_REGISTER opens the
     * registration-success screen.
     */
    private fun handlePaymentMethodResult(returnType : ReturnType) {
        Timber.d("handlePaymentMethodResult returnType: ${returnType.toString()}")
        when(returnType){
            ReturnType.UNKNOWN ->{}
            ReturnType.BACK ->{
                errorController.dispatchError(Error.PaymentCheckError(Exception("")))
            }
            ReturnType.ERROR ->{
                errorController.dispatchError(Error.PaymentCheckError(Exception("")))
            }
            ReturnType.SUCCESS ->{
                val message =
                    getString(R.string.notification_update_payment_successfull_message)

                // Anchored to the root view rather than the bottom bar, unlike the network-error
                // snackbar.
                val snackbar = Snackbar.make(binding.main, message, Snackbar.LENGTH_LONG)
                snackbar.view.announceForAccessibility(message)
                snackbar.show()
                Navigation.findNavController(this,R.id.nav_host_fragment)
                    .navigate(
                        NavGraphDirections.actionGlobalOpenPaymentFragment(
                            false
                        )
                    )
            }
            ReturnType.SUCESS_REGISTER ->{
                Navigation.findNavController(this,R.id.nav_host_fragment)
                    .navigate(
                        ActionOnlyNavDirections(R.id.action_global_open_registrationSuccessfulFragment)
                    )
            }

        }


    }

    override fun onStart() {
        super.onStart()
        // The contains check keeps the activity from being added twice when onStart runs again
        // without a matching onStop.
        if(!errorController.listeners.contains(this))
            errorController.listeners += this
        // Data is refreshed on every return to the foreground, not only on first creation.
        viewModel.refreshData()
    }

    override fun onStop() {
        // Unregistering here means errors raised while the activity is stopped are not shown by
        // it.
        if(errorController.listeners.contains(this))
            errorController.listeners -= this
        super.onStop()
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Handles intents sent to the already running activity, using the same rules as a fresh
        // launch.
        handleIntent(intent)
    }

}
