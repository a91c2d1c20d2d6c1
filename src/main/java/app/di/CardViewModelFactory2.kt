/*
 * Builds a CardHistoryViewModel from the Card the caller passes as an injection parameter; nothing
 * is resolved from the Koin scope.
 */
package app.di

import com.cyrafen.unistream.domen.model.Card
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ui.cardhistory.CardHistoryViewModel

object CardViewModelFactory2 : (Scope, ParametersHolder) -> CardHistoryViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): CardHistoryViewModel {
        val card = params.get<Card>()
        return CardHistoryViewModel(card)
    }
}
