/*
 * Builds an AboutCardViewModel around a Card. The Card is taken by type from the caller's
 * parameters rather than resolved from the graph.
 */
package app.di

import aboutcard.AboutCardViewModel
import com.cyrafen.unistream.domen.model.Card
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardViewModelDefinition: Function2<Scope, ParametersHolder, AboutCardViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AboutCardViewModel {
        return AboutCardViewModel(p2.get<Card>())
    }
}
