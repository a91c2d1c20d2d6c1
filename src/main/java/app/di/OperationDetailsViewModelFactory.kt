/*
 * Koin factory for OperationDetailsViewModel: two dependencies come from the scope by type, and a
 * String comes from the caller's parameters.
 */
package app.di

import app.navigation.operations.OperationDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OperationDetailsViewModelFactory : Function2<Scope, ParametersHolder, OperationDetailsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): OperationDetailsViewModel {
        return OperationDetailsViewModel(scope.get(), scope.get(), params.get<String>())
    }
}
