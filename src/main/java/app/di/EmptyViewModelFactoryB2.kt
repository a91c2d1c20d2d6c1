/*
 * Creates a new PlaceholderViewModel per call; it takes no dependencies, so the scope and
 * parameters go unused.
 */
package app.di

import app.stub2.PlaceholderViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyViewModelFactoryB2 : (Scope, ParametersHolder) -> PlaceholderViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): PlaceholderViewModel {
        return PlaceholderViewModel()
    }
}
