/*
 * Declares the Koin module of app-wide singletons, created at most once per Koin container and
 * shared by every later lookup.
 */
package app.di

import app.analytics.CardRepository
import app.analytics.Logger
import app.analytics.RemoteConfigSource
import app.analytics.RemoteFlagSource
import config.RemoteAppInfoProvider
import org.koin.core.module.Module
import org.koin.dsl.module

// Singletons shared by the view models of the app
val appModule: Module = module {
    single<RemoteFlagSource>(definition = AccountSingleDefinition)
    single<RemoteConfigSource>(definition = RemoteConfigSingleDefinition)
    single<Logger>(definition = AnalyticsSingleDefinition)
    single<CardRepository>(definition = ContextSingleDefinition)
    // Both get() calls resolve by the expected constructor parameter type from the same container.
    single { RemoteAppInfoProvider(get()) }
}
