/*
 * Koin definition that returns a new EmptyViewModel. It takes nothing from the scope or the
 * parameters.
 */
package app.di

import sheet.EmptyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyViewModelDefinition: Function2<Scope, ParametersHolder, EmptyViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): EmptyViewModel {
        return EmptyViewModel()
    }
}
