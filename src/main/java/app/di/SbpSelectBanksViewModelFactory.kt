/*
 * Koin factory that creates a new SbpSelectBanksViewModel on each call, with no dependencies and
 * no caller parameters.
 */
package app.di

import app.velriza.SbpSelectBanksViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SbpSelectBanksViewModelFactory : Function2<Scope, ParametersHolder, SbpSelectBanksViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SbpSelectBanksViewModel {
        return SbpSelectBanksViewModel()
    }
}
