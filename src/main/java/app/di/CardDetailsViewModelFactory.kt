/*
 * Koin definition that builds a CardListViewModel from the Card the caller passes as an injection
 * parameter and resolves nothing from the container.
 */
package app.di

import app.card2.CardListViewModel
import com.cyrafen.unistream.domen.model.Card
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardDetailsViewModelFactory : Function2<Scope, ParametersHolder, CardListViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): CardListViewModel {
        return CardListViewModel(p2.get<Card>())
    }
}
