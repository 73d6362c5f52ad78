/*
 * Creates a user account with its profile through one GraphQL mutation and turns the reply into a
 * Result of AccountResponse or Error. The Profile and Credentials are copied into a ProfileInput
 * and the mutation, which is sent over the network and awaited from a coroutine. On a reply
 * without errors, the nullable fields of the returned account fragment are checked one at a time,
 * and the first missing one ends the call with an error. Apollo exceptions and
 * NullPointerException are caught and returned as errors rather than thrown.
 */
package de.welderex.app.data.api.mutations

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import de.welderex.app.data.api.responseFetcher
import de.welderex.app.data.api.toProfile
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.Credentials
import de.welderex.app.data.models.Profile
import de.welderex.app.query.CreateAccountWithProfileMutation
import de.welderex.app.query.type.PaymentMethodType
import de.welderex.app.query.type.ProfileInput
import de.welderex.app.data.api.missingFieldError
import de.welderex.app.data.common.logDebug

class CreateAccountService(private val apolloClient: ApolloClient) {

    suspend fun createAccount(
        credentials: Credentials,
        profile: Profile
    ): Result<Error, AccountResponse> {
        // Field names differ between the two models: name goes to firstName, surname to lastName,
        // street to address and companyAdd to optionalInformation.
        val profileInput = ProfileInput.builder()
            .firstName(profile.name)
            .lastName(profile.surname)
            .company(profile.company)
            .address(profile.street)
            .zip(profile.zip)
            .city(profile.city)
            .country(profile.country)
            .optionalInformation(profile.companyAdd)
            .build()

        val mutation = CreateAccountWithProfileMutation.builder()
            .email(credentials.email)
            .password(credentials.password)
            .profile(profileInput)
            .build()

        try {
            // NETWORK_ONLY skips the Apollo cache, so each call sends the mutation to the server.
            val response = apolloClient.mutate(mutation).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY).toDeferred().await()

            if (response.hasErrors()) {
                logDebug(javaClass, "error: " + response.errors())

                // Every GraphQL error is reported as EmailAlreadyTakenError, whatever its content;
                // the error list only ends up in the exception message.
                return Result.Error(Error.EmailAlreadyTakenError(java.lang.Exception(("error: " + response.errors()))))
            } else {
                val data: CreateAccountWithProfileMutation.Data? = response.data() as CreateAccountWithProfileMutation.Data?
                logDebug(javaClass, "data: $data")

                if (data == null) return missingFieldError("AccountResponse", "data")

                val createUser = data.createAccount() ?: return missingFieldError("AccountResponse", "createAccount")

                val userAccount =  createUser.fragments().userAccount()
                // A missing account number gives a GeneralError, while the other missing required
                // fields below go through missingFieldError.
                val id = userAccount.accountNumber()
                    ?: return Result.Error(
                        Error.GeneralError(
                            java.lang.Exception("run account returned no id")
                        )
                    )
                val servicePin = userAccount.servicePin() ?: return missingFieldError("AccountResponse", "servicePin")
                val userProfile = userAccount.profile()?.fragments()?.userProfile()
                    ?: return missingFieldError("AccountResponse", "profile")

                // If toProfile fails, its error becomes null here and is then reported as a
                // missing profile, so the conversion error itself is not passed on.
                val profileEntity: Profile = when (val profileEntityResult = toProfile(userProfile)) {
                    is Result.Success -> profileEntityResult.successValue
                    is Result.Error -> null
                } ?: return missingFieldError("AccountResponse", "profile")

                // Optional fields get defaults: a missing emailConfirmedAt becomes an empty
                // string, missing terms versions stay null, and a missing payment method becomes
                // $UNKNOWN.
                return Result.Success(
                    AccountResponse(
                        id,
                        credentials.email,
                        servicePin,
                        profileEntity,
                        emailConfirmedAt = userAccount.emailConfirmedAt() ?: "",
                        userAccount.termsDocumentAccepted()?.fragments()?.termsFragment()?.version(),
                        userAccount.termsDocumentSeen()?.fragments()?.termsFragment()?.version(),
                        userAccount.paymentMethod()?.type() ?: PaymentMethodType.`$UNKNOWN`
                    )
                )
            }
        } catch (e: ApolloNetworkException) {
            // ApolloNetworkException is a subclass of ApolloException, so it has to be caught
            // first or it would fall into the general branch.
            return Result.Error(Error.NetworkError(Exception(e)))
        } catch (e: ApolloException) {
            return Result.Error(Error.GeneralError(Exception(e)))
        } catch (e: NullPointerException) {
            // A NullPointerException raised anywhere in the try block comes back as a GeneralError
            // instead of leaving the coroutine.
            return Result.Error(Error.GeneralError(Exception(e)))
        }
    }

}
