/*
 * Starts the real App, whose onCreate starts Koin with appModule, and asks Koin's global context
 * for each listed view model and controller. Each request carries the positional parameters the
 * screens pass. A missing definition, a parameter of the wrong type or count, or a failing
 * constructor makes koin.get throw, which fails the test at that type. stopKoin after the test
 * lets the next App start Koin again.
 */
package de.welderex.app

import com.google.android.exoplayer2.upstream.DataSource
import de.welderex.app.common.ConnectionLiveData
import de.welderex.app.data.BaseEnvironment
import de.welderex.app.data.account.WeldeRexAuthenticator
import de.welderex.app.data.controller.ActiveVisitNotifier
import de.welderex.app.data.controller.BookingController
import de.welderex.app.data.controller.ErrorController
import de.welderex.app.data.controller.NotificationController
import de.welderex.app.data.controller.UserStatusNotifier
import de.welderex.app.data.models.AccessOverview
import de.welderex.app.data.models.ProductType
import de.welderex.app.data.models.navargs.NavArgsBookingData
import de.welderex.app.data.viewmodels.*
import de.welderex.app.query.type.ReservationState
import de.welderex.app.ui.pages.settings.timepackages.FlexiblePackageItem
import de.welderex.app.ui.pages.tutorial.TutorialViewModel
import kotlin.reflect.KClass
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * App starts Koin with appModule; every view model and controller the screens ask for resolves
 * through it, with the parameters the screens pass.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class KoinModuleTest {

    /**
     * Koin's global context can only be started once. Without this, the next test's App.onCreate
     * would fail when it starts Koin again.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun everyViewModelAndControllerResolves() {
        // This works only because App started Koin when Robolectric created the application.
        val koin = GlobalContext.get().koin
        // These sample objects only feed constructors; none of their contents is checked.
        val workspace = AccessOverview.AccessWorkspace("1", "Space", "Provider", null, null)
        // The arguments are positional. The nested reservable reuses the workspace built above.
        val reservation = AccessOverview.AccessReservation("1", "09:00", "2024-05-01", "10:00", "", "", 0, 1,
            AccessOverview.AccessReservable("Room", 100, 4, workspace), 19, "Room", 100, emptyList(),
            ReservationState.CONFIRMED, pastVisit = false)
        val invoice = AccessOverview.AccessInvoice("Space", "", ProductType.DESK, "1,00", 19, 0, 10, 0, Pair(0, 0), 100)
        val booking = NavArgsBookingData("2024-05-01", 0, "1", 1, "Space", "Room", "", "1,00", 19, "")
        val timePackage = FlexiblePackageItem("1", "Package", null, null, null, 60, 100, 19)
        // An empty array means the definition takes no parameters. Otherwise the values must come
        // in the order the definition reads them, e.g. the Int before the reservation for
        // ReservationPassViewmodel. The tutorial gets its own version constant, which is the
        // default of TutorialViewModel's version.
        val wanted: List<Pair<KClass<*>, Array<Any>>> = listOf(
            ErrorController::class to arrayOf(), BookingController::class to arrayOf(),
            NotificationController::class to arrayOf(), UserStatusNotifier::class to arrayOf(),
            ActiveVisitNotifier::class to arrayOf(), ConnectionLiveData::class to arrayOf(),
            DataSource.Factory::class to arrayOf(), BaseEnvironment::class to arrayOf(),
            WeldeRexAuthenticator::class to arrayOf(),
            SplashViewModel::class to arrayOf(), MainViewModel::class to arrayOf(), HomeViewModel::class to arrayOf(),
            SignInViewModel::class to arrayOf(), SignUpViewModel::class to arrayOf(),
            PasswordResetViewModel::class to arrayOf(), UpdateEmailViewModel::class to arrayOf(),
            SettingsViewModel::class to arrayOf(), EditProfileViewModel::class to arrayOf(),
            EmailUnconfirmedViewModel::class to arrayOf(), VoucherViewModel::class to arrayOf(),
            ContactViewModel::class to arrayOf(), UpdatePaymentViewModel::class to arrayOf(),
            SelectPaymentViewModel::class to arrayOf(), AccessViewModel::class to arrayOf(),
            CostOverviewCheckoutViewModel::class to arrayOf(), WorkspaceOverviewViewModel::class to arrayOf(),
            FlexibleTimePackagesOverviewViewModel::class to arrayOf(),
            FlexibleTimePackagesDetailViewModel::class to arrayOf(),
            FlexibleTimePackageBookingViewModel::class to arrayOf(timePackage),
            AccessPassDialogViewModel::class to arrayOf("token"), MinuteSeatViewModel::class to arrayOf("1"),
            LocationInformationViewModel::class to arrayOf("1"), MeetingRoomsOverviewViewModel::class to arrayOf("1"),
            MeetingRoomViewModel::class to arrayOf("1", "2024-05-01"),
            MeetingRoomBookingViewModel::class to arrayOf(booking), ActivePassViewModel::class to arrayOf(200),
            ReservationPassViewmodel::class to arrayOf(200, reservation), CostOverviewViewModel::class to arrayOf(invoice),
            NewTermsViewModel::class to arrayOf(false), TutorialViewModel::class to arrayOf(TutorialViewModel.TUTORIAL_VERSION)
        )
        // The null argument means no qualifier, and parametersOf spreads the array into positional
        // parameters.
        wanted.forEach { (type, parameters) ->
            val instance: Any = koin.get(type, null) { parametersOf(*parameters) }
            // The type's simple name is the failure message, so a definition that returns another
            // class names the type it was asked for.
            assertTrue(type.simpleName, type.isInstance(instance))
        }
    }
}
