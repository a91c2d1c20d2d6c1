/*
 * Koin definition that constructs a RemoteConfigImpl with no arguments. It reads nothing from the
 * scope or the parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.services.RemoteConfigImpl

object RemoteConfigSingleDefinition: Function2<Scope, ParametersHolder, RemoteConfigImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RemoteConfigImpl {
        return RemoteConfigImpl()
    }
}
