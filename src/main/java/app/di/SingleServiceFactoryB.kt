/*
 * Koin definition that builds TransferRepositoryImpl from UnistreamApi, AccessTokenRefresher and
 * Prefs resolved from the container; it reads no injection parameters, so its result depends only
 * on the container's contents.
 */
package app.di

import api.AccessTokenRefresher
import api.UnistreamApi
import app.repository.impl.TransferRepositoryImpl
import com.cyrafen.unistream.data.local.Prefs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleServiceFactoryB : Function2<Scope, ParametersHolder, TransferRepositoryImpl> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): TransferRepositoryImpl {
        return TransferRepositoryImpl(
            p1.get<UnistreamApi>(),
            p1.get<AccessTokenRefresher>(),
            p1.get<Prefs>()
        )
    }
}
