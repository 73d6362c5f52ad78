/*
 * Holds sign-in status and the active-visit count in LiveData, refreshes the profile and terms
 * after sign-in, and turns incoming deep-link intents into events. In init it registers itself
 * with both notifiers, and onCleared removes it again. Notifier callbacks and results are applied
 * inside viewModelScope coroutines, so LiveData values are set on the main thread. Use-case calls
 * are moved to the injected dispatcher with withContext. Deep links either confirm an account with
 * a token or are parsed into a payment ReturnType, and each outcome is wrapped in an Event.
 */
package de.welderex.app.data.viewmodels

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.welderex.app.common.NavigationPath
import de.welderex.app.common.ReturnType
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.onSuccess
import de.welderex.app.data.controller.ActiveVisitNotifier
import de.welderex.app.data.controller.NotificationController
import de.welderex.app.data.controller.UserStatusNotifier
import de.welderex.app.data.models.EWAccount
import de.welderex.app.data.models.ProductType
import de.welderex.app.data.models.UserStatus
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.repositories.TermsRepository
import de.welderex.app.data.usecases.auth.CheckUserStatusUseCase
import de.welderex.app.data.usecases.auth.ConfirmAccountUseCase
import de.welderex.app.data.usecases.auth.LogoutUseCase
import de.welderex.app.data.usecases.profile.RefreshProfileUseCase
import de.welderex.app.data.usecases.terms.GetTermsUseCase
import de.welderex.app.data.viewmodels.utils.Event
import de.welderex.app.query.type.PaymentMethodType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import de.welderex.app.data.common.log

class MainViewModel(
        private val userStatusNotifier: UserStatusNotifier,
        private val activeVisitNotifier: ActiveVisitNotifier,
        private val getTermsUseCase: GetTermsUseCase,
        private val refreshProfileUseCase: RefreshProfileUseCase,
        private val logoutUseCase: LogoutUseCase,
        private val checkUserStatusUseCase: CheckUserStatusUseCase,
        private val accountRepository: AccountRepository,
        private val notificationController: NotificationController,
        private val termsRepository: TermsRepository,
        private val confirmAccountUseCase: ConfirmAccountUseCase,
        private val dispatcher: CoroutineDispatcher
) : ViewModel(), UserStatusNotifier.Listener, ActiveVisitNotifier.Listener {
    /**
     * Starts at 0 in init, then holds the size of the latest active-visit list.
     */
    private val _visitCountLiveData = MutableLiveData<Int>()
    val visitCountLiveData: LiveData<Int> = _visitCountLiveData

    private val _userStatusLiveData = MutableLiveData<UserStatus>()
    val userStatusLiveData: LiveData<UserStatus> = _userStatusLiveData

    private val _errorEventsLiveData = MutableLiveData<Event<Error>>()
    val errorEventsLiveData: LiveData<Event<Error>> = _errorEventsLiveData

    private val _returnTypeEventsLiveData = MutableLiveData<Event<ReturnType>>()
    val returnTypeEventsLiveData: LiveData<Event<ReturnType>> = _returnTypeEventsLiveData

    private val _accountResultEventsLiveData = MutableLiveData<Event<Result<Error, EWAccount>>>()
    val accountResultEventsLiveData: LiveData<Event<Result<Error, EWAccount>>> = _accountResultEventsLiveData

    private val _termsChangedEventsLiveData = MutableLiveData<Event<Boolean>>()
    val termsChangedEventsLiveData: LiveData<Event<Boolean>> = _termsChangedEventsLiveData

    /**
     * The current visit list is read only after this instance is added as a listener, so a change
     * made in between still reaches onActiveVisitsChanged.
     */
    init {
        _visitCountLiveData.value = 0
        userStatusNotifier.addListener(this)
        // The contains check keeps this instance from being added twice to the visit listener
        // collection.
        if (!activeVisitNotifier.listeners.contains(this)) {
            activeVisitNotifier.listeners.add(this)
        }
        onActiveVisitsChanged(activeVisitNotifier.activeVisits)
        // Only a failed status check is reported here, as an error event; a successful result is
        // not used in this block.
        viewModelScope.launch {
            val result = withContext(dispatcher) {
                checkUserStatusUseCase.checkUserStatus()
            }
            if (result is Result.Error) {
                _errorEventsLiveData.value = Event(result.errorValue)
            }
        }
    }

    /**
     * The count is only the list size, so two active product types give 2 and an empty list gives
     * 0.
     */
    override fun onActiveVisitsChanged(activeVisits: List<ProductType>) {
        Timber.d("onActiveVisitsHasChanged to $activeVisits")
        viewModelScope.launch {
            _visitCountLiveData.value = activeVisits.size
        }
    }

    override fun onUserStatusChanged(status: UserStatus) {
        viewModelScope.launch {
            // The status is stored before refreshData runs, because refreshData reads this
            // LiveData to pick its branch.
            _userStatusLiveData.value = status
            when (status) {
                UserStatus.SIGNED_IN,
                UserStatus.SIGNED_IN_WITH_CORPORATE_ACCOUNT -> {
                    refreshData()
                }
                UserStatus.SIGNED_OUT,
                UserStatus.APP_DEPRECATED -> {
                    // Sign-out and a deprecated app also clear notifications, while every other
                    // status only empties the active-visit list.
                    notificationController.clearNotifications()
                    activeVisitNotifier.updateActiveVisits(emptyList())
                }
                else -> {
                    activeVisitNotifier.updateActiveVisits(emptyList())
                }
            }
        }
    }

    /**
     * The user-status listener was added through addListener, but both listeners are removed
     * directly from the listeners collections.
     */
    override fun onCleared() {
        if (userStatusNotifier.listeners.contains(this)) {
            userStatusNotifier.listeners.remove(this)
        }
        if (activeVisitNotifier.listeners.contains(this)) {
            activeVisitNotifier.listeners.remove(this)
        }
    }

    /**
     * Picks its branch from the stored status: signed-in states refresh the profile and check
     * terms, and all other states only fetch terms.
     */
    fun refreshData() {
        viewModelScope.launch {
            if (_userStatusLiveData.value == UserStatus.SIGNED_IN || _userStatusLiveData.value == UserStatus.SIGNED_IN_WITH_CORPORATE_ACCOUNT) {
                withContext(dispatcher) { refreshProfileUseCase.run() }
                    .onSuccess { me ->
                        if (me.isCorporateAccount &&
                            userStatusNotifier.userStatus != UserStatus.SIGNED_IN_WITH_CORPORATE_ACCOUNT
                        ) {
                            // Upgrades the status only when the profile reports a corporate
                            // account and the notifier is not already in the corporate state.
                            userStatusNotifier.updateUserStatus(UserStatus.SIGNED_IN_WITH_CORPORATE_ACCOUNT)
                        }
                    }

                // These repository calls are not wrapped in withContext(dispatcher), so they run
                // in the viewModelScope context.
                termsRepository.loadTerms().onSuccess { terms ->
                    accountRepository.loadAccount().onSuccess { account ->
                        val currentTerms = terms.firstOrNull { it.current == true }
                        // Only the first term marked current is used; if there is none, or its
                        // version is null, no terms event is sent.
                        val currentTermsVersion = currentTerms?.version
                        if (currentTermsVersion != null) {
                            val seen = currentTermsVersion == account.termsDocumentSeenVersion
                            val accepted = currentTermsVersion == account.termsDocumentAcceptedVersion
                            // Terms count as outdated only when the current version matches
                            // neither the seen nor the accepted version. For example, current 3,
                            // seen 3 and accepted 2 gives false, while current 3, seen 2 and
                            // accepted 2 gives true. False is sent as an event too.
                            val isOutdated = !accepted && !seen
                            _termsChangedEventsLiveData.value = Event(isOutdated)
                        }
                    }
                }
            } else {
                withContext(dispatcher) {
                    // In the signed-out branch the result is only logged on success, and a failure
                    // is ignored.
                    getTermsUseCase.execute().onSuccess {
                        Timber.i("new terms loaded")
                    }
                }
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            withContext(dispatcher) { logoutUseCase.logout() }
        }
    }

    fun handleIntent(intent: Intent?) {
        viewModelScope.launch {
            // An intent without a data Uri does nothing and skips the status check.
            val data = intent?.data ?: return@launch
            // The status is checked again here instead of read from LiveData, and a failed check
            // ends silently.
            withContext(dispatcher) { checkUserStatusUseCase.checkUserStatus() }
                .onSuccess {
                    if (it == UserStatus.SIGNED_IN || it == UserStatus.SIGNED_IN_WITH_CORPORATE_ACCOUNT) {
                        viewModelScope.launch { handleData(data) }
                    }
                }
        }
    }

    private suspend fun handleData(uri: Uri) {
        // getQueryParameter throws for non-hierarchical Uris, so such links give a null token.
        val token = try {
            if (uri.pathSegments.contains("confirm_account")) {
                uri.getQueryParameter("token")?.takeIf { it.isNotEmpty() }
            } else {
                null
            }
        } catch (e: Exception) {
            //invalid link - ignore
            null
        }
        if (token != null) {
            val result = withContext(dispatcher) {
                confirmAccountUseCase.confirmAccount(token)
            }
            // The confirmation result is sent whether it succeeded or failed, and the return stops
            // the link from also being parsed as a payment path.
            _accountResultEventsLiveData.value = Event(result)
            return
        }

        // The authority is matched against each NavigationPath path without regard to case, and no
        // match gives UNKNOWN.
        val navigationPath = NavigationPath.values()
                .firstOrNull { it.path.equals(uri.encodedAuthority, ignoreCase = true) }
                ?: NavigationPath.UNKNOWN
        val segments = uri.pathSegments
        val isRegistration = uri.getQueryParameter("reg") == "1"

        // only the first navigation path with exactly two segments (payment method, return type) is evaluated
        val type = if (navigationPath.ordinal != 0 || segments.size != 2) {
            // Any other path or segment count gives $UNKNOWN with ERROR, so the check further down
            // sends no event.
            Pair(PaymentMethodType.`$UNKNOWN`, ReturnType.ERROR)
        } else {
            // The first segment is the payment method, read through safeValueOf.
            val paymentMethod = segments.getOrNull(0)?.let { PaymentMethodType.safeValueOf(it) }
                    ?: PaymentMethodType.`$UNKNOWN`
            val returnType = segments.getOrNull(1)?.let { value ->
                val parsed = ReturnType.values().firstOrNull { it.value.equals(value, ignoreCase = true) }
                        ?: ReturnType.UNKNOWN
                // The first-declared ReturnType becomes SUCESS_REGISTER when reg=1 and SUCCESS
                // otherwise. An unmatched second segment stays UNKNOWN.
                if (parsed.ordinal == 0) {
                    if (isRegistration) ReturnType.SUCESS_REGISTER else ReturnType.SUCCESS
                } else {
                    parsed
                }
            } ?: ReturnType.ERROR
            Pair(paymentMethod, returnType)
        }

        log(MainViewModel::class.java, type.toString())

        // A return-type event is sent only when the payment method was recognized, even if the
        // return type is ERROR or UNKNOWN.
        if (type.first != PaymentMethodType.`$UNKNOWN`) {
            _returnTypeEventsLiveData.value = Event(type.second)
        }
    }
}
