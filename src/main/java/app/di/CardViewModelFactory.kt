/*
 * Koin definition that builds a CardDetailViewModel from a RepeatTransferUseCase resolved from the
 * container and a Card the caller must pass as an injection parameter.
 */
package app.di

import app.cardDetail.CardDetailViewModel
import app.transfer.RepeatTransferUseCase
import com.cyrafen.unistream.domen.model.Card
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardViewModelFactory : Function2<Scope, ParametersHolder, CardDetailViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): CardDetailViewModel {
        return CardDetailViewModel(
            p1.get<RepeatTransferUseCase>(),
            p2.get<com.cyrafen.unistream.domen.model.Card>()
        )
    }
}
