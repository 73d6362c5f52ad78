/*
 * Sends the PayPal configuration mutation through Apollo and turns its outcome into a Result.
 * request makes the call and maps GraphQL errors, empty data and thrown Apollo or null-pointer
 * exceptions to Error variants. run builds on request and pulls the redirect URL out of the
 * response fragment into a PaypalResult.
 */
package de.welderex.app.data.api.mutations

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.models.PaypalConfiguration
import de.welderex.app.data.models.PaypalResult
import de.welderex.app.query.ConfigurePaypalMutation
import de.welderex.app.data.api.logMissingField
import de.welderex.app.data.common.logDebug

class ConfigurePaypalService(private val apolloClient: ApolloClient) {

  suspend fun request(cp: PaypalConfiguration, riskSessionCorrelationIdentifier: String?): Result<Error, ConfigurePaypalMutation.Data> {
    logDebug<ConfigurePaypalService>("uploading payment info ${cp}")
    return try {
      // The risk session identifier may be null; it is wrapped in Input.optional before it goes
      // into the mutation with the account id and the two URLs.
      val response = apolloClient.mutate(ConfigurePaypalMutation(cp.accountId,
          cp.successUrl,
          cp.cancelUrl, Input.optional(riskSessionCorrelationIdentifier))).toDeferred().await()

      // GraphQL errors take precedence: if any are present, the result is a GeneralError carrying
      // their text, even when data also came back.
      return if (response.hasErrors()) {
        Result.Error(
            Error.GeneralError(Exception("error: ${response.errors()}")))
      } else {
        val data = response.data()
        logDebug<ConfigurePaypalService>("data: $data")
        // A response with no errors but null data still becomes a GeneralError, so a Success
        // always holds non-null data.
        if (data != null) Result.Success(data) else Result.Error(
            Error.GeneralError(
                Exception("data in UpdatePaymentMethodMutation response is empty")))
      }
    } catch (e: ApolloNetworkException) {
      Result.Error(Error.NetworkError(Exception(e)))
    } catch (e: ApolloException) {
      Result.Error(Error.GeneralError(Exception(e)))
    } catch (e: NullPointerException) {
      Result.Error(Error.GeneralError(Exception(e)))
    }
  }

  suspend fun run(paypalConfiguration: PaypalConfiguration, riskSessionCorrelationIdentifier: String?): Result<Error, PaypalResult> {
    val invoices = request(paypalConfiguration, riskSessionCorrelationIdentifier)
    return invoices.flatMap {
      // A null anywhere in the configurePaypal, fragments, paypalFragment, redirectUrl chain gives
      // a null url, and the result then comes from logMissingField.
      val url = it.configurePaypal()?.fragments()?.paypalFragment()?.redirectUrl()
      if (url != null) Result.Success(PaypalResult(url)) else logMissingField(
          "ConfigurePaypal", "redirecturl")
    }
  }
}
