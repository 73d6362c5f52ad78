/*
 * Result takes the error type first and the value type second. map and flatMap apply only to a
 * Success. zipWith pairs two successes, and when either side is an Error, that Error is the
 * result.
 */
package de.welderex.app.data.common

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResultTest {
    @Test
    fun combinatorsKeepTheFirstError() {
        val ok: Result<String, Int> = Result.Success(2)
        val failed: Result<String, Int> = Result.Error("no")
        assertEquals(Result.Success(6), ok.map { it * 3 })
        assertEquals(Result.Error("no"), failed.map { it * 3 })
        assertEquals(Result.Error("no"), ok.flatMap { Result.Error("no") })
        // Zipping a success with itself pairs its value with itself, giving (2, 2).
        assertEquals(Result.Success(Pair(2, 2)), ok.zipWith(ok))
        assertEquals(Result.Error("no"), failed.zipWith(ok))
        assertEquals(Result.Error("no"), ok.zipWith(failed))
    }
}
