/*
 * Koin definition that builds a CreditFormViewModel only from the CreditData supplied as an
 * injection parameter and ignores the scope.
 */
package app.di

import app.nav.main.CreditFormViewModel
import com.cyrafen.unistream.domen.model.CreditData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreditDetailsViewModelFactory : Function2<Scope, ParametersHolder, CreditFormViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): CreditFormViewModel {
        return CreditFormViewModel(p2.get<CreditData>())
    }
}
