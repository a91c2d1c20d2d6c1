/*
 * Builds TransferFormViewModel from a String injection parameter, held locally as merchantName
 * before construction; nothing is resolved from the Koin scope.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sbp.transfer.form.TransferFormViewModel

object StringViewModelFactory : (Scope, ParametersHolder) -> TransferFormViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): TransferFormViewModel {
        val merchantName = params.get<String>()
        return TransferFormViewModel(merchantName)
    }
}
