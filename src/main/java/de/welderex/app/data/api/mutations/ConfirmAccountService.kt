/*
 * Confirms an account with a token through a GraphQL mutation and returns the user account
 * fragment as a Result. When the response has errors, request parses each error's custom
 * attributes with Gson and maps known backend codes to specific Error variants. Network failures
 * become NetworkError, and other Apollo or null-pointer exceptions become GeneralError.
 * confirmAccountForEwAccount runs request and converts the account fragment with toEWAccount.
 */
package de.welderex.app.data.api.mutations

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.google.gson.Gson
import de.welderex.app.data.api.ErrorCustomAttributes
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.models.toEWAccount
import de.welderex.app.query.ConfirmAccountMutation
import de.welderex.app.query.fragment.UserAccount
import de.welderex.app.data.common.logDebug

class ConfirmAccountService(private val apolloClient: ApolloClient,
    private val gson: Gson) {
  suspend fun request(token: String): Result<Error, UserAccount> {
    return try {
      val response = ConfirmAccountMutation.builder()
          .token(token)
          .build()
          .let {
            apolloClient.mutate(it).toDeferred().await()
          }

      if (response.hasErrors()) {
        // if any error's custom attributes can't be parsed, none are used
        val customAttributes = try {
          // Each error's customAttributes value is turned into a string with toString() and parsed
          // into ErrorCustomAttributes, giving one entry per error.
          response.errors().map {
            gson.fromJson(it.customAttributes().toString(), ErrorCustomAttributes::class.java)
          }
        } catch (e: Exception) {
          null
        }
        logDebug<ConfirmAccountService>("error: custom attributes $customAttributes")
        // map the backend's error codes to specific errors
        if (customAttributes != null) {
          // The codes are checked in a fixed order: 1016, then 1018, then 1017. When errors carry
          // both 1017 and 1016, the result is AccountTokenInvalidError. Any other set of codes
          // gives a GeneralError that lists the parsed attributes.
          return when {
            customAttributes.find { it.code == 1016 } != null -> Result.Error(Error.AccountTokenInvalidError(
                Exception(" error: ${response.errors()}")))
            customAttributes.find { it.code == 1018 } != null -> Result.Error(Error.AccountEmailAlreadyTakenError(
                Exception(" error: ${response.errors()}")))
            customAttributes.find { it.code == 1017 } != null -> Result.Error(Error.AccountAlreadyConfirmedError(
                Exception(" error: ${response.errors()}")))
            else -> Result.Error(Error.GeneralError(
                Exception("nothing found for errors $customAttributes ")))
          }
        } else {
          // Reached when parsing failed for at least one error, so even a known code is then
          // reported as a GeneralError.
          return Result.Error(
              Error.GeneralError(Exception(" error: customAttributes are null ")))
        }

      } else {
        // Success needs both confirmAccount and its userAccount fragment to be non-null. If either
        // is null, the elvis operator yields the GeneralError.
        response.data()?.confirmAccount()?.let {
          it.fragments()?.userAccount()?.let {
            logDebug<ConfirmAccountService>("confirm account successful")
            Result.Success(it)
          }
        } ?: (Result.Error(Error.GeneralError(Exception("accepted terms response is empty"))))
      }
    } catch (e: ApolloNetworkException) {
      // Caught before ApolloException, its superclass, so network failures keep their own
      // NetworkError type.
      Result.Error(Error.NetworkError(Exception(e)))
    } catch (e: ApolloException) {
      Result.Error(Error.GeneralError(Exception(e)))
    } catch (e: NullPointerException) {
      Result.Error(Error.GeneralError(Exception(e)))
    }
  }

  /**
   * The return type is inferred. The UserAccount from request is handed to toEWAccount, whose own
   * Result becomes the outcome.
   */
  suspend fun confirmAccountForEwAccount(token: String) = request(token).flatMap {
    it.toEWAccount()
  }
}
