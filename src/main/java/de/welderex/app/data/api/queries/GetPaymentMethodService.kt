/*
 * Fetches the signed-in user's payment method with an Apollo GraphQL query and turns it into a
 * PaymentMethod model. request runs the query and reduces every outcome to a Result, mapping
 * GraphQL errors, network failures and other exceptions to Error values. run calls request and
 * uses branch to build a PaymentMethod from non-null data, or an empty one otherwise.
 */
package de.welderex.app.data.api.queries


import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException

import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.PaymentMethod
import de.welderex.app.data.models.emptyPaymentMethod
import de.welderex.app.query.GetPaymentMethodQuery
import de.welderex.app.query.type.PaymentMethodType
import com.apollographql.apollo.coroutines.toDeferred
import de.welderex.app.data.api.logMissingField
import de.welderex.app.data.common.branch
import de.welderex.app.data.common.trace

class GetPaymentMethodService(
    private val client: ApolloClient
) {
    suspend fun request(): Result<Error, GetPaymentMethodQuery.Data?> {
        trace(GetPaymentMethodService::class.java, "getting payment method")
        return try {
            val response = client.query(GetPaymentMethodQuery()).toDeferred().await()
            when {
                // Any GraphQL error fails the whole call, even when the response also carries
                // partial data.
                response.hasErrors() -> {
                    trace(GetPaymentMethodService::class.java, "error: ${response.errors()}")
                    Result.Error(Error.GeneralError(Exception("error: ${response.errors()}")))
                }
                else -> {
                    val paymentMethod = response.data()
                    trace(GetPaymentMethodService::class.java, "paymentMethod: $paymentMethod")
                    // Success can still hold null data; run handles that case separately.
                    Result.Success(paymentMethod)
                }
            }
        } catch (e: ApolloNetworkException) {
            // Network failures are caught before the general ApolloException, of which they are a
            // subclass, so they keep their own NetworkError kind.
            Result.Error(Error.NetworkError(Exception(e)))
        } catch (e: ApolloException) {
            Result.Error(Error.GeneralError(Exception(e)))
        } catch (e: NullPointerException) {
            Result.Error(Error.GeneralError(Exception(e)))
        }
    }
    suspend fun run(): Result<Error, PaymentMethod> {
        // The predicate picks the mapping lambda for non-null data and the fallback lambda for
        // null data.
        return request().branch(
            { it != null },
            {
                // The branch predicate has already ruled out null, so this assertion cannot fail
                // here.
                val data = it!!
                val p = data.me()?.paymentMethod()?.fragments()?.paymentMethodFragment()
                // Each raw entry goes through safeValueOf, and a missing list becomes empty, so
                // later code always gets a non-null list.
                val payments = data.payments()?.map { v -> PaymentMethodType.safeValueOf(v) } ?: emptyList()
                when (p) {
                    // no payment method stored yet: only the available types are returned
                    null -> Result.Success(
                        emptyPaymentMethod(payments)
                    )
                    else -> {
                        // Only id is required. Missing text fields default to "", a missing type
                        // defaults to `$UNKNOWN`, and redirectUrl stays nullable. A missing id
                        // returns from the whole branch lambda before any PaymentMethod is built.
                        Result.Success(
                            PaymentMethod(
                                cardExpiryDate = p.cardExpiryDate() ?: "",
                                cardType = p.cardType() ?: "",
                                id = p.id() ?: return@branch logMissingField("UpdatePaymentMethod", "id"),
                                truncatedCardPan = p.truncatedcardpan() ?: "",
                                type = p.type() ?: PaymentMethodType.`$UNKNOWN`,
                                redirectUrl = p.redirectUrl(),
                                confirmedAt = p.confirmedAt() ?: "",
                                payments = payments
                            )
                        )
                    }
                }
            },
            {
                // With no data at all, even the available payment types are lost, unlike the
                // null-fragment case above, which keeps them.
                Result.Success(
                    emptyPaymentMethod(emptyList())
                )
            }
        )
    }
}
