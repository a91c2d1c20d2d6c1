/*
 * Declares the Koin module that registers the app's API-layer singletons: most bindings delegate
 * to factory objects, and TransfersApi is built inline with Retrofit.
 */
package app.di

import api.AccessTokenRefresher
import api.AuthInterceptor
import api.ContextApi
import api.PaymentApi
import api.TransfersApi
import api.TrustedClientHolder
import api.UnistreamApi
import api.createRetrofit
import org.koin.dsl.module

object AppModuleHolder {

    val appModule = module {

        single<AuthInterceptor>(definition = PrefsStoreFactory)

        single<UnistreamApi>(definition = TransfersApiFactory)

        single<TransfersApi> {
            // Single caches its result, so this runs once per container; reading clientLazy.value
            // creates the holder's client before Retrofit uses it.
            createRetrofit(TrustedClientHolder().clientLazy.value, "https://pay.best2pay.net")
                .create(TransfersApi::class.java)
        }

        single<PaymentApi>(definition = PaymentApiFactory)

        single<ContextApi>(definition = ContextApiFactory)

        single<AccessTokenRefresher>(definition = ApiRepositoryFactory)
    }
}
