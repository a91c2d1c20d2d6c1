/*
 * Koin factory that creates a new SbpHistoryViewModel on each call, reading nothing from the scope
 * or parameters.
 */
package app.di

import app.sbp.history.SbpHistoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SbpHistoryViewModelFactory : Function2<Scope, ParametersHolder, SbpHistoryViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SbpHistoryViewModel {
        return SbpHistoryViewModel()
    }
}
