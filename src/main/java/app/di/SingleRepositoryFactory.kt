/*
 * Koin definition that assembles MainRepositoryImpl from eight dependencies, each resolved from
 * the container by type and passed in the constructor's parameter order.
 */
package app.di

import api.AccessTokenRefresher
import api.AuthInterceptor
import api.PaymentApi
import api.TransfersApi
import api.UnistreamApi
import app.analytics.RemoteFlagSource
import app.repository.impl.MainRepositoryImpl
import app.services.NotificationAlarmScheduler
import com.cyrafen.unistream.data.local.Prefs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleRepositoryFactory : Function2<Scope, ParametersHolder, MainRepositoryImpl> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): MainRepositoryImpl {
        // Each of these types, including Prefs, RemoteFlagSource and NotificationAlarmScheduler,
        // must be registered in the container, or resolution fails when this definition runs.
        return MainRepositoryImpl(
            p1.get<UnistreamApi>(),
            p1.get<TransfersApi>(),
            p1.get<PaymentApi>(),
            p1.get<Prefs>(),
            p1.get<AuthInterceptor>(),
            p1.get<AccessTokenRefresher>(),
            p1.get<RemoteFlagSource>(),
            p1.get<NotificationAlarmScheduler>()
        )
    }
}
