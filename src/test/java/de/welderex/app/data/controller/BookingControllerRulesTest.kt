/*
 * Resolves the real UserStatusNotifier, ActiveVisitNotifier and BookingController from App's Koin.
 * It sets the user status and active visits through the notifiers and reads canBook's verdict. The
 * test relies on the controller seeing the same notifier instances that Koin hands out here.
 */
package de.welderex.app.data.controller

import de.welderex.app.App
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.Booking
import de.welderex.app.data.models.PaymentType
import de.welderex.app.data.models.ProductType
import de.welderex.app.data.models.UserStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** BookingController's checks beyond the desk paths of the job tests (no payment lookup is reached here). */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BookingControllerRulesTest {
    /**
     * Koin is stopped so that the next test's App can start it again.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun signedOutStatesNeedSignInAndAnActiveDeskBlocksOnlyAnotherDesk() = runBlocking {
        val koin = GlobalContext.get().koin
        val status = koin.get<UserStatusNotifier>()
        val controller = koin.get<BookingController>()
        val desk = Booking("space", "", ProductType.DESK, PaymentType.MINUTE)
        val room = Booking("room", "", ProductType.MEETING_ROOM, PaymentType.MINUTE)
        // The cast throws ClassCastException if canBook returns an Error, which fails the test
        // instead of comparing.
        fun check(booking: Booking) = runBlocking { (controller.canBook(booking) as Result.Success).successValue }

        // Each of these three statuses must make a desk booking ask for sign-in.
        for (signedOut in listOf(UserStatus.EMPTY, UserStatus.SIGNED_OUT, UserStatus.APP_DEPRECATED)) {
            status.updateUserStatus(signedOut)
            assertEquals(BookingDependencies.USER_NOT_SIGNED_IN, check(desk))
        }
        status.updateUserStatus(UserStatus.SIGNED_IN_WITH_CORPORATE_ACCOUNT)
        // One active desk visit blocks a second desk, while a meeting room is still allowed.
        koin.get<ActiveVisitNotifier>().updateActiveVisits(listOf(ProductType.DESK))
        assertEquals(BookingDependencies.ALREADY_HAS_PENDING_BOOKING, check(desk))
        assertEquals(BookingDependencies.NONE, check(room))
        // A blocked desk booking is not kept, so there is nothing to book.
        controller.startBookingProcess(desk)
        // Once canBook has refused, bookVisit has no kept booking to book and returns a
        // BookingError.
        assertTrue((controller.bookVisit() as Result.Error).errorValue is Error.BookingError)
    }
}
