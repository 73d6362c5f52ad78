package de.welderex.app.data.api

import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.fetcher.ResponseFetcher
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import timber.log.Timber

/**
 * The error for a field a response lacks, e.g. ("Reservable", "id") gives "Reservable.id missing".
 */
fun missingFieldError(type: String, field: String): Result<Error, Nothing> =
    Result.Error(Error.GeneralError(Exception("$type.$field missing")))

/**
 * Logs the missing field, then returns its error.
 */
fun logMissingField(type: String, field: String): Result<Error, Nothing> {
    Timber.tag(type).e("$field missing")
    return missingFieldError(type, field)
}

/**
 * Apollo 1.x sends every mutation to the network and its mutation call takes no fetcher, so the
 * fetcher is not used and the call is returned as it is.
 */
@Suppress("UNUSED_PARAMETER")
fun <T> ApolloMutationCall<T>.responseFetcher(fetcher: ResponseFetcher): ApolloMutationCall<T> = this
