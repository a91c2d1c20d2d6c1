/*
 * Koin definition that returns a fresh PlaceholderViewModel. Nothing is resolved from the scope or
 * the caller's parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.placeholder.PlaceholderViewModel

object PlaceholderViewModelDefinition: Function2<Scope, ParametersHolder, PlaceholderViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PlaceholderViewModel {
        return PlaceholderViewModel()
    }
}
