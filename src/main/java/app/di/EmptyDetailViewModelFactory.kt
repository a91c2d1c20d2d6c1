/*
 * Koin factory that returns a new EmptyDetailViewModel on each call, needing nothing from the
 * scope or the parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sbp.bankassign.EmptyDetailViewModel

object EmptyDetailViewModelFactory : Function2<Scope, ParametersHolder, EmptyDetailViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): EmptyDetailViewModel {
        return EmptyDetailViewModel()
    }
}
