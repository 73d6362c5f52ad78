package de.welderex.app.data

import android.accounts.AccountManager
import com.apollographql.apollo.ApolloClient
import com.google.android.exoplayer2.upstream.DataSource
import com.google.gson.Gson
import com.readystatesoftware.chuck.ChuckInterceptor
import de.welderex.app.common.ConnectionLiveData
import de.welderex.app.common.PayPalDataCollector
import de.welderex.app.data.account.WeldeRexAuthenticator
import de.welderex.app.data.api.AuthInterceptor
import de.welderex.app.data.api.AuthRestApiService
import de.welderex.app.data.api.Authenticator
import de.welderex.app.data.api.mutations.AcceptCurrentTermsService
import de.welderex.app.data.api.mutations.CancelReservationService
import de.welderex.app.data.api.mutations.CancelVisitService
import de.welderex.app.data.api.mutations.ConfigureCreditCardService
import de.welderex.app.data.api.mutations.ConfigurePaypalService
import de.welderex.app.data.api.mutations.ConfirmAccountService
import de.welderex.app.data.api.mutations.CreateAccountService
import de.welderex.app.data.api.mutations.CreateReserveSlotService
import de.welderex.app.data.api.mutations.CreateVisitService
import de.welderex.app.data.api.mutations.DeleteAccountService
import de.welderex.app.data.api.mutations.PurchaseFlexibleTimePackageService
import de.welderex.app.data.api.mutations.RedeemVoucherService
import de.welderex.app.data.api.mutations.RejectCurrentTermsService
import de.welderex.app.data.api.mutations.ResendConfirmationEmailService
import de.welderex.app.data.api.mutations.ResetPasswordService
import de.welderex.app.data.api.mutations.SeenCurrentTermsService
import de.welderex.app.data.api.mutations.UpdateEmailService
import de.welderex.app.data.api.mutations.UpdateProfileService
import de.welderex.app.data.api.queries.AccessOverviewService
import de.welderex.app.data.api.queries.CreditCardCheckParamsService
import de.welderex.app.data.api.queries.GetActiveVisitService
import de.welderex.app.data.api.queries.GetFlexibleTimePackagesService
import de.welderex.app.data.api.queries.GetHomeDataService
import de.welderex.app.data.api.queries.GetMyMinuteWallets
import de.welderex.app.data.api.queries.GetPastVisitsService
import de.welderex.app.data.api.queries.GetPaymentMethodService
import de.welderex.app.data.api.queries.GetReservableService
import de.welderex.app.data.api.queries.GetReservationSuggestionsService
import de.welderex.app.data.api.queries.GetSingleSpaceService
import de.welderex.app.data.api.queries.GetSpacesService
import de.welderex.app.data.api.queries.GetTermsService
import de.welderex.app.data.api.queries.MeService
import de.welderex.app.data.common.KeyValueStore
import de.welderex.app.data.controller.ActiveVisitNotifier
import de.welderex.app.data.controller.BookingController
import de.welderex.app.data.controller.ErrorController
import de.welderex.app.data.controller.NotificationController
import de.welderex.app.data.controller.UserStatusNotifier
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.repositories.ActiveVisitCache
import de.welderex.app.data.repositories.ClientTokenRepository
import de.welderex.app.data.repositories.ProfileRepository
import de.welderex.app.data.repositories.ServicePinRepository
import de.welderex.app.data.repositories.TermsRepository
import de.welderex.app.data.repositories.TokenRepository
import de.welderex.app.data.repositories.UserFilterSettings
import de.welderex.app.data.security.EncryptionService
import de.welderex.app.data.usecases.InitAppUseCase
import de.welderex.app.data.usecases.auth.CheckUserStatusUseCase
import de.welderex.app.data.usecases.auth.ConfirmAccountUseCase
import de.welderex.app.data.usecases.auth.DeleteAccountUseCase
import de.welderex.app.data.usecases.auth.GetLocalTokenUseCase
import de.welderex.app.data.usecases.auth.LogoutUseCase
import de.welderex.app.data.usecases.auth.RefreshTokenUseCase
import de.welderex.app.data.usecases.auth.ResendConfirmationEmailUseCase
import de.welderex.app.data.usecases.auth.ResetPasswordUseCase
import de.welderex.app.data.usecases.auth.SignInUseCase
import de.welderex.app.data.usecases.auth.SignUpUseCase
import de.welderex.app.data.usecases.auth.UpdateEmailUseCase
import de.welderex.app.data.usecases.booking.AccessOverviewUserCase
import de.welderex.app.data.usecases.booking.CancelReservationUseCase
import de.welderex.app.data.usecases.booking.CancelVisitUseCase
import de.welderex.app.data.usecases.booking.CreateReserveSlotUseCase
import de.welderex.app.data.usecases.booking.CreateVisitUseCase
import de.welderex.app.data.usecases.booking.GetActiveVisitUseCase
import de.welderex.app.data.usecases.booking.GetLastVisitUseCase
import de.welderex.app.data.usecases.booking.GetReservableUseCase
import de.welderex.app.data.usecases.booking.QRCodeGeneratorUseCase
import de.welderex.app.data.usecases.home.GetHomeDataUseCase
import de.welderex.app.data.usecases.meetingroom.GetReservationSuggestionsUseCase
import de.welderex.app.data.usecases.profile.CheckCreditCardParamsUseCase
import de.welderex.app.data.usecases.profile.ConfigurePaypalUseCase
import de.welderex.app.data.usecases.profile.GetContactInfoUseCase
import de.welderex.app.data.usecases.profile.GetPaymentMethodUseCase
import de.welderex.app.data.usecases.profile.RefreshProfileUseCase
import de.welderex.app.data.usecases.profile.SaveProfileUseCase
import de.welderex.app.data.usecases.profile.UploadPaymentMethodUseCase
import de.welderex.app.data.usecases.spaces.GetSingleWorkspaceUseCase
import de.welderex.app.data.usecases.terms.GetTermsUseCase
import de.welderex.app.data.usecases.terms.HandleTermsUseCase
import de.welderex.app.data.usecases.timepackages.GetFlexibleTimePackagesUseCase
import de.welderex.app.data.usecases.timepackages.GetMyFlexibleTimePackagesUseCase
import de.welderex.app.data.usecases.timepackages.PurchaseFlexibleTimePackageUseCase
import de.welderex.app.data.usecases.voucher.GetMyVoucherCodesUseCase
import de.welderex.app.data.usecases.voucher.RedeemVoucherUseCase
import de.welderex.app.data.viewmodels.AccessPassDialogViewModel
import de.welderex.app.data.viewmodels.AccessViewModel
import de.welderex.app.data.viewmodels.ActivePassViewModel
import de.welderex.app.data.viewmodels.ContactViewModel
import de.welderex.app.data.viewmodels.CostOverviewCheckoutViewModel
import de.welderex.app.data.viewmodels.CostOverviewViewModel
import de.welderex.app.data.viewmodels.EditProfileViewModel
import de.welderex.app.data.viewmodels.EmailUnconfirmedViewModel
import de.welderex.app.data.viewmodels.FlexibleTimePackageBookingViewModel
import de.welderex.app.data.viewmodels.FlexibleTimePackagesDetailViewModel
import de.welderex.app.data.viewmodels.FlexibleTimePackagesOverviewViewModel
import de.welderex.app.data.viewmodels.HomeViewModel
import de.welderex.app.data.viewmodels.LocationInformationViewModel
import de.welderex.app.data.viewmodels.MainViewModel
import de.welderex.app.data.viewmodels.MeetingRoomBookingViewModel
import de.welderex.app.data.viewmodels.MeetingRoomViewModel
import de.welderex.app.data.viewmodels.MeetingRoomsOverviewViewModel
import de.welderex.app.data.viewmodels.MinuteSeatViewModel
import de.welderex.app.data.viewmodels.NewTermsViewModel
import de.welderex.app.data.viewmodels.PasswordResetViewModel
import de.welderex.app.data.viewmodels.ReservationPassViewmodel
import de.welderex.app.data.viewmodels.SelectPaymentViewModel
import de.welderex.app.data.viewmodels.SettingsViewModel
import de.welderex.app.data.viewmodels.SignInViewModel
import de.welderex.app.data.viewmodels.SignUpViewModel
import de.welderex.app.data.viewmodels.SplashViewModel
import de.welderex.app.data.viewmodels.UpdateEmailViewModel
import de.welderex.app.data.viewmodels.UpdatePaymentViewModel
import de.welderex.app.data.viewmodels.VoucherViewModel
import de.welderex.app.data.viewmodels.WorkspaceOverviewViewModel
import de.welderex.app.ui.pages.tutorial.TutorialViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin builds each single lazily, on its first request, and then hands the same instance to every
 * consumer. Each get() is resolved by the parameter type when the factory runs, so declaration
 * order here does not matter, but a missing or circular definition only fails at that first
 * request, not at startup.
 */
val appModule = module {
    // Bound under the BaseEnvironment type only, so consumers must request BaseEnvironment; a
    // request for DevelopmentEnvironment itself finds no definition. Swapping this one line
    // changes the GraphQL server URL read further down.
    single<BaseEnvironment> { DevelopmentEnvironment() }
    single { Gson() }
    // Qualified definition: it is found only through get(named("io")). An unqualified request for
    // a dispatcher does not match it.
    single(named("io")) { Dispatchers.IO }
    // AccountManager.get needs a Context, so a Context definition must already be registered with
    // Koin before this resolves.
    single { AccountManager.get(get()) }
    single { EncryptionService(get()) }
    single { KeyValueStore() }
    single { WeldeRexAuthenticator(get()) }
    single { ConnectionLiveData(get()) }
    // The explicit type makes the factory available as the ExoPlayer DataSource.Factory interface,
    // which is what player code requests.
    single<DataSource.Factory> { getDataSourceFactory(get(), get()) }
    single { PayPalDataCollector(get()) }
    // This one client is shared by everything that asks for an OkHttpClient, including the Apollo
    // client below. Interceptors added here therefore see every GraphQL request.
    single<OkHttpClient> {
        // Only the connect timeout is set to 5 seconds. Read and write timeouts keep OkHttp's
        // defaults. Interceptors run in the order they are added: Chuck records the request first,
        // then the logger.
        OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS)
            .addInterceptor(ChuckInterceptor(get()))
            .addInterceptor(HttpLoggingInterceptor().apply {
                // BASIC logs only the request line and the response status with its timing, never
                // headers or bodies, so payloads do not reach the log.
                level = HttpLoggingInterceptor.Level.BASIC
            }).build()
    }
    // The server URL is read once, when the client is first built. Changing the environment
    // binding after that first use has no effect on the existing client.
    single {
        ApolloClient.builder().serverUrl(get<BaseEnvironment>().getGraphApiUrl())
            .okHttpClient(get())
            .build()
    }
    single { Authenticator(get(),get()) }
    single { AuthInterceptor(get()) }
    single { AuthRestApiService(get()) }

    single { CreateAccountService(get()) }
    single { UpdateProfileService(get()) }
    single { MeService(get()) }
    single { CreditCardCheckParamsService(get()) }
    single { ResetPasswordService(get()) }
    single { DeleteAccountService(get()) }
    single { CancelVisitService(get()) }
    single { CancelReservationService(get()) }
    single { ResendConfirmationEmailService(get()) }
    single { GetSpacesService(get()) }
    single { GetHomeDataService(get()) }
    single { ConfigureCreditCardService(get()) }
    single { GetSingleSpaceService(get()) }
    single { GetReservationSuggestionsService(get()) }
    single { GetReservableService(get()) }
    single { CreateVisitService(get()) }
    single { CreateReserveSlotService(get()) }
    single { GetActiveVisitService(get()) }
    single { GetPastVisitsService(get()) }
    single { AccessOverviewService(get()) }
    single { GetPaymentMethodService(get()) }
    single { ConfigurePaypalService(get()) }
    single { UpdateEmailService(get()) }
    single { ConfirmAccountService(get()) }
    single { RedeemVoucherService(get()) }
    single { GetMyMinuteWallets(get()) }
    single { GetFlexibleTimePackagesService(get()) }
    single { PurchaseFlexibleTimePackageService(get()) }
    single { GetTermsService(get()) }
    single { RejectCurrentTermsService(get()) }
    single { AcceptCurrentTermsService(get()) }
    single { SeenCurrentTermsService(get()) }

    single { ProfileRepository(get()) }
    single { TokenRepository(get()) }
    single { ClientTokenRepository(get()) }
    single { AccountRepository(get()) }
    single { ServicePinRepository(get()) }
    // The caches and settings objects below are singles, so one instance holds state for the whole
    // app. Every use case and ViewModel that injects them reads and writes the same data.
    single { ActiveVisitCache() }
    single { AccessOverviewCache() }
    single { UserFilterSettings() }
    single { TermsRepository(get()) }

    single { LogoutUseCase(get(), get(), get()) }
    single { SignInUseCase(get(), get()) }
    single { SignUpUseCase(get(),get(), get()) }
    single { RefreshProfileUseCase(get()) }
    single { InitAppUseCase() }
    single { GetLocalTokenUseCase(get()) }
    single { RefreshTokenUseCase(get(),get(), get()) }
    single { CheckUserStatusUseCase(get()) }

    single { ResetPasswordUseCase(get()) }
    single { DeleteAccountUseCase(get()) }

    single { CancelVisitUseCase(get()) }
    single { CancelReservationUseCase(get()) }

    single { ResendConfirmationEmailUseCase(get()) }

    single { CheckCreditCardParamsUseCase(get()) }
    single { UploadPaymentMethodUseCase(get(),get()) }
    single { GetSingleWorkspaceUseCase(get()) }

    single { GetReservationSuggestionsUseCase(get()) }
    single { GetReservableUseCase(get(),get()) }


    single { SaveProfileUseCase(get()) }
    single { GetContactInfoUseCase(get(),get()) }

    single { GetActiveVisitUseCase(get()) }
    single { GetLastVisitUseCase(get()) }
    single { AccessOverviewUserCase(get()) }

    single { RedeemVoucherUseCase(get()) }
    single { GetMyVoucherCodesUseCase(get()) }

    single { GetFlexibleTimePackagesUseCase(get()) }
    single { GetHomeDataUseCase(get(), get()) }
    single { GetMyFlexibleTimePackagesUseCase(get()) }

    single { PurchaseFlexibleTimePackageUseCase(get(), get()) }

    single { GetTermsUseCase(get()) }
    single { HandleTermsUseCase(get(), get(), get()) }

    single { CreateVisitUseCase(get(), get()) }
    single { CreateReserveSlotUseCase(get(), get()) }

    single { QRCodeGeneratorUseCase() }

    single { GetPaymentMethodUseCase(get()) }
    single { ConfigurePaypalUseCase(get(),get(), get()) }
    single { UpdateEmailUseCase(get()) }
    single { ConfirmAccountUseCase(get()) }


    // The notifiers are singles so that the producers and the observers that inject them share one
    // instance and see the same events.
    single { UserStatusNotifier() }
    single { ActiveVisitNotifier() }
    single { NotificationController(get()) }
    single { ErrorController(get()) }
    single { BookingController(get(), get(), get()) }

    // viewModel definitions are created per ViewModelStoreOwner and survive configuration changes,
    // unlike the singles above. The number of get() calls must match each constructor's parameter
    // count, and each parameter type must have exactly one matching definition in this module.
    viewModel { SplashViewModel(get(),get(),get(),get()) }
    viewModel { HomeViewModel(get(),get(),get(),get(),get(),get(),get()) }
    viewModel { SignUpViewModel(get(), get(), get()) }
    viewModel { SignInViewModel(get(), get()) }
    viewModel { PasswordResetViewModel(get(), get()) }
    viewModel { UpdateEmailViewModel(get(),get(), get()) }

    viewModel { SettingsViewModel(get(), get(), get(),get()) }
    viewModel { EditProfileViewModel(get(), get(), get()) }
    viewModel { VoucherViewModel(get(), get()) }
    viewModel { FlexibleTimePackagesOverviewViewModel(get(),get()) }
    viewModel { FlexibleTimePackagesDetailViewModel(get(),get(),get()) }
    viewModel { FlexibleTimePackageBookingViewModel(get(),get(),get()) }
    viewModel { UpdatePaymentViewModel(get(),get(),get(),get()) }
    viewModel { ContactViewModel(get(),get(),get()) }


    viewModel { MainViewModel(get(),get(),get(),get(),get(), get(),get()) }
    viewModel { AccessPassDialogViewModel(get(),get(), get(), get(),get(),get(),get()) }

    viewModel { MinuteSeatViewModel(get(), get(), get()) }
    viewModel { LocationInformationViewModel(get(),get()) }
    viewModel { MeetingRoomsOverviewViewModel(get(), get(),get()) }
    viewModel { AccessViewModel(get(), get(), get()) }

    viewModel { ActivePassViewModel(get(), get(), get()) }
    viewModel { CostOverviewCheckoutViewModel(get(), get(), get()) }
    viewModel { CostOverviewViewModel(get(), get(), get()) }
    viewModel { SelectPaymentViewModel(get(), get(),get(),get()) }
    viewModel { EmailUnconfirmedViewModel(get(), get()) }


    viewModel { WorkspaceOverviewViewModel(get(), get(), get()) }
    viewModel { MeetingRoomViewModel(get(),get(),get()) }
    viewModel { MeetingRoomBookingViewModel(get(), get(), get()) }
    viewModel { ReservationPassViewmodel(get(), get(), get()) }
    viewModel { NewTermsViewModel(get(), get(), get(), get()) }

    viewModel { TutorialViewModel(get(), get()) }
}
