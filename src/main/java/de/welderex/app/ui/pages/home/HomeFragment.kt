/*
 * Drives the home screen: a greeting with the user's name, a paged carousel of workspaces and a
 * paged carousel of promotions, all fed by LiveData from HomeViewModel and rendered through two
 * list adapters. On each start it checks location permission, asking for it if missing, and on
 * grant streams location fixes into the view model's location value; on stop it unregisters those
 * updates. The label above the workspaces and a badge string on the workspaces adapter reflect
 * whether permission is given and whether a location provider is on. Adapters are created once and
 * outlive view recreation; the RecyclerViews drop them when the view is destroyed.
 */
package de.welderex.app.ui.pages.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.LinearGradient
import android.graphics.Shader
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.PagerSnapHelper
import com.bumptech.glide.Glide
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import de.welderex.app.NavGraphDirections
import de.welderex.app.R
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.common.LocationUtils
import de.welderex.app.common.openSignIn
import de.welderex.app.data.common.Error
import de.welderex.app.data.controller.ErrorController
import de.welderex.app.data.models.navargs.NavArgSpaceData
import de.welderex.app.data.viewmodels.HomeViewModel
import de.welderex.app.data.viewmodels.PromotionClickEvent
import de.welderex.app.data.viewmodels.utils.EventObserver
import de.welderex.app.databinding.FragmentHomeBinding
import de.welderex.app.ui.common.BaseFragment
import de.welderex.app.ui.common.LinkOpenHelper
import de.welderex.app.ui.pages.detail.WorkspaceOverviewFragmentArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Request code passed to requestPermissions; onRequestPermissionsResult reacts only to this value.
 */
private const val PERMISSIONS_REQUEST_LOCATION = 1200

class HomeFragment : BaseFragment() {

    private val viewModel: HomeViewModel by viewModel()
    private val errorController: ErrorController by inject()

    /**
     * Created only when null in onViewCreated, so the same adapter instances are reattached after
     * the view is recreated.
     */
    private var workspacesAdapter: WorkspacesAdapter? = null
    private var promotionsAdapter: PromotionsAdapter? = null

    /**
     * Client and callback are created lazily in startLocationUpdates and reused on later starts
     * until the view-destroy observer nulls them.
     */
    private var locationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    /**
     * The wrapper actually registered with the client; onStop removes updates with this same
     * object, so it must be the one passed to requestLocationUpdates.
     */
    private var weakLocationCallback: LocationUtils.WeakLocationCallback? = null

    private val autoClearedBinding = AutoClearedValue<FragmentHomeBinding>(this)

    /**
     * Hands the binding to BaseFragment through the throwing getter below, so reading it before
     * onCreateView or with no value held raises IllegalStateException.
     */
    override val binding2: ViewDataBinding? get() {
        return this.binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        autoClearedBinding.value = FragmentHomeBinding.inflate(inflater, container, false).apply {
            // Required for the layout's data-binding expressions to observe LiveData from the view
            // model.
            lifecycleOwner = this@HomeFragment
            viewModel = this@HomeFragment.viewModel
        }
        return binding.root
    }

    /**
     * Every binding access in this class goes through here and fails fast when the holder has no
     * value.
     */
    private val binding: FragmentHomeBinding
        get() = autoClearedBinding.value
            ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")

    /**
     * Also called from onStart, so load may run twice when both hooks fire.
     */
    override fun onVisible() {
        viewModel.load()
    }

    /**
     * A non-null name is drawn with a pink-to-yellow gradient; null falls back to the guest title.
     */
    private fun setUserName(username: String?) {
        if (username != null) {
            binding.tvMainName.apply {
                val startColor = ContextCompat.getColor(context, R.color.barbie_pink)
                val endColor = ContextCompat.getColor(context, R.color.orange_yellow)
                text = username
                // Gradient end point comes from the measured text: for a name measuring 300 px at
                // a 48 px text size, the colour runs from (0,0) to (300,48) and CLAMP holds the
                // end colours beyond that.
                val width = paint.measureText(text.toString())
                val textShader: Shader = LinearGradient(
                    0f, 0f, width, textSize, intArrayOf(startColor, endColor),
                    null, Shader.TileMode.CLAMP
                )
                this.paint.shader = textShader
            }
        } else {
            binding.tvMainName.apply {
                // Only the text is changed here; a shader set by an earlier non-null call stays on
                // the paint.
                text = getString(R.string.home__title_guest)
            }
        }
    }

    /**
     * Both callers invoke this only after fine or coarse location permission has been confirmed or
     * granted.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {

        // With no attached activity nothing is started.
        activity?.apply {
            Timber.d("startLocationUpdates")
            if (locationClient == null)
                locationClient = LocationServices.getFusedLocationProviderClient(this)

            if (locationCallback == null)
                // Each result is handed to the view model with postValue, which delivers it on the
                // main thread.
                locationCallback = LocationUtils.getLocationCallback { locationResult ->
                    viewModel.location.postValue(locationResult.lastLocation)
                }

            locationCallback?.apply {
                // A new wrapper around the same callback is made on every call, replacing the
                // reference onStop will later remove.
                weakLocationCallback = LocationUtils.WeakLocationCallback(this)
                locationClient?.apply {
                    requestLocationUpdates(
                        LocationRequest.create().apply {
                            // Updates come only after moving at least 150 m, nominally every 10 s
                            // and never faster than every 5 s, at high accuracy.
                            smallestDisplacement = 150f
                            interval = 10000
                            fastestInterval = 5000
                            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                        },
                        weakLocationCallback as LocationCallback,
                        Looper.getMainLooper()
                    )
                }
            }
        }
    }

    /**
     * Sets the label text and the adapter badge for three cases: permission and a provider on
     * gives an empty badge, permission with no provider or a failed check gives the no-location
     * badge, no permission gives the no-permission badge.
     */
    private fun updateSpacesLabel(isLocationPermissionGiven: Boolean) {
        binding.tvSpacesLabel.apply {
            text = if (isLocationPermissionGiven) {
                getString(R.string.home__title_workplaces_near_you)
            } else {
                getString(R.string.home__title_workplaces)
            }
            if (isLocationPermissionGiven) {
                // Skipped entirely when the fragment has no context, leaving the badge as it was.
                this@HomeFragment.context?.let { ctx ->
                    try {
                        // clear the badge when at least one location provider is enabled
                        val systemService =
                            ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        // Either GPS or network is enough to count location as available.
                        if (systemService.isProviderEnabled(LocationManager.GPS_PROVIDER) || systemService.isProviderEnabled(
                                LocationManager.NETWORK_PROVIDER
                            )
                        ) {
                            workspacesAdapter?.apply {
                                locationErrorString = ""
                            }
                        } else {
                            workspacesAdapter?.apply {
                                locationErrorString =
                                    getString(R.string.home__workspace_badge_no_location)
                            }
                        }

                    } catch (er: Exception) {
                        // Any failure while querying providers is treated like having no provider
                        // enabled.
                        workspacesAdapter?.apply {
                            locationErrorString =
                                getString(R.string.home__workspace_badge_no_location)
                        }
                        Timber.d(er, "error when checking location status")
                    }
                }

            } else {
                // Applies only if the adapter already exists; before onViewCreated the badge is
                // not set.
                workspacesAdapter?.apply {
                    locationErrorString =
                        getString(R.string.home__workspace_badge_no_location_permission)
                }
            }
        }
    }

    /**
     * Result of the request made in onStart; the label and updates are set only when the answer
     * arrives.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSIONS_REQUEST_LOCATION -> {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    // Permission is granted.
                    Timber.d("location access granted")
                    updateSpacesLabel(true)
                    startLocationUpdates()

                } else {
                    // Permission is denied
                    updateSpacesLabel(false)
                    Timber.d("No location access granted")
                }
                return
            }

        }
    }

    /**
     * Requests permission only when neither fine nor coarse is held; holding either one is enough
     * to update the label and start updates at once.
     */
    override fun onStart() {
        super.onStart()
        Timber.d("checkAndRequestLocationPermission")
        if (
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Asks for fine location only; the outcome arrives in onRequestPermissionsResult.
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), PERMISSIONS_REQUEST_LOCATION
            )
        } else {
            updateSpacesLabel(true)
            startLocationUpdates()
        }
        viewModel.load()
    }

    /**
     * Unregisters updates without dropping the client or callback, so the next onStart reuses
     * them.
     */
    override fun onStop() {
        super.onStop()
        Timber.d("stopLocationUpdates")
        weakLocationCallback?.apply {
            locationClient?.removeLocationUpdates(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBottomNavigation()
        // Spaces Adapter
        if (workspacesAdapter == null) {
            // Navigation only runs while a view exists and the current destination is
            // mainFragment, so a tap after navigation has already moved away is ignored.
            workspacesAdapter = WorkspacesAdapter(Glide.with(this@HomeFragment)) { workspace ->
                if (this@HomeFragment.view == null) return@WorkspacesAdapter
                val destinationId =
                    findNavController().currentDestination?.id ?: return@WorkspacesAdapter
                if (destinationId != R.id.mainFragment) return@WorkspacesAdapter
                val data: NavArgSpaceData
                workspace.apply {
                    // Missing prices and rules URL become empty strings and a missing provider
                    // makes isPartner false, since these argument fields need values.
                    data = NavArgSpaceData(
                        name = this.name,
                        spaceId = this.id,
                        minuteSeatPricePerMinuteEur = this.formattedMinuteDeskPrice ?: "",
                        minuteSeatPricePerHourEur = this.formattedDeskPricePerHour ?: "",
                        headerImageUrl = this.headerImage?.url,
                        vatPercent = this.vatPercent,
                        spaceRulesUrl = this.spaceRulesUrl ?: "",
                        reservablesAvailable = this.reservables.isNotEmpty(),
                        lat = this.lat,
                        long = this.long,
                        providerName = this.provider?.name,
                        isPartner = this.provider?.isPartner ?: false
                    )
                }
                // Uses the workspace list as the shared element, under the transition name the
                // detail screen also reads from resources.
                findNavController().navigate(
                    R.id.action_mainFragment_to_worspace_overview_fragment,
                    WorkspaceOverviewFragmentArgs(data).toBundle(),
                    null,
                    FragmentNavigatorExtras(
                        binding.rcSpaces to getString(R.string.transition_workspaceDetail)
                    )
                )
            }
        }
        binding.rcSpaces.apply {
            // Zero change duration stops items flashing on list updates; PagerSnapHelper makes the
            // list snap one item at a time.
            itemAnimator?.changeDuration = 0
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(this)
            adapter = workspacesAdapter
        }
        // Promotion Adapter
        if (promotionsAdapter == null) {
            promotionsAdapter = PromotionsAdapter(
                onItemClicked = { savePackageAdapterItem ->
                    viewModel.handlePromotionItemClicked(savePackageAdapterItem)
                }
            )
        }
        binding.rcPromotions.apply {
            // Same paging and animation setup as the workspace list.
            itemAnimator?.changeDuration = 0
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(this)
            adapter = promotionsAdapter
        }
        (view.parent as? ViewGroup)?.doOnPreDraw { startPostponedEnterTransition() }

        // Each error event is forwarded once to the shared error controller.
        viewModel.errorEvents.observe(viewLifecycleOwner, EventObserver { err ->
            errorController.dispatchError(err)
        })
        viewModel.workspaces.observe(viewLifecycleOwner, Observer { spaces ->
            workspacesAdapter?.submitList(spaces)
        })
        // The promotion block is hidden when the list is empty or no adapter exists.
        viewModel.promotionPackages.observe(viewLifecycleOwner, Observer { savePackages ->
            promotionsAdapter?.submitList(savePackages)
            binding.llPromotionContainer.apply {
                visibility =
                    if (promotionsAdapter == null || savePackages.isEmpty()) View.GONE else View.VISIBLE
            }
        })
        // A failed profile load is dispatched as an error; a blank name is shown as the guest
        // title.
        viewModel.profile.observe(viewLifecycleOwner, Observer { result ->
            result.fold(
                { error -> errorController.dispatchError(error) },
                { user ->
                    if (user.name.isBlank()) {
                        setUserName(null)
                    } else {
                        setUserName(
                            user.name
                        )
                    }
                })
        })
        // Turns each promotion click outcome into navigation, sign-in, an opened link or an error
        // report.
        viewModel.promotionClickEvents.observe(viewLifecycleOwner, EventObserver { result ->
            result.handle(
                { err ->
                    if (err is Error.TermsRequirementError) {
                        findNavController().navigate(NavGraphDirections.actionGlobalOpenNewTermsDialog(firstSeen = false))
                    } else {
                        errorController.dispatchError(err)
                    }
                },
                { promotionEvent ->
                    when (promotionEvent) {
                        is PromotionClickEvent.OpenFlexibleTimePackageDetailPage -> {
                            // With no available packages the click is dropped without navigation.
                            if (promotionEvent.availablePackages.isNotEmpty()) {
                                val promotionList =
                                    promotionEvent.availablePackages.toTypedArray()
                                // The selected package id is passed as the detail screen's return
                                // route.
                                val returnRoute = promotionEvent.selectedPackageId
                                val directions =
                                    HomeFragmentDirections.actionMainFragmentToFlexibleTimePackagesDetailFragment(
                                        promotionList,
                                        returnRoute
                                    )
                                findNavController().navigate(directions)
                            }
                        }
                        is PromotionClickEvent.NotLoggedIn -> {
                            openSignIn(activity)
                        }
                        is PromotionClickEvent.OpenPromotionOffer -> {
                            // The link is opened only while the fragment is attached to a context.
                            context?.also { ctx ->
                                LinkOpenHelper.openUrl(ctx, promotionEvent.link)
                            }

                        }
                    }
                }
            )

        })
        // When the view is destroyed the RecyclerViews drop their adapters and the location
        // references are cleared, while the adapters themselves stay on the fragment for the next
        // view.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // clear adapters and location references when the view is destroyed
                binding.rcSpaces.adapter = null
                binding.rcPromotions.adapter = null
                locationClient = null
                locationCallback = null
                weakLocationCallback = null
            }
        })
    }

    /**
     * Empty; nothing in this class calls it.
     */
    fun setUpToolbar() {}

    /**
     * Only calls super; view cleanup happens in the lifecycle observer registered in
     * onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
