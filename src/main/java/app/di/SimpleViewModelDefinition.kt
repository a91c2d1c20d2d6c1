/*
 * Koin definition that returns a new SimpleViewModel. It reads neither the scope nor the
 * parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import common.SimpleViewModel

object SimpleViewModelDefinition: Function2<Scope, ParametersHolder, SimpleViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SimpleViewModel {
        return SimpleViewModel()
    }
}
