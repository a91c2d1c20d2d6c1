/*
 * Koin definition that builds EdoRepositoryImpl from UnistreamApi and AccessTokenRefresher
 * resolved from the container; unlike the other repository definitions, it takes no Prefs.
 */
package app.di

import api.AccessTokenRefresher
import api.UnistreamApi
import app.repository.impl.EdoRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleServiceFactoryC : Function2<Scope, ParametersHolder, EdoRepositoryImpl> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): EdoRepositoryImpl {
        return EdoRepositoryImpl(
            p1.get<UnistreamApi>(),
            p1.get<AccessTokenRefresher>()
        )
    }
}
