/*
 * Koin definition that builds an AddCardViewModel from an OperationOrdersApi resolved from the
 * container and ignores the caller's parameters.
 */
package app.di

import app.payments.OperationOrdersApi
import app.viewmodel.card.AddCardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddCardViewModelFactory : Function2<Scope, ParametersHolder, AddCardViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): AddCardViewModel {
        return AddCardViewModel(
            p1.get<OperationOrdersApi>()
        )
    }
}
