/*
 * Builds a LockCardViewModel for Koin. The Card is taken by type from the caller's parameters, so
 * the caller must pass one.
 */
package app.di

import app.cardlock.LockCardViewModel
import com.cyrafen.unistream.domen.model.Card
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardLinkViewModelDefinition: Function2<Scope, ParametersHolder, LockCardViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LockCardViewModel {
        return LockCardViewModel(p2.get<Card>())
    }
}
