package app.di

import card.replenishment.CardReplenishmentConfirmViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardReplenishmentViewModelFactory : (Scope, ParametersHolder) -> CardReplenishmentConfirmViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): CardReplenishmentConfirmViewModel {
        // First argument comes from the graph, second from the caller's lookup parameters.
        return CardReplenishmentConfirmViewModel(scope.get(), params.get())
    }
}
