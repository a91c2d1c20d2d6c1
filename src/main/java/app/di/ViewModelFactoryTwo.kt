/*
 * Koin definition that returns a new TransferErrorViewModel without arguments and reads neither
 * the scope nor the parameters.
 */
package app.di

import app.transfer.error.TransferErrorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelFactoryTwo : Function2<Scope, ParametersHolder, TransferErrorViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): TransferErrorViewModel {
        return TransferErrorViewModel()
    }
}
