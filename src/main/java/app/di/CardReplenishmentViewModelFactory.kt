/*
 * Builds the card replenishment confirmation view model: its first argument is resolved from the
 * Koin scope and its second is taken from the caller's injection parameters, both matched by type.
 */
package app.di

import card.replenishment.UnistreamCardReplenishmentConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardReplenishmentViewModelFactory : (Scope, ParametersHolder) -> UnistreamCardReplenishmentConfirmationViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): UnistreamCardReplenishmentConfirmationViewModel {
        return UnistreamCardReplenishmentConfirmationViewModel(scope.get(), params.get())
    }
}
