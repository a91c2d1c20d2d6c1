/*
 * Koin definition that builds a CreditCardSelectionViewModel from an OperationOrdersApi resolved
 * from the container plus the CreditData the caller passes as a parameter, in constructor order.
 */
package app.di

import app.payments.OperationOrdersApi
import credit.cardselection.CreditCardSelectionViewModel
import com.cyrafen.unistream.domen.model.CreditData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreditDataViewModelFactory : Function2<Scope, ParametersHolder, CreditCardSelectionViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): CreditCardSelectionViewModel {
        return CreditCardSelectionViewModel(
            p1.get<OperationOrdersApi>(),
            p2.get<CreditData>()
        )
    }
}
