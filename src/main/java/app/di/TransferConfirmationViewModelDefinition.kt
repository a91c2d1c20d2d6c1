/*
 * Builds a TransferConfirmationViewModel from two sources: the OperationOrdersApi resolved in the
 * scope and the TransferConfirmationArgs supplied by the caller.
 */
package app.di

import com.cyrafen.unistream.presentation.screens.transfer.confirmation.TransferConfirmationArgs
import app.nav.transfer.TransferConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.payments.OperationOrdersApi

object TransferConfirmationViewModelDefinition: Function2<Scope, ParametersHolder, TransferConfirmationViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TransferConfirmationViewModel {
        // The args are found among the caller's parameters by type. If the caller passes none,
        // resolution throws instead of building the view model.
        return TransferConfirmationViewModel(p1.get<OperationOrdersApi>(), p2.get<TransferConfirmationArgs>())
    }
}
