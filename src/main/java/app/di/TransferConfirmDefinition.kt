/*
 * Builds a TransferCardSelectionViewModel for Koin. It combines dependencies from the graph with
 * transfer data supplied by the caller for each request.
 */
package app.di

import app.analytics.Logger
import transfer.cardselection.TransferCardSelectionViewModel
import com.cyrafen.unistream.domen.model.TransferData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.payments.OperationOrdersApi
import app.transfer.CardFeeUseCase
import app.transfer.RepositoryHolder

object TransferConfirmDefinition: Function2<Scope, ParametersHolder, TransferCardSelectionViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TransferCardSelectionViewModel {
        // OperationOrdersApi, RepositoryHolder, CardFeeUseCase and Logger come from the scope.
        // TransferData is taken by type from the caller's parameters, so callers must pass it when
        // they request this view model.
        return TransferCardSelectionViewModel(p1.get<OperationOrdersApi>(), p1.get<RepositoryHolder>(), p1.get<CardFeeUseCase>(), p1.get<Logger>(), p2.get<TransferData>())
    }
}
