/*
 * Clears the signed-in user's local state and publishes a status change. `run` loads the account
 * first, and only an account with a non-empty email triggers cleanup. Cleanup deletes that email's
 * token, the account, the profile and the service PIN, resets the overview and active-visit
 * caches, and empties the filters. It then publishes `SIGNED_OUT`, or `APP_DEPRECATED` when
 * `isAppDeprecated` is set.
 */
package de.welderex.app.data.usecases.auth

import de.welderex.app.data.AccessOverviewCache
import de.welderex.app.data.controller.UserStatusNotifier
import de.welderex.app.data.models.EMPTY_ACTIVE_VISIT
import de.welderex.app.data.models.UserStatus
import de.welderex.app.data.models.isEmailEmpty
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.repositories.ActiveVisitCache
import de.welderex.app.data.repositories.ProfileRepository
import de.welderex.app.data.repositories.ServicePinRepository
import de.welderex.app.data.repositories.TokenRepository
import de.welderex.app.data.repositories.UserFilterSettings

class LogoutUseCase(
    private val statusNotifier: UserStatusNotifier,
    private val tokenRepository: TokenRepository,
    private val accountRepository: AccountRepository,
    private val profileRepository: ProfileRepository,
    private val servicePinRepository: ServicePinRepository,
    private val activeVisitCache: ActiveVisitCache,
    private val accessOverviewCache: AccessOverviewCache,
    private val userFilterSettings: UserFilterSettings
) {

    fun logout() = run()

    fun run(isAppDeprecated: Boolean = false) {
        accountRepository.loadAccount().fold(
            { error ->
                error.exception
                // When the account cannot be loaded, nothing is cleared and no status is
                // published.
                Unit
            },
            { account ->
                when {
                    !account.isEmailEmpty() -> {
                        // The token store is keyed by email, so the email is read from the loaded
                        // account before the account itself is deleted.
                        val email = account.email
                        tokenRepository.delete(email)
                        accountRepository.delete()
                        profileRepository.clearProfile()
                        servicePinRepository.delete()
                        accessOverviewCache.overview = null
                        activeVisitCache.activeVisit = EMPTY_ACTIVE_VISIT
                        userFilterSettings.filters.clear()
                        statusNotifier.publish(if (isAppDeprecated) UserStatus.APP_DEPRECATED else UserStatus.SIGNED_OUT)
                    }
                    // With no signed-in email there is nothing to clear. Only a deprecation is
                    // still announced; `SIGNED_OUT` is not published in this case.
                    isAppDeprecated -> statusNotifier.publish(UserStatus.APP_DEPRECATED)
                }
            }
        )
    }
}
