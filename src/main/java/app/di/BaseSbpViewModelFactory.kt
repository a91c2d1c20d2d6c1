/*
 * Koin factory that returns a new BaseSbpViewModel on each call, reading nothing from the scope or
 * parameters.
 */
package app.di

import app.base.BaseSbpViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BaseSbpViewModelFactory : Function2<Scope, ParametersHolder, BaseSbpViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): BaseSbpViewModel {
        return BaseSbpViewModel()
    }
}
