/*
 * Creates TransferViewModel from two sources: the check use case comes from the Koin scope, while
 * transferData is taken from the caller's injection parameters.
 */
package app.di

import app.transfer.form.TransferViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TransferDataFactoryViewModel : (Scope, ParametersHolder) -> TransferViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): TransferViewModel {
        return TransferViewModel(
            checkTransferMainDataUseCase = scope.get(),
            transferData = params.get()
        )
    }
}
