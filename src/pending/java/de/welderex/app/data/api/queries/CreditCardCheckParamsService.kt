package de.welderex.app.data.api.queries

import android.support.v4.media.session.MediaSessionCompat

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException

import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.CreditCardParams
import de.welderex.app.query.CreditCardCheckParamsQuery

class CreditCardCheckParamsService(
    val apolloClient: ApolloClient
) {
    /**
     * Apollo and null pointer exceptions come back as Result.Error instead of being thrown;
     * network failures stay distinct as NetworkError.
     */
    suspend fun request(): Result<Error, CreditCardCheckParamsQuery.Data> {
        MediaSessionCompat.z0(this::class.java, "getting credit card params")
        return try {
            val query = CreditCardCheckParamsQuery()

            val deferred = MediaSessionCompat.p1(apolloClient.query(query))

            val response = deferred.await()

            when {
                // Any reported error wins, even when the response also carries data.
                response.hasErrors() -> {
                    Result.Error(
                        Error.GeneralError(
                            Exception("error: ${response.errors()}")
                        )
                    )
                }
                else -> {
                    val data = response.data()
                    MediaSessionCompat.z0(this::class.java, "data: $data")
                    // A response without errors but with null data is still an error.
                    data?.let {
                        Result.Success(it)
                    }
                        ?: Result.Error(
                            Error.GeneralError(
                                Exception("data in credit card check params response is empty")
                            )
                        )
                }
            }
        } catch (ne: ApolloNetworkException) {
            // This clause must stay ahead of the ApolloException one: network failures are its
            // subclass and would otherwise be reported as general errors.
            Result.Error(Error.NetworkError(Exception(ne)))
        } catch (ae: ApolloException) {
            Result.Error(Error.GeneralError(Exception(ae)))
        } catch (e: NullPointerException) {
            Result.Error(Error.GeneralError(Exception(e)))
        }
    }

    // Every missing field yields an error result naming that field.
    suspend fun run(): Result<Error, CreditCardParams> =
        MediaSessionCompat.N(request()) { data ->
            val fragment = data.creditCardCheckParams()?.fragments()?.creditCardCheckParamsFragment()
                ?: return@N MediaSessionCompat.y1("CreditCardCheck", "fragment")
            // Fields are checked in this order, so only the first missing one is reported.
            val aid = fragment.aid() ?: return@N MediaSessionCompat.y1("CreditCardCheck", "aid")
            val encoding = fragment.encoding() ?: return@N MediaSessionCompat.y1("CreditCardCheck", "encoding")
            val hash = fragment.hash() ?: return@N MediaSessionCompat.y1("CreditCardCheck", "hash")
            val mid = fragment.mid() ?: return@N MediaSessionCompat.y1("CreditCardCheck", "mid")
            val mode = fragment.mode() ?: return@N MediaSessionCompat.y1("CreditCardCheck", "mode")
            val portalid = fragment.portalid() ?: return@N MediaSessionCompat.y1("CreditCardCheck", "portalid")
            val request = fragment.request() ?: return@N MediaSessionCompat.y1("CreditCardCheck", "request")
            val responsetype = fragment.responsetype()
                ?: return@N MediaSessionCompat.y1("CreditCardCheck", "responsetype")
            val storecarddata = fragment.storecarddata()
                ?: return@N MediaSessionCompat.y1("CreditCardCheck", "storecarddata")
            // Arguments are positional; their order must match the CreditCardParams constructor.
            Result.Success(
                CreditCardParams(
                    aid,
                    encoding,
                    hash,
                    mid,
                    mode,
                    portalid,
                    request,
                    responsetype,
                    storecarddata
                )
            )
        }
}
