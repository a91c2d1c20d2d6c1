/*
 * Koin definition that builds a CreditSenderViewModel from two container dependencies,
 * OperationOrdersApi and SendUserDocumentUseCase, and the caller's CreditData; it fails if a
 * dependency is unregistered or no CreditData is passed.
 */
package app.di

import app.payments.OperationOrdersApi
import app.transfer.SendUserDocumentUseCase
import app.credit.nav.CreditSenderViewModel
import com.cyrafen.unistream.domen.model.CreditData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreditViewModelFactory : Function2<Scope, ParametersHolder, CreditSenderViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): CreditSenderViewModel {
        return CreditSenderViewModel(
            p1.get<OperationOrdersApi>(),
            p1.get<SendUserDocumentUseCase>(),
            p2.get<CreditData>()
        )
    }
}
