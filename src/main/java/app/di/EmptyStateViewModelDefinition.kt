/*
 * Koin definition that constructs an EmptyStateViewModel. It reads neither the scope nor the
 * caller's parameters.
 */
package app.di

import edo.status.EmptyStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyStateViewModelDefinition: Function2<Scope, ParametersHolder, EmptyStateViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): EmptyStateViewModel {
        return EmptyStateViewModel()
    }
}
