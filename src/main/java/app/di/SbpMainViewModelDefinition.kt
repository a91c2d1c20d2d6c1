/*
 * Koin definition that returns a new SbpMainViewModel. It has no dependencies and reads no
 * parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sbp.SbpMainViewModel

object SbpMainViewModelDefinition: Function2<Scope, ParametersHolder, SbpMainViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SbpMainViewModel {
        return SbpMainViewModel()
    }
}
