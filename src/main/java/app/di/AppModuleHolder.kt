package app.di

import api.AccessTokenRefresher
import api.AuthInterceptor
import api.PaymentApi
import api.TransfersApi
import api.UnistreamApi
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Koin module declaring the API layer as shared singletons; load it before any factory below
 * resolves these types.
 */
object AppModuleHolder {

    val appModule = module {

        singleOf(::AuthInterceptor)

        singleOf(::UnistreamApi)

        singleOf(::TransfersApi)

        singleOf(::PaymentApi)

        singleOf(::AccessTokenRefresher)
    }
}
