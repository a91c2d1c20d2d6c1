/*
 * Koin definition that returns a fresh PlaceholderViewModel and takes nothing from the scope or
 * the injection parameters.
 */
package app.di

import app.placeholder.PlaceholderViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyViewModelFactoryC : Function2<Scope, ParametersHolder, PlaceholderViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): PlaceholderViewModel {
        return PlaceholderViewModel()
    }
}
