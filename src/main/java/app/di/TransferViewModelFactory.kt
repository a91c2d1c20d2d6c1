/*
 * Koin factory for TransferViewModel that resolves its single dependency from the scope by type.
 */
package app.di

import app.nav.log.TransferViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TransferViewModelFactory : Function2<Scope, ParametersHolder, TransferViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): TransferViewModel {
        return TransferViewModel(scope.get())
    }
}
