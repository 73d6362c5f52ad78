/*
 * Loads flexible time packages through a use case on the injected dispatcher and exposes them as a
 * re-sorted copy for display, while keeping the screen's UI state in step. A successful load()
 * writes the raw wrapper into a private source, and packageWrapper reruns the sort on every new
 * value through switchMap, so nothing is emitted until a load has succeeded. A failed load shows
 * an error but falls back to HasData when an earlier wrapper is still held. openDetailPage loads
 * the account and reports, as a new Event, either the chosen item or an error for missing account
 * data or unmet terms.
 */
package de.welderex.app.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import de.welderex.app.common.DateConverter
import de.welderex.app.data.api.queries.FlexibleTimePackageWrapper
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.isTermsAcceptedAtLeast
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.usecases.timepackages.GetFlexibleTimePackagesUseCase
import de.welderex.app.data.viewmodels.utils.Event
import de.welderex.app.ui.common.HasData
import de.welderex.app.ui.common.Loading
import de.welderex.app.ui.common.UIStateError
import de.welderex.app.ui.pages.settings.timepackages.FlexiblePackageItem

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FlexibleTimePackagesOverviewViewModel(
    private val useCase: GetFlexibleTimePackagesUseCase,
    private val accountRepository: AccountRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel(
) {

    /**
     * Set only by a successful load(); load() also reads it after a failure to tell whether
     * earlier data can still be shown.
     */
    private val wrapperSource = MutableLiveData<FlexibleTimePackageWrapper>()

    /**
     * The sort runs on Dispatchers.Default, and the builder block is cancelled after 5000 ms with
     * no active observers.
     */
    val packageWrapper: LiveData<FlexibleTimePackageWrapper> =
        wrapperSource.switchMap { wrapper ->
            liveData(
                viewModelScope.coroutineContext + Dispatchers.Default,
                timeoutInMs = 5000,
            ) {

                // Order: active packages by ascending expiry, then depleted ones,
                // then the remaining inactive ones, both by descending expiry.
                var (usablePackages, nonUsablePackages) =
                    wrapper.userTimePackages.partition { userTimePackage ->
                        userTimePackage.active == true
                    }

                // The sort keys are the formatted date strings, so packages are ordered by
                // comparing those strings.
                usablePackages = usablePackages.sortedBy {
                        DateConverter.formatToISO8601Date(it.expiresAt)
                }

                // A null remainingMinutes counts as 0, so an inactive package with null minutes is
                // depleted, while one with 15 stays open.
                val (depletedPackages, inactiveOpenPackages) =
                    nonUsablePackages.partition { userTimePackage ->
                        (userTimePackage.remainingMinutes?: 0) == 0
                    }

                val sortedDepletedPackages = depletedPackages.sortedByDescending {
                    DateConverter.formatToISO8601Date(it.expiresAt)
                }

                val sortedNonDepletedPackages = inactiveOpenPackages.sortedByDescending {
                    DateConverter.formatToISO8601Date(it.expiresAt)
                }

                // copy keeps the wrapper's other fields and only replaces the list, giving active,
                // then depleted, then inactive open packages.
                val sortedWrapper =
                    wrapper.copy(
                        userTimePackages = usablePackages + sortedDepletedPackages + sortedNonDepletedPackages
                    )

                emit(sortedWrapper)


            }
        }

    private val detailResultSource =
        MutableLiveData<Event<Result<Error, FlexiblePackageItem>>>()

    /**
     * Read-only view of the detail outcome, which gets a new Event on each openDetailPage call.
     */
    val detailResult: LiveData<Event<Result<Error, FlexiblePackageItem>>> = detailResultSource

    override fun load() {
        viewModelScope.launch {
            mutableUiState.value = Loading

            // The fetch runs on the dispatcher, and the fold runs back in viewModelScope's
            // context, where the LiveData values are set.
            withContext(dispatcher) {
                useCase.fetchFlexibleTimePackages()
            }.fold(
                ifLeft = { error ->
                    mutableUiState.value = UIStateError(error)
                    if (wrapperSource.value != null) {
                        //a previous value is still hold
                        mutableUiState.value = HasData
                    }
                },
                ifRight = { wrapper ->

                    wrapperSource.value = wrapper

                    mutableUiState.value = HasData
                }
            )
        }
    }

    /**
     * Opening the detail page requires loaded account data and an accepted terms level of at least
     * 3.
     */
    fun openDetailPage(item: FlexiblePackageItem) {
        viewModelScope.launch {

            withContext(dispatcher) {
                accountRepository.loadAccount()
            }.handle(
                onError = {
                    detailResultSource.value = Event(
                        Result.Error(
                            Error.GeneralError(
                                IllegalStateException("no account data")
                            )
                        )
                    )
                },
                onSuccess = { account ->
                    if (account.isTermsAcceptedAtLeast(3)) {
                        // The item is passed through unchanged, so the observer navigates with the
                        // same FlexiblePackageItem.
                        detailResultSource.value = Event(Result.Success(item))
                    } else {
                        // TermsRequirementError lets observers tell an unmet terms level apart
                        // from a failed account load.
                        detailResultSource.value = Event(
                            Result.Error(
                                Error.TermsRequirementError(
                                    IllegalStateException("minimal AGB requirement not met")
                                )
                            )
                        )
                    }
                }
            )
        }
    }
}
