/*
 * Builds an UpdateProfileMutation from a Profile, sends it through Apollo and maps the response to
 * a Result holding the updated Profile. company and companyAdd are wrapped in Input.optional,
 * while the other fields go in as plain values. Response errors and a missing userProfile fragment
 * both yield UpdateProfileError. A present fragment is handed to toProfile, whose Result is
 * returned as is. Thrown exceptions are mapped the same way as in UpdateEmailService.
 */
package de.welderex.app.data.api.mutations

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import de.welderex.app.data.api.toProfile
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.Profile
import de.welderex.app.query.UpdateProfileMutation
import com.apollographql.apollo.coroutines.toDeferred
import de.welderex.app.data.common.log

class UpdateProfileService(private val apolloClient: ApolloClient) {
    suspend fun updateProfile2(profile: Profile): Result<Error, Profile> {

        // Arguments are positional, so their order must match the generated mutation constructor;
        // swapping fields of the same type would compile and send wrong values.
        val mutation = UpdateProfileMutation(
            profile.name,
            profile.surname,
            Input.optional(profile.company),
            profile.street,
            profile.zip,
            profile.country,
            profile.city,
            Input.optional(profile.companyAdd)
        )

        try {
            val apolloCall = apolloClient.mutate(mutation)
            // toDeferred wraps the call into a Deferred that completes with the response
            val response: Response<UpdateProfileMutation.Data> = apolloCall.toDeferred().await()

            if (response.hasErrors()) {
                log(this@UpdateProfileService.javaClass, "error: ${response.errors()}")
                return Result.Error(Error.UpdateProfileError(Exception("error: ${response.errors()}")))

            } else {
                // On success the whole data payload, including the profile fields, is written to
                // the log.
                log(this@UpdateProfileService.javaClass,"data: ${response.data()}")
                val updatedProfile = response.data()?.updateProfile()?.fragments()?.userProfile()

                // toProfile already returns a Result, so it is returned without wrapping in
                // Result.Success.
                return if(updatedProfile != null){
                    toProfile(
                        updatedProfile
                    )
                }else{
                    Result.Error(Error.UpdateProfileError(Exception("currentUserStatus not received")))
                }

            }
        }catch (e: ApolloNetworkException){
            return Result.Error(Error.NetworkError(Exception(e)))
        }catch (e: ApolloException){
            return Result.Error(Error.GeneralError(Exception(e)))
        }catch (e: NullPointerException){
            return Result.Error(Error.GeneralError(Exception(e)))
        }
    }

}
