/*
 * Koin factory that builds an AccessTokenRefresher from two dependencies resolved by type from the
 * scope, ignoring caller parameters.
 */
package app.di

import api.AccessTokenRefresher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiRepositoryFactory : Function2<Scope, ParametersHolder, AccessTokenRefresher> {
    override fun invoke(scope: Scope, params: ParametersHolder): AccessTokenRefresher {
        return AccessTokenRefresher(scope.get(), scope.get())
    }
}
