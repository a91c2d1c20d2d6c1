/*
 * Koin factory that returns a new StandaloneViewModel on each call, needing nothing from the scope
 * or the parameters.
 */
package app.di

import app.standalone.StandaloneViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StandaloneViewModelFactory : Function2<Scope, ParametersHolder, StandaloneViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): StandaloneViewModel {
        return StandaloneViewModel()
    }
}
