/*
 * Koin definition that returns a new DefaultViewModel. It has no dependencies and reads no
 * parameters.
 */
package app.di

import app.navigation.cardsettings.DefaultViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DefaultViewModelDefinition: Function2<Scope, ParametersHolder, DefaultViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DefaultViewModel {
        return DefaultViewModel()
    }
}
