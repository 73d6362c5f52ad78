/*
 * Records the user status after a successful sign-in and returns SUCCESS. Only the account in the
 * pair is read, and the second element is ignored.
 */
package de.welderex.app.data.usecases.auth

import de.welderex.app.data.models.EWAccount
import de.welderex.app.data.models.UserStatus

class SignInSuccessMapper(private val signInUseCase: SignInUseCase) :
    (Pair<EWAccount, *>) -> SignInResult {

    override fun invoke(accountAndToken: Pair<EWAccount, *>): SignInResult {
        // Corporate accounts get their own signed-in status.
        val userStatus = if (accountAndToken.first.isCorporateAccount)
            UserStatus.SIGNED_IN_WITH_CORPORATE_ACCOUNT
        else
            UserStatus.SIGNED_IN
        signInUseCase.userStatusRepository.setUserStatus(userStatus)
        return SignInResult.SUCCESS
    }


}
