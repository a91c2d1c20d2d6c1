/*
 * Builds an AnalyticsImpl for Koin from the Context resolved in the scope. Any parameters the
 * caller supplies are ignored.
 */
package app.di

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.services.AnalyticsImpl

object AnalyticsSingleDefinition: Function2<Scope, ParametersHolder, AnalyticsImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AnalyticsImpl {
        return AnalyticsImpl(p1.get<Context>())
    }
}
