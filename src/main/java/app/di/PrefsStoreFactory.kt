/*
 * Koin factory that wraps one dependency, resolved from the scope by type, in a new
 * AuthInterceptor.
 */
package app.di

import api.AuthInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PrefsStoreFactory : Function2<Scope, ParametersHolder, AuthInterceptor> {
    override fun invoke(scope: Scope, params: ParametersHolder): AuthInterceptor {
        return AuthInterceptor(scope.get())
    }
}
