/*
 * Koin factory for HistoryViewModel whose single constructor dependency is resolved from the scope
 * by the type the constructor expects.
 */
package app.di

import app.history.navigation.HistoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HistoryViewModelFactory : Function2<Scope, ParametersHolder, HistoryViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): HistoryViewModel {
        return HistoryViewModel(scope.get())
    }
}
