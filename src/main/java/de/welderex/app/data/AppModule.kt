/*
 * Builds the app's Koin dependency graph as one module value. Infrastructure, API service
 * wrappers, repositories, use cases, notifiers and controllers are registered as singletons, and
 * each screen's view model gets a ViewModel definition. Every entry except BookingController hands
 * construction to a factory declared elsewhere, passing it the resolving scope and the parameters
 * given where the object is injected. Dependencies between entries are not wired here: each
 * factory looks up what it needs by type when its instance is first requested. The type an entry
 * is registered under is what consumers must ask for, so the casts and type arguments below decide
 * how each object can be injected.
 */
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
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Declaring the module only describes definitions; nothing exists until the module is loaded into
 * a Koin application, and even then a single is built lazily on its first request, since no entry
 * here asks to be created at start.
 */
val appModule = module {
    // Bound under the BaseEnvironment type only, so consumers must request BaseEnvironment; a
    // request for Environment itself finds no definition. Swapping this one line
    // changes the GraphQL server URL read further down.
    single<BaseEnvironment> { EnvironmentDefinition()(this, it) }
    // Passing the definition by name makes Koin register the result under the definition's
    // declared return type, so changing that return type changes what consumers must request.
    single(definition = GsonDefinition)
    // The named("io") qualifier means this singleton is only found by a lookup that passes the
    // same qualifier; an unqualified get() for its type finds no definition in this module.
    single(named("io"), definition = DispatcherDefinition)
    single(definition = AccountManagerDefinition)
    single(definition = EncryptionServiceDefinition)
    // bind adds KeyValueStore as a second lookup type for the same instance, so code asking for
    // KeyValueStore and code asking for the concrete store share one object and see each other's
    // writes.
    single(definition = EncryptedKeyValueStoreDefinition) bind KeyValueStore::class
    // The cast fixes the registered type to WeldeRexAuthenticator; if the factory returned an
    // incompatible object, the ClassCastException would surface on the first request, not when the
    // app starts.
    single { WeldeRexAuthenticatorDefinition(this, it) as WeldeRexAuthenticator }
    // As a single, one ConnectionLiveData instance is handed to every observer for as long as the
    // Koin application runs.
    single { ConnectionLiveDataDefinition(this, it) as ConnectionLiveData }
    // Both the type argument and the cast name ExoPlayer's DataSource.Factory interface, so
    // consumers must inject that interface; a request for the concrete factory class finds
    // nothing.
    single<DataSource.Factory> { DataSourceFactory.dataSourceFactory(this, it) as DataSource.Factory }
    // Without a cast or type argument, this entry and the next two are registered under whatever
    // type their factory functions return.
    single { PayPalDataCollectorDefinition(this, it) }
    // Keeping the OkHttpClient a single means every injection point shares one client, and with it
    // one connection pool and request dispatcher, as OkHttp expects.
    single { OkHttpClientDefinition(this, it) }
    single { ApolloClientDefinition.instance(this, it) }
    // These three use the definition-value form again, so their lookup types come from the
    // definitions' declared results.
    single(definition = AuthenticatorDefinition)
    single(definition = AuthInterceptorDefinition)
    single(definition = AuthRestApiServiceDefinition)

    // Each service wrapper below is a lazily created singleton: requesting one builds only it and
    // whatever its factory pulls in, and that same instance then goes to every consumer.
    single(definition = CreateAccountServiceDefinition)
    single(definition = UpdateProfileServiceDefinition)
    single(definition = MeServiceDefinition)
    single(definition = CreditCardCheckParamsServiceDefinition)
    single(definition = ResetPasswordServiceDefinition)
    single(definition = DeleteAccountServiceDefinition)
    single(definition = CancelVisitServiceDefinition)
    single(definition = CancelReservationServiceDefinition)
    single(definition = ResendConfirmationEmailServiceDefinition)
    single(definition = GetSpacesServiceDefinition)
    single(definition = GetHomeDataServiceDefinition)
    single(definition = ConfigureCreditCardServiceDefinition)
    single(definition = GetSingleSpaceServiceDefinition)
    single(definition = GetReservationSuggestionsServiceDefinition)
    single(definition = GetReservableServiceDefinition)
    single(definition = CreateVisitServiceDefinition)
    single(definition = CreateReserveSlotServiceDefinition)
    single(definition = GetActiveVisitServiceDefinition)
    single(definition = GetPastVisitsServiceDefinition)
    single(definition = AccessOverviewServiceDefinition)
    single(definition = GetPaymentMethodServiceDefinition)
    single(definition = ConfigurePaypalServiceDefinition)
    single(definition = UpdateEmailServiceDefinition)
    single(definition = ConfirmAccountServiceDefinition)
    single(definition = RedeemVoucherServiceDefinition)
    single(definition = GetMyMinuteWalletsDefinition)
    single(definition = GetFlexibleTimePackagesServiceDefinition)
    single(definition = PurchaseFlexibleTimePackageServiceDefinition)
    single(definition = GetTermsServiceDefinition)
    single(definition = RejectCurrentTermsServiceDefinition)
    single(definition = AcceptCurrentTermsServiceDefinition)
    single(definition = SeenCurrentTermsServiceDefinition)

    // Being singletons, repositories and caches keep any state they hold for the life of the Koin
    // application and share it among all consumers, so a value written through one consumer is
    // what every other consumer reads.
    single(definition = ProfileRepositoryDefinition)
    single(definition = TokenRepositoryDefinition)
    single(definition = ClientTokenRepositoryDefinition)
    single(definition = AccountRepositoryDefinition)
    single(definition = ServicePinRepositoryDefinition)
    single(definition = ActiveVisitCacheDefinition)
    single(definition = AccessOverviewCacheDefinition)
    single(definition = UserFilterSettingsDefinition)
    single(definition = TermsRepositoryDefinition)

    // Declaration order does not decide what gets injected, because lookups run when an instance
    // is first requested; a use case may therefore depend on entries declared after it.
    single(definition = LogoutUseCaseDefinition)
    single(definition = SignInUseCaseDefinition)
    single(definition = SignUpUseCaseDefinition)
    single(definition = RefreshProfileUseCaseDefinition)
    single(definition = InitAppUseCaseDefinition)
    single(definition = GetLocalTokenUseCaseDefinition)
    single(definition = RefreshTokenUseCaseDefinition)
    // From here on, entries use the lambda-with-cast form; the cast both sets the lookup type and
    // would throw on first resolution if the factory's result were incompatible.
    single { CheckUserStatusDefinition(this, it) as CheckUserStatusUseCase }

    single { ResetPasswordDefinition(this, it) as ResetPasswordUseCase }
    single { DeleteAccountDefinition(this, it) as DeleteAccountUseCase }

    single { CancelVisitDefinition(this, it) as CancelVisitUseCase }
    single { CancelReservationDefinition(this, it) as CancelReservationUseCase }

    single { ResendConfirmationEmailDefinition(this, it) as ResendConfirmationEmailUseCase }

    single { CheckCreditCardParamsDefinition(this, it) as CheckCreditCardParamsUseCase }
    single { UploadPaymentMethodDefinition(this, it) as UploadPaymentMethodUseCase }
    single { GetSingleWorkspaceDefinition(this, it) as GetSingleWorkspaceUseCase }

    single { GetReservationSuggestionsDefinition(this, it) as GetReservationSuggestionsUseCase }
    single { GetReservableDefinition(this, it) as GetReservableUseCase }


    single { SaveProfileDefinition(this, it) as SaveProfileUseCase }
    single { GetContactInfoDefinition(this, it) as GetContactInfoUseCase }

    single { GetActiveVisitDefinition(this, it) as GetActiveVisitUseCase }
    single { GetLastVisitDefinition(this, it) as GetLastVisitUseCase }
    single { AccessOverviewDefinition(this, it) as AccessOverviewUserCase }

    single { RedeemVoucherDefinition(this, it) as RedeemVoucherUseCase }
    // Factory objects that expose a named function follow the same pattern: they receive the scope
    // and parameters and return an instance, which is cast to the use case type it is registered
    // under.
    single { GetMyVoucherCodesUseCaseFactory.getMyVoucherCodesUseCaseFactory(this, it) as GetMyVoucherCodesUseCase }

    single { GetFlexibleTimePackagesUseCaseFactory.getFlexibleTimePackagesUseCaseFactory(this, it) as GetFlexibleTimePackagesUseCase }
    single { GetHomeDataUseCaseFactory.getHomeDataUseCaseFactory(this, it) as GetHomeDataUseCase }
    single { GetMyFlexibleTimePackagesUseCaseFactory.getMyFlexibleTimePackagesUseCaseFactory(this, it) as GetMyFlexibleTimePackagesUseCase }

    single { PurchaseFlexibleTimePackageUseCaseFactory.purchaseFlexibleTimePackageUseCaseFactory(this, it) as PurchaseFlexibleTimePackageUseCase }

    single { GetTermsUseCaseFactory.getTermsUseCaseFactory(this, it) as GetTermsUseCase }
    single { HandleTermsUseCaseFactory.handleTermsUseCaseFactory(this, it) as HandleTermsUseCase }

    single { CreateVisitUseCaseFactory.createVisitUseCaseFactory(this, it) as CreateVisitUseCase }
    single { CreateReserveSlotUseCaseFactory.createReserveSlotUseCaseFactory(this, it) as CreateReserveSlotUseCase }

    single { QrCodeGeneratorUseCaseFactory.qrCodeGeneratorUseCaseFactory(this, it) as QRCodeGeneratorUseCase }

    single { GetPaymentMethodUseCaseFactory.getPaymentMethodUseCaseFactory(this, it) as GetPaymentMethodUseCase }
    single { ConfigurePaypalUseCaseFactory.configurePaypalUseCaseFactory(this, it) as ConfigurePaypalUseCase }
    single { UpdateEmailUseCaseFactory.updateEmailUseCaseFactory(this, it) as UpdateEmailUseCase }
    single { ConfirmAccountUseCaseFactory.confirmAccountUseCaseFactory(this, it) as ConfirmAccountUseCase }


    // Notifiers and controllers are singletons, so whatever they hold is shared by every screen
    // and use case that injects them.
    single { UserStatusNotifierFactory.userStatusNotifierFactory(this, it) as UserStatusNotifier }
    single { ActiveVisitNotifierFactory.activeVisitNotifierFactory(this, it) as ActiveVisitNotifier }
    single { NotificationControllerFactory.notificationControllerFactory(this, it) as NotificationController }
    single { ErrorControllerFactory.errorControllerFactory(this, it) as ErrorController }
    // Constructed inline: each of the seven get() calls infers its type from the matching
    // BookingController constructor parameter. Adding a parameter therefore needs another get(). A
    // parameter type with no definition in any loaded module fails only when BookingController is
    // first requested.
    single { BookingController(get(), get(), get(), get(), get(), get(), get()) }

    // viewModel entries are not singletons: Koin gives each ViewModelStoreOwner its own instance,
    // kept across configuration changes and cleared with that owner, so view model state is not
    // shared between owners.
    viewModel { SplashViewModelDefinition(this, it) }
    viewModel { HomeViewModelDefinition(this, it) }
    viewModel { SignUpViewModelDefinition(this, it) }
    viewModel { SignInViewModelDefinition(this, it) }
    viewModel { PasswordResetViewModelDefinition(this, it) }
    viewModel { UpdateEmailViewModelDefinition(this, it) }

    // As in the singles above, it carries the parameters supplied at the injection site, so a
    // screen can pass arguments with parametersOf and its definition receives them here.
    viewModel { SettingsViewModelDefinition(this, it) }
    viewModel { EditProfileViewModelDefinition(this, it) }
    viewModel { VoucherViewModelDefinition(this, it) }
    viewModel { FlexibleTimePackagesOverviewViewModelDefinition(this, it) }
    viewModel { FlexibleTimePackagesDetailViewModelDefinition(this, it) }
    viewModel { FlexibleTimePackageBookingViewModelDefinition(this, it) }
    viewModel { UpdatePaymentViewModelDefinition(this, it) }
    viewModel { ContactViewModelDefinition(this, it) }


    viewModel { MainViewModelDefinition(this, it) }
    viewModel { AccessPassDialogViewModelDefinition(this, it) }

    viewModel { MinuteSeatViewModelDefinition(this, it) }
    viewModel { LocationInformationViewModelDefinition(this, it) }
    viewModel { MeetingRoomsOverviewViewModelDefinition(this, it) }
    viewModel { AccessViewModelDefinition(this, it) }

    // The .instance(this, it) entries call a function on each definition object; registration
    // works the same way, with the ViewModel type taken from that function's return type.
    viewModel { ActivePassViewModelDefinition.instance(this, it) }
    viewModel { CostOverviewCheckoutViewModelDefinition.instance(this, it) }
    viewModel { CostOverviewViewModelDefinition.instance(this, it) }
    viewModel { SelectPaymentViewModelDefinition.instance(this, it) }
    viewModel { EmailUnconfirmedViewModelDefinition.instance(this, it) }


    viewModel { WorkspaceOverviewViewModelDefinition.instance(this, it) }
    viewModel { MeetingRoomViewModelDefinition.instance(this, it) }
    viewModel { MeetingRoomBookingViewModelDefinition.instance(this, it) }
    viewModel { ReservationPassViewModelDefinition.instance(this, it) }
    viewModel { NewTermsViewModelDefinition.instance(this, it) }

    // TutorialViewModelDefinition, like every definition referenced in this module, is used
    // without an import, so Kotlin resolves it from this file's package even though
    // TutorialViewModel itself lives in the ui package.
    viewModel(definition = TutorialViewModelDefinition)
}
