/*
 * Handles the me query response after sign-in. It first updates the active visits, then saves the
 * profile, the service pin and an EWAccount built from the response. Each save is chained onto the
 * previous Result with flatMap, and the final value is mapped to true.
 */
package de.welderex.app.data.usecases.auth

import de.welderex.app.data.api.queries.MeResponse
import de.welderex.app.data.common.map
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.EWAccount
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.common.log

class RunResponseMapper(private val signInUseCase: SignInUseCase) :
    (MeResponse) -> Result<Error, Boolean> {

    override fun invoke(me: MeResponse): Result<Error, Boolean> {
        log(
            signInUseCase.javaClass,
            "Received response from me query $me"
        )
        // The return value of this call is not used, so the Result of this method comes only from
        // the save chain below.
        signInUseCase.visitRepository.updateActiveVisits(me.activeVisits)
        // stores profile, then service pin, then account
        return signInUseCase.profileRepository
                    .saveProfile(me.profile)
            .flatMap { signInUseCase.servicePinRepository.savePin(me.servicePin) }
            .flatMap {
            // The account fields are copied one by one from the me response, and the final map
            // turns the value of the account save into true.
            signInUseCase.accountRepository.saveAccount(
                EWAccount(
                    me.email,
                    me.id,
                    me.emailConfirmedAt,
                    me.unconfirmedEmail,
                    me.termsDocumentAcceptedVersion,
                    me.termsDocumentSeenVersion,
                    me.isCorporateAccount,
                    me.paymentMethodType
                )
            ).map { true }
        }
    }

}
