/*
 * Koin factory that creates a new EmptyStateViewModel each time, with no dependencies and no
 * caller parameters.
 */
package app.di

import edo.status.EmptyStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyStateViewModelFactory : Function2<Scope, ParametersHolder, EmptyStateViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): EmptyStateViewModel {
        return EmptyStateViewModel()
    }
}
