/*
 * Backs the home screen by loading the profile and home data, turning the home promotions into
 * adapter items, pairing workspaces with their distance from the current location and turning
 * promotion taps into click events. load() fetches the profile and then the home data on the
 * injected dispatcher and publishes the home data to homeData. promotionPackages and workspaces
 * are derived from homeData, and workspaces also recomputes whenever location changes. Click
 * handling reads userStatus, the account and the current promotionPackages, and then emits a
 * result through promotionClickEvents.
 */
package de.welderex.app.data.viewmodels

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import de.welderex.app.data.api.queries.HomeData
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.map
import de.welderex.app.data.controller.UserStatusNotifier
import de.welderex.app.data.models.EWAccount
import de.welderex.app.data.models.Profile
import de.welderex.app.data.models.UserStatus
import de.welderex.app.data.models.Workspace
import de.welderex.app.data.models.isTermsAcceptedAtLeast
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.repositories.ProfileRepository
import de.welderex.app.data.usecases.home.GetHomeDataUseCase
import de.welderex.app.data.viewmodels.utils.Event
import de.welderex.app.ui.common.HasData
import de.welderex.app.ui.common.Loading
import de.welderex.app.ui.common.UIStateError
import de.welderex.app.ui.pages.home.PromotionOffer
import de.welderex.app.ui.pages.home.PromotionPackageAdapterItem
import de.welderex.app.ui.pages.settings.timepackages.FlexiblePackageItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own user status listener, which init registers with the notifier.
 */
class HomeViewModel(
    userStatusNotifier: UserStatusNotifier,
    private val profileRepository: ProfileRepository,
    private val accountRepository: AccountRepository,
    private val getHomeDataUseCase: GetHomeDataUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseUserStatusViewModel(userStatusNotifier), UserStatusNotifier.Listener {
    private val _profile = MutableLiveData<Result<Error, Profile>>()
    val profile: LiveData<Result<Error, Profile>> = _profile
    val account = MutableLiveData<EWAccount>()
    val homeData = MutableLiveData<HomeData>()
    /**
     * Each new homeData value restarts this block; the 5 second timeout keeps it running briefly
     * after the last observer leaves. A promotion that has both a flexible package and a link
     * becomes a package item, because that branch is checked first; a promotion with neither is
     * dropped.
     */
    val promotionPackages = homeData.switchMap { data ->
        liveData(viewModelScope.coroutineContext + Dispatchers.Default, timeoutInMs = 5_000) {
            emit(data.promotions.mapNotNull {
                when {
                    it.flexibleTimePackage != null -> {
                        val flex = it.flexibleTimePackage
                        // The id falls back to the package name when the package has no id.
                        PromotionPackageAdapterItem.PackageDataItem(
                            FlexiblePackageItem(
                                id = flex.id ?: flex.name.orEmpty(),
                                name = flex.name,
                                hexColor = flex.hexColor,
                                altHexColor = flex.altHexColor,
                                imageUrl = flex.imageUrl,
                                minutes = flex.minutes,
                                totalCents = flex.totalCents,
                                vatPercent = flex.vatPercent,
                                expiresAfterDays = flex.expiresAfterDays,
                            )
                        )
                    }

                    it.promotionLink != null -> {
                        val link = it.promotionLink
                        PromotionPackageAdapterItem.PromotionDataItem(
                            PromotionOffer(
                                id = link.id ?: link.name.orEmpty(),
                                name = link.name,
                                hexColor = link.hexColor,
                                altHexColor = link.altHexColor,
                                link = link.link,
                                description = link.description
                            )
                        )
                    }

                    else -> null
                }
            })
        }
    }

    /**
     * Has no value of its own; the two sources added in init recompute it.
     */
    val workspaces = MediatorLiveData<List<WorkspaceWithDistance>>()
    private val promotionClicks = MutableLiveData<Event<Result<Error, PromotionClickEvent>>>()
    val promotionClickEvents: LiveData<Event<Result<Error, PromotionClickEvent>>> = promotionClicks
    /**
     * While this is null, workspaces get no distances and are sorted by name.
     */
    val location = MutableLiveData<Location?>()

    /**
     * Sets statusListener and then registers with the notifier, so status changes reach
     * onUserStatusHasChanged.
     */
    init {
        statusListener = this
        statusNotifier.addListener(this)
        // Each source pairs its new value with the other source's current value, so the latest
        // home data and location are combined, whichever of them changes.
        workspaces.addSource(homeData) { newHomeData ->
            viewModelScope.launch {
                workspaces.value = sortWorkspaces(newHomeData?.workspaces, location.value)
            }
        }
        workspaces.addSource(location) { newLocation ->
            viewModelScope.launch {
                workspaces.value = sortWorkspaces(homeData.value?.workspaces, newLocation)
            }
        }
    }

    /**
     * Runs the base class handling first, then reloads the profile so it matches the new status.
     */
    override fun onUserStatusHasChanged(userStatus: UserStatus) {
        super<BaseUserStatusViewModel>.onUserStatusHasChanged(userStatus)
        viewModelScope.launch {
            loadProfile()
        }
    }

    private fun loadProfile() {
        viewModelScope.launch {
            _profile.value = withContext(dispatcher) {
                profileRepository.loadProfile()
            }
        }
    }

    /**
     * Loading is shown only when no data is present yet, so a refresh keeps the current content
     * visible. The profile is fully loaded before the home data is requested.
     */
    override fun load() {
        viewModelScope.launch {
            if (uiState.value != HasData) {
                mutableUiState.value = Loading
            }
            // load profile
            _profile.value = withContext(dispatcher) {
                profileRepository.loadProfile()
            }
            // load home data
            val result = withContext(dispatcher) {
                getHomeDataUseCase.fetchHomeData()
            }
            // An error replaces the screen only if nothing has loaded yet; a failed refresh keeps
            // the stale data and shows no error.
            result.handle(
                onError = { error: Error ->
                    if (uiState.value != HasData) {
                        mutableUiState.value = UIStateError(error)
                    }
                },
                onSuccess = { data ->
                    this@HomeViewModel.homeData.value = data
                    mutableUiState.value = HasData
                }
            )
        }
    }

    /**
     * Only package items depend on the sign-in state. If userStatus has no value yet, the launch
     * returns and nothing is emitted.
     */
    fun handlePromotionItemClicked(item: PromotionPackageAdapterItem) {
        viewModelScope.launch {
            if (item is PromotionPackageAdapterItem.PackageDataItem) {
                when (userStatus.value ?: return@launch) {
                    UserStatus.SIGNED_OUT,
                    UserStatus.EMPTY -> {
                        promotionClicks.value = Event(Result.Success(PromotionClickEvent.NotLoggedIn))
                    }

                    UserStatus.SIGNED_IN -> {
                        val result = withContext(dispatcher) {
                            // The detail page receives every package item currently in
                            // promotionPackages, not just the tapped one, or an empty list if none
                            // have been computed yet. Opening it requires the terms to be accepted
                            // at least at level 3; otherwise a terms error is emitted.
                            accountRepository.loadAccount().map { account ->
                                val packages = promotionPackages.value?.filterIsInstance<PromotionPackageAdapterItem.PackageDataItem>()?.mapTo(ArrayList()) { it.timePackage }.orEmpty()
                                if (account.isTermsAcceptedAtLeast(3)) {
                                    Event(Result.Success(PromotionClickEvent.OpenFlexibleTimePackageDetailPage(item.id, packages)))
                                } else {
                                    Event(Result.Error(Error.TermsRequirementError(IllegalStateException("minimal AGB requirement not met"))))
                                }
                            }
                        }
                        // A failure to load the account is reported as NotLoggedIn, not as the
                        // error itself.
                        result.either(
                            fnL = {
                                promotionClicks.value = Event(Result.Success(PromotionClickEvent.NotLoggedIn))
                            },
                            fnR = {
                                promotionClicks.value = it
                            }
                        )

                    }

                    else -> Unit
                }
            } else if (item is PromotionPackageAdapterItem.PromotionDataItem) {
                // An offer without a link emits no event.
                val link = item.promotionOffer.link
                if (link != null) {
                    promotionClicks.value = Event(Result.Success(PromotionClickEvent.OpenPromotionOffer(link)))
                }
            }
        }
    }

    /**
     * Runs on the injected dispatcher. A workspace gets a distance only when it and the location
     * both have coordinates; otherwise its distance is null.
     */
    private suspend fun sortWorkspaces(items: List<Workspace>?, location: Location?): List<WorkspaceWithDistance> = withContext(dispatcher) {
        val result = items?.map { item ->
            val lat = item.lat
            val long = item.long
            val distance: Float? = if (lat != null && long != null && location != null) {
                val out = FloatArray(1)
                // Writes the distance in meters into out[0]; a one-element array receives only the
                // distance and no bearings.
                Location.distanceBetween(
                    lat,
                    long,
                    location.latitude,
                    location.longitude,
                    out
                )
                out[0]
            } else {
                null
            }
            WorkspaceWithDistance(item, distance)
        } ?: emptyList()

        // With a location, the list is sorted nearest first and null distances go last; for
        // example, distances 1200, null and 300 are ordered 300, 1200, null. Without a location,
        // the list is sorted by name.
        if (location != null) {
            try {
                result.sortedWith(compareBy(nullsLast()) { it.distance })
            } catch (e: Exception) {
                result.sortedBy { it.workspace.name }
            }
        } else {
            result.sortedBy { it.workspace.name }
        }
    }
}
