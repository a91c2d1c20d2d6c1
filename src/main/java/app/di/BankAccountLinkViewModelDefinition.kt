/*
 * Koin definition for LinkAccountViewModel. The BankAccountLink is taken by type from the caller's
 * parameters, not resolved from the dependency graph.
 */
package app.di

import com.cyrafen.unistream.domen.model.BankAccountLink
import linkaccount.LinkAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BankAccountLinkViewModelDefinition: Function2<Scope, ParametersHolder, LinkAccountViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LinkAccountViewModel {
        return LinkAccountViewModel(p2.get<BankAccountLink>())
    }
}
