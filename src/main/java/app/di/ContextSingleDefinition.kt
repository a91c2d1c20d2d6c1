/*
 * Builds an AdvertisingImpl for Koin from the Context resolved in the scope. The caller's
 * parameters are ignored.
 */
package app.di

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.services.AdvertisingImpl

object ContextSingleDefinition: Function2<Scope, ParametersHolder, AdvertisingImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AdvertisingImpl {
        return AdvertisingImpl(p1.get<Context>())
    }
}
