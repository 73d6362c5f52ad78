package de.welderex.app.data.api.queries

import android.support.v4.media.session.MediaSessionCompat

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException

import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.PaymentMethod
import de.welderex.app.data.models.emptyPaymentMethod
import de.welderex.app.query.GetPaymentMethodQuery
import de.welderex.app.query.type.PaymentMethodType

class GetPaymentMethodService(
    private val client: ApolloClient
) {
    suspend fun request(): Result<Error, GetPaymentMethodQuery.Data?> {
        MediaSessionCompat.w0(GetPaymentMethodService::class.java, "getting payment method")
        // ApolloNetworkException is caught before ApolloException because it is a subclass; in the
        // other order, network failures would be reported as GeneralError. A NullPointerException
        // also becomes a GeneralError rather than escaping the coroutine.
        return try {
            val response = MediaSessionCompat.p1(client.query(GetPaymentMethodQuery())).await()
            when {
                response.a() -> {
                    MediaSessionCompat.w0(GetPaymentMethodService::class.java, "error: ${response.c}")
                    Result.Error(Error.GeneralError(Exception("error: ${response.c}")))
                }
                else -> {
                    val paymentMethod = response.b
                    MediaSessionCompat.w0(GetPaymentMethodService::class.java, "paymentMethod: $paymentMethod")
                    Result.Success(paymentMethod)
                }
            }
        } catch (e: ApolloNetworkException) {
            Result.Error(Error.NetworkError(Exception(e)))
        } catch (e: ApolloException) {
            Result.Error(Error.GeneralError(Exception(e)))
        } catch (e: NullPointerException) {
            Result.Error(Error.GeneralError(Exception(e)))
        }
    }
    suspend fun run(): Result<Error, PaymentMethod> {
        return MediaSessionCompat.k0(
            request(),
            { it != null },
            {
                val data = it!!
                val p = data.me()?.paymentMethod()?.fragments()?.paymentMethodFragment()
                // A missing payments list becomes an empty list, never null, so both branches
                // below always get a list.
                val payments = data.payments()?.map { v -> PaymentMethodType.safeValueOf(v) } ?: emptyList()
                when (p) {
                    // no payment method stored yet: only the available types are returned
                    null -> Result.Success(
                        emptyPaymentMethod(payments)
                    )
                    else -> {
                        // Only id is required. Missing text fields default to "", a missing type
                        // defaults to `$UNKNOWN`, and redirectUrl stays nullable. A missing id
                        // returns from the whole k0 lambda before any PaymentMethod is built.
                        Result.Success(
                            PaymentMethod(
                                cardExpiryDate = p.cardExpiryDate() ?: "",
                                cardType = p.cardType() ?: "",
                                id = p.id() ?: return@k0 MediaSessionCompat.y1("UpdatePaymentMethod", "id"),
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
                Result.Success(
                    emptyPaymentMethod(emptyList())
                )
            }
        )
    }
}
