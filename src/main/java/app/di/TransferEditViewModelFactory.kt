/*
 * Koin factory for TransferEditCardViewModel, which combines an OperationOrdersApi from the
 * container with TransferEditArgs supplied by the caller.
 */
package app.di

import app.directions.transfer.TransferEditCardViewModel
import app.payments.OperationOrdersApi
import com.cyrafen.unistream.presentation.screens.transfer.edit.card.TransferEditArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TransferEditViewModelFactory : Function2<Scope, ParametersHolder, TransferEditCardViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): TransferEditCardViewModel {
        // The API is looked up by its type, so an OperationOrdersApi definition must exist in the
        // container before this factory runs.
        val api = scope.get<OperationOrdersApi>()
        val args = params.get<TransferEditArgs>()
        return TransferEditCardViewModel(api, args)
    }
}
