/*
 * Koin definition that returns a fresh CardListViewModel. It reads nothing from the scope or the
 * parameters.
 */
package app.di

import app.cardlist.CardListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardListViewModelDefinition: Function2<Scope, ParametersHolder, CardListViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CardListViewModel {
        return CardListViewModel()
    }
}
