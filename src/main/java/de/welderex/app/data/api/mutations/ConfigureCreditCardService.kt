/*
 * Uploads credit card details from a ConfigureCreditCard as a GraphQL mutation and turns the reply
 * into a PaymentMethod. configureCreditCard makes the network call and yields either the raw
 * mutation data or an Error. configurePaymentMethod chains onto it with flatMap and walks
 * configureCreditcard, fragments and paymentMethodFragment down to the card fields. A missing link
 * on that path ends the mapping with the result of logMissingField. Network, Apollo and null
 * pointer exceptions are caught and returned as Error values rather than thrown.
 */
package de.welderex.app.data.api.mutations

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.ConfigureCreditCard
import de.welderex.app.data.models.PaymentMethod
import de.welderex.app.query.ConfigureCreditCardMutation
import de.welderex.app.query.type.PaymentMethodType
import com.apollographql.apollo.coroutines.toDeferred
import de.welderex.app.data.api.logMissingField
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.common.logDebug

class ConfigureCreditCardService(private val apolloClient: ApolloClient) {
    /**
     * configureCreditCard posts the ConfigureCreditCardMutation to
     * set up the credit card payment method
     */
    suspend fun configureCreditCard(
        ccc: ConfigureCreditCard
    ): Result<Error, ConfigureCreditCardMutation.Data> {

        // The whole ConfigureCreditCard, rendered by its toString, goes to the debug log before
        // the request is built.
        logDebug(ConfigureCreditCardService::class.java, "uploading payment info ${ccc.toString()}")

        return try {
            val mutation =
                ConfigureCreditCardMutation(
                    ccc.successUrl,
                    ccc.cardExpireDate,
                    ccc.reference,
                    ccc.successUrl,
                    ccc.pseudoCardPan,
                    ccc.successUrl,
                    ccc.transactionId
                )
            val result =
                apolloClient.mutate(mutation).toDeferred()
                    .await()

            // GraphQL errors in the response map to GeneralError here and are not written to the
            // log first.
            if (result.hasErrors()) {
                Result.Error(Error.GeneralError(Exception("error: ${result.errors()}")))
            } else {
                val data = result.data() as ConfigureCreditCardMutation.Data?
                logDebug(javaClass, "data: $data")

                // Success needs non-null data; a null payload becomes a GeneralError rather than a
                // placeholder success.
                data?.let { res -> Result.Success(res) }
                    ?: Result.Error(
                        Error.GeneralError(
                            Exception("data in UpdatePaymentMethodMutation response is empty")
                        )
                    )
            }
        } catch (ex: ApolloNetworkException) {
            // The network subtype must stay ahead of ApolloException, or the broader catch would
            // take it first.
            Result.Error(Error.NetworkError(Exception(ex)))
        } catch (ex: ApolloException) {
            Result.Error(Error.GeneralError(Exception(ex)))
        } catch (ex: NullPointerException) {
            Result.Error(Error.GeneralError(Exception(ex)))
        }
    }

    /**
     * flatMap hands the lambda the data of a successful configureCreditCard result. Each
     * return@flatMap leaves only the lambda, so logMissingField's value becomes the outcome of the
     * whole call.
     */
    suspend fun configurePaymentMethod(
        paymentMethod: ConfigureCreditCard
    ): Result<Error, PaymentMethod> {
        // maps the mutation data of a successful result to a PaymentMethod
        return configureCreditCard(paymentMethod).flatMap { data: ConfigureCreditCardMutation.Data ->
            val configureCreditcard =
                data.configureCreditcard()
                    ?: return@flatMap logMissingField(
                        "UpdatePaymentMethod",
                        "fragment"
                    )
            // Fragments can be null even when configureCreditcard is present, so this step is
            // checked separately.
            val fragments =
                configureCreditcard.fragments()
                    ?: return@flatMap logMissingField("UpdatePaymentMethod", "fragment")

            val fragment =
                fragments.paymentMethodFragment()
                    ?: return@flatMap logMissingField("UpdatePaymentMethod", "fragment")

            // Of the fragment fields only id is required; missing text fields become empty
            // strings, a missing type becomes $UNKNOWN, redirectUrl stays nullable and payments
            // always starts empty.
            val pm =
                PaymentMethod(
                    cardExpiryDate = fragment.cardExpiryDate() ?: "",
                    cardType = fragment.cardType() ?: "",
                    id = fragment.id()
                            ?: return@flatMap logMissingField(
                            "UpdatePaymentMethod",
                            "id"
                        ),
                    truncatedCardPan = fragment.truncatedcardpan() ?: "",
                    type = fragment.type() ?: PaymentMethodType.`$UNKNOWN`,
                    payments = listOf(),
                    redirectUrl = fragment.redirectUrl(),
                    confirmedAt = fragment.confirmedAt() ?: ""
                )

            // Reached only when the chain down to the fragment and its id was complete.
            Result.Success(pm)
        }
    }
}
