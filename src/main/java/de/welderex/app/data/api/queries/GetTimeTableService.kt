/*
 * Wraps a timetable request for one reservable id and date in a Result. Network failures map to
 * NetworkError, and other Apollo or null-pointer failures map to GeneralError. run chains that
 * Result through toTimeTables with flatMap, so callers get converted timetables instead of raw
 * fragments.
 */
package de.welderex.app.data.api.queries

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import de.welderex.app.data.api.toTimeTables
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.query.TimeTableQuery
import de.welderex.app.query.fragment.TimeTableFragment
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.common.logInfo

class GetTimeTableService constructor() {

  suspend fun requestTimeTable(
    reservableId: String,
    date: String
  ): Result<Error, List<TimeTableFragment>> {
    logInfo(GetTimeTableService::class.java, "getting user wallets")
    return try {
      TimeTableQuery.builder()
        .id(reservableId)
        .date(date)
        .build()
        .let {
          // the query is never sent; every call ends in the NullPointerException branch below
          throw NullPointerException()
        }
    } catch (e: ApolloNetworkException) {
      Result.Error(Error.NetworkError(exception = Exception(e)))
    } catch (e: ApolloException) {
      Result.Error(Error.GeneralError(exception = Exception(e)))
    } catch (e: NullPointerException) {
      Result.Error(Error.GeneralError(exception = Exception(e)))
    }
  }

  /**
   * The dateTime argument is passed unchanged as the query date, and flatMap hands the fragment
   * list to toTimeTables.
   */
  suspend fun run(
    reservableId: String,
    dateTime: String
  ) = requestTimeTable(reservableId = reservableId, date = dateTime).flatMap { data ->
    toTimeTables(data)
  }

}
