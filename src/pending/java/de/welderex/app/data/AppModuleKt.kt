/*
 * Koin module that registers the environment, PayPalDataCollector and OkHttpClient as lazily
 * created singletons and each view model factory through viewModel, tying instances to their
 * Android ViewModel owner.
 */
package de.welderex.app.data

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appModule = module {
    // EnvironmentDefinition is a class, so it is instantiated here; the others are objects.
    single(definition = EnvironmentDefinition())
    single(definition = PayPalDataCollectorDefinition)
    single(definition = OkHttpClientDefinition)
    viewModel(definition = SplashViewModelDefinition)
    viewModel(definition = HomeViewModelDefinition)
    viewModel(definition = SignUpViewModelDefinition)
    viewModel(definition = SignInViewModelDefinition)
    viewModel(definition = PasswordResetViewModelDefinition)
    viewModel(definition = UpdateEmailViewModelDefinition)
    viewModel(definition = SettingsViewModelDefinition)
    viewModel(definition = EditProfileViewModelDefinition)
    viewModel(definition = VoucherViewModelDefinition)
    viewModel(definition = FlexibleTimePackagesOverviewViewModelDefinition)
}
